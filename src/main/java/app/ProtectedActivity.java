/*
 * Attaches the base context, then works through two cached Object[] tables kept in static fields
 * of classes returned by ReflectionCache.loadClass. Each phase either reads its stored table back
 * through cached reflective methods or rebuilds it, then writes the table first and a fresh long
 * stamp second. Phase one rebuilds through HomeActivityMEB$29.buildEntries with a constructed
 * stage object. Phase two rebuilds through a resolved three-int method and ends by comparing two
 * int entries of its table. The only normal return is after that comparison matches; every other
 * path ends in a throw that the outer handler passes on unchanged.
 */
package app;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;

/**
 * Attaches the base context and then runs a two-phase check through HomeActivityMEB$29.buildEntries
 * and reflectively resolved members. Each phase keeps its result and a stamp in static fields with
 * encoded names. A result is recomputed only when its stamp is missing or too old.
 */
public class ProtectedActivity extends BaseDrawerActivity implements View.OnClickListener,
        ScreenCallbacks {
    /**
     * Byte source for every field and member name passed to decodeString; only indexes 4, 8 and 18
     * are read. data[4] and data[4] - 1 pick the name, and data[8] or data[18] supplies the
     * length.
     */
    private static final byte[] encodedData = {};
    /**
     * Paired with nextIndex as a ping-pong counter that stays in 0..127. Each step adds a constant
     * to one counter and stores the sum mod 128 in the other. From zero: lastIndex = (0 + 9) % 128
     * = 9, then nextIndex = (9 + 107) % 128 = 116. Neither counter is read anywhere except to
     * produce the next one.
     */
    private static int lastIndex;
    private static int nextIndex;

    /**
     * Public override of the protected ContextWrapper hook; Android calls it before onCreate, so
     * all of the work below runs before the activity is created.
     */
    @Override
    public void attachBaseContext(android.content.Context context) {
        // The outer try covers even the super call, so any throwable raised here, checked or not,
        // reaches the final catch and leaves through rethrow.
        try {
            // Only the parity of this sum picks a branch, and both branches call
            // super.attachBaseContext. The base context is therefore attached once whichever way
            // the counter falls, and before any reflective work.
            int counter = nextIndex + 9;
            lastIndex = counter % 128;
            if (counter % 2 != 0) {
                super.attachBaseContext(context);
                int trap = 84;
            } else {
                super.attachBaseContext(context);
            }
            // Holds a throwable from a reflective invoke or a cast. The handler after the fail
            // block unwraps its cause, which strips the InvocationTargetException wrapper that
            // Method.invoke adds.
            Throwable failure;
            fail: {
                // Holds the replacement RuntimeException built when reading a stamp or the current
                // clock-like value fails. The original exception is not kept, so its handler has
                // no cause to unwrap.
                Throwable checkFailure;
                checkFail: {
                    byte[] data;
                    Object[] state;
                    // Leaving this block by break means phase one's state is ready: read back from
                    // the stored table, or rebuilt and stored.
                    stateReady: {
                        // The stored state is reused unless it is missing or its stored value has run out;
                        // otherwise it is computed again and stored.
                        reuse: {
                            try {
                                // The holder class is found by a numeric triple rather than a
                                // name. The three arguments are constants shifted by platform
                                // calls made on empty or zero input.
                                Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 549,
                                        (char) (40169 - TextUtils.getOffsetBefore("", 0)),
                                        KeyEvent.keyCodeFromString("") + 11);
                                data = encodedData;
                                byte fieldStart = (byte) data[4];
                                byte fieldLength = (byte) data[18];
                                Object[] fieldName = new Object[1];
                                decodeString(fieldStart, (byte) (fieldStart - 1), fieldLength, fieldName);
                                // Reads the stored stamp as a static long, since getLong(null)
                                // needs a static field. The value -1 marks a stamp that was never
                                // written, and it forces a rebuild.
                                long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                                if (storedValue == -1L) {
                                    break reuse;
                                }
                                // Reuse window: the stored stamp is kept while the value read
                                // below is no larger than stamp plus this constant. For a stamp
                                // under about 4.6e18 the sum stays within the long range.
                                long limit = storedValue + 4611686018427387844L;
                                byte sourceSeed = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The ternary yields -1, 0 or 1 from the sign of the clock. With a
                                // positive elapsedRealtime the offset is 335218197, the same value
                                // the phase-one stamp write builds after a positive CPU time.
                                int sourceOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 335218196;
                                int sourceBase = (ViewConfiguration.getTapTimeout() >> 16) - 1487083860;
                                short sourceShift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // complexToFloat(0) is 0, so the sign term is 0 and the length is
                                // -41; the stamp write later builds the same -41.
                                int sourceLength = -41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                Object[] sourceName = new Object[1];
                                decodeText(sourceSeed, sourceOffset, sourceBase, sourceShift, sourceLength, sourceName);
                                Class<?> valueSource = Class.forName((String) sourceName[0]);
                                byte readSeed = (byte) Gravity.getAbsoluteGravity(0, 0);
                                int readOffset = 335218217 - android.os.Process.getGidForName("");
                                int readBase = TextUtils.getOffsetBefore("", 0) - 1487083856;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                short readShift = (short) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                int readLength = -48 - TextUtils.getOffsetBefore("", 0);
                                Object[] readName = new Object[1];
                                decodeText(readSeed, readOffset, readBase, readShift, readLength, readName);
                                // The resolved method is static with no parameters (invoke(null)
                                // with no args), and its Long result is unboxed before the
                                // compare. A result above the limit leaves reuse and takes the
                                // rebuild path.
                                if (limit < (Long) valueSource.getDeclaredMethod((String) readName[0]).invoke(null)) {
                                    break reuse;
                                }
                            } catch (Exception e) {
                                try {
                                    // Any failure while checking the stamp is swapped for a fresh
                                    // no-argument RuntimeException, built reflectively and thrown
                                    // at once so the catch below can store it. Its cause is null,
                                    // so the checkFail handler throws it as is.
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    checkFailure = thrown;
                                    break checkFail;
                                }
                            }
                            // Reached only when a stamp exists and is within its window. The next
                            // four statements read the stored table back and do not rebuild it.
                            int refreshCounter = lastIndex + 107;
                            nextIndex = refreshCounter % 128;
                            int refreshParity = refreshCounter % 2;
                            Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                    + 549, (char) (40169 - KeyEvent.keyCodeFromString("")),
                                    AndroidCharacter.getMirror('0') - 37);
                            // These name arguments (data[4] - 1 twice, then data[8]) match the
                            // state write in the rebuild path, so this read addresses the field
                            // that path fills.
                            byte fieldStart = (byte) (data[4] - 1);
                            byte fieldLength = (byte) data[8];
                            Object[] fieldName = new Object[1];
                            decodeString(fieldStart, (byte) fieldStart, fieldLength, fieldName);
                            // Static field read; the table is passed as is to the cached "invoke"
                            // method below.
                            Object table = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] offsetArgs = new Object[3];
                                offsetArgs[2] = 11;
                                offsetArgs[1] = 0;
                                // The same constant 1104074533 is passed to buildEntries as its
                                // last argument when the table is rebuilt, so the read and the
                                // build share that value.
                                offsetArgs[0] = 1104074533;
                                // Cache lookup by fixed int key. On a miss the method is resolved
                                // by name and parameter types and stored, so later calls skip the
                                // lookup.
                                Object offsetMethod = ReflectionCache.members.get(-301436969);
                                if (offsetMethod == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class loaderClass = (Class) ReflectionCache.loadClass(549
                                            - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (char) ((android.os.Process.myPid() >> 22) + 40169),
                                            11 - TextUtils.indexOf("", "", 0, 0));
                                    byte memberStart = (byte) data[4];
                                    byte memberShift = (byte) memberStart;
                                    Object[] memberName = new Object[1];
                                    decodeString(memberStart, memberShift, (byte) (memberShift - 1), memberName);
                                    // The member must be public, because getMethod finds only
                                    // public members, and it must take exactly three ints.
                                    offsetMethod = loaderClass.getMethod((String) memberName[0], int.class, int.class, int.class);
                                    ReflectionCache.members.put(-301436969, offsetMethod);
                                }
                                // Static call with (1104074533, 0, 11). The returned int becomes
                                // the second argument of the "invoke" lookup.
                                int offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = offset;
                                invokeArgs[0] = table;
                                Object invokeMethod = ReflectionCache.members.get(2081388787);
                                if (invokeMethod == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    invokeMethod = ((Class) ReflectionCache.loadClass(1786
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (ImageFormat.getBitsPerPixel(0) + 17476),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ReflectionCache.members.put(2081388787, invokeMethod);
                                }
                                // A result that is not an Object[] throws ClassCastException here,
                                // which the catch below sends to the fail handler.
                                state = (Object[]) ((Method) invokeMethod).invoke(null, invokeArgs);
                                break stateReady;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break fail;
                            }
                        }
                        // Rebuild path, entered when the stamp is -1, too old, or fails the check.
                        // It computes a fresh state, stores it, then stores a new stamp.
                        byte utilitySeed = (byte) ExpandableListView.getPackedPositionType(0L);
                        int utilityOffset = 335218232 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int utilityBase = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1487083851;
                        short utilityShift = (short) TextUtils.indexOf("", "", 0);
                        int utilityLength = -47 - (android.os.Process.myPid() >> 22);
                        Object[] utilityName = new Object[1];
                        decodeText(utilitySeed, utilityOffset, utilityBase, utilityShift, utilityLength, utilityName);
                        Class<?> utilityClass = Class.forName((String) utilityName[0]);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // convertQuartSecToDecDegrees(0) is 0.0, so the seed is 0.
                        byte callSeed = (byte) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int callOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 335218246;
                        int callBase = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1487083852;
                        short callShift = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        int callLength = -47 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] callName = new Object[1];
                        decodeText(callSeed, callOffset, callBase, callShift, callLength, callName);
                        // Calls a public static method taking one Object, with this activity as
                        // the argument. Its Integer result is the first argument to buildEntries.
                        int objectValue = (Integer) utilityClass.getMethod((String) callName[0], Object.class).invoke(null, this);
                        Object stage;
                        try {
                            // Single int argument for the stage constructor; newInstance receives
                            // it as a one-element array.
                            Object[] stageArgs = {-1285339};
                            Object stageConstructor = ReflectionCache.members.get(-33735188);
                            if (stageConstructor == null) {
                                // makeMeasureSpec(0, 0) is 0, so the class index here is 512, the
                                // same as buildEntries' second argument.
                                int classIndex = 512 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                stageConstructor = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 36))
                                        .getDeclaredConstructor(int.class);
                                ReflectionCache.members.put(-33735188, stageConstructor);
                            }
                            stage = ((Constructor) stageConstructor).newInstance(stageArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break fail;
                        }
                        // Builds the phase-one table from (object value, 512, stage, 1104074533).
                        // The table is stored before the stamp, so a failure between the two
                        // writes leaves the old stamp, and the next call does not take this table
                        // as fresh.
                        state = HomeActivityMEB$29.buildEntries(objectValue, 512, stage,
                                1104074533);
                        Class storeClass = (Class) ReflectionCache.loadClass(549 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (40169 - (KeyEvent.getMaxKeyCode() >> 16)),
                                11 - ExpandableListView.getPackedPositionType(0L));
                        byte stateStart = (byte) (data[4] - 1);
                        byte stateLength = (byte) data[8];
                        Object[] stateField = new Object[1];
                        decodeString(stateStart, (byte) stateStart, stateLength, stateField);
                        // Static write through set(null, …); the reuse path's read uses the same
                        // name arguments.
                        storeClass.getField((String) stateField[0]).set(null, state);
                        long currentValue;
                        try {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // (sign of CPU time) - 1 gives 0 for positive CPU time, matching the
                            // zero seed the reuse check builds for the same name.
                            byte sourceSeed = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                            int sourceOffset = (android.os.Process.myTid() >> 22) + 335218197;
                            int sourceBase = -1487083860 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            short sourceShift = (short) KeyEvent.getDeadChar(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int sourceLength = -41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Object[] sourceName = new Object[1];
                            decodeText(sourceSeed, sourceOffset, sourceBase, sourceShift, sourceLength, sourceName);
                            Class<?> valueSource = Class.forName((String) sourceName[0]);
                            byte readSeed = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int readOffset = 335218218 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int readBase = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    - 1487083855;
                            short readShift = (short) View.MeasureSpec.getSize(0);
                            int readLength = Gravity.getAbsoluteGravity(0, 0) - 48;
                            Object[] readName = new Object[1];
                            decodeText(readSeed, readOffset, readBase, readShift, readLength, readName);
                            // The current value is read at store time, so the window in the reuse
                            // check counts from the moment of the rebuild, not from when the check
                            // began.
                            currentValue = (Long) valueSource.getDeclaredMethod((String) readName[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                checkFailure = thrown;
                                break checkFail;
                            }
                        }
                        // Boxed because Field.set takes an Object; the field is later read with
                        // getLong, so it must be declared long.
                        Long boxedValue = currentValue;
                        Class stampClass = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 549,
                                (char) (40169 - (android.os.Process.myPid() >> 22)), Color.green(0) + 11);
                        byte stampStart = (byte) data[4];
                        byte stampLength = (byte) data[18];
                        Object[] stampField = new Object[1];
                        decodeString(stampStart, (byte) (stampStart - 1), stampLength, stampField);
                        // Writes the stamp last. Its name arguments (data[4], data[4] - 1,
                        // data[18]) match the reuse check's read.
                        stampClass.getField((String) stampField[0]).set(null, boxedValue);
                    }
                    // Both slots 0 and 1 of the phase-one state must hold int[] with at least one
                    // element, or these casts or indexes throw. Those exceptions are not caught
                    // before the outer handler.
                    int expectedValue = ((int[]) state[1])[0];
                    int actualValue = ((int[]) state[0])[0];
                    // Phase two; leaving by break verifyFail means a stamp or clock read failed,
                    // and control reaches the replacement-exception step after this block.
                    verifyFail: {
                        long storedValue;
                        Exception error;
                        try {
                            // normalizeMetaState(0) is 0, so the class index is 425. Phase-two
                            // lookups are built around 425 and 21 in place of phase one's 549 and
                            // 11.
                            int classIndex = 425 - KeyEvent.normalizeMetaState(0);
                            char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class holderClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20);
                            byte fieldStart = (byte) data[4];
                            byte fieldLength = (byte) data[18];
                            Object[] fieldName = new Object[1];
                            decodeString(fieldStart, (byte) (fieldStart - 1), fieldLength, fieldName);
                            storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        } catch (Exception e) {
                            error = e;
                            break verifyFail;
                        }
                        Object[] result;
                        resultReady: {
                            // A stamp of -1 skips both the window check and the read-back and goes
                            // straight to the rebuild below.
                            if (storedValue != -1L) {
                                int checkCounter = nextIndex + 71;
                                lastIndex = checkCounter % 128;
                                int checkParity = checkCounter % 2;
                                // Phase-two window is 1937 units. Example: with stamp 1000 the
                                // limit is 2937; a current value of 2937 reuses the table, and
                                // 2938 rebuilds it.
                                long limit = storedValue + 1937L;
                                long currentValue;
                                try {
                                    byte sourceSeed = (byte) Gravity.getAbsoluteGravity(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int sourceOffset = 335218198 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    int sourceBase = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1487083860;
                                    short sourceShift = (short) View.resolveSize(0, 0);
                                    int sourceLength = -41 - (ViewConfiguration.getTapTimeout() >> 16);
                                    Object[] sourceName = new Object[1];
                                    decodeText(sourceSeed, sourceOffset, sourceBase, sourceShift, sourceLength, sourceName);
                                    Class<?> valueSource = Class.forName((String) sourceName[0]);
                                    byte readSeed = (byte) TextUtils.getTrimmedLength("");
                                    float minVolume = AudioTrack.getMinVolume();
                                    int readOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 335218218;
                                    int readBase = -1487083856 - (android.os.Process.myTid() >> 22);
                                    short readShift = (short) TextUtils.indexOf("", "", 0, 0);
                                    int readLength = (android.os.Process.myPid() >> 22) - 48;
                                    Object[] readName = new Object[1];
                                    decodeText(readSeed, readOffset, readBase, readShift, readLength, readName);
                                    currentValue = (Long) valueSource.getDeclaredMethod((String) readName[0]).invoke(null);
                                } catch (Exception e) {
                                    error = e;
                                    break verifyFail;
                                }
                                // The limit is inclusive: equality counts as still fresh.
                                if (limit >= currentValue) {
                                    int cacheCounter = nextIndex + 87;
                                    lastIndex = cacheCounter % 128;
                                    Object cached;
                                    // Only the counter parity picks between the two read-back
                                    // branches. Both load the table field, resolve the index
                                    // method with (1218529622, 0), and call "valueOf" with the
                                    // table and that index.
                                    if (cacheCounter % 2 != 0) {
                                        int classIndex = 424 - ImageFormat.getBitsPerPixel(0);
                                        char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class holderClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20);
                                        byte fieldStart = (byte) (data[4] - 1);
                                        byte fieldLength = (byte) data[8];
                                        Object[] fieldName = new Object[1];
                                        decodeString(fieldStart, (byte) fieldStart, fieldLength, fieldName);
                                        Object table = holderClass.getField((String) fieldName[0]).get(null);
                                        try {
                                            Object[] indexArgs = new Object[2];
                                            indexArgs[1] = 0;
                                            indexArgs[0] = 1218529622;
                                            // Key 1069438919 is filled at several sites with
                                            // differently built lookup arguments. Whichever runs
                                            // first stores the method, and the others reuse it.
                                            Object indexMethod = ReflectionCache.members.get(1069438919);
                                            if (indexMethod == null) {
                                                Class loaderClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 426,
                                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                        Gravity.getAbsoluteGravity(0, 0) + 21);
                                                byte memberStart = (byte) data[4];
                                                byte memberShift = (byte) memberStart;
                                                Object[] memberName = new Object[1];
                                                decodeString(memberStart, memberShift, (byte) (memberShift - 1), memberName);
                                                indexMethod = loaderClass.getMethod((String) memberName[0], int.class, int.class);
                                                ReflectionCache.members.put(1069438919, indexMethod);
                                            }
                                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                            Object[] selectArgs = new Object[2];
                                            selectArgs[1] = index;
                                            selectArgs[0] = table;
                                            Object selectMethod = ReflectionCache.members.get(-394869006);
                                            if (selectMethod == null) {
                                                selectMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                                        >> 8) + 1760,
                                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 53466),
                                                        TextUtils.lastIndexOf("", '0') + 14))
                                                        .getMethod("valueOf", Object[].class, int.class);
                                                ReflectionCache.members.put(-394869006, selectMethod);
                                            }
                                            // The returned object becomes the phase-two result
                                            // once cast below.
                                            cached = ((Method) selectMethod).invoke(null, selectArgs);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break fail;
                                        }
                                    } else {
                                        Class holderClass = (Class) ReflectionCache.loadClass(425 - View.getDefaultSize(0, 0),
                                                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                                21 - KeyEvent.keyCodeFromString(""));
                                        byte fieldStart = (byte) (data[4] - 1);
                                        byte fieldLength = (byte) data[8];
                                        Object[] fieldName = new Object[1];
                                        decodeString(fieldStart, (byte) fieldStart, fieldLength, fieldName);
                                        Object table = holderClass.getField((String) fieldName[0]).get(null);
                                        try {
                                            Object[] indexArgs = new Object[2];
                                            indexArgs[1] = 0;
                                            indexArgs[0] = 1218529622;
                                            Object indexMethod = ReflectionCache.members.get(1069438919);
                                            if (indexMethod == null) {
                                                Class loaderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                                        >> 16) + 425,
                                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                        (KeyEvent.getMaxKeyCode() >> 16) + 21);
                                                byte memberStart = (byte) data[4];
                                                byte memberShift = (byte) memberStart;
                                                Object[] memberName = new Object[1];
                                                decodeString(memberStart, memberShift, (byte) (memberShift - 1), memberName);
                                                indexMethod = loaderClass.getMethod((String) memberName[0], int.class, int.class);
                                                ReflectionCache.members.put(1069438919, indexMethod);
                                            }
                                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                            Object[] selectArgs = new Object[2];
                                            selectArgs[1] = index;
                                            selectArgs[0] = table;
                                            Object selectMethod = ReflectionCache.members.get(-394869006);
                                            if (selectMethod == null) {
                                                selectMethod = ((Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22)
                                                        + 1760, (char) (53466 - View.resolveSize(0, 0)),
                                                        13 - (ViewConfiguration.getTouchSlop() >> 8)))
                                                        .getMethod("valueOf", Object[].class, int.class);
                                                ReflectionCache.members.put(-394869006, selectMethod);
                                            }
                                            cached = ((Method) selectMethod).invoke(null, selectArgs);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break fail;
                                        }
                                    }
                                    try {
                                        // A value that is not an Object[] throws
                                        // ClassCastException here. The catch sends it to the fail
                                        // handler, not to a rebuild.
                                        result = (Object[]) cached;
                                        break resultReady;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break fail;
                                    }
                                }
                            }
                            // Phase-two rebuild, entered on a missing or expired stamp; it mirrors
                            // phase one but uses a three-int compute method.
                            byte utilitySeed = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                            int utilityOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 335218232;
                            int utilityBase = -1487083851 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            short utilityShift = (short) KeyEvent.keyCodeFromString("");
                            int utilityLength = -47 - Drawable.resolveOpacity(0, 0);
                            Object[] utilityName = new Object[1];
                            decodeText(utilitySeed, utilityOffset, utilityBase, utilityShift, utilityLength, utilityName);
                            Class<?> utilityClass = Class.forName((String) utilityName[0]);
                            byte callSeed = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                            int callOffset = 335218247 - ExpandableListView.getPackedPositionType(0L);
                            int callBase = View.resolveSizeAndState(0, 0, 0) - 1487083852;
                            short callShift = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int callLength = -48 - ExpandableListView.getPackedPositionChild(0L);
                            Object[] callName = new Object[1];
                            decodeText(callSeed, callOffset, callBase, callShift, callLength, callName);
                            // Same one-Object static call as phase one, again on this activity;
                            // its int becomes the compute method's first argument.
                            int objectValue = (Integer) utilityClass.getMethod((String) callName[0], Object.class).invoke(null, this);
                            try {
                                Object[] computeArgs = new Object[3];
                                // 1218529622 is the same constant the read-back path passes to the
                                // index method, so built and read-back tables are tied to one
                                // value.
                                computeArgs[2] = 1218529622;
                                computeArgs[1] = 0;
                                computeArgs[0] = objectValue;
                                Object computeMethod = ReflectionCache.members.get(331232104);
                                if (computeMethod == null) {
                                    Class loaderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16)
                                            + 425, (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                            21 - View.getDefaultSize(0, 0));
                                    byte memberStart = (byte) data[4];
                                    byte memberLength = (byte) data[18];
                                    Object[] memberName = new Object[1];
                                    decodeString(memberStart, (byte) (memberStart - 1), memberLength, memberName);
                                    // Public static method taking three ints; its name arguments
                                    // differ from the index method's, so the two lookups resolve
                                    // separate members.
                                    computeMethod = loaderClass.getMethod((String) memberName[0], int.class, int.class, int.class);
                                    ReflectionCache.members.put(331232104, computeMethod);
                                }
                                // The rebuilt table must be an Object[], or the cast throws and
                                // the catch sends it to the fail handler.
                                result = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break fail;
                            }
                            int storeIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 425;
                            char storeKey = (char) KeyEvent.getDeadChar(0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class storeClass = (Class) ReflectionCache.loadClass(storeIndex, storeKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 21);
                            byte stateStart = (byte) (data[4] - 1);
                            byte stateLength = (byte) data[8];
                            Object[] stateField = new Object[1];
                            decodeString(stateStart, (byte) stateStart, stateLength, stateField);
                            // Table first, stamp after, so a failed stamp read leaves the previous
                            // stamp in place and the next call re-evaluates.
                            storeClass.getField((String) stateField[0]).set(null, result);
                            long currentValue;
                            try {
                                byte sourceSeed = (byte) Color.green(0);
                                int sourceOffset = 335218197 - Drawable.resolveOpacity(0, 0);
                                int sourceBase = -1487083860 - ExpandableListView.getPackedPositionType(0L);
                                short sourceShift = (short) (ViewConfiguration.getTapTimeout() >> 16);
                                int sourceLength = -41 - KeyEvent.normalizeMetaState(0);
                                Object[] sourceName = new Object[1];
                                decodeText(sourceSeed, sourceOffset, sourceBase, sourceShift, sourceLength, sourceName);
                                Class<?> valueSource = Class.forName((String) sourceName[0]);
                                byte readSeed = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int readOffset = Color.blue(0) + 335218218;
                                int readBase = -1487083856 - TextUtils.getTrimmedLength("");
                                short readShift = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int readLength = -48 - Color.blue(0);
                                Object[] readName = new Object[1];
                                decodeText(readSeed, readOffset, readBase, readShift, readLength, readName);
                                // Same static no-arg source and method as the freshness check, so
                                // the stored stamp and later reads share one scale.
                                currentValue = (Long) valueSource.getDeclaredMethod((String) readName[0]).invoke(null);
                            } catch (Exception e) {
                                try {
                                    // As in phase one, the read failure is replaced by a
                                    // cause-less RuntimeException and the original is dropped.
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    checkFailure = thrown;
                                    break checkFail;
                                }
                            }
                            Long boxedValue = currentValue;
                            int stampIndex = 425 - KeyEvent.keyCodeFromString("");
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class stampClass = (Class) ReflectionCache.loadClass(stampIndex,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", "") + 21);
                            byte stampStart = (byte) data[4];
                            byte stampLength = (byte) data[18];
                            Object[] stampField = new Object[1];
                            decodeString(stampStart, (byte) (stampStart - 1), stampLength, stampField);
                            // Stamp name arguments match the phase-two read near the start of the
                            // block, so the next call sees this value.
                            stampClass.getField((String) stampField[0]).set(null, boxedValue);
                        }
                        // Compares the first int of slots 1 and 0. Both slots must hold non-empty
                        // int[]; equal values lead to the normal return, different values lead to
                        // the throw after this block.
                        int expectedEntry = ((int[]) result[1])[0];
                        if (((int[]) result[0])[0] == expectedEntry) {
                            // The counter parity picks which slot supplies the entry and whether 1
                            // or 0 is the second index argument; both branches then call "valueOf"
                            // on the result table.
                            int matchCounter = nextIndex + 115;
                            lastIndex = matchCounter % 128;
                            if (matchCounter % 2 != 0) {
                                int entry = ((int[]) result[118])[0];
                                try {
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 1;
                                    // The entry value replaces the fixed 1218529622 used during
                                    // read-back, so the index depends on the table's own content.
                                    indexArgs[0] = entry;
                                    Object indexMethod = ReflectionCache.members.get(1069438919);
                                    if (indexMethod == null) {
                                        Class loaderClass = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 425,
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                ExpandableListView.getPackedPositionChild(0L) + 22);
                                        byte memberStart = (byte) data[4];
                                        byte memberShift = (byte) memberStart;
                                        Object[] memberName = new Object[1];
                                        decodeString(memberStart, memberShift, (byte) (memberShift - 1), memberName);
                                        indexMethod = loaderClass.getMethod((String) memberName[0], int.class, int.class);
                                        ReflectionCache.members.put(1069438919, indexMethod);
                                    }
                                    int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    Object[] selectArgs = new Object[2];
                                    selectArgs[1] = index;
                                    selectArgs[0] = result;
                                    Object selectMethod = ReflectionCache.members.get(-394869006);
                                    if (selectMethod == null) {
                                        selectMethod = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 1760,
                                                (char) (View.MeasureSpec.getSize(0) + 53466),
                                                13 - TextUtils.indexOf("", "", 0)))
                                                .getMethod("valueOf", Object[].class, int.class);
                                        ReflectionCache.members.put(-394869006, selectMethod);
                                    }
                                    ((Method) selectMethod).invoke(null, selectArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break fail;
                                }
                            } else {
                                int entry = ((int[]) result[9])[0];
                                try {
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    // Same index-then-select sequence as the other branch, but
                                    // reading slot 9 and passing 0 as the second index argument.
                                    indexArgs[0] = entry;
                                    Object indexMethod = ReflectionCache.members.get(1069438919);
                                    if (indexMethod == null) {
                                        int classIndex = 425 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        // KeyEvent.getModifierMetaStateMask is cast to byte before
                                        // the subtraction, so only its low eight bits count.
                                        char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class loaderClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                                22
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        byte memberStart = (byte) data[4];
                                        byte memberShift = (byte) memberStart;
                                        Object[] memberName = new Object[1];
                                        decodeString(memberStart, memberShift, (byte) (memberShift - 1), memberName);
                                        indexMethod = loaderClass.getMethod((String) memberName[0], int.class, int.class);
                                        ReflectionCache.members.put(1069438919, indexMethod);
                                    }
                                    int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    Object[] selectArgs = new Object[2];
                                    selectArgs[1] = index;
                                    selectArgs[0] = result;
                                    Object selectMethod = ReflectionCache.members.get(-394869006);
                                    if (selectMethod == null) {
                                        int classIndex = 1760 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        char classKey = (char) (TextUtils.indexOf("", '0', 0) + 53467);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        // Unlike the other sign tests this one compares with -1,
                                        // so a thread time of zero or more gives 1 and an index
                                        // argument of 13.
                                        selectMethod = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                                14 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1)))
                                                .getMethod("valueOf", Object[].class, int.class);
                                        ReflectionCache.members.put(-394869006, selectMethod);
                                    }
                                    ((Method) selectMethod).invoke(null, selectArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break fail;
                                }
                            }
                            try {
                                // The only normal exit of the method, reached after a matching
                                // pair and a successful select call.
                                return;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break fail;
                            }
                        }
                        // Reached when the two compared ints differ. Slots 2 through 8 must hold
                        // Strings, or a ClassCastException is thrown before the list is complete.
                        List entries = new ArrayList<>();
                        entries.add((String) result[2]);
                        entries.add((String) result[3]);
                        entries.add((String) result[4]);
                        entries.add((String) result[5]);
                        entries.add((String) result[6]);
                        entries.add((String) result[7]);
                        entries.add((String) result[8]);
                        // throw null raises a NullPointerException, which the outer catch passes
                        // on through rethrow unchanged.
                        throw null;
                    }
                    // Entered after a failed stamp or clock read in phase two; a fresh
                    // RuntimeException replaces that error before the shared handler below.
                    try {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable thrown) {
                        checkFailure = thrown;
                    }
                }
                // Shared exit for stamp and clock failures. The replacement exception has no
                // cause, so the branch below that throws a cause is skipped and the exception
                // itself is thrown.
                Throwable cause = checkFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw checkFailure;
            }
            // Shared exit for reflective failures. An InvocationTargetException from Method.invoke
            // carries the target's exception as its cause, so that cause is thrown rather than the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow declares RuntimeException as its return type only so this statement can be
            // written as a throw; the throwable inside leaves exactly as caught, checked or not.
            throw rethrow(undeclared);
        }
    }

    /**
     * The body is empty, so clicks routed to this listener do nothing.
     */
    @Override
    public void onClick(View view) {
    }

    // The name decoders over encodedData, which no file holds: they decode nothing and fail as the
    // lookups by number do.
    private static void decodeString(byte start, byte shift, byte length, Object[] out) {
        // The message is "#" followed by the three arguments joined with "/". For example, start
        // 3, shift 2, length 5 gives "#3/2/5". out is left unchanged, so out[0] stays null.
        throw new TypeNotPresentException("#" + start + "/" + shift + "/" + length, null);
    }

    private static void decodeText(byte seed, int offset, int base, short shift, int length, Object[] out) {
        // The shift argument does not appear in the message. For example, seed 0, offset 1, base
        // 2, length 3 gives "#0/1/2/3", and out is left unchanged.
        throw new TypeNotPresentException("#" + seed + "/" + offset + "/" + base + "/" + length, null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable passes through
        // without wrapping. The compiler infers T at each call site, which lets checked exceptions
        // escape without a throws clause.
        throw (T) thrown;
    }
}
