/*
 * Renders a check-in code for the current card as either a Code 128 barcode or a QR code, and
 * prepares the screen around it. setupScreen reads launch extras and stored card data, getting
 * most values from methods looked up by reflection and cached under integer keys. It then installs
 * a click listener on actionView and hands off to finishSetup. showBarcode builds the encoded text
 * from a resource prefix, a card or mobile number and a resource suffix, and picks the format by
 * comparing the configured code type with strings produced by decodeString. It then sizes the
 * image from resources or the display and draws it. Static counters are stepped modulo 128
 * throughout, and the parity of each step chooses between branches.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Shows either BarCode or QR code based on the present contxt.
 */
public class CheckinCodeActivity extends BaseActivity {
    /**
     * Timers registered by key. The click listener looks up an entry by the key that access$2500
     * returns and re-points that entry's timer at the current instance and its handler, so a timer
     * created earlier calls back into the screen that is showing. The map is static, so entries
     * outlive any one instance. A key with no entry yields null, and the listener then skips
     * re-attaching.
     */
    public static HashMap<String, CheckinCodeActivity.ActivityEntry> valuesMap;
    /**
     * Grid alphabet read by decodeString. When it is non-null, each char is first passed through a
     * reflectively resolved int-to-char method, and grid indices select from that mapped copy, not
     * from this array.
     */
    private static char[] start;
    /**
     * Encoded grid row length for decodeString. After the same int-to-char mapping, it gives the
     * width used in each index = row * width + column calculation.
     */
    private static char gridWidth;
    public static boolean activeFlag;
    /**
     * Static copy of the checkincode extra, set during setupScreen, so the last code shown stays
     * readable after this instance is gone.
     */
    static String lastCheckinCode;
    /**
     * Paired counters for decodeString. Each step adds a constant to one counter and stores the
     * sum modulo 128 in the other, so starting from zero both stay within 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Same stepping scheme for setupScreen: branchCounter receives branchSeed plus a constant,
     * modulo 128, and the parity of the sum picks a branch.
     */
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Created in setupScreen at the current instant, in the time zone held by CalendarConfig,
     * together with endCalendar.
     */
    Calendar startCalendar;
    /**
     * From the errorhome launch extra; null when the extra is absent.
     */
    String errorHome;
    /**
     * The expiration_time extra, kept as raw text; null when the extra is missing.
     */
    String expirationTime;
    LinearLayout contentLayout;
    /**
     * Snapshot of endCalendar's time taken during setup. Calendar.getTime returns a new Date, so
     * later changes to endCalendar do not move this value.
     */
    Date endDate;
    /**
     * Filled in setupScreen from the token info's getPrintedCardNumber, but only after a first
     * read of that value has returned non-null.
     */
    String printedCardNumber;
    /**
     * From the toastErrorMessage extra; false when the extra is absent.
     */
    boolean showToastError;
    /**
     * From the auto_interval extra; 0 when the extra is missing.
     */
    private long autoInterval;
    /**
     * Its text decides whether the click listener installed in setupScreen acts.
     */
    private TextView actionView;
    private boolean isStoreInfoCheckin;
    private String errorMessage;
    /**
     * Result of the reflective method that setupScreen invokes with the context from
     * ContextProvider.
     */
    private String contextValue;
    Calendar endCalendar;
    String checkinCode;
    /**
     * setupScreen only ever writes false here, and only when the stored printed_card_number lookup
     * returns null.
     */
    boolean isReady = false;
    /**
     * Boxed flag set to true in setupScreen only after the printed_card_number lookup has
     * succeeded.
     */
    Boolean readyFlag = false;
    /**
     * Parsed from the double_value string resource. Double.parseDouble throws
     * NumberFormatException for non-numeric text, and setupScreen lets that escape through
     * rethrow.
     */
    double parsedValue = 0.0;
    boolean suspended;
    /**
     * Captured by each ActivityEntry built by this instance, and handed to registered timers by
     * the click listener.
     */
    final Handler handler;

    /**
     * Binds a CheckinTimer to the Activity it reports to. As an inner class, each entry also
     * copies the creating instance's handler when constructed. The private constructor means only
     * this class can create entries.
     */
    public class ActivityEntry {
        private CheckinCodeActivity.CheckinTimer createRef;
        private Activity activity;
        Handler handler;

        private ActivityEntry(CheckinCodeActivity.CheckinTimer createVar, Activity activity) {
            this.createRef = createVar;
            this.activity = activity;
            // Copied once at construction. The click listener later gives the timer a new handler
            // through setHandler but leaves this field unchanged.
            this.handler = CheckinCodeActivity.this.handler;
        }
    }

