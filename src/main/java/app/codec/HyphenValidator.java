/*
 * Throws IllegalArgumentException naming the index and the character found unless str has '-' at
 * index; an index outside str fails earlier, in charAt.
 */
package app.codec;

import androidx.appcompat.app.v0_2;

public class HyphenValidator extends LongBytesWriter {
    public static final void checkHyphenAt(int index, String str) {
        if (str.charAt(index) != '-') {
            StringBuilder message = v0_2.u(index, "Expected '-' (hyphen) at index ", ", but was '");
            message.append(str.charAt(index));
            message.append('\'');
            throw new IllegalArgumentException(message.toString().toString());
        }
    }
}
