/*
 * Converts between a three-component colour space and XYZ in two modes chosen by kind. With kind
 * 0, toXy and toZ clamp the inputs, apply a cube-or-linear curve and scale by
 * PackedFloats.ILLUMINANT_D50_XYZ. xyzaToColor reverses this by dividing by that table, taking
 * cube roots or a linear step, and clamping the outputs. Any other kind clamps every component to
 * -2..2 and otherwise passes it through.
 */
package unnamed;

public final class LabColorSpace extends ColorSpace {
    // 0 selects the 0..100 / -128..128 component ranges, anything else the -2..2 ranges
    public final int kind;

    public LabColorSpace(int id, int kind, long model, String name) {
        super(id, model, name);
        this.kind = kind;
    }

    @Override // unnamed.ColorSpace
    public final float getMaxValue(int component) {
        switch (this.kind) {
            case 0:
                // Component 0 gets 100. Every other index, out-of-range ones such as 3 included,
                // gets 128, because there is no bounds check.
                if (component != 0) {
                    return 128.0f;
                }
                return 100.0f;
            default:
                return 2.0f;
        }
    }

    @Override // unnamed.ColorSpace
    public final float getMinValue(int component) {
        switch (this.kind) {
            case 0:
                if (component != 0) {
                    return -128.0f;
                }
                return 0.0f;
            default:
                return -2.0f;
        }
    }

    // Returns the first two results packed into one long, the first in the high 32 bits
    @Override // unnamed.ColorSpace
    public final long toXy(float v0, float v1, float v2) {
        switch (this.kind) {
            case 0:
                // Inputs are clamped before use, so v0 = 150 acts as 100 and v1 = -300 acts as
                // -128.
                if (v0 < 0.0f) {
                    v0 = 0.0f;
                }
                if (v0 > 100.0f) {
                    v0 = 100.0f;
                }
                if (v1 < -128.0f) {
                    v1 = -128.0f;
                }
                if (v1 > 128.0f) {
                    v1 = 128.0f;
                }
                // Example: v0 = 100 and v1 = 0 give fy = 116/116 = 1 and fx = 1. Both are above
                // the threshold, so x = y = 1 and the result packs scale[0] and scale[1] exactly.
                float fy = (v0 + 16.0f) / 116.0f;
                float fx = (v1 * 0.002f) + fy;
                // Above 0.20689656 the value is cubed; otherwise the linear piece applies. Both
                // pieces give about 0.00886 at the threshold, so the curve has no jump.
                float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] scale = PackedFloats.ILLUMINANT_D50_XYZ;
                float scaledX = x * scale[0];
                float scaledY = y * scale[1];
                // The mask keeps scaledY in the low 32 bits. A negative float has a negative raw
                // int, which would otherwise sign-extend over scaledX in the high half.
                return (((long) Float.floatToRawIntBits(scaledX)) << 32) | (Float.floatToRawIntBits(scaledY) & 4294967295L);
            default:
                if (v0 < -2.0f) {
                    v0 = -2.0f;
                }
                if (v0 > 2.0f) {
                    v0 = 2.0f;
                }
                if (v1 < -2.0f) {
                    v1 = -2.0f;
                }
                if (v1 > 2.0f) {
                    v1 = 2.0f;
                }
                return (Float.floatToRawIntBits(v1) & 4294967295L) | (((long) Float.floatToRawIntBits(v0)) << 32);
        }
    }

    @Override // unnamed.ColorSpace
    public final float toZ(float v0, float v1, float v2) {
        switch (this.kind) {
            case 0:
                if (v0 < 0.0f) {
                    v0 = 0.0f;
                }
                if (v0 > 100.0f) {
                    v0 = 100.0f;
                }
                if (v2 < -128.0f) {
                    v2 = -128.0f;
                }
                if (v2 > 128.0f) {
                    v2 = 128.0f;
                }
                // fz = fy − b/200, and the third component of PackedFloats.ILLUMINANT_D50_XYZ scales Z.
                float fz = ((v0 + 16.0f) / 116.0f) - (v2 * 0.005f);
                // Example: v0 = 100 and v2 = 0 give fz = 1, so the result is exactly scale[2].
                // With v2 = 128, fz drops to 0.36, which cubes to about 0.0467 before scaling.
                return (fz > 0.20689656f ? fz * fz * fz : (fz - 0.13793103f) * 0.12841855f) * PackedFloats.ILLUMINANT_D50_XYZ[2];
            default:
                if (v2 < -2.0f) {
                    v2 = -2.0f;
                }
                // Outside kind 0 the third input is only clamped: 3.5 becomes 2.0, and 0.7 stays
                // 0.7.
                return v2 > 2.0f ? 2.0f : v2;
        }
    }

    @Override // unnamed.ColorSpace
    public final long xyzaToColor(float v0, float v1, float v2, float v3, ColorSpace target) {
        switch (this.kind) {
            case 0:
                float[] scale = PackedFloats.ILLUMINANT_D50_XYZ;
                // Round trip: inputs equal to scale[0], scale[1] and scale[2] give ratios of 1 and
                // cube roots of 1. That yields outL = 100 and outA = outB = 0, which inverts the
                // toXy and toZ examples.
                float rx = v0 / scale[0];
                float ry = v1 / scale[1];
                float rz = v2 / scale[2];
                float fx = rx > 0.008856452f ? (float) Math.cbrt(rx) : (rx * 7.787037f) + 0.13793103f;
                float fy = ry > 0.008856452f ? (float) Math.cbrt(ry) : (ry * 7.787037f) + 0.13793103f;
                float fz = rz > 0.008856452f ? (float) Math.cbrt(rz) : (rz * 7.787037f) + 0.13793103f;
                float outL = (116.0f * fy) - 16.0f;
                float outA = (fx - fy) * 500.0f;
                float outB = (fy - fz) * 200.0f;
                // Results are clamped to the ranges that getMinValue and getMaxValue report. v3
                // reaches MergedUiHelpers.color unclamped in both modes.
                if (outL < 0.0f) {
                    outL = 0.0f;
                }
                if (outL > 100.0f) {
                    outL = 100.0f;
                }
                if (outA < -128.0f) {
                    outA = -128.0f;
                }
                if (outA > 128.0f) {
                    outA = 128.0f;
                }
                if (outB < -128.0f) {
                    outB = -128.0f;
                }
                if (outB > 128.0f) {
                    outB = 128.0f;
                }
                return MergedUiHelpers.color(outL, outA, outB, v3, target);
            default:
                if (v0 < -2.0f) {
                    v0 = -2.0f;
                }
                if (v0 > 2.0f) {
                    v0 = 2.0f;
                }
                if (v1 < -2.0f) {
                    v1 = -2.0f;
                }
                if (v1 > 2.0f) {
                    v1 = 2.0f;
                }
                if (v2 < -2.0f) {
                    v2 = -2.0f;
                }
                if (v2 > 2.0f) {
                    v2 = 2.0f;
                }
                return MergedUiHelpers.color(v0, v1, v2, v3, target);
        }
    }
}
