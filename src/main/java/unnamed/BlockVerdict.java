package unnamed;

/** Whether the direct path to the backend looked blocked: not judged yet, reachable, or blocked. */
public enum BlockVerdict {
    Unknown,
    Direct,
    Blocked
}
