/*
 * Runs the app's server requests (price, sale, credit card, visit code and guest configuration)
 * off the main thread, with one AsyncTask subclass per request type. Each task's runRequest loads
 * a class through HiddenClasses, reads a static field from it as a SiteApi and calls one SiteApi
 * method with the shared context. It then stores the returned String in the outer result field,
 * and onPostExecute passes that field to the caller's Callback. The price, sale and guest tasks
 * first choose a server URL in onPreExecute. They read a client type from the default
 * SharedPreferences, match it against the client_types array and take the entry with the same
 * index from server_urls. getInstance must have been called with a Context before any task runs,
 * because every task reads the static context.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import o.StringTableCipherState;

/**
 * Entry point whose request methods each start a new background task; the tasks are inner classes,
 * so they write their responses into this instance's result field.
 */
public class SiteClient {

    /**
     * Assigned only when getInstance creates the instance; every task uses it for preferences,
     * resources and the SiteApi calls.
     */
    public static Context context;
    private static SiteClient instance;
    /**
     * Written by whichever task's runRequest finished last, on the background thread, and read by
     * that task's onPostExecute on the main thread.
     */
    private String result;

    /**
     * Lazily creates the single instance. A later call returns the same object and keeps the first
     * Context, even when it is given a different one.
     */
    public static SiteClient getInstance(Context mcontext){
        if(instance==null){
            instance = new SiteClient();
            context = mcontext;
        }
        return instance;
    }

    /**
     * A new task is built for each call because an AsyncTask instance can execute only once.
     * execute() runs onPreExecute on the calling thread before doInBackground starts.
     */
    public void requestPrice(PriceRequest converters,Callback mcallback){
        PriceTask agent = new PriceTask(converters,mcallback);
        agent.execute();
    }
    public void requestSale(SaleRequest identifier,Callback mcallback){
        SaleTask agent = new SaleTask(identifier,mcallback);
        agent.execute();
    }
    public void requestCreditCard(CreditCardData creditCardData,Callback mcallback){
        CreditCardTask agent = new CreditCardTask(creditCardData,mcallback);
        agent.execute();
    }

    /**
     * The caller supplies the URL directly here, so this request skips the preference-based server
     * selection used by the price, sale and guest tasks.
     */
    public void requestVisitCode(String url,String key,Callback mcallback){
        VisitCodeTask agent = new VisitCodeTask(url,key,mcallback);
        agent.execute();
    }

    public void requestGuestConfig(String guest,Callback mcallback){
        GuestConfigTask agent = new GuestConfigTask(guest,mcallback);
        agent.execute();
    }

    /**
     * Fetches a price for the given PriceRequest from the server chosen in onPreExecute; the
     * onPreExecute, doInBackground and onPostExecute steps must run in that order for selectedUrl
     * to be set before use.
     */
    class PriceTask extends AsyncTask<Void,Void,Object> {
        /**
         * Filled by initKeys from the static initializer; decryptChars reads a slice of
         * encodedChars starting at its offset argument and combines it with charKey.
         */
        private static char[] encodedChars;
        private static long charKey;
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        /**
         * Static counters shared by every PriceTask instance. Each step adds a fixed amount and
         * reduces modulo 128, so the values stay in 0..127, and their parity selects between
         * branches in several methods.
         */
        private static int cipherState;
        private static int cipherSeed;
        private static int branchState;
        private static int branchSeed;
        /**
         * As a byte, -3 has the bit pattern 0xFD, so XOR with it flips every bit except bit 1 of
         * each decoded byte.
         */
        private static byte xorKey;
        /**
         * Stays null when the stored client type matches none of the first three client_types
         * entries; runRequest passes it to calculatePrice unchanged.
         */
        private String selectedUrl;
        String result = null;
        PriceRequest converters;
        Callback callback;

