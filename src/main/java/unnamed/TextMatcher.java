/*
 * Tests whether a range of text matches a given emoji glyph, and exposes a value.
 */
package unnamed;

public interface TextMatcher {
   Object getValue();

   boolean matches(CharSequence text, int start, int end, androidx.emoji2.text.TypefaceEmojiRasterizer glyph);
}
