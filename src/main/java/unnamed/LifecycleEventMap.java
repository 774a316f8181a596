/*
 * Switch lookup table indexed by lifecycle event ordinal: ON_RESUME maps to 1, ON_PAUSE to 2, and
 * every other event stays 0. A NoSuchFieldError is ignored, so a constant that is missing at
 * runtime simply keeps the value 0.
 */
package unnamed;

public abstract class LifecycleEventMap {
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      int[] map = new int[androidx.lifecycle.Lifecycle.Event.values().length];
      try {
         map[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LifecycleEvent = map;
   }
}
