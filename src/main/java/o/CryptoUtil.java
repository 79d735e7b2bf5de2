/*
 * Loads endpoint settings from the app's string resources into a single, weakly held instance. A
 * resource value that starts with a four-character marker is Base64-decoded, reversed and XORed
 * with a one-byte key by decodeConfigString before use. Each string is turned into a Uri by a
 * static method found through reflection. That method's class and method names come from
 * decryptString, a pairwise table cipher whose own helpers are also found by reflection and cached
 * in ClassResolver.methodCache. The read URI must resolve to an activity in this package before
 * the create, remote or fallback URIs are set. Load failures are kept in errorMessage rather than
 * thrown from the constructor.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class CryptoUtil {

    /**
     * Byte table read by buildMethodName; with its current length-one outputs, buildMethodName
     * returns before any entry is read.
     */
    private static final byte[] DECODE_TABLE = new byte[] {};
    /**
     * Masked with 3 or 1 in decryptString to pick the base byte passed to buildMethodName.
     */
    private static final int KEY_MASK = 47;
    /**
     * One-byte key for decodeConfigString, set to -3 by initXorKey in the static initializer; it
     * must be set before any instance decodes a resource.
     */
    private static byte XOR_KEY;
    /**
     * Counters kept modulo 128 and updated at fixed points of loadConfig; the parity of the sums
     * built from them picks which branch runs.
     */
    private static int branchSeed = 0;
    private static int branchState = 1;
    /**
     * Private preferences file named "config", obtained once per instance in the constructor.
     */
    private final SharedPreferences preferences;
    private final Resources resources;
    private final Context context;
    private Uri createUri;
    private Uri writeUri;
    private Uri readUri;
    private String scheme;
    /**
     * Only a weak reference is held, so the instance can be collected once no caller keeps it;
     * getInstance then builds a new one and reads the resources again.
     */
    static private WeakReference<CryptoUtil> instanceRef;
    private String authority;
    /**
     * Message of the ConfigException caught in the constructor; it stays null when loading
     * succeeded.
     */
    private String errorMessage;
    /**
     * Character table for decryptString, which maps each entry through a reflected method before
     * using it as the lookup grid.
     */
    private static char[] decodeChars;
    private Uri fallbackUri;
    private Uri remoteUri;
    /**
     * Mapped through the same reflected method as the table, giving the grid width used in
     * decryptString.
     */
    private static char CHAR_KEY;

    static {
        // The char table and XOR key are set here before any instance exists, because the
        // constructor decodes strings right away.
        initChars();
        initXorKey();
        instanceRef = new WeakReference<CryptoUtil>(null);
    }

    /**
     * Decodes the Base64 text, then writes the bytes in reverse order, each XORed with XOR_KEY.
     * For example, input bytes [a, b, c] become [c^K, b^K, a^K]; with K = -3 (0xFD) a byte 0x41
     * becomes 0xBC. The UTF-8 string goes into box[0], because the method returns nothing.
     */
    private void decodeConfigString(String encoded, Object[] box) {
        byte[] input = Base64.decode(encoded, Base64.DEFAULT);
        byte[] result = new byte[input.length];
        for (int i = 0; i < input.length; i++) {
            result[i] = (byte)(input[input.length - i - 1] ^ XOR_KEY);
        }
        box[0] = new String(result, StandardCharsets.UTF_8);
    }
    /**
     * Only ConfigException is caught and turned into errorMessage; any other throwable from
     * loadConfig reaches the caller.
     */
    public CryptoUtil(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);

        this.resources = context.getResources();
        try {
            loadConfig();
        } catch (ConfigException e) {
            errorMessage = e.getMessage();
        }
    }

    /**
     * The context is used only when a new instance has to be built; later calls with another
     * context get the existing instance back.
     */
    public static CryptoUtil getInstance(Context context) {
        CryptoUtil instance = instanceRef.get();
        if (instance == null) {
            instance = new CryptoUtil(context);
            instanceRef = new WeakReference<CryptoUtil>(instance);
        }
        return instance;
    }

    /**
     * Thrown by loadConfig; the constructor catches it and stores its message.
     */
    public static final class ConfigException extends Exception {
        public ConfigException(String message) {
            super(message);
        }

        public ConfigException(String message, Throwable cause) {
            super(message, cause);
        }


    }

    /**
     * The outer catch rethrows through sneakyThrow without wrapping, so a ConfigException built
     * inside still reaches the constructor's catch as that type.
     */
    private void loadConfig() throws ConfigException {
        try {
            Object[] classNameBox = new Object[1];
            // Decodes the class name used for every reflective parse below. The length is
            // normalizeMetaState(0) + 15, which is 15. The key is lastIndexOf on an empty string,
            // which returns -1, plus 3, so 2.
            decryptString(new char[] {}, KeyEvent.normalizeMetaState(0) + 15,
                    (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 3), classNameBox);
            String mSessionBinder = (String) classNameBox[0];
            Object[] methodNameBox = new Object[1];
            // Decodes the method name for the same reflective call. The length is 4 minus indexOf
            // on an empty string (-1), so 5; the key is 23 less the thread id shifted right by 22.
            decryptString(new char[] {}, 4 - TextUtils.indexOf("", '0'),
                    (byte) (23 - (android.os.Process.myTid() >> 22)), methodNameBox);
            String mToken = (String) methodNameBox[0];
            try {
                // Resource values behind the "&(&&" prefix are stored encoded
                String schemeString = context.getResources().getString(R.string.config_scheme);
                if (schemeString.startsWith("&(&&")) {
                    String decoded = schemeString.substring(4);
                    Object[] box = new Object[1];
                    decodeConfigString(decoded, box);
                    schemeString = ((String) box[0]).intern();
                }
                scheme = schemeString;
                // The authority is used as stored, with no marker check or decoding.
                authority = context.getResources().getString(R.string.config_authority);
                {
                    String readString = context.getResources().getString(R.string.config_read_uri);
                    if (readString.startsWith("&(&&")) {
                        String decoded = readString.substring(4);
                        Object[] box = new Object[1];
                        decodeConfigString(decoded, box);
                        readString = ((String) box[0]).intern();
                    }
                    Uri parsed;
                    try {
                        Object[] box = {readString};
                        // Calls the reflected static String-to-Uri method. On failure the wrapped
                        // cause is rethrown, so the parser's own exception reaches the catch at
                        // the end of the inner try rather than InvocationTargetException.
                        parsed = (Uri) Class.forName(mSessionBinder).getMethod(mToken, String.class).invoke(null, box);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    readUri = parsed;
                }
                {
                    String writeString = context.getResources().getString(R.string.config_write_uri);
                    if (writeString.startsWith("&(&&")) {
                        String decoded = writeString.substring(4);
                        Object[] box = new Object[1];
                        decodeConfigString(decoded, box);
                        writeString = ((String) box[0]).intern();
                    }
                    Uri parsed;
                    try {
                        Object[] box = {writeString};
                        parsed = (Uri) Class.forName(mSessionBinder).getMethod(mToken, String.class).invoke(null, box);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    writeUri = parsed;
                }
                // Runs only after readUri is assigned, because hasBrowserHandler queries
                // activities with that URI as the intent data.
                if (!hasBrowserHandler()) {
                    throw new ConfigException("redirect_uri is not handled by any activity in this app! "
                            + "Ensure that the appAuthRedirectScheme in your build.gradle file is correctly configured, "
                            + "or that an appropriate intent filter exists in your app manifest.");
                }
                // With branchSeed still 0 this sets branchState to 57, which later decides the
                // parity in the create branch and in finalStep.
                int step = branchSeed + 57;
                branchState = step % 128;
                String createString = context.getResources().getString(R.string.config_create_uri);
                if (createString.startsWith("&(&&")) {
                    String decoded = createString.substring(4);
                    Object[] box = new Object[1];
                    decodeConfigString(decoded, box);
                    createString = ((String) box[0]).intern();
                }
                // The remote branch runs only when the create string is null; otherwise the else
                // branch parses the create URI.
                if (createString == null) {
                    String remoteString = context.getResources().getString(R.string.config_remote_uri);
                    if (remoteString.startsWith("&(&&")) {
                        // With branchSeed 0, remoteStep is 91, which is odd, so the decoded string
                        // replaces remoteString.
                        int remoteStep = branchSeed + 91;
                        branchState = remoteStep % 128;
                        String decoded = remoteString.substring(4);
                        Object[] box = new Object[1];
                        decodeConfigString(decoded, box);
                        if (remoteStep % 2 != 0) {
                            remoteString = ((String) box[0]).intern();
                        } else {
                            ((String) box[0]).intern();
                            throw null;
                        }
                    }
                    // Only the branchState update depends on this sum; the parse below always
                    // runs.
                    int parseStep = branchSeed + 101;
                    branchState = parseStep % 128;
                    Uri parsed;
                    try {
                        Object[] box = {remoteString};
                        parsed = (Uri) Class.forName(mSessionBinder).getMethod(mToken, String.class).invoke(null, box);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    remoteUri = parsed;
                    // The fallback URI is parsed only when no scheme was loaded; it reads the same
                    // create-URI resource.
                    if (scheme == null) {
                        String fallbackString = context.getResources().getString(R.string.config_create_uri);
                        if (fallbackString.startsWith("&(&&")) {
                            String decoded = fallbackString.substring(4);
                            Object[] box = new Object[1];
                            decodeConfigString(decoded, box);
                            fallbackString = ((String) box[0]).intern();
                        }
                        // The parity of fallbackStep picks between the two call forms; with
                        // branchSeed 0 it is 11, which is odd, so the else form runs.
                        int fallbackStep = branchSeed + 11;
                        branchState = fallbackStep % 128;
                        Uri fallbackParsed;
                        try {
                            if (fallbackStep % 2 == 0) {
                                Object[] box = new Object[0];
                                box[1] = fallbackString;
                                Class<?> parserClass = Class.forName(mSessionBinder);
                                Class<?>[] parameterTypes = new Class[0];
                                parameterTypes[1] = String.class;
                                fallbackParsed = (Uri) parserClass.getMethod(mToken, parameterTypes).invoke(null, box);
                            } else {
                                Object[] box = {fallbackString};
                                fallbackParsed = (Uri) Class.forName(mSessionBinder).getMethod(mToken, String.class).invoke(null, box);
                            }
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        fallbackUri = fallbackParsed;
                    }
                } else {
                    String createUriString = context.getResources().getString(R.string.config_create_uri);
                    if (createUriString.startsWith("&(&&")) {
                        // With branchState 57 from above, createStep is 164, which is even, so the
                        // decoded string is kept and branchSeed becomes 36.
                        int createStep = branchState + 107;
                        branchSeed = createStep % 128;
                        String decoded = createUriString.substring(4);
                        Object[] box = new Object[1];
                        decodeConfigString(decoded, box);
                        if (createStep % 2 == 0) {
                            createUriString = ((String) box[0]).intern();
                        } else {
                            ((String) box[0]).intern();
                            throw null;
                        }
                    }
                    Uri parsed;
                    try {
                        Object[] box = {createUriString};
                        parsed = (Uri) Class.forName(mSessionBinder).getMethod(mToken, String.class).invoke(null, box);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    createUri = parsed;
                }
            } catch (Exception ex) {
                throw new ConfigException("configuration error");
            }
            // With branchState 57, finalStep is 102, so branchSeed becomes 102 and the parity test
            // below is false.
            int finalStep = branchState + 45;
            branchSeed = finalStep % 128;
            if (finalStep % 2 != 0) {
                int trap = 25 / 0;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a pairwise-substituted string using the resolved character table
    private static void decryptString(char[] encoded, int len, byte key, Object[] result) {
        try {
            // Holds position, the current pair of characters, and their rows and columns; the
            // reflected helpers receive it and fill the row and column fields read below.
            CipherState vars = new CipherState();
            char[] charTable = decodeChars;
            Integer charMethodKey = -837624680;
            // Each table entry is mapped through a static int-to-Character method. The method is
            // looked up once and cached under charMethodKey, so later entries and later calls skip
            // the lookup.
            if (charTable != null) {
                int tableLength = charTable.length;
                char[] converted = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char val = charTable[i];
                    char mappedChar;
                    try {
                        Object[] args = {(int) val};
                        Object method = ClassResolver.methodCache.get(charMethodKey);
                        if (method == null) {
                            Class<?> resolved = (Class<?>) ClassResolver.resolve(View.resolveSize(0, 0) + 1563,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    9 - TextUtils.indexOf("", "", 0));
                            byte base = (byte) 0;
                            byte size = (byte) base;
                            Object[] nameBox = new Object[1];
                            buildMethodName(base, size, (byte) size, nameBox);
                            method = resolved.getMethod((String) nameBox[0], int.class);
                            ClassResolver.methodCache.put(charMethodKey, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    converted[i] = mappedChar;
                }
                charTable = converted;
            }
            // CHAR_KEY goes through the same cached method; the result is the grid width used for
            // row and column arithmetic.
            char mappedKey = CHAR_KEY;
            char width;
            try {
                Object[] args = {(int) mappedKey};
                Object method = ClassResolver.methodCache.get(charMethodKey);
                if (method == null) {
                    Class<?> resolved = (Class<?>) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 1563,
                            (char) (ViewConfiguration.getTapTimeout() >> 16), 8 - ImageFormat.getBitsPerPixel(0));
                    byte base = (byte) 0;
                    byte size = (byte) base;
                    Object[] nameBox = new Object[1];
                    buildMethodName(base, size, (byte) size, nameBox);
                    method = resolved.getMethod((String) nameBox[0], int.class);
                    ClassResolver.methodCache.put(charMethodKey, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // The output has the requested length, so the encoded array must hold at least len
            // characters.
            char[] decrypted = new char[len];
            int trimmedLen;
            // With an odd length the last character has no partner and is only shifted down by the
            // key; for example len 5 pairs indices 0–3 and treats index 4 alone.
            if (len % 2 != 0) {
                trimmedLen = len - 1;
                decrypted[trimmedLen] = (char) (encoded[trimmedLen] - key);
            } else {
                trimmedLen = len;
            }

            // Characters are handled two at a time, from position 0 up to trimmedLen.
            if (trimmedLen > 1) {
                vars.position = 0;
                while (vars.position < trimmedLen) {
                    vars.firstChar = encoded[vars.position];
                    vars.secondChar = encoded[vars.position + 1];

                    // A pair of equal characters has no grid lookup; both are shifted down by the
                    // key instead.
                    if (vars.firstChar == vars.secondChar) {
                        decrypted[vars.position] = (char) (vars.firstChar - key);
                        decrypted[vars.position + 1] = (char) (vars.secondChar - key);
                    } else {
                        int lookupColumn;
                        try {
                            // This reflected helper returns a column that is compared with
                            // vars.secondColumn, which selects one of three cases: same column,
                            // same row, or the two opposite corners.
                            Object[] args = {vars, vars, (int) width, vars, vars, (int) width, vars, vars,
                                    (int) width, vars, vars, (int) width, vars};
                            Object method = ClassResolver.methodCache.get(-1897188541);
                            if (method == null) {
                                Class<?> resolved = (Class<?>) ClassResolver.resolve(474 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) Color.red(0), ExpandableListView.getPackedPositionChild(0L) + 25);
                                byte base = (byte) (KEY_MASK & 3);
                                byte size = (byte) (base - 3);
                                Object[] nameBox = new Object[1];
                                buildMethodName(base, size, (byte) size, nameBox);
                                method = resolved.getMethod((String) nameBox[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ClassResolver.methodCache.put(-1897188541, method);
                            }
                            lookupColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // In the same-column case a second helper gives the first index, and the
                        // second index is found directly as row * width + column.
                        if (lookupColumn == vars.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {vars, vars, (int) width, (int) width, vars, vars, (int) width,
                                        (int) width, vars, (int) width, vars};
                                Object method = ClassResolver.methodCache.get(-426534006);
                                if (method == null) {
                                    Class<?> resolved = (Class<?>) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout()
                                            >> 16) + 446, (char) TextUtils.getCapsMode("", 0, 0),
                                            TextUtils.getOffsetBefore("", 0) + 29);
                                    byte base = (byte) (KEY_MASK & 1);
                                    byte size = (byte) (base - 1);
                                    Object[] nameBox = new Object[1];
                                    buildMethodName(base, size, (byte) size, nameBox);
                                    method = resolved.getMethod((String) nameBox[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(-426534006, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int secondIndex = vars.secondRow * width + vars.secondColumn;
                            decrypted[vars.position] = charTable[firstIndex];
                            decrypted[vars.position + 1] = charTable[secondIndex];
                        } else if (vars.firstRow == vars.secondRow) {
                            // In the same-row case both columns move one place left and wrap
                            // around: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            vars.firstColumn = (vars.firstColumn + width - 1) % width;
                            vars.secondColumn = (vars.secondColumn + width - 1) % width;
                            int firstIndex = vars.firstRow * width + vars.firstColumn;
                            int secondIndex = vars.secondRow * width + vars.secondColumn;
                            decrypted[vars.position] = charTable[firstIndex];
                            decrypted[vars.position + 1] = charTable[secondIndex];
                        } else {
                            // Otherwise the pair forms a rectangle, and each character takes the
                            // other's column in its own row.
                            int firstIndex = vars.firstRow * width + vars.secondColumn;
                            int secondIndex = vars.secondRow * width + vars.firstColumn;
                            decrypted[vars.position] = charTable[firstIndex];
                            decrypted[vars.position + 1] = charTable[secondIndex];
                        }
                    }
                    vars.position += 2;
                }
            }

            // Every output character, including an odd tail, is XORed with the fixed 16-bit
            // constant after the substitution.
            int idx = 0;
            while (idx < len) {
                decrypted[idx] ^= 0x359a;
                idx++;
            }
            // The result goes into result[0], because the method returns nothing.
            result[0] = new String(decrypted);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a VIEW intent in the BROWSABLE category, limited to this app's package, with readUri
     * as its data. It returns true when at least one activity in the package matches.
     */
    private boolean hasBrowserHandler() {
        Intent browserIntent = new Intent();
        browserIntent.setPackage(context.getPackageName());
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        browserIntent.setData(readUri);
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(browserIntent, 0);
        return !resolveInfoList.isEmpty();
    }

    /**
     * Sets the empty char table and the key character used as the width source; the static
     * initializer calls it first.
     */
    static void initChars() {
        char[] ds = {};
        decodeChars = ds;
        CHAR_KEY = '\uc103';
    }

    /**
     * Sets the key used by decodeConfigString.
     */
    static void initXorKey() { XOR_KEY = -3; }



    /**
     * Builds a string from a start byte of 101 - base, where each later byte subtracts the next
     * DECODE_TABLE entry. The length is 1 - 2 * size. Every caller passes size 0, so the length is
     * 1, the method returns after the first byte, and the table is never read. For example, base 3
     * gives the single byte 98. The result goes into out[0].
     */
    private static void buildMethodName(byte base, int step, byte size, Object[] out) {
        int index = 4 - (step * 2);
        int length = 1 - (size * 2);
        byte[] table = DECODE_TABLE;
        int value = 101 - base;
        byte[] bytes = new byte[length];
        int count = 0;
        if (table == null) {
            step = index;
        } else {
            int next = 0 + 1;
            bytes[0] = (byte) value;
            if (next == length) {
                // This String constructor takes each char's high byte from the second argument, so
                // 0 leaves each char equal to its unsigned byte value.
                out[0] = new String(bytes, 0);
                return;
            } else {
                step = table[index];
                count = next;
            }
        }
        while (true) {
            index++;
            int nextValue = value + (-step);
            int nextCount = count + 1;
            bytes[count] = (byte) nextValue;
            if (nextCount == length) {
                out[0] = new String(bytes, 0);
                return;
            } else {
                value = nextValue;
                count = nextCount;
                step = table[index];
            }
        }
    }

    /**
     * The unchecked cast to T is erased, so any throwable is rethrown unchanged without being
     * declared. The RuntimeException return type lets callers write "throw sneakyThrow(t)" so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
