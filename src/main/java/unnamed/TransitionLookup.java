/*
 * Function object that maps an enter/exit transition segment to an animation spec for its owner
 * node. A PreEnter to Visible segment reads the owner's enter data, a Visible to PostExit segment
 * reads its exit data, and any other segment gets the default spec. Kind 0 falls back to sizeSpec
 * and other kinds fall back to offsetSpec.
 */
package unnamed;

public final class TransitionLookup extends kotlin.jvm.internal.Lambda implements ConsentCallback {
   public final int kind;
   public final EnterExitNode owner;

   public TransitionLookup(EnterExitNode owner, int kind) {
      // Arity 1: invoke takes the segment as its single argument.
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   // kind 0 picks the size-change spec, any other kind the slide spec.
   @Override
   public final Object invoke(Object argument) {
      int kind = this.kind;
      TransitionPhase postExit = TransitionPhase.PostExit;
      TransitionPhase visible = TransitionPhase.Visible;
      TransitionPhase preEnter = TransitionPhase.PreEnter;
      EnterExitNode owner = this.owner;
      switch (kind) {
         case 0: {
            SegmentPair segment = (SegmentPair)argument;
            boolean entering = segment.isTransition(preEnter, visible);
            AnimSpec spec = null;
            if (entering) {
               SizeChange change = owner.enter.data.changeSize;
               if (change != null) {
                  spec = change.spec;
               }
            } else if (segment.isTransition(visible, postExit)) {
               SizeChange change = owner.exit.data.changeSize;
               if (change != null) {
                  spec = change.spec;
               }
            } else {
               spec = TransitionDefaults.sizeSpec;
            }
            // A missing changeSize and a null spec inside one both fall back to sizeSpec.
            return spec == null ? TransitionDefaults.sizeSpec : spec;
         }
         default: {
            SegmentPair segment = (SegmentPair)argument;
            AnimSpec spec;
            if (segment.isTransition(preEnter, visible)) {
               SlideSpec slide = owner.enter.data.slide;
               // Only a missing slide falls back to offsetSpec; when a slide is present, its spec
               // is returned as it is.
               spec = slide != null ? slide.spec : TransitionDefaults.offsetSpec;
            } else if (segment.isTransition(visible, postExit)) {
               SlideSpec slide = owner.exit.data.slide;
               spec = slide != null ? slide.spec : TransitionDefaults.offsetSpec;
            } else {
               spec = TransitionDefaults.offsetSpec;
            }
            return spec;
         }
      }
   }
}
