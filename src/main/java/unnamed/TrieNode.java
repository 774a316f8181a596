/*
 * Node of a codepoint trie over emoji glyphs. Children are keyed by codepoint in a SparseArray,
 * and the node reached at a glyph's end index stores that glyph.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
   public androidx.emoji2.text.TypefaceEmojiRasterizer value;
   public final SparseArray children;

   public TrieNode(int capacity) {
      this.children = new SparseArray<>(capacity);
   }

   /**
    * Walks the codepoints from start to end, end inclusive, creating missing children with
    * capacity 1. For example, start 0 and end 1 visit codepoints 0 and 1 and store the glyph two
    * levels below this node. Inserting a glyph along the same path overwrites the stored value.
    */
   public final void insert(androidx.emoji2.text.TypefaceEmojiRasterizer glyph, int start, int end) {
      int codepoint = glyph.getCodepointAt(start);
      SparseArray children = this.children;
      TrieNode child = (TrieNode)children.get(codepoint);
      if (child == null) {
         child = new TrieNode(1);
         children.put(glyph.getCodepointAt(start), child);
      }

      if (end > start) {
         child.insert(glyph, start + 1, end);
      } else {
         child.value = glyph;
      }
   }
}
