/*
 * Holds the split-tunnel screen's fixed colours, text styles and corner shapes as JVM static
 * fields, each built once when its object is first used. All text styles here leave colour
 * unspecified and set a line height above their size.
 */
package unnamed

/** The colours the split-tunnel screen draws with (Compose colour longs). */
object AppColors {
    /**
     * The 0xFF literals exceed Int range, so Kotlin types them as Long; toInt keeps the same 32
     * ARGB bits for fromArgb.
     */
    @JvmField val background: Long = ColorValues.fromArgb(0xFF0E1116.toInt())
    @JvmField val surface: Long = ColorValues.fromArgb(0xFF1A1F27.toInt())
    @JvmField val surfaceVariant: Long = ColorValues.fromArgb(0xFF242A33.toInt())
    @JvmField val outline: Long = ColorValues.fromArgb(0xFF2E3540.toInt())
    @JvmField val divider: Long = ColorValues.fromArgb(0xFF3A4250.toInt())
    /**
     * Shares the brand accent rather than defining its own value.
     */
    @JvmField val accent: Long = BrandColors.accent
    @JvmField val textPrimary: Long = ColorValues.fromArgb(0xFFF2F4F8.toInt())
    @JvmField val textSecondary: Long = ColorValues.fromArgb(0xFFA9B1BE.toInt())
    @JvmField val textHint: Long = ColorValues.fromArgb(0xFF6F7886.toInt())
}

/** The split-tunnel screen's text styles. */
object AppTypography {
    @JvmField val fontFamily: FontFamilyRef? = null
    /**
     * Line height is 6 sp above the text size here and in titleStyle, while sized adds 4 sp, so
     * sized(14, NORMAL) gives a 14 sp body with an 18 sp line.
     */
    @JvmField val bodyStyle: TextStyle = TextAppearance(ColorValues.unspecified, TextAppearance.sp(14f), FontWeights.NORMAL, TextAppearance.sp(20f))
    @JvmField val titleStyle: TextStyle = TextAppearance(ColorValues.unspecified, TextAppearance.sp(22f), FontWeights.semiBold, TextAppearance.sp(28f))

    /** The body style at [sizeSp] with [weight]. */
    @JvmStatic
    fun sized(sizeSp: Int, weight: FontWeight): TextStyle =
        TextAppearance(ColorValues.unspecified, TextAppearance.sp(sizeSp.toFloat()), weight, TextAppearance.sp(sizeSp + 4f))
}

/** The split-tunnel screen's corner shapes. */
object ShapeConsts {
    @JvmField val mediumShape: ShapeSpec = ShapeSpec(12f)
    @JvmField val largeShape: ShapeSpec = ShapeSpec(16f)
}
