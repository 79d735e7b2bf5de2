/*
 * Clears a fixed set of stored basket values when the user removes the app's task, then stops the
 * service. onTaskRemoved calls clearBasketData and then stopSelf. clearBasketData resets each key
 * through a static method found by reflection and cached in ReflectionCache.methodCache, so each
 * lookup runs only on first use. One key name comes from decodeChars, which substitutes character
 * pairs through a grid table and then applies an XOR mask; decodeMethodName builds the method
 * names that decodeChars looks up. Failures from reflective calls are unwrapped to their cause and
 * rethrown unchecked through sneakyThrow, and most methods advance shared static counters modulo
 * 128.
 */
package app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * The stateA/stateB and counterA/counterB counters are static, so all instances of this service
 * share them.
 */
public class BasketResetService extends Service {

    /**
     * A parameter of decodeChars has the same name and shadows this field inside that method.
     */
    private static final int seed = 0xf7;
    /**
     * Delta bytes that decodeMethodName adds up to build method names.
     */
    private static final byte[] stringData = {};

    @Override
    public void onCreate() {
        // Advances the shared counters: with the initial stateA of 0, next is 49, so stateB
        // becomes 49 and parity is 1.
        int next = stateA + 49;
        stateB = next % 128;
        int parity = next % 2;
        super.onCreate();
        if (parity == 0) {
            throw null;
        }
        // after is taken from the stateB just written, so with stateB at 49, stateA ends at 100.
        int after = stateB + 51;
        stateA = after % 128;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // stateA is derived from stateB here, reduced modulo 128 so that both counters stay in
        // 0..127.
        int next = stateB + 33;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns null when reached, so no binder interface is offered to clients.
        return null;
    }

