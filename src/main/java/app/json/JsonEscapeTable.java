/*
 * Builds two lookup tables once, in the static block at class load. ESCAPES is indexed by the
 * letter written after a backslash and gives the character it stands for, e.g. ESCAPES['n'] is
 * '\n'. BYTE_CLASSES maps an ASCII code to one of the class constants above.
 */
package app.json;

/* Json escape table */
public final class JsonEscapeTable {
    public static final int UNICODE = 1;
    public static final int BACKSLASH = 2;
    public static final int SPECIAL1 = 3;
    public static final int COMMA = 4;
    public static final int COLON = 5;
    public static final int START_OBJECT = 6;
    public static final int END_OBJECT = 7;
    public static final int START_ARRAY = 8;
    public static final int END_ARRAY = 9;
    public static final int INVALID = 127;  // equivalent to 0x7f

    public static final JsonEscapeTable INSTANCE = new JsonEscapeTable();
    /**
     * Indexed by codes 0 to 125; entries left at 0 mark ordinary characters, e.g.
     * BYTE_CLASSES['a'] is 0 while BYTE_CLASSES[','] is COMMA. Callers must keep indexes below
     * 126, which excludes '~'.
     */
    public static final byte[] BYTE_CLASSES = new byte[0x7e];

    public static final char[] ESCAPES = new char[0x75];
    static {
        for (int i = 0; i < 0x20; ++i) {
            setEscape(i, 'u');
        }
        setEscape('\b', 'b');
        setEscape('\t', 't');
        setEscape('\n', 'n');
        setEscape('\f', 'f');
        setEscape('\r', 'r');
        setEscape('/', '/');
        setEscape('"', '"');
        setEscape('\\', '\\');

        // control characters and space are invalid by default
        for (int i = 0; i < 0x21; ++i) {
            // Covers codes 0 through 32; the whitespace entries below must be set after this loop,
            // or INVALID would overwrite them.
            setValidByte(i);
        }

        // white space
        setByte(' ', SPECIAL1);
        setByte('\t', SPECIAL1);
        setByte('\n', SPECIAL1);
        setByte('\r', SPECIAL1);

        // valid chars:
        setByte(',', COMMA);
        setByte(':', COLON);
        setByte('{', START_OBJECT);
        setByte('}', END_OBJECT);
        setByte('[', START_ARRAY);
        setByte(']', END_ARRAY);

        // string quote and escape character
        setByte('"', UNICODE);
        setByte('\\', BACKSLASH);
    }

    private JsonEscapeTable() {}

    // Stores the original character under its escape letter; 'u' escapes have no entry.
    public static void setEscape(int ch, char escape) {
        // A 'u' entry would need index 117, one past the end of the 117-slot array; in JSON a 'u'
        // escape is followed by hex digits instead.
        if (escape != '\u0075') {
            ESCAPES[escape] = (char) ch;
        }
    }

    private static void setValidByte(int ch) {
        BYTE_CLASSES[ch] = (byte) INVALID;
    }

    private static void setByte(char ch, int byteClass) {
        BYTE_CLASSES[ch] = (byte) byteClass;
    }
}
