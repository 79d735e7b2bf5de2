/*
 * Accepts image requests whose URI answers "http" or "https" and loads them through a Downloader,
 * marking each result as coming from disk or network. canHandleRequest builds a class name and a
 * method name at run time with decode, loads that class, and invokes the method on the request URI
 * to get the value it compares. load asks the Downloader for a result and returns a ready Bitmap
 * when there is one, or else the input stream. It rejects an empty disk response and reports
 * network byte counts to the stats object. decode and buildName share ReflectionCache.methods, so
 * each helper method is looked up once under its integer key and reused.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

class DefaultLoader extends RequestHandler {
    /**
     * Byte deltas that buildName adds one after another to build a name, starting from its seed
     * value.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    /**
     * Alphabet for the pair grid in decode, laid out row by row with tableWidth columns; each char
     * is first passed through a reflected int-to-char method.
     */
    private static char[] table;
    /**
     * Raw grid width; decode passes it through the same reflected method before using it as the
     * column count.
     */
    private static char tableWidth;
    /**
     * Source of load results; each load call goes through it with the request's URI and network
     * policy.
     */
    private final Downloader loader;
    /**
     * Receives the byte count of each network download whose content length is positive.
     */
    private final DownloadStats mask;

    static {
        NAME_BASE = 116;
        table = new char[]{};
        tableWidth = '\uc103';
    }

    public DefaultLoader(Downloader loader, DownloadStats mask) {
        this.loader = loader;
        this.mask = mask;
    }

    @Override
    public boolean canHandleRequest(ImageRequest data) {
        Uri uri = data.uri;
        Object value;
        try {
            char[] encodedClass = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14;
            byte offset = (byte) (103 - KeyEvent.getDeadChar(0, 0));
            Object[] className = new Object[1];
            decode(encodedClass, length, offset, className);
            // Any failure in loading the class, finding the method or invoking it is caught below
            // and rethrown unchecked.
            Class<?> type = Class.forName((String) className[0]);
            char[] encodedMethod = {};
            int nameLength = 8 - TextUtils.indexOf("", '0', 0);
            byte nameOffset = (byte) (View.getDefaultSize(0, 0) + 77);
            Object[] methodName = new Object[1];
            decode(encodedMethod, nameLength, nameOffset, methodName);
            // Looks up a method with no parameters on the decoded class and invokes it on the URI
            // with no arguments; its return value alone decides the answer.
            value = type.getMethod((String) methodName[0], (Class<?>[]) null).invoke(uri, (Object[]) null);
        } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the target, so the cause is rethrown when
            // present; callers then see the original exception rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // Matching is exact and case-sensitive, so "HTTP" is rejected; a null value also gives
        // false.
        return "http".equals(value) || "https".equals(value);
    }

    @Override
    public RequestHandler.Result load(ImageRequest data, int target)
            throws IOException {

        Downloader.LoadResult loadResult =
                loader.load(data.uri, data.networkPolicy);
        // A null load result is passed on as null, with no exception.
        if (loadResult == null) {
            return null;
        }

        // The Downloader's cached flag alone decides between DISK and NETWORK.
        ImageSource.LoadedFrom loadedFrom =
                loadResult.cached ? ImageSource.LoadedFrom.DISK : ImageSource.LoadedFrom.NETWORK;

        Bitmap bitmap = loadResult.getBitmap();
        // A decoded bitmap takes priority, and the stream is never fetched in that case.
        if (bitmap != null) {
            return new RequestHandler.Result(bitmap, loadedFrom);
        }

        InputStream is = loadResult.getInputStream();
        if (is == null) {
            return null;
        }
        // A disk hit reporting zero bytes counts as an empty response; the stream is closed before
        // throwing so it is not leaked. The exception is an IOException, which the throws clause
        // covers.
        if (loadedFrom == ImageSource.LoadedFrom.DISK && loadResult.getContentLength() == 0L) {
            Utils.closeQuietly(is);
            throw new EmptyResponseException("Received response with 0 content-length header.");
        }
        // Only network loads with a positive length are recorded, so zero or negative (unknown)
        // lengths never reach the stats.
        if (loadedFrom == ImageSource.LoadedFrom.NETWORK && loadResult.getContentLength() > 0L) {
            mask.recordDownload(loadResult.getContentLength());
        }
        return new RequestHandler.Result(is, loadedFrom);
    }

    @Override
    int getRetryCount() {
        // Two retries are allowed for this handler's requests.
        return 2;
    }

    @Override
    boolean supportsRetry() {
        return true;
    }

    @Override
    boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        // The airplaneMode flag is not consulted; a retry is allowed when no network info is
        // available or the network is connected.
        return info == null || info.isConnected();
    }

    // Decodes a pair-substituted string into out[0], resolving helper methods by reflection.
    private static void decode(char[] input, int length, byte offset, Object[] out) {
        // Decoding runs in four steps: map each table char through the reflected method, map the
        // width the same way, undo the pair substitution over a grid of width columns, then XOR
        // every char with 0x359a.
        try {
            PairState state = new PairState();
            char[] alphabet = table;
            // Shared cache key for the int-to-char method, so the table loop and the width
            // conversion below perform the lookup only on its first use.
            Integer charMethodKey = -837624680;
            Throwable error;
            // Any failing reflective call sets error and breaks out of this block, skipping to the
            // unwrapping after it.
            decoding:
            {
                if (alphabet != null) {
                    int size = alphabet.length;
                    char[] converted = new char[size];
                    for (int i = 0; i < size; i++) {
                        char c = alphabet[i];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(charMethodKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0) + 1563,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        View.getDefaultSize(0, 0) + 9);
                                byte base = (byte) 0;
                                byte step = (byte) base;
                                Object[] name = new Object[1];
                                buildName(base, step, (byte) step, name);
                                // The method takes one int and is invoked statically (null
                                // receiver), returning a boxed Character.
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(charMethodKey, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        converted[i] = value;
                    }
                    alphabet = converted;
                }
                char rawWidth = DefaultLoader.tableWidth;
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = ReflectionCache.methods.get(charMethodKey);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(1563 - TextUtils.indexOf("", ""),
                                (char) KeyEvent.getDeadChar(0, 0), MotionEvent.axisFromString("") + 10);
                        byte base = (byte) 0;
                        byte step = (byte) base;
                        Object[] name = new Object[1];
                        buildName(base, step, (byte) step, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(charMethodKey, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                // For an odd length the last char has no partner and is only shifted down by
                // offset; for example length 15 gives 14 paired chars (indexes 0 to 13) and index
                // 14 handled alone. The input must hold at least length chars.
                char[] result = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Two identical chars skip the grid and are each just shifted down by
                        // offset.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                // The branches below read the row and column fields of state after
                                // this call; the result is compared with state.secondColumn to
                                // pick a case.
                                Object[] args = {state, state, (int) width, state, state, (int) width,
                                        state, state, (int) width, state, state, (int) width, state};
                                Object method = ReflectionCache.methods.get(-1897188541);
                                if (method == null) {
                                    int classId = View.resolveSize(0, 0) + 475;
                                    char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectionCache.resolveClass(classId, classKey,
                                            25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    byte base = (byte) 0;
                                    byte step = (byte) (base + 3);
                                    Object[] name = new Object[1];
                                    buildName(base, step, (byte) (step - 3), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1897188541, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            // When the column matches, the first index comes from a second
                            // reflected method and the second index is computed row-major.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = ReflectionCache.methods.get(-426534006);
                                    if (method == null) {
                                        int classId = Color.red(0) + 446;
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class type = (Class) ReflectionCache.resolveClass(classId,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                android.os.Process.getGidForName("") + 30);
                                        byte base = (byte) 0;
                                        byte step = (byte) (base + 1);
                                        Object[] name = new Object[1];
                                        buildName(base, step, (byte) (step - 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-426534006, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3
                                // = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR runs after pairing and covers the unpaired odd tail char too.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reflection errors are unwrapped to their cause before being rethrown, as in
            // canHandleRequest.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Builds a method name from NAME_DATA into out[0].
    private static void buildName(byte lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        // Output has last + 1 bytes. With lengthSeed 0, as every call in this file passes, last is
        // 0 and the loop returns after writing one byte, without reading NAME_DATA.
        int value = 101 - valueSeed;
        int index = 4 - indexSeed * 2;
        int last = lengthSeed * 2;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[last + 1];
        int position;
        // Taken only if NAME_DATA is null; the start value is then replaced by last plus the
        // starting index.
        if (data == null) {
            int previous = index;
            index++;
            value = last + previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor with 0 turns each byte into one char in the range 0 to
                // 255, with no charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte is the previous value plus the next delta from the table.
            byte delta = data[index];
            index++;
            value += delta;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) and never
        // actually returns.
        throw (T) thrown;
    }

    /**
     * An IOException subtype, so load can throw it under its declared IOException and callers can
     * tell an empty disk response apart from other failures.
     */
    static class EmptyResponseException extends IOException {
        public EmptyResponseException(String message) {
            super(message);
        }
    }
}
