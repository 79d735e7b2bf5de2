/*
 * Fetches URIs over HTTP with an OkHttp client that may carry a disk cache, and returns the body
 * stream with a from-cache flag and content length. load turns network-policy flags into a
 * CacheControl and gets the URL string by invoking a run-time-decoded method on the URI. It then
 * runs the request synchronously and turns any code of 300 or above into a ResponseException.
 * decode shifts each input char by offset and maps it through a reflected int-and-key method. It
 * then rotates the result and can reverse it; buildName supplies the reflected method names.
 * Reflected methods are kept in ReflectionCache.methods under fixed keys.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class OkHttpLoader implements Downloader {
    /**
     * Byte deltas that buildName steps through after its start value.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    /**
     * Second argument passed with every char to the reflected per-char method in decode.
     */
    private static int decodeKey;
    /**
     * Client used for every request; its timeouts and cache come from whichever constructor built
     * it.
     */
    private final OkHttpClient client;

    static {
        NAME_BASE = 131;
        decodeKey = -1632270379;
    }

    /**
     * Connect timeout is 15 seconds and read and write timeouts are 20 seconds each; no cache is
     * set here.
     */
    private static OkHttpClient createClient() {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(15000L, TimeUnit.MILLISECONDS);
        client.setReadTimeout(20000L, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(20000L, TimeUnit.MILLISECONDS);
        return client;
    }

    public OkHttpLoader(android.content.Context context) {
        // Uses the default cache directory for the given context.
        this(Utils.defaultCacheDir(context));
    }

    public OkHttpLoader(File cacheDir) {
        // Cache size is derived from the directory.
        this(cacheDir, Utils.cacheSize(cacheDir));
    }

    public OkHttpLoader(File cacheDir, long maxSize) {
        this(createClient());
        try {
            // If creating the cache throws IOException it is ignored, and the client keeps working
            // with no cache set.
            client.setCache(new Cache(cacheDir, maxSize));
        } catch (IOException ignored) {
        }
    }

    public OkHttpLoader(OkHttpClient client) {
        // Uses the caller's client as is, without applying the default timeouts or a cache.
        this.client = client;
    }

    // Decodes an obfuscated string into out[0], resolving helper methods by reflection.
    private static void decode(boolean reverse, int offset, int length, int shift, char[] input, Object[] out) {
        // Each char is built as offset plus the input char, then replaced by the reflected
        // method's result for that value and decodeKey. After the last char the result is rotated
        // by shift and, if reverse is set, flipped end to end.
        try {
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            decoding:
            while (true) {
                // The loop ends only after a reflected call has moved state.index up to length.
                if (state.index >= length) {
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // Left rotation by shift: with length 5, shift 2 and "abcde", copy[0..2)
                        // lands at result[3..5) and copy[2..5) at result[0..3), giving "cdeab". A
                        // shift larger than length would make arraycopy throw; a shift of 0 skips
                        // this step.
                        System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        // Index is reset because the forward pass left it at length; reversed[i]
                        // takes result[length - 1 - i], so "cdeab" becomes "baedc".
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(2110142399);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(Color.red(0) + 1522,
                                            (char) (41319 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            13 - (android.os.Process.myPid() >> 22));
                                    byte base = (byte) 0;
                                    byte step = (byte) base;
                                    Object[] name = new Object[1];
                                    buildName(base, step, (byte) (step + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(2110142399, method);
                                }
                                // advances state.index
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                state.current = input[state.index];
                // The offset is added before mapping, and the sum is truncated to a char.
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = result[position];
                int key = OkHttpLoader.decodeKey;
                char converted;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The per-char method takes two ints and is looked up once, then reused under
                    // this key for every char.
                    Object method = ReflectionCache.methods.get(602942914);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(
                                1337 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0') + 14);
                        byte base = (byte) 0;
                        byte step = (byte) base;
                        Object[] name = new Object[1];
                        buildName(base, step, (byte) step, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(602942914, method);
                    }
                    converted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                result[position] = converted;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(2110142399);
                    if (method == null) {
                        int classId = (ViewConfiguration.getTouchSlop() >> 8) + 1522;
                        char classKey = (char) (41319 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectionCache.resolveClass(classId, classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12);
                        byte base = (byte) 0;
                        byte step = (byte) base;
                        Object[] name = new Object[1];
                        buildName(base, step, (byte) (step + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(2110142399, method);
                    }
                    // advances state.index
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
            }
            // Unwraps a reflection wrapper to its cause, as load does for its own reflective call.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Downloader.LoadResult load(Uri uri, int networkPolicy) throws IOException {

        // A policy of 0 leaves cacheControl null, so the request uses the client's normal cache
        // behaviour.
        CacheControl cacheControl = null;
        if (networkPolicy != 0) {
            // Offline-only takes precedence over the other flags and forces a cache-only answer.
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                // A disallowed disk read adds no-cache and a disallowed disk write adds no-store;
                // both can apply together.
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache();
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }

        String url;
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = 99 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int length = 14 - android.os.Process.getGidForName("");
            int shift = TextUtils.indexOf("", '0') + 16;
            char[] encodedClass = {};
            Object[] className = new Object[1];
            // The decoded class and method are used to get the request URL from the URI; failures
            // are unwrapped and rethrown unchecked below.
            decode(false, offset, length, shift, encodedClass, className);
            Class<?> type = Class.forName((String) className[0]);
            int nameOffset = 108 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int nameLength = TextUtils.getOffsetAfter("", 0) + 8;
            int nameShift = 55 - AndroidCharacter.getMirror('0');
            char[] encodedMethod = {};
            Object[] methodName = new Object[1];
            decode(true, nameOffset, nameLength, nameShift, encodedMethod, methodName);
            url = (String) type.getMethod((String) methodName[0], (Class<?>[]) null).invoke(uri, (Object[]) null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        Request.Builder builder = new Request.Builder().url(
                url);

        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        Call call = client.newCall(builder.build());
        // execute is synchronous and blocks the calling thread until the response arrives or a
        // timeout fires.
        Response response = call.execute();

        int responseCode = response.code();
        // Any code of 300 or above is an error, redirects included; the body is closed first to
        // release the connection, and the exception carries the code and the policy.
        if (responseCode >= 300) {
            response.body().close();
            throw new Downloader.ResponseException(responseCode + " " + response.message(), networkPolicy,
                    responseCode);
        }

        // Any response with a cache part counts as cached, which DefaultLoader then reports as a
        // DISK load.
        boolean fromCache = response.cacheResponse() != null;

        ResponseBody responseBody = response.body();
        // The stream is left open for the caller to close. OkHttp reports -1 for an unknown
        // length, which DefaultLoader then skips when recording downloads.
        return new Downloader.LoadResult(responseBody.byteStream(), fromCache,
                responseBody.contentLength());
    }

    // Builds a method name from NAME_DATA into out[0].
    private static void buildName(byte lengthSeed, byte indexSeed, byte valueSeed, Object[] out) {
        byte[] data = NAME_DATA;
        // The array has 1 - last bytes and end is -last. Every call in this file passes lengthSeed
        // 0, so one byte is written and the loop returns before reading any delta.
        int value = 99 - valueSeed * 2;
        int index = 3 - indexSeed * 4;
        int last = lengthSeed * 2;
        byte[] bytes = new byte[1 - last];
        int end = 0 - last;
        // Position starts at -1 because it is incremented before each write.
        int position = -1;
        // Taken only if NAME_DATA is null; the starting index is then added to the start value.
        if (data == null) {
            value = index + value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == end) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Index is incremented before each read, so with indexSeed 0 the first delta comes
            // from data[4].
            index++;
            value += data[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in DefaultLoader: the original throwable leaves unchanged and
        // the method never returns.
        throw (T) thrown;
    }
}
