/*
 * Source that exposes a left value and a right value.
 */
package unnamed;

public interface PairSource {
   LeftValue getLeft();

   RightValue getRight();
}
