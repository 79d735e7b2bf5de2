package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class WebContentActivity extends Activity {
    private WebView webView;
    ProgressBar loadingBar;

    private Boolean shouldLoadWeb = Boolean.FALSE;
    private FullscreenChromeClient helper;

    boolean dialogAllowed;
    boolean progressDialogEnabled;
    Dialog progressDialog;
    boolean showExtraButtons;
    private TextView titleView;

    private static String url;
    private static String extraValue;
    private static Intent currentIntent;

    private static char[] charTable;
    private static long decodeKey;
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    private static int predicateCounter;
    private static int predicateState;
    private static byte xorKey;

    static {
        methodNameSeed = 137;
        decodeCounter = 0;
        decodeState = 1;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 75;
        predicateCounter = 0;
        predicateState = 1;
        initDecodeKey();
        initCharTable();
        xorKey = -3;
        int step = predicateCounter + 35;
        predicateState = step % 128;
        if (step % 2 == 0) {
            int trap = 52 / 0;
        }
    }

    public static Object resolveWebView(Object[] args, int id, int negatedId, int timestamp) {
        WebContentActivity activity = (WebContentActivity) args[0];
        int step = predicateCounter + 103;
        int state = predicateState = step % 128;
        WebView view = activity.webView;
        int nextStep = state + 89;
        predicateCounter = nextStep % 128;
        return view;
    }

    // Decodes a reversed, XOR-masked Base64 string.
    private void decodeString(String encoded, Object[] out) {
        int step = predicateState + 115;
        predicateCounter = step % 128;
        byte[] decoded;
        int length;
        if (step % 2 != 0) {
            decoded = Base64.decode(encoded, 1);
            length = decoded.length;
        } else {
            decoded = Base64.decode(encoded, 0);
            length = decoded.length;
        }
        byte[] result = new byte[length];
        int i = 0;
        while (i < decoded.length) {
            int loopStep = predicateState + 65;
            predicateCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
                result[i] = (byte) (decoded[decoded.length / i] ^ xorKey);
                i += 87;
                continue;
            }
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            i++;
        }
        out[0] = new String(result, StandardCharsets.UTF_8);
    }

    static String setUrl(String value) {
        int step = predicateState + 63;
        int counter = predicateCounter = step % 128;
        WebContentActivity.url = value;
        int nextStep = counter + 75;
        predicateState = nextStep % 128;
        return value;
    }

    static Boolean isWebLoadEnabled(WebContentActivity activity) {
        int step = predicateState + 101;
        predicateCounter = step % 128;
        int parity = step % 2;
        Boolean enabled = activity.shouldLoadWeb;
        if (parity != 0) {
            throw null;
        }
        return enabled;
    }

    static String getUrl() {
        int step = predicateCounter + 37;
        int state = predicateState = step % 128;
        String value = WebContentActivity.url;
        int nextStep = state + 39;
        predicateCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return value;
    }

    static WebView getWebView(WebContentActivity activity) {
        return (WebView) resolveWebView(new Object[]{activity}, -1808412249, 1808412249, (int) System.currentTimeMillis());
    }

    private static void decodeChars(char[] input, int seed, Object[] out) {
        try {
            CharDecodeState state = new CharDecodeState();
            char[] chars = CharDecodeState.prepare(decodeKey ^ 0x991ed151d4324387L, input, seed);
            state.position = 4;
            while (state.position < chars.length) {
                int step = decodeState + 53;
                decodeCounter = step % 128;
                int parity = step % 2;
                state.offset = state.position - 4;
                int position = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = decodeKey;
                Throwable error;
                failed: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ClassResolver.cache.get(692804793);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1336;
                            char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            long uptimeAgain = SystemClock.uptimeMillis();
                            Class cls = (Class) ClassResolver.resolve(classId, classKey,
                                    14 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1));
                            byte size = (byte) methodNameBytes.length;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, size, (byte) (size - 4), name);
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                            ClassResolver.cache.put(692804793, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    chars[position] = decodedChar;
                    try {
                        Object[] args = {state, state};
                        Object method = ClassResolver.cache.get(1712411853);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) ClassResolver.resolve(397
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), 29 - KeyEvent.getDeadChar(0, 0));
                            byte base = (byte) 0;
                            byte size = (byte) (base + 5);
                            Object[] name = new Object[1];
                            decodeMethodName(base, size, (byte) (size - 5), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ClassResolver.cache.put(1712411853, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    int nextStep = decodeCounter + 115;
                    decodeState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String result = new String(chars, 4, chars.length - 4);
            int step = decodeCounter + 57;
            decodeState = step % 128;
            int parity = step % 2;
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        try {
            int step = predicateState + 49;
            predicateCounter = step % 128;
            if (step % 2 != 0) {
                String str = ImageUtilsKt.SESSION_KEY;
                int classId = 2082 - TextUtils.lastIndexOf("", '0', 0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                bundle.putSerializable(str,
                        (Serializable) ((Class) ClassResolver.resolve(classId,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        15 - View.resolveSize(0, 0))).getField("setHideOnContentScrollEnabled").get(null));
                super.onSaveInstanceState(bundle);
                ((Object) null).hashCode();
                throw null;
            }
            bundle.putSerializable(ImageUtilsKt.SESSION_KEY,
                    (Serializable) ((Class) ClassResolver.resolve(2083 - Color.red(0),
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 15 - Color.green(0)))
                    .getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(bundle);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            super.attachBaseContext(context);
            Throwable error;
            checkFailed: {
                Throwable callError;
                callFailed: {
                    byte[] bytes;
                    Object[] results;
                    loaded: {
                        refresh: {
                            try {
                                Class cls = (Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                        + 425, (char) Drawable.resolveOpacity(0, 0),
                                        MotionEvent.axisFromString("") + 22);
                                bytes = fieldNameBytes;
                                byte seed = bytes[4];
                                byte negated = (byte) -seed;
                                Object[] name = new Object[1];
                                decodeFieldName(negated, (byte) (negated - 1), (byte) seed, name);
                                long timestamp = cls.getField((String) name[0]).getLong(null);
                                if (timestamp == -1L) {
                                    break refresh;
                                }
                                char[] className = {};
                                int defaultSize = View.getDefaultSize(0, 0);
                                Object[] decodedClass = new Object[1];
                                decodeChars(className, defaultSize, decodedClass);
                                Class<?> timeClass = Class.forName((String) decodedClass[0]);
                                char[] methodName = {};
                                int methodSeed = TextUtils.indexOf("", '0') + 1;
                                Object[] decodedMethod = new Object[1];
                                decodeChars(methodName, methodSeed, decodedMethod);
                                if (timestamp + 1972L < (Long) timeClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)) {
                                    break refresh;
                                }
                            } catch (Exception exception) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break checkFailed;
                                }
                            }
                            int step = predicateState + 65;
                            predicateCounter = step % 128;
                            Object value;
                            if (step % 2 != 0) {
                                int classId = 425 - View.MeasureSpec.getSize(0);
                                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) ClassResolver.resolve(classId, classKey,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 20);
                                byte seed = (byte) -bytes[4];
                                byte same = (byte) seed;
                                Object[] name = new Object[1];
                                decodeFieldName(seed, same, (byte) (same + 3), name);
                                Object stored = cls.getField((String) name[0]).get(null);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = 1;
                                    args[0] = -2097245854;
                                    Object method = ClassResolver.cache.get(1069438919);
                                    if (method == null) {
                                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class indexClass = (Class) ClassResolver.resolve((packedGroup < 0L ? -1
                                                : packedGroup == 0L ? 0 : 1) + 425,
                                                (char) KeyEvent.normalizeMetaState(0),
                                                21 - (android.os.Process.myPid() >> 22));
                                        byte first = (byte) (bytes[4] + 1);
                                        byte second = (byte) -bytes[20];
                                        Object[] methodName = new Object[1];
                                        decodeFieldName(first, (byte) first, second, methodName);
                                        method = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                        ClassResolver.cache.put(1069438919, method);
                                    }
                                    int index = (Integer) ((Method) method).invoke(null, args);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = index;
                                    lookupArgs[0] = stored;
                                    Object lookup = ClassResolver.cache.get(-394869006);
                                    if (lookup == null) {
                                        lookup = ((Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0) + 20
                                                >> 6) + 1760, (char) (TextUtils.getTrimmedLength("") + 53466),
                                                TextUtils.lastIndexOf("", '0', 0) + 14))
                                                .getMethod("valueOf", Object[].class, int.class);
                                        ClassResolver.cache.put(-394869006, lookup);
                                    }
                                    value = ((Method) lookup).invoke(null, lookupArgs);
                                } catch (Throwable thrown) {
                                    callError = thrown;
                                    break callFailed;
                                }
                            } else {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classId = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 424;
                                char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ClassResolver.resolve(classId, classKey,
                                        21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                byte seed = (byte) -bytes[4];
                                byte same = (byte) seed;
                                Object[] name = new Object[1];
                                decodeFieldName(seed, same, (byte) (same + 3), name);
                                Object stored = cls.getField((String) name[0]).get(null);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = 0;
                                    args[0] = -2097245854;
                                    Object method = ClassResolver.cache.get(1069438919);
                                    if (method == null) {
                                        Class indexClass = (Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 425,
                                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                                21 - KeyEvent.keyCodeFromString(""));
                                        byte first = (byte) (bytes[4] + 1);
                                        byte second = (byte) -bytes[20];
                                        Object[] methodName = new Object[1];
                                        decodeFieldName(first, (byte) first, second, methodName);
                                        method = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                        ClassResolver.cache.put(1069438919, method);
                                    }
                                    int index = (Integer) ((Method) method).invoke(null, args);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = index;
                                    lookupArgs[0] = stored;
                                    Object lookup = ClassResolver.cache.get(-394869006);
                                    if (lookup == null) {
                                        lookup = ((Class) ClassResolver.resolve(android.os.Process.getGidForName("") + 1761,
                                                (char) (Drawable.resolveOpacity(0, 0) + 53466),
                                                12 - TextUtils.lastIndexOf("", '0')))
                                                .getMethod("valueOf", Object[].class, int.class);
                                        ClassResolver.cache.put(-394869006, lookup);
                                    }
                                    value = ((Method) lookup).invoke(null, lookupArgs);
                                } catch (Throwable thrown) {
                                    callError = thrown;
                                    break callFailed;
                                }
                            }
                            try {
                                results = (Object[]) value;
                                break loaded;
                            } catch (Throwable thrown) {
                                callError = thrown;
                                break callFailed;
                            }
                        }
                        char[] className = {};
                        int packedGroup = ExpandableListView.getPackedPositionGroup(0L);
                        Object[] decodedClass = new Object[1];
                        decodeChars(className, packedGroup, decodedClass);
                        Class<?> checkClass = Class.forName((String) decodedClass[0]);
                        char[] methodName = {};
                        int blue = Color.blue(0);
                        Object[] decodedMethod = new Object[1];
                        decodeChars(methodName, blue, decodedMethod);
                        int checkValue = (Integer) checkClass.getMethod((String) decodedMethod[0], Object.class).invoke(null, this);
                        try {
                            Object[] args = new Object[3];
                            args[2] = -2097245854;
                            args[1] = 0;
                            args[0] = checkValue;
                            Object method = ClassResolver.cache.get(331232104);
                            if (method == null) {
                                int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 425;
                                char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class cls = (Class) ClassResolver.resolve(classId, classKey,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20);
                                byte seed = bytes[4];
                                byte negated = (byte) -seed;
                                Object[] name = new Object[1];
                                decodeFieldName(negated, (byte) (negated - 1), (byte) seed, name);
                                method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                ClassResolver.cache.put(331232104, method);
                            }
                            results = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            callError = thrown;
                            break callFailed;
                        }
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class storeClass = (Class) ClassResolver.resolve(426
                                - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                (char) Drawable.resolveOpacity(0, 0), 21 - KeyEvent.getDeadChar(0, 0));
                        byte storeSeed = (byte) -bytes[4];
                        byte storeSame = (byte) storeSeed;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(storeSeed, storeSame, (byte) (storeSame + 3), fieldName);
                        storeClass.getField((String) fieldName[0]).set(null, results);
                        long now;
                        try {
                            char[] timeClassChars = {};
                            int classSeed = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            Object[] decodedTimeClass = new Object[1];
                            decodeChars(timeClassChars, classSeed, decodedTimeClass);
                            Class<?> timeClass = Class.forName((String) decodedTimeClass[0]);
                            char[] timeMethodChars = {};
                            int offsetAfter = TextUtils.getOffsetAfter("", 0);
                            Object[] decodedTimeMethod = new Object[1];
                            decodeChars(timeMethodChars, offsetAfter, decodedTimeMethod);
                            now = (Long) timeClass.getDeclaredMethod((String) decodedTimeMethod[0]).invoke(null);
                        } catch (Exception exception) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break checkFailed;
                            }
                        }
                        Long boxedNow = now;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class timeStoreClass = (Class) ClassResolver.resolve((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 424,
                                (char) (48 - AndroidCharacter.getMirror('0')), 21 - (android.os.Process.myTid() >> 22));
                        byte timeSeed = bytes[4];
                        byte negatedTimeSeed = (byte) -timeSeed;
                        Object[] timeFieldName = new Object[1];
                        decodeFieldName(negatedTimeSeed, (byte) (negatedTimeSeed - 1), (byte) timeSeed, timeFieldName);
                        timeStoreClass.getField((String) timeFieldName[0]).set(null, boxedNow);
                    }
                    int secondValue = ((int[]) results[1])[0];
                    int firstValue = ((int[]) results[0])[0];
                    if (firstValue == secondValue) {
                        int slot = ((int[]) results[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = slot;
                            Object method = ClassResolver.cache.get(1069438919);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ClassResolver.resolve(425
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (char) (-1
                                        - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
                                        21 - Drawable.resolveOpacity(0, 0));
                                byte first = (byte) (bytes[4] + 1);
                                byte second = (byte) -bytes[20];
                                Object[] name = new Object[1];
                                decodeFieldName(first, (byte) first, second, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.cache.put(1069438919, method);
                            }
                            int index = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = results;
                            Object lookup = ClassResolver.cache.get(-394869006);
                            if (lookup == null) {
                                lookup = ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 1760,
                                        (char) (TextUtils.indexOf("", "", 0) + 53466), 13 - View.MeasureSpec.getMode(0)))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassResolver.cache.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            callError = thrown;
                            break callFailed;
                        }
                    } else {
                        List list = new ArrayList<>();
                        list.add((String) results[2]);
                        list.add((String) results[3]);
                        list.add((String) results[4]);
                        list.add((String) results[5]);
                        list.add((String) results[6]);
                        list.add((String) results[7]);
                        list.add((String) results[8]);
                        int[] trap = new int[firstValue];
                        int last = firstValue - 1;
                        trap[last] = 1;
                        Toast.makeText(null, trap[firstValue * last % 2 - 1], 1).show();
                        int slot = ((int[]) results[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = slot;
                            Object method = ClassResolver.cache.get(1069438919);
                            if (method == null) {
                                Class cls = (Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 425,
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        KeyEvent.keyCodeFromString("") + 21);
                                byte first = (byte) (bytes[4] + 1);
                                byte second = (byte) -bytes[20];
                                Object[] name = new Object[1];
                                decodeFieldName(first, (byte) first, second, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.cache.put(1069438919, method);
                            }
                            int index = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = results;
                            Object lookup = ClassResolver.cache.get(-394869006);
                            if (lookup == null) {
                                int lookupId = 1760 - Color.green(0);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long elapsed = SystemClock.elapsedRealtime();
                                lookup = ((Class) ClassResolver.resolve(lookupId,
                                        (char) (53466
                                        - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                                        (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 12))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassResolver.cache.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            callError = thrown;
                            break callFailed;
                        }
                    }
                    int step = predicateCounter + 17;
                    predicateState = step % 128;
                    int parity = step % 2;
                    Object[] secondResults;
                    reloaded: {
                        refreshAgain: {
                            lookupFailed: {
                                long timestamp;
                                Exception failure;
                                storedValid: {
                                    try {
                                        if (parity != 0) {
                                            int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 549;
                                            long cpuTime = android.os.Process.getElapsedCpuTime();
                                            Class cls = (Class) ClassResolver.resolve(classId,
                                                    (char) (40170
                                                    - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                                    TextUtils.indexOf("", '0', 0, 0) + 12);
                                            byte seed = bytes[4];
                                            byte negated = (byte) -seed;
                                            Object[] name = new Object[1];
                                            decodeFieldName(negated, (byte) (negated - 1), (byte) seed, name);
                                            timestamp = cls.getField((String) name[0]).getLong(null);
                                            if (timestamp != -1L) {
                                                break storedValid;
                                            }
                                            break refreshAgain;
                                        }
                                        Class cls = (Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 549,
                                                (char) (40169 - TextUtils.getOffsetAfter("", 0)),
                                                Gravity.getAbsoluteGravity(0, 0) + 11);
                                        byte seed = bytes[4];
                                        byte negated = (byte) -seed;
                                        Object[] name = new Object[1];
                                        decodeFieldName(negated, (byte) (negated - 1), (byte) seed, name);
                                        timestamp = cls.getField((String) name[0]).getLong(null);
                                    } catch (Exception exception) {
                                        failure = exception;
                                        break lookupFailed;
                                    }
                                    try {
                                        try {
                                            int trap = 20 / 0;
                                        } catch (Exception exception) {
                                            failure = exception;
                                            break lookupFailed;
                                        }
                                    } catch (Throwable thrown) {
                                        throw thrown;
                                    }
                                    if (timestamp == -1L) {
                                        break refreshAgain;
                                    }
                                }
                                try {
                                    char[] className = {};
                                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                    Object[] decodedClass = new Object[1];
                                    decodeChars(className, offsetAfter, decodedClass);
                                    Class<?> timeClass = Class.forName((String) decodedClass[0]);
                                    char[] methodName = {};
                                    int gidSeed = android.os.Process.getGidForName("") + 1;
                                    Object[] decodedMethod = new Object[1];
                                    decodeChars(methodName, gidSeed, decodedMethod);
                                    if (timestamp + 4611686018427387766L
                                            < (Long) timeClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)) {
                                        break refreshAgain;
                                    }
                                } catch (Exception exception) {
                                    failure = exception;
                                    break lookupFailed;
                                }
                                int nextStep = predicateCounter + 21;
                                predicateState = nextStep % 128;
                                int nextParity = nextStep % 2;
                                int classId = 549 - TextUtils.indexOf("", "", 0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float length = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ClassResolver.resolve(classId,
                                        (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                        + 40169), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11);
                                byte seed = (byte) -bytes[4];
                                byte same = (byte) seed;
                                Object[] name = new Object[1];
                                decodeFieldName(seed, same, (byte) (same + 3), name);
                                Object stored = cls.getField((String) name[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 11;
                                    args[1] = 0;
                                    args[0] = 1591210339;
                                    Object method = ClassResolver.cache.get(-301436969);
                                    if (method == null) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        int indexId = (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1) + 548;
                                        char indexKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40169);
                                        long elapsed = SystemClock.elapsedRealtime();
                                        Class indexClass = (Class) ClassResolver.resolve(indexId, indexKey,
                                                12 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                                        byte first = (byte) (bytes[4] + 1);
                                        byte second = (byte) -bytes[20];
                                        Object[] methodName = new Object[1];
                                        decodeFieldName(first, (byte) first, second, methodName);
                                        method = indexClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ClassResolver.cache.put(-301436969, method);
                                    }
                                    int index = (Integer) ((Method) method).invoke(null, args);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = index;
                                    lookupArgs[0] = stored;
                                    Object lookup = ClassResolver.cache.get(2081388787);
                                    if (lookup == null) {
                                        int lookupId = 1784 - TextUtils.indexOf("", '0', 0);
                                        char lookupKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 17476);
                                        float minVolume = AudioTrack.getMinVolume();
                                        lookup = ((Class) ClassResolver.resolve(lookupId, lookupKey,
                                                24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                .getMethod("invoke", Object[].class, int.class);
                                        ClassResolver.cache.put(2081388787, lookup);
                                    }
                                    secondResults = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                    break reloaded;
                                } catch (Throwable thrown) {
                                    callError = thrown;
                                    break callFailed;
                                }
                            }
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break checkFailed;
                            }
                        }
                        char[] className = {};
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int fractionSign = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                        Object[] decodedClass = new Object[1];
                        decodeChars(className, fractionSign, decodedClass);
                        Class<?> checkClass = Class.forName((String) decodedClass[0]);
                        char[] methodName = {};
                        int pidSeed = android.os.Process.myPid() >> 22;
                        Object[] decodedMethod = new Object[1];
                        decodeChars(methodName, pidSeed, decodedMethod);
                        int checkValue = (Integer) checkClass.getMethod((String) decodedMethod[0], Object.class).invoke(null, this);
                        Object instance;
                        try {
                            Object[] args = {1989339427};
                            Object constructor = ClassResolver.cache.get(-33735188);
                            if (constructor == null) {
                                constructor = ((Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 512,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        android.os.Process.getGidForName("") + 38)).getDeclaredConstructor(int.class);
                                ClassResolver.cache.put(-33735188, constructor);
                            }
                            instance = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable thrown) {
                            callError = thrown;
                            break callFailed;
                        }
                        secondResults = IntegrityCheck.collect(checkValue, 512, instance, 1591210339);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class storeClass = (Class) ClassResolver.resolve((packedGroup < 0L ? -1
                                : packedGroup == 0L ? 0 : 1) + 549,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 40170), Color.blue(0) + 11);
                        byte storeSeed = (byte) -bytes[4];
                        byte storeSame = (byte) storeSeed;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(storeSeed, storeSame, (byte) (storeSame + 3), fieldName);
                        storeClass.getField((String) fieldName[0]).set(null, secondResults);
                        long now;
                        try {
                            char[] timeClassChars = {};
                            int classSeed = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                            Object[] decodedTimeClass = new Object[1];
                            decodeChars(timeClassChars, classSeed, decodedTimeClass);
                            Class<?> timeClass = Class.forName((String) decodedTimeClass[0]);
                            char[] timeMethodChars = {};
                            int mirrorSeed = 48 - AndroidCharacter.getMirror('0');
                            Object[] decodedTimeMethod = new Object[1];
                            decodeChars(timeMethodChars, mirrorSeed, decodedTimeMethod);
                            now = (Long) timeClass.getDeclaredMethod((String) decodedTimeMethod[0]).invoke(null);
                        } catch (Exception exception) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break checkFailed;
                            }
                        }
                        Long boxedNow = now;
                        Class timeStoreClass = (Class) ClassResolver.resolve(549 - View.MeasureSpec.getMode(0),
                                (char) (40169 - TextUtils.indexOf("", "")), View.combineMeasuredStates(0, 0) + 11);
                        byte timeSeed = bytes[4];
                        byte negatedTimeSeed = (byte) -timeSeed;
                        Object[] timeFieldName = new Object[1];
                        decodeFieldName(negatedTimeSeed, (byte) (negatedTimeSeed - 1), (byte) timeSeed, timeFieldName);
                        timeStoreClass.getField((String) timeFieldName[0]).set(null, boxedNow);
                    }
                    int recheckSecond = ((int[]) secondResults[1])[0];
                    int recheckFirst = ((int[]) secondResults[0])[0];
                    return;
                }
                Throwable cause = callError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw callError;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            int step = predicateState + 7;
            predicateCounter = step % 128;
            if (step % 2 != 0) {
                getResources().getBoolean(R.config.use_custom_theme);
                ((Object) null).hashCode();
                throw null;
            }
            if (getResources().getBoolean(R.config.use_custom_theme)) {
                setTheme(R.style.custom_theme);
            }
            super.onCreate(bundle);
            ActivityTracker.setActivity(this);
            boolean signedIn;
            resolved: {
                if (((Class) ClassResolver.resolve(2083 - TextUtils.getOffsetBefore("", 0),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 16)).getField("setHideOnContentScrollEnabled").get(null)
                        != null) {
                    int innerStep = predicateState + 7;
                    predicateCounter = innerStep % 128;
                    if (innerStep % 2 != 0) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((UserSession) ((Class) ClassResolver.resolve((zoomTimeout < 0L ? -1
                                : zoomTimeout == 0L ? 0 : 1) + 2082,
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                15 - ExpandableListView.getPackedPositionType(0L)))
                                .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn();
                        throw null;
                    }
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (((UserSession) ((Class) ClassResolver.resolve(2083
                            - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            14 - TextUtils.lastIndexOf("", '0', 0, 0))).getField("setHideOnContentScrollEnabled")
                            .get(null)).isSignedIn()) {
                        signedIn = true;
                        break resolved;
                    }
                }
                int innerStep = predicateCounter + 109;
                predicateState = innerStep % 128;
                int innerParity = innerStep % 2;
                signedIn = false;
            }
            this.showExtraButtons = signedIn;
            if (bundle != null && bundle.containsKey(ImageUtilsKt.SESSION_KEY)) {
                int restoreStep = predicateCounter + 29;
                predicateState = restoreStep % 128;
                if (restoreStep % 2 == 0) {
                    UserSession session = (UserSession) bundle.getSerializable(ImageUtilsKt.SESSION_KEY);
                    int classId = ImageFormat.getBitsPerPixel(0) + 2084;
                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ClassResolver.resolve(classId,
                            (char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) - 1),
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                            .getField("setHideOnContentScrollEnabled").set(null, session);
                    throw null;
                }
                UserSession session = (UserSession) bundle.getSerializable(ImageUtilsKt.SESSION_KEY);
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 2082,
                        (char) (1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15))
                        .getField("setHideOnContentScrollEnabled").set(null, session);
            }
            setupViews();
            setupWebView();
            this.helper = new FullscreenChromeClient(this, this, Boolean.valueOf(getResources().getBoolean(R.config.web_chrome_option)));
            currentIntent = getIntent();
            String stringExtra = currentIntent.getStringExtra("url");
            url = stringExtra;
            Intent intent = currentIntent;
            int[] keyData = {};
            byte[] flags = {};
            Object[] out = new Object[1];
            decodeTableString(keyData, false, flags, out);
            extraValue = intent.getStringExtra(((String) out[0]).intern());
            getActionBar().hide();
            Throwable error;
            failed: {
                boolean allowed;
                try {
                    Object[] args = {this};
                    Object method = ClassResolver.cache.get(502519731);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2083,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                14 - TextUtils.lastIndexOf("", '0', 0))).getMethod("access001", Activity.class);
                        ClassResolver.cache.put(502519731, method);
                    }
                    allowed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                this.dialogAllowed = allowed;
                this.progressDialogEnabled = getResources().getBoolean(R.config.use_progress_dialog);
                Dialog dialog;
                try {
                    Object[] args = {this};
                    Object method = ClassResolver.cache.get(1466409646);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(2082 - TextUtils.indexOf("", '0', 0, 0),
                                (char) View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0, 0) + 15))
                                .getMethod("", android.content.Context.class);
                        ClassResolver.cache.put(1466409646, method);
                    }
                    dialog = (Dialog) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                this.progressDialog = dialog;
                new PageLoadTask().execute(new Void[0]);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStart() {
        int step = predicateState + 69;
        predicateCounter = step % 128;
        int parity = step % 2;
        super.onStart();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        int step = predicateState + 27;
        predicateCounter = step % 128;
        super.onBackPressed();
        int nextStep = predicateCounter + 123;
        predicateState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 46 / 0;
        }
    }

    public void setupViews() {
        try {
            int step = predicateCounter + 13;
            predicateState = step % 128;
            int parity = step % 2;
            setContentView(((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.activity_web, (ViewGroup) null, false));
            TextView textView = (TextView) findViewById(R.id.title_text);
            this.titleView = textView;
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = textView;
                Object method = ClassResolver.cache.get(-249109174);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 2084,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 15 - View.getDefaultSize(0, 0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.cache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            Button button = (Button) findViewById(R.id.home_button);
            if (getResources().getBoolean(R.config.show_home_button)) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(WebContentActivity.this, CustomerManager.class);
                        intent.setPackage(WebContentActivity.this.getApplication().getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        WebContentActivity.this.startActivity(intent);
                    }
                });
            } else {
                Button featureButton = (Button) findViewById(R.id.feature_button);
                Button verifiedButton = (Button) findViewById(R.id.verified_button);
                String string = getResources().getString(R.config.show_verified_button);
                if (!!string.startsWith("&(&&")) {
                    int decodeStep = predicateState + 17;
                    predicateCounter = decodeStep % 128;
                    int decodeParity = decodeStep % 2;
                    String encoded = string.substring(4);
                    Object[] out = new Object[1];
                    decodeString(encoded, out);
                    string = ((String) out[0]).intern();
                }
                String featureFlag = getString(R.config.show_feature_button);
                Boolean showFeature = new Boolean(featureFlag);
                if (!!new Boolean(string)) {
                    verifiedButton.setVisibility(View.VISIBLE);
                    verifiedButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                WebContentActivity activity = WebContentActivity.this;
                                boolean flag = activity.getResources().getBoolean(R.config.show_verified_button);
                                String string2 = WebContentActivity.this.getResources().getString(R.string.verify_first_text);
                                String string3 = WebContentActivity.this.getResources().getString(R.string.verify_second_text);
                                boolean verified;
                                try {
                                    Object[] args = new Object[5];
                                    args[4] = string3;
                                    args[3] = string2;
                                    args[2] = flag;
                                    args[1] = true;
                                    args[0] = activity;
                                    Object method = ClassResolver.cache.get(319586446);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8)
                                                + 2083, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                                                .getMethod("invokeSuspend", Activity.class, boolean.class,
                                                boolean.class, String.class, String.class);
                                        ClassResolver.cache.put(319586446, method);
                                    }
                                    verified = (Boolean) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                if (verified) {
                                    Intent intent = new Intent(WebContentActivity.this, VerifiedActivity.class);
                                    intent.setPackage(WebContentActivity.this.getApplication().getPackageName());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    WebContentActivity.this.startActivity(intent);
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                } else if (showFeature) {
                    featureButton.setVisibility(View.VISIBLE);
                    featureButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FeatureChecker checker = new FeatureChecker(WebContentActivity.this);
                            if (WebContentActivity.this.getResources().getBoolean(R.config.restart_on_feature)) {
                                Intent intent = new Intent(WebContentActivity.this, WebContentActivity.class);
                                intent.setPackage(WebContentActivity.this.getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                WebContentActivity.this.startActivity(intent);
                            } else if (checker.isAvailable()) {
                                Intent intent2 = new Intent(WebContentActivity.this, FeatureActivity.class);
                                intent2.setPackage(WebContentActivity.this.getApplication().getPackageName());
                                intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                WebContentActivity.this.startActivity(intent2);
                            }
                        }
                    });
                }
            }
            ((Button) findViewById(R.id.locations_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        WebContentActivity activity = WebContentActivity.this;
                        Object tab;
                        try {
                            Object[] args = {activity, "locations_tab"};
                            Object method = ClassResolver.cache.get(1517153021);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 2083,
                                        (char) View.resolveSizeAndState(0, 0, 0), Color.argb(0, 0, 0, 0) + 15))
                                        .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                        String.class);
                                ClassResolver.cache.put(1517153021, method);
                            }
                            tab = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        if ("2".equals(tab)) {
                            Intent intent = new Intent(WebContentActivity.this, LocationsMapActivity.class);
                            intent.setPackage(WebContentActivity.this.getApplication().getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            WebContentActivity.this.startActivity(intent);
                        } else if ("3".equals(tab)) {
                            Intent intent2 = new Intent(WebContentActivity.this, LocationsDetailsActivity.class);
                            intent2.setPackage(WebContentActivity.this.getApplication().getPackageName());
                            intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            WebContentActivity.this.startActivity(intent2);
                        } else {
                            Intent intent3 = new Intent(WebContentActivity.this, DefaultLocationsActivity.class);
                            intent3.setPackage(WebContentActivity.this.getApplication().getPackageName());
                            intent3.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            WebContentActivity.this.startActivity(intent3);
                        }
                        if (WebContentActivity.isWebLoadEnabled(WebContentActivity.this)) {
                            ((WebView) WebContentActivity.resolveWebView(new Object[]{WebContentActivity.this}, -1808412249, 1808412249,
                                    (int) System.currentTimeMillis())).stopLoading();
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            int endStep = predicateCounter + 123;
            predicateState = endStep % 128;
            int endParity = endStep % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            Intent intent = getIntent();
            currentIntent = intent;
            url = intent.getStringExtra("url");
            RelativeLayout relativeLayout = (RelativeLayout) ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.activity_web, (ViewGroup) null, false).findViewById(R.id.content_layout);
            updateButtons();
            if (this.shouldLoadWeb.booleanValue()) {
                try {
                    webView.onResume();
                    new PageLoadTask().execute(new Void[0]);
                } catch (Exception exception) {
                    try {
                        Exception.class.getMethod("getMessage", null).invoke(exception, null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int failStep = predicateCounter + 53;
                    predicateState = failStep % 128;
                }
            }
            int step = predicateCounter + 7;
            predicateState = step % 128;
            if (step % 2 == 0) {
                int trap = 47 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPause() {
        try {
            int step = predicateCounter + 31;
            predicateState = step % 128;
            if (step % 2 == 0) {
                super.onPause();
                shouldLoadWeb.booleanValue();
                throw null;
            }
            super.onPause();
            if (this.shouldLoadWeb.booleanValue()) {
                try {
                    webView.onPause();
                    webView.stopLoading();
                } catch (Exception exception) {
                    try {
                        Exception.class.getMethod("getMessage", null).invoke(exception, null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int failStep = predicateCounter + 29;
                    predicateState = failStep % 128;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        if (shouldLoadWeb) {
            int counter = predicateCounter;
            int step = counter + 65;
            predicateState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            WebView view = webView;
            if (view != null) {
                counter += 57;
                predicateState = counter % 128;
                if (counter % 2 == 0) {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    ((Object) null).hashCode();
                    throw null;
                }
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                    int removeStep = predicateState + 99;
                    predicateCounter = removeStep % 128;
                }
                webView.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int step = predicateCounter + 79;
        predicateState = step % 128;
        super.onConfigurationChanged(configuration);
        setRequestedOrientation(1);
        int nextStep = predicateState + 125;
        predicateCounter = nextStep % 128;
    }

    private void setupWebView() {
        this.loadingBar = (ProgressBar) findViewById(R.id.progress_bar);
        WebView webView = (WebView) findViewById(R.id.web_view);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            private static final byte[] nameBytes = {};
            private static final int nameSeed;
            private static long longKey;

            static {
                nameSeed = 10;
                longKey = -6732787282291673893L;
            }

            private static void decodeLongChars(char[] input, int key, Object[] out) throws Throwable {
                LongDecodeState state = new LongDecodeState();
                state.key = key;
                int length = input.length;
                long[] decoded = new long[length];
                state.position = 0;
                Throwable error;
                while (true) {
                    if (state.position >= input.length) {
                        char[] result = new char[length];
                        state.position = 0;
                        while (true) {
                            if (state.position >= input.length) {
                                out[0] = new String(result);
                                return;
                            }
                            result[state.position] = (char) (int) decoded[state.position];
                            try {
                                Object[] args = {state, state};
                                Object method = ClassResolver.cache.get(-309027543);
                                if (method == null) {
                                    float complex = TypedValue.complexToFloat(0);
                                    method = ((Class) ClassResolver.resolve((complex > 0.0F ? 1
                                            : complex == 0.0F ? 0 : -1) + 1965,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            31 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.cache.put(-309027543, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        break;
                    }
                    int position = state.position;
                    char c = input[state.position];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ClassResolver.cache.get(-1504237777);
                        if (method == null) {
                            Class cls = (Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 1508,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    14 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte base = (byte) 0;
                            byte same = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, same, (byte) same, name);
                            method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ClassResolver.cache.put(-1504237777, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    decoded[position] = value ^ (longKey ^ 0xb5bbf1db1dbee253L);
                    try {
                        Object[] args = {state, state};
                        Object method = ClassResolver.cache.get(-309027543);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(1965 - View.MeasureSpec.getMode(0), (char) Color.red(0),
                                    31 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.cache.put(-309027543, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                if (WebContentActivity.this.progressDialogEnabled && WebContentActivity.this.dialogAllowed) {
                    WebContentActivity.this.progressDialog.show();
                } else {
                    WebContentActivity.this.loadingBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                if (WebContentActivity.this.progressDialogEnabled && WebContentActivity.this.dialogAllowed) {
                    WebContentActivity.this.progressDialog.dismiss();
                } else {
                    WebContentActivity.this.loadingBar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    Uri requestUrl = request.getUrl();
                    String link;
                    try {
                        char[] classChars = {};
                        int classKey = 40597 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] className = new Object[1];
                        decodeLongChars(classChars, classKey, className);
                        Class<?> uriClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        int methodKey = View.MeasureSpec.getSize(0) + 54269;
                        Object[] methodName = new Object[1];
                        decodeLongChars(methodChars, methodKey, methodName);
                        link = (String) uriClass.getMethod((String) methodName[0], null).invoke(requestUrl, null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    if (link.endsWith(".pdf")) {
                        String str2 = "https://docs.google.com/gview?embedded=true&url=" + link;
                        ((WebView) WebContentActivity.resolveWebView(new Object[]{WebContentActivity.this}, -1808412249, 1808412249,
                                (int) System.currentTimeMillis())).loadUrl(str2);
                    } else {
                        Exception failure;
                        if (link.toLowerCase().startsWith("market://details")) {
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                Uri uri;
                                try {
                                    Object[] args = {link};
                                    char[] classChars = {};
                                    int classKey = 40597 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    Object[] className = new Object[1];
                                    decodeLongChars(classChars, classKey, className);
                                    Class<?> parserClass = Class.forName((String) className[0]);
                                    char[] methodChars = {};
                                    int methodKey = TextUtils.indexOf("", "") + 3793;
                                    Object[] methodName = new Object[1];
                                    decodeLongChars(methodChars, methodKey, methodName);
                                    uri = (Uri) parserClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                intent.setData(uri);
                                WebContentActivity.this.startActivity(intent);
                                return true;
                            } catch (Exception exception) {
                                failure = exception;
                            }
                        } else if (link.toLowerCase().startsWith("intent://")) {
                            try {
                                Intent parseUri = Intent.parseUri(link, 1);
                                // A web page may only open browsable targets, not a chosen component.
                                parseUri.addCategory(Intent.CATEGORY_BROWSABLE);
                                parseUri.setComponent(null);
                                parseUri.setSelector(null);
                                WebContentActivity.this.startActivity(parseUri);
                                return true;
                            } catch (Exception exception) {
                                failure = exception;
                            }
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private static void decodeName(short start, short base, byte count, Object[] out) {
                byte[] source = nameBytes;
                int last = count * 2;
                int value = 119 - base * 2;
                int index = 3 - start * 3;
                byte[] result = new byte[last + 1];
                int position = -1;
                if (source == null) {
                    position = -1;
                    value = -index + value;
                }
                while (true) {
                    position++;
                    result[position] = (byte) value;
                    index++;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value = -source[index] + value;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        View contentView = findViewById(R.id.content_layout);
        ViewGroup container = (ViewGroup) findViewById(R.id.fullscreen_container);
        View loadingView = getLayoutInflater().inflate(R.layout.chrome_loading_view, (ViewGroup) null);
        WebView webView2 = this.webView;
        FullscreenChromeClient chromeClient = new FullscreenChromeClient(contentView, container, loadingView, webView2, this, getResources().getBoolean(R.config.web_chrome_option));
        this.helper = chromeClient;
        chromeClient.setFullscreenListener(new FullscreenChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean fullscreen) {
                if (fullscreen) {
                    WindowManager.LayoutParams attributes = WebContentActivity.this.getWindow().getAttributes();
                    attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | attributes.flags;
                    attributes.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | attributes.flags;
                    WebContentActivity.this.getWindow().setAttributes(attributes);
                    WebContentActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    return;
                }
                WindowManager.LayoutParams attributes2 = WebContentActivity.this.getWindow().getAttributes();
                attributes2.flags = attributes2.flags & ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attributes2.flags = attributes2.flags & ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                WebContentActivity.this.getWindow().setAttributes(attributes2);
                WebContentActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });
        this.webView.setWebChromeClient(this.helper);
        int step = predicateCounter + 17;
        predicateState = step % 128;
        int parity = step % 2;
    }

    private static void decodeTableString(int[] keyData, boolean reverse, byte[] flags, Object[] out) {
        try {
            TableDecodeState state = new TableDecodeState();
            int start = keyData[0];
            int length = keyData[1];
            int shift = keyData[2];
            int rotation = keyData[3];
            char[] table = charTable;
            Throwable error;
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            Object method = ClassResolver.cache.get(-1563397367);
                            if (method == null) {
                                int classId = 124 - AndroidCharacter.getMirror('0');
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ClassResolver.resolve(classId,
                                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26904),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27))
                                        .getMethod("", int.class);
                                ClassResolver.cache.put(-1563397367, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedTable[i] = decodedChar;
                    }
                    int step = decodeCounter + 53;
                    decodeState = step % 128;
                    int parity = step % 2;
                    table = decodedTable;
                }
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    int step = decodeState + 19;
                    decodeCounter = step % 128;
                    char[] mixed;
                    char previous;
                    if (step % 2 != 0) {
                        mixed = new char[length];
                        state.position = 0;
                        previous = '\u0001';
                    } else {
                        mixed = new char[length];
                        state.position = 0;
                        previous = '\0';
                    }
                    while (state.position < length) {
                        int loopStep = decodeCounter + 9;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if (flags[state.position] == 1) {
                            int position = state.position;
                            char current = chars[state.position];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ClassResolver.cache.get(1775548813);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getTouchSlop() >> 8) + 1337;
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class cls = (Class) ClassResolver.resolve(classId,
                                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                            14 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1));
                                    byte base = (byte) 0;
                                    byte size = (byte) (base + 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(base, size, (byte) (size - 2), name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ClassResolver.cache.put(1775548813, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            mixed[position] = decodedChar;
                        } else {
                            int position = state.position;
                            char current = chars[state.position];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ClassResolver.cache.get(-601661733);
                                if (method == null) {
                                    int classId = 1572 - ExpandableListView.getPackedPositionGroup(0L);
                                    char classKey = (char) (21069 - TextUtils.getTrimmedLength(""));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class cls = (Class) ClassResolver.resolve(classId, classKey,
                                            29 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte base = (byte) 0;
                                    byte size = (byte) (base + 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(base, size, (byte) (size - 3), name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ClassResolver.cache.put(-601661733, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            mixed[position] = decodedChar;
                        }
                        previous = mixed[state.position];
                        try {
                            Object[] args = {state, state};
                            Object method = ClassResolver.cache.get(-1694209110);
                            if (method == null) {
                                Class cls = (Class) ClassResolver.resolve(1617 - Drawable.resolveOpacity(0, 0),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        28 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte base = (byte) 0;
                                byte same = (byte) base;
                                Object[] name = new Object[1];
                                decodeMethodName(base, same, (byte) same, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.cache.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    chars = mixed;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    int step = decodeState + 51;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    state.position = 0;
                    while (state.position < length) {
                        reversed[state.position] = chars[length - state.position - 1];
                        state.position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    state.position = 0;
                    while (state.position < length) {
                        int step = decodeCounter + 101;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            chars[state.position] = (char) (chars[state.position] >> keyData[4]);
                            state.position = state.position;
                            continue;
                        }
                        chars[state.position] = (char) (chars[state.position] - keyData[2]);
                        state.position++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void updateButtons() {
        try {
            int step = predicateState + 47;
            predicateCounter = step % 128;
            boolean signedIn;
            resolved: {
                if (step % 2 != 0) {
                    Object session = ((Class) ClassResolver.resolve(2083 - Color.green(0),
                            (char) View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    int trap = 58 / 0;
                    if (session == null) {
                        signedIn = false;
                        break resolved;
                    }
                } else if (((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 2083,
                        (char) (android.os.Process.myTid() >> 22), TextUtils.getCapsMode("", 0, 0) + 15))
                        .getField("setHideOnContentScrollEnabled").get(null) == null) {
                    signedIn = false;
                    break resolved;
                }
                if (((UserSession) ((Class) ClassResolver.resolve(2083 - TextUtils.getOffsetBefore("", 0),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()) {
                    int innerStep = predicateState + 71;
                    predicateCounter = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        signedIn = true;
                    } else {
                        signedIn = false;
                    }
                } else {
                    signedIn = false;
                }
            }
            this.showExtraButtons = signedIn;
            if (this.showExtraButtons) {
                Button button = (Button) findViewById(R.id.order_button);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(WebContentActivity.this, OrderKt.class);
                        intent.setPackage(WebContentActivity.this.getApplication().getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        WebContentActivity.this.startActivity(intent);
                    }
                });
                ((Button) findViewById(R.id.account_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(WebContentActivity.this, AccountActivity.class);
                        intent.setPackage(WebContentActivity.this.getApplication().getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        WebContentActivity.this.startActivity(intent);
                        if (WebContentActivity.isWebLoadEnabled(WebContentActivity.this)) {
                            ((WebView) WebContentActivity.resolveWebView(new Object[]{WebContentActivity.this}, -1808412249, 1808412249, (int) System.currentTimeMillis())).stopLoading();
                        }
                    }
                });
                return;
            }
            try {
                Object[] args = new Object[2];
                args[1] = true;
                args[0] = this;
                Object method = ClassResolver.cache.get(-72974952);
                if (method == null) {
                    int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2083;
                    char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class) ClassResolver.resolve(classId, classKey, 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("values", Activity.class, boolean.class);
                    ClassResolver.cache.put(-72974952, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            ((Button) findViewById(R.id.order_button)).setVisibility(View.GONE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    class PageLoadTask extends AsyncTask<Void, Void, Object> {
        private static int taskCounter;
        private static int taskState = 1;
        private static byte taskXorKey = -3;

        // Decodes a reversed, XOR-masked Base64 string.
        private void decodeString(String encoded, Object[] out) {
            byte[] decoded = Base64.decode(encoded, 0);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ taskXorKey);
            }
            out[0] = new String(result, StandardCharsets.UTF_8);
        }

        private PageLoadTask() {
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return runInBackground((Void[]) params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                WebContentActivity activity = WebContentActivity.this;
                Throwable error;
                failed: {
                    boolean ready;
                    try {
                        Object[] args = {activity};
                        Object method = ClassResolver.cache.get(1201567428);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2083,
                                    (char) View.combineMeasuredStates(0, 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15))
                                    .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                            ClassResolver.cache.put(1201567428, method);
                        }
                        ready = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    if (!ready) {
                        WebContentActivity target = WebContentActivity.this;
                        String string = target.getResources().getString(R.string.precheck_failed_message);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = string;
                            args[0] = target;
                            Object method = ClassResolver.cache.get(1820556453);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(2083 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ClassResolver.cache.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        cancel(true);
                    }
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        protected Object runInBackground(Void... voidArr) {
            try {
                Exception failure;
                failed: {
                    skipOauth: {
                        try {
                            if (!Boolean.valueOf(WebContentActivity.this.getResources()
                                    .getBoolean(R.config.oauth_enabled))) {
                                break skipOauth;
                            }
                        } catch (Exception exception) {
                            failure = exception;
                            break failed;
                        }
                        int step = taskCounter + 29;
                        taskState = step % 128;
                        int parity = step % 2;
                        hasToken: {
                            try {
                                if (parity != 0) {
                                    if (!WebContentActivity.getUrl().contains("OAUTH")
                                            || !WebContentActivity.getUrl().contains("")) {
                                        break skipOauth;
                                    }
                                    break hasToken;
                                }
                                WebContentActivity.getUrl().contains("OAUTH");
                            } catch (Exception exception) {
                                failure = exception;
                                break failed;
                            }
                            try {
                                try {
                                    throw null;
                                } catch (Exception exception) {
                                    failure = exception;
                                    break failed;
                                }
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        int nextStep = taskState + 19;
                        taskCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        String cardNumber;
                        UserSession session;
                        WebContentActivity activity;
                        String string2;
                        decoded: {
                            try {
                                Serializable tokenInfo = ((UserSession) ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 2083, (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                        Color.green(0) + 15)).getField("setHideOnContentScrollEnabled").get(null))
                                        .getTokenInfo();
                                String printed;
                                try {
                                    Object method = ClassResolver.cache.get(-1972442468);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve(-16775084 - Color.rgb(0, 0, 0),
                                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50195),
                                                TextUtils.indexOf("", "") + 11)).getMethod("getPrintedCardNumber", null);
                                        ClassResolver.cache.put(-1972442468, method);
                                    }
                                    printed = (String) ((Method) method).invoke(tokenInfo, null);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                cardNumber = printed.toString();
                                session = (UserSession) ((Class) ClassResolver.resolve(2083
                                        - ExpandableListView.getPackedPositionType(0L),
                                        (char) Drawable.resolveOpacity(0, 0), TextUtils.getOffsetAfter("", 0) + 15))
                                        .getField("setHideOnContentScrollEnabled").get(null);
                                activity = WebContentActivity.this;
                                string2 = activity.getString(R.string.sso_primary_value);
                                if (!string2.startsWith("&(&&")) {
                                    break decoded;
                                }
                            } catch (Exception exception) {
                                failure = exception;
                                break failed;
                            }
                            int decodeStep = taskCounter + 77;
                            taskState = decodeStep % 128;
                            int decodeParity = decodeStep % 2;
                            try {
                                if (decodeParity != 0) {
                                    String encoded = string2.substring(4);
                                    Object[] out = new Object[1];
                                    decodeString(encoded, out);
                                    string2 = ((String) out[0]).intern();
                                    break decoded;
                                }
                                String encoded = string2.substring(4);
                                Object[] out = new Object[1];
                                decodeString(encoded, out);
                                ((String) out[0]).intern();
                            } catch (Exception exception) {
                                failure = exception;
                                break failed;
                            }
                            try {
                                try {
                                    throw null;
                                } catch (Exception exception) {
                                    failure = exception;
                                    break failed;
                                }
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        try {
                            String str2 = WebContentActivity.this.getString(R.string.sso_secondary_value);
                            if (str2.startsWith("&(&&")) {
                                String encoded = str2.substring(4);
                                Object[] out = new Object[1];
                                decodeString(encoded, out);
                                str2 = ((String) out[0]).intern();
                            }
                            String ssoAccessToken = session.ssoAccessToken(activity, cardNumber, string2, str2);
                            android.content.Context applicationContext = WebContentActivity.this.getApplicationContext();
                            try {
                                Object[] args = {applicationContext, "", cardNumber};
                                Object method = ClassResolver.cache.get(430135304);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 2083,
                                            (char) (TextUtils.lastIndexOf("", '0') + 1),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 15))
                                            .getMethod("create", android.content.Context.class, String.class,
                                            String.class);
                                    ClassResolver.cache.put(430135304, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            WebContentActivity.setUrl(WebContentActivity.getUrl().replace("$OAUTH", ssoAccessToken));
                            WebContentActivity.setUrl(WebContentActivity.getUrl().replace("", cardNumber));
                        } catch (Exception exception) {
                            failure = exception;
                            break failed;
                        }
                    }
                    try {
                        WebContentActivity.getUrl();
                        return WebContentActivity.getUrl();
                    } catch (Exception exception) {
                        failure = exception;
                    }
                }
                try {
                    Exception.class.getMethod("getMessage", null).invoke(failure, null);
                    return "";
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object obj) {
            try {
                super.onPostExecute(obj);
                Integer cacheKey = 1820556453;
                Boolean flag = false;
                String str = "";
                Throwable error;
                failed: {
                    if (obj == null || obj instanceof String && (String) obj == "") {
                        WebContentActivity activity = WebContentActivity.this;
                        String string = activity.getResources().getString(R.string.load_error_message);
                        try {
                            Object[] args = new Object[3];
                            args[2] = flag;
                            args[1] = string;
                            args[0] = activity;
                            Object method = ClassResolver.cache.get(cacheKey);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 2083,
                                        (char) (android.os.Process.myTid() >> 22),
                                        14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ClassResolver.cache.put(cacheKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    if (obj instanceof String) {
                        str = (String) obj;
                    } else {
                        WebContentActivity activity = WebContentActivity.this;
                        String string = activity.getResources().getString(R.string.load_error_message);
                        try {
                            Object[] args = new Object[3];
                            args[2] = flag;
                            args[1] = string;
                            args[0] = activity;
                            Object method = ClassResolver.cache.get(cacheKey);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ClassResolver.resolve((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)
                                        + 2082, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        View.resolveSizeAndState(0, 0, 0) + 15))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ClassResolver.cache.put(cacheKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    ((WebView) WebContentActivity.resolveWebView(new Object[]{WebContentActivity.this}, -1808412249, 1808412249,
                            (int) System.currentTimeMillis())).loadUrl(str);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static void initDecodeKey() {
        decodeKey = -2349893390147037353L;
    }

    static void initCharTable() {
        int step = predicateState + 93;
        predicateCounter = step % 128;
        int parity = step % 2;
        char[] table = {};
        if (parity != 0) {
            charTable = table;
            int trap = 88 / 0;
        } else {
            charTable = table;
        }
    }

    // Builds a member name from the field name byte table.
    private static void decodeFieldName(short start, byte count, short offset, Object[] out) {
        int last = count * 7;
        int value = 118 - start * 13;
        byte[] source = fieldNameBytes;
        int index = offset + 4;
        byte[] result = new byte[last + 6];
        int end = last + 5;
        int position;
        if (source == null) {
            value = end + index + 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == end) {
                out[0] = new String(result, 0);
                return;
            }
            byte next = source[index];
            position++;
            value = value + next + 6;
        }
    }

    // Builds a member name from the method name byte table.
    private static void decodeMethodName(byte start, short count, short offset, Object[] out) {
        int value = 112 - count;
        int scaled = start * 4;
        byte[] source = methodNameBytes;
        int index = 4 - offset * 4;
        byte[] result = new byte[1 - scaled];
        int end = 0 - scaled;
        int position = -1;
        if (source == null) {
            int next = index;
            next++;
            value = index + end;
            index = next;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == end) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
