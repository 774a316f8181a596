package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final SplitTunnelRevisionUpdater owner;

   public SuspendContinuation2(SplitTunnelRevisionUpdater owner, j00 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Sets the sign bit of label so the call below is treated as a resumption, not a fresh call.
    */
   @Override
   public final Object resumeWith(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.applySplitTunnel(null, this);
   }
}
