/*
 * Single-method interface exposing an implementation's SourceValue through getSource.
 */
package unnamed;

public interface ValueSource {
    SourceValue getSource();
}