    /**
     * Replaced by a fresh ServiceHelper on every onStartCommand call, so only the most recent one
     * stays referenced.
     */
    ServiceHelper helper;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        helper = new ServiceHelper(this);
        int next = stateB + 21;
        stateA = next % 128;
        // START_NOT_STICKY tells the system not to recreate the service after it is killed while
        // no start intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        int next = stateB + 119;
        stateA = next % 128;
        if (next % 2 != 0) {
            clearBasketData();
            stopSelf();
            throw null;
        }
        // The basket is cleared before stopSelf so the reset runs while the service is still
        // alive. Any throwable from clearBasketData propagates out of this callback, and stopSelf
        // is then skipped.
        clearBasketData();
        stopSelf();
        int after = stateB + 57;
        stateA = after % 128;
    }

    @Override
    public void attachBaseContext(Context base) {
        int next = stateB + 109;
        stateA = next % 128;
        int parity = next % 2;
        // The superclass must attach the base context first, or later calls such as
        // getApplicationContext would have no context to delegate to.
        super.attachBaseContext(base);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int after = stateB + 67;
        stateA = after % 128;
        if (after % 2 != 0) {
            int unreachable = 0 / 0;
        }
    }

    @Override
    public void onDestroy() {
        // Only the counters change here besides the superclass teardown; nothing cleared in
        // clearBasketData is touched.
        int next = stateA + 75;
        stateB = next % 128;
        super.onDestroy();
        int after = stateA + 121;
        stateB = after % 128;
    }

    // Resets the stored basket values through reflectively resolved helpers.
    void clearBasketData() {
        // The outer try routes every throwable, checked or not, through sneakyThrow, so the method
        // needs no throws clause.
        try {
            int next = stateB + 81;
            stateA = next % 128;
            int parity = next % 2;
            Context applicationContext = getApplicationContext();
            Throwable failure;
            // A labelled block. Each reflective step stores its throwable in failure and breaks
            // out, which skips all later steps. Normal completion returns from inside the block,
            // so the code after it runs only on failure.
            failed: {
                try {
                    // Resets basketID by passing it with an empty string value to the cached
                    // create(Context, String, String). The method is invoked with a null receiver,
                    // so it must be static.
                    Object[] args = {applicationContext, "basketID", ""};
                    // Every string-valued reset shares cache key 430135304. The class is resolved
                    // only by whichever step runs first, and later steps reuse that Method.
                    Object method = ReflectionCache.methodCache.get(430135304);
                    if (method == null) {
                        // The three resolveClass arguments are computed from platform values at
                        // call time. The result is cast to Class and searched for a public create
                        // method.
                        int classIndex = 2083 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                .getMethod("create", Context.class, String.class, String.class);
                        // The Method is cached only after a successful lookup, so a failed
                        // resolveClass or getMethod is retried on the next call.
                        ReflectionCache.methodCache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // The second key is not a literal; it is produced at run time by decodeChars.
                Context keyContext = getApplicationContext();
                char[] encoded = {};
                // The decode seed is the running app's targetSdkVersion plus 19, cast to byte. For
                // example, 33 gives 52, and sums above 127 wrap negative. The application is
                // reached through ActivityThread.currentApplication by reflection.
                byte offset = (byte) (((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion + 19);
                // The length is the character count of the first 15 characters of a string
                // resource minus 8. That is 7 whenever the resource has at least 15 characters; a
                // shorter resource makes substring throw StringIndexOutOfBoundsException.
                int length = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                        .substring(0, 15).length() - 8;
                Object[] decoded = new Object[1];
                // decodeChars writes its String into decoded[0] instead of returning it.
                decodeChars(encoded, offset, length, decoded);
                // intern returns the canonical pooled instance of the decoded key.
                String decodedKey = ((String) decoded[0]).intern();
                try {
                    Object[] args = {keyContext, decodedKey, ""};
                    Object method = ReflectionCache.methodCache.get(430135304);
                    if (method == null) {
                        // These lookup arguments differ in form from the first step but use the
                        // same cache key. On a run where the first step succeeded, the cached
                        // Method is found and this branch is skipped.
                        int classIndex = Color.red(0) + 2083;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.resolveClass(classIndex,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                TextUtils.getOffsetBefore("", 0) + 15))
                                .getMethod("create", Context.class, String.class, String.class);
                        ReflectionCache.methodCache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                Context costContext = getApplicationContext();
                try {
                    // basketCost is reset the same way, to an empty string.
                    Object[] args = {costContext, "basketCost", ""};
                    Object method = ReflectionCache.methodCache.get(430135304);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(2083 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) Drawable.resolveOpacity(0, 0), 15 - TextUtils.indexOf("", "")))
                                .getMethod("create", Context.class, String.class, String.class);
                        ReflectionCache.methodCache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                Context suggestContext = getApplicationContext();
                try {
                    // The store-suggestion entry is also passed an empty string through create,
                    // not a boolean.
                    Object[] args = {suggestContext, "mayWeSuggestEnabledStore", ""};
                    Object method = ReflectionCache.methodCache.get(430135304);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(2083 - View.resolveSizeAndState(0, 0, 0),
                                (char) (-1 - TextUtils.indexOf("", '0')), 15 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("create", Context.class, String.class, String.class);
                        ReflectionCache.methodCache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                Context showBasketContext = getApplicationContext();
                // The value is boxed as a Boolean so the argument matches the Boolean.class
                // parameter in the getMethod signature.
                Boolean showBasket = false;
                try {
                    Object[] args = {showBasketContext, "IsShowBasketScreen", showBasket};
                    // This step uses its own cache key, 1396161449, because it targets
                    // invokeSuspend(Context, String, Boolean) rather than create.
                    Object method = ReflectionCache.methodCache.get(1396161449);
                    if (method == null) {
                        int classIndex = 2083 - Gravity.getAbsoluteGravity(0, 0);
                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14))
                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                        ReflectionCache.methodCache.put(1396161449, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                Context orderTypeContext = getApplicationContext();
                try {
                    // ODOrderType is reset first. Then, in the same try, a one-argument static
                    // method is called with this service as its Context; a failure in either call
                    // skips the open-dining step.
                    Object[] args = {orderTypeContext, "ODOrderType", ""};
                    Object method = ReflectionCache.methodCache.get(430135304);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.resolveClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                + 2082, (char) Color.argb(0, 0, 0, 0), 15 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("create", Context.class, String.class, String.class);
                        ReflectionCache.methodCache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                    Object[] serviceArgs = {this};
                    // Cache key 1962348487 holds the Context-only method, which is resolved from
                    // its own class lookup.
                    Object serviceMethod = ReflectionCache.methodCache.get(1962348487);
                    if (serviceMethod == null) {
                        int classIndex = TextUtils.indexOf("", '0', 0, 0) + 2084;
                        char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        serviceMethod = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                Context.class);
                        ReflectionCache.methodCache.put(1962348487, serviceMethod);
                    }
                    ((Method) serviceMethod).invoke(null, serviceArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                Context openDiningContext = getApplicationContext();
                try {
                    // The last reset step passes CreateBasketForOpenDining with an empty string.
                    Object[] args = {openDiningContext, "CreateBasketForOpenDining", ""};
                    Object method = ReflectionCache.methodCache.get(430135304);
                    if (method == null) {
                        int classIndex = 2083 - View.getDefaultSize(0, 0);
                        char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                .getMethod("create", Context.class, String.class, String.class);
                        ReflectionCache.methodCache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int after = stateB + 53;
                stateA = after % 128;
                int afterParity = after % 2;
                // Returning from inside the labelled block bypasses the failure handling below it.
                return;
            }
            // Method.invoke wraps the callee's exception in InvocationTargetException, so the
            // cause is thrown when present to surface the original error. Otherwise the lookup
            // failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this outer throw is never reached. It only lets the
            // catch block end in a throw statement, as Java's flow rules require.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * counterA and counterB are read and written only inside decodeChars, always modulo 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * stateA and stateB are the counters updated by the lifecycle callbacks and by
     * clearBasketData.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Packed grid table. decodeChars maps each entry through a reflective char method before use
     * and uses a null table as-is.
     */
    private static char[] keyChars = {};
    /**
     * Packed grid width. decodeChars unpacks it through the same method to get the number of
     * columns.
     */
    private static char keyChar = 0xc104;

    // Decodes a pair-substituted string into result[0].
    private static void decodeChars(char[] toDecode, byte seed, int dLen, Object[] result) {
        try {
            // DecodeState carries the pair index, the two input chars and their rows and columns.
            // The reflective helpers below receive the same instance as an argument.
            DecodeState state = new DecodeState();
            char[] table = keyChars;
            Throwable failure;
            failed: {
                // Each entry is replaced, in order, by the char returned from the cached
                // int-to-Character method, so the grid keeps its length.
                if (table != null) {
                    int length = table.length;
                    char[] unpacked = new char[length];
                    for (int index = 0; index < length; index++) {
                        int next = counterA + 85;
                        counterB = next % 128;
                        int parity = next % 2;
                        char packed = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) packed};
                            // Cache key -837624680 is shared by the table entries and the width,
                            // so the method name is decoded only on the first miss.
                            Object method = ReflectionCache.methodCache.get(-837624680);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass(1563 - TextUtils.getTrimmedLength(""),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        TextUtils.indexOf("", '0', 0) + 10);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                // decodeMethodName fills name[0], and getMethod then looks that
                                // name up with a single int parameter.
                                decodeMethodName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-837624680, method);
                            }
                            // The result is a boxed Character that is unboxed into decodedChar. A
                            // null result would raise NullPointerException inside this try, so it
                            // would also end up in failure.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        unpacked[index] = decodedChar;
                    }
                    table = unpacked;
                }
                // indexes into the grid below are row * width + column.
                char key = keyChar;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(-837624680);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(1563 - Drawable.resolveOpacity(0, 0),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 9 - TextUtils.indexOf("", ""));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-837624680, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // output has exactly dLen chars. toDecode must hold at least dLen chars, or
                // indexing throws ArrayIndexOutOfBoundsException.
                char[] output = new char[dLen];
                int pairLimit;
                // With an odd length, the last char has no partner, so it is only shifted down by
                // seed and left out of pair processing. For dLen 7, pairLimit is 6 and output[6]
                // is toDecode[6] - seed.
                if (dLen % 2 != 0) {
                    pairLimit = dLen - 1;
                    output[pairLimit] = (char) (toDecode[pairLimit] - seed);
                } else {
                    pairLimit = dLen;
                }
                // Pairs exist only when pairLimit is at least 2; dLen 1 gives pairLimit 0 and
                // skips the loop.
                if (pairLimit > 1) {
                    int next = counterB + 13;
                    counterA = next % 128;
                    int parity = next % 2;
                    state.index = 0;
                    while (state.index < pairLimit) {
                        int loopNext = counterA + 37;
                        counterB = loopNext % 128;
                        int loopParity = loopNext % 2;
                        // Each iteration handles the chars at index and index + 1.
                        state.first = toDecode[state.index];
                        state.second = toDecode[state.index + 1];
                        if (state.first == state.second) {
                            int branch = counterB + 113;
                            counterA = branch % 128;
                            if (branch % 2 != 0) {
                                output[state.index] = (char) (state.first - seed);
                                output[state.index] = (char) (state.second << seed);
                            } else {
                                // Each char of an equal pair is decoded on its own by subtracting
                                // seed. With seed 52, two chars of value 100 become two of value
                                // 48.
                                output[state.index] = (char) (state.first - seed);
                                output[state.index + 1] = (char) (state.second - seed);
                            }
                        } else {
                            int column;
                            try {
                                // The helper takes thirteen arguments that repeat the pattern
                                // state, state, width four times and end with state. It returns
                                // the column that chooses the substitution case.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // Cache key -1897188541 holds this helper. Its name comes from
                                // decodeMethodName with a base of 3 rather than 0.
                                Object method = ReflectionCache.methodCache.get(-1897188541);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass(475
                                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                            TextUtils.indexOf("", "", 0, 0) + 24);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 3), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1897188541, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Unlike the other steps, this catch rethrows the cause directly
                                // instead of breaking out of the block, so it reaches the outer
                                // catch and sneakyThrow.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Three substitution cases follow. If the returned column equals
                            // state.secondColumn, a second helper supplies the first index. If
                            // both chars share a row, both columns shift left by one. Otherwise
                            // each char takes the other's column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-426534006);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class owner = (Class) ReflectionCache.resolveClass((elapsedCpuTime < 0L ? -1
                                                : elapsedCpuTime == 0L ? 0 : 1) + 445,
                                                (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1), 29 - Color.green(0));
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(first, second, (byte) (second - 1), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-426534006, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // The second index comes straight from the stored row and column;
                                // for example, row 2, column 3 and width 5 give 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int branch = counterA + 27;
                                counterB = branch % 128;
                                int branchParity = branch % 2;
                                // Adding width - 1 before the modulo moves one column left with
                                // wraparound and keeps the value non-negative; column 0 with width
                                // 5 becomes 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                // Rectangle case: each char keeps its own row but takes the other
                                // char's column. Rows 1 and 3 with columns 0 and 4 and width 5
                                // give indexes 9 and 15.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Moves past the pair just written.
                        state.index += 2;
                    }
                }
                // A final pass XORs the output in place with a constant chosen by the parity of
                // counterA + 107. counterA does not change inside this loop, so every iteration
                // takes the same branch.
                int position = 0;
                while (position < dLen) {
                    int next = counterA + 107;
                    counterB = next % 128;
                    if (next % 2 == 0) {
                        output[position] ^= 0x5f82;
                        position += 62;
                        continue;
                    }
                    output[position] ^= 0x359a;
                    position++;
                }
                // The decoded String is handed back through result[0].
                result[0] = new String(output);
                return;
            }
            // The same unwrapping as in clearBasketData: an InvocationTargetException's cause is
            // thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from stringData into out[0].
    private static void decodeMethodName(int startIndex, short base, byte size, Object[] out) {
        // The first byte is 101 minus base. Each later byte is the previous byte plus the next
        // delta from stringData, forming a running sum.
        int current = 101 - base;
        byte[] local = stringData;
        // last is -2 * size, so a size of 0 gives last 0 and a one-byte dest.
        int doubled = size * 2;
        // offset is where the deltas start in stringData: 4 for startIndex 0, moving back two
        // places for each step of startIndex.
        int offset = 4 - startIndex * 2;
        byte[] dest = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        // When stringData is null, the starting byte becomes offset + last instead, and reading
        // begins one entry later.
        if (local == null) {
            int nextOffset = offset;
            nextOffset++;
            index = 0;
            current = offset + last;
            offset = nextOffset;
        } else {
            index = 0;
        }
        while (true) {
            dest[index] = (byte) current;
            // The loop stops once the byte at index last is written. With last 0, that happens
            // after the first byte, before any delta is read.
            if (index == last) {
                // The String(byte[], int) constructor sets each char's high byte to 0, so each
                // byte b becomes the char b & 0xff.
                out[0] = new String(dest, 0);
                return;
            }
            index++;
            // Deltas are read from stringData in order, one per byte after the first.
            byte delta = local[offset];
            offset++;
            current = delta + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves the method unchanged
        // whether it is checked or not. The declared RuntimeException return value is never
        // produced.
        throw (T) thrown;
    }
}
