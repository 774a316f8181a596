/*
 * Brush that paints one packed color. applyTo sets the paint alpha to full, writes the color with
 * its own alpha scaled by the requested alpha, and clears any shader so only the plain color is
 * drawn.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColor extends BrushBase {
   public final long color;

   public SolidColor(long color) {
      this.color = color;
   }

   @Override
   public final void applyTo(float alpha, long size, PaintWrapper paint) {
      // The paint alpha is reset to 1 because transparency is carried in the color that is written
      // next.
      paint.setAlpha2(1.0F);
      long base = this.color;
      long applied = base;
      // Scaling is skipped when alpha is exactly 1. Otherwise the color's alpha is multiplied, so
      // a color alpha of 0.5 with alpha 0.5 gives 0.25.
      if (alpha != 1.0F) {
         applied = ColorOps.withAlpha(ColorOps.alpha(base) * alpha, base);
      }

      paint.setColor2(applied);
      if ((Shader)paint.shader != null) {
         paint.setShader2((Shader)null);
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = false;
         if (other instanceof SolidColor) {
            long otherColor = ((SolidColor)other).color;
            result = false;
            // Equality goes through PackedLongs.equal on the packed color, while hashCode hashes
            // the raw long.
            if (PackedLongs.equal(this.color, otherColor)) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SolidColor(value=");
      builder.append(ColorOps.describe(this.color));
      builder.append(')');
      return builder.toString();
   }
}
