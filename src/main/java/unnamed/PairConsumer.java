/*
 * Callback that receives two pair elements in one call.
 */
package unnamed;

public interface PairConsumer {
   void accept(PairElement first, PairElement second);
}