        static {
            nameSeed = 83;
            cipherState = 0;
            cipherSeed = 1;
            branchState = 0;
            branchSeed = 1;
            // Must run before any code reads encodedChars or charKey, which is why it sits inside
            // the static initializer.
            initKeys();
            xorKey = -3;
            int next = branchSeed + 11;
            branchState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        // Reverses the Base64-decoded bytes and XORs each one with the key.
        private void decodeText(String content, Object[] out) {
            int next = branchSeed + 1;
            branchState = next % 128;
            int parity = next % 2;
            byte[] decoded = Base64.decode(content, 0);
            byte[] data = new byte[decoded.length];
            int index = 0;
            while (index < decoded.length) {
                // Walks the decoded bytes from the end. With decoded bytes {0x10, 0x20}, data[0] =
                // 0x20 ^ 0xFD = 0xDD and data[1] = 0x10 ^ 0xFD = 0xED.
                data[index] = (byte) (decoded[decoded.length - index - 1] ^ xorKey);
                index++;
                int step = branchState + 51;
                branchSeed = step % 128;
                int stepParity = step % 2;
            }
            out[0] = new String(data, StandardCharsets.UTF_8);
        }

        /**
         * Produces a String of length chars in two passes. The first pass turns each encoded char
         * into a long through two reflectively loaded static methods. The second pass narrows each
         * long to a char. Both loops depend on a third reflected method, called with (cursor,
         * cursor), to move cursor.position forward.
         */
        private static void decryptChars(int offset, int length, char key, Object[] out) {
            CharCursor cursor = new CharCursor();
            long[] values = new long[length];
            cursor.position = 0;
            Throwable error;
            while (true) {
                // Reached once the first pass has produced every value, so the loop switches to
                // building the char array.
                if (cursor.position >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        if (cursor.position >= length) {
                            String text = new String(chars);
                            int next = cipherSeed + 9;
                            cipherState = next % 128;
                            int parity = next % 2;
                            out[0] = text;
                            return;
                        }
                        // The cast keeps only the low 16 bits of the long, giving one UTF-16 unit
                        // per position.
                        chars[cursor.position] = (char) (int) values[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            // Each method is looked up once and cached under a fixed int id in
                            // HiddenClasses.methodCache; later iterations and later calls skip the
                            // class load and getMethod.
                            Object method = HiddenClasses.methodCache.get(-1518503679);
                            if (method == null) {
                                int classId = Color.red(0) + 183;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) HiddenClasses.load(classId,
                                        (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                        + 1695), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13))
                                        .getMethod("", Object.class, Object.class);
                                HiddenClasses.methodCache.put(-1518503679, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int next = cipherSeed + 117;
                cipherState = next % 128;
                int parity = next % 2;
                // The index is captured before any reflected call because the advancing method
                // changes cursor.position before the value is stored.
                int position = cursor.position;
                char encoded = encodedChars[offset + cursor.position];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = HiddenClasses.methodCache.get(-1491382320);
                    if (method == null) {
                        int classId = 36 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) HiddenClasses.load(classId,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 22315),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 40)).getMethod("", int.class);
                        HiddenClasses.methodCache.put(-1491382320, method);
                    }
                    // The first reflected transform maps the encoded char, widened to int, to a
                    // long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The second transform receives, in order, the mixed value, the position as a
                // long, charKey and the key char widened to int, matching the getMethod signature
                // below.
                long index = cursor.position;
                long seed = charKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = HiddenClasses.methodCache.get(-72024193);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class loaded = (Class) HiddenClasses.load(379
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (37192 - TextUtils.indexOf("", "", 0)),
                                18 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte first = (byte) nameBytes[0];
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), name);
                        method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        HiddenClasses.methodCache.put(-72024193, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Stored at the position captured at the top of the iteration, not at the already
                // advanced cursor.position.
                values[position] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = HiddenClasses.methodCache.get(-1518503679);
                    if (method == null) {
                        int classId = (KeyEvent.getMaxKeyCode() >> 16) + 183;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) HiddenClasses.load(classId,
                                (char) (1695
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        HiddenClasses.methodCache.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful advance continues the loop; any Throwable from the three
                    // calls falls through to the shared rethrow after the loop.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(error);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            int next = branchState + 47;
            branchSeed = next % 128;
            Object response = runRequest(voids);
            int step = branchState + 117;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return response;
        }

        /**
         * Stores the request and callback; the URL is not chosen until onPreExecute runs.
         */
        public PriceTask(PriceRequest converters, Callback mcallback) {
            this.converters = converters;
            callback = mcallback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Default SharedPreferences tie the client type to the app-wide preference file, so
            // whatever writes that key elsewhere changes which server this task uses.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            String defaultClientType = context.getString(R.MediaMetadataCompat.dropAllTables);
            // A resource value that starts with this four-character marker holds encoded text; any
            // other value is used as the client type unchanged.
            if (defaultClientType.startsWith("&(&&")) {
                int next = branchSeed + 5;
                branchState = next % 128;
                int parity = next % 2;
                // substring(4) drops exactly the four marker characters before Base64 decoding.
                String encoded = defaultClientType.substring(4);
                Object[] decoded = new Object[1];
                decodeText(encoded, decoded);
                defaultClientType = ((String) decoded[0]).intern();
            }
            int offset = Gravity.getAbsoluteGravity(0, 0);
            int length = Color.blue(0) + 10;
            char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] prefKey = new Object[1];
            // Builds the preference key at run time through decryptChars; the result is interned
            // before use as the lookup key.
            decryptChars(offset, length, key, prefKey);
            // Falls back to the resource default when the preference is absent, so a fresh install
            // uses the client type from resources.
            String whichClient = sharedPreferences.getString(((String) prefKey[0]).intern(), defaultClientType);
            String[] origins = context.getResources().getStringArray(R.array.server_urls);
            String[] selection = context.getResources().getStringArray(R.array.client_types);
            // Index i of client_types selects index i of server_urls. For example, a stored value
            // equal to client_types[1] selects server_urls[1]. Both arrays need at least three
            // entries, or this chain fails with an ArrayIndexOutOfBoundsException.
            if (whichClient.equals(selection[0])) {
                selectedUrl = origins[0];
            } else if (whichClient.equals(selection[1])){
                selectedUrl = origins[1];
            }else if (whichClient.equals(selection[2])){
                selectedUrl = origins[2];
                int step = branchSeed + 9;
                branchState = step % 128;
                int stepParity = step % 2;
            }
        }

        /**
         * Runs on the background thread. It obtains a SiteApi from a static field of a
         * reflectively loaded class, then calls calculatePrice with the context, the request and
         * the URL selected in onPreExecute.
         */
        protected Object runRequest(Void... voids) {
            try {
                int next = branchState + 51;
                branchSeed = next % 128;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Passing null to Field.get reads a static field, so the SiteApi object is shared
                // rather than created per task.
                String response = result = ((SiteApi) ((Class) HiddenClasses.load(2084
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.indexOf("", "") + 15))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .calculatePrice(context, converters, selectedUrl);
                // The response goes into both the task's own result and the outer
                // SiteClient.result, and onPostExecute reads the outer one.
                SiteClient.this.result = response;
                String current = result;
                int step = branchSeed + 15;
                branchState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return current;
            } catch (Throwable thrown) {
                // Any failure, including reflection errors, leaves doInBackground unchecked
                // through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            int next = branchSeed + 125;
            branchState = next % 128;
            super.onPostExecute(o);
            callback.onResult(SiteClient.this.result);
            int step = branchSeed + 95;
            branchState = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Sets the encoded table and key that decryptChars reads; the static initializer calls it.
         */
        static void initKeys() {
            encodedChars = new char[]{};
            charKey = 6762519303310184600L;
        }

        /**
         * Builds a String from nameBytes as a running sum. It starts from length * 2 + 66, writes
         * the current value, and then adds the next delta read at position, beginning at cipher +
         * 6. The output holds 1 - offset * 3 bytes, so an offset of 0 gives a single byte and
         * reads no delta.
         */
        private static void decodeBytes(int offset, byte length, int cipher, Object[] objArr) {
            byte[] data = nameBytes;
            int current = length * 2 + 66;
            int scaled = offset * 3;
            int position = cipher + 5;
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            int index;
            if (data == null) {
                index = 0;
                current = position + last;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) current;
                if (index == last) {
                    // The String(byte[], int hibyte) constructor makes each char from hibyte in
                    // the high 8 bits and the byte's unsigned value in the low 8, so a hibyte of 0
                    // maps byte values 0..255 directly to chars.
                    objArr[0] = new String(bytes, 0);
                    return;
                }
                position++;
                byte delta = data[position];
                index++;
                current += delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Generic type erasure turns the cast into a no-op, so checked throwables pass through
            // without a throws clause at the caller.
            throw (T) thrown;
        }
    }
    /**
     * Applies a visit code with a caller-supplied URL and key; unlike the price task it keeps no
     * static state and does no server selection.
     */
    class VisitCodeTask extends AsyncTask<Void ,Void ,Object> {

        String result = null;
        String url, key;
        Callback callback;

        @Override
        protected Object doInBackground(Void... voids) {
            return runRequest(voids);
        }

        public VisitCodeTask(String url, String key, Callback callback) {
            this.url = url;
            this.key = key;
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Object runRequest(Void... voids) {
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                // Calls applyVisitCode on the same static SiteApi field read by the other tasks,
                // passing url and key as given to the constructor.
                String response = result = ((SiteApi) ((Class) HiddenClasses.load((uptimeMillis < 0L ? -1
                        : uptimeMillis == 0L ? 0 : 1) + 2082, (char) TextUtils.indexOf("", ""),
                        15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .applyVisitCode(context, url, key);
                // The response is also written to the outer result because onPostExecute reads
                // that field rather than its argument.
                SiteClient.this.result = response;
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Delivers the outer result on the main thread; this is the only point where the
            // caller receives the response.
            callback.onResult(SiteClient.this.result);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Sends CreditCardData to the server through SiteApi.createCreditCard. The server is not
     * chosen from preferences here, so the URL comes from whatever createCreditCard uses
     * internally.
     */
    class CreditCardTask extends  AsyncTask<Void ,Void ,Object> {

        String result = null;
        CreditCardData creditCardData;
        Callback callback;

        @Override
        protected Object doInBackground(Void... voids) {
            return runRequest(voids);
        }

        public CreditCardTask(CreditCardData creditCardData, Callback callback) {
            this.creditCardData = creditCardData;
            this.callback = callback;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Object runRequest(Void... voids) {
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float length = PointF.length(0.0F, 0.0F);
                // The class-id, tag and length arguments to HiddenClasses.load come from platform
                // calls, and the loaded class's static field provides the SiteApi.
                String response = result = ((SiteApi) ((Class) HiddenClasses.load(2083
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 15 - Color.green(0)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .createCreditCard(context, creditCardData);
                SiteClient.this.result = response;
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Passes the outer result, which runRequest set just before, to the caller's callback.
            callback.onResult(SiteClient.this.result);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Requests the guest sale configuration for a guest id from the server chosen in onPreExecute.
     * Its preference key is built by a decryptChars variant based on StringTableCipherState.
     */
    class GuestConfigTask extends AsyncTask<Void, Void, Object> {
        /**
         * XORed with a constant inside decryptChars before being passed to
         * StringTableCipherState.create, and also passed unchanged to each reflected decode call.
         */
        private static long charKey;
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        private static int cipherState;
        private static int cipherSeed;
        private static int branchState;
        private static int branchSeed;
        private static byte xorKey;
        private String selected;
        String result = null;
        Callback callback;
        String guest;

        static {
            nameSeed = 254;
            cipherState = 0;
            cipherSeed = 1;
            branchState = 0;
            branchSeed = 1;
            initKeys();
            xorKey = -3;
            int next = branchSeed + 113;
            branchState = next % 128;
            int parity = next % 2;
        }

        /**
         * Builds a String from nameBytes as a running sum. It starts at seed + 107 and reads
         * deltas from position 4 - offset * 4 onward. The output length is count * 2 + 1, so a
         * count of 0 yields one byte and reads no delta.
         */
        private static void decodeBytes(byte offset, int seed, short count, Object[] out) {
            int position = 4 - offset * 4;
            int current = seed + 107;
            byte[] data = nameBytes;
            int length = count * 2 + 1;
            byte[] bytes = new byte[length];
            int index;
            if (data == null) {
                index = 0;
                position++;
                current += length;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) current;
                // The pre-increment means the length check happens after writing, so exactly
                // length bytes are written before returning.
                if (++index == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = data[position];
                position++;
                current += delta;
            }
        }
        /**
         * Same reverse-and-XOR decoding as the price task, except that the Base64 flag depends on
         * counter parity: 1 is NO_PADDING and 0 is DEFAULT.
         */
        private void decodeText(String content, Object[] result) {
            int next = branchSeed + 117;
            branchState = next % 128;
            byte[] decoded;
            int length;
            if (next % 2 != 0) {
                decoded = Base64.decode(content, 1);
                length = decoded.length;
            } else {
                decoded = Base64.decode(content, 0);
                length = decoded.length;
            }
            byte[] data = new byte[length];
            for (int index = 0; index < decoded.length; index++) {
                int step = branchState + 57;
                branchSeed = step % 128;
                int stepParity = step % 2;
                data[index] = (byte) (decoded[decoded.length - index - 1] ^ xorKey);
            }
            result[0] = new String(data, StandardCharsets.UTF_8);
        }

        /**
         * Builds a char array from the encoded input, then decodes positions 4 onward in place
         * through reflected calls and returns everything after the first four chars. The first
         * four chars serve only as XOR partners.
         */
        private static void decryptChars(char[] encoded, int seed, Object[] out) {
            StringTableCipherState status = new StringTableCipherState();
            // create receives the XORed key, the encoded chars and the seed; the returned array
            // holds the four leading chars followed by the encoded data.
            char[] chars = StringTableCipherState.create(charKey ^ 0x991ed151d4324387L, encoded, seed);
            status.create = 4;
            int next = cipherState + 89;
            cipherSeed = next % 128;
            int parity = next % 2;
            // The invoked method advances status.create.
            while (status.create < chars.length) {
                int step = cipherSeed + 75;
                cipherState = step % 128;
                int stepParity = step % 2;
                status.values = status.create - 4;
                int position = status.create;
                // Each char is XORed with one of the first four by position modulo 4. For example,
                // position 6 uses chars[6] ^ chars[2], and its index argument is 6 - 4 = 2.
                long mixed = chars[status.create] ^ chars[status.create % 4];
                long index = status.values;
                long key = charKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = HiddenClasses.methodCache.get(692804793);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class loaded = (Class) HiddenClasses.load((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 1338, (char) (TextUtils.indexOf("", '0') + 1),
                                13 - View.combineMeasuredStates(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), name);
                        method = loaded.getMethod((String) name[0], long.class, long.class, long.class);
                        HiddenClasses.methodCache.put(692804793, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(thrown);
                }
                // The decoded char overwrites the encoded one at the captured position, so later
                // iterations still XOR against the unchanged first four chars.
                chars[position] = decoded;
                try {
                    Object[] args = {status, status};
                    Object method = HiddenClasses.methodCache.get(1712411853);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", "") + 396;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        Class loaded = (Class) HiddenClasses.load(classId,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        HiddenClasses.methodCache.put(1712411853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(thrown);
                }
            }
            // Skips the four leading chars, so the result has chars.length - 4 characters.
            out[0] = new String(chars, 4, chars.length - 4);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            int next = branchSeed + 81;
            branchState = next % 128;
            int parity = next % 2;
            Object response;
            if (parity != 0) {
                response = runRequest(voids);
                int crash = 77 / 0;
            } else {
                response = runRequest(voids);
            }
            return response;
        }

        /**
         * Keeps the guest id for runRequest; the server URL is chosen later in onPreExecute.
         */
        public GuestConfigTask (String guest, Callback callback) {
            this.callback = callback;
            this.guest = guest;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            String defaultClientType = context.getString(R.MediaMetadataCompat.dropAllTables);
            if (defaultClientType.startsWith("&(&&")) {
                String encoded = defaultClientType.substring(4);
                Object[] decoded = new Object[1];
                decodeText(encoded, decoded);
                defaultClientType = ((String) decoded[0]).intern();
                int next = branchState + 115;
                branchSeed = next % 128;
                int parity = next % 2;
            }
            char[] encodedKey = {};
            // AndroidCharacter.getMirror returns '0' unchanged because it has no mirror form, so
            // the seed is 48 - 48 = 0.
            int seed = 48 - AndroidCharacter.getMirror('0');
            Object[] prefKey = new Object[1];
            decryptChars(encodedKey, seed, prefKey);
            // The decrypted string is the preference key; the resource default applies when the
            // preference is absent.
            String whichClient = sharedPreferences.getString(((String) prefKey[0]).intern(), defaultClientType);
            String[] origins = context.getResources().getStringArray(R.array.server_urls);
            String[] selection = context.getResources().getStringArray(R.array.client_types);
            if (whichClient.equals(selection[0])) {
                selected = origins[0];
            } else if (whichClient.equals(selection[1])){
                selected = origins[1];
            }else if (whichClient.equals(selection[2])){
                int step = branchSeed + 7;
                branchState = step % 128;
                selected = step % 2 != 0 ? origins[4] : origins[2];
            }
        }

        /**
         * Runs on the background thread and calls saleConfigGuest with the context, the guest id
         * and the URL selected in onPreExecute. The same SiteApi field is read on each branch.
         */
        protected Object runRequest(Void... voids) {
            try {
                int next = branchState + 13;
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    int classId = 2082 - TextUtils.indexOf("", '0', 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    String response = result = ((SiteApi) ((Class) HiddenClasses.load(classId,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .saleConfigGuest(context, guest, selected);
                    SiteClient.this.result = response;
                    throw null;
                }
                // The HiddenClasses.load arguments are built from platform calls, and the
                // resulting class's static field is cast to SiteApi.
                String response = result = ((SiteApi) ((Class) HiddenClasses.load(TextUtils.indexOf("", '0')
                        + 2084, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                        15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .saleConfigGuest(context, guest, selected);
                // Stores the response in the outer result so that onPostExecute can deliver it.
                SiteClient.this.result = response;
                String current = result;
                int step = branchState + 11;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return current;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            int next = branchSeed + 101;
            branchState = next % 128;
            super.onPostExecute(o);
            // Delivers the outer result to the caller on the main thread.
            callback.onResult(SiteClient.this.result);
            int step = branchState + 121;
            branchSeed = step % 128;
        }

        /**
         * Sets the key that decryptChars combines with its constant and passes to each reflected
         * call.
         */
        static void initKeys() {
            charKey = 4259150715454111525L;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Executes a sale described by a SaleRequest against the server chosen in onPreExecute, using
     * a two-pass decryptChars that tracks its position in a CipherCursor.
     */
    class SaleTask extends AsyncTask<Void, Void, Object> {

        private static long charKey;
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        private static int cipherState;
        private static int cipherSeed;
        private static int branchState;
        private static int branchSeed;
        private static byte xorKey;
        private String selected;
        String result = null;
        SaleRequest identifier;
        Callback callback;

        static {
            nameSeed = 108;
            cipherState = 0;
            cipherSeed = 1;
            branchState = 0;
            branchSeed = 1;
            initKeys();
            xorKey = -3;
            int next = branchState + 37;
            branchSeed = next % 128;
            int parity = next % 2;
        }

        /**
         * Reverse-and-XOR Base64 decoding as in the other tasks, with the loop body chosen by
         * counter parity.
         */
        private void decodeText(String content, Object[] out) {
            byte[] decoded = Base64.decode(content, 0);
            byte[] data = new byte[decoded.length];
            int index = 0;
            while (index < decoded.length) {
                int state = branchState;
                int next = state + 75;
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    int remainder = decoded.length % index;
                    data[index] = (byte) (decoded[0] ^ xorKey);
                    index += 94;
                } else {
                    // The usual path: it reads decoded bytes from the end and XORs each with
                    // xorKey, moving forward one byte per step.
                    data[index] = (byte) (decoded[decoded.length - index - 1] ^ xorKey);
                    index++;
                }
                state += 97;
                branchSeed = state % 128;
                int parity = state % 2;
            }
            out[0] = new String(data, StandardCharsets.UTF_8);
        }

        /**
         * Builds a String as a running difference. It starts at seed * 4 + 119 and subtracts
         * deltas read from nameBytes after first moving position past offset + 4. The output holds
         * 1 - n * 3 bytes, so an n of 0 writes one byte and returns before any delta is read.
         */
        private static void decodeBytes(byte offset, int n, int seed, Object[] result) {
            int scaled = n * 3;
            byte[] data = nameBytes;
            int current = seed * 4 + 119;
            int position = offset + 4;
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            int index;
            if (data == null) {
                current += -last;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                bytes[index] = (byte) current;
                int following = index + 1;
                if (index == last) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                current += -data[position];
                index = following;
            }
        }
        /**
         * Decodes in two passes. The first computes one long per encoded char through a reflected
         * method given the char and the cursor, then XORs it with charKey ^ constant. The second
         * narrows each value to a char. Both passes rely on a reflected call with (links, links)
         * to advance links.position.
         */
        private static void decryptChars(char[] encoded, int seed, Object[] out) {
            CipherCursor links = new CipherCursor();
            // The seed is stored in the cursor so that the reflected transform can read it along
            // with the position.
            links.key = seed;
            int length = encoded.length;
            long[] values = new long[length];
            links.position = 0;
            // The invoked method advances links.position.
            while (links.position < encoded.length) {
                int position = links.position;
                char current = encoded[links.position];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = links;
                    args[1] = links;
                    args[0] = (int) current;
                    Object method = HiddenClasses.methodCache.get(-1504237777);
                    if (method == null) {
                        Class loaded = (Class) HiddenClasses.load(AndroidCharacter.getMirror('0') + 1460,
                                (char) Color.green(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 14);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = loaded.getMethod((String) name[0], int.class, Object.class, Object.class);
                        HiddenClasses.methodCache.put(-1504237777, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(thrown);
                }
                // Unlike the other tasks, this class XORs the key in directly instead of passing
                // it to the reflected method.
                values[position] = mixed ^ (charKey ^ 0xb5bbf1db1dbee253L);
                try {
                    Object[] args = {links, links};
                    Object method = HiddenClasses.methodCache.get(-309027543);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(1965 - Color.argb(0, 0, 0, 0),
                                (char) View.resolveSizeAndState(0, 0, 0), 31 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        HiddenClasses.methodCache.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(thrown);
                }
            }
            // The second pass restarts the shared cursor at 0 because the first pass left it at
            // the end of the input.
            char[] chars = new char[length];
            links.position = 0;
            while (links.position < encoded.length) {
                int next = cipherSeed + 21;
                cipherState = next % 128;
                Throwable error;
                advance: {
                    if (next % 2 != 0) {
                        chars[links.position] = (char) (int) values[links.position];
                        try {
                            Object[] args = {links, links};
                            Object method = HiddenClasses.methodCache.get(-309027543);
                            if (method == null) {
                                int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 1966;
                                char tag = (char) (-16777216 - Color.rgb(0, 0, 0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) HiddenClasses.load(classId, tag,
                                        32 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                HiddenClasses.methodCache.put(-309027543, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break advance;
                        }
                        throw null;
                    }
                    // Narrowing keeps the low 16 bits of each long, giving one char per input
                    // position.
                    chars[links.position] = (char) (int) values[links.position];
                    try {
                        Object[] args = {links, links};
                        Object method = HiddenClasses.methodCache.get(-309027543);
                        if (method == null) {
                            method = ((Class) HiddenClasses.load(TextUtils.getTrimmedLength("") + 1965,
                                    (char) (TextUtils.indexOf("", '0') + 1), 31 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            HiddenClasses.methodCache.put(-309027543, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break advance;
                    }
                    int step = cipherSeed + 15;
                    cipherState = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // The labeled block is left only by a failed reflected call. The invocation
                // wrapper's cause is then rethrown if present, or the throwable itself if not.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }
            out[0] = new String(chars);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            int next = branchSeed + 123;
            branchState = next % 128;
            Object response = runRequest(voids);
            int step = branchState + 33;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                int crash = 36 / 0;
            }
            return response;
        }

        public SaleTask(SaleRequest identifier, Callback callback) {
            this.identifier = identifier;
            this.callback = callback;
        }

        /**
         * When branchSeed is odd, this branch selects the sale server exactly as the price task
         * does and returns before the second path.
         */
        @Override
        protected void onPreExecute() {
            int next = branchState + 63;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                super.onPreExecute();
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                String defaultClientType = context.getString(R.MediaMetadataCompat.dropAllTables);
                if (defaultClientType.startsWith("&(&&")) {
                    String encoded = defaultClientType.substring(4);
                    Object[] decoded = new Object[1];
                    decodeText(encoded, decoded);
                    defaultClientType = ((String) decoded[0]).intern();
                }
                char[] encodedKey = {};
                // getJumpTapTimeout is shifted right by 16 bits before being added to the
                // constant; the sum seeds decryptChars for the preference key.
                int seed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10343;
                Object[] prefKey = new Object[1];
                decryptChars(encodedKey, seed, prefKey);
                String whichClient = sharedPreferences.getString(((String) prefKey[0]).intern(), defaultClientType);

                String[] origins = context.getResources().getStringArray(R.array.server_urls);
                String[] selection = context.getResources().getStringArray(R.array.client_types);
                // Matches client_types entries 0 to 2 in order and takes the server_urls entry at
                // the same index; with no match, selected stays null.
                if (whichClient.equals(selection[0])) {
                    selected = origins[0];
                } else if (whichClient.equals(selection[1])){
                    int step = branchSeed + 103;
                    branchState = step % 128;
                    int stepParity = step % 2;
                    selected = origins[1];
                }else if (whichClient.equals(selection[2])){
                    selected = origins[2];
                }
                return;
            }
            super.onPreExecute();
            PreferenceManager.getDefaultSharedPreferences(context);
            context.getString(R.MediaMetadataCompat.dropAllTables).startsWith("&(&&");
            ((Object) null).hashCode();
            throw null;
        }

        /**
         * Runs on the background thread and calls executeSale with the context, the SaleRequest
         * and the selected URL. The SiteApi is read from the same static field as in the other
         * tasks.
         */
        protected Object runRequest(Void... voids) {
            try {
                int next = branchSeed + 125;
                branchState = next % 128;
                if (next % 2 != 0) {
                    int classId = View.resolveSizeAndState(0, 0, 0) + 2083;
                    char tag = (char) TextUtils.getTrimmedLength("");
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    String response = this.result = ((SiteApi) ((Class) HiddenClasses.load(classId, tag,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 15))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .executeSale(context, identifier, selected);
                    SiteClient.this.result = response;
                    throw null;
                }
                int classId = 2083 - Color.red(0);
                float minVolume = AudioTrack.getMinVolume();
                String response = this.result = ((SiteApi) ((Class) HiddenClasses.load(classId,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.alpha(0) + 15))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .executeSale(context, identifier, selected);
                // Stores the response in the outer result so that onPostExecute can deliver it to
                // the callback.
                SiteClient.this.result = response;
                String current = this.result;
                int step = branchSeed + 35;
                branchState = step % 128;
                return current;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            int next = branchSeed + 61;
            branchState = next % 128;
            super.onPostExecute(o);
            // Delivers the outer result on the main thread rather than the argument o.
            callback.onResult(SiteClient.this.result);
            int step = branchState + 73;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                int crash = 7 / 0;
            }
        }

        static void initKeys() {
            // Sets the key XORed into every value in decryptChars.
            charKey = 5259994728080373411L;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
    /**
     * Receives the response String on the main thread from each task's onPostExecute.
     */
    public interface Callback {
        void onResult(String result);
    }
}
