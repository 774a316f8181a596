/*
 * Collects unrelated static helpers and shared constants. The font parser turns a font-family XML
 * resource into either a list of bundled fonts or a set of provider font requests. The byte
 * helpers read and write little-endian numbers and run zlib compression, and the text helpers map
 * points and rectangles to offsets in a laid-out text field. The composables emit the split tunnel
 * screen, its rows and a dialog host through the composer passed to them, and the work helper
 * cancels a work item with its dependents. Constants are built once in the static block.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.PointF;
import android.util.Base64;
import android.util.Xml;
import android.view.View;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import com.rendania.vpn.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract only because of the five abstract methods at the end; every helper is static, so
 * callers reach it through the class name without an instance.
 */
public abstract class AppUtils {

   public static final float defaultWidth;
   public static final float defaultHeight;
   public static VectorIcon icon;
   public static Context appContext;
   public static Boolean cachedResult;
   /**
    * Each array lists framework attribute ids, and a TypedArray obtained with one of these arrays
    * is read by position in that array, so reordering entries changes which index returns which
    * attribute.
    */
   public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
   public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
   public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
   public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
   public static final NamedToken resumeToken;
   public static final ComposableLambda composableContent;
   public static final DensityImpl unitDensity;
   public static final IntTag tagTwo;
   public static final IntTag tagFive;
   public static final StatusCode code1000;
   public static final StatusCode code1008;
   public static final StatusCode code1002;
   public static final NamedToken stateReg;
   public static final NamedToken stateCompleted;
   public static final NamedToken stateCancelled;
   public static final NamedToken noResult;
   public static final NamedToken paramClause0;
   /**
    * resolveCompositionValue returns this exact instance for a count of zero, and
    * provideLocalValue compares against it by reference to skip restoring, so it must stay a
    * single shared object.
    */
   public static final NamedToken noThreadElements;
   /**
    * readDefaultValue reads stateKeyLocal with a default of 0, provideLocalValue reads
    * providerLocal to restore a single value, and resolveCompositionValue hands valueLocal a
    * ProvidedValues built from a count.
    */
   public static final LocalKey stateKeyLocal;
   public static final LocalKey providerLocal;
   public static final LocalKey valueLocal;
   public static final ApiFeature signOutFeature;
   public static final ApiFeature savePasswordFeature;
   public static final ApiFeature signInIntentFeature;
   /**
    * Holds all eight ApiFeature objects built in the static block; three of them are also kept in
    * named fields, and the other five are reachable only through this array.
    */
   public static final ApiFeature[] allFeatures;

