/*
 * Handles a click for one OrderDetails item shown in a Dialog. onClick asks
 * HomeActivityMEB.dispatch for a Boolean; when it is true, the handler records the store's
 * delivery, pickup and curbside abilities on the activity and builds the labels of the offered
 * order modes. It then picks a mode, sets the curbside flag on the shared VehicleManagerOD,
 * selects the item's location and dismisses the dialog. Several strings it compares or passes on
 * are produced at run time by decodeString, which runs each character through two static methods
 * loaded by reflection and cached in ReflectionLoader.methodCache. decodeMethodName supplies one
 * of those method names, and rethrow$ lets checked throwables leave both methods unchanged.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.orderahead.api.model.OrderDetails;
import com.jalvivio.client.android.app.orderahead.custommanagers.VehicleManagerOD;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import internal.LoopCounter;
import internal.R;
import internal.ReflectionLoader;
import internal.TextResolver;

class HomeActivityMEB$41 implements android.view.View.OnClickListener {
    /**
     * Byte steps that decodeMethodName adds after the first byte; with the all-zero arguments
     * passed by decodeString, none of them is read.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * Parity state shared by every decodeString call: each character step derives decodeStateB
     * from decodeStateA, and the end of each call derives decodeStateA from decodeStateB, so both
     * stay within 0 to 127.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    /**
     * Counter pair advanced modulo 128 at branch points in onClick; being static, it carries over
     * between clicks and between listener instances.
     */
    private static int clickStateA;
    private static int clickStateB;
    /**
     * Source characters for decodeString, read starting at the caller's offset.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the second per-character transform.
     */
    private static long decodeKey;
    final HomeActivityMEB this$0;
    /**
     * Item captured at construction; its id is the location selected, and its delivery mode and
     * getFieldODS value steer the choice of mode.
     */
    final OrderDetails val$item;
    /**
     * Dialog that holds the clicked entry; onClick dismisses it on every path that finishes
     * normally.
     */
    final Dialog val$dialog;

    static {
        methodNameSeed = 118;
        decodeStateA = 0;
        decodeStateB = 1;
        clickStateA = 0;
        clickStateB = 1;
        encodedChars = new char[]{};
        decodeKey = 8814123117559904430L;
    }

    // Decodes a string from encodedChars through reflectively loaded helpers and stores it in out[0]
    private static void decodeString(int offset, int length, char seed, Object[] out) {
        // Works in two passes: the first fills decoded with one long per source character, and the
        // second narrows each long to a char and builds the String. Any throwable from a reflected
        // call breaks out of the loops and is rethrown, preferring its cause, so the exception
        // wrapped by Method.invoke surfaces instead of the InvocationTargetException around it.
        try {
            // The reflected step method receives this counter twice after each character; nothing
            // else in this method raises index, so that call must advance it or neither loop would
            // end.
            LoopCounter counter = new LoopCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            Throwable error;
            while (true) {
                // With length 0 both passes end at once and out[0] receives an empty string; a
                // negative length has already failed at the array allocation above.
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        if (counter.index >= length) {
                            String result = new String(chars);
                            // Carries the parity state forward to the next call. decodeStateB is
                            // odd whenever it is read here, so state is even and the result is
                            // stored.
                            int state = decodeStateB + 23;
                            decodeStateA = state % 128;
                            if (state % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        // Narrowing through int keeps only the low 16 bits of each decoded long.
                        chars[counter.index] = (char) (int) decoded[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            // Each reflected method is looked up by a fixed int key; only the
                            // first miss loads the class and resolves the method, and later calls
                            // reuse the cached Method.
                            Object method = ReflectionLoader.methodCache.get(-1518503679);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                        + 183, (char) (1695 - TextUtils.getOffsetAfter("", 0)),
                                        TextUtils.getOffsetAfter("", 0) + 13))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionLoader.methodCache.put(-1518503679, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // Chooses this character's branch by parity. Starting from the initial
                // decodeStateA of 0, state is 75, decodeStateB becomes 75, and the odd value
                // selects the second branch.
                int state = decodeStateA + 75;
                decodeStateB = state % 128;
                if (state % 2 == 0) {
                    int position = counter.index;
                    char encoded = encodedChars[offset >>> counter.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionLoader.methodCache.get(-1491382320);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass(36 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (22316 - Color.red(0)), 40 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", int.class);
                            ReflectionLoader.methodCache.put(-1491382320, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long step = counter.index;
                    long key = HomeActivityMEB$41.decodeKey;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = step;
                        args[0] = mixed;
                        Object method = ReflectionLoader.methodCache.get(-72024193);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cipherClass = (Class) ReflectionLoader.loadClass((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 378,
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 37192),
                                    View.MeasureSpec.getMode(0) + 18);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = cipherClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectionLoader.methodCache.put(-72024193, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    decoded[position] = result;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionLoader.methodCache.get(-1518503679);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass(183 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (1695 - Color.argb(0, 0, 0, 0)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-1518503679, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    int position = counter.index;
                    // Each character reads encodedChars at offset plus the current index, so a
                    // call covers offset up to offset plus length minus one; an index past the
                    // array throws, and the outer catch rethrows it.
                    char encoded = encodedChars[offset + counter.index];
                    long mixed;
                    try {
                        // First transform: the character, widened to int, goes to a static one-int
                        // method that returns a long.
                        Object[] args = {(int) encoded};
                        Object method = ReflectionLoader.methodCache.get(-1491382320);
                        if (method == null) {
                            int classId = 36 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            char classKey = (char) (22316 - KeyEvent.normalizeMetaState(0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionLoader.loadClass(classId, classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39))
                                    .getMethod("", int.class);
                            ReflectionLoader.methodCache.put(-1491382320, method);
                        }
                        // The boxed Long is unboxed on assignment, so a null return throws a
                        // NullPointerException that is caught and rethrown like any other failure.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long step = counter.index;
                    long key = HomeActivityMEB$41.decodeKey;
                    long result;
                    try {
                        // Second transform: it takes the mixed value, the character index,
                        // decodeKey and the caller's seed, in that argument order.
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = step;
                        args[0] = mixed;
                        Object method = ReflectionLoader.methodCache.get(-72024193);
                        if (method == null) {
                            int classId = KeyEvent.getDeadChar(0, 0) + 378;
                            char classKey = (char) (37191 - ImageFormat.getBitsPerPixel(0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cipherClass = (Class) ReflectionLoader.loadClass(classId, classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17);
                            // The method name is decoded only on a cache miss, because the
                            // resolved Method is cached under its key afterwards.
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = cipherClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectionLoader.methodCache.put(-72024193, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // Stored at the saved position before the step call moves on to the next
                    // character.
                    decoded[position] = result;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionLoader.methodCache.get(-1518503679);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 183,
                                    (char) (-16775521 - Color.rgb(0, 0, 0)),
                                    13 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-1518503679, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes on to the next character; control falls past the branches only when
                        // a reflected call has failed and error is set.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables pass through this method, which declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the activity, the clicked item and its dialog, which every later step reads through
     * these fields.
     */
    HomeActivityMEB$41(HomeActivityMEB this$0, OrderDetails item, Dialog dialog) {
        this.this$0 = this$0;
        this.val$item = item;
        this.val$dialog = dialog;
    }

    public void onClick(View v) {
        // The whole handler runs inside one catch that hands any throwable to rethrow$, so
        // failures from reflection or decoding reach the caller unchanged rather than being
        // swallowed.
        try {
            float minVolume = AudioTrack.getMinVolume();
            int offset = 64 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char seed = (char) (53918 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            Object[] decodedOut = new Object[1];
            // display is decoded once per click and reused below, both as a mode to compare with
            // the item's delivery mode and as the value passed to access$7600.
            decodeString(offset, length, seed, decodedOut);
            String display = ((String) decodedOut[0]).intern();
            try {
                // Calls a reflected static valueOf(View) with the clicked view and ignores its
                // result; on failure the cause is rethrown when there is one.
                Object[] args = {v};
                Object method = ReflectionLoader.methodCache.get(38675618);
                if (method == null) {
                    method = ((Class) ReflectionLoader.loadClass((android.os.Process.myTid() >> 22) + 2083, (char) Color.alpha(0),
                            15 - Color.alpha(0))).getMethod("valueOf", View.class);
                    ReflectionLoader.methodCache.put(38675618, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The Boolean from dispatch, given only the activity, decides between the full
            // mode-selection path and the oloOrderingEnabled path further down.
            if ((Boolean) HomeActivityMEB.dispatch(new Object[]{this.this$0}, 2074302286, -2074302269,
                    (int) System.currentTimeMillis())) {
                int state = clickStateB + 11;
                clickStateA = state % 128;
                int parity = state % 2;
                HomeActivityMEB activity = this.this$0;
                // Passes the store's delivery and pickup abilities to the activity before any mode
                // label is built.
                HomeActivityMEB.access$3000(activity, activity.storeDetails.getCanDeliver());
                HomeActivityMEB activity1 = this.this$0;
                HomeActivityMEB.access$4400(activity1, activity1.storeDetails.getCanPickup());
                HomeActivityMEB activity2 = this.this$0;
                // Curbside counts only when pickup is allowed and the store has a curbside entry
                // whose isEn() is true; the null check keeps a store without such an entry from
                // throwing.
                HomeActivityMEB.access$6300(activity2,
                        activity2.storeDetails.getCanPickup() && this.this$0.storeDetails.getCurbsideOD() != null
                        && this.this$0.storeDetails.getCurbsideOD().isEn());
                // availability maps each offered mode name to the flag that admitted it.
                HashMap<String, Boolean> availability = new HashMap<>();
                // The loop reads values[0] through values[modeCount - 1], so the orderModes array
                // needs at least orderModeCount entries, and labels come out in the array's order.
                int modeCount = this.this$0.getResources().getInteger(R.integer.orderModeCount);
                String[] values = this.this$0.getResources().getStringArray(R.array.orderModes);
                // modeLabels collects the resolved label of each offered mode and is handed to
                // dispatch on the paths below that do not settle a mode themselves.
                ArrayList<Object> modeLabels = new ArrayList<>();
                for (int i = 0; i < modeCount; i++) {
                    // An entry adds its label only when its name matches ignoring case and the
                    // matching activity flag is true; a name repeated in the array adds its label
                    // twice and overwrites the same map key.
                    if (values[i].equalsIgnoreCase("Pickup") && HomeActivityMEB.access$8400(this.this$0)) {
                        TextResolver textResolver = this.this$0.textResolver;
                        int labelOffset = android.os.Process.myTid() >> 22;
                        int labelLength = 17 - MotionEvent.axisFromString("");
                        char labelSeed = (char) (59874 - View.combineMeasuredStates(0, 0));
                        Object[] labelOut = new Object[1];
                        decodeString(labelOffset, labelLength, labelSeed, labelOut);
                        // Label text comes from the activity's TextResolver, looked up with a
                        // decoded key.
                        modeLabels.add(textResolver.read(((String) labelOut[0]).intern()));
                        availability.put("Pickup", HomeActivityMEB.access$8400(this.this$0));
                    }
                    if (values[i].equalsIgnoreCase("Delivery") && HomeActivityMEB.access$7000(this.this$0)) {
                        int loopState = clickStateB + 19;
                        clickStateA = loopState % 128;
                        int loopParity = loopState % 2;
                        TextResolver textResolver = this.this$0.textResolver;
                        int labelOffset = 18 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int labelLength = 19 - Color.argb(0, 0, 0, 0);
                        char labelSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        Object[] labelOut = new Object[1];
                        decodeString(labelOffset, labelLength, labelSeed, labelOut);
                        modeLabels.add(textResolver.read(((String) labelOut[0]).intern()));
                        availability.put("Delivery", HomeActivityMEB.access$7000(this.this$0));
                    }
                    // The third mode name is decoded on each pass and compared like the two
                    // literal names, gated by access$8200; its map key is produced by a separate
                    // decode call.
                    String mode = values[i];
                    int keyOffset = 37 - (KeyEvent.getMaxKeyCode() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int keyLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char keySeed = (char) (42712
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    Object[] keyOut = new Object[1];
                    decodeString(keyOffset, keyLength, keySeed, keyOut);
                    if (mode.equalsIgnoreCase(((String) keyOut[0]).intern()) && HomeActivityMEB.access$8200(this.this$0)) {
                        int loopState = clickStateA + 47;
                        clickStateB = loopState % 128;
                        int loopParity = loopState % 2;
                        TextResolver textResolver = this.this$0.textResolver;
                        int labelOffset = 45 - ExpandableListView.getPackedPositionGroup(0L);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int labelLength = 18 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        char labelSeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        Object[] labelOut = new Object[1];
                        decodeString(labelOffset, labelLength, labelSeed, labelOut);
                        modeLabels.add(textResolver.read(((String) labelOut[0]).intern()));
                        int mapKeyOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37;
                        int mapKeyLength = 8 - TextUtils.indexOf("", "", 0, 0);
                        char mapKeySeed = (char) (KeyEvent.normalizeMetaState(0) + 42712);
                        Object[] mapKeyOut = new Object[1];
                        decodeString(mapKeyOffset, mapKeyLength, mapKeySeed, mapKeyOut);
                        availability.put(((String) mapKeyOut[0]).intern(), HomeActivityMEB.access$8200(this.this$0));
                    }
                }
                // Stores that do not accept online ordering, and stores where none of the three
                // mode flags is set, both skip the mode choice: curbside is cleared, display goes
                // to access$7600 and the item's location is selected.
                if (!this.this$0.storeDetails.isAcceptsOnlineOrderingEnabled()) {
                    // The curbside flag is kept in the VehicleManagerOD instance obtained for the
                    // activity, not in this listener.
                    VehicleManagerOD.getInstance(this.this$0).setIsCurbside(false);
                    HomeActivityMEB.access$7600(this.this$0, display);
                    this.this$0.selectLocation(this.val$item.getId());
                } else if (!HomeActivityMEB.access$7000(this.this$0) && !HomeActivityMEB.access$8400(this.this$0)
                        && !HomeActivityMEB.access$8200(this.this$0)) {
                    VehicleManagerOD.getInstance(this.this$0).setIsCurbside(false);
                    HomeActivityMEB.access$7600(this.this$0, display);
                    this.this$0.selectLocation(this.val$item.getId());
                } else {
                    if (HomeActivityMEB.access$7000(this.this$0)) {
                        int branchState = clickStateA + 63;
                        clickStateB = branchState % 128;
                        if (branchState % 2 == 0) {
                            HomeActivityMEB.access$8400(this.this$0);
                            throw null;
                        }
                        // With the Delivery, Pickup and third-mode flags all set, the item's own
                        // delivery mode is used as it stands. The dialog is dismissed here because
                        // the early return skips the dismiss at the end.
                        if (HomeActivityMEB.access$8400(this.this$0) && HomeActivityMEB.access$8200(this.this$0)) {
                            HomeActivityMEB.access$7600(this.this$0, this.val$item.getDeliveryMode());
                            this.this$0.selectLocation(this.val$item.getId());
                            this.val$dialog.dismiss();
                            return;
                        }
                    }
                    // Otherwise the item's delivery mode picks the path; a null delivery mode
                    // throws a NullPointerException at the first comparison.
                    String deliveryMode = this.val$item.getDeliveryMode();
                    int modeOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 71;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int modeLength = 7 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    char modeSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] modeOut = new Object[1];
                    decodeString(modeOffset, modeLength, modeSeed, modeOut);
                    if (deliveryMode.equalsIgnoreCase(((String) modeOut[0]).intern())) {
                        // When the mode matches but the Delivery flag is false, dispatch receives
                        // the activity and modeLabels. When the flag is set, curbside is cleared
                        // and a separately decoded mode string goes to access$7600.
                        if (!HomeActivityMEB.access$7000(this.this$0)) {
                            HomeActivityMEB.dispatch(new Object[]{this.this$0, modeLabels}, -850077721, 850077756,
                                    (int) System.currentTimeMillis());
                        } else {
                            VehicleManagerOD.getInstance(this.this$0).setIsCurbside(false);
                            HomeActivityMEB activity3 = this.this$0;
                            int fallbackOffset = 71 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int fallbackLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
                            char fallbackSeed = (char) View.MeasureSpec.getSize(0);
                            Object[] fallbackOut = new Object[1];
                            decodeString(fallbackOffset, fallbackLength, fallbackSeed, fallbackOut);
                            HomeActivityMEB.access$7600(activity3, ((String) fallbackOut[0]).intern());
                            this.this$0.selectLocation(this.val$item.getId());
                        }
                    } else if (this.val$item.getDeliveryMode().equalsIgnoreCase(display)
                            && (Boolean) HomeActivityMEB.dispatch(new Object[]{this.this$0, this.val$item.getFieldODS()},
                            1434028676, -1434028661, (int) System.currentTimeMillis())) {
                        // Reached when the item's mode equals display and dispatch returns true
                        // for the item's getFieldODS value. The third-mode flag then sets curbside
                        // to true; without that flag, modeLabels go to dispatch.
                        int pathState = clickStateB + 1;
                        clickStateA = pathState % 128;
                        int pathParity = pathState % 2;
                        if (HomeActivityMEB.access$8200(this.this$0)) {
                            HomeActivityMEB.access$7600(this.this$0, display);
                            VehicleManagerOD.getInstance(this.this$0).setIsCurbside(true);
                            this.this$0.selectLocation(this.val$item.getId());
                        } else {
                            HomeActivityMEB.dispatch(new Object[]{this.this$0, modeLabels}, -850077721, 850077756,
                                    (int) System.currentTimeMillis());
                        }
                    } else if (HomeActivityMEB.access$8400(this.this$0)) {
                        // Fallback when the Pickup flag applies: display is used, curbside is
                        // cleared and the location is selected; with none of these paths open,
                        // modeLabels go to dispatch.
                        HomeActivityMEB.access$7600(this.this$0, display);
                        VehicleManagerOD.getInstance(this.this$0).setIsCurbside(false);
                        this.this$0.selectLocation(this.val$item.getId());
                    } else {
                        HomeActivityMEB.dispatch(new Object[]{this.this$0, modeLabels}, -850077721, 850077756,
                                (int) System.currentTimeMillis());
                    }
                }
            } else if (this.this$0.oloOrderingEnabled) {
                int state = clickStateA + 47;
                clickStateB = state % 128;
                if (state % 2 == 0) {
                    HomeActivityMEB activity = this.this$0;
                    activity.selectLocation(HomeActivityMEB.access$9100(activity).getOloId());
                    ((Object) null).hashCode();
                    throw null;
                }
                // When dispatch returned false, a location is selected only if oloOrderingEnabled
                // is set, using getOloId from access$9100; otherwise the click just dismisses the
                // dialog.
                HomeActivityMEB activity = this.this$0;
                activity.selectLocation(HomeActivityMEB.access$9100(activity).getOloId());
            }
            // Every path that neither returns early nor throws ends here, so the dialog closes
            // once per handled click.
            this.val$dialog.dismiss();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes a reflected method name from methodNameBytes into out[0]
    private static void decodeMethodName(short seed, int shift, byte lengthByte, Object[] out) {
        // The output length is 1 - 4 * lengthByte, so the zero arguments used by decodeString give
        // a one-byte name; a positive lengthByte makes the size negative and throws.
        int scaled = lengthByte * 4;
        // The first byte is seed * 2 + 66 truncated to a byte; each later byte adds the next table
        // entry, starting at index 4 - 2 * shift.
        int value = seed * 2 + 66;
        byte[] source = methodNameBytes;
        int position = 3 - shift * 2;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // A null table replaces the start value with position + last; with last at 0 the loop ends
        // before the table is touched.
        if (source == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            // last equals -scaled, which is result.length - 1, so the loop stops right after
            // filling the final slot.
            if (index == last) {
                // The hibyte argument of 0 makes each char the zero-extended value of its byte.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += source[position];
        }
    }

    /**
     * Casting to the inferred unchecked type T lets a checked Throwable be thrown with no throws
     * clause at the call site; the RuntimeException return type only lets callers write throw
     * rethrow$(e), and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
