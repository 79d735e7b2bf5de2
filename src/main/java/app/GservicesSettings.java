/*
 * Reads string flags from the Gservices content provider through an in-process cache guarded by
 * the class lock. On first use getFlagValue creates the cache and registers a content observer,
 * and after the invalidated flag is set it clears every cache and issues a new token. Lookups that
 * miss the cache query the provider outside the lock and store the answer through cacheValue only
 * if the token has not changed since. Keys that match a prefix are filled in bulk by queryAllFlags
 * instead of one query per key. The static initializer builds both provider Uris reflectively,
 * using class and method names produced by decodeString, and rethrows any failure unchecked.
 */
package app;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class GservicesSettings {
    /**
     * Maps each looked-up key to its value; a null value records that the provider had none, and a
     * null map means getFlagValue has not run yet.
     */
    private static HashMap<String, String> cache;
    /**
     * Identity token replaced on each reset; a lookup captures it before querying so a result that
     * arrives after a reset is dropped.
     */
    private static Object cacheToken;
    /**
     * Key material for decodeString; when non-null, each char is remapped before use.
     */
    private static char[] keyChars;
    /**
     * When useAdditiveKey is false, selects the chars path of decodeString over the ints path.
     */
    private static boolean useSubtractiveKey;
    /**
     * Passed to a reflective int-to-Integer method in decodeString; the result is subtracted from
     * every decoded char.
     */
    private static int keyOffset;
    /**
     * Whether the bulk prefix query has filled cache since the last reset.
     */
    private static boolean cacheLoaded;
    /**
     * Checked first in decodeString; selects the bytes path, which adds the offset instead of
     * subtracting it.
     */
    private static boolean useAdditiveKey;
    private static final byte[] encodedBytes = {};
    /**
     * Only its lowest bit is read, to derive the arguments decodeString passes to decodeKey.
     */
    private static final int seedValue;
    public static final Uri GSERVICES_URI;
    private static final Uri GSERVICES_PREFIX_URI;
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so "TRUE" or "Yes" match, and the anchors demand the
     * whole string match.
     */
    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;
    /**
     * Set from outside this lookup path; getFlagValue reads and clears it in one atomic step so
     * only one caller performs the reset.
     */
    static final AtomicBoolean invalidated;
    /**
     * The four typed caches are cleared together with cache on every invalidation.
     */
    private static final HashMap<String, Boolean> booleanCache;
    private static final HashMap<String, Integer> intCache;
    private static final HashMap<String, Long> longCache;
    private static final HashMap<String, Float> floatCache;
    /**
     * Keys starting with any entry are served from the bulk query; while the array is empty the
     * prefix loop in getFlagValue never runs.
     */
    private static String[] prefixes;

    static {
        // Any Throwable from the initializer reaches sneakyThrow, so class loading fails with the
        // original exception rather than a wrapped checked one.
        try {
            // Assigned before init and decodeString run, because decodeString reads it while
            // resolving methods.
            seedValue = 191;
            // Must run before decodeString: it sets the key material and the mode flags that
            // choose the decode path.
            init();
            // On success the code breaks out of initialized; a failure breaks out of lookup
            // instead and falls into the rethrow code after it.
            initialized: {
                Throwable error;
                lookup: {
                    Uri uri;
                    try {
                        // The authority string goes as the single argument to a static method
                        // taking a String, found by reflection, and the result is cast to Uri.
                        Object[] uriArgs = {"content://com.google.android.gsf.gservices"};
                        byte[] classNameBytes = {};
                        // The offset comes from runtime framework calls and is passed to
                        // decodeString as the index adjustment for each source value.
                        int classNameOffset = TextUtils.indexOf("", '0', 0) + 128;
                        Object[] className = new Object[1];
                        decodeString(null, classNameBytes, null, classNameOffset, className);
                        // getMethod(name, String.class).invoke(null, ...) only works if the
                        // resolved method is static and accepts one String.
                        Class<?> uriClass = Class.forName((String) className[0]);
                        byte[] methodNameBytes = {};
                        int methodNameOffset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] methodName = new Object[1];
                        decodeString(null, methodNameBytes, null, methodNameOffset, methodName);
                        uri = (Uri) uriClass.getMethod((String) methodName[0], String.class).invoke(null, uriArgs);
                    } catch (Throwable e) {
                        error = e;
                        break lookup;
                    }
                    GSERVICES_URI = uri;
                    Uri prefixUri;
                    try {
                        Object[] uriArgs = {"content://com.google.android.gsf.gservices/prefix"};
                        byte[] classNameBytes = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The class-name offset here depends on the sign of the uptime value.
                        int classNameOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] className = new Object[1];
                        decodeString(null, classNameBytes, null, classNameOffset, className);
                        Class<?> uriClass = Class.forName((String) className[0]);
                        byte[] methodNameBytes = {};
                        int methodNameOffset = 127 - View.resolveSizeAndState(0, 0, 0);
                        Object[] methodName = new Object[1];
                        decodeString(null, methodNameBytes, null, methodNameOffset, methodName);
                        prefixUri = (Uri) uriClass.getMethod((String) methodName[0], String.class).invoke(null, uriArgs);
                    } catch (Throwable e) {
                        error = e;
                        break lookup;
                    }
                    GSERVICES_PREFIX_URI = prefixUri;
                    TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", 2);
                    FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", 2);
                    invalidated = new AtomicBoolean();
                    booleanCache = new HashMap<>();
                    intCache = new HashMap<>();
                    longCache = new HashMap<>();
                    floatCache = new HashMap<>();
                    prefixes = new String[0];
                    break initialized;
                }
                // Reflective invoke wraps a thrown exception in its cause, so the cause is
                // rethrown when present to surface the real failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the cached or freshly queried value for key, or null when the provider has none, the
     * key matches a prefix but is absent from the bulk result, or the query cursor is null.
     */
    public static String getFlagValue(ContentResolver contentResolver, String key, String defaultValue) {
        String value;
        Object token;
        // The lock guards cache, cacheToken and cacheLoaded; the single-key provider query below
        // runs after the lock is released.
        synchronized (GservicesSettings.class) {
            HashMap<String, String> currentCache = cache;
            value = null;
            // First call: create the cache and token, then register an observer on GSERVICES_URI
            // with notifyForDescendants true so changes under that Uri are reported too.
            if (currentCache == null) {
                invalidated.set(false);
                cache = new HashMap<>();
                cacheToken = new Object();
                cacheLoaded = false;
                contentResolver.registerContentObserver(GSERVICES_URI, true, new GservicesObserver(null));
            } else if (invalidated.getAndSet(false)) {
                cache.clear();
                booleanCache.clear();
                intCache.clear();
                longCache.clear();
                floatCache.clear();
                cacheToken = new Object();
                cacheLoaded = false;
            }
            // Captured under the lock so cacheValue can tell whether a reset happened while the
            // provider was being queried.
            token = cacheToken;
            // containsKey separates a cached null, meaning the key is known to be absent, from a
            // key not yet looked up; both cached cases return with no query.
            if (cache.containsKey(key)) {
                String cached = cache.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            // For a prefixed key the bulk query runs at most once per reset. For example, with
            // prefixes {"a."} and key "a.x" absent from the bulk result, the first call loads,
            // misses and returns null, and later calls return null at once because cacheLoaded is
            // true and cache is not empty.
            for (String prefix : prefixes) {
                if (key.startsWith(prefix)) {
                    // A reload also happens when cache is empty, even if it was already loaded.
                    if (!cacheLoaded || cache.isEmpty()) {
                        cache.putAll(queryAllFlags(contentResolver, prefixes));
                        cacheLoaded = true;
                        if (cache.containsKey(key)) {
                            String cached = cache.get(key);
                            if (cached != null) {
                                value = cached;
                            }
                            return value;
                        }
                    }
                    return null;
                }
            }
        }
        // The key is sent as the only selection argument, and the value is read from column 1 of
        // the first row.
        Cursor cursor = contentResolver.query(GSERVICES_URI, null, null, new String[]{key}, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        try {
            // An empty result is cached as null so later calls for this key return without
            // querying.
            if (!cursor.moveToFirst()) {
                cacheValue(token, key, null);
                return null;
            }
            String string = cursor.getString(1);
            if (string != null && string.equals(null)) {
                string = null;
            }
            // Stored only if no reset has replaced the token since it was captured above.
            cacheValue(token, key, string);
            if (string != null) {
                value = string;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * Compares by identity: a token captured before a reset no longer equals cacheToken, so its
     * value is discarded.
     */
    private static void cacheValue(Object token, String key, String value) {
        synchronized (GservicesSettings.class) {
            if (token == cacheToken) {
                cache.put(key, value);
            }
        }
    }

    /**
     * Returns a sorted map of column 0 to column 1 for every row matching the prefixes; a null
     * cursor gives an empty map, a repeated key keeps its last row, and the cursor is closed even
     * if reading fails.
     */
    private static Map<String, String> queryAllFlags(ContentResolver contentResolver, String... keyPrefixes) {
        Cursor query = contentResolver.query(GSERVICES_PREFIX_URI, null, null, keyPrefixes, null);
        TreeMap<String, String> treeMap = new TreeMap<>();
        if (query == null) {
            return treeMap;
        }
        try {
            while (query.moveToNext()) {
                treeMap.put(query.getString(0), query.getString(1));
            }
        } finally {
            query.close();
        }
        return treeMap;
    }

    // Decodes an obfuscated string into result[0], using the key chars remapped through cached reflective lookups.
    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        try {
            // In the bytes and chars loops cursor.index is not incremented directly; each
            // iteration passes the cursor to a reflective method, while the ints loop increments
            // it itself.
            DecodeCursor cursor = new DecodeCursor();
            char[] key = keyChars;
            Throwable error;
            decode: {
                // Each key char is mapped through a reflective static int-to-Character method into
                // a new array, so keyChars itself is left unchanged.
                if (key != null) {
                    int keyLength = key.length;
                    char[] mappedKey = new char[keyLength];
                    for (int keyIndex = 0; keyIndex < keyLength; keyIndex++) {
                        char keyChar = key[keyIndex];
                        char mappedChar;
                        try {
                            Object[] args = {(int) keyChar};
                            // Resolved Method objects are kept in ReflectionCache.methods under
                            // fixed int keys, so each lookup runs its class load and name
                            // derivation only once.
                            Object method = ReflectionCache.methods.get(-1050885821);
                            if (method == null) {
                                int classId = 1385 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.loadClass(classId,
                                        (char) (21333 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 22);
                                // nameBase is the low bit of seedValue and nameSeed is one less;
                                // both feed decodeKey to build the method name.
                                byte nameBase = (byte) (seedValue & 1);
                                byte nameSeed = (byte) (nameBase - 1);
                                Object[] methodName = new Object[1];
                                decodeKey(nameBase, nameSeed, (byte) nameSeed, methodName);
                                method = owner.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methods.put(-1050885821, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mappedKey[keyIndex] = mappedChar;
                    }
                    key = mappedKey;
                }
                int seed = keyOffset;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(-604909866);
                    if (method == null) {
                        int classId = 1522 - View.resolveSizeAndState(0, 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41319),
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 13);
                        byte nameBase = (byte) 0;
                        byte nameSeed = (byte) nameBase;
                        Object[] methodName = new Object[1];
                        decodeKey(nameBase, nameSeed, (byte) nameSeed, methodName);
                        method = owner.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methods.put(-604909866, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // Every path fills decoded from the end of its source: decoded[i] =
                // key[src[len-1-i] ± offset] - shift, so for a source of length 3 the first output
                // char comes from src[2].
                if (useAdditiveKey) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (key[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1778998400);
                            if (method == null) {
                                int classId = 76 - KeyEvent.getDeadChar(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26903),
                                        26 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    // The method returns nothing; the decoded text is handed back through
                    // result[0].
                    result[0] = new String(decoded);
                    return;
                }
                if (useSubtractiveKey) {
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (key[chars[cursor.length - 1 - cursor.index] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1778998400);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 76,
                                        (char) (26903 - ExpandableListView.getPackedPositionChild(0L)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                cursor.length = ints.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (key[ints[cursor.length - 1 - cursor.index] - offset] - shift);
                    cursor.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Failures inside decode break out here and are rethrown, using the cause first when
            // reflection wrapped the exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both mode flags are set true, so decodeString takes the bytes path, which it checks first.
     */
    static void init() {
        keyChars = new char[]{};
        keyOffset = -767117833;
        useSubtractiveKey = true;
        useAdditiveKey = true;
    }

    // Builds a short name from encodedBytes into result[0].
    private static void decodeKey(byte base, int lengthSeed, int start, Object[] result) {
        // The output has 1 - 4*lengthSeed bytes; the first is base*3+113 and each later byte
        // subtracts the next source byte, read from index start*3+4 on. With lengthSeed 0 one byte
        // is written and the source is never read.
        int lengthOffset = lengthSeed * 4;
        int position = start * 3 + 4;
        byte[] source = encodedBytes;
        int value = base * 3 + 113;
        byte[] decoded = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int index = -1;
        if (source == null) {
            value = position++ + -last;
        }
        while (true) {
            index++;
            decoded[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte 0 and the
                // low eight bits of the byte.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape undeclared; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler treats the path as
        // ending.
        throw (T) thrown;
    }
}