    /**
     * Groups a title, an activity name, a duration and a CheckinTimer into one value. Its
     * package-visible fields are set only by the private constructor.
     */
    class Pending {
        String title;
        String activityName;
        long duration;
        CheckinCodeActivity.CheckinTimer uiTimer;

        private Pending(String title, String activityName, long duration,
                CheckinCodeActivity.CheckinTimer uiTimer) {
            this.title = title;
            this.activityName = activityName;
            this.duration = duration;
            this.uiTimer = uiTimer;
        }
    }

    // Decodes an encoded string by substituting character pairs through a grid of the alphabet.
    private static void decodeString(byte offset, int length, char[] input, Object[] out) {
        // Any failure inside the labelled block jumps to the end of the block with break. There
        // the cause of the caught throwable is rethrown in preference to the throwable itself. The
        // outer catch passes everything through rethrow, so checked exceptions leave the method
        // without being declared.
        try {
            // Holds the current pair position, the two input chars and their grid rows and
            // columns. The same object is passed many times to each reflective helper below.
            CipherState state = new CipherState();
            char[] alphabet = CheckinCodeActivity.start;
            Throwable error;
            decode: {
                // With an alphabet present, every char is mapped through the int-to-char method
                // cached under key -837624680. The method is resolved once, then reused for the
                // remaining chars, for the width below and for later calls.
                if (alphabet != null) {
                    int step = counterB + 67;
                    counterA = step % 128;
                    int alphabetLength;
                    char[] decodedAlphabet;
                    if (step % 2 != 0) {
                        alphabetLength = alphabet.length;
                        decodedAlphabet = new char[alphabetLength];
                    } else {
                        alphabetLength = alphabet.length;
                        decodedAlphabet = new char[alphabetLength];
                    }
                    for (int index = 0; index < alphabetLength; index++) {
                        int loopStep = counterA + 67;
                        counterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char original = alphabet[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) original};
                            // On a cache hit, class resolution and name decoding are skipped. On a
                            // miss, decodeStringD supplies the method name and the resulting
                            // Method is stored for reuse.
                            Object method = ReflectionCache.methodCache.get(-837624680);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1564,
                                        (char) (TextUtils.indexOf("", '0', 0) + 1), TextUtils.indexOf("", "") + 9);
                                byte keyA = (byte) 0;
                                byte keyB = (byte) keyA;
                                Object[] nameHolder = new Object[1];
                                decodeStringD(keyA, keyB, (byte) (keyB - 1), nameHolder);
                                method = target.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(-837624680, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedAlphabet[index] = decodedChar;
                    }
                    alphabet = decodedAlphabet;
                }
                // The width comes through the same cached method and cache key as the alphabet
                // chars, so both share one lookup.
                char encodedWidth = CheckinCodeActivity.gridWidth;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = ReflectionCache.methodCache.get(-837624680);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass(1563 - KeyEvent.normalizeMetaState(0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                9 - TextUtils.indexOf("", "", 0));
                        byte keyA = (byte) 0;
                        byte keyB = (byte) keyA;
                        Object[] nameHolder = new Object[1];
                        decodeStringD(keyA, keyB, (byte) (keyB - 1), nameHolder);
                        method = target.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.methodCache.put(-837624680, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // The output is as long as the input. For an odd length, the trailing char
                // bypasses the grid and is just shifted down by offset. For example, length 7
                // gives pairLength 6, result[6] = input[6] - offset, and pairs start at 0, 2 and
                // 4. Length 1 gives pairLength 0, so only that char is produced.
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - offset);
                    int step = counterB + 27;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        int filler = 5 / 2;
                    }
                } else {
                    pairLength = length;
                }
                // At least one full pair is needed for the grid loop. Inputs of length 0 or 1 skip
                // straight to the XOR pass.
                if (pairLength > 1) {
                    int step = counterB + 15;
                    counterA = step % 128;
                    int parity = step % 2;
                    state.position = 0;
                    // Steps two chars at a time. pairLength is even, so position + 1 always stays
                    // inside input.
                    while (state.position < pairLength) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // An identical pair needs no grid lookup. Each char is shifted down by
                        // offset, the same as an odd trailing char.
                        if (state.first == state.second) {
                            result[state.position] = (char) (state.first - offset);
                            result[state.position + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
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
                                // The helper cached under -1897188541 receives state and width and
                                // returns a column. The branches below read row and column fields
                                // of state that this method never assigns itself, so they depend
                                // on what the helper leaves in state.
                                Object method = ReflectionCache.methodCache.get(-1897188541);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class target = (Class) ReflectionCache.resolveClass((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 474,
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                            24 - Color.alpha(0));
                                    byte keyA = (byte) 0;
                                    byte keyB = (byte) (keyA + 3);
                                    Object[] nameHolder = new Object[1];
                                    decodeStringD(keyA, keyB, (byte) (keyB - 4), nameHolder);
                                    method = target.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1897188541, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // Same-column case: the first index comes from a second helper cached
                            // under -426534006, and the second index is built from state's second
                            // row and column.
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
                                        Class target = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') + 398,
                                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                android.os.Process.getGidForName("") + 30);
                                        byte keyA = (byte) 0;
                                        byte keyB = (byte) (keyA + 1);
                                        Object[] nameHolder = new Object[1];
                                        decodeStringD(keyA, keyB, (byte) -keyB, nameHolder);
                                        method = target.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-426534006, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                // Row-major index. For example, row 2, column 3 and width 5 give 2
                                // * 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        // Advances past the pair whichever branch produced it.
                        state.position += 2;
                    }
                }
                // XOR with 0x359a is applied to every output char, including those made by the
                // plain offset subtraction. The returned text is therefore the XOR of the
                // substituted chars.
                for (int index = 0; index < length; index++) {
                    int loopStep = counterB + 53;
                    counterA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[index] ^= 0x359a;
                }
                // The string is returned through out[0] instead of a return value; callers read
                // element 0.
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode. One level of cause is unwrapped before
            // rethrowing.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Reads the launch extras and the stored card data, then wires up the action view.
    private void setupScreen() {
        // Uses the same error model as decodeString: a failed lookup inside the labelled block
        // breaks to a rethrow of its cause, and everything leaves through rethrow.
        try {
            int step = branchSeed + 23;
            branchCounter = step % 128;
            // initReflection runs before the first class resolution in this method.
            initReflection();
            Throwable error;
            setup: {
                long uptimeMillis = SystemClock.uptimeMillis();
                // Lazily creates the shared holder. When the static field on the resolved class is
                // null, a reflective factory is called with the application context and its result
                // is written back into that field. Later reads here, in showBarcode and in
                // onSaveInstanceState then see the same object.
                if (((Class) ReflectionCache.resolveClass(2084 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                        .getField("setHideOnContentScrollEnabled").get(null) == null) {
                    android.content.Context applicationContext = getApplicationContext();
                    Object tokenHolder;
                    try {
                        Object[] args = {applicationContext};
                        Object method = ReflectionCache.methodCache.get(-429489451);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(2083 - View.getDefaultSize(0, 0),
                                    (char) TextUtils.indexOf("", "", 0),
                                    15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("PlaybackStateCompatCustomAction", android.content.Context.class);
                            ReflectionCache.methodCache.put(-429489451, method);
                        }
                        tokenHolder = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break setup;
                    }
                    ((Class) ReflectionCache.resolveClass(2083 - Color.blue(0),
                            (char) ExpandableListView.getPackedPositionType(0L), 63 - AndroidCharacter.getMirror('0')))
                            .getField("setHideOnContentScrollEnabled").set(null, tokenHolder);
                }
                // Token info is read from the shared holder. The card-number lookup runs only when
                // the token info is non-null, so a missing token leaves printedCardNumber
                // untouched.
                if (((TokenHolder) ((Class) ReflectionCache.resolveClass(KeyEvent.keyCodeFromString("") + 2083,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 14 - ImageFormat.getBitsPerPixel(0)))
                        .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo() != null) {
                    Serializable tokenInfo = ((TokenHolder) ((Class) ReflectionCache.resolveClass(2083
                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            14 - TextUtils.lastIndexOf("", '0', 0, 0))).getField("setHideOnContentScrollEnabled")
                            .get(null)).getTokenInfo();
                    Object cardNumber;
                    try {
                        // Cache key -1972442468 is also the key showBarcode uses for
                        // getPrintedCardNumber. Whichever method runs first resolves the Method,
                        // and the other reuses it.
                        Object method = ReflectionCache.methodCache.get(-1972442468);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(KeyEvent.keyCodeFromString("") + 2132,
                                    (char) (TextUtils.getOffsetBefore("", 0) + 50195), 11 - View.getDefaultSize(0, 0)))
                                    .getMethod("getPrintedCardNumber", null);
                            ReflectionCache.methodCache.put(-1972442468, method);
                        }
                        cardNumber = ((Method) method).invoke(tokenInfo, null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break setup;
                    }
                    // This first read only tests for null. The value stored in printedCardNumber
                    // comes from a second, fresh read of the token info further down.
                    if (cardNumber != null) {
                        int branchStep = branchSeed + 5;
                        branchCounter = branchStep % 128;
                        if (branchStep % 2 != 0) {
                            int classId = android.os.Process.getGidForName("") + 2084;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Serializable currentTokenInfo = ((TokenHolder) ((Class) ReflectionCache.resolveClass(classId,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 15 - View.MeasureSpec.getMode(0)))
                                    .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                            String printedNumber;
                            try {
                                Object method = ReflectionCache.methodCache.get(-1972442468);
                                if (method == null) {
                                    int holderClassId = 2132 - (android.os.Process.myPid() >> 22);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.resolveClass(holderClassId,
                                            (char) (50196
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            11 - Color.alpha(0))).getMethod("getPrintedCardNumber", null);
                                    ReflectionCache.methodCache.put(-1972442468, method);
                                }
                                printedNumber = (String) ((Method) method).invoke(currentTokenInfo, null);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break setup;
                            }
                            printedCardNumber = printedNumber;
                            throw null;
                        }
                        // Resolves the holder again and reads its token info anew instead of
                        // reusing tokenInfo from the first read.
                        int classId = 2083 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Serializable currentTokenInfo = ((TokenHolder) ((Class) ReflectionCache.resolveClass(classId, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14))
                                .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                        String printedNumber;
                        try {
                            Object method = ReflectionCache.methodCache.get(-1972442468);
                            if (method == null) {
                                int holderClassId = 2132 - Drawable.resolveOpacity(0, 0);
                                char holderClassKey = (char) (50195 - TextUtils.getOffsetAfter("", 0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.resolveClass(holderClassId, holderClassKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10))
                                        .getMethod("getPrintedCardNumber", null);
                                ReflectionCache.methodCache.put(-1972442468, method);
                            }
                            printedNumber = (String) ((Method) method).invoke(currentTokenInfo, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break setup;
                        }
                        printedCardNumber = printedNumber;
                    }
                }
                // Unlike the lookups above, a failure here is rethrown at once, cause first,
                // rather than by breaking out of the block. Either way it ends in rethrow.
                android.content.Context context = ContextProvider.getContext();
                String storedValue;
                try {
                    Object[] args = {context};
                    Object method = ReflectionCache.methodCache.get(1186348632);
                    if (method == null) {
                        int classId = 2083 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.resolveClass(classId,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 15)).getMethod("MediaBrowserCompatItemReceiver", android.content.Context.class);
                        ReflectionCache.methodCache.put(1186348632, method);
                    }
                    storedValue = (String) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                contextValue = storedValue;
                // Both calendars start at the current instant in the configured time zone, and
                // endDate freezes endCalendar's time at this moment.
                startCalendar = Calendar.getInstance(CalendarConfig.getInstance().getTimeZone());
                endDate = (endCalendar = Calendar.getInstance(CalendarConfig.getInstance().getTimeZone()))
                        .getTime();
                // Missing extras give null for the strings, 0 for auto_interval and false for both
                // boolean flags.
                Intent intent = getIntent();
                errorMessage = intent.getStringExtra("ErrorMessage");
                autoInterval = intent.getLongExtra("auto_interval", 0L);
                showToastError = intent.getBooleanExtra("toastErrorMessage", false);
                isStoreInfoCheckin = intent.getBooleanExtra("IsStoreInfoCheckin", false);
                checkinCode = intent.getStringExtra("checkincode");
                errorHome = intent.getStringExtra("errorhome");
                expirationTime = intent.getStringExtra("expiration_time");
                // Copied after checkinCode is read, so the static copy mirrors this launch even
                // when the extra is null.
                lastCheckinCode = checkinCode;
                android.content.Context appContext = ContextProvider.getContext();
                Object storedCardNumber;
                try {
                    // Reflective read of the value stored under printed_card_number. A null result
                    // clears isReady; a non-null result leaves it as it was.
                    Object[] args = {appContext, "printed_card_number"};
                    Object method = ReflectionCache.methodCache.get(1517153021);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0) + 2083,
                                (char) KeyEvent.normalizeMetaState(0),
                                15 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                        ReflectionCache.methodCache.put(1517153021, method);
                    }
                    storedCardNumber = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                if (storedCardNumber == null) {
                    isReady = false;
                }
                // Reached only when every preceding lookup succeeded without throwing.
                readyFlag = true;
                parsedValue = Double.parseDouble(getResources()
                        .getString(R.string.double_value));
                // The listener acts only when the TextView returned by dispatch shows exactly the
                // action_label string.
                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (((TextView) CheckinCodeActivity.dispatch(new Object[]{CheckinCodeActivity.this},
                                -1548561782, 1548561787, (int) System.currentTimeMillis())).getText().toString()
                                .equals(CheckinCodeActivity.this.getResources()
                                .getString(R.string.action_label))) {
                            // Re-attaching the timer before onActionConfirmed makes it call back
                            // into this instance and post to its handler, rather than to the
                            // instance that registered it.
                            CheckinCodeActivity.ActivityEntry activityEntry = CheckinCodeActivity.valuesMap.get(CheckinCodeActivity.access$2500(CheckinCodeActivity.this));
                            if (activityEntry != null) {
                                activityEntry.createRef.attachActivity(CheckinCodeActivity.this);
                                activityEntry.createRef.setHandler(CheckinCodeActivity.this.handler);
                            }
                            CheckinCodeActivity.this.onActionConfirmed();
                        }
                    }
                });
                // finishSetup runs only after the listener is installed and every field above has
                // been assigned.
                finishSetup();
                return;
            }
            // Reached only through break setup; the cause, when present, is rethrown in place of
            // the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    public static boolean sharedFlag;

    /**
     * Loaded from the bottom_font_path asset. Stays null when that path is empty or the asset
     * cannot be opened.
     */
    Typeface typeface;

    /**
     * Receives the generated bitmap. Its content description is set to Bar Code or QR Code
     * according to the chosen format.
     */
    ImageView codeImageView;

    /**
     * Generator for the current code. It is replaced only when showBarcode matches a format;
     * otherwise the previous generator is kept.
     */
    CodeImageGenerator barcode;

    /**
     * Pixel size passed to the generator. Note that the generator constructor takes the height
     * before the width.
     */
    int codeWidth;

    int codeHeight;

    /**
     * When true, suppresses the toast shown when no mobile number is stored.
     */
    boolean hasNoBarcodeTask;

    /**
     * Set from DisplayHelper in readScreenMetrics.
     */
    protected int screenCount;

    /**
     * Pixel width and height of the default display; both stay 0 until readScreenMetrics runs.
     */
    protected int screenWidth = 0;

    protected int screenHeight = 0;

    private TextView secondaryFontDetailTextView;

    // Counters that drive the opaque branch checks.
    private static int flowState;

    private static int flowCounter;

    private TextView codeTextView;

    /**
     * Parsed in showBarcode from the SanityCheckin JSON preference. The same method reads it
     * earlier, before this reload.
     */
    private CheckinData checkinData;

    private TextView secondaryFontTextView;

    private TextView primaryFontTextView;

    private TextView secondaryFontNoteTextView;

    /**
     * Loaded from top_font_path and applied to the three secondary text views.
     */
    Typeface secondTypeface;

    private List<ListEntry> entries = null;

    /**
     * Builds the code payload and its caption, chooses barcode or QR, sizes the image and draws it
     * into codeImageView. It relies on codeTextView, codeImageView and myPref being set before it
     * is called.
     */
    private void showBarcode() {
        try {
            // Prefix and suffix wrap whatever number is chosen below, forming both the encoded
            // payload and, usually, the caption.
            String str1 = this.getResources().getString(AppResources.string.code_text_prefix);
            String str2 = this.getResources().getString(AppResources.string.code_text_suffix);
            String string;
            // When the shared holder exists, string becomes empty if there is no token info, and
            // otherwise the printed card number from the cached getPrintedCardNumber Method.
            // Without a holder, string is empty.
            if (((Class) ReflectionHelper.loadClass(2083 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), ImageFormat.getBitsPerPixel(0) + 16))
                    .getField("setHideOnContentScrollEnabled").get(null) != null) {
                int flow = flowCounter + 31;
                flowState = flow % 128;
                string = null;
                if (flow % 2 == 0) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Serializable tokenInfo = ((TokenHolder) ((Class) ReflectionHelper.loadClass((packedPositionForChild
                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2084,
                            (char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.lastIndexOf("", '0', 0) + 16))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    int zero = 74 / 0;
                    if (tokenInfo == null) {
                        string = "";
                    }
                } else if (((TokenHolder) ((Class) ReflectionHelper.loadClass(2083
                        - KeyEvent.getDeadChar(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        TextUtils.indexOf("", "", 0, 0) + 15)).getField("setHideOnContentScrollEnabled")
                        .get(null)).getTokenInfo() == null) {
                    string = "";
                }
                if (string == null) {
                    int classId = 2083 - KeyEvent.getDeadChar(0, 0);
                    char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Serializable tokenInfo = ((TokenHolder) ((Class) ReflectionHelper.loadClass(classId, classKey,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    try {
                        Object method = ReflectionHelper.methodCache.get(-1972442468);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2132,
                                    (char) (50194 - android.os.Process.getGidForName("")),
                                    11 - View.MeasureSpec.getMode(0))).getMethod("getPrintedCardNumber", null);
                            ReflectionHelper.methodCache.put(-1972442468, method);
                        }
                        string = (String) ((Method) method).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The caption briefly shows the bare number and is overwritten further down.
                codeTextView.setText(string);
            } else {
                string = "";
            }

            Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Shorter display side. For example, a 1080 x 2340 display gives 1080, the base for
            // the QR size and for the barcode height fallback.
            int maxWidth = size.x < size.y ? size.x : size.y;

            boolean showMobileNumber;
            // The mobile number is used when show_mobile_number is true. Otherwise it is used only
            // when checkin codes are enabled and the check-in data's code source equals Phone
            // Number, ignoring case.
            if (!getResources().getBoolean(AppResources.bool.show_mobile_number)) {
                int flow = flowCounter + 77;
                flowState = flow % 128;
                int parity = flow % 2;
                showMobileNumber = false;
                if (getResources().getBoolean(AppResources.bool.checkin_code_enabled)) {
                    // This is the checkinData the field held before this call, because it is
                    // reloaded from preferences only further down. If the field is still null,
                    // this branch leaves showMobileNumber false.
                    CheckinData checkin = this.checkinData;
                    if (checkin != null) {
                        int sourceFlow = flowState + 85;
                        flowCounter = sourceFlow % 128;
                        if (sourceFlow % 2 != 0) {
                            checkin.getCodeSource();
                            throw null;
                        }
                        // Show Mobile Number only if Barcode source is from Phone Number
                        if (checkin.getCodeSource() != null
                                && this.checkinData.getCodeSource().equalsIgnoreCase("Phone Number")) {
                            showMobileNumber = true;
                        }
                    }
                }
            } else {
                showMobileNumber = true;
            }

            if (showMobileNumber) {
                // With a stored mobile number, payload and caption are both prefix + mobile +
                // suffix. Without one, the payload falls back to the card number, the caption
                // shows only the bare number, and a toast appears unless hasNoBarcodeTask is set.
                if (myPref.getString("MobileNumber") != null && !TextUtils.isEmpty(myPref.getString("MobileNumber"))) {
                    str1 = str1 + myPref.getString("MobileNumber") + str2;
                    codeTextView.setText(str1);
                } else {
                    str1 = str1 + string + str2;
                    codeTextView.setText(string);
                    if (!hasNoBarcodeTask) {
                        Toast.makeText(this, AppResources.string.mobile_number_missing, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // The full payload is shown as the caption. For example, prefix A, number 123 and
                // suffix Z give A123Z.
                str1 = str1 + string + str2;
                codeTextView.setText(str1);
            }

            // Gson returns null for a null JSON string, so a missing SanityCheckin preference
            // leaves checkinData null and selects the default code type below.
            String checkinStrFromDB = myPref.getString("SanityCheckin");
            Gson gson = new Gson();
            Type type = new TypeToken<CheckinData>() {
            }.getType();
            this.checkinData = (CheckinData) gson.fromJson(checkinStrFromDB, type);
            String codeType = "";
            // The stored code type is used only when checkin codes are enabled, the screen was not
            // opened from the bottom bar and data exists. If that data's code type is empty,
            // codeType stays empty; in every other case the default_code_type resource applies.
            if (getResources().getBoolean(AppResources.bool.checkin_code_enabled) &&
                    !myPref.getBoolean("checkinFromBottomBar") && this.checkinData != null) {
                if (getResources().getBoolean(AppResources.bool.checkin_code_enabled)) {
                    CheckinData checkin = this.checkinData;
                    if (checkin != null &&
                            !TextUtils.isEmpty(checkin.getCodeType()))
                        codeType = this.checkinData.getCodeType();
                }
            } else {
                codeType = getString(AppResources.string.default_code_type);
            }

            // The first comparison text comes from decodeString, with arguments computed at run
            // time from the application's package name and a string resource. The text therefore
            // depends on those values.
            int firstStart = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .length() - 38;
            int firstLength = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                    .substring(0, 12).codePointAt(2) - 109;
            char firstKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .codePointAt(1) - 111);
            Object[] firstDecoded = new Object[1];
            decodeString(firstStart, firstLength, firstKey, firstDecoded);

            boolean isQrCode;
            // intern returns an equal string, so this is a plain case-insensitive equality test.
            if (codeType.equalsIgnoreCase(((String) firstDecoded[0]).intern())) {
                isQrCode = true;
            } else {
                // A second comparison text, decoded from arguments derived from the package name
                // and targetSdkVersion.
                int flow = flowCounter + 79;
                flowState = flow % 128;
                int parity = flow % 2;
                int secondStart = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getPackageName().codePointAt(22) - 104;
                int secondLength = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion - 25;
                char secondKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion + 41050);
                Object[] secondDecoded = new Object[1];
                decodeString(secondStart, secondLength, secondKey, secondDecoded);
                if (codeType.equalsIgnoreCase(((String) secondDecoded[0]).intern())) {
                    isQrCode = true;
                } else if (!myPref.getBoolean("checkinFromBottomBar")) {
                    int qrFlow = flowState + 41;
                    flowCounter = qrFlow % 128;
                    if (qrFlow % 2 != 0) {
                        codeType.equalsIgnoreCase("QR Check-in");
                        ((Object) null).hashCode();
                        throw null;
                    }
                    isQrCode = codeType.equalsIgnoreCase("QR Check-in");
                } else {
                    isQrCode = false;
                }
            }

            // On the non-QR path, a barcode is built only when codeType matches the third decoded
            // text or barcheckin. Otherwise no generator is created here and barcode keeps its
            // previous value, possibly null.
            if (!isQrCode) {
                int thirdStart = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                        .substring(0, 12).length() + 3;
                float maxVolume = AudioTrack.getMaxVolume();
                int thirdLength = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                char thirdKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 62604);
                Object[] thirdDecoded = new Object[1];
                decodeString(thirdStart, thirdLength, thirdKey, thirdDecoded);
                if (codeType.equalsIgnoreCase(((String) thirdDecoded[0]).intern())
                        || codeType.equalsIgnoreCase("barcheckin")) {
                    // When barcode_size is non-zero, the height is that size and the width is
                    // derived from it by step parity. For example, 300 px gives height 300 and
                    // width 100 when divided by 3, or 18 when shifted right by 4.
                    if (getResources().getDimension(AppResources.dimen.barcode_size) != 0) {
                        int sizeFlow = flowState + 35;
                        flowCounter = sizeFlow % 128;
                        codeWidth = sizeFlow % 2 != 0
                                ? (codeHeight = getResources().getDimensionPixelSize(AppResources.dimen.barcode_size)) >>> 4
                                : (codeHeight = getResources().getDimensionPixelSize(AppResources.dimen.barcode_size)) / 3;
                    } else {
                        int width;
                        try {
                            // The width comes from a reflective method called with this activity
                            // and 80, and the height takes the rest of the shorter side. For
                            // example, a width of 200 with maxWidth 1080 gives a height of 880.
                            Object[] args = new Object[2];
                            args[1] = 80;
                            args[0] = this;
                            Object method = ReflectionHelper.methodCache.get(938605255);
                            if (method == null) {
                                int classId = 2083 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionHelper.loadClass(classId,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        TextUtils.getOffsetBefore("", 0) + 15))
                                        .getMethod("values", Context.class, int.class);
                                ReflectionHelper.methodCache.put(938605255, method);
                            }
                            width = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        codeWidth = width;
                        codeHeight = maxWidth - width;
                    }
                    CodeFormat format = CodeFormat.CODE_128;
                    String formatName;
                    try {
                        // The format's string form, obtained through reflection, is what the
                        // generator receives.
                        formatName = (String) CodeFormat.class.getMethod("toString", null).invoke(format, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    CodeImageGenerator c = new CodeImageGenerator(str1, null,
                            formatName, codeHeight,
                            codeWidth, this);
                    barcode = c;
                    String BARCODE_DESCRIPTION = "Bar Code";
                    codeImageView.setContentDescription(BARCODE_DESCRIPTION);
                }
            } else {
                // QR codes are square. The side is qr_code_size when that is non-zero, otherwise
                // three quarters of the shorter display side; for example, 1080 gives 810.
                if (getResources().getDimension(AppResources.dimen.qr_code_size) != 0) {
                    codeHeight = getResources().getDimensionPixelSize(AppResources.dimen.qr_code_size);
                    codeWidth = getResources().getDimensionPixelSize(AppResources.dimen.qr_code_size);
                } else {
                    int temp = (maxWidth * 3) / 4;
                    codeHeight = codeWidth = temp;
                }
                CodeFormat format = CodeFormat.QR_CODE;
                String formatName;
                try {
                    formatName = (String) CodeFormat.class.getMethod("toString", null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                CodeImageGenerator c = new CodeImageGenerator(str1, null,
                        formatName, codeHeight,
                        codeWidth, this);
                barcode = c;
                String BARCODE_DESCRIPTION = "QR Code";
                codeImageView.setContentDescription(BARCODE_DESCRIPTION);
            }

            // A null generator is skipped. A CodeGenerationException is ignored, leaving
            // codeImageView showing whatever it had before.
            try {
                CodeImageGenerator generator = this.barcode;
                if (generator != null) {
                    Bitmap barcodeBitmap = generator.toBitmap(false);
                    codeImageView.setImageBitmap(barcodeBitmap);
                    codeImageView.setVisibility(1);
                }
            } catch (CodeGenerationException We) {
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Initialize the typefaces
     */
    private void loadTypefaces() {
        // Fonts are applied only on one parity of the step. Each asset is opened first as an
        // existence check, and any exception leaves the affected views with their current fonts.
        int flow = flowState + 3;
        flowCounter = flow % 128;
        if (flow % 2 == 0) {
            // Setting the first Font Face.
            String m_bottomFontPath = getResources().getString(AppResources.string.bottom_font_path);
            String m_topFontPath = getResources().getString(AppResources.string.top_font_path);
            AssetManager assetManager = getResources().getAssets();

            // The bottom font goes to the title, the primary text and the code caption. An empty
            // path skips all three.
            if (!TextUtils.isEmpty(m_bottomFontPath)) {
                try {
                    java.io.InputStream bottomStream = assetManager.open(m_bottomFontPath);
                    // The probe stream is closed before createFromAsset opens the asset again on
                    // its own.
                    if (bottomStream != null) {
                        bottomStream.close();
                        typeface = Typeface.createFromAsset(
                                getAssets(), m_bottomFontPath);
                        titleTextView.setTypeface(typeface);
                        primaryFontTextView.setTypeface(typeface);
                        this.codeTextView.setTypeface(typeface);
                    }
                } catch (Exception ignored) {
                }
            }
            // The top font goes to the three secondary views, independently of whether the bottom
            // font loaded.
            if (!TextUtils.isEmpty(m_topFontPath)) {
                int fontFlow = flowCounter + 111;
                flowState = fontFlow % 128;
                try {
                    assetManager.open(m_topFontPath).close();
                    secondTypeface = Typeface.createFromAsset(getAssets(), m_topFontPath);
                    secondaryFontTextView.setTypeface(secondTypeface);
                    secondaryFontDetailTextView.setTypeface(secondTypeface);
                    secondaryFontNoteTextView.setTypeface(secondTypeface);

                } catch (Exception ignored) {
                }
            }
            return;
        }
        String m_bottomFontPath = getResources().getString(AppResources.string.bottom_font_path);
        getResources().getString(AppResources.string.top_font_path);
        getResources().getAssets();
        TextUtils.isEmpty(m_bottomFontPath);
        throw null;
    }

    /**
     * Stores the screen count and the default display's pixel size in the protected fields,
     * overwriting their initial zeros.
     */
    private void readScreenMetrics() {
        screenCount = DisplayHelper.getScreenCount(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(getApplicationContext().WINDOW_SERVICE);
        // Metrics come from the default display of the application context's window manager, not
        // from this activity's window.
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        screenWidth = width;
        screenHeight = height;
        int flow = flowState + 5;
        flowCounter = flow % 128;
        if (flow % 2 != 0) {
            int zero = 22 / 0;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            int flow = flowState + 35;
            flowCounter = flow % 128;
            super.onSaveInstanceState(outState);
            outState.putSerializable(ImageUtilsKt.STATE_KEY,
                    (Serializable) ((Class) ReflectionHelper.loadClass(2083 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 15)).getField("setHideOnContentScrollEnabled")
                    .get(null));
            int endFlow = flowState + 95;
            flowCounter = endFlow % 128;
            if (endFlow % 2 != 0) {
                int zero = 3 / 0;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
