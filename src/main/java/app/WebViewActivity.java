/*
 * Shows a web page in a WebView. The page address comes from the launching intent's "url" extra,
 * and the title text comes from a second extra whose key is produced by decryptStringA. The
 * framework calls attachBaseContext before onCreate; it runs a two-stage check and keeps each
 * stage's result and clock stamp in static fields of reflectively resolved classes. onCreate
 * builds the title bar and WebView, reads both extras, runs reflected checks that decide between a
 * loading dialog and a progress bar, and starts UrlLoadTask, which passes the stored address to
 * the WebView on the main thread; onResume reads the extras again and starts another task. The
 * static decoders build class, method, field and key names for the reflective calls and share
 * secretKey, charKey, charTable and the cipher counters.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.Toolbar;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.SwipeDismissBehavior;

public class WebViewActivity extends BaseActivity {


    /**
     * checkResult holds the Boolean returned by the reflected access001 check in onCreate, and
     * isFullscreen holds the fullscreen_enabled resource. The page callbacks in initWebView use
     * the loading dialog only while both useLoadingDialog and checkResult are true.
     */
    boolean checkResult, isFullscreen;
    boolean useLoadingDialog;
    /**
     * progressBar is found in initWebView and loadingDialog is built in onCreate. While a page
     * loads, the WebViewClient shows exactly one of them, chosen by useLoadingDialog and
     * checkResult.
     */
    ProgressBar progressBar;
    Dialog loadingDialog;

    /**
     * Created in initWebView and installed as the WebView's chrome client. It reports fullscreen
     * changes through the listener that rewrites the window flags.
     */
    private FullscreenChromeClient fullscreenHelper;

    /**
     * Declared true and never reassigned in this class, so the blocks it guards in onResume,
     * onPause and onDestroy run whenever those callbacks do. Because it is a Boolean, each test
     * auto-unboxes it.
     */
    private Boolean webViewEnabled = true;
    /**
     * url, title and launchIntent are static, so every instance shares them and they outlive the
     * activity. onCreate and onResume overwrite them from the current intent, and UrlLoadTask
     * reads url through getUrl.
     */
    private static String url;
    private static String title;
    /**
     * Found in initWebView from R.id.web_view. The nested task reaches it through getWebView, and
     * onDestroy detaches and destroys it.
     */
    private WebView webView;
    private static Intent launchIntent;

    /**
     * Static accessor that lets UrlLoadTask read the private webView of the given activity. It
     * also advances the flow counters, and the % 128 keeps flowStep within 0 to 127.
     */
    static WebView getWebView(WebViewActivity activity) {
        int state = flowState;
        int step = state + 115;
        flowStep = step % 128;
        int parity = step % 2;
        WebView view = activity.webView;
        if (parity == 0) {
            int crash = 13 / 0;
        }
        state += 99;
        flowStep = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return view;
    }

    /**
     * Returns the static url last read from an intent extra by onCreate or onResume. It is null
     * when the intent carried no "url" extra, which UrlLoadTask then reports as a load failure.
     */
    static String getUrl() {
        int step = flowState + 3;
        flowStep = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return url;
    }

    // decodes a string from character pairs looked up in the character table
    private static void decryptStringA(char[] input, byte key, int count, Object[] out) {
        // The result is written to out[0]. input holds count chars, and key is subtracted from
        // every char that is copied straight through. The table and the row width k both pass
        // through a reflected int-to-char method whose name comes from decryptStringD. Any
        // throwable leaves through sneakyThrow.
        try {
            // PairState carries the current position and the two chars being worked on. It is also
            // passed to the reflected methods, and the branches below read its row and column
            // fields after those calls.
            PairState pair = new PairState();
            char[] chars = charTable;
            // Each char of charTable is mapped into a new array, so the shared static table keeps
            // its contents. When charTable is null this step is skipped and chars keeps the null.
            if (chars != null) {
                int length = chars.length;
                char[] table = new char[length];
                for (int n = 0; n < length; ++n) {
                    char c = chars[n];
                    char mapped;
                    try {
                        Object[] args = new Object[] { (int) c };
                        // The Method is cached in ClassResolver.methodCache under a fixed id, so
                        // resolve, decryptStringD and getMethod run only when the cache misses.
                        // The same id serves the charKey mapping below.
                        Method m = (Method) ClassResolver.methodCache.get(-837624680);
                        if (m == null) {
                            Class cls = (Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 1563,
                                    (char) (android.os.Process.myPid() >> 22),
                                    9 - ExpandableListView.getPackedPositionGroup(0L));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] name = new Object[1];
                            decryptStringD(seed, seedCopy, (byte) (seedCopy + 3), name);
                            m = cls.getMethod((String) name[0], int.class);
                            ClassResolver.methodCache.put(-837624680, m);
                        }
                        mapped = (Character) m.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    table[n] = mapped;
                }
                chars = table;
            }

            // charKey goes through the same mapping, and the result k is used as the row width of
            // the table: the cell at row r and column c sits at index r * k + c.
            char key2 = charKey;
            char k;
            try {
                Object[] args = new Object[] { (int) key2 };
                Method m2 = (Method) ClassResolver.methodCache.get(-837624680);
                if (m2 == null) {
                    Class cls = (Class) ClassResolver.resolve(1563 - (android.os.Process.myPid() >> 22),
                            (char) TextUtils.getOffsetAfter("", 0), (byte) KeyEvent.getModifierMetaStateMask() + 10);
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] name = new Object[1];
                    decryptStringD(seed, seedCopy, (byte) (seedCopy + 3), name);
                    m2 = cls.getMethod((String) name[0], int.class);
                    ClassResolver.methodCache.put(-837624680, m2);
                }
                k = (Character) m2.invoke(null, args);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 == null) {
                    throw th2;
                }
                throw cause2;
            }

            // An odd count leaves the last char without a partner. That char is only shifted by
            // key, and the pair loop stops before it. For count 7, out2[6] = input[6] - key and
            // fullPairs is 6, so pairs start at 0, 2 and 4.
            char[] out2 = new char[count];
            int fullPairs;
            if (count % 2 != 0) {
                int last = count - 1;
                out2[last] = (char) (input[last] - key);
                fullPairs = last;
            } else {
                fullPairs = count;
            }

            // fullPairs is always even here, and the loop takes two chars at a time from position
            // 0. A count of 0 or 1 never enters the loop.
            if (fullPairs > 1) {
                pair.position = 0;
                int step = cipherStep + 43;
                cipherState = step % 128;
                int parity = step % 2;
                // position advances by 2 at the end of each pass, so pairs never overlap and no
                // char is read twice.
                while (pair.position < fullPairs) {
                    pair.first = input[pair.position];
                    pair.second = input[pair.position + 1];
                    // Two identical chars are not placed in the table at all; each is only reduced
                    // by key.
                    if (pair.first == pair.second) {
                        out2[pair.position] = (char) (pair.first - key);
                        out2[pair.position + 1] = (char) (pair.second - key);
                    } else {
                        int rowStart;
                        try {
                            // The thirteen arguments interleave pair and k. The int returned is
                            // compared with pair.secondColumn to choose among the three placements
                            // below.
                            Object[] args = new Object[] { pair, pair, (int) k, pair, pair, (int) k, pair, pair, (int) k, pair, pair, (int) k, pair };
                            Method m3 = (Method) ClassResolver.methodCache.get(-1897188541);
                            if (m3 == null) {
                                Class cls = (Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 475,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decryptStringD(seed, seedCopy, (byte) seedCopy, name);
                                m3 = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ClassResolver.methodCache.put(-1897188541, m3);
                            }
                            rowStart = (Integer) m3.invoke(null, args);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 == null) {
                                throw th3;
                            }
                            throw cause3;
                        }

                        // When the returned value equals pair.secondColumn, a second reflected
                        // call gives the first output index. The second index is built directly
                        // from pair.secondRow and pair.secondColumn.
                        if (rowStart == pair.secondColumn) {
                            int matchStep = cipherState + 63;
                            cipherStep = matchStep % 128;
                            int matchParity = matchStep % 2;
                            int colStart;
                            try {
                                Object[] args = new Object[] { pair, pair, (int) k, (int) k, pair, pair, (int) k, (int) k, pair, (int) k, pair };
                                Method m4 = (Method) ClassResolver.methodCache.get(-426534006);
                                if (m4 == null) {
                                    Class cls = (Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 446, (char) Color.alpha(0), Drawable.resolveOpacity(0, 0) + 29);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] name = new Object[1];
                                    decryptStringD(seed, seedCopy, (byte) (seedCopy + 2), name);
                                    m4 = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(-426534006, m4);
                                }
                                colStart = (Integer) m4.invoke(null, args);
                            } catch (Throwable th4) {
                                Throwable cause4 = th4.getCause();
                                if (cause4 == null) {
                                    throw th4;
                                }
                                throw cause4;
                            }

                            int linkStart = (pair.secondRow * k) + pair.secondColumn;
                            out2[pair.position] = chars[colStart];
                            out2[pair.position + 1] = chars[linkStart];
                        } else if (pair.firstRow == pair.secondRow) {
                            pair.firstColumn = ((pair.firstColumn + k) - 1) % k;
                            pair.secondColumn = ((pair.secondColumn + k) - 1) % k;
                            int colStart = (pair.firstRow * k) + pair.firstColumn;
                            int linkStart = (pair.secondRow * k) + pair.secondColumn;
                            out2[pair.position] = chars[colStart];
                            out2[pair.position + 1] = chars[linkStart];
                        } else {
                            int colStart = (pair.firstRow * k) + pair.secondColumn;
                            int linkStart = (pair.secondRow * k) + pair.firstColumn;
                            out2[pair.position] = chars[colStart];
                            out2[pair.position + 1] = chars[linkStart];
                        }
                    }
                    pair.position += 2;
                }
            }
            // After all pairs are done, every output char is XORed with the same 16-bit constant
            // before the String is built, including an odd trailing char.
            int step = cipherStep + 117;
            cipherState = step % 128;
            int parity = step % 2;
            int n = 0;
            while (n < count) {
                out2[n] = (char) (out2[n] ^ 13722);
                n++;
            }
            out[0] = new String(out2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a String of lengthSeed * 7 + 6 bytes from stringTableA. The first byte is valueSeed *
     * 13 + 105, and each following byte is the previous value minus table[pos] plus 6. pos starts
     * at 22 - offsetSeed and moves forward one per byte. For example, lengthSeed 2 gives 20 bytes
     * and reads 19 table entries. A negative lengthSeed makes the length negative, and the
     * allocation throws.
     */
    private static void decryptStringB(byte lengthSeed, int valueSeed, int offsetSeed, Object[] out) {
        byte[] table = stringTableA;
        int k = valueSeed * 13 + 105;
        int pos = 22 - offsetSeed;
        int len = lengthSeed * 7 + 6;
        byte[] res = new byte[len];

        int i;
        if (table == null) {
            k = len + -pos + 6;
            pos++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int idx = i + 1;
            res[i] = (byte) k;
            if (idx == len) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same low 8 bits, so every char lies in 0 to 255.
                out[0] = new String(res, 0);
                return;
            }
            // Entries are signed bytes: an entry of 6 repeats the previous value, and an entry of
            // -10 raises it by 16. The cast above keeps only the low 8 bits of the running int.
            k = k + -table[pos] + 6;
            pos++;
            i = idx;
        }
    }

    /**
     * Turns src into a String of the same length and writes it to out[0]. KeyState holds the key
     * and the running index. Nothing in this method increments state.index, so both loops depend
     * on the reflected method cached under -309027543, which receives state after every char, to
     * move it forward.
     */
    private static void decryptStringC(char[] src, int key, Object[] out) {
        try {
            KeyState state = new KeyState();
            state.key = key;
            long[] longs = new long[src.length];
            state.index = 0;
            // First pass: each src char goes, with state, to a reflected method that returns a
            // long. That long is combined with secretKey and stored in longs. Which of the two
            // combinations applies depends on the parity of cipherState + 125.
            while (true) {
                if (state.index >= src.length) {
                    // Second pass: the cast to char keeps only the low 16 bits of each long. OR,
                    // XOR and addition never carry into lower bits, so only the low 16 bits of
                    // seed and of each key combination reach the output.
                    char[] chars = new char[longs.length];
                    state.index = 0;
                    while (state.index < src.length) {
                        chars[state.index] = (char) ((int) longs[state.index]);
                        try {
                            Object[] args = new Object[] { state, state };
                            Method m = (Method) ClassResolver.methodCache.get(-309027543);
                            if (m == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                m = ((Class) ClassResolver.resolve(1966
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) TextUtils.indexOf("", "", 0, 0),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(-309027543, m);
                            }
                            m.invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        int step = cipherStep + 5;
                        cipherState = step % 128;
                        int parity = step % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int step = cipherState + 125;
                cipherStep = step % 128;
                if (step % 2 == 0) {
                    int idx = state.index;
                    int ch = src[state.index];
                    long seed;
                    try {
                        Object[] args = new Object[] { ch, state, state };
                        Method m2 = (Method) ClassResolver.methodCache.get(-1504237777);
                        if (m2 == null) {
                            int base = 1508 - TextUtils.indexOf("", "", 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) ClassResolver.resolve(base,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14);
                            byte seedByte = (byte) 0;
                            byte seedCopy = (byte) seedByte;
                            Object[] name = new Object[1];
                            decryptStringD(seedByte, seedCopy, (byte) (seedCopy | 0x15), name);
                            m2 = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ClassResolver.methodCache.put(-1504237777, m2);
                        }
                        seed = (Long) m2.invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                    // Java evaluates the subtraction before the OR, so this is seed | (secretKey +
                    // 5351417808800521645L), and the sum wraps silently on overflow.
                    longs[idx] = seed | secretKey - -5351417808800521645L;
                    try {
                        Object[] args = new Object[] { state, state };
                        Method m3 = (Method) ClassResolver.methodCache.get(-309027543);
                        if (m3 == null) {
                            int base = 1965 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            char marker = (char) Drawable.resolveOpacity(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            m3 = ((Class) ClassResolver.resolve(base, marker,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-309027543, m3);
                        }
                        m3.invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                } else {
                    int idx = state.index;
                    int ch = src[state.index];
                    long seed;
                    try {
                        Object[] args = new Object[] { ch, state, state };
                        Method m2 = (Method) ClassResolver.methodCache.get(-1504237777);
                        if (m2 == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1508,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    14 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte seedByte = (byte) 0;
                            byte seedCopy = (byte) seedByte;
                            Object[] name = new Object[1];
                            decryptStringD(seedByte, seedCopy, (byte) (seedCopy | 0x15), name);
                            m2 = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ClassResolver.methodCache.put(-1504237777, m2);
                        }
                        seed = (Long) m2.invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                    // In this branch the key enters by XOR instead of OR, so bits set in seed can
                    // be cleared as well as set.
                    longs[idx] = seed ^ (secretKey ^ 0xb5bbf1db1dbee253L);
                    try {
                        Object[] args = new Object[] { state, state };
                        Method m3 = (Method) ClassResolver.methodCache.get(-309027543);
                        if (m3 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            m3 = ((Class) ClassResolver.resolve(1966
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) TextUtils.getCapsMode("", 0, 0), Color.blue(0) + 31))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-309027543, m3);
                        }
                        m3.invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a String of 1 - 2 * sizeSeed bytes from stringTableD, so sizeSeed must be 0 or
     * negative; sizeSeed -2 gives 5 bytes and a last index of 4. The first byte is valueSeed + 98,
     * and each later byte is the previous value minus table[pos]. pos starts at 4 - offsetSeed * 3
     * and moves forward one per byte.
     */
    private static void decryptStringD(short sizeSeed, byte offsetSeed, short valueSeed, Object[] out) {
        int value = valueSeed + 98;
        int doubled = sizeSeed * 2;
        int pos = 4 - offsetSeed * 3;
        byte[] table = stringTableD;
        byte[] res = new byte[1 - doubled];
        int last = 0 - doubled;
        // The labeled block lets the one-byte case, where last is 0, break out before any table
        // entry is read.
        decode: {
            int delta;
            int next;
            if (table == null) {
                delta = last;
                value = pos;
                next = 0;
            } else {
                int idx = 0;
                res[idx] = (byte) value;
                next = idx + 1;
                if (idx == last) {
                    break decode;
                }
                delta = table[pos];
            }
            while (true) {
                pos++;
                value += -delta;
                int idx = next;
                res[idx] = (byte) value;
                next = idx + 1;
                if (idx == last) {
                    break;
                }
                delta = table[pos];
            }
        }
        out[0] = new String(res, 0);
    }

    /**
     * Sets secretKey, which decryptStringC mixes into every char. The static initializer calls it,
     * so the key is set before any decoding that class setup might need.
     */
    static void initMediaKey() {
        secretKey = 6111144537154050477L;
    }

    /**
     * Throws throwable unchanged while the compiler sees only an unchecked exception: T is
     * inferred as RuntimeException at each call, and the cast is erased at run time. It never
     * returns. The RuntimeException return type lets callers write throw sneakyThrow(x), so the
     * compiler accepts that branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }




    /**
     * Loads the page in three AsyncTask steps. onPreExecute runs a reflected check on the main
     * thread and cancels the task if it fails; doInBackground reads the static url on a worker
     * thread; onPostExecute passes the result to the activity's WebView back on the main thread.
     * As an inner class, each task holds its activity. An AsyncTask can be executed only once, so
     * each caller creates a new one.
     */
    class UrlLoadTask extends AsyncTask<Void, Void, Object> {

        /**
         * The constructor is private, but the enclosing activity can still call it, as onCreate
         * and onResume do.
         */
        private UrlLoadTask() {
        }

        /**
         * Delegates to fetchUrl. Its return value is what AsyncTask passes to onPostExecute.
         */
        @Override
        protected Object doInBackground (Void... params){
            return this.fetchUrl(params);
        }

        /**
         * Runs on the thread that called execute, which is the main thread in onCreate and
         * onResume, before any background work is queued.
         */
        @Override
        protected void onPreExecute () {
            try {
                super.onPreExecute();
                WebViewActivity activity = WebViewActivity.this;
                // The reflected MediaSessionCompatQueueItem method receives the activity as a
                // Context and returns a Boolean, which is unboxed here, so a null return would
                // throw.
                boolean passed;
                try {
                    Object[] args = new Object[] { activity };
                    Method method = (Method) ClassResolver.methodCache.get(1201567428);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                + 2082, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("MediaSessionCompatQueueItem", Context.class);
                        ClassResolver.methodCache.put(1201567428, method);
                    }
                    passed = (Boolean) method.invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // When the check fails, check_failed_message is passed with the activity and true
                // to a reflected method cached under 1820556453. onPostExecute calls the same
                // method with false.
                if (!passed) {
                    WebViewActivity target = WebViewActivity.this;
                    String message = target.getResources().getString(R.string.check_failed_message);
                    try {
                        Object[] args = new Object[] { target, message, true };
                        Method method = (Method) ClassResolver.methodCache.get(1820556453);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(2083 - View.MeasureSpec.getSize(0),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ClassResolver.methodCache.put(1820556453, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                    // cancel(true) here marks the task cancelled before the background work is
                    // queued. AsyncTask then calls onCancelled instead of onPostExecute, so this
                    // task loads no page.
                    this.cancel(true);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Reads the static url through getUrl. An exception becomes an empty string, which
         * onPostExecute treats like null and reports as a load failure.
         */
        protected Object fetchUrl(Void... params) {

            try {
                return WebViewActivity.getUrl();
            } catch (Exception ex) {
                ex.getMessage();
                return "";
            }
        }

        /**
         * Runs on the main thread with the value from doInBackground, and only when the task was
         * not cancelled.
         */
        @Override
        protected void onPostExecute (Object o){
            try {
                super.onPostExecute(o);
                String pageUrl = "";
                // A null or empty result shows load_failed_message through the same reflected
                // method that onPreExecute uses, passing false instead of true.
                if (o == null || o instanceof String && ((String) o).isEmpty()) {
                    WebViewActivity activity = WebViewActivity.this;
                    String message = activity.getString(R.string.load_failed_message);
                    try {
                        Object[] args = new Object[] { activity, message, false };
                        Method method = (Method) ClassResolver.methodCache.get(1820556453);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(2083 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) Color.red(0), Color.alpha(0) + 15))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ClassResolver.methodCache.put(1820556453, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
                // Any String, empty included, becomes pageUrl. Any other result, null included,
                // shows the failure text, and pageUrl keeps its initial value.
                if (o instanceof String) {
                    pageUrl = (String) o;
                } else {
                    WebViewActivity activity = WebViewActivity.this;
                    String message = activity.getString(R.string.load_failed_message);
                    try {
                        Object[] args = new Object[] { activity, message, false };
                        Method method = (Method) ClassResolver.methodCache.get(1820556453);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(2083 - Color.argb(0, 0, 0, 0), (char) Color.green(0),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 15))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ClassResolver.methodCache.put(1820556453, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                }
                // getWebView reads the enclosing activity's private field. WebView methods must be
                // called on the main thread, and onPostExecute runs there.
                WebViewActivity.getWebView(WebViewActivity.this).loadUrl(pageUrl);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T)throwable;
        }

    }




    static {
        // Runs once when the class is loaded and sets the counters, secretKey, charTable and
        // charKey before any decoder or lifecycle method reads them. These fields are declared
        // further down without initializers, so the values set here stay. Static initializers run
        // in textual order, so adding an initializer to any of those fields would reset it.
        cipherState = 0;
        cipherStep = 1;
        flowState = 0;
        flowStep = 1;
        initMediaKey();
        charTable = new char[]{};
        charKey = '\uc105';
        int step = WebViewActivity.flowState + 9;
        flowStep = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * These tables are read by decryptStringD and decryptStringB. They are initialized after the
     * static block finishes, which works only because the block calls no decoder.
     */
    private static final byte[] stringTableD = {};
    private static final int stringTableDSeed = 132;
    private static final byte[] stringTableA = {};
    private static final int stringTableASeed = 79;

    // counters stepped by the string decoders
    private static int cipherState;
    private static int cipherStep;

    // counters stepped by the control-flow branches of the activity
    private static int flowState;
    private static int flowStep;

    /**
     * secretKey is set by initMediaKey and read by decryptStringC. charKey and charTable supply
     * the char mapping and row width in decryptStringA.
     */
    private static long secretKey;
    private static char charKey;
    private static char[] charTable;




    /**
     * Sets up the screen in a fixed order: the optional theme, super.onCreate, restored session
     * state, title bar, WebView, intent extras, the reflected check and dialog, and finally the
     * first UrlLoadTask. Any throwable leaves through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // setTheme has to come before super.onCreate and before any view is inflated, or those
            // views would not get the web_theme style.
            if (getResources().getBoolean(R.bool.use_web_theme)) {
                setTheme(R.style.web_theme);
            }

            super.onCreate(savedInstanceState);

            // currentPosition is inherited from BaseActivity, and onResume also resets it to -1.
            currentPosition = -1;

            // Restoring reverses onSaveInstanceState: the SessionState stored under
            // BundleKeys.SESSION_STATE is written back into the static field
            // setHideOnContentScrollEnabled of a reflectively resolved class. On a first launch
            // savedInstanceState is null and nothing is restored.
            if(savedInstanceState != null) {
                int step = flowStep + 73;
                flowState = step % 128;
                int parity = step % 2;
                if(savedInstanceState.containsKey(BundleKeys.SESSION_STATE)) {
                    int keyStep = flowStep + 37;
                    flowState = keyStep % 128;
                    int keyParity = keyStep % 2;
                    SessionState state = (SessionState) savedInstanceState.getSerializable(BundleKeys.SESSION_STATE);
                    Class<?> cls = (Class) ClassResolver.resolve(2083 - View.MeasureSpec.getMode(0),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0', 0, 0) + 16);
                    Field field = cls.getField("setHideOnContentScrollEnabled");
                    field.set(null, state);
                }
            }
            // The same fullscreen_enabled resource is read again in initWebView and passed to
            // FullscreenChromeClient.
            isFullscreen = getResources().getBoolean(R.bool.fullscreen_enabled);

            this.custom_titlebar.setBackground(SwipeDismissBehavior.Bi_(this, R.drawable.titlebar_background));


            // The title text set here is set again in onResume, after the title extra has been
            // read there.
            this.initTitleView();


            // initWebView must run before UrlLoadTask starts below, because the task's
            // onPostExecute calls loadUrl on webView.
            this.initWebView();

            launchIntent = getIntent();
            // getStringExtra returns null when the extra is absent; getUrl then hands null to
            // UrlLoadTask, which reports a load failure.
            url = launchIntent.getStringExtra("url");
            char[] encodedKey = {};
            // The shift is the length of a 12-char prefix of a resource string plus 112, so it is
            // 124 whenever the string has at least 12 chars; substring throws for a shorter
            // string. The resources come from the application context, obtained reflectively
            // through ActivityThread.currentApplication.
            byte shift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                    .substring(0, 12).length() + 112);
            int keyLength = 5 - TextUtils.indexOf("", "", 0);
            Object[] decodedKey = new Object[1];
            // decryptStringA writes the title extra's key into decodedKey[0]; intern returns the
            // canonical instance of that String.
            decryptStringA(encodedKey, shift, keyLength, decodedKey);
            title = launchIntent.getStringExtra(((String) decodedKey[0]).intern());

            // The reflected access001 check receives the activity, and its Boolean becomes
            // checkResult, which decides whether page loads show loadingDialog.
            boolean passed;
            try {
                Object[] args = new Object[] { this };
                Method method = (Method) ClassResolver.methodCache.get(502519731);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 2083,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15))
                            .getMethod("access001", Activity.class);
                    ClassResolver.methodCache.put(502519731, method);
                }
                passed = (Boolean) method.invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            checkResult = passed;
            useLoadingDialog = getResources().getBoolean(R.bool.use_loading_dialog);
            Dialog dialog;
            // The loading dialog comes from a reflected factory that takes a Context. It is built
            // even when useLoadingDialog is false, but the page callbacks show it only when both
            // flags are true.
            try {
                Object[] args = new Object[] { this };
                Method method = (Method) ClassResolver.methodCache.get(1466409646);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                            + 2082, (char) TextUtils.getTrimmedLength(""),
                            15 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("", Context.class);
                    ClassResolver.methodCache.put(1466409646, method);
                }
                dialog = (Dialog) method.invoke(null, args);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 == null) {
                    throw th2;
                }
                throw cause2;
            }
            loadingDialog = dialog;
            (new UrlLoadTask()).execute();
            // When the theme entry name returned by getActivityThemeName is MyTheme, ignoring
            // case, the parent of v, which must be a Toolbar, gets zero content insets.
            if(getActivityThemeName().equalsIgnoreCase("MyTheme")){
                ((Toolbar) this.v.getParent()).setContentInsetsAbsolute(0,0);
                int themeStep = flowState + 63;
                flowStep = themeStep % 128;
                int themeParity = themeStep % 2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }



    /**
     * Looks this activity up in its own package's manifest data and returns the entry name of its
     * theme resource. Each activity's theme name is looked up in turn, and a lookup that throws
     * leaves themeResName at the previous activity's value, so the returned name can come from an
     * earlier entry. When the package info is missing or no activity matches, the last name found
     * is returned, or the initial empty value if none was found.
     */
    public String getActivityThemeName() {
        int step = flowStep + 91;
        flowState = step % 128;
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(this.getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);
            int foundStep = flowStep + 41;
            flowState = foundStep % 128;
        } catch (PackageManager.NameNotFoundException e) {
            // without package info there are no activities to search
        }
        // Starting from an empty array means the loop below runs zero times when getPackageInfo
        // failed.
        ActivityInfo[] activities = new ActivityInfo[0];
        if (info != null) {
            activities = info.activities;
            int infoStep = flowStep + 113;
            flowState = infoStep % 128;
        }

        int themeResId;
        String themeResName = "";
        // getThemeResource returns 0 for an activity without its own theme; getResourceEntryName
        // then throws, and the catch leaves the previous name in place.
        for (ActivityInfo activityInfo : activities) {
            int loopStep = flowStep + 81;
            flowState = loopStep % 128;
            try {
                String name = activityInfo.name;
                themeResId = activityInfo.getThemeResource();
                themeResName = getResources().getResourceEntryName(themeResId);
            } catch (Exception e) {
                // the activity has no resolvable theme resource
            }
            // The manifest holds fully qualified class names, so the match uses
            // getClass().getName(); a subclass of this activity would match its own entry instead.
            if (this.getClass().getName().equals(activityInfo.name)) {
                return themeResName;
            }
        }
        return themeResName;
    }

    /**
     * Finds the progress bar and WebView, turns on JavaScript and geolocation, and installs two
     * clients: a WebViewClient that shows load progress and a FullscreenChromeClient that reports
     * fullscreen changes. The flags that choose the indicator are read inside the callbacks, so
     * the callbacks use the values onCreate sets later.
     */
    @SuppressWarnings("deprecation")
    private void initWebView() {

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        webView = (WebView)findViewById(R.id.web_view);
        // The settings are changed before any page is requested, so the first page already runs
        // with JavaScript and geolocation enabled.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
                // useLoadingDialog and checkResult are read each time a page starts.
                // onPageFinished applies the same test, so the indicator shown here is the one
                // hidden there, as long as the flags do not change between the two callbacks.
                if(useLoadingDialog && checkResult){
                    loadingDialog.show();


                }else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                if(useLoadingDialog && checkResult){
                    loadingDialog.dismiss();
                }else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        View titlebarView = findViewById(R.id.titlebar_layout);
        ViewGroup contentView = (ViewGroup) findViewById(R.id.content_view);
        View nonVideoLayout = this.getLayoutInflater().inflate(R.layout.non_video_layout, null);

        // The helper receives the title bar, the content view, an inflated non_video_layout, the
        // WebView and the fullscreen_enabled flag. Because non_video_layout was inflated with a
        // null parent, it has no layout parameters until it is attached.
        fullscreenHelper = new FullscreenChromeClient(titlebarView, contentView, nonVideoLayout, webView, this, getResources().getBoolean(R.bool.fullscreen_enabled));

        fullscreenHelper.setFullscreenListener(new FullscreenChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean isFullscreen) {

                // Entering fullscreen adds FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON and dims the
                // system bars with SYSTEM_UI_FLAG_LOW_PROFILE. Leaving clears both flags and sets
                // SYSTEM_UI_FLAG_VISIBLE. The flag changes take effect through setAttributes.
                if (isFullscreen) {
                    android.view.WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    android.view.WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }

            }
        });
        // The listener is attached before the helper is installed on the WebView, so any
        // fullscreen change the helper reports already has a listener to receive it.
        webView.setWebChromeClient(fullscreenHelper);
        int step = flowState + 39;
        flowStep = step % 128;


    }



    /**
     * Only advances the flow counters before handing back handling to BaseActivity.
     */
    @Override
    public void onBackPressed() {
        int step = flowStep + 115;
        flowState = step % 128;
        int parity = step % 2;
        super.onBackPressed();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Inflates title_bar without a parent, pads its titlebar_layout at the top by actionBarHeight,
     * sets titleTextView to the static title, and adds the view to frameLayout. With a null root,
     * the XML root's layout parameters are dropped, and addView supplies defaults. titleTextView,
     * frameLayout and actionBarHeight are inherited from BaseActivity.
     */
    public void initTitleView(){
        int step = flowStep + 7;
        flowState = step % 128;
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View titleView = inflater.inflate(R.layout.title_bar, null, false);
        RelativeLayout titlebar_lv = (RelativeLayout) titleView.findViewById(R.id.titlebar_layout);
        titlebar_lv.setPaddingRelative(0,actionBarHeight,0,0);

        titleTextView.setText(title);
        // Index 0 makes the title bar the first child, so a ViewGroup's default drawing order
        // draws it before the other children.
        frameLayout.addView(titleView,0);
        int doneStep = flowState + 85;
        flowStep = doneStep % 128;
        if (doneStep % 2 == 0) {
            throw null;
        }



    }

    /**
     * Stores the value of the static field setHideOnContentScrollEnabled, taken from a
     * reflectively resolved class, under BundleKeys.SESSION_STATE; onCreate writes it back later.
     * The value is cast to Serializable, so it must be null or serializable, and it is put before
     * super.onSaveInstanceState runs.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        try {
            int step = flowStep + 69;
            flowState = step % 128;
            if (step % 2 != 0) {
                outState.putSerializable(BundleKeys.SESSION_STATE,
                        (Serializable) ((Class) ClassResolver.resolve(-16775133 - Color.rgb(0, 0, 0),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 15 - View.MeasureSpec.getMode(0)))
                        .getField("setHideOnContentScrollEnabled").get(null));
                super.onSaveInstanceState(outState);
                throw null;
            }
            Class<?> cls = (Class) ClassResolver.resolve(2083 - View.resolveSize(0, 0),
                    (char) ExpandableListView.getPackedPositionType(0L),
                    ExpandableListView.getPackedPositionType(0L) + 15);
            Field field = cls.getField("setHideOnContentScrollEnabled");
            outState.putSerializable(BundleKeys.SESSION_STATE, (Serializable) field.get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }



    /**
     * Requests portrait orientation after every configuration change delivered to this activity.
     * Changes the manifest does not route here recreate the activity and never reach this method.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int step = flowState + 81;
        flowStep = step % 128;
        super.onConfigurationChanged(newConfig);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int doneStep = flowState + 23;
        flowStep = doneStep % 128;
    }



    /**
     * Runs each time the activity returns to the foreground. It reads the url and title extras
     * again, applies the title font when isDesignOneEnabled is set, sets the title text, resumes
     * the WebView and starts a new UrlLoadTask, so the page is requested again each time.
     * getIntent keeps returning the starting intent unless setIntent replaced it.
     */
    @Override
    public void onResume() {
        try {
            currentPosition = -1;
            super.onResume();
            launchIntent = getIntent();
            url = launchIntent.getStringExtra("url");
            char[] encodedKey = {};
            // Here the shift and the length both follow the application's targetSdkVersion and
            // differ by 119. The byte cast wraps any shift above 127 to a negative value.
            byte shift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    + 90);
            int keyLength = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    - 29;
            Object[] decodedKey = new Object[1];
            decryptStringA(encodedKey, shift, keyLength, decodedKey);
            title = launchIntent.getStringExtra(((String) decodedKey[0]).intern());

            LayoutInflater inflater = (LayoutInflater) this.getSystemService(
                    LAYOUT_INFLATER_SERVICE);
            View titleView = inflater.inflate(R.layout.title_bar, null, false);
            RelativeLayout titlebar_lv = (RelativeLayout) titleView.findViewById(R.id.titlebar_layout);
            titlebar_lv.setPaddingRelative(0,actionBarHeight,0,0);

            // isDesignOneEnabled is inherited from BaseActivity. When it is false, the title keeps
            // whatever typeface it already has.
            if (isDesignOneEnabled) {
                applyTitleFont();
                int step = flowState + 125;
                flowStep = step % 128;
                int parity = step % 2;
            }
            titleTextView.setText(title);
            // webView.onResume undoes the pause from onPause before the new task reloads the page.
            // An exception here, for example from a null webView, is swallowed so the rest of
            // onResume's work still takes effect.
            if (webViewEnabled) {
                try {
                    webView.onResume();
                    (new UrlLoadTask()).execute();
                } catch (Exception e) {
                    e.getMessage();
                    int step = flowState + 101;
                    flowStep = step % 128;
                    int parity = step % 2;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets the title_font asset on titleTextView when the resource names one. The asset is opened
     * and closed first as an existence test, so a missing file makes the method return before
     * Typeface.createFromAsset is called. A failure inside createFromAsset is also ignored, and
     * the previous typeface stays.
     */
    private void applyTitleFont() {
        int step = flowState + 89;
        flowStep = step % 128;
        AssetManager am;
        String fontName;
        if (step % 2 == 0) {
            fontName = getResources().getString(R.string.title_font);
            am = getResources().getAssets();
            boolean empty = TextUtils.isEmpty(fontName);
            int crash = 21 / 0;
            if (empty) {
                return;
            }
        } else {
            fontName = getResources().getString(R.string.title_font);
            am = getResources().getAssets();
            // title_font holds an asset path, and an empty value means no custom font is wanted.
            if (TextUtils.isEmpty(fontName)) {
                return;
            }
        }
        // am.open throws for a missing asset, so the catch is the usual way out when the font file
        // is absent.
        try {
            InputStream fontStream = am.open(fontName);
            if(fontStream==null){
                return;
            }
            fontStream.close();
        } catch (Exception e) {
            return;
        }
        int loadStep = flowState + 93;
        flowStep = loadStep % 128;
        try {
            Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
            titleTextView.setTypeface(typeface);
        } catch (Exception ignored) {}
    }

    /**
     * Pauses the WebView's processing and stops any page still loading. super.onPause runs first,
     * and errors from the WebView, such as a null field, do not escape the method.
     */
    @Override
    public void onPause() {
        int step = flowState + 119;
        flowStep = step % 128;
        if (step % 2 == 0) {
            super.onPause();
            webViewEnabled.booleanValue();
            throw null;
        }
        super.onPause();

        // webView.stopLoading after onPause cancels any page still arriving while the activity is
        // in the background.
        if (webViewEnabled) {
            try {
                webView.onPause();
                webView.stopLoading();
            } catch (Exception e) {
                e.getMessage();
                int errorStep = flowStep + 89;
                flowState = errorStep % 128;
            }
        }

    }

    /**
     * Detaches the WebView from its parent before destroying it, so the destroyed view is no
     * longer part of the layout; a null webView skips both steps. super.onDestroy runs last on
     * every path.
     */
    @Override
    public void onDestroy() {
        if (webViewEnabled) {
            int step = flowStep + 123;
            int state = step % 128;
            flowState = state;
            WebView view;
            if (step % 2 != 0) {
                view = webView;
                int crash = 59 / 0;
                if (view == null) {
                    super.onDestroy();
                    return;
                }
            } else {
                view = webView;
                if (view == null) {
                    super.onDestroy();
                    return;
                }
            }
            state += 77;
            flowStep = state % 128;
            if (state % 2 == 0) {
                ViewGroup parentViewGroup = (ViewGroup) view.getParent();
                ((Object) null).hashCode();
                throw null;
            }

            ViewGroup parentViewGroup = (ViewGroup) view.getParent();
            // getParent is null when the view was never attached or was already removed, and then
            // the removal is skipped.
            if (parentViewGroup != null) {
                parentViewGroup.removeView(webView);
            }

            webView.destroy();
            int doneStep = flowState + 41;
            flowStep = doneStep % 128;
        }
        super.onDestroy();
    }

    // activity has been started
    @Override
    public void onStart() {
        // Only advances the flow counters around the call to super.onStart.
        int step = flowState + 79;
        flowStep = step % 128;
        int parity = step % 2;
        super.onStart();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // runs the integrity check and stores its results in reflectively resolved classes
    @Override
    public void attachBaseContext(Context newBase) {
        // The framework calls this before onCreate, so the check results exist before any screen
        // is built. The labeled blocks route control: each stage either reuses a cached result or
        // computes a new one. A failure jumps to rejected or failed, and the ends of those blocks
        // rethrow the saved throwable's cause, or the throwable itself when it has none.
        try {
            int entryStep = flowStep + 47;
            flowState = entryStep % 128;
            if (entryStep % 2 != 0) {
                super.attachBaseContext(newBase);
                ((Object) null).hashCode();
                throw null;
            }
            // super.attachBaseContext runs first, so the base context is set before the stages
            // call reflected methods that receive the activity.
            super.attachBaseContext(newBase);
            int checkStep = flowState + 31;
            flowStep = checkStep % 128;
            int checkParity = checkStep % 2;
            Throwable error;
            // Labels from outer to inner: failed collects errors from reflected calls; rejected
            // collects exceptions built for lookup failures; haveFirst ends the first stage with
            // firstResult set; computeFirst falls into a fresh computation; loadFirst falls into
            // reuse of the cached result; checkFailed falls into rejection.
            failed: {
                Throwable rejection;
                rejected: {
                    byte[] table;
                    Object[] firstResult;
                    haveFirst: {
                        computeFirst: {
                            loadFirst: {
                                checkFailed: {
                                    try {
                                        if (checkParity != 0) {
                                            int classId = 549 - Color.red(0);
                                            char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 40170);
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            Class cls = (Class) ClassResolver.resolve(classId, classKey,
                                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10);
                                            // table refers to stringTableA. Its entries at 0, 5, 9
                                            // and 19 seed decryptStringB for every field and
                                            // method name used in both stages.
                                            table = stringTableA;
                                            byte first = (byte) table[0];
                                            byte second = (byte) table[19];
                                            Object[] fieldName = new Object[1];
                                            decryptStringB(first, (byte) first, second, fieldName);
                                            // A stamp of -1 counts as no stored result. Any other
                                            // value is compared with a clock reading to decide
                                            // whether the cached result may be reused.
                                            long stamp = cls.getField((String) fieldName[0]).getLong(null);
                                            if (stamp != -1L) {
                                                char[] encodedClass = {};
                                                int classSeed = 42281 - View.MeasureSpec.getMode(0);
                                                Object[] className = new Object[1];
                                                decryptStringC(encodedClass, classSeed, className);
                                                Class<?> clock = Class.forName((String) className[0]);
                                                char[] encodedMethod = {};
                                                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                                                int methodSeed = 84
                                                        - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1);
                                                Object[] methodName = new Object[1];
                                                decryptStringC(encodedMethod, methodSeed, methodName);
                                                // The cached first result is reused while stamp plus
                                                // the constant is at least the clock value.
                                                // Otherwise control reaches break computeFirst and a
                                                // new evaluation runs.
                                                if (stamp + 4611686018427387853L
                                                        >= (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                                    break loadFirst;
                                                }
                                            }
                                            break computeFirst;
                                        }
                                        Class cls = (Class) ClassResolver.resolve(549
                                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (char) (40168 - TextUtils.indexOf("", '0', 0)),
                                                11 - (KeyEvent.getMaxKeyCode() >> 16));
                                        byte[] fallbackTable = stringTableA;
                                        byte first = (byte) fallbackTable[0];
                                        byte second = (byte) fallbackTable[19];
                                        Object[] fieldName = new Object[1];
                                        decryptStringB(first, (byte) first, second, fieldName);
                                        cls.getField((String) fieldName[0]).getLong(null);
                                    } catch (Exception ignored) {
                                        break checkFailed;
                                    }
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception ignored) {
                                    }
                                }
                                // Reaching here means a lookup threw. A new RuntimeException is
                                // built reflectively and caught at once, so it can be saved in
                                // rejection and rethrown after the labeled blocks.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    rejection = thrown;
                                    break rejected;
                                }
                            }
                            // Reuse path: the cached Object[] is read from the holder field and
                            // passed to a reflected invoke(Object[], int), together with a mode
                            // from a reflected three-int method. The return value becomes
                            // firstResult.
                            Class holderClass = (Class) ClassResolver.resolve(549
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (40169 - View.resolveSize(0, 0)), 11 - View.MeasureSpec.getMode(0));
                            byte first = (byte) table[5];
                            byte second = (byte) table[0];
                            byte third = (byte) table[9];
                            Object[] fieldName = new Object[1];
                            decryptStringB(first, second, third, fieldName);
                            Object cached = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = {-1677666776, 0, 11};
                                Object method = ClassResolver.methodCache.get(-301436969);
                                if (method == null) {
                                    Class cls = (Class) ClassResolver.resolve(548 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) (40169 - KeyEvent.getDeadChar(0, 0)),
                                            11 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte low = table[0];
                                    byte high = (byte) table[5];
                                    Object[] methodName = new Object[1];
                                    decryptStringB((byte) low, high, (byte) low, methodName);
                                    method = cls.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(-301436969, method);
                                }
                                int mode = (Integer) ((Method) method).invoke(null, args);
                                Object[] invokeArgs = {cached, mode};
                                Object invoker = ClassResolver.methodCache.get(2081388787);
                                if (invoker == null) {
                                    invoker = ((Class) ClassResolver.resolve(1785 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) (17475 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                            24 - View.resolveSizeAndState(0, 0, 0)))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ClassResolver.methodCache.put(2081388787, invoker);
                                }
                                firstResult = (Object[]) ((Method) invoker).invoke(null, invokeArgs);
                                break haveFirst;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        // Compute path: a reflected method on a class found by name takes the
                        // activity and returns an int. IntegrityCheck.evaluate combines that int
                        // with a checker built through a reflected int constructor.
                        char[] encodedClass = {};
                        int classSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 18662;
                        Object[] className = new Object[1];
                        decryptStringC(encodedClass, classSeed, className);
                        Class<?> source = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodSeed = 8390 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] methodName = new Object[1];
                        decryptStringC(encodedMethod, methodSeed, methodName);
                        int contextValue = (Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        Object checker;
                        try {
                            Object[] args = {-2132651816};
                            Object constructor = ClassResolver.methodCache.get(-33735188);
                            if (constructor == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                float maxVolume = AudioTrack.getMaxVolume();
                                constructor = ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                        + 512, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        37 - Color.alpha(0))).getDeclaredConstructor(int.class);
                                ClassResolver.methodCache.put(-33735188, constructor);
                            }
                            // The constructor is cached in ClassResolver.methodCache under its own
                            // id, next to the Method objects, and is cast back on use.
                            checker = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        firstResult = IntegrityCheck.evaluate(contextValue, 512, checker, -1677666776);
                        Class holderClass = (Class) ClassResolver.resolve(549 - TextUtils.getOffsetAfter("", 0),
                                (char) (40168 - TextUtils.indexOf("", '0', 0, 0)),
                                11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte first = (byte) table[5];
                        byte second = (byte) table[0];
                        byte third = (byte) table[9];
                        Object[] fieldName = new Object[1];
                        decryptStringB(first, second, third, fieldName);
                        // The fresh result goes into the holder field that the reuse path reads,
                        // and the current clock reading becomes the new stamp, so later calls
                        // reuse the result while the freshness test passes.
                        holderClass.getField((String) fieldName[0]).set(null, firstResult);
                        long now;
                        try {
                            char[] encodedClockClass = {};
                            int clockSeed = 42281 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] clockClassName = new Object[1];
                            decryptStringC(encodedClockClass, clockSeed, clockClassName);
                            Class<?> clock = Class.forName((String) clockClassName[0]);
                            char[] encodedClockMethod = {};
                            int clockMethodSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 83;
                            Object[] clockMethodName = new Object[1];
                            decryptStringC(encodedClockMethod, clockMethodSeed, clockMethodName);
                            now = (Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                        } catch (Exception ignored) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                rejection = thrown;
                                break rejected;
                            }
                        }
                        Long stamp = now;
                        int stampClassId = TextUtils.indexOf("", '0') + 550;
                        char stampClassKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 40169);
                        float length = PointF.length(0.0F, 0.0F);
                        Class stampClass = (Class) ClassResolver.resolve(stampClassId, stampClassKey,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11);
                        byte low = (byte) table[0];
                        byte high = (byte) table[19];
                        Object[] stampField = new Object[1];
                        decryptStringB(low, (byte) low, high, stampField);
                        stampClass.getField((String) stampField[0]).set(null, stamp);
                    }
                    int firstCode = ((int[]) firstResult[1])[0];
                    int firstReference = ((int[]) firstResult[0])[0];
                    int resultStep = flowStep + 29;
                    flowState = resultStep % 128;
                    int resultParity = resultStep % 2;
                    Object[] secondResult;
                    // The second stage repeats the pattern with other classes. It reuses the
                    // cached result while stamp + 2040 is not less than the clock value, and
                    // otherwise computes a new one.
                    haveSecond: {
                        computeSecond: {
                            try {
                                Class cls = (Class) ClassResolver.resolve(425 - KeyEvent.getDeadChar(0, 0),
                                        (char) Color.blue(0), Color.alpha(0) + 21);
                                byte low = (byte) table[0];
                                byte high = (byte) table[19];
                                Object[] fieldName = new Object[1];
                                decryptStringB(low, (byte) low, high, fieldName);
                                long stamp = cls.getField((String) fieldName[0]).getLong(null);
                                // A stamp of -1 goes straight to computing, without reading the
                                // clock.
                                if (stamp == -1L) {
                                    break computeSecond;
                                }
                                char[] encodedClass = {};
                                int classSeed = 42281 - TextUtils.getTrimmedLength("");
                                Object[] className = new Object[1];
                                decryptStringC(encodedClass, classSeed, className);
                                Class<?> clock = Class.forName((String) className[0]);
                                char[] encodedMethod = {};
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int methodSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 83;
                                Object[] methodName = new Object[1];
                                decryptStringC(encodedMethod, methodSeed, methodName);
                                if (stamp + 2040L < (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break computeSecond;
                                }
                            } catch (Exception ignored) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    rejection = thrown;
                                    break rejected;
                                }
                            }
                            // Reuse path: the cached result passes through valueOf(Object[], int)
                            // with a mode returned for two ints, and the return value becomes
                            // secondResult.
                            int holderId = (android.os.Process.myPid() >> 22) + 425;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holderClass = (Class) ClassResolver.resolve(holderId,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20);
                            byte first = (byte) table[5];
                            byte second = (byte) table[0];
                            byte third = (byte) table[9];
                            Object[] fieldName = new Object[1];
                            decryptStringB(first, second, third, fieldName);
                            Object cached = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = {-1309135899, 0};
                                Object method = ClassResolver.methodCache.get(1069438919);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cls = (Class) ClassResolver.resolve(426
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            ExpandableListView.getPackedPositionGroup(0L) + 21);
                                    byte low = table[0];
                                    byte high = (byte) table[5];
                                    Object[] methodName = new Object[1];
                                    decryptStringB((byte) low, high, (byte) low, methodName);
                                    method = cls.getMethod((String) methodName[0], int.class, int.class);
                                    ClassResolver.methodCache.put(1069438919, method);
                                }
                                int mode = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = {cached, mode};
                                Object lookup = ClassResolver.methodCache.get(-394869006);
                                if (lookup == null) {
                                    int lookupId = 1760 - Gravity.getAbsoluteGravity(0, 0);
                                    char lookupKey = (char) (53465 - TextUtils.lastIndexOf("", '0'));
                                    long uptimeMillis1 = SystemClock.uptimeMillis();
                                    lookup = ((Class) ClassResolver.resolve(lookupId, lookupKey,
                                            14 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ClassResolver.methodCache.put(-394869006, lookup);
                                }
                                secondResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                break haveSecond;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        // Compute path: an int obtained from the activity goes, with two
                        // constants, to a reflected three-int method whose Object[] becomes
                        // secondResult. It is then cached and stamped like the first stage's
                        // result.
                        char[] encodedClass = {};
                        int classSeed = (ViewConfiguration.getTouchSlop() >> 8) + 18661;
                        Object[] className = new Object[1];
                        decryptStringC(encodedClass, classSeed, className);
                        Class<?> source = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodSeed = AndroidCharacter.getMirror('0') + 8341;
                        Object[] methodName = new Object[1];
                        decryptStringC(encodedMethod, methodSeed, methodName);
                        int contextValue = (Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] args = {contextValue, 0, -1309135899};
                            Object method = ClassResolver.methodCache.get(331232104);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class cls = (Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 424,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        21 - Color.red(0));
                                byte low = (byte) table[0];
                                byte high = (byte) table[19];
                                Object[] name = new Object[1];
                                decryptStringB(low, (byte) low, high, name);
                                method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                ClassResolver.methodCache.put(331232104, method);
                            }
                            secondResult = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        int holderId = (ViewConfiguration.getEdgeSlop() >> 16) + 425;
                        char holderKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holderClass = (Class) ClassResolver.resolve(holderId, holderKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20);
                        byte first = (byte) table[5];
                        byte second = (byte) table[0];
                        byte third = (byte) table[9];
                        Object[] fieldName = new Object[1];
                        decryptStringB(first, second, third, fieldName);
                        holderClass.getField((String) fieldName[0]).set(null, secondResult);
                        long now;
                        try {
                            char[] encodedClockClass = {};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int clockSeed = 42281 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Object[] clockClassName = new Object[1];
                            decryptStringC(encodedClockClass, clockSeed, clockClassName);
                            Class<?> clock = Class.forName((String) clockClassName[0]);
                            char[] encodedClockMethod = {};
                            int clockMethodSeed = 83 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Object[] clockMethodName = new Object[1];
                            decryptStringC(encodedClockMethod, clockMethodSeed, clockMethodName);
                            now = (Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                        } catch (Exception ignored) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                rejection = thrown;
                                break rejected;
                            }
                        }
                        Long stamp = now;
                        Class stampClass = (Class) ClassResolver.resolve(425 - TextUtils.indexOf("", "", 0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                21 - Color.argb(0, 0, 0, 0));
                        byte low = (byte) table[0];
                        byte high = (byte) table[19];
                        Object[] stampField = new Object[1];
                        decryptStringB(low, (byte) low, high, stampField);
                        stampClass.getField((String) stampField[0]).set(null, stamp);
                    }
                    // secondResult must hold int arrays at indexes 0, 1 and 9, and on the unequal
                    // path Strings at 2 to 8. The first elements of arrays 0 and 1 are compared to
                    // choose the path.
                    int secondCode = ((int[]) secondResult[1])[0];
                    int secondReference = ((int[]) secondResult[0])[0];
                    // On a match, the status in secondResult[9] is turned into a mode, and
                    // secondResult is passed through valueOf; the return value is not kept.
                    if (secondReference == secondCode) {
                        int status = ((int[]) secondResult[9])[0];
                        try {
                            Object[] args = {status, 0};
                            Object method = ClassResolver.methodCache.get(1069438919);
                            if (method == null) {
                                int methodId = 425 - Color.red(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float length = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ClassResolver.resolve(methodId,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21);
                                byte low = table[0];
                                byte high = (byte) table[5];
                                Object[] name = new Object[1];
                                decryptStringB((byte) low, high, (byte) low, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.methodCache.put(1069438919, method);
                            }
                            int mode = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = {secondResult, mode};
                            Object lookup = ClassResolver.methodCache.get(-394869006);
                            if (lookup == null) {
                                int lookupId = Color.red(0) + 1760;
                                char lookupKey = (char) (53466 - ExpandableListView.getPackedPositionType(0L));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                lookup = ((Class) ClassResolver.resolve(lookupId, lookupKey,
                                        14
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassResolver.methodCache.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        int matchStep = flowState + 117;
                        flowStep = matchStep % 128;
                        int matchParity = matchStep % 2;
                    } else {
                        List<String> list = new ArrayList<>();
                        list.add((String) secondResult[2]);
                        list.add((String) secondResult[3]);
                        list.add((String) secondResult[4]);
                        list.add((String) secondResult[5]);
                        list.add((String) secondResult[6]);
                        list.add((String) secondResult[7]);
                        list.add((String) secondResult[8]);
                        Toast.makeText(null, secondReference / ((secondReference - 1) * secondReference % 2), 0).show();
                        // The unequal path also turns the status in secondResult[9] into a mode
                        // and passes secondResult through valueOf, like the matching path.
                        int status = ((int[]) secondResult[9])[0];
                        try {
                            Object[] args = {status, 0};
                            Object method = ClassResolver.methodCache.get(1069438919);
                            if (method == null) {
                                Class cls = (Class) ClassResolver.resolve(425 - KeyEvent.normalizeMetaState(0),
                                        (char) (Color.rgb(0, 0, 0) + 16777216),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 21);
                                byte low = table[0];
                                byte high = (byte) table[5];
                                Object[] name = new Object[1];
                                decryptStringB((byte) low, high, (byte) low, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.methodCache.put(1069438919, method);
                            }
                            int mode = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = {secondResult, mode};
                            Object lookup = ClassResolver.methodCache.get(-394869006);
                            if (lookup == null) {
                                lookup = ((Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 1760,
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 53466),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassResolver.methodCache.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    int exitStep = flowState + 105;
                    flowStep = exitStep % 128;
                    if (exitStep % 2 == 0) {
                        throw null;
                    }
                    // Normal completion returns here; only the failure paths reach the rethrowing
                    // code after the blocks.
                    return;
                }
                // Exceptions saved in rejection are built here with no cause, so they are thrown
                // as they are.
                Throwable cause = rejection.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw rejection;
            }
            // error holds throwables from reflected calls. The cause of an
            // InvocationTargetException is thrown in its place, so callers see the invoked
            // method's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // attachBaseContext cannot declare checked exceptions, so sneakyThrow passes them on
            // to the framework unchanged.
            throw sneakyThrow(thrown);
        }
    }



}
