/*
 * Decides whether an image request points at a media content URI and, if so, loads it either as a
 * MediaStore thumbnail or as a raw stream, tagged with the orientation stored for that row.
 * canHandleRequest reads the URI's scheme and authority through reflective calls whose class and
 * method names come from decodeString, and accepts only "content" plus "media". load first queries
 * the orientation column, then uses the MIME type and the requested size to choose between a
 * thumbnail lookup and openInputStream. decodeString and decodeBytes share the static table, key
 * and flags that the static initializer sets up through initFields, so they must not run before
 * class initialization completes.
 */
package o;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

class MediaStoreImageHandler extends ContentRequestHandler
{
    /**
     * Character table that decodeString indexes into; when non-null, each entry is first passed
     * through a reflected helper before use.
     */
    private static char[] decodeTable;
    private static boolean useCharArray;
    /**
     * Passed through a reflected helper in decodeString to obtain the shift subtracted from every
     * output character.
     */
    private static int decodeKey;
    /**
     * Checked before useCharArray, so while it is true the byte source wins and the char and int
     * arrays are ignored.
     */
    private static boolean useBytes;
    private static final byte[] encodedBytes = {};
    private static final int encodedOffset;
    /**
     * Single-column projection, which is why queryOrientation can read column index 0.
     */
    private static final String[] ORIENTATION_PROJECTION;
    
    MediaStoreImageHandler(final Context context) {
        super(context);
    }
    
    @Override
    public boolean canHandleRequest(final ImageRequest request) {
        try {
            final Uri uri = request.uri;
            Throwable failure;
            // Each reflective step breaks out of this block on failure, so both lookups share the
            // unwrap-and-rethrow path after it.
            lookup: {
                boolean handled;
                Object scheme;
                try {
                    byte[] classNameBytes = {};
                    int classNameOffset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
                    // Set before the lookups but returned only after both scheme and authority
                    // match; every other outcome returns false or throws.
                    handled = true;
                    Object[] classNameOut = new Object[1];
                    // decodeString writes its result into the one-element array, which is how a
                    // string comes back from a void method.
                    decodeString(null, classNameBytes, null, classNameOffset, classNameOut);
                    Class<?> uriClass = Class.forName((String) classNameOut[0]);
                    byte[] methodNameBytes = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int methodNameOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
                    Object[] methodNameOut = new Object[1];
                    decodeString(null, methodNameBytes, null, methodNameOffset, methodNameOut);
                    // Invoked with no arguments on the request URI; the result is compared with
                    // equals, so a null result simply fails the match.
                    scheme = uriClass.getMethod((String) methodNameOut[0], (Class<?>[]) null).invoke(uri, (Object[]) null);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                // The authority is looked up only for content URIs, so other schemes return false
                // after a single reflective call.
                if ("content".equals(scheme)) {
                    Object authority;
                    try {
                        byte[] classNameBytes = {};
                        int classNameOffset = 127 - TextUtils.indexOf("", "");
                        Object[] classNameOut = new Object[1];
                        decodeString(null, classNameBytes, null, classNameOffset, classNameOut);
                        Class<?> uriClass = Class.forName((String) classNameOut[0]);
                        byte[] methodNameBytes = {};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int methodNameOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
                        Object[] methodNameOut = new Object[1];
                        decodeString(null, methodNameBytes, null, methodNameOffset, methodNameOut);
                        authority = uriClass.getMethod((String) methodNameOut[0], (Class<?>[]) null).invoke(uri, (Object[]) null);
                    } catch (Throwable t) {
                        failure = t;
                        break lookup;
                    }
                    if ("media".equals(authority)) {
                        return handled;
                    }
                }
                return false;
            }
            // Reflection wraps the real failure; throw the underlying cause when present
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, including the unwrapped cause, leave a method that
            // declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public ImageRequestHandler.Result load(final ImageRequest request, final int policy) throws IOException {
        final ContentResolver contentResolver = context.getContentResolver();
        // Queried before the size checks so every Result returned below carries the same
        // orientation.
        final int orientation = queryOrientation(contentResolver, request.uri);
        final String type = contentResolver.getType(request.uri);
        int isVideo;
        // A null type counts as non-video, so unknown types take the image thumbnail path.
        if (type != null && type.startsWith("video/")) {
            isVideo = 1;
        }
        else {
            isVideo = 0;
        }
        // Without a target size no thumbnail is attempted and the full stream is returned at the
        // end.
        if (request.hasSize()) {
            final ThumbnailKind kind = getThumbnailKind(request.targetWidth, request.targetHeight);
            // Large image requests skip the thumbnail tables entirely; videos never take this
            // branch because a video can only be served as a thumbnail or as a stream.
            if (isVideo == 0 && kind == ThumbnailKind.FULL) {
                return new ImageRequestHandler.Result(null, openInputStream(request), ImageLoader.LoadSource.DISK, orientation);
            }
            // The row id must be the last path segment of the URI; parseId throws if it is not
            // numeric.
            final long parseId = ContentUris.parseId(request.uri);
            final BitmapFactory.Options options = createBitmapOptions(request);
            options.inJustDecodeBounds = true;
            // inJustDecodeBounds is set first so the sample-size calculation can work from the
            // requested size against the chosen kind's dimensions before any pixels are decoded.
            calculateInSampleSize(request.targetWidth, request.targetHeight, kind.width, kind.height, options, request);
            Bitmap bitmap;
            if (isVideo != 0) {
                // Video thumbnails have no full-size kind, so fall back to MINI_KIND (1)
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, parseId,
                        kind == ThumbnailKind.FULL ? 1 : kind.androidKind, options);
            }
            else {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, parseId, kind.androidKind, options);
            }
            // A missing thumbnail is not an error; control falls through to the stream result
            // below.
            if (bitmap != null) {
                return new ImageRequestHandler.Result(bitmap, null, ImageLoader.LoadSource.DISK, orientation);
            }
        }
        return new ImageRequestHandler.Result(null, openInputStream(request), ImageLoader.LoadSource.DISK, orientation);
    }
    
