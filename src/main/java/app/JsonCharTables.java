/*
 * Builds two lookup tables once at class load for reading JSON text: one maps the letter after a
 * backslash to the character it yields, the other gives each character code below 126 a token
 * class. The static initializer must allocate both arrays before INSTANCE fills them.
 */
package app;

public final class JsonCharTables
{
    public static final JsonCharTables INSTANCE;
    // Maps an escape letter to the character it stands for
    public static final char[] escapeToChar;
    // Maps a character to its token class
    public static final byte[] charToToken;
    
    private JsonCharTables() {
    }
    
    private final void initEscapes() {
        for (int i = 0; i < 32; ++i) {
            this.mapEscape(i, 'u');
        }
        this.mapEscape(8, 'b');
        this.mapEscape(9, 't');
        this.mapEscape(10, 'n');
        this.mapEscape(12, 'f');
        this.mapEscape(13, 'r');
        this.mapEscapeChar('/', '/');
        this.mapEscapeChar('\"', '\"');
        this.mapEscapeChar('\\', '\\');
    }
    
    private final void initTokens() {
        for (int i = 0; i < 33; ++i) {
            // Codes 0 to 32 all start with class 127. The whitespace mappings below must run after
            // this loop, because they overwrite the entries for newline, tab, carriage return and
            // space.
            this.mapToken(i, (byte)127);
        }
        this.mapTokenChar('\n', (byte)3);
        this.mapTokenChar('\t', (byte)3);
        this.mapTokenChar('\r', (byte)3);
        this.mapTokenChar(' ', (byte)3);
        this.mapTokenChar(',', (byte)4);
        this.mapTokenChar(':', (byte)5);
        this.mapTokenChar('{', (byte)6);
        this.mapTokenChar('}', (byte)7);
        this.mapTokenChar('[', (byte)8);
        this.mapTokenChar(']', (byte)9);
        this.mapTokenChar('\"', (byte)1);
        this.mapTokenChar('\\', (byte)2);
    }
    
    private final void mapEscape(final int n, final char c) {
        // Skipping 'u' keeps the write inside the 117-slot array: 'u' is code 117, one past the
        // last index, and 't' at 116 is the highest letter stored. Example: mapEscape(10, 'n')
        // sets escapeToChar['n'] to (char)10.
        if (c != 'u') {
            JsonCharTables.escapeToChar[(int)c] = (char)n;
        }
    }
    
    private final void mapEscapeChar(final char c, final char c2) {
        this.mapEscape(c, c2);
    }
    
    private final void mapToken(final int n, final byte b) {
        // Characters not listed keep the array default of 0, and indexes must stay below 126, the
        // array length; '}' at 125 is the largest code mapped.
        JsonCharTables.charToToken[n] = b;
    }
    
    private final void mapTokenChar(final char c, final byte b) {
        this.mapToken((int)c, b);
    }
    
    static {
        INSTANCE = new JsonCharTables();
        escapeToChar = new char[117];
        charToToken = new byte[126];
        JsonCharTables.INSTANCE.initEscapes();
        JsonCharTables.INSTANCE.initTokens();
    }
}
