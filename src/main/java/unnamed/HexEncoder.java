/*
 * Encodes bytes as two hex digits each, using a 16-character alphabet from the config and a
 * 512-entry lookup table filled once in the constructor.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends BaseEncoder {
    public final char[] hexChars;

    public HexEncoder(EncodingConfig config) {
        super(config, null);
        char[] hexadecimal = config.alphabet;
        // An alphabet of any length other than 16 is rejected before the table is built.
        if (hexadecimal.length != 16) {
            com.google.common.base.Preconditions.checkArgument(false);
            throw null;
        }
        this.hexChars = new char[512];
        // first half holds the high-nibble digit, second half the low-nibble digit
        for (int i = 0; i < 256; i++) {
            this.hexChars[i] = hexadecimal[i >>> 4];
            this.hexChars[i | 256] = hexadecimal[i & 15];
        }
    }

    @Override // unnamed.BaseEncoder
    public void appendHex(StringBuilder appendable, byte[] binaryData, int size) throws IOException {
        // Requires 0 <= size <= binaryData.length, and only the first size bytes are written.
        com.google.common.base.Preconditions.checkPositionIndexes(0, size, binaryData.length);
        for (int i = 0; i < size; i++) {
            // Example: byte -85 masks to 171, so the method appends hexChars[171], which is
            // alphabet[10], and then hexChars[427], which is alphabet[11].
            int byteValue = binaryData[i] & 255;
            appendable.append(this.hexChars[byteValue]);
            appendable.append(this.hexChars[byteValue | 256]);
        }
    }
}
