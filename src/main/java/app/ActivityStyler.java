package app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.reflect.Method;

public class ActivityStyler {
    private static final byte[] ENCODED_DATA;
    private static final int ENCODED_SEED;
    // Counters updated on every call; their parity selects branches.
    private static int decodeState;
    private static int decodeStep;
    private static int flowState;
    private static int flowStep;
    private static char keyChar = '\uc105';
    private static char[] keyChars;

    public static boolean isEnabled() {
        return ((Boolean) checkFlag(new Object[0], -1272634134, 1272634134, (int) System.currentTimeMillis())).booleanValue();
    }

    public static void enableWindowFeature(Activity activity) {
        flowState = (flowStep + 31) % 128;
        if (shouldSkip()) {
            activity.requestWindowFeature(8);
            flowState = (flowStep + 3) % 128;
        }
    }

    public static void applyTitle(Activity activity, TextView titleView, String title, String optionalBranding, Drawable actionBarIcon) {
        if (optionalBranding == null) {
            flowState = (flowStep + 53) % 128;
            optionalBranding = "";
        }
        activity.setTitle(new StringBuilder(String.valueOf(optionalBranding)).append(title).toString());
        if (shouldSkip()) {
            int step = flowState + 103;
            flowStep = step % 128;
            if (step % 2 == 0) {
                hasActionBar(activity);
                throw null;
            }
            if (hasActionBar(activity)) {
                styleActionBar(activity, title, actionBarIcon);
                if (titleView != null) {
                    titleView.setVisibility(View.GONE);
                }
                return;
            }
        }
        if (titleView != null) {
            int step = flowState + 29;
            flowStep = step % 128;
            titleView.setText(title);
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    private static boolean hasActionBar(Activity activity) {
        int step = flowState + 17;
        flowStep = step % 128;
        if (step % 2 == 0) {
            activity.getActionBar();
            ((Object) null).hashCode();
            throw null;
        }
        if (activity.getActionBar() != null) {
            flowStep = (flowState + 61) % 128;
            return true;
        }
        flowStep = (flowState + 7) % 128;
        return false;
    }

    private static void styleActionBar(Activity activity, String title, Drawable actionBarIcon) {
        flowState = (flowStep + 21) % 128;
        ActionBar actionBar = activity.getActionBar();
        actionBar.setBackgroundDrawable(ThemeDrawables.actionBarBackground);
        actionBar.setTitle(title);
        Resources res = Resources.getSystem();
        byte offset = (byte) (116 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] decoded = new Object[1];
        decodeString(new char[]{'\u0001', '\u0002'}, offset, (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 1, decoded);
        TextView titleTextView = (TextView) activity.findViewById(res.getIdentifier("action_bar_title", ((String) decoded[0]).intern(), "android"));
        if (titleTextView != null) {
            flowState = (flowStep + 67) % 128;
            titleTextView.setTextColor(-1);
        }
        actionBar.setDisplayHomeAsUpEnabled(false);
        if (actionBarIcon != null) {
            flowStep = (flowState + 71) % 128;
            setActionBarIcon(actionBar, actionBarIcon);
            return;
        }
        actionBar.setDisplayShowHomeEnabled(false);
        flowStep = (flowState + 85) % 128;
    }

    private static void setActionBarIcon(ActionBar actionBar, Drawable actionBarIcon) {
        int step = flowState + 97;
        flowStep = step % 128;
        actionBar.setIcon(actionBarIcon);
        if (step % 2 == 0) {
            throw null;
        }
    }

    public static void applyTheme(Activity activity, boolean darkTheme) {
        flowState = (flowStep + 67) % 128;
        if (darkTheme) {
            flowState = (flowStep + 69) % 128;
            if ((flowStep + 69) % 2 != 0) {
                int theme = activity.getApplicationInfo().theme;
                int cond = 56 / 0;
                if (theme != 0) {
                    activity.setTheme(activity.getApplicationInfo().theme);
                    flowStep = (flowState + 49) % 128;
                    return;
                }
            } else if (activity.getApplicationInfo().theme != 0) {
                activity.setTheme(activity.getApplicationInfo().theme);
                flowStep = (flowState + 49) % 128;
                return;
            }
        }
        if (!((Boolean) checkFlag(new Object[0], -1272634134, 1272634134, (int) System.currentTimeMillis())).booleanValue()) {
            activity.setTheme(android.R.style.Theme_Light);
        } else {
            activity.setTheme(android.R.style.Theme_Holo_Light);
        }
        flowStep = (flowState + 49) % 128;
    }

    public static void addWindowFlags(Activity activity) {
        int step = flowState + 67;
        flowStep = step % 128;
        activity.getWindow().addFlags(step % 2 == 0 ? 3874 : 8192);
    }

    // Decodes the given characters with the key table and stores the resulting string in out[0].
    private static void decodeString(char[] input, byte offset, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] table = keyChars;
            if (table != null) {
                char[] decodedTable = new char[table.length];
                for (int index = 0; index < table.length; index++) {
                    decodeState = (decodeStep + 9) % 128;
                    char tableChar = table[index];
                    char decodedChar;
                    try {
                        Method method = (Method) ReflectionCache.methods.get(-837624680);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cls = (Class) ReflectionCache.loadClass(1563 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8), 10 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
                            byte nameByte = ENCODED_DATA[1];
                            Object[] nameOut = new Object[1];
                            decodeName(nameByte, (byte) (nameByte - 1), nameByte, nameOut);
                            method = cls.getMethod((String) nameOut[0], Integer.TYPE);
                            ReflectionCache.methods.put(-837624680, method);
                        }
                        decodedChar = ((Character) method.invoke(null, (int) tableChar)).charValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    decodedTable[index] = decodedChar;
                }
                table = decodedTable;
            }
            char key = keyChar;
            int width;
            try {
                Method method = (Method) ReflectionCache.methods.get(-837624680);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(1563 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0', 0) + 10);
                    byte nameByte = ENCODED_DATA[1];
                    Object[] nameOut = new Object[1];
                    decodeName(nameByte, (byte) (nameByte - 1), nameByte, nameOut);
                    method = cls.getMethod((String) nameOut[0], Integer.TYPE);
                    ReflectionCache.methods.put(-837624680, method);
                }
                width = ((Character) method.invoke(null, (int) key)).charValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            char[] result = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                decodeState = (decodeStep + 57) % 128;
                state.position = 0;
                decodeStep = (decodeState + 77) % 128;
                while (state.position < pairLength) {
                    state.firstChar = input[state.position];
                    state.secondChar = input[state.position + 1];
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (char) (state.firstChar - offset);
                        result[state.position + 1] = (char) (state.secondChar - offset);
                    } else {
                        int computedColumn;
                        try {
                            Method method = (Method) ReflectionCache.methods.get(-1897188541);
                            if (method == null) {
                                int classSeed = TextUtils.getOffsetBefore("", 0) + 475;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class cls = (Class) ReflectionCache.loadClass(classSeed, (char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), 24 - TextUtils.indexOf("", "", 0));
                                byte nameByte = ENCODED_DATA[1];
                                byte nextByte = (byte) (nameByte - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(nameByte, nextByte, (byte) (nextByte + 4), nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class);
                                ReflectionCache.methods.put(-1897188541, method);
                            }
                            computedColumn = ((Integer) method.invoke(null, state, state, width, state, state, width, state, state, width, state, state, width, state)).intValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        if (computedColumn == state.secondColumn) {
                            decodeState = (decodeStep + 1) % 128;
                            int shiftedIndex;
                            try {
                                Method method = (Method) ReflectionCache.methods.get(-426534006);
                                if (method == null) {
                                    int classSeed = 445 - TextUtils.indexOf("", '0', 0);
                                    float complexValue = TypedValue.complexToFloat(0);
                                    Class cls = (Class) ReflectionCache.loadClass(classSeed, (char) (complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1)), (ViewConfiguration.getEdgeSlop() >> 16) + 29);
                                    byte nameByte = ENCODED_DATA[1];
                                    byte nextByte = (byte) (nameByte - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameByte, nextByte, (byte) (-nextByte), nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class);
                                    ReflectionCache.methods.put(-426534006, method);
                                }
                                shiftedIndex = ((Integer) method.invoke(null, state, state, width, width, state, state, width, width, state, width, state)).intValue();
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw th;
                                }
                                throw cause;
                            }
                            int secondIndex = (state.secondRow * width) + state.secondColumn;
                            result[state.position] = table[shiftedIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = ((width + state.firstColumn) - 1) % width;
                            state.secondColumn = ((width + state.secondColumn) - 1) % width;
                            result[state.position] = table[(state.firstRow * width) + state.firstColumn];
                            result[state.position + 1] = table[(state.secondRow * width) + state.secondColumn];
                        } else {
                            result[state.position] = table[(state.firstRow * width) + state.secondColumn];
                            result[state.position + 1] = table[(state.secondRow * width) + state.firstColumn];
                            decodeStep = (decodeState + 49) % 128;
                        }
                    }
                    state.position += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                result[index] = (char) (result[index] ^ 0x359a);
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static Object checkFlag(Object[] args, int first, int second, int time) {
        flowStep = (flowState + 101) % 128;
        return true;
    }

    private static boolean shouldSkip() {
        flowState = (flowStep + 117) % 128;
        return (flowStep + 117) % 2 == 0;
    }

    // Builds a string from ENCODED_DATA and stores it in out[0].
    private static void decodeName(int lengthSeed, int offset, short base, Object[] out) {
        int doubled = lengthSeed * 2;
        byte[] data = ENCODED_DATA;
        int value = 101 - base;
        int position = offset + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (data == null) {
            value += -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -data[position];
            index = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    static {
        ENCODED_DATA = new byte[]{};
        ENCODED_SEED = 181;
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        keyChars = new char[0];
    }
}
