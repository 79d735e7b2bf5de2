/*
 * Activity for a result screen: onCreate sets the layout, binds views and reads a "from" intent
 * extra in bindViews, sizes views from the display in resizeViews, runs runChallenge, applies
 * texts, background and visibilities through dispatch and updateViews, and lets the action button
 * close the screen. Reflective helpers are looked up in DynamicClasses.cache under fixed int keys
 * and stored there after being resolved, so later callers that share a key reuse the same Method
 * or Constructor. attachBaseContext and runChallenge reuse or rebuild tables kept in static fields
 * of classes from DynamicClasses.load, gated by stamps read from a clock method whose class and
 * method names come from decodeStringB, while decodeMemberName turns fieldNameData into field and
 * method names. The static counters sequenceA and sequenceB are stepped modulo 128 in most
 * methods, and caught throwables in the reflective methods leave through rethrowUnchecked.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, so setListeners can pass this to the action button and onClick
 * filters clicks by view id.
 */
public class CurbsideArrivalSuccessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Byte source for decodeStringC, which adds its entries one by one to a running value to
     * produce each next byte.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * Counter pair stepped by decodeStringB: each step adds a constant to one and stores the
     * remainder modulo 128 in the other, so both stay within 0 to 127.
     */
    private static int decodeSequenceA;
    private static int decodeSequenceB;
    /**
     * Byte source for decodeMemberName; callers also take single entries at fixed positions (0, 5,
     * 14, 15, 35, 41 and 42) as the length, start and offset keys they pass to it, so editing this
     * array changes every field and method name decoded from it.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * Long passed as the third argument of the mixer method for every character that decodeStringB
     * produces.
     */
    private static long decodeKey;

    /**
     * Bound in bindViews, where it also receives its label plus the caller string; setListeners
     * attaches the click handler and updateViews makes it visible.
     */
    private TextView actionButton;
    /**
     * Found in bindViews and made visible there; nothing else in this class reads it.
     */
    private View containerView;
    /**
     * Hidden by updateViews.
     */
    private ImageView iconView;
    /**
     * Text set by updateViews; runChallenge passes it as the only view of its second reflective
     * call.
     */
    private TextView titleView;
    private ImageView logoView;
    private RelativeLayout rootLayout;
    /**
     * Margins and padding come from resizeViews, its text is set twice by updateViews, and
     * runChallenge passes it with actionButton to its first reflective call.
     */
    private TextView messageView;
    /**
     * Receives subtitle text in bindViews, but updateViews hides it afterwards.
     */
    private TextView subtitleView;
    /**
     * Receives the result background drawable in updateViews.
     */
    private ContainerLayout backgroundView;
    /**
     * Gets a right margin in resizeViews and is hidden by updateViews.
     */
    private ImageView sideImageView;
    /**
     * Sized from the screen height in resizeViews.
     */
    private ImageView progressView;

    /**
     * Character source for decodeStringB, read at offset plus the current index, so offset plus
     * length must stay within its bounds.
     */
    private static char[] charData;

    /**
     * Paired with sequenceB: most methods add a constant to one counter and store the result
     * modulo 128 in the other. Starting from sequenceA 0 and sequenceB 1 set in the static block,
     * onCreate computes 1 + 3 = 4 and stores 4 in sequenceA.
     */
    private static int sequenceA;

    private static int sequenceB;

    /**
     * Call order matters: the layout must exist before bindViews looks up views, bindViews must
     * fill the fields before resizeViews reads their layout params and runChallenge passes
     * messageView and actionButton, and dispatch then overrides texts and visibilities set during
     * binding before setListeners attaches the click handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Counter step taken before any other work; the remainder keeps sequenceA within 0 to 127.
        int step = sequenceB + 3;
        sequenceA = step % 128;
        super.onCreate(savedInstanceState);
        // bindViews, resizeViews and updateViews all need the views of this layout, so it must be
        // set first.
        setContentView(ResourceIds.layout.result_screen);
        bindViews();
        resizeViews();
        runChallenge();
        // dispatch drops its three int arguments and forwards the array to updateViews, so this
        // call hides the icon, subtitle and side image and sets the title, message and background
        // of this activity.
        dispatch(new Object[]{this}, -212193884, 212193884, System.identityHashCode(this));
        setListeners();
        int nextStep = sequenceA + 35;
        sequenceB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 44 / 0;
        }
    }

    /**
     * Forwards to the framework onStart with a counter step around it.
     */
    @Override
    public void onStart() {
        int step = sequenceA + 9;
        sequenceB = step % 128;
        int parity = step % 2;
        // The parity of the step is taken before super.onStart and tested only after it.
        super.onStart();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Forwards to the framework onResume, with counter steps before and after it.
     */
    @Override
    public void onResume() {
        int step = sequenceB + 43;
        sequenceA = step % 128;
        int parity = step % 2;
        super.onResume();
        if (parity != 0) {
            int trap = 78 / 0;
        }
        int nextStep = sequenceA + 125;
        sequenceB = nextStep % 128;
    }

    /**
     * Forwards to the framework onPause with two counter steps: from sequenceB 1 it stores 114 in
     * sequenceA, then 115 in sequenceB.
     */
    @Override
    public void onPause() {
        int step = sequenceB + 113;
        sequenceA = step % 128;
        super.onPause();
        int nextStep = sequenceA + 1;
        sequenceB = nextStep % 128;
    }

    /**
     * Attaches the base context first, then runs two phases. The first reuses or rebuilds a table
     * held in a static field of a loaded class, gated by a stored stamp, and compares the first
     * ints of its slots 0 and 1. The second reuses or rebuilds an entry held in another loaded
     * class, gated by a separate limit stamp. Each failure is rethrown through rethrowUnchecked,
     * so a failed step surfaces as an exception from attachBaseContext.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            int step = sequenceB + 125;
            sequenceA = step % 128;
            if (step % 2 != 0) {
                super.attachBaseContext(context);
                throw null;
            }
            super.attachBaseContext(context);
            // Holds the RuntimeException created after a failed clock refresh; it, or its cause,
            // is thrown after the checks block.
            Throwable failure;
            // Labelled blocks route failures: leaving lookup means a stamp or clock read failed,
            // leaving tableCheck carries a reflective failure in tableFailure, and leaving checks
            // carries a RuntimeException in failure.
            checks: {
                lookup: {
                    byte[] nameData;
                    long stamp;
                    Exception lookupError;
                    try {
                        // Loads the class whose static long field holds the stamp of the last
                        // table build.
                        Class stampClass = (Class) DynamicClasses.load(425 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                21 - (ViewConfiguration.getScrollBarSize() >> 8));
                        nameData = fieldNameData;
                        // Single bytes at fixed positions of fieldNameData act as keys; the same
                        // triple (entry 41, negated entry 42, entry 0) is used later for the build
                        // method name, the stamp write and the limit field, and since decoding is
                        // deterministic those names decode identically.
                        byte stampLength = nameData[41];
                        byte stampStart = (byte) -nameData[42];
                        byte stampOffset = nameData[0];
                        Object[] stampName = new Object[1];
                        decodeMemberName(stampLength, stampStart, stampOffset, stampName);
                        // getLong(null) reads a static field; a missing field or an unsuitable
                        // type throws and leaves the lookup block.
                        stamp = stampClass.getField((String) stampName[0]).getLong(null);
                    } catch (Exception e) {
                        lookupError = e;
                        break lookup;
                    }
                    Throwable tableFailure;
                    tableCheck: {
                        Object[] table;
                        resolved: {
                            // A stamp of -1 marks that no table was built yet, so the code skips
                            // the clock and goes straight to the rebuild path.
                            if (stamp != -1L) {
                                int stampStep = sequenceB + 87;
                                sequenceA = stampStep % 128;
                                int stampParity = stampStep % 2;
                                // Reuse window: the stored table stays in use while the clock
                                // reading is at most stamp + 1918, so with stamp 10000 a reading
                                // of 11500 reuses it and 12000 forces a rebuild.
                                long deadline = stamp + 1918L;
                                long now;
                                try {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    // The three-way comparison of thread CPU time against -1
                                    // yields -1, 0 or 1 and is folded into the decode offset.
                                    int clockOffset = 1 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1);
                                    char clockKey = (char) (TextUtils.getCapsMode("", 0, 0) + 13954);
                                    int clockLength = View.getDefaultSize(0, 0) + 22;
                                    Object[] clockClassName = new Object[1];
                                    // The clock class name is decoded from charData; the same
                                    // decoder with other arguments yields the method name just
                                    // below.
                                    decodeStringB(clockOffset, clockKey, clockLength, clockClassName);
                                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                    int methodOffset = ExpandableListView.getPackedPositionType(0L) + 22;
                                    char methodKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int methodLength = Drawable.resolveOpacity(0, 0) + 15;
                                    Object[] clockMethodName = new Object[1];
                                    decodeStringB(methodOffset, methodKey, methodLength, clockMethodName);
                                    // The decoded method is invoked statically with no arguments,
                                    // and its Long result is the current reading.
                                    now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                                } catch (Exception e) {
                                    lookupError = e;
                                    break lookup;
                                }
                                // Inside the window the stored table is sliced instead of rebuilt.
                                if (deadline >= now) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class tableClass = (Class) DynamicClasses.load((fraction > 0.0F ? 1
                                            : fraction == 0.0F ? 0 : -1) + 425,
                                            (char) (1 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1)),
                                            21 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte tableLength = nameData[14];
                                    byte tableStart = (byte) -nameData[42];
                                    Object[] tableName = new Object[1];
                                    decodeMemberName(tableLength, tableStart, (byte) 38, tableName);
                                    // get(null) reads the stored table from a static field whose
                                    // name uses entry 14 and negated entry 42 as keys with offset
                                    // 38, the same keys used later to store a rebuilt table.
                                    Object storedTable = tableClass.getField((String) tableName[0]).get(null);
                                    try {
                                        Object[] indexArgs = new Object[2];
                                        indexArgs[1] = 0;
                                        indexArgs[0] = -107673025;
                                        // Key 1069438919 is shared by this site and by both slice
                                        // steps after the comparison; whichever runs first
                                        // resolves the (int, int) method and stores it, and the
                                        // others reuse it.
                                        Object indexMethod = DynamicClasses.cache.get(1069438919);
                                        if (indexMethod == null) {
                                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                            Class indexClass = (Class) DynamicClasses.load(425 - (groupPosition < 0L ? -1
                                                    : groupPosition == 0L ? 0 : 1),
                                                    (char) Drawable.resolveOpacity(0, 0),
                                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 21);
                                            byte indexLength = nameData[41];
                                            byte indexStart = nameData[15];
                                            Object[] indexName = new Object[1];
                                            decodeMemberName(indexLength, indexStart, (byte) 50, indexName);
                                            indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                                            DynamicClasses.cache.put(1069438919, indexMethod);
                                        }
                                        // The index method receives -107673025 and 0; its int
                                        // result picks the slice taken from the stored table.
                                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                        Object[] sliceArgs = new Object[2];
                                        sliceArgs[1] = index;
                                        sliceArgs[0] = storedTable;
                                        Object sliceMethod = DynamicClasses.cache.get(-394869006);
                                        if (sliceMethod == null) {
                                            int sliceClassIndex = Color.red(0) + 1760;
                                            long sliceThreadTime = SystemClock.currentThreadTimeMillis();
                                            // valueOf(Object[], int) on a loaded class, cached
                                            // under -394869006, a key also used by both slice
                                            // steps after the comparison.
                                            sliceMethod = ((Class) DynamicClasses.load(sliceClassIndex,
                                                    (char) ((sliceThreadTime < -1L ? -1
                                                    : sliceThreadTime == -1L ? 0 : 1) + 53465),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 13))
                                                    .getMethod("valueOf", Object[].class, int.class);
                                            DynamicClasses.cache.put(-394869006, sliceMethod);
                                        }
                                        // The slice becomes the working table; breaking out of
                                        // resolved skips the rebuild and the stamp write.
                                        table = (Object[]) ((Method) sliceMethod).invoke(null, sliceArgs);
                                        break resolved;
                                    } catch (Throwable e) {
                                        tableFailure = e;
                                        break tableCheck;
                                    }
                                }
                            }
                            // Rebuild path, reached when no stamp exists or the window has passed.
                            int seedOffset = (KeyEvent.getMaxKeyCode() >> 16) + 37;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char seedKey = (char) (29870 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            int seedLength = 16 - TextUtils.getCapsMode("", 0, 0);
                            Object[] seedClassName = new Object[1];
                            decodeStringB(seedOffset, seedKey, seedLength, seedClassName);
                            // Seed class name decoded from charData, with offset, key and length
                            // built from constants and framework calls.
                            Class<?> seedClass = Class.forName((String) seedClassName[0]);
                            int seedMethodOffset = ExpandableListView.getPackedPositionGroup(0L) + 53;
                            float methodFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char seedMethodKey = (char) (2247
                                    - (methodFraction > 0.0F ? 1 : methodFraction == 0.0F ? 0 : -1));
                            int seedMethodLength = 15 - MotionEvent.axisFromString("");
                            Object[] seedMethodName = new Object[1];
                            decodeStringB(seedMethodOffset, seedMethodKey, seedMethodLength, seedMethodName);
                            // The seed comes from a decoded static method that takes this activity
                            // as its only argument.
                            int seed = (Integer) seedClass.getMethod((String) seedMethodName[0], Object.class).invoke(null, this);
                            try {
                                Object[] buildArgs = new Object[3];
                                // The build method takes the seed, 0 and -107673025, the same
                                // constant the reuse path passes to the index method.
                                buildArgs[2] = -107673025;
                                buildArgs[1] = 0;
                                buildArgs[0] = seed;
                                Object buildMethod = DynamicClasses.cache.get(331232104);
                                if (buildMethod == null) {
                                    Class buildClass = (Class) DynamicClasses.load(TextUtils.indexOf("", '0', 0) + 426,
                                            (char) KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", '0') + 22);
                                    byte buildLength = nameData[41];
                                    byte buildStart = (byte) -nameData[42];
                                    byte buildOffset = nameData[0];
                                    Object[] buildName = new Object[1];
                                    decodeMemberName(buildLength, buildStart, buildOffset, buildName);
                                    buildMethod = buildClass.getMethod((String) buildName[0], int.class, int.class, int.class);
                                    DynamicClasses.cache.put(331232104, buildMethod);
                                }
                                // Freshly built table; it is stored below so that a later call
                                // inside the window can reuse it.
                                table = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                            } catch (Throwable e) {
                                tableFailure = e;
                                break tableCheck;
                            }
                            // Loads the class whose static field receives the new table.
                            Class storeClass = (Class) DynamicClasses.load(425 - TextUtils.indexOf("", "", 0),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.blue(0) + 21);
                            byte storeLength = nameData[14];
                            byte storeStart = (byte) -nameData[42];
                            Object[] storeName = new Object[1];
                            decodeMemberName(storeLength, storeStart, (byte) 38, storeName);
                            // set(null, table) replaces the stored static table.
                            storeClass.getField((String) storeName[0]).set(null, table);
                            long refreshed;
                            try {
                                int clockOffset = TextUtils.getOffsetAfter("", 0);
                                char clockKey = (char) (13954 - View.MeasureSpec.getMode(0));
                                int clockLength = (KeyEvent.getMaxKeyCode() >> 16) + 22;
                                Object[] clockClassName = new Object[1];
                                decodeStringB(clockOffset, clockKey, clockLength, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                int methodOffset = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char methodKey = (char) TextUtils.indexOf("", "", 0, 0);
                                long realtime = SystemClock.elapsedRealtime();
                                int methodLength = 16 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                                Object[] clockMethodName = new Object[1];
                                decodeStringB(methodOffset, methodKey, methodLength, clockMethodName);
                                // A second clock reading becomes the new stamp; if it fails, a new
                                // RuntimeException is raised through the checks block instead of
                                // keeping the old stamp.
                                refreshed = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                            .newInstance((Object[]) null);
                                } catch (Throwable created) {
                                    failure = created;
                                    break checks;
                                }
                            }
                            // Boxed because Field.set takes an Object.
                            Long refreshedStamp = refreshed;
                            int holderIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 425;
                            char holderKey = (char) TextUtils.getTrimmedLength("");
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class stampHolder = (Class) DynamicClasses.load(holderIndex, holderKey,
                                    22 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                            byte holderLength = nameData[41];
                            byte holderStart = (byte) -nameData[42];
                            byte holderOffset = nameData[0];
                            Object[] holderName = new Object[1];
                            decodeMemberName(holderLength, holderStart, holderOffset, holderName);
                            // Writing the stamp restarts the 1918 window from this reading.
                            stampHolder.getField((String) holderName[0]).set(null, refreshedStamp);
                        }
                        // Both paths arrive here with a table whose slots 0 and 1 hold int arrays;
                        // only their first elements are compared.
                        int expected = ((int[]) table[1])[0];
                        int actual = ((int[]) table[0])[0];
                        if (actual == expected) {
                            // On a match, the int in slot 9 feeds another index call and slice;
                            // the slice result is discarded.
                            int entryIndex = ((int[]) table[9])[0];
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = entryIndex;
                                Object indexMethod = DynamicClasses.cache.get(1069438919);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) DynamicClasses.load(425 - TextUtils.getTrimmedLength(""),
                                            (char) View.getDefaultSize(0, 0),
                                            21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte indexLength = nameData[41];
                                    byte indexStart = nameData[15];
                                    Object[] indexName = new Object[1];
                                    decodeMemberName(indexLength, indexStart, (byte) 50, indexName);
                                    indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                                    DynamicClasses.cache.put(1069438919, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] sliceArgs = new Object[2];
                                sliceArgs[1] = index;
                                sliceArgs[0] = table;
                                Object sliceMethod = DynamicClasses.cache.get(-394869006);
                                if (sliceMethod == null) {
                                    sliceMethod = ((Class) DynamicClasses.load(ExpandableListView.getPackedPositionType(0L) + 1760,
                                            (char) (53466 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    DynamicClasses.cache.put(-394869006, sliceMethod);
                                }
                                ((Method) sliceMethod).invoke(null, sliceArgs);
                            } catch (Throwable e) {
                                tableFailure = e;
                                break tableCheck;
                            }
                        } else {
                            List<String> names = new ArrayList<>();
                            names.add((String) table[2]);
                            names.add((String) table[3]);
                            names.add((String) table[4]);
                            names.add((String) table[5]);
                            names.add((String) table[6]);
                            names.add((String) table[7]);
                            names.add((String) table[8]);
                            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                            // Same index and slice step as the matching branch, also driven by
                            // slot 9.
                            int entryIndex = ((int[]) table[9])[0];
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = entryIndex;
                                Object indexMethod = DynamicClasses.cache.get(1069438919);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) DynamicClasses.load(425 - TextUtils.getOffsetBefore("", 0),
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 21);
                                    byte indexLength = nameData[41];
                                    byte indexStart = nameData[15];
                                    Object[] indexName = new Object[1];
                                    decodeMemberName(indexLength, indexStart, (byte) 50, indexName);
                                    indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                                    DynamicClasses.cache.put(1069438919, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] sliceArgs = new Object[2];
                                sliceArgs[1] = index;
                                sliceArgs[0] = table;
                                Object sliceMethod = DynamicClasses.cache.get(-394869006);
                                if (sliceMethod == null) {
                                    float complexValue = TypedValue.complexToFloat(0);
                                    sliceMethod = ((Class) DynamicClasses.load((complexValue > 0.0F ? 1
                                            : complexValue == 0.0F ? 0 : -1) + 1760, (char) (53466 - Color.red(0)),
                                            13 - KeyEvent.getDeadChar(0, 0)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    DynamicClasses.cache.put(-394869006, sliceMethod);
                                }
                                ((Method) sliceMethod).invoke(null, sliceArgs);
                            } catch (Throwable e) {
                                tableFailure = e;
                                break tableCheck;
                            }
                        }
                        // Second phase: a separate limit stamp decides whether a stored entry is
                        // reused or a new one is built.
                        int finalStep = sequenceA + 57;
                        sequenceB = finalStep % 128;
                        int finalParity = finalStep % 2;
                        Object[] entry;
                        freshStamp: {
                            try {
                                // Loads the class holding the limit stamp; its field name uses the
                                // same key triple as the first stamp field.
                                Class limitClass = (Class) DynamicClasses.load(549 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (-16737047 - Color.rgb(0, 0, 0)), 11 - TextUtils.getTrimmedLength(""));
                                byte limitLength = nameData[41];
                                byte limitStart = (byte) -nameData[42];
                                byte limitOffset = nameData[0];
                                Object[] limitName = new Object[1];
                                decodeMemberName(limitLength, limitStart, limitOffset, limitName);
                                // Static long read with getLong(null); any failure here leads to a
                                // new RuntimeException via the checks block.
                                long limit = limitClass.getField((String) limitName[0]).getLong(null);
                                // A limit of -1 means no entry was built yet, so the code goes to
                                // the build path.
                                if (limit == -1L) {
                                    break freshStamp;
                                }
                                int clockOffset = View.MeasureSpec.getMode(0);
                                char clockKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 13954);
                                int clockLength = 22 - Gravity.getAbsoluteGravity(0, 0);
                                Object[] clockClassName = new Object[1];
                                decodeStringB(clockOffset, clockKey, clockLength, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                int methodOffset = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
                                char methodKey = (char) TextUtils.getOffsetAfter("", 0);
                                int methodLength = Color.argb(0, 0, 0, 0) + 15;
                                Object[] clockMethodName = new Object[1];
                                decodeStringB(methodOffset, methodKey, methodLength, clockMethodName);
                                // The stored entry is reused unless the clock reading exceeds
                                // limit plus 4611686018427387900; with limit 0 only readings
                                // beyond that sum trigger a rebuild.
                                if (limit + 4611686018427387900L
                                        < (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)) {
                                    break freshStamp;
                                }
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                            .newInstance((Object[]) null);
                                } catch (Throwable created) {
                                    failure = created;
                                    break checks;
                                }
                            }
                            // Reuse path: reads the stored entry from a static field, then slices
                            // it with a three-int index method and an invoke(Object[], int)
                            // method, each cached under its own key.
                            Class entryClass = (Class) DynamicClasses.load(549 - (android.os.Process.myPid() >> 22),
                                    (char) (40169 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 11);
                            byte entryLength = nameData[14];
                            byte entryStart = (byte) -nameData[42];
                            Object[] entryName = new Object[1];
                            decodeMemberName(entryLength, entryStart, (byte) 38, entryName);
                            Object storedEntry = entryClass.getField((String) entryName[0]).get(null);
                            try {
                                Object[] indexArgs = new Object[3];
                                // Index arguments are -48429278, 0 and 11; -48429278 is also the
                                // last argument of the entry build below.
                                indexArgs[2] = 11;
                                indexArgs[1] = 0;
                                indexArgs[0] = -48429278;
                                Object indexMethod = DynamicClasses.cache.get(-301436969);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) DynamicClasses.load(548 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 40170),
                                            View.resolveSize(0, 0) + 11);
                                    byte indexLength = nameData[41];
                                    byte indexStart = nameData[15];
                                    Object[] indexName = new Object[1];
                                    decodeMemberName(indexLength, indexStart, (byte) 50, indexName);
                                    indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class, int.class);
                                    DynamicClasses.cache.put(-301436969, indexMethod);
                                }
                                // The index result selects the slice of the stored entry.
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] sliceArgs = new Object[2];
                                sliceArgs[1] = index;
                                sliceArgs[0] = storedEntry;
                                Object sliceMethod = DynamicClasses.cache.get(2081388787);
                                if (sliceMethod == null) {
                                    sliceMethod = ((Class) DynamicClasses.load((ViewConfiguration.getLongPressTimeout() >> 16)
                                            + 1785, (char) (TextUtils.indexOf("", "", 0) + 17475),
                                            24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("invoke", Object[].class, int.class);
                                    DynamicClasses.cache.put(2081388787, sliceMethod);
                                }
                                // The slice becomes the entry; after its first two ints are read
                                // the method returns.
                                entry = (Object[]) ((Method) sliceMethod).invoke(null, sliceArgs);
                            } catch (Throwable e) {
                                tableFailure = e;
                                break tableCheck;
                            }
                            int entryStep = sequenceB + 57;
                            sequenceA = entryStep % 128;
                            int entryParity = entryStep % 2;
                            int entryExpected = ((int[]) entry[1])[0];
                            int entryActual = ((int[]) entry[0])[0];
                            return;
                        }
                        // Build path for the entry: a fresh seed from the same kind of decoded
                        // method, a source object from a constructor taking one int, then
                        // IntegrityTables.Store.Builder.build.
                        int seedOffset = 36 - TextUtils.lastIndexOf("", '0', 0);
                        char seedKey = (char) (29870 - KeyEvent.normalizeMetaState(0));
                        int seedLength = TextUtils.lastIndexOf("", '0') + 17;
                        Object[] seedClassName = new Object[1];
                        decodeStringB(seedOffset, seedKey, seedLength, seedClassName);
                        // Seed class and method names are decoded again with their own arguments
                        // rather than reusing the names from the first phase.
                        Class<?> seedClass = Class.forName((String) seedClassName[0]);
                        int seedMethodOffset = 53 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char seedMethodKey = (char) (2247 - View.resolveSize(0, 0));
                        int seedMethodLength = 15 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] seedMethodName = new Object[1];
                        decodeStringB(seedMethodOffset, seedMethodKey, seedMethodLength, seedMethodName);
                        int seed = (Integer) seedClass.getMethod((String) seedMethodName[0], Object.class).invoke(null, this);
                        Object source;
                        try {
                            Object[] sourceArgs = {1655495697};
                            // The constructor is cached under -33735188, so only the first build
                            // resolves it by reflection.
                            Object sourceConstructor = DynamicClasses.cache.get(-33735188);
                            if (sourceConstructor == null) {
                                sourceConstructor = ((Class) DynamicClasses.load(Color.blue(0) + 512,
                                        (char) View.combineMeasuredStates(0, 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 37))
                                        .getDeclaredConstructor(int.class);
                                DynamicClasses.cache.put(-33735188, sourceConstructor);
                            }
                            // The source object is created with 1655495697 as its only argument.
                            source = ((Constructor) sourceConstructor).newInstance(sourceArgs);
                        } catch (Throwable e) {
                            tableFailure = e;
                            break tableCheck;
                        }
                        // build receives the seed, 512, the source object and -48429278.
                        entry = IntegrityTables.Store.Builder.build(seed, 512, source, -48429278);
                        // Loads the class whose static field the reuse path reads; the new entry
                        // is stored there.
                        Class entryClass = (Class) DynamicClasses.load(549 - (android.os.Process.myTid() >> 22),
                                (char) (40169 - View.MeasureSpec.getMode(0)), 59 - AndroidCharacter.getMirror('0'));
                        byte entryLength = nameData[14];
                        byte entryStart = (byte) -nameData[42];
                        Object[] entryName = new Object[1];
                        decodeMemberName(entryLength, entryStart, (byte) 38, entryName);
                        // Stores the new entry where the reuse path looks for it.
                        entryClass.getField((String) entryName[0]).set(null, entry);
                        long refreshed;
                        try {
                            int clockOffset = TextUtils.getTrimmedLength("");
                            char clockKey = (char) (android.os.Process.getGidForName("") + 13955);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int clockLength = 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] clockClassName = new Object[1];
                            decodeStringB(clockOffset, clockKey, clockLength, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int methodOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22;
                            float methodVolume = AudioTrack.getMaxVolume();
                            char methodKey = (char) (1 - (methodVolume > 0.0F ? 1 : methodVolume == 0.0F ? 0 : -1));
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            int methodLength = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 15;
                            Object[] clockMethodName = new Object[1];
                            decodeStringB(methodOffset, methodKey, methodLength, clockMethodName);
                            // Clock reading for the refreshed limit stamp; a failure raises a new
                            // RuntimeException through the checks block.
                            refreshed = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                        .newInstance((Object[]) null);
                            } catch (Throwable created) {
                                failure = created;
                                break checks;
                            }
                        }
                        // Boxed for Field.set.
                        Long refreshedStamp = refreshed;
                        int holderIndex = 549 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class stampHolder = (Class) DynamicClasses.load(holderIndex,
                                (char) (40170
                                - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)),
                                MotionEvent.axisFromString("") + 12);
                        byte holderLength = nameData[41];
                        byte holderStart = (byte) -nameData[42];
                        byte holderOffset = nameData[0];
                        Object[] holderName = new Object[1];
                        decodeMemberName(holderLength, holderStart, holderOffset, holderName);
                        // Writes the limit stamp, so later calls compare the clock against this
                        // reading.
                        stampHolder.getField((String) holderName[0]).set(null, refreshedStamp);
                        int entryExpected = ((int[]) entry[1])[0];
                        int entryActual = ((int[]) entry[0])[0];
                        // Normal completion of attachBaseContext after building a new entry.
                        return;
                    }
                    // getCause unwraps an InvocationTargetException, so the exception raised
                    // inside the reflective target is the one rethrown.
                    Throwable cause = tableFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw tableFailure;
                }
                // Reached only by leaving lookup: a RuntimeException without a message is created
                // reflectively and thrown to the catch just below, which records it as the
                // failure.
                try {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                            .newInstance((Object[]) null);
                } catch (Throwable created) {
                    failure = created;
                }
            }
            // Same unwrapping for a failure recorded in failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked lets checked throwables escape a method that declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Binds every view field, shows the container, takes the caller string from the "from" extra,
     * and sets the subtitle and button texts through a reflective values(View, String) method.
     */
    private void bindViews() {
        try {
            int step = sequenceA + 15;
            sequenceB = step % 128;

            // findViewById finds nothing before setContentView, so this method must run after
            // onCreate sets the layout.
            containerView = findViewById(ResourceIds.id.container);
            containerView.setVisibility(View.VISIBLE);
            rootLayout = findViewById(ResourceIds.id.root_layout);
            iconView = findViewById(ResourceIds.id.icon);
            titleView = findViewById(ResourceIds.id.title);
            logoView = findViewById(ResourceIds.id.logo);
            actionButton = findViewById(ResourceIds.id.action_button);
            backgroundView = findViewById(ResourceIds.id.background);
            messageView = findViewById(ResourceIds.id.message);
            sideImageView = findViewById(ResourceIds.id.side_image);
            subtitleView = findViewById(ResourceIds.id.subtitle);
            progressView = findViewById(ResourceIds.id.progress);

            // Caller string appended to the button label further down.
            String from;
            readFrom: {
                // With no intent, or an intent without extras, from falls back to an empty string.
                if (getIntent() != null) {
                    int intentStep = sequenceB + 35;
                    sequenceA = intentStep % 128;
                    if (intentStep % 2 != 0) {
                        getIntent().getExtras();
                        throw null;
                    }
                    if (getIntent().getExtras() != null) {
                        // Read only when extras exist.
                        from = getIntent().getStringExtra("from");
                        break readFrom;
                    }
                }
                // Fallback path, also reached when the extras are null.
                int fallbackStep = sequenceB + 67;
                sequenceA = fallbackStep % 128;
                from = "";
            }

            TextView subtitle = this.subtitleView;
            // Subtitle text comes from resources and is applied reflectively rather than by
            // setText.
            String subtitleText = getResources().getString(ResourceIds.string.subtitle_text);
            try {
                Object[] callArgs = {subtitle, subtitleText};
                // Key -775547626 is shared with the button text call below and with updateViews;
                // whichever runs first resolves values(View, String) and the rest reuse it.
                Object method = DynamicClasses.cache.get(-775547626);
                if (method == null) {
                    int classIndex = 2083 - TextUtils.indexOf("", "", 0);
                    char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) DynamicClasses.load(classIndex, classKey,
                            (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 15))
                            .getMethod("values", View.class, String.class);
                    DynamicClasses.cache.put(-775547626, method);
                }
                ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                // Unwraps the reflective wrapper, so the original failure reaches
                // rethrowUnchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Button text goes through the same reflective method as the subtitle.
            TextView button = this.actionButton;
            // Button text is the action label followed by the caller string, so an empty from
            // leaves just the label.
            String buttonText = getResources().getString(ResourceIds.string.action_label) + from;
            try {
                Object[] callArgs = {button, buttonText};
                Object method = DynamicClasses.cache.get(-775547626);
                if (method == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) DynamicClasses.load(2083
                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            (char) View.resolveSize(0, 0), MotionEvent.axisFromString("") + 16))
                            .getMethod("values", View.class, String.class);
                    DynamicClasses.cache.put(-775547626, method);
                }
                ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Registers this activity as the action button's listener; onClick decides what a click does.
     */
    private void setListeners() {
        int step = sequenceA + 15;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            actionButton.setOnClickListener(this);
            throw null;
        }

        // Only the action button gets a listener; no other view in the layout is made clickable
        // here.
        actionButton.setOnClickListener(this);

        int nextStep = sequenceB + 33;
        sequenceA = nextStep % 128;
    }

    /**
     * Only a click on the action button closes the screen; clicks from any other view return
     * early.
     */
    @Override
    public void onClick(View view) {
        int step = sequenceB + 69;
        sequenceA = step % 128;
        if (step % 2 != 0) {
            int id = view.getId();
            int actionButtonId = ResourceIds.id.action_button;
            int trap = 49 / 0;
            if (id != actionButtonId) {
                return;
            }
        } else if (view.getId() != ResourceIds.id.action_button) {
            return;
        }
        // finish closes the activity; onBackPressed does the same.
        finish();

        // Counter step taken only on the path that finishes.
        int nextStep = sequenceB + 109;
        sequenceA = nextStep % 128;
    }

    /**
     * Lets the framework handle back, then also calls finish explicitly.
     */
    @Override
    public void onBackPressed() {
        // Counter step before the framework call, with the parity of a second step tested after
        // finish.
        int step = sequenceA + 79;
        sequenceB = step % 128;

        super.onBackPressed();
        finish();

        int nextStep = sequenceA + 69;
        sequenceB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads a name from a static field of a loaded class and passes it with the application
     * context and the message and action views to a reflective valueOf(Context, String, View[]).
     * It then runs the same stamp-gated reuse or rebuild of a table as attachBaseContext, with its
     * own classes, keys and a 1987 window. It ends by calling valueOf again with this activity, a
     * second name and titleView.
     */
    private void runChallenge() {
        try {
            Context context = getApplicationContext();
            // Class index and key for the class holding the first name.
            int challengeClassIndex = 2063 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char challengeClassKey = (char) (47905 - TextUtils.lastIndexOf("", '0', 0));
            long realtime = SystemClock.elapsedRealtime();
            Object challengeName = ((Class) DynamicClasses.load(challengeClassIndex, challengeClassKey,
                    21 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1))).getField("onTrimMemory")
                    .get(null);
            // Order matters only as far as the called method reads it: messageView first,
            // actionButton second.
            View[] views = new View[]{messageView, actionButton};
            Throwable failure;
            checks: {
                try {
                    // Argument order must match the resolved signature (Context, String, View[]).
                    Object[] challengeArgs = {context, challengeName, views};
                    // Key 1617979531 is shared with the final call in this method, so the second
                    // call reuses the Method resolved here.
                    Object challengeMethod = DynamicClasses.cache.get(1617979531);
                    if (challengeMethod == null) {
                        int classIndex = 2062 - TextUtils.lastIndexOf("", '0', 0);
                        long keyNanos = SystemClock.elapsedRealtimeNanos();
                        long lengthNanos = SystemClock.elapsedRealtimeNanos();
                        challengeMethod = ((Class) DynamicClasses.load(classIndex,
                                (char) ((keyNanos < 0L ? -1 : keyNanos == 0L ? 0 : 1) + 47905),
                                (lengthNanos < 0L ? -1 : lengthNanos == 0L ? 0 : 1) + 19))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        DynamicClasses.cache.put(1617979531, challengeMethod);
                    }
                    ((Method) challengeMethod).invoke(null, challengeArgs);
                } catch (Throwable e) {
                    // A failure of the first call skips every later step and is unwrapped and
                    // rethrown at the end.
                    failure = e;
                    break checks;
                }
                Throwable tamperFailure;
                tamper: {
                    lookup: {
                        byte[] nameData;
                        long stamp;
                        Exception lookupError;
                        try {
                            // Loads the class whose static long holds this method's stamp; the
                            // field name uses the same key triple as in attachBaseContext.
                            Class stampClass = (Class) DynamicClasses.load(377 - TextUtils.indexOf("", '0', 0),
                                    (char) (-16740024 - Color.rgb(0, 0, 0)), 18 - TextUtils.indexOf("", ""));
                            nameData = fieldNameData;
                            byte stampLength = nameData[41];
                            byte stampStart = (byte) -nameData[42];
                            byte stampOffset = nameData[0];
                            Object[] stampName = new Object[1];
                            decodeMemberName(stampLength, stampStart, stampOffset, stampName);
                            // A missing field or unsuitable type leaves the lookup block.
                            stamp = stampClass.getField((String) stampName[0]).getLong(null);
                        } catch (Exception e) {
                            lookupError = e;
                            break lookup;
                        }
                        Object[] table;
                        resolved: {
                            if (stamp != -1L) {
                                int stampStep = sequenceA + 119;
                                sequenceB = stampStep % 128;
                                int stampParity = stampStep % 2;
                                // Reuse window of 1987: with stamp 5000 the stored table stays in
                                // use for clock readings up to 6987.
                                long deadline = stamp + 1987L;
                                long now;
                                try {
                                    // The clock decode arguments are derived from the running
                                    // application's package name, target SDK version and resource
                                    // strings, so the decoded names depend on them;
                                    // codePointAt(28) needs a package name of at least 29
                                    // characters and throws otherwise, which ends the lookup
                                    // block.
                                    int clockOffset = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getPackageName().codePointAt(28) - 46;
                                    char clockKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion + 13920);
                                    int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing)
                                            .substring(0, 11).codePointAt(7) - 83;
                                    Object[] clockClassName = new Object[1];
                                    decodeStringB(clockOffset, clockKey, clockLength, clockClassName);
                                    // Class.forName fails if the decoded name does not match a
                                    // loadable class, which also ends the lookup block.
                                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                    int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion - 12;
                                    char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getPackageName().codePointAt(1) - 111);
                                    int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion - 19;
                                    Object[] clockMethodName = new Object[1];
                                    decodeStringB(methodOffset, methodKey, methodLength, clockMethodName);
                                    // Static no-argument call whose Long result is the current
                                    // reading.
                                    now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                                } catch (Exception e) {
                                    lookupError = e;
                                    break lookup;
                                }
                                // Inside the window the stored table is sliced; both parity
                                // branches do the same work and differ only in the framework terms
                                // fed to DynamicClasses.load.
                                if (deadline >= now) {
                                    int cachedStep = sequenceB + 51;
                                    sequenceA = cachedStep % 128;
                                    Object cached;
                                    if (cachedStep % 2 != 0) {
                                        int tableClassIndex = Color.alpha(0) + 378;
                                        float zeroLength = PointF.length(0.0F, 0.0F);
                                        long nanos = SystemClock.elapsedRealtimeNanos();
                                        Class tableClass = (Class) DynamicClasses.load(tableClassIndex,
                                                (char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 37192),
                                                19
                                                - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                                        // The field name uses entry 0 as both length and start key
                                        // and negated entry 5 as offset.
                                        byte tableKey = nameData[0];
                                        byte tableOffset = (byte) -nameData[5];
                                        Object[] tableName = new Object[1];
                                        decodeMemberName(tableKey, tableKey, tableOffset, tableName);
                                        Object storedTable = tableClass.getField((String) tableName[0]).get(null);
                                        try {
                                            Object[] indexArgs = new Object[2];
                                            indexArgs[1] = 0;
                                            // Index arguments -1230665034 and 0; the rebuild path
                                            // passes the same constant to its build method.
                                            indexArgs[0] = -1230665034;
                                            // Key -583554072 is also used by both slice steps
                                            // after the comparison.
                                            Object indexMethod = DynamicClasses.cache.get(-583554072);
                                            if (indexMethod == null) {
                                                Class indexClass = (Class) DynamicClasses.load(378
                                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                        (char) (37192 - ExpandableListView.getPackedPositionGroup(0L)),
                                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18);
                                                byte indexLength = nameData[41];
                                                byte indexStart = (byte) -nameData[42];
                                                byte indexOffset = nameData[0];
                                                Object[] indexName = new Object[1];
                                                decodeMemberName(indexLength, indexStart, indexOffset, indexName);
                                                indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                                                DynamicClasses.cache.put(-583554072, indexMethod);
                                            }
                                            // The index result selects the slice of the stored
                                            // table.
                                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                            Object[] sliceArgs = new Object[2];
                                            sliceArgs[1] = index;
                                            sliceArgs[0] = storedTable;
                                            // The slice method is cached under 915980921, a key
                                            // also shared with the later slice steps.
                                            Object sliceMethod = DynamicClasses.cache.get(915980921);
                                            if (sliceMethod == null) {
                                                int sliceClassIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 1773;
                                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                sliceMethod = ((Class) DynamicClasses.load(sliceClassIndex,
                                                        (char) ((keyTimeout < 0L ? -1
                                                        : keyTimeout == 0L ? 0 : 1) - 1), Color.red(0) + 12))
                                                        .getMethod("valueOf", Object[].class, int.class);
                                                DynamicClasses.cache.put(915980921, sliceMethod);
                                            }
                                            // Slice result, cast to the working table below.
                                            cached = ((Method) sliceMethod).invoke(null, sliceArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break checks;
                                        }
                                    } else {
                                        int tableClassIndex = TextUtils.getOffsetAfter("", 0) + 378;
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class tableClass = (Class) DynamicClasses.load(tableClassIndex,
                                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37192),
                                                18 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        byte tableKey = nameData[0];
                                        byte tableOffset = (byte) -nameData[5];
                                        Object[] tableName = new Object[1];
                                        decodeMemberName(tableKey, tableKey, tableOffset, tableName);
                                        Object storedTable = tableClass.getField((String) tableName[0]).get(null);
                                        try {
                                            Object[] indexArgs = new Object[2];
                                            indexArgs[1] = 0;
                                            indexArgs[0] = -1230665034;
                                            Object indexMethod = DynamicClasses.cache.get(-583554072);
                                            if (indexMethod == null) {
                                                int indexClassIndex = TextUtils.indexOf("", '0', 0, 0) + 379;
                                                long nanos = SystemClock.elapsedRealtimeNanos();
                                                Class indexClass = (Class) DynamicClasses.load(indexClassIndex,
                                                        (char) (37193 - (nanos < 0L ? -1
                                                        : nanos == 0L ? 0 : 1)),
                                                        18 - View.MeasureSpec.getSize(0));
                                                byte indexLength = nameData[41];
                                                byte indexStart = (byte) -nameData[42];
                                                byte indexOffset = nameData[0];
                                                Object[] indexName = new Object[1];
                                                decodeMemberName(indexLength, indexStart, indexOffset, indexName);
                                                indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                                                DynamicClasses.cache.put(-583554072, indexMethod);
                                            }
                                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                            Object[] sliceArgs = new Object[2];
                                            sliceArgs[1] = index;
                                            sliceArgs[0] = storedTable;
                                            Object sliceMethod = DynamicClasses.cache.get(915980921);
                                            if (sliceMethod == null) {
                                                sliceMethod = ((Class) DynamicClasses.load(ExpandableListView.getPackedPositionChild(0L)
                                                        + 1774, (char) TextUtils.getOffsetAfter("", 0),
                                                        11 - ImageFormat.getBitsPerPixel(0)))
                                                        .getMethod("valueOf", Object[].class, int.class);
                                                DynamicClasses.cache.put(915980921, sliceMethod);
                                            }
                                            cached = ((Method) sliceMethod).invoke(null, sliceArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break checks;
                                        }
                                    }
                                    try {
                                        // The cast sits inside try, so a non-array result is
                                        // recorded as failure and rethrown at the end.
                                        table = (Object[]) cached;
                                        break resolved;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break checks;
                                    }
                                }
                            }
                            // Rebuild path; the seed method's class and name are decoded with
                            // arguments derived from the application's target SDK version.
                            int seedOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 3;
                            char seedKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29870);
                            int seedLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 16;
                            Object[] seedClassName = new Object[1];
                            decodeStringB(seedOffset, seedKey, seedLength, seedClassName);
                            Class<?> seedClass = Class.forName((String) seedClassName[0]);
                            int seedMethodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 19;
                            char seedMethodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 2213);
                            int seedMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 18;
                            Object[] seedMethodName = new Object[1];
                            decodeStringB(seedMethodOffset, seedMethodKey, seedMethodLength, seedMethodName);
                            // The seed comes from a decoded static method called with this
                            // activity.
                            int seed = (Integer) seedClass.getMethod((String) seedMethodName[0], Object.class).invoke(null, this);
                            try {
                                Object[] buildArgs = new Object[2];
                                buildArgs[1] = -1230665034;
                                // This build takes only the seed and -1230665034, unlike the
                                // three-argument build in attachBaseContext.
                                buildArgs[0] = seed;
                                Object buildMethod = DynamicClasses.cache.get(1785609956);
                                if (buildMethod == null) {
                                    Class buildClass = (Class) DynamicClasses.load((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                            + 378, (char) (TextUtils.getCapsMode("", 0, 0) + 37192),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18);
                                    byte buildLength = nameData[35];
                                    byte buildStart = nameData[15];
                                    Object[] buildName = new Object[1];
                                    // The method name is decoded with entry 35 as length key,
                                    // entry 15 as start key and that start minus 4 as offset.
                                    decodeMemberName(buildLength, buildStart, (byte) (buildStart - 4), buildName);
                                    buildMethod = buildClass.getMethod((String) buildName[0], int.class, int.class);
                                    DynamicClasses.cache.put(1785609956, buildMethod);
                                }
                                // New table, stored below and stamped.
                                table = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break checks;
                            }
                            int storeClassIndex = Color.red(0) + 378;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // Loads the class whose static field receives the new table.
                            Class storeClass = (Class) DynamicClasses.load(storeClassIndex,
                                    (char) ((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 37192),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18);
                            byte storeKey = nameData[0];
                            byte storeOffset = (byte) -nameData[5];
                            Object[] storeName = new Object[1];
                            decodeMemberName(storeKey, storeKey, storeOffset, storeName);
                            // Stores the new table, so calls inside the next 1987 window reuse it.
                            storeClass.getField((String) storeName[0]).set(null, table);
                            long refreshed;
                            try {
                                int clockOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                char clockKey = (char) (13954 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                // codePointAt(36) needs a package name of at least 37 characters,
                                // and the method key below needs a resource string of at least 15.
                                int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getPackageName().codePointAt(36) - 89;
                                Object[] clockClassName = new Object[1];
                                decodeStringB(clockOffset, clockKey, clockLength, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getPackageName().length() - 16;
                                char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                                        .substring(0, 15).codePointAt(6) - 32);
                                int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 19;
                                Object[] clockMethodName = new Object[1];
                                decodeStringB(methodOffset, methodKey, methodLength, clockMethodName);
                                // Reading for the new stamp; any failure raises a new
                                // RuntimeException under tamperFailure.
                                refreshed = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                            .newInstance((Object[]) null);
                                } catch (Throwable created) {
                                    tamperFailure = created;
                                    break tamper;
                                }
                            }
                            // Boxed for Field.set.
                            Long refreshedStamp = refreshed;
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class stampHolder = (Class) DynamicClasses.load((keyTimeout < 0L ? -1
                                    : keyTimeout == 0L ? 0 : 1) + 377,
                                    (char) (37192 - Gravity.getAbsoluteGravity(0, 0)),
                                    TextUtils.indexOf("", '0', 0, 0) + 19);
                            byte holderLength = nameData[41];
                            byte holderStart = (byte) -nameData[42];
                            byte holderOffset = nameData[0];
                            Object[] holderName = new Object[1];
                            decodeMemberName(holderLength, holderStart, holderOffset, holderName);
                            // The stamp write restarts the window from this reading.
                            stampHolder.getField((String) holderName[0]).set(null, refreshedStamp);
                        }
                        // Same comparison of the first ints of slots 1 and 0 as in
                        // attachBaseContext.
                        int expected = ((int[]) table[1])[0];
                        int actual = ((int[]) table[0])[0];
                        Object[] entry;
                        if (actual == expected) {
                            int matchStep = sequenceA + 55;
                            sequenceB = matchStep % 128;
                            int matchParity = matchStep % 2;
                            // Slot 3 holds the index for the slice that becomes entry; entry's own
                            // slot 3 then feeds the arithmetic that chooses where titleView goes.
                            int entryIndex = ((int[]) table[3])[0];
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = entryIndex;
                                Object indexMethod = DynamicClasses.cache.get(-583554072);
                                if (indexMethod == null) {
                                    int indexClassIndex = 378 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    char indexClassKey = (char) (TextUtils.indexOf("", "", 0) + 37192);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class indexClass = (Class) DynamicClasses.load(indexClassIndex, indexClassKey,
                                            18 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    byte indexLength = nameData[41];
                                    byte indexStart = (byte) -nameData[42];
                                    byte indexOffset = nameData[0];
                                    Object[] indexName = new Object[1];
                                    decodeMemberName(indexLength, indexStart, indexOffset, indexName);
                                    indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                                    DynamicClasses.cache.put(-583554072, indexMethod);
                                }
                                // The index result selects the slice taken from the table.
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] sliceArgs = new Object[2];
                                sliceArgs[1] = index;
                                sliceArgs[0] = table;
                                Object sliceMethod = DynamicClasses.cache.get(915980921);
                                if (sliceMethod == null) {
                                    int sliceClassIndex = 1773 - TextUtils.getTrimmedLength("");
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    sliceMethod = ((Class) DynamicClasses.load(sliceClassIndex,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            11
                                            - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    DynamicClasses.cache.put(915980921, sliceMethod);
                                }
                                // Slice result kept as entry for the arithmetic below.
                                entry = (Object[]) ((Method) sliceMethod).invoke(null, sliceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break checks;
                            }
                        } else {
                            new ArrayList<>().add((String) table[2]);
                            int[] markers = new int[actual];
                            int lastIndex = actual - 1;
                            markers[lastIndex] = 1;
                            Toast.makeText(null, markers[actual * lastIndex % 2 - 1], 1).show();
                            int entryIndex = ((int[]) table[3])[0];
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = entryIndex;
                                Object indexMethod = DynamicClasses.cache.get(-583554072);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) DynamicClasses.load(378 - TextUtils.getOffsetBefore("", 0),
                                            (char) (TextUtils.indexOf("", '0', 0) + 37193),
                                            View.MeasureSpec.getMode(0) + 18);
                                    byte indexLength = nameData[41];
                                    byte indexStart = (byte) -nameData[42];
                                    byte indexOffset = nameData[0];
                                    Object[] indexName = new Object[1];
                                    decodeMemberName(indexLength, indexStart, indexOffset, indexName);
                                    indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                                    DynamicClasses.cache.put(-583554072, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] sliceArgs = new Object[2];
                                sliceArgs[1] = index;
                                sliceArgs[0] = table;
                                Object sliceMethod = DynamicClasses.cache.get(915980921);
                                if (sliceMethod == null) {
                                    int sliceClassIndex = 1773 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    sliceMethod = ((Class) DynamicClasses.load(sliceClassIndex,
                                            (char) (1
                                            - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)),
                                            View.resolveSize(0, 0) + 12))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    DynamicClasses.cache.put(915980921, sliceMethod);
                                }
                                entry = (Object[]) ((Method) sliceMethod).invoke(null, sliceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break checks;
                            }
                        }
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Second name read from a static field "addMenuProvider" of a loaded
                        // class.
                        Object resultName = ((Class) DynamicClasses.load(2064
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (47905 - ExpandableListView.getPackedPositionChild(0L)),
                                20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("addMenuProvider")
                                .get(null);
                        // One-element array passed as the View[] argument of the final call.
                        View[] resultViews = new View[1];
                        // Opaque arithmetic that always yields index 0
                        int entryValue = ((int[]) entry[3])[0];
                        int square = entryValue * entryValue;
                        int scaledNeg = -(1552984397 * entryValue);
                        int sum = (square & scaledNeg) + (square | scaledNeg);
                        int scaledPos = -(entryValue * -1101799035);
                        int mixed = (sum & scaledPos) + (scaledPos | sum) - 1906981615;
                        int highPart = ((mixed >> 27) - 63) / 32;
                        int folded = -(mixed - ~(((highPart | 1) << 1) - (highPart ^ 1)) - 1 ^ ((mixed >> 18) - 32767) / 16384 + 1) + 1;
                        int topBits = folded >> 26;
                        int quotient = ((topBits ^ 0xffffff81) + ((topBits & ~0x7e) << 1)) / 64;
                        int rounded = (quotient & 1) + (quotient | 1);
                        resultViews[0 / ((folded & -(((rounded | 1) << 1) - (rounded ^ 1))) * 1002)] = titleView;
                        try {
                            // This call passes the activity itself, not the application context,
                            // with the second name and the title view.
                            Object[] resultArgs = {this, resultName, resultViews};
                            Object resultMethod = DynamicClasses.cache.get(1617979531);
                            if (resultMethod == null) {
                                resultMethod = ((Class) DynamicClasses.load(2063 - Color.red(0),
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 47906),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 21))
                                        .getMethod("valueOf", Context.class, String.class, View[].class);
                                DynamicClasses.cache.put(1617979531, resultMethod);
                            }
                            ((Method) resultMethod).invoke(null, resultArgs);
                            // Success returns here; every earlier failure falls through to the
                            // rethrow code.
                            return;
                        } catch (Throwable e) {
                            failure = e;
                            break checks;
                        }
                    }
                    // Reached only after a failed stamp or clock lookup in this method.
                    try {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                .newInstance((Object[]) null);
                    } catch (Throwable created) {
                        tamperFailure = created;
                    }
                }
                // Unwrap and rethrow, as in attachBaseContext.
                Throwable cause = tamperFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw tamperFailure;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sizes views from the default display's pixel size. bindViews must have run first, and the
     * parents of these views must supply ContainerLayout.Params, or the casts throw
     * ClassCastException.
     */
    private void resizeViews() {

        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the caller's DisplayMetrics in place.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // On a 1080 px wide screen i is 37 (37.8 truncated) and j is 27; they become the message
        // margins and padding.
        int i = (int) (screenWidth * 0.035);
        int j = (int) (screenWidth * 0.025);

        ContainerLayout.Params params = (ContainerLayout.Params) progressView.getLayoutParams();
        // Both dimensions of the progress view come from screen height: 1920 px tall gives 672
        // high by 960 wide.
        params.height = (int) (screenHeight * 0.35);
        params.width = (int) (screenHeight * 0.5);
        // setLayoutParams applies the edited params and requests a new layout.
        progressView.setLayoutParams(params);

        params = (ContainerLayout.Params) messageView.getLayoutParams();
        params.setMargins(i, i, i, i);
        messageView.setLayoutParams(params);
        // Bottom padding is twice the others, 54 px in the 1080 px example.
        messageView.setPadding(j, j, j, j * 2);

        params = (ContainerLayout.Params) sideImageView.getLayoutParams();
        // Right margin of 4 percent of width, 43 px at 1080 wide.
        params.setMargins(0, 0, (int) (screenWidth * 0.04), 0);
        sideImageView.setLayoutParams(params);

        // Counter step after all sizing is done.
        int step = sequenceA + 115;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            int trap = 24 / 0;
        }
    }

    static {
        // Initial state: each counter pair starts at 0 and 1, and the char and byte sources are
        // fixed here.
        methodNameSeed = 84;
        decodeSequenceA = 0;
        decodeSequenceB = 1;
        fieldNameData = new byte[]{};
        fieldNameSeed = 164;
        sequenceA = 0;
        sequenceB = 1;
        charData = new char[]{};
        decodeKey = -7987779039280809242L;
    }

    /**
     * Ignores tag, negatedTag and identity and returns whatever updateViews returns, which is null
     * when it completes.
     */
    public static Object dispatch(Object[] args, int tag, int negatedTag, int identity) {
        return updateViews(args);
    }

    /**
     * Applies the final screen content: icon, side image and subtitle hidden, title and message
     * text set, result background applied and action button shown. args[0] must be this activity
     * and bindViews must already have filled its fields.
     */
    private static Object updateViews(Object[] args) {
        try {
            // The cast fails if args[0] is not this activity type, and that failure leaves through
            // rethrowUnchecked.
            CurbsideArrivalSuccessActivity activity = (CurbsideArrivalSuccessActivity) args[0];
            int step = sequenceA + 17;
            sequenceB = step % 128;
            activity.iconView.setVisibility(View.GONE);
            activity.titleView.setText(activity.getString(ResourceIds.string.title_text));
            // The background replaces whatever the layout gave backgroundView.
            activity.backgroundView.setBackground(activity.getResources()
                    .getDrawable(ResourceIds.drawable.result_background));
            activity.sideImageView.setVisibility(View.GONE);
            activity.subtitleView.setVisibility(View.GONE);
            // Message text is set directly here and then again through the reflective values(View,
            // String) call with the same string.
            activity.messageView.setText(activity.getResources()
                    .getString(ResourceIds.string.message_text));
            TextView message = activity.messageView;
            String messageText = activity.getResources()
                    .getString(ResourceIds.string.message_text);
            try {
                Object[] callArgs = {message, messageText};
                // Shares key -775547626 with bindViews, which runs earlier in onCreate, so the
                // cached method is normally found here.
                Object method = DynamicClasses.cache.get(-775547626);
                if (method == null) {
                    int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 2083;
                    char classKey = (char) View.MeasureSpec.getMode(0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ((Class) DynamicClasses.load(classIndex, classKey,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14))
                            .getMethod("values", View.class, String.class);
                    DynamicClasses.cache.put(-775547626, method);
                }
                ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The action button is made visible after all texts are applied.
            activity.actionButton.setVisibility(View.VISIBLE);
            int nextStep = sequenceA + 101;
            sequenceB = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same update call as onCreate, reapplying updateViews to this activity.
     */
    private void requestViewUpdate() {
        dispatch(new Object[]{this}, -212193884, 212193884, System.identityHashCode(this));
    }

    /**
     * Builds a byte string: the length is 28 minus lengthKey, the first byte is startKey + 82, and
     * each further byte is the previous one minus the fieldNameData entry read from offsetKey + 5
     * onward. For lengthKey 24 the result has 4 bytes; lengthKey must stay below 28, since a
     * length of 0 fails on the first write and a negative one fails on allocation.
     */
    private static void decodeMemberName(int lengthKey, int startKey, int offsetKey, Object[] out) {
        int length = 28 - lengthKey;
        byte[] data = fieldNameData;
        int index = offsetKey + 5;
        int value = startKey + 82;
        byte[] chars = new byte[length];
        decode: {
            int delta;
            int written;
            if (data == null) {
                delta = length;
                written = 0;
            } else {
                int position = 0;
                written = position + 1;
                chars[position] = (byte) value;
                // A one-byte result, from lengthKey 27, stops after the first byte without reading
                // the table.
                if (written == length) {
                    break decode;
                }
                delta = data[index];
            }
            while (true) {
                // Subtracts the current delta and moves to the next table entry, so each byte
                // depends on all earlier ones.
                value += -delta;
                index++;
                int position = written;
                written = position + 1;
                chars[position] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = data[index];
            }
        }
        // String(byte[], int hibyte) maps each byte b to the char (0 << 8) | (b & 0xff), so every
        // char lies in 0 to 255.
        out[0] = new String(chars, 0);
    }

    /**
     * Produces a string of length chars. Each encoded char from charData at offset + index passes
     * through a reflective int-to-long method, then through a mixer method called with that value,
     * the index, decodeKey and key; a second loop narrows the collected longs to chars. Each
     * method is cached under a fixed key, and the mixer's name comes from decodeStringC.
     */
    private static void decodeStringB(int offset, char key, int length, Object[] out) {
        try {
            // IndexHolder carries the loop position so the reflective step method can update it;
            // nothing else in either loop changes counter.index, so both loops rely on that method
            // to advance it.
            IndexHolder counter = new IndexHolder();
            // Results stay as longs until all characters are mixed, then the second pass narrows
            // them.
            long[] decoded = new long[length];
            counter.index = 0;
            int step = decodeSequenceA + 85;
            decodeSequenceB = step % 128;
            if (step % 2 == 0) {
                int filler = 3 % 5;
            }
            // Loop ends once counter.index reaches length; a length of 0 skips it and yields an
            // empty result.
            while (counter.index < length) {
                int slot = counter.index;
                // Reads past the end of charData throw ArrayIndexOutOfBoundsException, which
                // leaves through rethrowUnchecked.
                char encoded = charData[offset + counter.index];
                long mixed;
                try {
                    Object[] callArgs = {(int) encoded};
                    Object method = DynamicClasses.cache.get(-1491382320);
                    if (method == null) {
                        method = ((Class) DynamicClasses.load(View.MeasureSpec.getSize(0) + 36,
                                (char) (22316 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                TextUtils.lastIndexOf("", '0', 0) + 41)).getMethod("", int.class);
                        DynamicClasses.cache.put(-1491382320, method);
                    }
                    // First transform: one int in, one Long out.
                    mixed = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.index;
                // The same decodeKey is used for every character; only the position and the mixed
                // value change between calls.
                long seed = decodeKey;
                long decodedChar;
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) key;
                    callArgs[2] = seed;
                    callArgs[1] = position;
                    callArgs[0] = mixed;
                    // Mixer cached under -72024193, so its name is decoded only on the first call.
                    Object method = DynamicClasses.cache.get(-72024193);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 378;
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class mixerClass = (Class) DynamicClasses.load(classIndex,
                                (char) (37193 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                                19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte first = 0;
                        byte second = first;
                        Object[] methodName = new Object[1];
                        // The mixer's method name comes from decodeStringC rather than from
                        // charData.
                        decodeStringC(first, second, second, methodName);
                        method = mixerClass.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        DynamicClasses.cache.put(-72024193, method);
                    }
                    decodedChar = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The slot was captured before the step method runs, so the write goes to the
                // position just processed.
                decoded[slot] = decodedChar;
                try {
                    // The holder is passed twice, as both arguments of the step method.
                    Object[] callArgs = {counter, counter};
                    Object method = DynamicClasses.cache.get(-1518503679);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) DynamicClasses.load((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 182,
                                (char) (1695 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                12 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
                        DynamicClasses.cache.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            // Reset before the second pass, which walks the same positions with the same step
            // method.
            counter.index = 0;
            int nextStep = decodeSequenceB + 25;
            decodeSequenceA = nextStep % 128;
            int nextParity = nextStep % 2;
            while (counter.index < length) {
                // The narrowing keeps the low 16 bits of each long.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] callArgs = {counter, counter};
                    Object method = DynamicClasses.cache.get(-1518503679);
                    if (method == null) {
                        method = ((Class) DynamicClasses.load((KeyEvent.getMaxKeyCode() >> 16) + 183,
                                (char) (TextUtils.indexOf("", "") + 1695),
                                13 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        DynamicClasses.cache.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Result handed back through the one-element out array, as in the other decoders.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a byte string of 1 - 2 * lengthKey bytes: the first is startKey * 2 + 66, and each
     * next one adds the methodNameData entry read from offsetKey * 2 + 4 onward. With lengthKey
     * -1, three bytes are written at positions 0 to 2, and the loop stops when position equals 2.
     */
    private static void decodeStringC(int offsetKey, int lengthKey, int startKey, Object[] out) {
        int index = offsetKey * 2 + 4;
        int value = startKey * 2 + 66;
        int doubledLength = lengthKey * 2;
        byte[] data = methodNameData;
        // The array size is odd for every lengthKey, and a positive lengthKey makes it negative,
        // which fails on allocation.
        byte[] chars = new byte[1 - doubledLength];
        int last = 0 - doubledLength;
        int position = -1;
        if (data == null) {
            value = index + value;
            index++;
        }
        while (true) {
            position++;
            // The byte is written before the end check, so the last byte never reads a further
            // table entry.
            chars[position] = (byte) value;
            if (position == last) {
                // Same byte-to-char mapping as decodeMemberName.
                out[0] = new String(chars, 0);
                return;
            }
            value += data[index];
            index++;
        }
    }

    /** Unchecked exception rethrow. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type lets callers write throw rethrowUnchecked(e), which the compiler treats as
        // ending the path, while the method itself never returns normally.
        throw (T) throwable;
    }

}
