/*
 * Accepts a Uri when the value from a no-argument method, invoked on it through reflection, is one
 * of three schemes. Each accepted Uri becomes load data keyed by an ObjectKey, with a fetcher from
 * the supplied Fetcher. Each of the three nested factories is both the invokeAll factory and the
 * Fetcher, so create wraps the factory itself. buildFetcher then picks the data type,
 * AssetFileDescriptor, ParcelFileDescriptor or InputStream, each read through a ContentResolver.
 * The class and method names for the reflective call are built at runtime by keyAt. keyAt runs
 * sixteen mixing rounds per character pair, using static keys set in initKeys and helper methods
 * found through ReflectiveLookupCache.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class StringJoinUrlValue<Data> implements isShutdown {
    /**
     * Byte table walked by decodeBytes; each entry is added to the running value to give the next
     * output byte.
     */
    private static final byte[] bytesTable = {};
    /**
     * Round keys for keyAt, assigned in initKeys during class initialisation. keyA and keyB are
     * mixed into the shift terms, and keyC and keyD are passed to the reflective helper.
     */
    private static char keyD;
    private static char keyC;
    private static char keyB;
    private static char keyA;
    private static final int seed = 120;

    static {
        // Runs during class initialisation, before any instance exists, so the keys are set by the
        // time handles calls keyAt.
        initKeys();
    }

    /**
     * HashSet.contains makes matching exact and case-sensitive. The set is unmodifiable, so every
     * loader can share it.
     */
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));
    private final Fetcher<Data> fetcher;

    public interface Fetcher<Data> {
        StaticMapsRequestMarkers<Data> buildFetcher(Uri uri);
    }

    @Override // o.isShutdown
    public isShutdown.invokeSuspend values(Object obj, int i, int i2, center center) {
        return buildLoadData((Uri) obj, i, i2, center);
    }

    @Override // o.isShutdown
    public boolean values(Object obj) {
        return handles((Uri) obj);
    }

    public StringJoinUrlValue(Fetcher<Data> fetcher) {
        this.fetcher = fetcher;
    }

    public isShutdown.invokeSuspend<Data> buildLoadData(Uri uri, int i, int i2, center center) {
        // The Uri itself is the cache key. Width, height and options are ignored, so the same Uri
        // shares one key at any size.
        return new isShutdown.invokeSuspend<>(new ObjectKey(uri), this.fetcher.buildFetcher(uri));
    }

    /**
     * The result of the reflective call is compared against SCHEMES; for a null or non-String
     * result, HashSet.contains simply returns false.
     */
    public boolean handles(Uri uri) {
        try {
            Set<String> schemes = SCHEMES;
            Object result;
            try {
                char[] classChars = {};
                // Color.blue(0) is 0, so 15 characters of the decoded class name are kept.
                int classLength = Color.blue(0) + 15;
                Object[] className = new Object[1];
                keyAt(classChars, classLength, className);
                Class<?> target = Class.forName((String) className[0]);
                char[] methodChars = {};
                // getPackedPositionChild(0L) returns -1 for a group position, which keeps 9
                // characters for the method name.
                int methodLength = 8 - ExpandableListView.getPackedPositionChild(0L);
                Object[] methodName = new Object[1];
                keyAt(methodChars, methodLength, methodName);
                // Null argument arrays select and call a method with no parameters, with the uri
                // as the receiver.
                result = target.getMethod((String) methodName[0], null).invoke(uri, null);
            } catch (Throwable error) {
                // Reflection wraps a failure in the invoked method in InvocationTargetException;
                // throwing its cause brings up the original exception instead.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            return schemes.contains(result);
        } catch (Throwable undeclared) {
            // rethrow never returns normally. The throw only marks the end of the path, and
            // checked throwables escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    public static final class AssetFileDescriptorFactory implements invokeAll<Uri, AssetFileDescriptor>, Fetcher<AssetFileDescriptor> {
        private final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override // o.invokeAll
        public isShutdown<Uri, AssetFileDescriptor> create(submit submit) {
            // Passes itself as the Fetcher, so each loader built here opens AssetFileDescriptors
            // through this factory's resolver; the submit argument is not used.
            return new StringJoinUrlValue(this);
        }

        @Override // o.StringJoinUrlValue.Fetcher
        public StaticMapsRequestMarkers<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new maptype(this.resolver, uri);
        }
    }

    public static class ParcelFileDescriptorFactory implements invokeAll<Uri, ParcelFileDescriptor>, Fetcher<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override // o.invokeAll
        public isShutdown<Uri, ParcelFileDescriptor> create(submit submit) {
            // Same pattern as above, but the fetchers produce ParcelFileDescriptors.
            return new StringJoinUrlValue(this);
        }

        @Override // o.StringJoinUrlValue.Fetcher
        public StaticMapsRequestMarkers<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new StaticMapsRequestPath(this.resolver, uri);
        }
    }

    public static class InputStreamFactory implements invokeAll<Uri, InputStream>, Fetcher<InputStream> {
        private final ContentResolver resolver;

        public InputStreamFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override // o.StringJoinUrlValue.Fetcher
        public StaticMapsRequestMarkers<InputStream> buildFetcher(Uri uri) {
            return new fillcolor(this.resolver, uri);
        }

        @Override // o.invokeAll
        public isShutdown<Uri, InputStream> create(submit submit) {
            // Same pattern again, with InputStream data from fillcolor fetchers.
            return new StringJoinUrlValue(this);
        }
    }

    /**
     * The values are fixed; changing any of them changes every string that keyAt produces.
     */
    static void initKeys() {
        keyB = (char) 58284;
        keyC = (char) 9743;
        keyA = (char) 25188;
        keyD = (char) 46077;
    }

    // Builds a string from the byte table, starting at the given seeds.
    private static void decodeBytes(byte indexSeed, byte valueSeed, int count, Object[] out) {
        // With seeds s and v, the output starts at byte 3v+105 and table index 4-4s. With count n,
        // last is 3n, so the output holds 3n+1 bytes.
        int value = valueSeed * 3 + 105;
        int index = 4 - indexSeed * 4;
        byte[] table = bytesTable;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            int next = index;
            next++;
            position = 0;
            value = index + last;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            // Each step writes the current value and then adds the next table byte. Output byte k
            // is therefore the start value plus the first k table entries, wrapping modulo 256
            // when stored as a byte.
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with hibyte 0 maps each byte to the char with that low byte
                // and a zero high byte, without charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position++;
            index++;
            value = delta + value;
        }
    }

    // Decodes an obfuscated character array in pairs and stores the first `length` characters as a string.
    private static void keyAt(char[] input, int length, Object[] out) {
        try {
            CharPairDecodeCursor cursor = new CharPairDecodeCursor();
            char[] decoded = new char[input.length];
            cursor.invoke = 0;
            char[] pair = new char[2];
            while (cursor.invoke < input.length) {
                pair[0] = input[cursor.invoke];
                pair[1] = input[cursor.invoke + 1];
                // Running sum for the rounds. It starts at 58224 and drops by 40503 after each of
                // the 16 rounds, wrapping as an int, so every round mixes in a different value.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    step: {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // By Java precedence this is (first + sum) XOR ((first << 4) + key).
                            // The char cast keeps only the low 16 bits of keyA XOR the long
                            // constant.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (keyA ^ 0x724bc21acd276b1bL);
                            int shifted = first >>> 5;
                            char extraKey = keyD;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) extraKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The helper Method is cached under a fixed int key, so the class
                                // lookup and name building below run only on a cache miss. Both
                                // halves of a round use the same key and therefore the same
                                // method.
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                                if (method == null) {
                                    // The three arguments are computed from platform constants and
                                    // passed to ReflectiveLookupCache.values, whose result is used
                                    // as the owning class.
                                    Class owner = (Class) ReflectiveLookupCache.values(253
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            39 - View.combineMeasuredStates(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
                                    method = owner.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                                }
                                // The helper is called with a null receiver and four ints, and the
                                // Character it returns becomes the new second half.
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break step;
                            }
                            // pair[1] must be updated before the other half is computed, because
                            // the first half is mixed with the new second value, not the old one.
                            pair[1] = newSecond;
                            char firstAgain = pair[0];
                            int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (keyB ^ 0x724bc21acd276b1bL);
                            int shiftedSecond = newSecond >>> 5;
                            char secondKey = keyC;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) firstAgain;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLookupCache.values(253 - View.resolveSize(0, 0),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
                                    method = owner.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break step;
                            }
                            pair[0] = newFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16 rounds, the transformed pair is copied into the same two
                        // positions of decoded.
                        decoded[cursor.invoke] = pair[0];
                        decoded[cursor.invoke + 1] = pair[1];
                        try {
                            // The while condition changes only through this call, so it must move
                            // cursor.invoke forward; the cursor is passed as both arguments.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1961571723);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectiveLookupCache.values((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 75,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 26905),
                                        KeyEvent.keyCodeFromString("") + 27)).getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1961571723, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop only after the cursor update succeeds; every
                            // failure path falls through to the rethrow below.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // error is set on each path that reaches here, because break step is taken
                    // only from a catch. Wrapped causes are unwrapped the same way as in handles.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept, so any trailing chars of the even-length input
            // are dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the erased cast leaves the
        // original throwable to propagate unchanged.
        throw (T) thrown;
    }
}
