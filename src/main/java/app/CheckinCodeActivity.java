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

public class CheckinCodeActivity extends BaseActivity {
    public static HashMap<String, CheckinCodeActivity.ActivityEntry> valuesMap;
    private static char[] start;
    private static char gridWidth;
    public static boolean activeFlag;
    static String lastCheckinCode;
    private static int counterA;
    private static int counterB;
    private static int branchCounter;
    private static int branchSeed;
    Calendar startCalendar;
    String errorHome;
    String expirationTime;
    LinearLayout contentLayout;
    Date endDate;
    String printedCardNumber;
    boolean showToastError;
    private long autoInterval;
    private TextView actionView;
    private boolean isStoreInfoCheckin;
    private String errorMessage;
    private String contextValue;
    Calendar endCalendar;
    String checkinCode;
    boolean isReady = false;
    Boolean readyFlag = false;
    double parsedValue = 0.0;
    boolean suspended;
    final Handler handler;

    /**
     * Pairs a timer with an activity. Being an inner class, it takes the enclosing activity's
     * handler at construction, not one passed in.
     */
    public class ActivityEntry {
        private CheckinCodeActivity.CheckinTimer createRef;
        private Activity activity;
        Handler handler;

        private ActivityEntry(CheckinCodeActivity.CheckinTimer createVar, Activity activity) {
            this.createRef = createVar;
            this.activity = activity;
            this.handler = CheckinCodeActivity.this.handler;
        }
    }

    /**
     * Holds a title, activity name, duration and timer together. The values are stored as given,
     * without checks.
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
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            char[] alphabet = CheckinCodeActivity.start;
            Throwable error;
            decode: {
                if (alphabet != null) {
                    int step = counterB + 67;
                    // Both counters are always reduced modulo 128, so they stay in 0..127.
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
                            // The alphabet and the width below both use this cache key. The method
                            // is looked up once and reused for every char afterwards.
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
                char[] result = new char[length];
                int pairLength;
                // An odd length leaves the last char without a partner. It is only shifted by
                // offset, and pairing stops one short. For example, length 5 gives pairLength 4
                // and result[4] = input[4] - offset. pairLength is always even, so position + 1
                // below never goes past it.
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
                if (pairLength > 1) {
                    int step = counterB + 15;
                    counterA = step % 128;
                    int parity = step % 2;
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // Equal chars cannot be placed as two distinct grid cells, so both are
                        // only shifted by offset and the grid is not used.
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
                                // The branches below read the row and column fields of state. This
                                // method only writes them when shifting columns, so they must hold
                                // this pair's grid positions once this call returns.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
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
                                // A grid cell maps to the alphabet by row * width + column. With
                                // width 5, row 2 and column 3 give index 13, so the alphabet must
                                // cover rows * width cells.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // For two chars in the same row, each column moves one step left
                                // and wraps. Adding width before the modulo keeps the value
                                // non-negative. With width 5, column 0 becomes (0 + 5 - 1) % 5 =
                                // 4, and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else {
                                // Otherwise the chars form the corners of a rectangle: each keeps
                                // its own row and takes the other char's column.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    int loopStep = counterB + 53;
                    counterA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // The XOR runs after all substitution and over every index, including the
                    // unpaired last char and equal pairs. Moving it before the grid step would
                    // change which grid cells are looked up.
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Errors from reflective calls arrive wrapped, so the cause is thrown when present.
            // Callers then see the original exception rather than the wrapper.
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
        try {
            int ignored = 2 % 2;
            int step = branchSeed + 23;
            branchCounter = step % 128;
            int parity = step % 2;
            initReflection();
            Throwable error;
            setup: {
                long uptimeMillis = SystemClock.uptimeMillis();
                // The static holder field is created only while it is null. Later calls reuse the
                // same holder instead of building a new one.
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
                // Card data is read only when the holder has token info. Without it,
                // printedCardNumber keeps its previous value.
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
                        // Takes the token info fresh from the holder instead of reusing tokenInfo
                        // above, then stores its printed card number. The result may be null even
                        // though the first read was not.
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
                    // Unlike the steps above, a failure here skips the shared error path. The
                    // unwrapped cause is thrown straight to the outer catch.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                contextValue = storedValue;
                // Both calendars use the CalendarConfig time zone. endDate is a snapshot of
                // endCalendar taken at creation, so later changes to endCalendar do not move it.
                startCalendar = Calendar.getInstance(CalendarConfig.getInstance().getTimeZone());
                endDate = (endCalendar = Calendar.getInstance(CalendarConfig.getInstance().getTimeZone()))
                        .getTime();
                Intent intent = getIntent();
                // Missing extras fall back to defaults: null for strings, 0 for auto_interval, and
                // false for both flags.
                errorMessage = intent.getStringExtra("ErrorMessage");
                autoInterval = intent.getLongExtra("auto_interval", 0L);
                showToastError = intent.getBooleanExtra("toastErrorMessage", false);
                isStoreInfoCheckin = intent.getBooleanExtra("IsStoreInfoCheckin", false);
                checkinCode = intent.getStringExtra("checkincode");
                errorHome = intent.getStringExtra("errorhome");
                expirationTime = intent.getStringExtra("expiration_time");
                // The static copy is shared by every instance and is overwritten on each setup,
                // including with null when the extra is missing.
                lastCheckinCode = checkinCode;
                android.content.Context appContext = ContextProvider.getContext();
                Object storedCardNumber;
                try {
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
                // A missing stored card number forces isReady to false. A present one leaves
                // isReady as it was, which starts as false. readyFlag becomes true either way.
                if (storedCardNumber == null) {
                    isReady = false;
                }
                readyFlag = true;
                // Throws NumberFormatException if the resource text is not a number. The outer
                // catch rethrows it, so finishSetup is not reached.
                parsedValue = Double.parseDouble(getResources()
                        .getString(R.string.double_value));
                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicks only act when the view's current text equals the action label.
                        // Any other text is ignored.
                        if (((TextView) CheckinCodeActivity.dispatch(new Object[]{CheckinCodeActivity.this},
                                -1548561782, 1548561787, (int) System.currentTimeMillis())).getText().toString()
                                .equals(CheckinCodeActivity.this.getResources()
                                .getString(R.string.action_label))) {
                            CheckinCodeActivity.ActivityEntry activityEntry = CheckinCodeActivity.valuesMap.get(CheckinCodeActivity.access$2500(CheckinCodeActivity.this));
                            // If an entry exists, its timer is pointed at this instance and this
                            // handler before confirming. The action is still confirmed when no
                            // entry is found.
                            if (activityEntry != null) {
                                activityEntry.createRef.attachActivity(CheckinCodeActivity.this);
                                activityEntry.createRef.setHandler(CheckinCodeActivity.this.handler);
                            }
                            CheckinCodeActivity.this.onActionConfirmed();
                        }
                    }
                });
                finishSetup();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
