/*
 * Declares nothing of its own; implementers carry only what gg1 requires.
 */
package unnamed;

public interface ScopeOwner extends gg1 {
}
