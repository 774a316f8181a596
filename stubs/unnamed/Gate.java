package unnamed;

/** Stand-in for the state a tap detector reads before running its action (FlowSuspendLambda body 3; null when nothing is pending). */
public interface Gate {
    Object current();
}