    // Reads the orientation column for the given content URI, or 0 when it cannot be read.
    static int queryOrientation(final ContentResolver contentResolver, final Uri uri) {
        Cursor query = null;
        int orientation = 0;
        try {
            // Both a null cursor and an empty cursor leave orientation at 0.
            if ((query = contentResolver.query(uri, MediaStoreImageHandler.ORIENTATION_PROJECTION, (String)null, (String[])null, (String)null)) != null && query.moveToFirst()) {
                orientation = query.getInt(0);
            }
            return orientation;
        }
        catch (final RuntimeException ex) {
            // Any runtime failure from the provider, such as an unknown column, also yields 0
            // instead of failing the load.
            return 0;
        }
        finally {
            // Runs on every path, including the early returns, so the cursor is always closed once
            // opened.
            if (query != null) {
                query.close();
            }
        }
    }
    
    /**
     * Both dimensions must fit: 80x80 gives MICRO, 400x300 gives MINI, while 500x400 gives FULL
     * because 400 exceeds MINI's 384 height. FULL's -1 sizes are never compared.
     */
    static ThumbnailKind getThumbnailKind(final int width, final int height) {
        if (width <= ThumbnailKind.MICRO.width && height <= ThumbnailKind.MICRO.height) {
            return ThumbnailKind.MICRO;
        }
        if (width <= ThumbnailKind.MINI.width && height <= ThumbnailKind.MINI.height) {
            return ThumbnailKind.MINI;
        }
        return ThumbnailKind.FULL;
    }
    