   /**
    * Reads the first start tag, which must be font-family, and builds one of two results. Without
    * both an authority and a package attribute it collects font children into a
    * ResourceFontFamily, or returns null when there are none. With both it builds provider
    * requests from fallback children, or, if there are none, from the query attribute plus the
    * optional fallback query; with neither it logs and returns null. Unknown child tags are
    * skipped whole, and a missing start tag surfaces as XmlPullParserException.
    */
   public static FontFamilyResult parseFontFamilyXml(XmlResourceParser xmlResourceParser, Resources resources) throws IOException, XmlPullParserException {
      int eventType;
      // Event 2 is START_TAG and 1 is END_DOCUMENT, so the loop skips the prolog, text and
      // comments until it reaches the root tag or the end of input.
      do {
         eventType = xmlResourceParser.next();
         if (eventType == 2) {
            break;
         }
      } while (eventType != 1);
      // A document with no start tag at all reaches END_DOCUMENT and is rejected here rather than
      // read as an empty family.
      if (eventType != 2) {
         throw new XmlPullParserException("No start tag found");
      }
      // Throws unless the current start tag is named font-family, so a different root tag stops
      // parsing with an exception.
      xmlResourceParser.require(2, null, "font-family");
      String parserName = xmlResourceParser.getName();
      if (parserName.equals("font-family")) {
         // Values are read by position in FontStyleables.FONT_FAMILY. When an attribute is absent
         // the fetch strategy defaults to 1, the timeout to 500 and the certificates id to 0,
         // which decodeBase64Arrays turns into an empty list.
         TypedArray familyAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.FONT_FAMILY);
         String authority = familyAttributes.getString(0);
         String packageName = familyAttributes.getString(5);
         String query = familyAttributes.getString(6);
         String fallbackQuery = familyAttributes.getString(2);
         int certificatesId = familyAttributes.getResourceId(1, 0);
         int fetchStrategy = familyAttributes.getInteger(3, 1);
         int timeoutMs = familyAttributes.getInteger(4, 500);
         String systemFontFamilyName = familyAttributes.getString(7);
         // The array is recycled right after reading so it goes back to the framework pool before
         // the parser moves on; the values already copied into locals stay valid.
         familyAttributes.recycle();
         // Either attribute missing selects the bundled-font path, even when the other one and the
         // query are present.
         if (authority == null || packageName == null) {
            ArrayList fonts = new ArrayList();
            // Event 3 is END_TAG; at this depth the first one met closes font-family, so the loop
            // visits each direct child once.
            while (xmlResourceParser.next() != 3) {
               if (xmlResourceParser.getEventType() == 2) {
                  if (xmlResourceParser.getName().equals("font")) {
                     TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.FONT);
                     // Each property has two attribute slots and the higher index wins when it has
                     // a value, with the lower index as fallback. Example: a font tag setting only
                     // the attribute at index 1 to 700 gives weight 700, and one setting neither
                     // gives the default 400.
                     int weightAttr = fontAttributes.hasValue(8) ? 8 : 1;
                     int weight = fontAttributes.getInt(weightAttr, 400);
                     int italicAttr = fontAttributes.hasValue(6) ? 6 : 2;
                     // italic is true only for the integer 1; 0, the default, and any other number
                     // mean upright.
                     boolean italic = 1 == fontAttributes.getInt(italicAttr, 0);
                     int ttcIndexAttr = fontAttributes.hasValue(9) ? 9 : 3;
                     String variationSettings = fontAttributes.getString(fontAttributes.hasValue(7) ? 7 : 4);
                     int ttcIndex = fontAttributes.getInt(ttcIndexAttr, 0);
                     int fontResourceId = fontAttributes.getResourceId(fontAttributes.hasValue(5) ? 5 : 0, 0);
                     fontAttributes.getString(fontAttributes.hasValue(5) ? 5 : 0);
                     fontAttributes.recycle();
                     // Consumes everything inside the font tag up to its own end tag, so nested
                     // content cannot be mistaken for a sibling font.
                     while (xmlResourceParser.next() != 3) {
                        skipSubtree(xmlResourceParser);
                     }
                     fonts.add(new ResourceFont(weight, italic, variationSettings, ttcIndex, fontResourceId));
                  } else {
                     skipSubtree(xmlResourceParser);
                  }
               }
            }
            // An empty list returns null rather than a family with no fonts, so callers must
            // handle null.
            if (fonts.isEmpty()) {
               return null;
            }
            return new ResourceFontFamily((ResourceFont[]) fonts.toArray(new ResourceFont[0]));
         }
         // Certificates are decoded once, and the same list object is passed to every ProviderFont
         // built below.
         List<List<byte[]>> certificates = decodeBase64Arrays(resources, certificatesId);
         ArrayList requests = new ArrayList();
         while (xmlResourceParser.next() != 3) {
            if (xmlResourceParser.getEventType() == 2) {
               if (xmlResourceParser.getName().equals("fallback")) {
                  TypedArray fallbackAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.FALLBACK);
                  // The try and finally make sure the fallback attributes are recycled even when
                  // the missing-query exception is thrown.
                  try {
                     String childQuery = fallbackAttributes.getString(0);
                     String systemFont = fallbackAttributes.getString(1);
                     String variationSettings = fallbackAttributes.getString(2);
                     // A fallback child without a query aborts the whole parse with an exception
                     // instead of being skipped.
                     if (childQuery == null) {
                        throw new XmlPullParserException("query attribute must be set in fallback element");
                     }
                     while (xmlResourceParser.next() != 3) {
                        skipSubtree(xmlResourceParser);
                     }
                     // Authority, package and certificates come from the family tag; query, system
                     // font and variation settings come from this child.
                     requests.add(new ProviderFont(authority, packageName, childQuery, certificates, systemFont, variationSettings));
                  } finally {
                     fallbackAttributes.recycle();
                  }
               } else {
                  skipSubtree(xmlResourceParser);
               }
            }
         }
         // Fallback children take precedence: when at least one exists, the query and fallback
         // query attributes on the family tag are not used.
         if (!requests.isEmpty()) {
            return new ProviderFontFamily(fetchStrategy, timeoutMs, systemFontFamilyName, requests);
         }
         // Without fallback children the request list is the query, then the fallback query if
         // set, in that order; a fallback query without a query leads to the error below.
         if (query != null) {
            requests.add(new ProviderFont(authority, packageName, query, certificates, null, null));
            if (fallbackQuery != null) {
               requests.add(new ProviderFont(authority, packageName, fallbackQuery, certificates, null, null));
            }
            return new ProviderFontFamily(fetchStrategy, timeoutMs, systemFontFamilyName, requests);
         }
         Preconditions.logError("The provider font XML requires query attribute or fallback children.");
         return null;
      }
      skipSubtree(xmlResourceParser);
      return null;
   }

   /**
    * Must be called with the parser on a start tag: depth starts at 1 for that tag, rises on each
    * nested START_TAG (2) and falls on each END_TAG (3), and the method returns with the parser on
    * the matching end tag. Example: on a tag holding <a><b/></a>, depth goes 2, 3, 2, 1 and then 0
    * at the closing tag.
    */
   public static void skipSubtree(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
      int depth = 1;
      while (depth > 0) {
         int event = xmlPullParser.next();
         if (event == 2) {
            depth++;
         } else if (event == 3) {
            depth--;
         }
      }
   }

   /**
    * One read may return fewer bytes than asked for, so reading repeats until length bytes are in.
    * If the stream ends first, the shortfall is reported and null is returned instead of a partial
    * array. length = 0 returns an empty array without reading.
    */
   public static byte[] readBytes(InputStream inputStream, int length) throws IOException {
      // A negative length throws NegativeArraySizeException here before any read.
      byte[] bytes = new byte[length];
      int offset = 0;
      while (offset < length) {
         // With a positive requested length, read blocks until at least one byte arrives or the
         // stream ends, so each pass either advances offset or takes the -1 branch.
         int count = inputStream.read(bytes, offset, length - offset);
         if (count >= 0) {
            offset += count;
         } else {
            // The message reports the requested length, not how many bytes actually arrived.
            Preconditions.reportError(Strings.concat("Not enough bytes to read: ", length));
            return null;
         }
      }
      return bytes;
   }

   /**
    * Reads an array resource of base64 strings into a list of lists of decoded bytes. Id 0 and an
    * empty array both give Collections.EMPTY_LIST, which is immutable. When the first entry is a
    * reference (type 1), each entry is read as a separate string-array resource and gives one
    * inner list, skipping entries whose id is 0; otherwise the array itself is read as strings and
    * gives a single inner list. Flag 0 is the default base64 mode, and malformed input makes
    * Base64.decode throw IllegalArgumentException.
    */
   public static List<List<byte[]>> decodeBase64Arrays(Resources resources, int arrayId) {
      if (arrayId == 0) {
         return Collections.EMPTY_LIST;
      }
      TypedArray typedArray = resources.obtainTypedArray(arrayId);
      try {
         if (typedArray.length() == 0) {
            return Collections.EMPTY_LIST;
         }
         ArrayList result = new ArrayList();
         // Only the first entry's type is checked, so the whole array is handled by the branch
         // chosen here.
         if (typedArray.getType(0) == 1) {
            for (int index = 0; index < typedArray.length(); index++) {
               int resourceId = typedArray.getResourceId(index, 0);
               if (resourceId != 0) {
                  String[] stringArray = resources.getStringArray(resourceId);
                  ArrayList decoded = new ArrayList();
                  for (String encoded : stringArray) {
                     decoded.add(Base64.decode(encoded, 0));
                  }
                  result.add(decoded);
               }
            }
         } else {
            String[] stringArray = resources.getStringArray(arrayId);
            ArrayList decoded = new ArrayList();
            for (String encoded : stringArray) {
               decoded.add(Base64.decode(encoded, 0));
            }
            result.add(decoded);
         }
         return result;
      } finally {
         // The finally runs on every exit, including the early empty return and a decode
         // exception, so the typed array goes back to the pool in each case.
         typedArray.recycle();
      }
   }

   /**
    * Returns the View behind the layout node that owns this modifier node. A detached node is
    * reported through Checks.fail before the lookup, and an owner that is not a View would fail
    * the cast with ClassCastException.
    */
   public static final View getViewFromNode(LayoutModifierNode layoutModifierNode) {
      if (!((ModifierNode) layoutModifierNode).node.isAttached) {
         Checks.fail("Cannot get View because the Modifier node is not currently attached.");
      }
      return (View) Extractor.extract(NodeChain.requireLayoutNode(layoutModifierNode));
   }

   /**
    * compressedSize is the number of compressed bytes expected from the stream, and outputSize is
    * the exact output capacity. The call succeeds only if exactly compressedSize bytes are counted
    * and the inflater reports finished. Output larger than outputSize leaves the inflater
    * unfinished and ends in the "did not finish" exception.
    */
   public static byte[] inflateBytes(FileInputStream fileInputStream, int compressedSize, int outputSize) throws IOException {
      // Inflater holds native memory, so end() in the finally releases it on every path, including
      // the exceptions thrown below.
      Inflater inflater = new Inflater();
      try {
         // output is allocated at full size up front; if the data inflates to fewer bytes, the
         // tail stays zero and the whole array is still returned once the inflater finishes.
         byte[] output = new byte[outputSize];
         byte[] buffer = new byte[2048];
         int bytesRead = 0;
         int outputOffset = 0;
         // needsDictionary stops the loop for streams that ask for a preset dictionary; none is
         // ever set, so such a stream then fails one of the checks below.
         while (!inflater.finished() && !inflater.needsDictionary() && bytesRead < compressedSize) {
            // Reads chunks of up to 2048 bytes, and bytesRead adds whole chunks. A chunk that runs
            // past compressedSize therefore also makes bytesRead differ from compressedSize.
            int read = fileInputStream.read(buffer);
            if (read >= 0) {
               inflater.setInput(buffer, 0, read);
               try {
                  outputOffset += inflater.inflate(output, outputOffset, outputSize - outputOffset);
                  bytesRead += read;
               } catch (DataFormatException e) {
                  // DataFormatException is rethrown unchecked with only its message, so corrupt
                  // input surfaces as IllegalStateException like the other failures here.
                  throw new IllegalStateException(e.getMessage());
               }
            } else {
               throw new IllegalStateException("Invalid zip data. Stream ended after " + bytesRead + " bytes. Expected " + compressedSize + " bytes");
            }
         }
         // The size check comes first, so a short or overrun read is reported even when the
         // inflater has finished.
         if (bytesRead != compressedSize) {
            throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + bytesRead);
         } else if (inflater.finished()) {
            return output;
         } else {
            throw new IllegalStateException("Inflater did not finish");
         }
      } finally {
         inflater.end();
      }
   }

   /**
    * Byte 0 is the least significant. Example: bytes 0x34, 0x12 with byteCount = 2 give 0x1234,
    * which is 4660.
    */
   public static long readLittleEndianLong(InputStream inputStream, int byteCount) throws IOException {
      // With byteCount 4 and bytes FF FF FF FF the result is 4294967295, not -1, because each byte
      // is masked and the total is built in a long.
      byte[] bytes = readBytes(inputStream, byteCount);
      long value = 0;
      for (int index = 0; index < byteCount; index++) {
         // The & 255 stops sign extension, so byte 0xFF adds 255, not -1. Java masks long shift
         // distances to 6 bits, so with byteCount above 8 byte 8 would shift by 0 and land on the
         // lowest byte again.
         value += (long) (bytes[index] & 255) << (index * 8);
      }
      return value;
   }

   // The packed range encloses both bounds: the smaller start and the larger end of the two.
   public static final long getLineRange(TextFieldState textFieldState, LtrbRect startRect, LtrbRect endRect, int granularity) {
      long startRange = getRangeForRect(textFieldState, startRect, granularity);
      // A missing layout or coordinates for the start rect returns UNSPECIFIED at once, and the
      // end rect is then not queried.
      if (PackedRange.isUnspecified(startRange)) {
         return PackedRange.UNSPECIFIED;
      }
      long endRange = getRangeForRect(textFieldState, endRect, granularity);
      if (PackedRange.isUnspecified(endRange)) {
         return PackedRange.UNSPECIFIED;
      }
      // Each start is in the high 32 bits of its bounds and each end in the low 32 bits.
      int start = (int) (startRange >> 32);
      int end = (int) (endRange & 4294967295L);
      // Example: start bounds 10 to 15 and end bounds 3 to 20 give min(10, 3) = 3 and max(15, 20)
      // = 20, so the result spans 3 to 20.
      return CoroutineResults.pack(Math.min(start, (int) (endRange >> 32)), Math.max((int) (startRange & 4294967295L), end));
   }

   /**
    * Asks the layout for the text range covered by a rectangle at the given granularity, using the
    * fixed rangeStrategy from TextFieldNodes. Both the layout result and the coordinates must be
    * present, otherwise the result is UNSPECIFIED. The rect is first shifted by the local position
    * that the coordinates report for the packed origin 0L.
    */
   public static final long getRangeForRect(TextFieldState textFieldState, LtrbRect rect, int granularity) {
      TextLayout layout;
      TextFieldScope rangeStrategy = TextFieldNodes.rangeStrategy;
      TextLayoutInfo layoutResult = textFieldState.layoutResult();
      if (layoutResult != null) {
         layout = layoutResult.textLayoutResult.layout;
      } else {
         layout = null;
      }
      NodeCoordinator layoutCoordinates = textFieldState.coordinates();
      return (layout != null && layoutCoordinates != null) ? layout.getBoundingBox(rect.translateByPacked(layoutCoordinates.localPositionOf(0L)), granularity, rangeStrategy) : PackedRange.UNSPECIFIED;
   }

   /**
    * Converts a packed point to a character offset, or -1. The point is moved with
    * localPositionOf, then getOffsetForPosition picks the line it hits, allowing the handle width
    * as slack. The offset is looked up with a position built from that point and the vertical
    * middle of the line, so a point slightly above or below a line still lands on it. Example: a
    * line with top 40 and bottom 60 is probed at 50. A missing layout, missing coordinates or a
    * miss all give -1.
    */
   public static final int getTextOffset(TextFieldState textFieldState, long point, HandleSize handleSize) {
      TextLayoutInfo layoutResult = textFieldState.layoutResult();
      if (layoutResult != null) {
         TextLayout textLayout = layoutResult.textLayoutResult.layout;
         NodeCoordinator layoutCoordinates = textFieldState.coordinates();
         if (layoutCoordinates != null) {
            long position = layoutCoordinates.localPositionOf(point);
            int line = getOffsetForPosition(textLayout, position, handleSize);
            if (line != -1) {
               float lineTop = textLayout.getLineTop(line);
               return textLayout.getOffsetForPosition(PositionUtils.offsetOf(position, (textLayout.getLineBottom(line) + lineTop) / 2.0f, 1));
            }
         }
      }
      return -1;
   }

   // Returns the line under the packed position, or -1 when it lies outside the text by more than the handle width.
   public static final int getOffsetForPosition(TextLayout textLayout, long position, HandleSize handleSize) {
      float width;
      if (handleSize != null) {
         width = handleSize.getWidth();
      } else {
         width = 0.0f;
      }
      // The packed position holds y as float bits in the low 32 bits and x in the high 32 bits.
      // Example: with handle width 10 and the chosen line spanning 40 to 60, y is accepted from 30
      // to 70 and x from -10 to the layout width plus 10, both ends included. A null handleSize
      // gives no slack.
      int y = (int) (4294967295L & position);
      int line = textLayout.getLineForVerticalPosition(Float.intBitsToFloat(y));
      if (!(Float.intBitsToFloat(y) < textLayout.getLineTop(line) - width) && !(Float.intBitsToFloat(y) > textLayout.getLineBottom(line) + width)) {
         int x = (int) (position >> 32);
         if (!(Float.intBitsToFloat(x) < -width) && !(Float.intBitsToFloat(x) > textLayout.width + width)) {
            return line;
         }
      }
      return -1;
   }

   /**
    * Writes the low byteCount bytes of value, least significant first, and drops higher bits.
    * Example: value = 0x1234 with byteCount = 2 writes 0x34 then 0x12, which readLittleEndianLong
    * reads back as 0x1234.
    */
   public static void writeLittleEndianLong(OutputStream outputStream, long value, int byteCount) throws IOException {
      byte[] bytes = new byte[byteCount];
      for (int index = 0; index < byteCount; index++) {
         bytes[index] = (byte) ((value >> (index * 8)) & 255);
      }
      outputStream.write(bytes);
   }

   /**
    * Compresses data with zlib framing at level 1, the fastest setting. Closing the
    * DeflaterOutputStream at the end of the try-with-resources finishes the compressed stream, so
    * all output is in byteArrayOutputStream before toByteArray; the deflater passed in is ended
    * separately in the finally to free its native memory. inflateBytes uses the same default
    * framing.
    */
   public static byte[] deflateBytes(byte[] data) throws IOException {
      Deflater deflater = new Deflater(1);
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
         deflaterOutputStream.write(data);
      } finally {
         deflater.end();
      }
      return byteArrayOutputStream.toByteArray();
   }

   /**
    * Only the low 16 bits of value are written, so 0x12345 comes out as 0x45, 0x23.
    */
   public static void writeShortLittleEndian(ByteArrayOutputStream byteArrayOutputStream, int value) throws IOException {
      writeLittleEndianLong(byteArrayOutputStream, value, 2);
   }

   /**
    * At the start or end of a line, the result depends only on whether the offset maps to a
    * different original offset. Inside a line, it is true when offset and offset - 1 map to
    * different offsets.
    */
   public static final boolean isCursorBoundary(OffsetMapping offsetMapping, int offset) {
      TextLayout textLayout = offsetMapping.layout;
      int line = textLayout.getLineForOffset(offset);
      if (offset == offsetMapping.getLineStart(line) || offset == textLayout.getLineEnd(line, false)) {
         return offsetMapping.getOriginalOffset(offset) != offsetMapping.mapOffset(offset);
      }
      if (offsetMapping.mapOffset(offset) != offsetMapping.mapOffset(offset - 1)) {
         return true;
      }
      return false;
   }

   /**
    * Character.getType 14 is PARAGRAPH_SEPARATOR and 13 is LINE_SEPARATOR, and code point 10 is
    * the line feed; all three are excluded. Example: a tab (9) and 160 give true, while 10 and
    * 0x2028 give false.
    */
   public static final boolean isSpaceNotLineBreak(int codePoint) {
      if (!isWhitespaceOrNbsp(codePoint)) {
         return false;
      }
      int type = Character.getType(codePoint);
      return type != 14 && type != 13 && codePoint != 10;
   }

   /**
    * The seven types are Java's connector (23), dash (20), end (22), final quote (30), initial
    * quote (29), other (24) and start (21) punctuation, so symbols are not included. Example: '-'
    * is DASH_PUNCTUATION and gives true, while '$' is CURRENCY_SYMBOL and gives false.
    */
   public static final boolean isPunctuation(int codePoint) {
      int type = Character.getType(codePoint);
      return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
   }

   /**
    * Character.isWhitespace excludes the no-break space 160, so it is added explicitly; other
    * no-break spaces such as 0x202F still give false.
    */
   public static final boolean isWhitespaceOrNbsp(int codePoint) {
      return Character.isWhitespace(codePoint) || codePoint == 160;
   }

   /**
    * Emits one selectable row for appInfo: an icon, a weighted column with label and package name,
    * and a round check marker. Background, border, ring and fill colours each animate over 200 ms
    * between their selected and unselected values. Tapping the row calls onToggle; the row itself
    * never changes appInfo.selected. The three nodes opened with beginNode close in reverse order:
    * the column first, then the marker box, then the row.
    */
   public static final void AppRowItem(AppInfo appInfo, Provider onToggle, ComposeViewHost composeViewHost, int changed) {
      composeViewHost.startRestartGroup(250227463);
      // Change bits: 4 or 2 mean appInfo changed or not, and 32 or 16 mean the same for onToggle.
      // Bit 0 comes from changed.
      int dirty = changed | (composeViewHost.changed(appInfo) ? 4 : 2) | (composeViewHost.changedInstance(onToggle) ? 32 : 16);
      // Bits 16 and 2 together are 18, so under mask 19 the second argument is false only when
      // both parameters report unchanged and bit 0 is clear; shouldExecute makes the final
      // decision.
      if (composeViewHost.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         boolean selected = appInfo.selected;
         ValueState backgroundColor = AnimateKt.animateColorAsState(selected ? AppColors.surface : ColorValue.TRANSPARENT, NodeChain.tween(200, null, 6), "appRowBg", composeViewHost, 432, 8);
         ValueState borderColor = AnimateKt.animateColorAsState(selected ? ColorValue.withAlpha(0.45f, AppColors.accent) : ColorValue.TRANSPARENT, NodeChain.tween(200, null, 6), "appRowBorder", composeViewHost, 432, 8);
         EmptyModifier instance = EmptyModifier.Instance;
         Modifier fillWidth = SizeModifiers.fillMaxWidth(instance, 1.0f);
         ShapeSpec shapeSpec = ShapeConsts.largeShape;
         Modifier clipped = FlowUtilsKt.clip(fillWidth, shapeSpec);
         long rowBackground = ((ColorValue) backgroundColor.getValue()).value;
         RectShape rect = CoroutineBuilders.rectangleShape;
         Modifier bordered = CoroutineScopeKt.border(BackgroundKt.background(clipped, rowBackground, rect), 1.0f, ((ColorValue) borderColor.getValue()).value, shapeSpec);
         // The click action is rebuilt only when onToggle reports a change or nothing is
         // remembered yet; otherwise the earlier InvokeAction is reused.
         int toggleChanged = (dirty & 112) == 32 ? 1 : 0;
         Object rememberedValue = composeViewHost.rememberedValue();
         if (toggleChanged != 0 || rememberedValue == Markers.EMPTY) {
            rememberedValue = new InvokeAction(9, onToggle);
            composeViewHost.updateRememberedValue(rememberedValue);
         }
         Modifier rowModifier = FlowUtilsKt.paddingSymmetric(BuildersKt.clickable(bordered, false, null, (Provider) rememberedValue, 15), 12.0f, 10.0f);
         VerticalAlignment verticalAlignment = Alignments.centerVertically;
         RowMeasurePolicy rowPolicy = BoxMeasureKt.rowMeasurePolicy(ArrangementDefaults.start, verticalAlignment, composeViewHost, 48);
         int rowKeyHash = Long.hashCode(composeViewHost.compositeKeyHash);
         CompositionLocalMap currentCompositionLocalMap = composeViewHost.currentCompositionLocalMap();
         Modifier materialize = NodeChain.materializeModifier(composeViewHost, rowModifier);
         NodeFactory factory = ComposeUiNode.CONSTRUCTOR;
         composeViewHost.beginNode();
         // inserting is true when this position is composed for the first time and a node must be
         // created; on later passes the existing node is reused and the setters below update it.
         if (composeViewHost.inserting) {
            composeViewHost.createNode(factory);
         } else {
            composeViewHost.useNode();
         }
         NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
         ComposeHelpers.set(setMeasurePolicy, composeViewHost, rowPolicy);
         NodeSetter setLocalMap = ComposeUiNode.SET_LOCAL_MAP;
         ComposeHelpers.set(setLocalMap, composeViewHost, currentCompositionLocalMap);
         Integer hashValue = rowKeyHash;
         NodeSetter setHash = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
         ComposeHelpers.set(setHash, composeViewHost, hashValue);
         KeyHashSetter setKey = ComposeUiNode.APPLY_KEY_HASH;
         ComposeHelpers.applyKeyHash(composeViewHost, setKey);
         NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
         ComposeHelpers.set(setModifier, composeViewHost, materialize);
         AppIcons.AppIconImage(appInfo.packageName, null, 0.0f, 0.0f, composeViewHost, 0);
         Predicates.Spacer(composeViewHost, SizeModifiers.width(instance, 14.0f));
         WeightSpec weightSpec = new WeightSpec(1.0f, true);
         LayoutMeasure columnPolicy = MeasurePolicies.columnMeasurePolicy(new SpacedBy(2.0f, new Preconditions(2)), Alignments.startHorizontally, composeViewHost, 6);
         int columnKeyHash = Long.hashCode(composeViewHost.compositeKeyHash);
         CompositionLocalMap currentCompositionLocalMap2 = composeViewHost.currentCompositionLocalMap();
         Modifier materialize2 = NodeChain.materializeModifier(composeViewHost, weightSpec);
         composeViewHost.beginNode();
         if (composeViewHost.inserting) {
            composeViewHost.createNode(factory);
         } else {
            composeViewHost.useNode();
         }
         ComposeHelpers.set(setMeasurePolicy, composeViewHost, columnPolicy);
         ComposeHelpers.set(setLocalMap, composeViewHost, currentCompositionLocalMap2);
         Strings.updateCompositeKeyHash(columnKeyHash, composeViewHost, setHash, composeViewHost, setKey);
         ComposeHelpers.set(setModifier, composeViewHost, materialize2);
         String label = appInfo.label;
         // The label is semi-bold when selected and medium otherwise, so the weight change follows
         // the selection with no animation.
         TextStyle labelStyle = TextStyle.copy(AppTypography.bodyStyle, 0L, 0L, selected ? ThemeColors.semiBold : ThemeColors.medium, null, 0L, 0L, null, 16777211);
         TextComposables.Text(label, null, AppColors.textPrimary, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composeViewHost, 0, 24576, 114682);
         String packageName = appInfo.packageName;
         TextStyle packageStyle = AppTypography.sized(11, ThemeColors.regular);
         TextComposables.Text(packageName, null, AppColors.textHint, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, packageStyle, composeViewHost, 0, 24576, 114682);
         composeViewHost.end(true);
         Predicates.Spacer(composeViewHost, SizeModifiers.width(instance, 8.0f));
         ValueState ringColor = AnimateKt.animateColorAsState(selected ? AppColors.accent : AppColors.divider, NodeChain.tween(200, null, 6), "ringColor", composeViewHost, 432, 8);
         ValueState fillColor = AnimateKt.animateColorAsState(selected ? AppColors.accent : ColorValue.TRANSPARENT, NodeChain.tween(200, null, 6), "fillColor", composeViewHost, 432, 8);
         Modifier ringSize = SizeModifiers.size(instance, 24.0f);
         ShapeSpec circle = ShapeDefaults.circle;
         Modifier ring = CoroutineScopeKt.border(BackgroundKt.background(FlowUtilsKt.clip(ringSize, circle), ((ColorValue) fillColor.getValue()).value, rect), 1.5f, ((ColorValue) ringColor.getValue()).value, circle);
         MeasurePolicy ringPolicy = ColumnLayouts.boxMeasurePolicy(Alignments.center, false);
         int ringKeyHash = Long.hashCode(composeViewHost.compositeKeyHash);
         CompositionLocalMap currentCompositionLocalMap3 = composeViewHost.currentCompositionLocalMap();
         Modifier materialize3 = NodeChain.materializeModifier(composeViewHost, ring);
         composeViewHost.beginNode();
         if (composeViewHost.inserting) {
            composeViewHost.createNode(factory);
         } else {
            composeViewHost.useNode();
         }
         ComposeHelpers.set(setMeasurePolicy, composeViewHost, ringPolicy);
         ComposeHelpers.set(setLocalMap, composeViewHost, currentCompositionLocalMap3);
         Strings.updateCompositeKeyHash(ringKeyHash, composeViewHost, setHash, composeViewHost, setKey);
         ComposeHelpers.set(setModifier, composeViewHost, materialize3);
         // The check icon appears only when selected. The else branch opens an empty replaceable
         // group under a different key, so the two branches keep separate groups and switching
         // between them replaces the content instead of reusing it.
         if (selected) {
            composeViewHost.startReplaceableGroup(-1581479012);
            VectorIcon checkIcon = DelayKt.checkIcon();
            String description = ComposeHelpers.stringResource(R.string.common_selected, composeViewHost);
            long iconTint = AppColors.background;
            IconComposables.Icon(checkIcon, description, SizeModifiers.size(instance, 14.0f), iconTint, composeViewHost, 384, 0);
            composeViewHost.end(false);
         } else {
            composeViewHost.startReplaceableGroup(-1581229679);
            composeViewHost.end(false);
         }
         composeViewHost.end(true);
         composeViewHost.end(true);
      } else {
         // With nothing changed, skipToGroupEnd keeps the nodes emitted by the previous pass as
         // they are.
         composeViewHost.skipToGroupEnd();
      }
      // endRestartGroup gives null when nothing in the group can trigger a rerun; otherwise the
      // block stored here lets the composer rerun this function on its own with the same
      // arguments.
      ScopeUpdate endRestartGroup = composeViewHost.endRestartGroup();
      if (endRestartGroup != null) {
         // The restart block captures the original changed, not dirty, so change bits are worked
         // out again on recomposition.
         endRestartGroup.block = new AppRowBlock(changed, 15, appInfo, onToggle);
      }
   }

   /**
    * Shows composableLambda through a ComposeHost whose DialogLayout gets its own composition. The
    * host is remembered across passes and rebuilt when the view or density report a change. A
    * DisposableEffect keyed on the host is registered with a remembered DisposeEffect, and a
    * SideEffect built from ContentBlock with the host, onDismiss, the frame and the layout
    * direction runs after each successful composition. Bit 2 of defaults replaces contextFrame
    * with a fresh ContextFrame(7).
    */
   public static final void DialogHost(Provider onDismiss, ContextFrame contextFrame,
      ComposableLambda composableLambda, ComposeViewHost composeViewHost, int changed, int defaults) {
      int partialDirty;
      composeViewHost.startRestartGroup(826668973);
      // When bits 2 and 4 of changed are both clear the caller gave no verdict for onDismiss, so
      // the composer compares it itself; contextFrame is handled the same way with bits 16 and 32,
      // and composableLambda with 128 and 256.
      if ((changed & 6) == 0) {
         partialDirty = (composeViewHost.changedInstance(onDismiss) ? 4 : 2) | changed;
      } else {
         partialDirty = changed;
      }
      // Bit 2 of defaults selects the default frame. It is created below as new ContextFrame(7),
      // and its change bits are set to 48, so it never counts as changed.
      int defaultsMask = defaults & 2;
      ContextFrame frame;
      if (defaultsMask != 0) {
         partialDirty |= 48;
         frame = contextFrame;
      } else if ((changed & 48) == 0) {
         frame = contextFrame;
         partialDirty |= composeViewHost.changed(contextFrame) ? 32 : 16;
      } else {
         frame = contextFrame;
      }
      int dirty = (changed & 384) == 0 ? partialDirty | (composeViewHost.changedInstance(composableLambda) ? 256 : 128) : partialDirty;
      // The body is skipped only when onDismiss, contextFrame and composableLambda all report
      // unchanged (128 + 16 + 2 = 146) and bit 0 is clear.
      if (composeViewHost.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         if (defaultsMask != 0) {
            frame = new ContextFrame(7);
         }
         View view = (View) composeViewHost.consume(AndroidCompositionLocals.localView);
         Density density = (Density) composeViewHost.consume(CompositionLocals.localDensity);
         LayoutDirectionValue layoutDirectionValue = (LayoutDirectionValue) composeViewHost.consume(CompositionLocals.localLayoutDirection);
         CompositionContext compositionContext = CompositionKt.rememberCompositionContext(composeViewHost);
         // rememberUpdatedState keeps the latest composableLambda in a state object, which the
         // content built below reads through StateContent, so a new lambda reaches the dialog
         // without rebuilding the host.
         MutableState state = StateKt.rememberUpdatedState(composableLambda, composeViewHost);
         Object[] inputs = new Object[0];
         Object uuidFactory = composeViewHost.rememberedValue();
         EmptyMarker empty = Markers.EMPTY;
         // The UUID factory is remembered once, and rememberSaveable then keeps the same UUID
         // across recomposition and saved-state restore, so a rebuilt host gets the same id.
         if (uuidFactory == empty) {
            uuidFactory = UuidSources.DEFAULT;
            composeViewHost.updateRememberedValue(uuidFactory);
         }
         UUID uuid = (UUID) StateKt.rememberSaveable(inputs, (Provider) uuidFactory, composeViewHost, 48);
         boolean viewChanged = composeViewHost.changed(view) | composeViewHost.changed(density);
         boolean hostInputsChanged = composeViewHost.changed(2) | viewChanged | composeViewHost.changed(null);
         Object rememberedHost = composeViewHost.rememberedValue();
         if (hostInputsChanged || rememberedHost == empty) {
            ComposeHost host = new ComposeHost(onDismiss, frame, view, layoutDirectionValue, density, uuid);
            StateContent stateContent = new StateContent(state, 1);
            ComposableLambda content = new ComposableLambda(-1338939603, stateContent, true);
            DialogLayout dialogLayout = host.dialogLayout;
            // The parent composition context and the content are set, and contentSet raised,
            // before createComposition, so the dialog's composition starts as a child of this one
            // with its content ready.
            dialogLayout.setParentCompositionContext(compositionContext);
            dialogLayout.content.setValue(content);
            dialogLayout.contentSet = true;
            dialogLayout.createComposition();
            composeViewHost.updateRememberedValue(host);
            rememberedHost = host;
         }
         ComposeHost composeHost = (ComposeHost) rememberedHost;
         boolean hostChanged = composeViewHost.changedInstance(composeHost);
         Object disposeEffect = composeViewHost.rememberedValue();
         if (hostChanged || disposeEffect == empty) {
            disposeEffect = new DisposeEffect(composeHost, 0);
            composeViewHost.updateRememberedValue(disposeEffect);
         }
         ComposablesKt.DisposableEffect(composeHost, (ConsentCallback) disposeEffect, composeViewHost);
         // The side effect is rebuilt when the host changes, when onDismiss or frame report a
         // change, or when the layout direction differs.
         boolean effectChanged = composeViewHost.changedInstance(composeHost) | (dirty & 14) == 4 | (dirty & 112) == 32 | composeViewHost.changed(layoutDirectionValue.ordinal());
         Object updateEffect = composeViewHost.rememberedValue();
         if (effectChanged || updateEffect == empty) {
            updateEffect = new ContentBlock(composeHost, onDismiss, frame, layoutDirectionValue);
            composeViewHost.updateRememberedValue(updateEffect);
         }
         ComposablesKt.SideEffect((Provider) updateEffect, composeViewHost);
      } else {
         composeViewHost.skipToGroupEnd();
      }
      ScopeUpdate endRestartGroup = composeViewHost.endRestartGroup();
      if (endRestartGroup != null) {
         // frame holds the default frame when one was created in this pass, and the caller's frame
         // otherwise.
         endRestartGroup.block = new ContentUpdate(onDismiss, frame, composableLambda, changed, defaults);
      }
   }

   /**
    * Lays out content in a single node whose measure policy is remembered once, as
    * ComposeBoxMeasure.DEFAULT, and never replaced. The modifier is materialized on every pass, so
    * a new modifier reaches the node. content runs inside the node, between beginNode and
    * end(true), so everything it emits becomes children of that node.
    */
   public static final void ModifierBox(Modifier modifier, Function2 content, ComposeViewHost composeViewHost, int changed) {
      composeViewHost.startRestartGroup(1090521195);
      int dirty = (composeViewHost.changed(modifier) ? 4 : 2) | changed | (composeViewHost.changedInstance(content) ? 32 : 16);
      if (composeViewHost.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         Object rememberedValue = composeViewHost.rememberedValue();
         if (rememberedValue == Markers.EMPTY) {
            rememberedValue = ComposeBoxMeasure.DEFAULT;
            composeViewHost.updateRememberedValue(rememberedValue);
         }
         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
         int keyHash = Long.hashCode(composeViewHost.compositeKeyHash);
         CompositionLocalMap currentCompositionLocalMap = composeViewHost.currentCompositionLocalMap();
         Modifier materialize = NodeChain.materializeModifier(composeViewHost, modifier);
         NodeFactory factory = ComposeUiNode.CONSTRUCTOR;
         // This packing reduces to (layoutChanged >> 6) & 14 == (dirty >> 3) & 14, which moves
         // content's own change bits into the first-parameter slot. Example: content reported
         // unchanged puts 16 in dirty, so it is invoked with 2; reported changed puts 32, so it
         // gets 4.
         int layoutChanged = (((((dirty << 3) & 112) | (((dirty >> 3) & 14) | 384)) << 6) & 896) | 6;
         composeViewHost.beginNode();
         if (composeViewHost.inserting) {
            composeViewHost.createNode(factory);
         } else {
            composeViewHost.useNode();
         }
         ComposeHelpers.set(ComposeUiNode.SET_MEASURE_POLICY, composeViewHost, measurePolicy);
         ComposeHelpers.set(ComposeUiNode.SET_LOCAL_MAP, composeViewHost, currentCompositionLocalMap);
         Integer hashValue = keyHash;
         ComposeHelpers.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composeViewHost, hashValue);
         ComposeHelpers.applyKeyHash(composeViewHost, ComposeUiNode.APPLY_KEY_HASH);
         ComposeHelpers.set(ComposeUiNode.SET_MODIFIER, composeViewHost, materialize);
         content.invoke(composeViewHost, Integer.valueOf((layoutChanged >> 6) & 14));
         composeViewHost.end(true);
      } else {
         composeViewHost.skipToGroupEnd();
      }
      ScopeUpdate endRestartGroup = composeViewHost.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new ScopeBlock(modifier, content, changed);
      }
   }

   /**
    * Emits a full-width row with a weighted section title that takes the remaining width and value
    * as size-11 hint-coloured text after it, vertically centred.
    */
   public static final void TitleRow(String title, String value, ComposeViewHost composeViewHost, int changed) {
      composeViewHost.startRestartGroup(-1339195687);
      int dirty = changed | (composeViewHost.changed(title) ? 4 : 2) | (composeViewHost.changed(value) ? 32 : 16);
      if (composeViewHost.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         Modifier rowModifier = FlowUtilsKt.paddingEdges(SizeModifiers.fillMaxWidth(EmptyModifier.Instance, 1.0f), 8.0f, 12.0f, 8.0f, 6.0f);
         VerticalAlignment verticalAlignment = Alignments.centerVertically;
         RowMeasurePolicy rowPolicy = BoxMeasureKt.rowMeasurePolicy(ArrangementDefaults.start, verticalAlignment, composeViewHost, 48);
         int keyHash = Long.hashCode(composeViewHost.compositeKeyHash);
         CompositionLocalMap currentCompositionLocalMap = composeViewHost.currentCompositionLocalMap();
         Modifier materialize = NodeChain.materializeModifier(composeViewHost, rowModifier);
         NodeFactory factory = ComposeUiNode.CONSTRUCTOR;
         composeViewHost.beginNode();
         if (composeViewHost.inserting) {
            composeViewHost.createNode(factory);
         } else {
            composeViewHost.useNode();
         }
         ComposeHelpers.set(ComposeUiNode.SET_MEASURE_POLICY, composeViewHost, rowPolicy);
         ComposeHelpers.set(ComposeUiNode.SET_LOCAL_MAP, composeViewHost, currentCompositionLocalMap);
         Integer hashValue = keyHash;
         ComposeHelpers.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composeViewHost, hashValue);
         ComposeHelpers.applyKeyHash(composeViewHost, ComposeUiNode.APPLY_KEY_HASH);
         ComposeHelpers.set(ComposeUiNode.SET_MODIFIER, composeViewHost, materialize);
         // dirty & 14 passes title's change bits to sectionTitle. (dirty >> 3) & 14 below moves
         // value's bits into the first-parameter slot for Text.
         Widgets.sectionTitle(title, new WeightSpec(1.0f, true), composeViewHost, dirty & 14, 0);
         TextStyle textStyle = AppTypography.sized(11, ThemeColors.regular);
         TextComposables.Text(value, null, AppColors.textHint, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composeViewHost, (dirty >> 3) & 14, 0, 131066);
         composeViewHost.end(true);
      } else {
         composeViewHost.skipToGroupEnd();
      }
      ScopeUpdate endRestartGroup = composeViewHost.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new TitleBlock(title, changed, 1, value);
      }
   }

   /**
    * Emits the app picker screen: a header, a search field, the filtered app list or a loading
    * spinner, and floating content built from onDone that fades in when at least one app is
    * selected. The query lives in remembered state owned by this call; typing updates it, which
    * recomposes and refilters the list. loadApps is started through a LaunchedEffect keyed on
    * Unit. Rows call onToggle, and apps itself is never modified here.
    */
   public static final void SplitTunnelScreen(List apps, boolean loading, Function2 onToggle, Provider onDone, Provider loadApps, ComposeViewHost composeViewHost, int changed) {
      BoxAlignment center = Alignments.center;
      composeViewHost.startRestartGroup(-1218342062);
      // Change bits per parameter: apps 4/2, loading 32/16, onToggle 256/128, onDone 2048/1024,
      // loadApps 16384/8192.
      int dirty = changed | (composeViewHost.changed(apps) ? 4 : 2) | (composeViewHost.changed(loading) ? 32 : 16) | (composeViewHost.changedInstance(onToggle) ? 256 : 128)
            | (composeViewHost.changedInstance(onDone) ? 2048 : 1024) | (composeViewHost.changedInstance(loadApps) ? 16384 : 8192);
      // 9362 is 8192 + 1024 + 128 + 16 + 2, every parameter reported unchanged; with bit 0 added
      // the mask is 9363, so any one changed parameter or bit 0 makes the second argument true.
      if (composeViewHost.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
         // The load effect is rebuilt only when loadApps reports a change, while the
         // LaunchedEffect key is Unit.INSTANCE, which never changes.
         int loadChanged = (57344 & dirty) == 16384 ? 1 : 0;
         Object loadEffect = composeViewHost.rememberedValue();
         EmptyMarker empty = Markers.EMPTY;
         if (loadChanged != 0 || loadEffect == empty) {
            loadEffect = new LoadAppsEffect(loadApps, null, 1);
            composeViewHost.updateRememberedValue(loadEffect);
         }
         ComposablesKt.LaunchedEffect((Function2) loadEffect, composeViewHost, Unit.INSTANCE);
         Object queryValue = composeViewHost.rememberedValue();
         if (queryValue == empty) {
            // The query starts empty and is held with remember, not rememberSaveable, so it resets
            // when this position leaves the composition.
            queryValue = StateKt.mutableStateOf("");
            composeViewHost.updateRememberedValue(queryValue);
         }
         MutableState query = (MutableState) queryValue;
         String value = (String) query.getValue();
         int listBits = dirty & 14;
         // Filtering reruns when apps reports a change (bits equal to 4) or when the query text
         // differs from last time.
         boolean filterChanged = listBits == 4 | composeViewHost.changed(value);
         Object filtered = composeViewHost.rememberedValue();
         if (filterChanged || filtered == empty) {
            // A blank query, including one of only spaces, uses the apps list itself rather than a
            // copy, so the list identity then changes only when apps does.
            if (kotlin.text.StringsKt.isBlank((String) query.getValue())) {
               filtered = apps;
            } else {
               ArrayList matches = new ArrayList();
               filtered = matches;
               Iterator iterator = apps.iterator();
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  AppInfo appInfo = (AppInfo) next;
                  // Matching is a case-insensitive substring test on the label or the package
                  // name. Example: query "cam" keeps an app labelled "Camera" and one whose
                  // package name contains "cam".
                  if (!kotlin.text.StringsKt.contains(appInfo.label, (String) query.getValue(), true) && !kotlin.text.StringsKt.contains(appInfo.packageName, (String) query.getValue(), true)) {
                     continue;
                  }
                  matches.add(next);
               }
            }
            composeViewHost.updateRememberedValue(filtered);
         }
         List filteredApps = (List) filtered;
         // The selected count is recomputed only when apps reports a change; a selection change
         // inside an unchanged list keeps the remembered count.
         int countChanged = listBits != 4 ? 0 : 1;
         Object countValue = composeViewHost.rememberedValue();
         if (countChanged != 0 || countValue == empty) {
            int count;
            if (apps.isEmpty()) {
               count = 0;
            } else {
               Iterator iterator = apps.iterator();
               count = 0;
               while (iterator.hasNext()) {
                  // An int count that wraps past Integer.MAX_VALUE turns negative, and that is
                  // reported as ArithmeticException instead of a wrong count.
                  if (((AppInfo) iterator.next()).selected && ++count < 0) {
                     throw new ArithmeticException("Count overflow has happened.");
                  }
               }
            }
            countValue = count;
            composeViewHost.updateRememberedValue(countValue);
         }
         int selectedCount = ((Number) countValue).intValue();
         FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
         long background = AppColors.background;
         RectShape rect = CoroutineBuilders.rectangleShape;
         Modifier screen = BackgroundKt.background(fillMaxSize, background, rect);
         BoxAlignment topStart = Alignments.topStart;
         MeasurePolicy rootPolicy = ColumnLayouts.boxMeasurePolicy(topStart, false);
         int keyHash = Long.hashCode(composeViewHost.compositeKeyHash);
         CompositionLocalMap localMap = composeViewHost.currentCompositionLocalMap();
         Modifier materialized = NodeChain.materializeModifier(composeViewHost, screen);
         NodeFactory factory = ComposeUiNode.CONSTRUCTOR;
         composeViewHost.beginNode();
         if (composeViewHost.inserting) {
            composeViewHost.createNode(factory);
         } else {
            composeViewHost.useNode();
         }
         NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
         ComposeHelpers.set(setMeasurePolicy, composeViewHost, rootPolicy);
         NodeSetter setLocalMap = ComposeUiNode.SET_LOCAL_MAP;
         ComposeHelpers.set(setLocalMap, composeViewHost, localMap);
         Integer hashValue = keyHash;
         NodeSetter setHash = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
         ComposeHelpers.set(setHash, composeViewHost, hashValue);
         KeyHashSetter setKey = ComposeUiNode.APPLY_KEY_HASH;
         ComposeHelpers.applyKeyHash(composeViewHost, setKey);
         NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
         ComposeHelpers.set(setModifier, composeViewHost, materialized);
         Modifier insetModifier = BackgroundKt.insetsPadding(fillMaxSize, BackgroundKt.systemBars);
         HorizontalAlignment start = Alignments.startHorizontally;
         LayoutMeasure columnPolicy = MeasurePolicies.columnMeasurePolicy(ArrangementDefaults.top, start, composeViewHost, 0);
         int keyHash1 = Long.hashCode(composeViewHost.compositeKeyHash);
         CompositionLocalMap localMap1 = composeViewHost.currentCompositionLocalMap();
         Modifier materialized1 = NodeChain.materializeModifier(composeViewHost, insetModifier);
         composeViewHost.beginNode();
         if (composeViewHost.inserting) {
            composeViewHost.createNode(factory);
         } else {
            composeViewHost.useNode();
         }
         ComposeHelpers.set(setMeasurePolicy, composeViewHost, columnPolicy);
         ComposeHelpers.set(setLocalMap, composeViewHost, localMap1);
         Strings.updateCompositeKeyHash(keyHash1, composeViewHost, setHash, composeViewHost, setKey);
         ComposeHelpers.set(setModifier, composeViewHost, materialized1);
         EmptyModifier instance = EmptyModifier.Instance;
         Modifier headerModifier = FlowUtilsKt.paddingEdgesWithDefaults(FlowUtilsKt.paddingSymmetricWithDefaults(SizeModifiers.fillMaxWidth(instance, 1.0f), 20.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 0.0f, 13);
         LayoutMeasure headerPolicy = MeasurePolicies.columnMeasurePolicy(new SpacedBy(4.0f, new Preconditions(2)), start, composeViewHost, 0);
         int keyHash2 = Long.hashCode(composeViewHost.compositeKeyHash);
         CompositionLocalMap localMap2 = composeViewHost.currentCompositionLocalMap();
         Modifier materialized2 = NodeChain.materializeModifier(composeViewHost, headerModifier);
         composeViewHost.beginNode();
         if (composeViewHost.inserting) {
            composeViewHost.createNode(factory);
         } else {
            composeViewHost.useNode();
         }
         ComposeHelpers.set(setMeasurePolicy, composeViewHost, headerPolicy);
         ComposeHelpers.set(setLocalMap, composeViewHost, localMap2);
         Strings.updateCompositeKeyHash(keyHash2, composeViewHost, setHash, composeViewHost, setKey);
         ComposeHelpers.set(setModifier, composeViewHost, materialized2);
         String title = ComposeHelpers.stringResource(R.string.split_tunnel_title, composeViewHost);
         TextStyle titleStyle = AppTypography.titleStyle;
         long textPrimary = AppColors.textPrimary;
         TextComposables.Text(title, null, textPrimary, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composeViewHost, 0, 24960, 110586);
         String subtitle = ComposeHelpers.stringResource(R.string.split_tunnel_subtitle, composeViewHost);
         TextStyle bodyStyle = AppTypography.bodyStyle;
         long textSecondary = AppColors.textSecondary;
         TextComposables.Text(subtitle, null, textSecondary, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composeViewHost, 0, 0, 131066);
         Strings.endNodeAndSpace(composeViewHost, true, instance, 14.0f, composeViewHost);
         Modifier fieldSize = SizeModifiers.height(FlowUtilsKt.paddingSymmetricWithDefaults(SizeModifiers.fillMaxWidth(instance, 1.0f), 20.0f, 0.0f, 2), 44.0f);
         ShapeSpec fieldShape = ShapeConsts.mediumShape;
         Modifier fieldBackground = BackgroundKt.background(FlowUtilsKt.clip(fieldSize, fieldShape), AppColors.surface, rect);
         long outline = AppColors.outline;
         Modifier fieldModifier = FlowUtilsKt.paddingSymmetricWithDefaults(CoroutineScopeKt.border(fieldBackground, 1.0f, outline, fieldShape), 12.0f, 0.0f, 2);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         RowMeasurePolicy rowPolicy = BoxMeasureKt.rowMeasurePolicy(ArrangementDefaults.start, centerVertically, composeViewHost, 48);
         int keyHash3 = Long.hashCode(composeViewHost.compositeKeyHash);
         CompositionLocalMap localMap3 = composeViewHost.currentCompositionLocalMap();
         Modifier materialized3 = NodeChain.materializeModifier(composeViewHost, fieldModifier);
         composeViewHost.beginNode();
         if (composeViewHost.inserting) {
            composeViewHost.createNode(factory);
         } else {
            composeViewHost.useNode();
         }
         ComposeHelpers.set(setMeasurePolicy, composeViewHost, rowPolicy);
         ComposeHelpers.set(setLocalMap, composeViewHost, localMap3);
         Strings.updateCompositeKeyHash(keyHash3, composeViewHost, setHash, composeViewHost, setKey);
         ComposeHelpers.set(setModifier, composeViewHost, materialized3);
         VectorIcon searchIcon = SearchIcons.searchIcon();
         long textHint = AppColors.textHint;
         IconComposables.Icon(searchIcon, null, SizeModifiers.size(instance, 16.0f), textHint, composeViewHost, 432, 0);
         Predicates.Spacer(composeViewHost, SizeModifiers.width(instance, 8.0f));
         WeightSpec weightSpec = new WeightSpec(1.0f, true);
         MeasurePolicy inputPolicy = ColumnLayouts.boxMeasurePolicy(topStart, false);
         int keyHash4 = Long.hashCode(composeViewHost.compositeKeyHash);
         CompositionLocalMap localMap4 = composeViewHost.currentCompositionLocalMap();
         Modifier materialized4 = NodeChain.materializeModifier(composeViewHost, weightSpec);
         composeViewHost.beginNode();
         if (composeViewHost.inserting) {
            composeViewHost.createNode(factory);
         } else {
            composeViewHost.useNode();
         }
         ComposeHelpers.set(setMeasurePolicy, composeViewHost, inputPolicy);
         ComposeHelpers.set(setLocalMap, composeViewHost, localMap4);
         Strings.updateCompositeKeyHash(keyHash4, composeViewHost, setHash, composeViewHost, setKey);
         ComposeHelpers.set(setModifier, composeViewHost, materialized4);
         String queryText = (String) query.getValue();
         TextStyle inputStyle = TextStyle.copy(bodyStyle, textPrimary, 0L, null, null, 0L, 0L, null, 16777214);
         SolidColorBrush cursorBrush = new SolidColorBrush(textPrimary);
         Modifier inputModifier = SizeModifiers.fillMaxWidth(instance, 1.0f);
         Object onValueChange = composeViewHost.rememberedValue();
         MutableState queryRef;
         // The change callback is remembered once with the first query state object; since the
         // query is also remembered once, the two stay paired for the life of this call site.
         if (onValueChange == empty) {
            onValueChange = new StateSetter(queryRef = query, 17);
            composeViewHost.updateRememberedValue(onValueChange);
         } else {
            queryRef = query;
         }
         TextFields.BasicTextField(queryText, (ConsentCallback) onValueChange, inputModifier, false, inputStyle, null, null, true, 0, 0, null, null, null, cursorBrush, null, composeViewHost, 100663728,
               0, 48856);
         // The hint is placed in the same box as the field and shown only while the query is
         // empty.
         if (((String) queryRef.getValue()).length() == 0) {
            composeViewHost.startReplaceableGroup(1079262368);
            TextComposables.Text(ComposeHelpers.stringResource(R.string.split_tunnel_search_hint, composeViewHost), null, textHint, null, 0L, null, 0L, null, 0L, 0, false, 0,
                  0, bodyStyle, composeViewHost, 0, 0, 131066);
            composeViewHost.end(false);
         } else {
            composeViewHost.startReplaceableGroup(1079489846);
            composeViewHost.end(false);
         }
         composeViewHost.end(true);
         // The clear control is shown only while the query is non-empty; its remembered
         // ClearQueryAction holds the same query state object, so a tap acts on this query.
         if (((String) queryRef.getValue()).length() > 0) {
            composeViewHost.startReplaceableGroup(-603870202);
            Predicates.Spacer(composeViewHost, SizeModifiers.width(instance, 8.0f));
            Modifier clearSize = SizeModifiers.size(instance, 18.0f);
            ShapeSpec circle = ShapeDefaults.circle;
            Modifier clearBox = CoroutineScopeKt.border(BackgroundKt.background(FlowUtilsKt.clip(clearSize, circle), AppColors.surfaceVariant, rect), 1.0f, outline, circle);
            Object clearAction = composeViewHost.rememberedValue();
            if (clearAction == empty) {
               clearAction = new ClearQueryAction(queryRef, 11);
               composeViewHost.updateRememberedValue(clearAction);
            }
            Modifier clearModifier = BuildersKt.clickable(clearBox, false, null, (Provider) clearAction, 15);
            MeasurePolicy clearPolicy = ColumnLayouts.boxMeasurePolicy(center, false);
            int keyHash5 = Long.hashCode(composeViewHost.compositeKeyHash);
            CompositionLocalMap localMap5 = composeViewHost.currentCompositionLocalMap();
            Modifier materialized5 = NodeChain.materializeModifier(composeViewHost, clearModifier);
            composeViewHost.beginNode();
            if (composeViewHost.inserting) {
               composeViewHost.createNode(factory);
            } else {
               composeViewHost.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composeViewHost, clearPolicy);
            ComposeHelpers.set(setLocalMap, composeViewHost, localMap5);
            Strings.updateCompositeKeyHash(keyHash5, composeViewHost, setHash, composeViewHost, setKey);
            ComposeHelpers.set(setModifier, composeViewHost, materialized5);
            IconComposables.Icon(ComposableLambdas.clearIcon(), ComposeHelpers.stringResource(R.string.common_clear, composeViewHost), SizeModifiers.size(instance, 11.0f), textSecondary, composeViewHost, 384, 0);
            composeViewHost.end(true);
            composeViewHost.end(false);
         } else {
            composeViewHost.startReplaceableGroup(-603061040);
            composeViewHost.end(false);
         }
         Strings.endNodeAndSpace(composeViewHost, true, instance, 14.0f, composeViewHost);
         // The spinner shows only when the list is empty and loading is true. An empty list with
         // loading false shows the list area with no rows.
         if (apps.isEmpty() && loading) {
            composeViewHost.startReplaceableGroup(1286671921);
            MeasurePolicy loadingPolicy = ColumnLayouts.boxMeasurePolicy(center, false);
            int keyHash5 = Long.hashCode(composeViewHost.compositeKeyHash);
            CompositionLocalMap localMap5 = composeViewHost.currentCompositionLocalMap();
            Modifier materialized5 = NodeChain.materializeModifier(composeViewHost, fillMaxSize);
            composeViewHost.beginNode();
            if (composeViewHost.inserting) {
               composeViewHost.createNode(factory);
            } else {
               composeViewHost.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composeViewHost, loadingPolicy);
            ComposeHelpers.set(setLocalMap, composeViewHost, localMap5);
            Strings.updateCompositeKeyHash(keyHash5, composeViewHost, setHash, composeViewHost, setKey);
            ComposeHelpers.set(setModifier, composeViewHost, materialized5);
            ProgressIndicators.CircularProgressIndicator(SizeModifiers.size(instance, 28.0f), textSecondary, 2.5f, 0L, 0, 0.0f, composeViewHost, 390);
            composeViewHost.end(true);
            composeViewHost.end(false);
         } else {
            composeViewHost.startReplaceableGroup(-789765505);
            ContentPadding contentPadding = new ContentPadding(12.0f, 4.0f, 12.0f, 64.0f);
            SpacedBy spacing = new SpacedBy(2.0f, new Preconditions(2));
            // List content is rebuilt when the filtered list instance changes or onToggle reports
            // a change.
            boolean contentChanged = composeViewHost.changedInstance(filteredApps) | (dirty & 896) == 256;
            Object listContent = composeViewHost.rememberedValue();
            if (contentChanged || listContent == empty) {
               listContent = new AppListContent(20, filteredApps, onToggle);
               composeViewHost.updateRememberedValue(listContent);
            }
            LazyLists.LazyColumn(24582, 490, null, spacing, null, null, (ConsentCallback) listContent, composeViewHost, null, fillMaxSize, contentPadding, false);
            composeViewHost.end(false);
         }
         composeViewHost.end(true);
         // selectedCount drives visibility: the content fades and scales in from its centre over
         // 180 ms when the count goes above zero, and fades and scales out over 140 ms when it
         // drops to zero, aligned to the bottom end of the root box.
         boolean visible = selectedCount > 0;
         EnterSpec fadeIn = Transitions.fadeIn(NodeChain.tween(180, null, 6), 2);
         TweenSpec enterTween = NodeChain.tween(180, null, 6);
         long transformOrigin = TransformOrigins.CENTER;
         EnterSpec enter = fadeIn.plus(new EnterSpec(new TransitionData(null, null, null, new ScaleSpec(transformOrigin, enterTween), null, 119)));
         ExitSpec fadeOut = Transitions.fadeOut(NodeChain.tween(140, null, 6), 2);
         TweenSpec exitTween = NodeChain.tween(140, null, 6);
         ExitSpec exit = fadeOut.plus(new ExitSpec(new TransitionData(null, null, null, new ScaleSpec(transformOrigin, exitTween), null, 119)));
         BoxAlignment bottomEnd = Alignments.bottomEnd;
         PackedFloats.AnimatedVisibility(visible, FlowUtilsKt.paddingEdgesWithDefaults(BoxScopeInstance.INSTANCE.align(instance, bottomEnd), 0.0f, 0.0f, 20.0f, 20.0f, 3), enter, exit, null,
               ComposableLambdas.rememberComposableLambda(1747350196, new FabContent(1, onDone), composeViewHost), composeViewHost, 200064, 16);
         composeViewHost.end(true);
      } else {
         composeViewHost.skipToGroupEnd();
      }
      ScopeUpdate endRestartGroup = composeViewHost.endRestartGroup();
      if (endRestartGroup != null) {
         // The block captures all five parameters and the original changed value, not dirty, so a
         // rerun compares them again.
         endRestartGroup.block = new SplitTunnelBlock(apps, loading, onToggle, onDone, loadApps, changed);
      }
   }

   /**
    * Reads a composition local from the map stored on the layout node that owns this modifier
    * node. A detached node is reported through Checks.fail before the map is read.
    */
   public static final Object readCompositionLocal(ModifierLocalNode modifierLocalNode, LocalKeyRef localKeyRef) {
      if (!((ModifierNode) modifierLocalNode).node.isAttached) {
         Checks.fail("Cannot read CompositionLocal because the Modifier node is not currently attached.");
      }
      CompositionLocalMap localMap = (CompositionLocalMap) NodeChain.requireLayoutNode(modifierLocalNode).compositionLocalMap;
      return ComposablesKt.readLocal(localMap, localKeyRef);
   }

   /**
    * The list must be sorted ascending by b, as binarySearchIndex requires. Starting at the first
    * position whose b is not below start, entries are removed while b < end, so the removed
    * entries have start <= b < end. Example: b values 1, 3, 5, 7 with start = 3 and end = 6 leave
    * 1 and 7.
    */
   public static final void removeEntriesInRange(List list, int start, int end) {
      int index = binarySearchIndex(start, list);
      // A miss returns -(insertion point + 1), and this turns it back into the insertion point.
      // When several entries have b equal to start, the search may stop at any of them, and equal
      // entries before that one are kept.
      if (index < 0) {
         index = -(index + 1);
      }
      while (index < list.size() && ((IndexedOffset) list.get(index)).b < end) {
         list.remove(index);
      }
   }

   /**
    * Binary search over entries sorted ascending by b. Returns the index of an entry whose b
    * equals key, or -(insertion point + 1) when none does, so a miss is negative even at insertion
    * point 0. Example: b values 1, 3, 5, 7 and key 4 probe 3 then 5, finish with low at 2, and
    * return -3.
    */
   public static final int binarySearchIndex(int key, List list) {
      int high = list.size() - 1;
      int low = 0;
      while (low <= high) {
         // The unsigned shift halves the sum correctly even if low + high overflows int.
         int mid = (low + high) >>> 1;
         int comparison = kotlin.comparisons.ComparisonsKt.compareValues(((IndexedOffset) list.get(mid)).b, key);
         if (comparison < 0) {
            low = mid + 1;
         } else {
            if (comparison <= 0) {
               return mid;
            }
            high = mid - 1;
         }
      }
      return -(low + 1);
   }

   /**
    * True when point lies inside the node's rectangle, edges included. The origin is the inner
    * coordinator's local position of 0L, in float bits; size packs width in the high 32 bits and
    * height in the low 32 bits as plain ints, while point packs x and y as float bits. Example:
    * origin (10, 20) with size 100 by 50 accepts x from 10 to 110 and y from 20 to 70. A detached
    * node or coordinator gives false.
    */
   public static final boolean isPointInBounds(MeasuredNode measuredNode, long point) {
      if (measuredNode.node.isAttached) {
         MeasureNode measureNode = NodeChain.requireLayoutNode(measuredNode).nodes.innerCoordinator;
         if (measureNode.tail.isAttached) {
            long position = measureNode.localPosition(0L);
            float left = Float.intBitsToFloat((int) (position >> 32));
            float top = Float.intBitsToFloat((int) (position & 4294967295L));
            long size = measuredNode.size;
            float bottom = ((int) (size & 4294967295L)) + top;
            float x = Float.intBitsToFloat((int) (point >> 32));
            if (left <= x && x <= ((int) (size >> 32)) + left) {
               float y = Float.intBitsToFloat((int) (point & 4294967295L));
               if (top <= y && y <= bottom) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * Consumes one slot: the value at slotIndex(index) is read and overwritten with EMPTY before
    * the check, so the slot is cleared even when the check fails. The comparison is by reference,
    * so an equal but distinct object counts as a mismatch and goes to ComposerErrors.error.
    */
   public static final void checkSlotTableSync(SlotTable slotTable, int index, Object expected) {
      int slotIndex = slotTable.slotIndex(index);
      Object[] slots = slotTable.slots;
      Object actual = slots[slotIndex];
      slots[slotIndex] = Markers.EMPTY;
      if (expected == actual) {
         return;
      }
      ComposerErrors.error("Slot table is out of sync (expected " + expected + ", got " + actual + ")");
   }

   /**
    * countOrElement has three shapes: null means the default is read from stateKeyLocal first, an
    * Integer is a count, and anything else is a single ProvidedValue whose update() result is
    * returned.
    */
   public static final Object resolveCompositionValue(FlowSource flowSource, Object countOrElement) {
      if (countOrElement == null) {
         countOrElement = readDefaultValue(flowSource);
      }
      // == compares references, but Integer.valueOf keeps one cached instance for 0, so a zero
      // boxed by valueOf or autoboxing matches. A zero count returns the noThreadElements marker
      // without touching any local.
      if (countOrElement == Integer.valueOf(0)) {
         return noThreadElements;
      }
      if (countOrElement instanceof Integer) {
         // A non-zero count builds a ProvidedValues sized by that count and passes it to
         // getLocalValue with valueLocal.
         return flowSource.getLocalValue(valueLocal, new ProvidedValues(((Number) countOrElement).intValue(), flowSource));
      }
      return ((ProvidedValue) countOrElement).update();
   }

   /**
    * Appends, in document order, every node reached by descending from the given group. A group
    * that is itself a node is added and its children are not visited. Recursion depth equals the
    * nesting depth of the groups.
    */
   public static final void collectLeaves(NodeTree nodeTree, ArrayList nodes, int group) {
      if (nodeTree.isNode(group)) {
         nodes.add(nodeTree.nodeAt(group));
         return;
      }
      // Each group takes five ints in groups, and the fourth holds the group's size counted in
      // groups, itself included, so group plus size is the first index past its subtree and each
      // child step jumps over that child's whole subtree. Example: group 0 of size 4 whose child 1
      // has size 2 visits children 1 and 3.
      int end = group + nodeTree.groups[(group * 5) + 3];
      for (int child = group + 1; child < end; child += nodeTree.groups[(5 * child) + 3]) {
         collectLeaves(nodeTree, nodes, child);
      }
   }

   /**
    * The default is a boxed 0, which resolveCompositionValue treats as a zero count.
    */
   public static final Object readDefaultValue(FlowSource flowSource) {
      Integer initial = 0;
      return flowSource.getLocalValue(stateKeyLocal, initial);
   }

   /**
    * then places the ConsentWrapper after every element already in modifier, at the end of the
    * chain.
    */
   public static final Modifier applyModifier(Modifier modifier, ConsentCallback consentCallback) {
      return modifier.then(new ConsentWrapper(consentCallback));
   }

   /**
    * Accepts the shapes that resolveCompositionValue returns. The noThreadElements marker does
    * nothing. A single value is restored through the ProvidedValue read from providerLocal. A
    * ProvidedValues restores each element with its saved value, from the last index down to 0; an
    * empty one returns at once.
    */
   public static final void provideLocalValue(FlowSource flowSource, Object oldState) {
      if (oldState == noThreadElements) {
         return;
      }
      if (!(oldState instanceof ProvidedValues)) {
         ((ProvidedValue) flowSource.getLocalValue(providerLocal, null)).restore(oldState);
         return;
      }
      ProvidedValues providedValues = (ProvidedValues) oldState;
      ProvidedValue[] elements = providedValues.elements;
      int index = elements.length - 1;
      if (index < 0) {
         return;
      }
      while (true) {
         int next = index - 1;
         elements[index].restore(providedValues.values[index]);
         if (next < 0) {
            return;
         } else {
            index = next;
         }
      }
   }

   /**
    * x goes in the high 32 bits and y in the low 32 bits as raw float bits, the layout that
    * isPointInBounds and getOffsetForPosition read. The mask keeps y's sign from filling the high
    * half: y = -1.0f has bits 0xBF800000, which widen to a negative long and would overwrite x
    * without it.
    */
   public static final long packPoint(PointF pointF) {
      float x = pointF.x;
      float y = pointF.y;
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   /**
    * Compares against four fixed packed values and names the matching model; any other value gives
    * "Unknown".
    */
   public static String colorModelName(long packedValue) {
      if (longEquals(packedValue, 12884901888L)) {
         return "Rgb";
      }
      if (longEquals(packedValue, 12884901889L)) {
         return "Xyz";
      }
      if (longEquals(packedValue, 12884901890L)) {
         return "Lab";
      }
      if (longEquals(packedValue, 17179869187L)) {
         return "Cmyk";
      }
      return "Unknown";
   }

   /**
    * Builds the default colour set from theme tokens on first use and stores it in
    * theme.cachedColors, so later calls return the same object without reading tokens again. Each
    * disabled entry is its token colour at 0.38 alpha, container, content and outline use their
    * token colours as they are, and the three remaining slots are transparent.
    */
   public static ColorSet getDefaultColors(Theme theme) {
      ColorSet colorSet = theme.cachedColors;
      if (colorSet == null) {
         long containerColor = ColorKt.fromToken(theme, ColorTokens.container);
         long transparent = ColorValue.TRANSPARENT;
         ColorToken contentToken = ColorTokens.content;
         long contentColor = ColorKt.fromToken(theme, contentToken);
         ColorToken disabledToken = ColorTokens.disabledContent;
         return theme.cachedColors = new ColorSet(containerColor, transparent, contentColor, transparent, ColorValue.withAlpha(0.38f, ColorKt.fromToken(theme, disabledToken)), transparent,
            ColorValue.withAlpha(0.38f, ColorKt.fromToken(theme, disabledToken)), ColorKt.fromToken(theme, contentToken), ColorKt.fromToken(theme, ColorTokens.outline),
            ColorValue.withAlpha(0.38f, ColorKt.fromToken(theme, disabledToken)), ColorValue.withAlpha(0.38f, ColorKt.fromToken(theme, ColorTokens.disabledOutline)),
            ColorValue.withAlpha(0.38f, ColorKt.fromToken(theme, disabledToken)));
      }
      return colorSet;
   }

   public static final boolean longEquals(long value, long other) {
      return value == other;
   }

   /**
    * Puts a decimal point decimals digits from the right and drops trailing zeros of the fraction.
    * Examples with decimals = 2: 12345 gives "123.45", 12340 gives "123.4" and 12300 gives "123".
    * A decimals of 0 or below returns the plain digits.
    */
   public static final String formatDecimal(BigInteger value, int decimals) {
      // Example: 12305 with decimals 2 splits into 123 and remainder 5, padStart turns 5 into "05"
      // so the leading zero of the fraction survives, and the result is "123.05".
      if (decimals <= 0) {
         return value.toString();
      }
      BigInteger divisor = BigInteger.TEN.pow(decimals);
      BigInteger wholePart = value.divide(divisor);
      BigInteger fraction = value.remainder(divisor);
      if (fraction.signum() == 0) {
         return wholePart.toString();
      }
      String fractionDigits = kotlin.text.StringsKt.trimEnd(StringUtils.padStart(decimals, fraction.toString()), '0');
      return wholePart + "." + fractionDigits;
   }

   public static AnimationState copyWithValue(AnimationState animationState, float newValue) {
      // Keeps the converter, timestamps and running flag, and sets the value to newValue. The
      // velocity goes into a new FloatVector built from the old one's value, not into the old
      // instance.
      return new AnimationState(animationState.converter, Float.valueOf(newValue), new FloatVector(((FloatVector) animationState.velocity).value), animationState.lastFrameTimeNanos, animationState.finishedTimeNanos, animationState.isRunning);
   }

   public static AnimationState floatAnimationState(float initialVelocity, int defaults) {
      // Bit 2 of defaults discards the passed initialVelocity and uses 0.
      if ((defaults & 2) != 0) {
         initialVelocity = 0.0f;
      }
      // The state starts at value 0, not running, with both frame and finish times at
      // Long.MIN_VALUE.
      return new AnimationState(PackedFloats.FLOAT_CONVERTER, Float.valueOf(0.0f), new FloatVector(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   // Relates an offset to the [start, end) range; with reverse set the distance is taken from the range end.
   public static final int adjustOffset(int offset, int start, int end, boolean reverse) {
      if (start >= end) {
         if (reverse) {
            return 0;
         }
         return end - start;
      }
      // Example: start 5, end 10, offset 7 and reverse false: 5 <= 7, so the result is 7 - 5 = 2.
      // An empty or inverted range returns 0 when reversed and end - start otherwise.
      if (!reverse ? start <= offset : end - start > offset) {
         if (!reverse) {
            return offset - start;
         }
      } else {
         if (reverse ? start > offset : end - start <= offset) {
            if (!reverse) {
               return 0;
            }
            return end - start;
         }
         if (reverse) {
            return offset - start;
         }
      }
      return offset;
   }

   static {
      // Runs once when the class is initialized, before any static method here can read these
      // fields, and every caller then shares the same objects.
      defaultWidth = 24.0f;
      defaultHeight = 24.0f;
      resumeToken = new NamedToken("RESUME_TOKEN", 18);
      ComposableBody composableBody = new ComposableBody(21);
      composableContent = new ComposableLambda(-1144863303, composableBody, false);
      unitDensity = new DensityImpl(1.0f, 1.0f);
      tagTwo = new IntTag(2);
      tagFive = new IntTag(5);
      code1000 = new StatusCode(1000);
      new StatusCode(1007);
      code1008 = new StatusCode(1008);
      code1002 = new StatusCode(1002);
      stateReg = new NamedToken("STATE_REG", 18);
      stateCompleted = new NamedToken("STATE_COMPLETED", 18);
      stateCancelled = new NamedToken("STATE_CANCELLED", 18);
      noResult = new NamedToken("NO_RESULT", 18);
      paramClause0 = new NamedToken("PARAM_CLAUSE_0", 18);
      noThreadElements = new NamedToken("NO_THREAD_ELEMENTS", 18);
      stateKeyLocal = new LocalKey(13, (byte) 0);
      providerLocal = new LocalKey(14, (byte) 0);
      valueLocal = new LocalKey(15, (byte) 0);
      // The array is filled in construction order, with index 0 set first and the rest after all
      // features exist.
      ApiFeature[] features = new ApiFeature[8];
      features[0] = new ApiFeature("auth_api_credentials_begin_sign_in", 9L);
      signOutFeature = new ApiFeature("auth_api_credentials_sign_out", 2L);
      ApiFeature authorizeFeature = new ApiFeature("auth_api_credentials_authorize", 1L);
      ApiFeature revokeAccessFeature = new ApiFeature("auth_api_credentials_revoke_access", 1L);
      savePasswordFeature = new ApiFeature("auth_api_credentials_save_password", 4L);
      signInIntentFeature = new ApiFeature("auth_api_credentials_get_sign_in_intent", 6L);
      ApiFeature saveLinkingTokenFeature = new ApiFeature("auth_api_credentials_save_account_linking_token", 3L);
      ApiFeature phoneNumberHintFeature = new ApiFeature("auth_api_credentials_get_phone_number_hint_intent", 3L);
      features[1] = signOutFeature;
      features[2] = authorizeFeature;
      features[3] = revokeAccessFeature;
      features[4] = savePasswordFeature;
      features[5] = signInIntentFeature;
      features[6] = saveLinkingTokenFeature;
      features[7] = phoneNumberHintFeature;
      allFeatures = features;
   }

   /**
    * Returns, in Network.getEntries() order, every Network whose set from getSupportedCurrencies
    * contains currencyCode; the list is empty when none does.
    */
   public static final ArrayList getCurrenciesForRegion(Token currencyCode) {
      ArrayList regions = new ArrayList();
      List entries = Network.getEntries();
      Iterator it = entries.iterator();
      while (it.hasNext()) {
         Object next = it.next();
         if (getSupportedCurrencies((Network) next).contains(currencyCode)) {
            regions.add(next);
         }
      }
      return regions;
   }

   /**
    * The region's ordinal is mapped through RegionWhenMappings.regionOrdinals; a mapped value of 1
    * gives USDC alone, and every other value, including 0, gives USDT and USDC.
    */
   public static final Set getSupportedCurrencies(Network region) {
      int mapped = RegionWhenMappings.regionOrdinals[region.ordinal()];
      Token usdc = Token.USDC;
      switch (mapped) {
         case 1:
            return SetsKt.setOf(usdc);
         default:
            return SetsKt.setOf(new Token[]{Token.USDT, usdc});
      }
   }

   /**
    * Runs action for upstream values through a MapLatestBlock inside a MergedFlow, wraps that with
    * withBuffer(…, 0) and collects into EmptyCollector, so only the side effects of action matter.
    * The suspension marker is returned unchanged so the caller suspends; any other completion is
    * reported as Unit.
    */
   public static final Object collectFlow(Dispatcher2 upstream, Function2 action, SuspendLambda continuation) {
      MapLatestBlock block = new MapLatestBlock(action, null, 0);
      OverflowStrategy overflow = OverflowStrategy.SUSPEND;
      EmptyContext context = EmptyContext.INSTANCE;
      Object result = BuildersKt.withBuffer(new MergedFlow(block, upstream, context, -2, overflow), 0).collect(EmptyCollector.INSTANCE, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Cancels a work item and the items depending on it in two phases: the database walk below
    * marks each reached item cancelled, and then the root id alone is cancelled in the processor
    * and in every scheduler.
    */
   public static final void cancelWorkRecursively(WorkManagerInstance workManagerInstance, String workSpecId) {
      WorkDatabase workDatabase = workManagerInstance.workDatabase;
      WorkSpecDao workSpecDao = workDatabase.workSpecDao();
      DependencyDao dependencyDao = workDatabase.dependencyDao();
      ArrayList pendingIds = kotlin.collections.CollectionsKt.arrayListOf(new String[]{workSpecId});
      // Breadth-first walk over dependents, starting at workSpecId. There is no visited set, so a
      // work item reachable through several dependency paths is handled once per path.
      while (!pendingIds.isEmpty()) {
         String currentId = (String) kotlin.collections.CollectionsKt.removeFirst(pendingIds);
         WorkInfo.State workInfoState = workSpecDao.getState(currentId);
         // Items already SUCCEEDED or FAILED keep their state, and any other state, including one
         // already cancelled, is set to cancelled again. Dependents are queued in every case, so
         // the walk continues past finished items.
         if (workInfoState != WorkInfo.State.SUCCEEDED && workInfoState != WorkInfo.State.FAILED) {
            workSpecDao.setCancelledState(currentId);
         }
         pendingIds.addAll(dependencyDao.getDependentWorkIds(currentId));
      }
      Processor processor = workManagerInstance.processor;
      WorkerWrapper workerWrapper;
      // The lock covers recording the id and removing its worker together, so another thread
      // holding the same lock never sees one without the other; the interrupt runs after the lock
      // is released, on the wrapper taken out inside it.
      synchronized (processor.lock) {
         Logger.get().debug(Processor.TAG, "Processor cancelling " + workSpecId);
         processor.cancelledIds.add(workSpecId);
         workerWrapper = processor.cleanUpWorker(workSpecId);
      }
      Processor.interrupt(workSpecId, workerWrapper, 1);
      // Each scheduler receives only workSpecId, not the dependent ids found by the walk above.
      for (Scheduler scheduler : (List<Scheduler>) workManagerInstance.schedulers) {
         scheduler.cancel(workSpecId);
      }
   }

   /**
    * Subclasses supply these five operations on waiter nodes, listener nodes and future state; no
    * method in this class calls them.
    */
   public abstract void putNext(WaiterNode waiter, WaiterNode next);

   public abstract void putThread(WaiterNode waiter, Thread thread);

   public abstract boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update);

   public abstract boolean casValue(FutureState future, Object expect, Object update);

   public abstract boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update);
}
