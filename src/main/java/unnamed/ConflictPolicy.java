/*
 * Four named conflict policies. Their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum ConflictPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;
}
