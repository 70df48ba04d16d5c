/*
 * Writes a chosen byte range of a long into a byte array, highest byte first, splitting each
 * byte's packed table entry into two output bytes (upper 8 bits first, then lower 8 bits).
 */
package app.codec;

import app.hex.HexDigits;

public class LongBytesWriter {
    // Writes the selected bytes of value, most significant first, as two table characters each.
    public static final void writeLongBytes(long value, byte[] dst, int offset, int startByte, int endByte) {
        // With startByte 0 and endByte 8, index runs from 7 down to 0 and writes sixteen bytes; if
        // last exceeds index, nothing is written.
        int index = 7 - startByte;
        int last = 8 - endByte;
        if (last <= index) {
            while (true) {
                int currentByte = (int) ((value >> (index << 3)) & 255);
                int chars = HexDigits.BYTE_TO_HEX[currentByte];
                int next = offset + 1;
                dst[offset] = (byte) (chars >> 8);
                offset += 2;
                dst[next] = (byte) chars;
                if (index == last) {
                    return;
                } else {
                    index--;
                }
            }
        }
    }
}