    // Decodes an obfuscated string from one of the given index arrays into out[0].
    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        try {
            final DecodeState state = new DecodeState();
            char[] table = MediaStoreImageHandler.decodeTable;
            Throwable failure;
            decode: {
                // Builds a mapped copy instead of changing decodeTable, so the static table stays
                // as initFields left it.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] args = { (int) original };
                            // Reflected Method objects are cached by integer key in
                            // ReflectionCache, so the class load and name lookup happen only on
                            // the first call.
                            Object cached = ReflectionCache.methodCache.get(-1050885821);
                            if (cached == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass(1385 - TextUtils.getOffsetBefore("", 0),
                                        (char) (21332 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        -16777194 - Color.rgb(0, 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeBytes(first, second, (byte) second, nameOut);
                                cached = helperClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-1050885821, cached);
                            }
                            mappedChar = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    // Later indexing uses the mapped copy, so every output character passes
                    // through the helper once per call.
                    table = mapped;
                }
                int key = MediaStoreImageHandler.decodeKey;
                int shift;
                try {
                    Object[] args = { key };
                    Object cached = ReflectionCache.methodCache.get(-604909866);
                    if (cached == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 1522,
                                (char) (Color.rgb(0, 0, 0) + 16818535), 12 - TextUtils.indexOf("", '0', 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), nameOut);
                        cached = helperClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(-604909866, cached);
                    }
                    shift = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // Each branch reads its source back to front: position i takes element length-1-i,
                // shifts it by offset to index the table, then subtracts shift.
                if (useBytes) {
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Unlike the char and int branches, the byte branch adds offset, since
                        // byte values can be negative.
                        result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                        try {
                            // state.index changes only inside this reflected call in this loop, so
                            // the loop ends only if the call advances it.
                            Object[] args = { state, state };
                            Object cached = ReflectionCache.methodCache.get(-1778998400);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass(76 - TextUtils.indexOf("", ""),
                                        (char) (26903 - TextUtils.lastIndexOf("", '0', 0)),
                                        27 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useCharArray) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                        try {
                            Object[] args = { state, state };
                            Object cached = ReflectionCache.methodCache.get(-1778998400);
                            if (cached == null) {
                                int classId = Color.blue(0) + 76;
                                char classKey = (char) (26903 - ExpandableListView.getPackedPositionChild(0L));
                                float maxVolume = AudioTrack.getMaxVolume();
                                cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The int branch advances the index itself instead of through a reflected call.
                int next = 0;
                state.length = ints.length;
                char[] result = new char[state.length];
                while (true) {
                    state.index = next;
                    if (state.index >= state.length) {
                        break;
                    }
                    result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - shift);
                    next = state.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            // Reflection wraps helper failures in an invocation exception; the cause is rethrown
            // when present so callers see the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Called from the static initializer; because the fields are private and set only here, the
     * byte branch of decodeString is the one taken afterwards.
     */
    static void initFields() {
        MediaStoreImageHandler.decodeTable = new char[] {};
        MediaStoreImageHandler.decodeKey = -767118037;
        MediaStoreImageHandler.useCharArray = true;
        MediaStoreImageHandler.useBytes = true;
    }
    
    // Builds a short string from the encoded byte table into out[0].
    private static void decodeBytes(short first, int second, short third, Object[] out) {
        // All three parameters scale the layout: length is 1 - 3*third, so a third of 0 produces a
        // single byte taken straight from value with no table read.
        int value = 116 - second * 3;
        int current = 4 - first * 4;
        int length = 1 - third * 3;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        fill: {
            int delta;
            int count;
            int index;
            // With a null table the first byte comes from the loop instead of being written
            // directly.
            if (source == null) {
                delta = value;
                count = 0;
                index = current;
            } else {
                int start = 0;
                count = start + 1;
                result[start] = (byte) value;
                if (count == length) {
                    break fill;
                }
                delta = source[current];
                index = current;
                current = value;
            }
            while (true) {
                index++;
                int slot = count;
                // Each further byte is the previous output minus the next delta from encodedBytes,
                // a running difference starting at value.
                current += -delta;
                count = slot + 1;
                result[slot] = (byte) current;
                if (count == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // This constructor uses 0 as the high byte, so each byte becomes one char in the range 0
        // to 255.
        out[0] = new String(result, 0);
    }
    
    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions pass without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
    
    static {
        // initFields must run here, before any decodeString call reads the table, key and flags.
        encodedOffset = 26;
        initFields();
        ORIENTATION_PROJECTION = new String[] { "orientation" };
    }
    
    /**
     * Size buckets for MediaStore thumbnails; androidKind holds the platform kind constants 3, 1
     * and 2 passed to getThumbnail.
     */
    enum ThumbnailKind
    {
        MICRO(3, 96, 96),
        MINI(1, 512, 384),
        FULL(2, -1, -1);
        
        final int androidKind;
        final int height;
        final int width;
        
        /**
         * Arguments are kind, width, height, so MINI is 512 wide and 384 tall even though the
         * fields are declared height first.
         */
        ThumbnailKind(final int androidKind, final int width, final int height) {
            this.androidKind = androidKind;
            this.width = width;
            this.height = height;
        }
    }
}
