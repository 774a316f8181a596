/*
 * Immutable value describing a circular hole: a center packed into a long and a radius in pixels,
 * with value equality and a readable toString.
 */
package unnamed;

public final class MapCutout {
   public final long holeCenterPx;
   public final float holeRadiusPx;

   /**
    * The constructor takes the radius first and the center second, the reverse of the field order.
    */
   public MapCutout(float holeRadiusPx, long holeCenterPx) {
      this.holeCenterPx = holeCenterPx;
      this.holeRadiusPx = holeRadiusPx;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result;
         if (other instanceof MapCutout) {
            MapCutout cutout = (MapCutout)other;
            // Centers are compared with PackedOffset.isEqual and radii with Float.compare, so two
            // NaN radii count as equal while 0.0 and -0.0 count as different.
            if (PackedOffset.isEqual(this.holeCenterPx, cutout.holeCenterPx)
               && Float.compare(this.holeRadiusPx, cutout.holeRadiusPx) == 0) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines the raw long of the center with the float hash of the radius.
      return Float.hashCode(this.holeRadiusPx) + Long.hashCode(this.holeCenterPx) * 31;
   }

   @Override
   public final String toString() {
      return "MapCutout(holeCenterPx=" + PackedOffset.describe(this.holeCenterPx) + ", holeRadiusPx=" + this.holeRadiusPx + ")";
   }
}
