/*
 * Resumption state for a suspending owner.emit call. invokeSuspend records the result, sets
 * label's sign bit, then re-enters emit with this continuation and a null value.
 */
package unnamed;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final SplitTunnelRevisionUpdater owner;

   public SuspendContinuation2(SplitTunnelRevisionUpdater owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
