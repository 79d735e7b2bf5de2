/*
 * Runs a question-by-question survey screen. onCreate reads a Survey and a SurveyMessage from the
 * launching intent, wires the views and listeners, and then reaches advanceSurvey through dispatch
 * to show the first question. Each Next press turns the current view state into an Answer for
 * question questionIndex - 1, appends it to answers and advances again. Once questionIndex equals
 * the question count, SurveySubmitTask posts the collected answers in the background and closes
 * the screen. The two adapters draw rows from SparseBooleanArray fields shared with the click
 * listeners, and two callbacks, onFling and attachBaseContext, run reflective checks that compare
 * computed values and throw when they differ.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all survey progress in instance fields that the inner listeners, adapters and the submit
 * task read and write directly. The static fields feed the name builders and the flag counters
 * that many methods advance on entry. The package-private static accessors return private fields
 * to the inner classes, and dispatch returns two of them by target number.
 */
public class SurveyActivity extends Activity implements GestureDetector.OnGestureListener {
    /**
     * Character table read by decodeClassName, starting at the offset it is given; assigned by
     * initStatics during class loading.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character helper in decodeClassName;
     * assigned by initStatics.
     */
    private static long longKey;
    /**
     * Byte table stepped through by decodeMethodName, one delta per output character after the
     * first.
     */
    private static final byte[] encodedNames = {};
    private static final int keyA;
    private static int counterA;
    private static int counterB;
    /**
     * Byte table read by decodeName for its deltas. onFling and attachBaseContext also index it
     * directly to form the three byte arguments they pass to decodeName.
     */
    private static final byte[] encodedStrings;
    private static final int keyB;
    /**
     * flagA and flagB are counters kept in 0..127 by the % 128 updates found throughout the class.
     * Several methods branch on their parity, so the values depend on which methods ran before and
     * in what order.
     */
    private static int flagA;
    private static int flagB;
    /**
     * Applied to every byte by decodeString; it is assigned in the static block after initStatics
     * has run.
     */
    private static byte xorKey;

    /**
     * Created in SurveySubmitTask.onPreExecute through setProgressDialog and read back through
     * dispatch with target 0; it stays null until a submission uses it.
     */
    private ProgressDialog progressDialog;

    /**
     * Replaced in onCreate by the surveyDetails extra; every question lookup in this class goes
     * through survey.getQuestions() by index.
     */
    private Survey survey;
    /**
     * Replaced in onCreate by the surveyMessage extra; its code is passed to a helper when the
     * screen is closed or backed out of.
     */
    private SurveyMessage surveyMessage;
    private Button nextButton;
    private ListView checkableList;
    private ListView selectionList;
    private ImageView closeButton;
    TextView counterView;
    TextView questionView;
    TextView progressView;
    TextView hintView;
    TextView valueView;
    /**
     * Values of the current scale question's items, indexed by arc position; rebuilt by showScale
     * for each scale question.
     */
    private String[] itemValues;
    EditText openAnswerView;
    ScaleArcView seekArc;
    /**
     * Per-row flags for the single-select list. A true flag is drawn as an unchosen row and false
     * as the chosen row, see SingleSelectAdapter.getView.
     */
    SparseBooleanArray checkedStates;
    /**
     * The multi-select list's checked positions, taken on each click; SelectionAdapter draws rows
     * with true as chosen.
     */
    SparseBooleanArray selectedPositions;
    SingleSelectAdapter multiAdapter;
    SelectionAdapter answersAdapter;
    RelativeLayout layoutC;
    RelativeLayout layoutD;
    RelativeLayout layoutE;
    RelativeLayout layoutF;
    Dialog dialog;
    /**
     * Set from a reflective helper in onCreate; together with isTablet it picks dialog over
     * progressDialog while a submission runs.
     */
    boolean canShowDialog;
    boolean notApplicableAllowed;
    /**
     * Last arc position reported for a scale question; the Next handler maps it back to an item
     * value and the fling handler restores it.
     */
    int selectedIndex = 0;
    /**
     * Row picked in the single-select list, or -1 when none is picked; reset to -1 after its
     * answer is stored.
     */
    int selectedItem = -1;
    int questionCount;
    /**
     * Index of the next question to show. While a question is on screen it is one past that
     * question, so the handlers read question questionIndex - 1.
     */
    int questionIndex = 0;
    /**
     * firstItemLabel and lastItemLabel are captions shown under the arc at the first selectable
     * position and at the last position; showScale sets each only when that item has a label.
     */
    String firstItemLabel;
    String lastItemLabel;
    /**
     * Highest arc position, the scale item count minus one.
     */
    int lastIndex;
    /**
     * Arc position at which firstItemLabel is shown: 1 when a not-applicable item takes position
     * 0, otherwise 0.
     */
    int selectionMode;
    TextView selectedLabelView;
    boolean isTablet;
    /**
     * Holds the running SurveySubmitTask; set back to null when the task finishes or is cancelled.
     */
    AsyncTask<?, ?, ?> loadTask = null;
    /**
     * Set false when the arc reaches the last position and that item has no label; the next Next
     * press then resets the arc.
     */
    boolean hasLabel = true;
    View.OnTouchListener touchListener;
    private GestureDetector gestureDetector;
    /**
     * Answers in the order the questions were left; SurveySubmitTask sends the whole list at once.
     */
    List<Answer> answers;

    static {
        keyA = 186;
        counterA = 0;
        counterB = 1;
        encodedStrings = new byte[] {};
        keyB = 205;
        flagA = 0;
        flagB = 1;
        // Fills encodedChars and longKey before any of the name builders can read them.
        initStatics();
        xorKey = -3;
        // flagB was just set to 1, so this stores (1 + 43) % 128 = 44, an even value, and the
        // branch below is skipped while the class loads.
        flagA = (flagB + 43) % 128;
        if (flagA % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Routes to a field reader or to the survey step, selected by mixing the three numbers.
    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        int notOffset = ~offset;
        int notNoise = ~noise;
        // The weighted bitwise terms cancel for every input, leaving target = selector + offset
        // with int wraparound; noise has no effect on the route. This was checked on all eight bit
        // combinations, for example selector bit 1 and offset bit 0 give 319 + 318 - 636 = 1.
        int target = selector * 319 + offset * -317 + (~(~selector | noise) | notOffset) * -318 + (~(notOffset | noise) | ~(notNoise | selector | offset)) * 318 + (~(selector | offset | noise) | ~(notOffset | notNoise | selector)) * 318;
        // Target 1 returns gestureDetector, target 2 runs advanceSurvey and returns null, and
        // every other target returns progressDialog. Example: -1593710297 + 1593710299 = 2, so the
        // calls in onCreate, showNextQuestion and nextQuestion run advanceSurvey whatever their
        // noise value is.
        return target != 1 ? (target != 2 ? progressDialogOf(args) : advanceSurvey(args)) : gestureDetectorOf(args);
    }

    // Base64-decodes the text, reverses it and xors every byte with xorKey.
    private void decodeString(String encoded, Object[] out) {
        flagA = (flagB + 57) % 128;
        int parity = flagA % 2;
        // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes decode throw
        // IllegalArgumentException, which leaves out[0] unset.
        byte[] raw = Base64.decode(encoded, 0);
        byte[] decoded = new byte[raw.length];
        int index = 0;

        while (index < raw.length) {
            // Reverses the byte order while xoring each byte. Example: raw bytes r0, r1, r2 give
            // r2 ^ xorKey, r1 ^ xorKey, r0 ^ xorKey.
            decoded[index] = (byte)(raw[raw.length - index - 1] ^ xorKey);
            ++index;
        }

        // The result is read as UTF-8, so a multi-byte sequence becomes one character and the text
        // can be shorter than the byte array.
        String text = new String(decoded, StandardCharsets.UTF_8);
        flagA = (flagB + 117) % 128;
        int parity2 = flagA % 2;
        if (parity2 != 0) {
            int trap = 61 / 0;
            out[0] = text;
        } else {
            out[0] = text;
        }

    }

    /**
     * Writes the private progressDialog field for SurveySubmitTask and returns the same dialog, so
     * the caller can use it directly.
     */
    static ProgressDialog setProgressDialog(SurveyActivity activity, ProgressDialog progressDialog) {
        flagA = (flagB + 53) % 128;
        int parity = flagA % 2;
        activity.progressDialog = progressDialog;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return progressDialog;
    }

    /**
     * Returns the multi-select list to SelectionListener and to the Next handler, which both read
     * its checked positions.
     */
    static ListView getSelectionList(SurveyActivity activity) {
        int current = flagA;
        flagB = (current + 47) % 128;
        int parity = flagB % 2;
        ListView list = activity.selectionList;
        if (parity == 0) {
            int trap = 57 / 0;
        }
        flagB = (current + 109) % 128;
        if (flagB % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Returns the Next button to the list listeners and the text watcher, which enable or disable
     * it and recolor it.
     */
    static Button getNextButton(SurveyActivity activity) {
        int current = flagA;
        flagB = (current + 57) % 128;
        int parity = flagB % 2;
        Button button = activity.nextButton;
        flagB = (current + 9) % 128;
        if (flagB % 2 == 0) {
            throw null;
        }
        return button;
    }

    /**
     * Returns the single-select list so CheckableItemClickListener can count its rows.
     */
    static ListView getCheckableList(SurveyActivity activity) {
        flagB = (flagA + 3) % 128;
        int parity = flagB % 2;
        ListView list = activity.checkableList;
        flagA = (flagB + 107) % 128;
        if (flagA % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    /**
     * Route for every dispatch target other than 1 and 2. args[0] must be a SurveyActivity; its
     * progressDialog is returned, and it is null until onPreExecute has created one.
     */
    private static Object progressDialogOf(Object[] args) {
        SurveyActivity activity = (SurveyActivity) args[0];
        flagB = (flagA + 79) % 128;
        int parity = flagB % 2;
        ProgressDialog result = activity.progressDialog;
        if (parity == 0) {
            throw null;
        } else {
            return result;
        }
    }

    /**
     * Gives the listeners and the submit task the survey read from the intent.
     */
    static Survey getSurvey(SurveyActivity activity) {
        flagA = (flagB + 29) % 128;
        int parity = flagA % 2;
        Survey result = activity.survey;
        if (parity != 0) {
            int trap = 69 / 0;
        }
        return result;
    }

    /**
     * Route for dispatch target 1: returns the detector that onCreate built around a
     * SwipeGestureListener.
     */
    private static Object gestureDetectorOf(Object[] args) {
        SurveyActivity activity = (SurveyActivity) args[0];
        flagB = (flagA + 25) % 128;
        int parity = flagB % 2;
        GestureDetector result = activity.gestureDetector;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            return result;
        }
    }

    /**
     * Called by the Next handler after the answer for the current question is stored. The dispatch
     * target is -1593710297 + 1593710299 = 2, so advanceSurvey runs; the noise argument built from
     * targetSdkVersion does not change the route.
     */
    static void showNextQuestion(SurveyActivity activity) {
        try {
            flagB = (flagA + 51) % 128;
            int parity = flagB % 2;
            dispatch(new Object[] { activity }, -1593710297, 1593710299, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1534445729);
            flagA = (flagB + 89) % 128;
            if (flagA % 2 != 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Gives the arc listener and the Next handler the value strings of the current scale question.
     */
    static String[] getItemValues(SurveyActivity activity) {
        flagB = (flagA + 33) % 128;
        int parity = flagB % 2;
        String[] values = activity.itemValues;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return values;
    }

    /**
     * Gives the close-button handler the message whose code it passes on.
     */
    static SurveyMessage getSurveyMessage(SurveyActivity activity) {
        flagB = (flagA + 53) % 128;
        int parity = flagB % 2;
        SurveyMessage message = activity.surveyMessage;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return message;
    }

    // Decodes a name from encodedChars through reflectively loaded helpers.
    private static void decodeClassName(int offset, char key, int length, Object[] out) {
        try {
            // counter.index is the loop position for both passes; the third helper receives the
            // counter object twice.
            Counter counter = new Counter();
            long[] decoded = new long[length];
            counter.index = 0;
            counterA = (counterB + 69) % 128;
            int parity = counterA % 2;
            // First pass: each encoded character becomes a long through two cached helpers, then
            // the third helper is called with the counter. The loop ends only if that call moves
            // counter.index forward, since nothing else here changes it.
            while (counter.index < length) {
                counterA = (counterB + 121) % 128;
                int parity2 = counterA % 2;
                int position = counter.index;
                char encoded = encodedChars[offset + counter.index];
                Throwable failure;
                failed: {
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Lookups are cached in ReflectionCache.methods under a fixed int key, so
                        // the class load and getMethod below run only on the first pass through
                        // this code.
                        Object method = ReflectionCache.methods.get(-1491382320);
                        if (method == null) {
                            int ownerStart = 36 - TextUtils.getCapsMode("", 0, 0);
                            char ownerKey = (char) (TextUtils.indexOf("", '0') + 22317);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(ownerStart, ownerKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 40))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(-1491382320, method);
                        }
                        // The helper is static: it is invoked with a null receiver, and its boxed
                        // Long result is unboxed here.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    long index = counter.index;
                    long seed = longKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        // The arguments are the mixed value, the position, longKey and the key
                        // character widened to int; the result becomes the decoded value for this
                        // position.
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-72024193);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(378 - TextUtils.getTrimmedLength(""),
                                    (char) (View.MeasureSpec.getMode(0) + 37192),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-72024193, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Stored at the position read before the helpers ran, so the slot written does
                    // not depend on what the helpers do with the counter.
                    decoded[position] = value;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.methods.get(-1518503679);
                        if (method == null) {
                            int ownerStart = 183 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            float distance = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(ownerStart,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1696),
                                    13 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1518503679, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the failure handling below; control gets there only when
                        // one of the three helper calls threw.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflection wraps a helper's own exception in InvocationTargetException, so the
                // cause is thrown when there is one, otherwise the reflective error itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Second pass: each long is narrowed to a char, keeping its low 16 bits, and the
            // counter is moved by the same third helper.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                counterB = (counterA + 57) % 128;
                int parity3 = counterB % 2;
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(-1518503679);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(183 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (TextUtils.getOffsetAfter("", 0) + 1695),
                                13 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The name is returned through out[0]; any Throwable from the reflective calls leaves
            // this method unchecked through rethrow.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs from the static block before xorKey is assigned; sets the char table and the long key
     * that decodeClassName reads.
     */
    static void initStatics() {
        encodedChars = new char[] {};
        longKey = -391665363687243944L;
    }

    /**
     * Builds the screen, reads the survey from the intent, runs two reflective setup calls, wires
     * every listener and shows the first question. The order matters: the listeners and
     * advanceSurvey read fields that are assigned earlier in this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView,
            // because the platform throws if the content view is already set.
            requestWindowFeature(1);
            this.setContentView(R.layout.activity_survey);
            // These fresh objects are replaced below by the intent extras; answers is the list
            // that the Next handler fills.
            this.survey = new Survey();
            this.answers = new ArrayList<>();
            this.surveyMessage = new SurveyMessage();
            this.counterView = (TextView)this.findViewById(R.id.question_number);
            this.questionView = (TextView)this.findViewById(R.id.question_title);
            this.progressView = (TextView)this.findViewById(R.id.question_total);
            this.nextButton = (Button)this.findViewById(R.id.next_button);
            this.closeButton = (ImageView)this.findViewById(R.id.close_button);
            this.hintView = (TextView)this.findViewById(R.id.hint_text);
            this.layoutE = (RelativeLayout)this.findViewById(R.id.scale_layout);
            // The list and answer-panel views are looked up inside answer_container rather than in
            // the whole window.
            View container = this.findViewById(R.id.answer_container);
            this.checkableList = (ListView)container.findViewById(R.id.single_select_list);
            // Mode 1 is ListView.CHOICE_MODE_SINGLE.
            this.checkableList.setChoiceMode(1);
            this.layoutD = (RelativeLayout)container.findViewById(R.id.open_response_layout);
            this.openAnswerView = (EditText)container.findViewById(R.id.open_response_input);
            this.layoutF = (RelativeLayout)container.findViewById(R.id.single_select_layout);
            this.layoutC = (RelativeLayout)container.findViewById(R.id.multi_select_layout);
            this.selectionList = (ListView)container.findViewById(R.id.multi_select_list);
            this.seekArc = (ScaleArcView)this.findViewById(R.id.scale_arc);
            this.selectedLabelView = (TextView)this.findViewById(R.id.scale_label);
            // getExtras() returns null when the intent has no extras, so the launching intent must
            // carry surveyDetails and surveyMessage of these types, or this line or the cast
            // throws.
            this.survey = (Survey)this.getIntent().getExtras().get("surveyDetails");
            this.surveyMessage = (SurveyMessage)this.getIntent().getExtras().get("surveyMessage");
            this.valueView = (TextView)this.findViewById(R.id.scale_value);
            // Arc color -1 is opaque white as an ARGB int. bringToFront raises the arc above its
            // siblings in drawing order.
            this.seekArc.setArcWidth(21);
            this.seekArc.setArcColor(-1);
            this.seekArc.bringToFront();
            this.seekArc.setDuplicateParentStateEnabled(false);
            // The detector reports to SwipeGestureListener, not to the activity's own
            // OnGestureListener methods.
            this.gestureDetector = new GestureDetector(this, new SwipeGestureListener());
            this.touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // The dispatch target is -182563600 + 182563601 = 1, so this fetches
                    // gestureDetector and returns whether it consumed the event.
                    return ((GestureDetector)dispatch(new Object[] { SurveyActivity.this }, -182563600, 182563601, (int)System.currentTimeMillis())).onTouchEvent(event);
                }
            };
            // Feeds every arc touch to the detector but returns false, so the arc's own touch
            // handling still runs after it.
            this.seekArc.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    ((GestureDetector)dispatch(new Object[] { SurveyActivity.this }, -182563600, 182563601, (int)System.currentTimeMillis())).onTouchEvent(event);
                    return false;
                }
            });
            Throwable failure;
            failed: {
                boolean allowed;
                try {
                    // A static helper receives the activity, and its Boolean result becomes
                    // canShowDialog. A failure jumps to failed and is rethrown after it is
                    // unwrapped.
                    Object[] args = {this};
                    Object method = ReflectionCache.methods.get(502519731);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2083 - Color.red(0), (char) (TextUtils.indexOf("", '0') + 1),
                                15 - (android.os.Process.myTid() >> 22))).getMethod("access001", Activity.class);
                        ReflectionCache.methods.put(502519731, method);
                    }
                    allowed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                this.canShowDialog = allowed;
                // is_tablet is a boolean resource, so its value can differ with the device
                // configuration.
                this.isTablet = this.getResources().getBoolean(R.bool.is_tablet);
                Dialog loadingDialog;
                try {
                    // A second helper receives the activity as a Context and returns the Dialog
                    // that SurveySubmitTask shows on tablets when canShowDialog is true.
                    Object[] args = {this};
                    Object method = ReflectionCache.methods.get(1466409646);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2083 - (android.os.Process.myPid() >> 22),
                                (char) (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                                .getMethod("", Context.class);
                        ReflectionCache.methods.put(1466409646, method);
                    }
                    loadingDialog = (Dialog) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                this.dialog = loadingDialog;
                this.seekArc.setOnSeekArcChangeListener(new ScaleArcView.OnArcChangeListener() {
                    @Override
                    public void onProgressChanged(ScaleArcView arcView, int progress, boolean fromUser) {
                        // Each arc move stores the position as selectedIndex and shows itemValues
                        // at that position, so the arc must never report a position past
                        // lastIndex.
                        SurveyActivity.this.selectedIndex = progress;
                        SurveyActivity.this.valueView.setText(getItemValues(SurveyActivity.this)[SurveyActivity.this.selectedIndex]);
                        // The first caption appears at selectionMode only when that item's value
                        // is not empty. Example: with a not-applicable item selectionMode is 1, so
                        // position 1 shows firstItemLabel, while position 0 falls through and
                        // clears the caption unless 0 is also lastIndex.
                        if (progress == SurveyActivity.this.selectionMode && !getItemValues(SurveyActivity.this)[SurveyActivity.this.selectedIndex].equals("")) {
                            if (SurveyActivity.this.firstItemLabel != null) {
                                SurveyActivity.this.selectedLabelView.setText(SurveyActivity.this.firstItemLabel);
                            } else {
                                SurveyActivity.this.selectedLabelView.setText("");
                            }
                        } else if (progress == SurveyActivity.this.lastIndex) {
                            if (SurveyActivity.this.lastItemLabel != null) {
                                SurveyActivity.this.selectedLabelView.setText(SurveyActivity.this.lastItemLabel);
                            } else {
                                SurveyActivity.this.hasLabel = false;
                                SurveyActivity.this.selectedLabelView.setText("");
                            }
                        } else {
                            SurveyActivity.this.selectedLabelView.setText("");
                        }

                    }
                });
                // Mode 2 is ListView.CHOICE_MODE_MULTIPLE, so getCheckedItemPositions tracks
                // several checked rows.
                this.selectionList.setChoiceMode(2);
                // questionCount is fixed for the life of the screen; advanceSurvey compares
                // questionIndex against it.
                this.questionCount = this.survey.getQuestions().size();
                this.checkedStates = new SparseBooleanArray();
                // The dispatch target is -1593710297 + 1593710299 = 2, so advanceSurvey shows
                // question 0 and moves questionIndex to 1; the noise term does not affect the
                // route.
                dispatch(new Object[] { this }, -1593710297, 1593710299, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1534445729);
                this.checkableList.setOnItemClickListener(new CheckableItemClickListener());
                this.selectedPositions = new SparseBooleanArray();
                this.selectionList.setOnItemClickListener(new SelectionListener());
                // Shows the total after a prefix string, for example the prefix followed by 5 for
                // a five-question survey.
                this.progressView.setText(" " + this.getResources().getString(R.string.question_total_prefix) + " " + this.survey.getQuestions().size());
                this.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // finish() only asks for the activity to close, so the code below
                            // still runs in this call.
                            SurveyActivity.this.finish();
                            Context applicationContext = SurveyActivity.this.getApplicationContext();
                            String code = String.valueOf(getSurveyMessage(SurveyActivity.this).getCode());
                            try {
                                // A helper named create receives the application context, the key
                                // surveyMessageCode and the message code as a string;
                                // onBackPressed makes the same call.
                                Object[] args = {applicationContext, "surveyMessageCode", code};
                                Object method = ReflectionCache.methods.get(430135304);
                                if (method == null) {
                                    int ownerStart = TextUtils.indexOf("", '0', 0, 0) + 2084;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(ownerStart,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 15))
                                            .getMethod("create", Context.class, String.class, String.class);
                                    ReflectionCache.methods.put(430135304, method);
                                }
                                ((Method) method).invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    // Same unchecked rethrow as the outer class's rethrow, kept inside this
                    // listener.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                this.nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            TextView title = SurveyActivity.this.questionView;
                            int position = 0;
                            // Scrolls the title back to its origin so the next question's title
                            // starts unscrolled.
                            title.setScrollX(0);
                            SurveyActivity.this.questionView.setScrollY(0);
                            SurveyActivity.this.selectedLabelView.setText("");
                            // hasLabel false means the arc last reached a position without a
                            // caption, so the arc is put back to position 0 in white before the
                            // next question.
                            if (!SurveyActivity.this.hasLabel) {
                                SurveyActivity.this.seekArc.setStartAngle(0);
                                SurveyActivity.this.seekArc.setArcColor(-1);
                                SurveyActivity.this.seekArc.setProgress(0);
                            }

                            View currentFocus = SurveyActivity.this.getCurrentFocus();
                            Context applicationContext = SurveyActivity.this.getApplicationContext();
                            try {
                                // A helper named values receives the focused view, which can be
                                // null, and the application context.
                                Object[] args = {currentFocus, applicationContext};
                                Object method = ReflectionCache.methods.get(-1452735252);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 2084,
                                            (char) (android.os.Process.myTid() >> 22), 15 - Color.alpha(0)))
                                            .getMethod("values", View.class, Context.class);
                                    ReflectionCache.methods.put(-1452735252, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // questionIndex already points past the displayed question, so the
                            // answer belongs to question questionIndex - 1. The type string picks
                            // one of four branches; a question of any other type gets no answer.
                            if (((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getQuestionType().equals("MULTI_SELECT")) {
                                Answer answer = new Answer();
                                // Every row is visited, but only checked rows add an item.
                                // Example: four rows with rows 1 and 3 checked add the code, value
                                // and label of items 1 and 3, in that order.
                                int count = getSelectionList(SurveyActivity.this).getCount();
                                SparseBooleanArray checkedPositions = getSelectionList(SurveyActivity.this).getCheckedItemPositions();
                                List<SelectedItem> items = new ArrayList<>();
                                for (; position < count; position++) {
                                    SelectedItem item = new SelectedItem();
                                    if (checkedPositions.get(position)) {
                                        item.setCode(((QuestionItem)((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getItems().get(position)).getCode());
                                        item.setValue(((QuestionItem)((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getItems().get(position)).getValue());
                                        item.setLabel(((QuestionItem)((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getItems().get(position)).getLabel());
                                        items.add(item);
                                    }
                                }

                                answer.setQuestionCode(((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getCode());
                                answer.setSelectedItems(items);
                                // A multi-select answer is stored even when no row is checked; it
                                // then carries an empty item list.
                                SurveyActivity.this.answers.add(answer);
                            } else if (((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getQuestionType().equals("SINGLE_SELECT")) {
                                Answer answer = new Answer();
                                List<SelectedItem> items = new ArrayList<>();
                                // With no row picked (selectedItem is -1) no answer is stored for
                                // this single-select question.
                                if (SurveyActivity.this.selectedItem >= 0) {
                                    // A picked item with an empty value counts as not applicable
                                    // when the question allows it; that answer then carries no
                                    // item list.
                                    if (((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).isNotApplicableAllowed() && ((QuestionItem)((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getItems().get(SurveyActivity.this.selectedItem)).getValue().equals("")) {
                                        answer.setNotApplicable(true);
                                    } else {
                                        SelectedItem item = new SelectedItem();
                                        item.setCode(((QuestionItem)((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getItems().get(SurveyActivity.this.selectedItem)).getCode());
                                        item.setValue(((QuestionItem)((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getItems().get(SurveyActivity.this.selectedItem)).getValue());
                                        item.setLabel(((QuestionItem)((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getItems().get(SurveyActivity.this.selectedItem)).getLabel());
                                        items.add(item);
                                    }

                                    answer.setQuestionCode(((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getCode());
                                    if (!answer.isNotApplicable()) {
                                        answer.setSelectedItems(items);
                                    }

                                    SurveyActivity.this.answers.add(answer);
                                    // Reset so the next single-select question starts with nothing
                                    // picked.
                                    SurveyActivity.this.selectedItem = -1;
                                }
                            } else if (((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getQuestionType().equals("OPEN_RESPONSE")) {
                                Answer answer = new Answer();
                                answer.setQuestionCode(((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getCode());
                                // The text is stored as typed, including surrounding spaces; the
                                // field is then emptied for the next open question.
                                answer.setText(SurveyActivity.this.openAnswerView.getText().toString());
                                SurveyActivity.this.answers.add(answer);
                                SurveyActivity.this.openAnswerView.setText("");
                            } else if (((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getQuestionType().equals("SCALE")) {
                                Answer answer = new Answer();
                                answer.setQuestionCode(((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getCode());
                                List<SelectedItem> items = new ArrayList<>();
                                // Position 0 means not applicable when the question allows it.
                                // Otherwise every item whose value equals
                                // itemValues[selectedIndex] is added, so duplicate values add
                                // several items. Example: values "", "1", "2", "3" with
                                // selectedIndex 2 add the item whose value is "2".
                                if (((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).isNotApplicableAllowed() && SurveyActivity.this.selectedIndex == 0) {
                                    answer.setNotApplicable(true);
                                } else {
                                    for (int itemIndex = 0; itemIndex < ((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getItems().size(); ++itemIndex) {
                                        SelectedItem item = new SelectedItem();
                                        if (((QuestionItem)((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getItems().get(itemIndex)).getValue().equals(getItemValues(SurveyActivity.this)[SurveyActivity.this.selectedIndex])) {
                                            item.setCode(((QuestionItem)((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getItems().get(itemIndex)).getCode());
                                            item.setValue(((QuestionItem)((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).getItems().get(itemIndex)).getValue());
                                            // The arc goes back to position 0 on a match, so the
                                            // next scale question starts there.
                                            SurveyActivity.this.seekArc.setProgress(0);
                                            items.add(item);
                                        }
                                    }
                                }

                                // Scale answers always get a list, which is empty when the answer
                                // is not applicable or no value matched.
                                answer.setSelectedItems(items);
                                SurveyActivity.this.answers.add(answer);
                            }

                            // Shows the next question, or starts the submission once the last
                            // question has been answered.
                            showNextQuestion(SurveyActivity.this);
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                this.openAnswerView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        // Non-blank text enables Next. Blank text disables it only for required
                        // questions and enables it otherwise. Example: a field holding two spaces
                        // trims to length 0, so a required question keeps Next disabled.
                        if (text.toString().trim().length() > 0) {
                            getNextButton(SurveyActivity.this).setEnabled(true);
                            getNextButton(SurveyActivity.this).setBackgroundColor(SurveyActivity.this.getResources().getColor(R.color.accent));
                            getNextButton(SurveyActivity.this).setTextColor(SurveyActivity.this.getResources().getColor(R.color.text_on_accent));
                        } else if (((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).isRequired()) {
                            getNextButton(SurveyActivity.this).setEnabled(false);
                            getNextButton(SurveyActivity.this).setBackgroundColor(SurveyActivity.this.getResources().getColor(R.color.disabled));
                            getNextButton(SurveyActivity.this).setTextColor(SurveyActivity.this.getResources().getColor(R.color.text_on_accent));
                        } else {
                            getNextButton(SurveyActivity.this).setEnabled(true);
                            getNextButton(SurveyActivity.this).setBackgroundColor(SurveyActivity.this.getResources().getColor(R.color.accent));
                            getNextButton(SurveyActivity.this).setTextColor(SurveyActivity.this.getResources().getColor(R.color.text_on_accent));
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }
                });
                flagB = (flagA + 105) % 128;
                if (flagB % 2 == 0) {
                    int trap = 63 / 0;
                }
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static Object advanceSurvey(Object[] args) {
        SurveyActivity activity = (SurveyActivity)args[0];
        // Reached only through dispatch target 2, with args[0] the activity whose survey is shown.
        int count = activity.questionCount;
        if (count > 0) {
            flagB = (flagA + 83) % 128;
            if (flagB % 2 == 0) {
                int index = activity.questionIndex;
                throw null;
            }
            // While questions remain, this shows question questionIndex, picks its view by type
            // and then increments the index, so the handlers address it as questionIndex - 1.
            int index = activity.questionIndex;
            if (index < count) {
                // updateQuestion runs before the view is filled, so the counter and the button
                // state belong to the question being shown.
                activity.updateQuestion(index);
                String questionType = ((Question)activity.survey.getQuestions().get(activity.questionIndex)).getQuestionType();
                if (questionType.equals("SINGLE_SELECT")) {
                    flagB = (flagA + 65) % 128;
                    int parity = flagB % 2;
                    activity.showCheckableList(activity.questionIndex);
                } else if (questionType.equals("MULTI_SELECT")) {
                    activity.showListSelection(activity.questionIndex);
                } else if (questionType.equals("OPEN_RESPONSE")) {
                    activity.showOpenResponse(activity.questionIndex);
                } else if (questionType.equals("SCALE")) {
                    activity.showScale(activity.questionIndex);
                }

                // Example with three questions: onCreate shows question 0 and leaves the index at
                // 1. Each Next press stores one answer and moves on, until the press on question 2
                // finds the index equal to 3 and reaches the submit branch.
                activity.questionIndex++;
                flagA = (flagB + 25) % 128;
                int parity = flagA % 2;
                return null;
            }
        }

        // With zero questions this branch runs straight from onCreate and submits an empty answer
        // list.
        if (activity.questionIndex == count) {
            // execute runs onPreExecute on the calling thread and doInBackground on a background
            // thread.
            activity.loadTask = activity.new SurveySubmitTask().execute(new Void[0]);
        }

        return null;
    }

    /**
     * Shows the single-select panel and hides the others. The height assigned to question_layout
     * is in pixels, since LayoutParams take pixel values.
     */
    private void showCheckableList(int index) {
        ((RelativeLayout)this.findViewById(R.id.question_layout)).getLayoutParams().height = 280;
        ((RelativeLayout)this.findViewById(R.id.multi_select_hint)).setVisibility(View.GONE);
        this.layoutE.setVisibility(View.GONE);
        this.layoutC.setVisibility(View.GONE);
        this.layoutF.setVisibility(View.VISIBLE);
        this.layoutD.setVisibility(View.GONE);
        this.hintView.setVisibility(View.GONE);
        this.questionView.setText(((Question)this.survey.getQuestions().get(index)).getTitle());
        this.questionView.setMovementMethod(new ScrollingMovementMethod());
        // Clearing drops the flags of the previous question; then each row is set true, which
        // SingleSelectAdapter draws as unchosen. Example: three items give {0: true, 1: true, 2:
        // true}.
        this.checkedStates.clear();
        flagB = (flagA + 45) % 128;
        int parity = flagB % 2;

        for(int item = 0; item < ((Question)this.survey.getQuestions().get(index)).getItems().size(); ++item) {
            ((QuestionItem)((Question)this.survey.getQuestions().get(index)).getItems().get(item)).getValue();
            boolean checked = this.checkedStates.get(item, false);
            this.checkedStates.put(item, !checked);
        }

        // A new adapter is made for each question because it holds the question index;
        // setCheckedStates also redraws the list.
        this.multiAdapter = new SingleSelectAdapter(this, this.survey, index);
        this.multiAdapter.setCheckedStates(this.checkedStates);
        this.checkableList.setAdapter(this.multiAdapter);
        this.multiAdapter.notifyDataSetChanged();
        flagB = (flagA + 81) % 128;
        if (flagB % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Shows the multi-select panel with its hint and a shorter title area than the other panels.
     */
    private void showListSelection(int index) {
        ((RelativeLayout)this.findViewById(R.id.question_layout)).getLayoutParams().height = 200;
        ((RelativeLayout)this.findViewById(R.id.multi_select_hint)).setVisibility(View.VISIBLE);
        this.layoutE.setVisibility(View.GONE);
        this.layoutC.setVisibility(View.VISIBLE);
        this.layoutF.setVisibility(View.GONE);
        this.layoutD.setVisibility(View.GONE);
        this.hintView.setVisibility(View.VISIBLE);
        this.questionView.setText(((Question)this.survey.getQuestions().get(index)).getTitle());
        this.questionView.setMovementMethod(new ScrollingMovementMethod());
        this.answersAdapter = new SelectionAdapter(this.getApplicationContext(), this.survey, index);
        this.selectionList.setAdapter(this.answersAdapter);
        this.answersAdapter.notifyDataSetChanged();
        flagA = (flagB + 7) % 128;
        int parity = flagA % 2;
    }

    /**
     * Shows only the text-entry panel; the Next handler emptied the field after the previous open
     * answer.
     */
    private void showOpenResponse(int index) {
        ((RelativeLayout)this.findViewById(R.id.question_layout)).getLayoutParams().height = 280;
        ((RelativeLayout)this.findViewById(R.id.multi_select_hint)).setVisibility(View.GONE);
        this.layoutE.setVisibility(View.GONE);
        this.layoutC.setVisibility(View.GONE);
        this.layoutF.setVisibility(View.GONE);
        this.hintView.setVisibility(View.GONE);
        this.layoutD.setVisibility(View.VISIBLE);
        this.questionView.setText(((Question)this.survey.getQuestions().get(index)).getTitle());
        this.questionView.setMovementMethod(new ScrollingMovementMethod());
        flagB = (flagA + 61) % 128;
        if (flagB % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the 1-based counter, and the button label and state for the question at index; the last
     * question gets the submit label.
     */
    private void updateQuestion(int index) {
        this.counterView.setText(String.valueOf(index + 1));
        // Example: with 5 questions, indexes 0 to 3 get the next label and index 4 gets the submit
        // label.
        if (index + 1 < this.questionCount) {
            this.nextButton.setText(this.getResources().getString(R.string.next));
            // Required questions start with Next disabled; a list click or the text watcher
            // enables it once an answer exists.
            if (((Question)this.survey.getQuestions().get(index)).isRequired()) {
                flagB = (flagA + 103) % 128;
                if (flagB % 2 == 0) {
                    this.nextButton.setBackgroundResource(R.color.disabled);
                    this.nextButton.setTextColor(this.getResources().getColor(R.color.text_on_accent));
                    this.nextButton.setEnabled(true);
                } else {
                    this.nextButton.setBackgroundResource(R.color.disabled);
                    this.nextButton.setTextColor(this.getResources().getColor(R.color.text_on_accent));
                    this.nextButton.setEnabled(false);
                }
            } else {
                this.nextButton.setBackgroundResource(R.color.accent);
                this.nextButton.setTextColor(this.getResources().getColor(R.color.text_on_accent));
                this.nextButton.setEnabled(true);
            }
        } else if (index + 1 == this.questionCount) {
            Button button = this.nextButton;
            int labelId = R.string.submit;
            Context context = button.getContext();
            String label = context.getString(labelId);
            CharSequence text = label;
            // Labels starting with this marker are stored encoded.
            if (label.startsWith("&(&&")) {
                // The four marker characters are dropped before the rest is decoded.
                String encoded = label.substring(4);
                Object[] decoded = new Object[1];
                this.decodeString(encoded, decoded);
                label = ((String)decoded[0]).intern();
                text = label;
                // When the resource text carries styling, its spans are copied onto the decoded
                // label over the decoded length.
                CharSequence styled = context.getText(labelId);
                if (styled instanceof Spanned) {
                    SpannableString spannable = new SpannableString(text);
                    SpannedString source = (SpannedString)styled;
                    int length = label.length();
                    SpannableString target = (SpannableString)spannable;
                    TextUtils.copySpansFrom(source, 0, length, Object.class, spannable, 0);
                    text = spannable;
                } else {
                    flagA = (flagB + 39) % 128;
                    int parity = flagA % 2;
                }
            }

            button.setText(text);
            // On the last question the same rule applies: a required question keeps submit
            // disabled until it is answered.
            if (((Question)this.survey.getQuestions().get(index)).isRequired()) {
                this.nextButton.setEnabled(false);
                this.nextButton.setBackgroundColor(this.getResources().getColor(R.color.disabled));
                this.nextButton.setTextColor(this.getResources().getColor(R.color.text_on_accent));
            } else {
                this.nextButton.setEnabled(true);
                this.nextButton.setBackgroundResource(R.color.accent);
                this.nextButton.setTextColor(this.getResources().getColor(R.color.text_on_accent));
            }
        }

    }

    /**
     * Sets up the arc for a scale question: its range, the value strings and the captions for the
     * first selectable and last positions. The question needs at least one item, and two when not
     * applicable is allowed, because items 0, 1 and lastIndex are read directly.
     */
    private void showScale(int index) {
        ((RelativeLayout)this.findViewById(R.id.question_layout)).getLayoutParams().height = 280;
        ((RelativeLayout)this.findViewById(R.id.multi_select_hint)).setVisibility(View.GONE);
        this.layoutE.setVisibility(View.VISIBLE);
        this.hintView.setVisibility(View.GONE);
        this.layoutC.setVisibility(View.GONE);
        this.layoutF.setVisibility(View.GONE);
        this.layoutD.setVisibility(View.GONE);
        this.questionView.setText(((Question)this.survey.getQuestions().get(index)).getTitle());
        this.questionView.setMovementMethod(new ScrollingMovementMethod());
        // Next is enabled here whatever isRequired says, overriding the state that updateQuestion
        // set.
        this.nextButton.setBackgroundResource(R.color.accent);
        this.nextButton.setTextColor(this.getResources().getColor(R.color.text_on_accent));
        this.nextButton.setEnabled(true);
        int size = ((Question)this.survey.getQuestions().get(index)).getItems().size();
        this.notApplicableAllowed = ((Question)this.survey.getQuestions().get(index)).isNotApplicableAllowed();
        // Example: five items give lastIndex 4, so the arc spans positions 0 to 4 and itemValues
        // holds five strings.
        this.lastIndex = size - 1;
        this.seekArc.setMax(this.lastIndex);
        this.itemValues = new String[size];

        // Copies the item values in order so that arc position p shows itemValues[p].
        for(int item = 0; item < size; ++item) {
            this.itemValues[item] = ((QuestionItem)((Question)this.survey.getQuestions().get(index)).getItems().get(item)).getValue();
            this.seekArc.setStartAngle(0);
            this.seekArc.setArcColor(-1);
            this.seekArc.setProgress(0);
        }

        // With not applicable allowed, position 0 is that choice, so the first caption moves to
        // item 1 and selectionMode becomes 1.
        if (this.notApplicableAllowed) {
            flagB = (flagA + 117) % 128;
            if (flagB % 2 == 0
                    ? ((QuestionItem)((Question)this.survey.getQuestions().get(index)).getItems().get(0)).getLabel() != null
                    : ((QuestionItem)((Question)this.survey.getQuestions().get(index)).getItems().get(1)).getLabel() != null) {
                this.firstItemLabel = ((QuestionItem)((Question)this.survey.getQuestions().get(index)).getItems().get(1)).getLabel();
            }

            this.selectionMode = 1;
            // valueView starts on item 0's value, matching arc position 0.
            this.valueView.setText(this.itemValues[0]);
            this.seekArc.setStartAngle(0);
            this.seekArc.setArcColor(-1);
            this.seekArc.setProgress(0);
        } else {
            if (((QuestionItem)((Question)this.survey.getQuestions().get(index)).getItems().get(0)).getLabel() != null) {
                flagB = (flagA + 65) % 128;
                int parity = flagB % 2;
                this.firstItemLabel = ((QuestionItem)((Question)this.survey.getQuestions().get(index)).getItems().get(0)).getLabel();
                this.selectedLabelView.setText(this.firstItemLabel);
                this.seekArc.setStartAngle(0);
                this.seekArc.setArcColor(-1);
                this.seekArc.setProgress(0);
            }

            // Without not applicable the captions start at position 0, and item 0's label is shown
            // right away.
            this.selectionMode = 0;
            this.valueView.setText(this.itemValues[0]);
        }

        // A non-null label on the last item becomes the caption shown at lastIndex.
        if (((QuestionItem)((Question)this.survey.getQuestions().get(index)).getItems().get(this.lastIndex)).getLabel() != null) {
            this.lastItemLabel = ((QuestionItem)((Question)this.survey.getQuestions().get(index)).getItems().get(this.lastIndex)).getLabel();
            this.seekArc.setStartAngle(0);
            this.seekArc.setArcColor(-1);
            this.seekArc.setProgress(0);
        }
    }

    /**
     * super.onBackPressed finishes the activity by default; the message code is then passed to the
     * create helper the same way as by the close button.
     */
    @Override
    public void onBackPressed() {
        try {
            flagB = (flagA + 57) % 128;
            int parity = flagB % 2;
            super.onBackPressed();
            Context applicationContext = this.getApplicationContext();
            String code = String.valueOf(this.surveyMessage.getCode());
            try {
                Object[] args = {applicationContext, "surveyMessageCode", code};
                Object method = ReflectionCache.methods.get(430135304);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(2083 - KeyEvent.keyCodeFromString(""),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                            .getMethod("create", Context.class, String.class, String.class);
                    ReflectionCache.methods.put(430135304, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            flagB = (flagA + 121) % 128;
            int parity2 = flagB % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The activity's own OnGestureListener callbacks advance the flag counters and report the
     * event as not handled.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        int current = flagA;
        flagB = (current + 53) % 128;
        int parity = flagB % 2;
        flagB = (current + 17) % 128;
        if (flagB % 2 == 0) {
            int trap = 67 / 0;
        }

        return false;
    }

    // Runs the protection check: compares values obtained through reflectively loaded helpers
    // and throws when they differ.
    @Override
    public boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        try {
            flagB = (flagA + 59) % 128;
            int parity = flagB % 2;
            Throwable failure;
            failed: {
                unavailable: {
                    byte[] names;
                    long stamp;
                    Exception error;
                    try {
                        // Resolves a class and reads a static long from a field whose name
                        // decodeName builds from bytes of encodedStrings. If that read fails, a
                        // RuntimeException without a message is thrown.
                        Class owner = (Class) ReflectionCache.loadClass(291 - TextUtils.indexOf("", '0'),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                10 - TextUtils.lastIndexOf("", '0', 0));
                        names = encodedStrings;
                        byte first = (byte) names[25];
                        byte last = (byte) names[6];
                        Object[] name = new Object[1];
                        decodeName(first, (byte) (first >>> 2), last, name);
                        stamp = owner.getField((String) name[0]).getLong(null);
                    } catch (Exception e) {
                        error = e;
                        break unavailable;
                    }
                    Throwable invokeError;
                    invocationFailed: {
                        Object[] state;
                        stateReady: {
                            // A stamp of -1 means nothing is stored. Otherwise the stored state is
                            // reused only while stamp + 1951 is not less than the value returned
                            // by a clock method found by name.
                            if (stamp != -1L) {
                                flagB = (flagA + 11) % 128;
                                int parity2 = flagB % 2;
                                long deadline = stamp + 1951L;
                                long now;
                                try {
                                    // The decodeClassName arguments come from resource strings,
                                    // the package name and targetSdkVersion of the current
                                    // application, read through ActivityThread.currentApplication,
                                    // so they depend on the installed app.
                                    int clockStart = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                                            .substring(0, 2).codePointAt(0) - 78;
                                    char clockKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion - 34);
                                    int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing)
                                            .substring(0, 11).length() + 11;
                                    Object[] clockName = new Object[1];
                                    decodeClassName(clockStart, clockKey, clockLength, clockName);
                                    Class<?> clock = Class.forName((String) clockName[0]);
                                    int timeStart = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing)
                                            .substring(0, 11).codePointAt(1) - 92;
                                    char timeKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getPackageName().codePointAt(24) + 13313);
                                    int timeLength = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion - 19;
                                    Object[] timeName = new Object[1];
                                    decodeClassName(timeStart, timeKey, timeLength, timeName);
                                    now = (Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null);
                                } catch (Exception e) {
                                    error = e;
                                    break unavailable;
                                }
                                // Inside the window the stored Object[] is fetched and passed,
                                // with an index from a second helper, to a helper named values;
                                // its result becomes state.
                                if (deadline >= now) {
                                    Class owner = (Class) ReflectionCache.loadClass(292
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte first = (byte) names[15];
                                    byte second = (byte) (names[4] - 1);
                                    byte third = (byte) names[17];
                                    Object[] name = new Object[1];
                                    decodeName(first, second, third, name);
                                    Object stored = owner.getField((String) name[0]).get(null);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = 0;
                                        args[0] = 1374305037;
                                        Object method = ReflectionCache.methods.get(-1944464541);
                                        if (method == null) {
                                            int ownerStart = 292 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            long cpuTime = android.os.Process.getElapsedCpuTime();
                                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            Class methodOwner = (Class) ReflectionCache.loadClass(ownerStart,
                                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                                    (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 10);
                                            byte nameFirst = (byte) names[25];
                                            byte nameLast = (byte) names[6];
                                            Object[] methodName = new Object[1];
                                            decodeName(nameFirst, (byte) (nameFirst >>> 2), nameLast, methodName);
                                            method = methodOwner.getMethod((String) methodName[0], int.class, int.class);
                                            ReflectionCache.methods.put(-1944464541, method);
                                        }
                                        int slot = (Integer) ((Method) method).invoke(null, args);
                                        Object[] args2 = new Object[2];
                                        args2[1] = slot;
                                        args2[0] = stored;
                                        Object method2 = ReflectionCache.methods.get(746781947);
                                        if (method2 == null) {
                                            method2 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                                    >> 16) + 1711, (char) View.MeasureSpec.getMode(0),
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17))
                                                    .getMethod("values", Object[].class, int.class);
                                            ReflectionCache.methods.put(746781947, method2);
                                        }
                                        state = (Object[]) ((Method) method2).invoke(null, args2);
                                        break stateReady;
                                    } catch (Throwable e) {
                                        invokeError = e;
                                        break invocationFailed;
                                    }
                                }
                            }
                            // Outside the window, or with no stamp, the state is recomputed. A
                            // null base context is replaced by one returned from a static getter
                            // found by name, then narrowed to its application context.
                            Context baseContext = getBaseContext();
                            if (baseContext == null) {
                                flagA = (flagB + 49) % 128;
                                int parity3 = flagA % 2;
                                int holderStart = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().length() - 1;
                                char holderKey = (char) (58470 - (android.os.Process.myPid() >> 22));
                                int holderLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 8;
                                Object[] holderName = new Object[1];
                                decodeClassName(holderStart, holderKey, holderLength, holderName);
                                Class<?> holder = Class.forName((String) holderName[0]);
                                int getterStart = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                                        .substring(0, 15).codePointAt(4) - 51;
                                char getterKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                                        .substring(0, 15).codePointAt(7) + 11337);
                                int getterLength = Color.argb(0, 0, 0, 0) + 18;
                                Object[] getterName = new Object[1];
                                decodeClassName(getterStart, getterKey, getterLength, getterName);
                                baseContext = (Context) holder.getMethod((String) getterName[0]).invoke(null, null);
                                flagB = (flagA + 69) % 128;
                                int parity4 = flagB % 2;
                            }
                            if (baseContext != null) {
                                baseContext = baseContext.getApplicationContext();
                            }
                            int helperStart = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() + 43;
                            char helperKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description)
                                    .substring(0, 20).length() - 20);
                            int helperLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 22;
                            Object[] helperName = new Object[1];
                            decodeClassName(helperStart, helperKey, helperLength, helperName);
                            Class<?> helper = Class.forName((String) helperName[0]);
                            int hashStart = 97 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            char hashKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                                    .substring(0, 6).length() + 37715);
                            int hashLength = android.os.Process.getGidForName("") + 17;
                            Object[] hashName = new Object[1];
                            decodeClassName(hashStart, hashKey, hashLength, hashName);
                            // A hash of the activity from a named helper, two decoded strings, the
                            // context and fixed ints go to a cached helper whose Object[] result
                            // becomes state.
                            int hash = (Integer) helper.getMethod((String) hashName[0], Object.class).invoke(null, this);
                            int firstStart = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                                    .substring(0, 6).length() + 107;
                            float distance = PointF.length(0.0F, 0.0F);
                            char firstKey = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                            int firstLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(14) - 35;
                            String[] decodedNames = new String[2];
                            Object[] firstName = new Object[1];
                            decodeClassName(firstStart, firstKey, firstLength, firstName);
                            decodedNames[0] = (String) firstName[0];
                            int secondStart = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() + 75;
                            char secondKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 34);
                            int secondLength = Color.green(0) + 64;
                            Object[] secondName = new Object[1];
                            decodeClassName(secondStart, secondKey, secondLength, secondName);
                            decodedNames[1] = (String) secondName[0];
                            try {
                                Object[] args = new Object[5];
                                args[4] = 1374305037;
                                args[3] = 1;
                                args[2] = hash;
                                args[1] = decodedNames;
                                args[0] = baseContext;
                                Object method = ReflectionCache.methods.get(223183349);
                                if (method == null) {
                                    int ownerStart = TextUtils.getCapsMode("", 0, 0) + 292;
                                    char ownerKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class methodOwner = (Class) ReflectionCache.loadClass(ownerStart, ownerKey,
                                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 10);
                                    byte nameFirst = (byte) (names[8] - 1);
                                    byte nameSecond = (byte) names[4];
                                    Object[] methodName = new Object[1];
                                    decodeName(nameFirst, nameSecond, (byte) (nameSecond - 1), methodName);
                                    method = methodOwner.getMethod((String) methodName[0], Context.class, String[].class,
                                            int.class, int.class, int.class);
                                    ReflectionCache.methods.put(223183349, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                invokeError = e;
                                break invocationFailed;
                            }
                            int checkedValue = ((int[]) state[1])[0];
                            int actualValue = ((int[]) state[0])[0];
                            // With a context present, the new state and a fresh clock reading are
                            // written back to static fields, so a later check inside the window
                            // can reuse them.
                            if (baseContext != null) {
                                flagA = (flagB + 75) % 128;
                                int parity5 = flagA % 2;
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                Class stateOwner = (Class) ReflectionCache.loadClass(293
                                        - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                        (char) TextUtils.getOffsetBefore("", 0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 11);
                                byte stateFirst = (byte) names[15];
                                byte stateSecond = (byte) (names[4] - 1);
                                byte stateThird = (byte) names[17];
                                Object[] stateField = new Object[1];
                                decodeName(stateFirst, stateSecond, stateThird, stateField);
                                stateOwner.getField((String) stateField[0]).set(null, state);
                                long time;
                                try {
                                    int clockStart = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion - 34;
                                    long clockNanos = SystemClock.elapsedRealtimeNanos();
                                    char clockKey = (char) (1
                                            - (clockNanos < 0L ? -1 : clockNanos == 0L ? 0 : 1));
                                    int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getPackageName().length() - 16;
                                    Object[] clockName = new Object[1];
                                    decodeClassName(clockStart, clockKey, clockLength, clockName);
                                    Class<?> clock = Class.forName((String) clockName[0]);
                                    int timeStart = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing)
                                            .substring(0, 11).length() + 11;
                                    float fraction = TypedValue.complexToFloat(0);
                                    char timeKey = (char) (13427
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    int timeLength = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getPackageName().length() - 23;
                                    Object[] timeName = new Object[1];
                                    decodeClassName(timeStart, timeKey, timeLength, timeName);
                                    time = (Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null);
                                } catch (Exception e) {
                                    // A failed clock lookup here is replaced by a new
                                    // RuntimeException without a message.
                                    try {
                                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                                .newInstance(null);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }
                                Long timestamp = time;
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class stampOwner = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                        + 291,
                                        (char) (-1
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        11 - View.MeasureSpec.getSize(0));
                                byte stampFirst = (byte) names[25];
                                byte stampLast = (byte) names[6];
                                Object[] stampField = new Object[1];
                                decodeName(stampFirst, (byte) (stampFirst >>> 2), stampLast, stampField);
                                stampOwner.getField((String) stampField[0]).set(null, timestamp);
                            }
                        }
                        // The check passes when the first ints of state[0] and state[1] are equal.
                        // state[2][0] then selects what a follow-up helper receives, and false is
                        // returned.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        if (actual == expected) {
                            flagB = (flagA + 63) % 128;
                            int parity6 = flagB % 2;
                            int slotIndex = ((int[]) state[2])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = slotIndex;
                                Object method = ReflectionCache.methods.get(-1944464541);
                                if (method == null) {
                                    int ownerStart = 292 - TextUtils.indexOf("", "", 0);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class owner = (Class) ReflectionCache.loadClass(ownerStart,
                                            (char) (packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1),
                                            (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 11);
                                    byte first = (byte) names[25];
                                    byte last = (byte) names[6];
                                    Object[] name = new Object[1];
                                    decodeName(first, (byte) (first >>> 2), last, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1944464541, method);
                                }
                                int slot = (Integer) ((Method) method).invoke(null, args);
                                Object[] args2 = new Object[2];
                                args2[1] = slot;
                                args2[0] = state;
                                Object method2 = ReflectionCache.methods.get(746781947);
                                if (method2 == null) {
                                    method2 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 1711,
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            TextUtils.lastIndexOf("", '0', 0) + 18))
                                            .getMethod("values", Object[].class, int.class);
                                    ReflectionCache.methods.put(746781947, method2);
                                }
                                ((Method) method2).invoke(null, args2);
                            } catch (Throwable e) {
                                invokeError = e;
                                break invocationFailed;
                            }
                            flagA = (flagB + 125) % 128;
                            int parity7 = flagA % 2;
                            return false;
                        }
                        // On a mismatch the computed value becomes the message of the thrown
                        // RuntimeException.
                        String message = String.valueOf(actual);
                        try {
                            Object[] args = {message};
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class)
                                    .newInstance(args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // A helper failure is unwrapped to its cause when it has one, as in
                    // decodeClassName.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // Reached when the stamp field or the first clock lookup failed; a
                // RuntimeException without a message is thrown.
                try {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
        flagB = (flagA + 97) % 128;
        if (flagB % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
        flagA = (flagB + 13) % 128;
        int parity = flagA % 2;
        flagB = (flagA + 123) % 128;
        int parity2 = flagB % 2;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
        flagA = (flagB + 117) % 128;
        if (flagA % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        int current = flagA;
        flagB = (current + 109) % 128;
        int parity = flagB % 2;
        flagB = (current + 15) % 128;
        if (flagB % 2 == 0) {
            int trap = 67 / 0;
        }

        return false;
    }

    // Runs the protection checks: reads stored state through reflectively loaded helpers and
    // throws when the computed values differ.
    @Override
    public void attachBaseContext(Context base) {
        // super.attachBaseContext must run first, since the base context stays null until it has
        // been attached.
        try {
            super.attachBaseContext(base);
            flagA = (flagB + 59) % 128;
            int parity = flagA % 2;
            Throwable failure;
            failed: {
                unavailable: {
                    byte[] names;
                    long stamp;
                    Exception error;
                    // Same pattern as onFling with other field names and constants: read a stored
                    // stamp, reuse the stored state inside its window, otherwise recompute it and
                    // store it with a new clock reading.
                    try {
                        float fraction = TypedValue.complexToFloat(0);
                        int ownerStart = 549 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        char ownerKey = (char) (TextUtils.indexOf("", "", 0, 0) + 40169);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.loadClass(ownerStart, ownerKey,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 10);
                        names = encodedStrings;
                        byte first = (byte) -names[22];
                        byte last = (byte) names[6];
                        Object[] name = new Object[1];
                        decodeName(first, (byte) (first - 5), last, name);
                        stamp = owner.getField((String) name[0]).getLong(null);
                    } catch (Exception e) {
                        error = e;
                        break unavailable;
                    }
                    Throwable invokeError;
                    invocationFailed: {
                        Object[] state;
                        stateReady: {
                            if (stamp != -1L) {
                                flagB = (flagA + 25) % 128;
                                int parity2 = flagB % 2;
                                // The window constant differs from the one in onFling, but the
                                // comparison against the clock reading below works the same way.
                                long deadline = stamp + 4611686018427387776L;
                                long now;
                                try {
                                    int clockStart = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    char clockKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    int clockLength = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    Object[] clockName = new Object[1];
                                    decodeClassName(clockStart, clockKey, clockLength, clockName);
                                    Class<?> clock = Class.forName((String) clockName[0]);
                                    int timeStart = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    char timeKey = (char) (Drawable.resolveOpacity(0, 0) + 13427);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    int timeLength = 15 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                    Object[] timeName = new Object[1];
                                    decodeClassName(timeStart, timeKey, timeLength, timeName);
                                    now = (Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null);
                                } catch (Exception e) {
                                    error = e;
                                    break unavailable;
                                }
                                if (deadline >= now) {
                                    int ownerStart = 549 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    char ownerKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 40169);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class owner = (Class) ReflectionCache.loadClass(ownerStart, ownerKey,
                                            12 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                    byte first = (byte) names[25];
                                    byte last = (byte) names[6];
                                    Object[] name = new Object[1];
                                    decodeName(first, (byte) (first >>> 2), last, name);
                                    Object stored = owner.getField((String) name[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 11;
                                        args[1] = 0;
                                        args[0] = -853063064;
                                        Object method = ReflectionCache.methods.get(-301436969);
                                        if (method == null) {
                                            Class methodOwner = (Class) ReflectionCache.loadClass(549 - View.resolveSizeAndState(0, 0, 0),
                                                    (char) (40169 - (android.os.Process.myPid() >> 22)),
                                                    11 - TextUtils.indexOf("", "", 0));
                                            byte nameByte = (byte) (names[4] - 1);
                                            byte sameByte = (byte) nameByte;
                                            Object[] methodName = new Object[1];
                                            decodeName(nameByte, sameByte, (byte) sameByte, methodName);
                                            method = methodOwner.getMethod((String) methodName[0], int.class, int.class, int.class);
                                            ReflectionCache.methods.put(-301436969, method);
                                        }
                                        int slot = (Integer) ((Method) method).invoke(null, args);
                                        Object[] args2 = new Object[2];
                                        args2[1] = slot;
                                        args2[0] = stored;
                                        Object method2 = ReflectionCache.methods.get(2081388787);
                                        if (method2 == null) {
                                            int methodStart = 1785 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                            float distance = PointF.length(0.0F, 0.0F);
                                            method2 = ((Class) ReflectionCache.loadClass(methodStart,
                                                    (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 17475),
                                                    -16777192 - Color.rgb(0, 0, 0)))
                                                    .getMethod("invoke", Object[].class, int.class);
                                            ReflectionCache.methods.put(2081388787, method2);
                                        }
                                        state = (Object[]) ((Method) method2).invoke(null, args2);
                                        break stateReady;
                                    } catch (Throwable e) {
                                        invokeError = e;
                                        break invocationFailed;
                                    }
                                }
                            }
                            // Recompute path: hashes the activity through a named helper, builds a
                            // seed object from a fixed int through a cached constructor, and calls
                            // IntegrityCheck.verify with the hash, 512, the seed and a fixed int.
                            int helperStart = 81 - (ViewConfiguration.getScrollBarSize() >> 8);
                            char helperKey = (char) KeyEvent.getDeadChar(0, 0);
                            int helperLength = 16 - View.MeasureSpec.getMode(0);
                            Object[] helperName = new Object[1];
                            decodeClassName(helperStart, helperKey, helperLength, helperName);
                            Class<?> helper = Class.forName((String) helperName[0]);
                            int hashStart = 97 - Drawable.resolveOpacity(0, 0);
                            char hashKey = (char) (37721 - TextUtils.indexOf("", ""));
                            int hashLength = 16 - (ViewConfiguration.getScrollBarSize() >> 8);
                            Object[] hashName = new Object[1];
                            decodeClassName(hashStart, hashKey, hashLength, hashName);
                            int hash = (Integer) helper.getMethod((String) hashName[0], Object.class).invoke(null, this);
                            Object seed;
                            try {
                                Object[] args = {1846071172};
                                Object constructor = ReflectionCache.methods.get(-33735188);
                                if (constructor == null) {
                                    int ownerStart = 512 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    constructor = ((Class) ReflectionCache.loadClass(ownerStart,
                                            (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                            37 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                            .getDeclaredConstructor(int.class);
                                    ReflectionCache.methods.put(-33735188, constructor);
                                }
                                seed = ((Constructor) constructor).newInstance(args);
                            } catch (Throwable e) {
                                invokeError = e;
                                break invocationFailed;
                            }
                            state = IntegrityCheck.verify(hash, 512, seed, -853063064);
                            int stateStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 549;
                            char stateKey = (char) (KeyEvent.getDeadChar(0, 0) + 40169);
                            float fraction = TypedValue.complexToFloat(0);
                            Class stateOwner = (Class) ReflectionCache.loadClass(stateStart, stateKey,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11);
                            byte stateFirst = (byte) names[25];
                            byte stateLast = (byte) names[6];
                            Object[] stateField = new Object[1];
                            decodeName(stateFirst, (byte) (stateFirst >>> 2), stateLast, stateField);
                            // The new state and a fresh clock reading are stored in static fields
                            // for the next check.
                            stateOwner.getField((String) stateField[0]).set(null, state);
                            long time;
                            try {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int clockStart = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                                char clockKey = (char) View.getDefaultSize(0, 0);
                                int clockLength = 21 - TextUtils.indexOf("", '0');
                                Object[] clockName = new Object[1];
                                decodeClassName(clockStart, clockKey, clockLength, clockName);
                                Class<?> clock = Class.forName((String) clockName[0]);
                                long packedPosition2 = ExpandableListView.getPackedPositionForGroup(0);
                                int timeStart = (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1)
                                        + 22;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                char timeKey = (char) (13428
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                int timeLength = 15 - KeyEvent.keyCodeFromString("");
                                Object[] timeName = new Object[1];
                                decodeClassName(timeStart, timeKey, timeLength, timeName);
                                time = (Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null);
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            Long timestamp = time;
                            int stampStart = 549 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class stampOwner = (Class) ReflectionCache.loadClass(stampStart,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    + 40168), 10 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte stampFirst = (byte) -names[22];
                            byte stampLast = (byte) names[6];
                            Object[] stampField = new Object[1];
                            decodeName(stampFirst, (byte) (stampFirst - 5), stampLast, stampField);
                            stampOwner.getField((String) stampField[0]).set(null, timestamp);
                        }
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        flagB = (flagA + 95) % 128;
                        int parity3 = flagB % 2;
                        // A second, separate check follows, with its own stamp field, a window of
                        // 1907 and its own helpers; only this second result decides between
                        // returning and throwing.
                        secondUnavailable: {
                            long stamp2;
                            Exception error2;
                            try {
                                int ownerStart = TextUtils.indexOf("", "", 0) + 425;
                                long elapsed = SystemClock.elapsedRealtime();
                                long uptime = SystemClock.uptimeMillis();
                                Class owner = (Class) ReflectionCache.loadClass(ownerStart,
                                        (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                                        22 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                byte first = (byte) -names[22];
                                byte last = (byte) names[6];
                                Object[] name = new Object[1];
                                decodeName(first, (byte) (first - 5), last, name);
                                stamp2 = owner.getField((String) name[0]).getLong(null);
                            } catch (Exception e) {
                                error2 = e;
                                break secondUnavailable;
                            }
                            Object[] result;
                            resultReady: {
                                if (stamp2 != -1L) {
                                    flagA = (flagB + 85) % 128;
                                    int parity4 = flagA % 2;
                                    long deadline2 = stamp2 + 1907L;
                                    long now2;
                                    try {
                                        int clockStart = Color.red(0);
                                        char clockKey = (char) Color.green(0);
                                        int clockLength = 21 - TextUtils.indexOf("", '0', 0, 0);
                                        Object[] clockName = new Object[1];
                                        decodeClassName(clockStart, clockKey, clockLength, clockName);
                                        Class<?> clock = Class.forName((String) clockName[0]);
                                        int timeStart = 22 - Color.green(0);
                                        char timeKey = (char) (View.resolveSize(0, 0) + 13427);
                                        int timeLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
                                        Object[] timeName = new Object[1];
                                        decodeClassName(timeStart, timeKey, timeLength, timeName);
                                        now2 = (Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null);
                                    } catch (Exception e) {
                                        error2 = e;
                                        break secondUnavailable;
                                    }
                                    if (deadline2 >= now2) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        int ownerStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 425;
                                        char ownerKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                        long nanos = SystemClock.elapsedRealtimeNanos();
                                        Class owner = (Class) ReflectionCache.loadClass(ownerStart, ownerKey,
                                                22
                                                - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                                        byte first = (byte) names[25];
                                        byte last = (byte) names[6];
                                        Object[] name = new Object[1];
                                        decodeName(first, (byte) (first >>> 2), last, name);
                                        Object stored = owner.getField((String) name[0]).get(null);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = 0;
                                            args[0] = -1101297755;
                                            Object method = ReflectionCache.methods.get(1069438919);
                                            if (method == null) {
                                                Class methodOwner = (Class) ReflectionCache.loadClass(424 - TextUtils.indexOf("", '0', 0),
                                                        (char) View.resolveSizeAndState(0, 0, 0),
                                                        21 - (ViewConfiguration.getEdgeSlop() >> 16));
                                                byte nameByte = (byte) (names[4] - 1);
                                                byte sameByte = (byte) nameByte;
                                                Object[] methodName = new Object[1];
                                                decodeName(nameByte, sameByte, (byte) sameByte, methodName);
                                                method = methodOwner.getMethod((String) methodName[0], int.class, int.class);
                                                ReflectionCache.methods.put(1069438919, method);
                                            }
                                            int slot = (Integer) ((Method) method).invoke(null, args);
                                            Object[] args2 = new Object[2];
                                            args2[1] = slot;
                                            args2[0] = stored;
                                            Object method2 = ReflectionCache.methods.get(-394869006);
                                            if (method2 == null) {
                                                float friction = ViewConfiguration.getScrollFriction();
                                                method2 = ((Class) ReflectionCache.loadClass(1761
                                                        - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                                        (char) (53466
                                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 13))
                                                        .getMethod("valueOf", Object[].class, int.class);
                                                ReflectionCache.methods.put(-394869006, method2);
                                            }
                                            result = (Object[]) ((Method) method2).invoke(null, args2);
                                            break resultReady;
                                        } catch (Throwable e) {
                                            invokeError = e;
                                            break invocationFailed;
                                        }
                                    }
                                }
                                int helperStart = 80 - ImageFormat.getBitsPerPixel(0);
                                char helperKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int helperLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                Object[] helperName = new Object[1];
                                decodeClassName(helperStart, helperKey, helperLength, helperName);
                                Class<?> helper = Class.forName((String) helperName[0]);
                                int hashStart = TextUtils.lastIndexOf("", '0') + 98;
                                char hashKey = (char) (37721 - ExpandableListView.getPackedPositionType(0L));
                                int hashLength = 16 - (android.os.Process.myPid() >> 22);
                                Object[] hashName = new Object[1];
                                decodeClassName(hashStart, hashKey, hashLength, hashName);
                                int hash = (Integer) helper.getMethod((String) hashName[0], Object.class).invoke(null, this);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = -1101297755;
                                    args[1] = 0;
                                    args[0] = hash;
                                    Object method = ReflectionCache.methods.get(331232104);
                                    if (method == null) {
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class owner = (Class) ReflectionCache.loadClass(425
                                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                ExpandableListView.getPackedPositionType(0L) + 21);
                                        byte first = (byte) -names[22];
                                        byte last = (byte) names[6];
                                        Object[] name = new Object[1];
                                        decodeName(first, (byte) (first - 5), last, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                        ReflectionCache.methods.put(331232104, method);
                                    }
                                    result = (Object[]) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    invokeError = e;
                                    break invocationFailed;
                                }
                                Class resultOwner = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 425,
                                        (char) (TextUtils.indexOf("", '0', 0) + 1),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21);
                                byte resultFirst = (byte) names[25];
                                byte resultLast = (byte) names[6];
                                Object[] resultField = new Object[1];
                                decodeName(resultFirst, (byte) (resultFirst >>> 2), resultLast, resultField);
                                resultOwner.getField((String) resultField[0]).set(null, result);
                                long time;
                                try {
                                    int clockStart = TextUtils.getCapsMode("", 0, 0);
                                    char clockKey = (char) View.MeasureSpec.getMode(0);
                                    int clockLength = TextUtils.lastIndexOf("", '0', 0) + 23;
                                    Object[] clockName = new Object[1];
                                    decodeClassName(clockStart, clockKey, clockLength, clockName);
                                    Class<?> clock = Class.forName((String) clockName[0]);
                                    int timeStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                                    char timeKey = (char) (13427 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    int timeLength = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    Object[] timeName = new Object[1];
                                    decodeClassName(timeStart, timeKey, timeLength, timeName);
                                    time = (Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null);
                                } catch (Exception e) {
                                    try {
                                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                                .newInstance(null);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }
                                Long timestamp = time;
                                long uptime = SystemClock.uptimeMillis();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class stampOwner = (Class) ReflectionCache.loadClass(426
                                        - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                        (char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 20);
                                byte stampFirst = (byte) -names[22];
                                byte stampLast = (byte) names[6];
                                Object[] stampField = new Object[1];
                                decodeName(stampFirst, (byte) (stampFirst - 5), stampLast, stampField);
                                stampOwner.getField((String) stampField[0]).set(null, timestamp);
                            }
                            // Passing requires equal first ints in result[0] and result[1];
                            // result[9][0] then feeds a follow-up helper and the method returns
                            // normally.
                            int expected2 = ((int[]) result[1])[0];
                            int actual2 = ((int[]) result[0])[0];
                            if (actual2 == expected2) {
                                flagA = (flagB + 11) % 128;
                                int parity5 = flagA % 2;
                                int slotIndex = ((int[]) result[9])[0];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = 0;
                                    args[0] = slotIndex;
                                    Object method = ReflectionCache.methods.get(1069438919);
                                    if (method == null) {
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class owner = (Class) ReflectionCache.loadClass((zoomTimeout < 0L ? -1
                                                : zoomTimeout == 0L ? 0 : 1) + 424,
                                                (char) Color.argb(0, 0, 0, 0),
                                                21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                        byte nameByte = (byte) (names[4] - 1);
                                        byte sameByte = (byte) nameByte;
                                        Object[] name = new Object[1];
                                        decodeName(nameByte, sameByte, (byte) sameByte, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(1069438919, method);
                                    }
                                    int slot = (Integer) ((Method) method).invoke(null, args);
                                    Object[] args2 = new Object[2];
                                    args2[1] = slot;
                                    args2[0] = result;
                                    Object method2 = ReflectionCache.methods.get(-394869006);
                                    if (method2 == null) {
                                        method2 = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 1760,
                                                (char) (53465 - TextUtils.lastIndexOf("", '0')),
                                                13 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                .getMethod("valueOf", Object[].class, int.class);
                                        ReflectionCache.methods.put(-394869006, method2);
                                    }
                                    ((Method) method2).invoke(null, args2);
                                    return;
                                } catch (Throwable e) {
                                    invokeError = e;
                                    break invocationFailed;
                                }
                            }
                            // On a mismatch result[2] to result[8] are read as strings, and the
                            // computed value becomes the message of the thrown RuntimeException.
                            List<String> messages = new ArrayList<>();
                            messages.add((String) result[2]);
                            messages.add((String) result[3]);
                            messages.add((String) result[4]);
                            messages.add((String) result[5]);
                            messages.add((String) result[6]);
                            messages.add((String) result[7]);
                            messages.add((String) result[8]);
                            String message = String.valueOf(actual2);
                            try {
                                Object[] args = {message};
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class)
                                        .newInstance(args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // Reached when the first stamp or clock lookup failed; a RuntimeException without
                // a message is thrown.
                try {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The lifecycle overrides forward to super and otherwise only move the flag counters.
     */
    @Override
    protected void onPause() {
        flagB = (flagA + 19) % 128;
        int parity = flagB % 2;
        super.onPause();
        flagA = (flagB + 119) % 128;
        int parity2 = flagA % 2;
    }

    @Override
    protected void onResume() {
        flagA = (flagB + 99) % 128;
        int parity = flagA % 2;
        super.onResume();
        flagA = (flagB + 9) % 128;
        int parity2 = flagA % 2;
    }

    @Override
    public void onStart() {
        flagB = (flagA + 41) % 128;
        int parity = flagB % 2;
        super.onStart();
        flagA = (flagB + 17) % 128;
        int parity2 = flagA % 2;
    }

    /**
     * Makes the same dispatch call as onCreate and showNextQuestion, target 2, but declares its
     * checked reflection exceptions instead of rethrowing them.
     */
    private void nextQuestion() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        dispatch(new Object[] { this }, -1593710297, 1593710299,
                ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1534445729);
    }

    /**
     * 350745402 + -350745402 is 0, a target other than 1 or 2, so dispatch returns progressDialog.
     */
    static ProgressDialog getProgressDialog(SurveyActivity activity) {
        return (ProgressDialog) dispatch(new Object[] { activity }, 350745402, -350745402,
                (int) System.currentTimeMillis());
    }

    /**
     * -182563600 + 182563601 is 1, so dispatch returns gestureDetector; the time-based noise does
     * not affect the route.
     */
    static GestureDetector getGestureDetector(SurveyActivity activity) {
        return (GestureDetector) dispatch(new Object[] { activity }, -182563600, 182563601,
                (int) System.currentTimeMillis());
    }

    // Builds a name from encodedStrings, stepping the value by each stored byte.
    private static void decodeName(short start, short count, short base, Object[] out) {
        // The first output byte is 118 - base, and reading of encodedStrings starts at index 32 -
        // start.
        int value = 118 - base;
        byte[] data = encodedStrings;
        int index = 32 - start;
        // The output holds count + 6 bytes, and last is the final position, count + 5.
        byte[] result = new byte[count + 6];
        int last = count + 5;
        int position = -1;
        build: {
            int delta;
            if (data == null) {
                delta = last;
            } else {
                position++;
                result[position] = (byte) value;
                if (position == last) {
                    break build;
                }
                delta = data[index];
            }
            while (true) {
                index++;
                // Each following byte is the previous one minus the stored delta plus 6. Example:
                // base 10 with deltas 6 and 5 gives 108, then 108 - 6 + 6 = 108, then 108 - 5 + 6
                // = 109.
                value = value + -delta + 6;
                position++;
                result[position] = (byte) value;
                if (position == last) {
                    break;
                }
                delta = data[index];
            }
        }
        // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the same low 8
        // bits, so byte -1 becomes char 255.
        out[0] = new String(result, 0);
    }

    // Builds a name from encodedNames, adding each stored byte to the running value.
    private static void decodeMethodName(int count, int start, short base, Object[] out) {
        byte[] data = encodedNames;
        // The first character is 3 * base + 66; each later character adds the next byte of
        // encodedNames to the running value.
        int value = base * 3 + 66;
        // index is incremented before each read, so the first delta comes from encodedNames[start
        // + 5].
        int index = start + 4;
        int twice = count * 2;
        // The output holds 1 - 2 * count characters, so count must be zero or negative: count 0
        // gives one character and count -2 gives five. Example: base 1 with deltas 2 and 3 gives
        // 69, 71 and 74.
        byte[] result = new byte[1 - twice];
        int last = 0 - twice;
        int position = -1;
        if (data == null) {
            value = last + value;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += data[index];
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so checked
     * exceptions pass the compiler and reach the caller unchanged. The RuntimeException return
     * type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps selectedPositions and the Next button in step with the multi-select list.
     */
    class SelectionListener implements AdapterView.OnItemClickListener {
        private SelectionListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (SurveyActivity.this.questionIndex > 0) {
                SurveyActivity activity = SurveyActivity.this;
                // getCheckedItemPositions already includes this click, because the list updates
                // its choice state before calling the listener.
                activity.selectedPositions = getSelectionList(activity).getCheckedItemPositions();
                SurveyActivity.this.answersAdapter.notifyDataSetChanged();
            }

            // Any checked row enables Next. With none checked, Next is disabled only for required
            // questions and otherwise left as it was.
            if (getSelectionList(SurveyActivity.this).getCheckedItemCount() > 0) {
                getNextButton(SurveyActivity.this).setEnabled(true);
                getNextButton(SurveyActivity.this).setBackgroundColor(SurveyActivity.this.getResources().getColor(R.color.accent));
                getNextButton(SurveyActivity.this).setTextColor(SurveyActivity.this.getResources().getColor(R.color.text_on_accent));
            } else if (((Question)getSurvey(SurveyActivity.this).getQuestions().get(SurveyActivity.this.questionIndex - 1)).isRequired()) {
                getNextButton(SurveyActivity.this).setEnabled(false);
                getNextButton(SurveyActivity.this).setBackgroundColor(SurveyActivity.this.getResources().getColor(R.color.disabled));
                getNextButton(SurveyActivity.this).setTextColor(SurveyActivity.this.getResources().getColor(R.color.text_on_accent));
            }

        }
    }

    class CheckableItemClickListener implements AdapterView.OnItemClickListener {
        private CheckableItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A click on the row that is already picked only refreshes the button below.
            if (SurveyActivity.this.questionIndex > 0 && position != SurveyActivity.this.selectedItem) {
                SurveyActivity.this.selectedItem = position;
                int count = getCheckableList(SurveyActivity.this).getCount();

                // The clicked row flips from true to false and every other row is set true, so
                // exactly one row is drawn as chosen. Example: three rows with row 0 chosen; a
                // click on row 2 gives {0: true, 1: true, 2: false}.
                for(int item = 0; item < count; ++item) {
                    if (item == position) {
                        boolean checked = SurveyActivity.this.checkedStates.get(position, false);
                        SurveyActivity.this.checkedStates.put(position, !checked);
                    } else {
                        SurveyActivity.this.checkedStates.put(item, true);
                    }
                }

                SurveyActivity.this.multiAdapter.setCheckedStates(SurveyActivity.this.checkedStates);
            }

            // Any click enables Next, since a row is then picked.
            getNextButton(SurveyActivity.this).setEnabled(true);
            getNextButton(SurveyActivity.this).setBackgroundColor(SurveyActivity.this.getResources().getColor(R.color.accent));
            getNextButton(SurveyActivity.this).setTextColor(SurveyActivity.this.getResources().getColor(R.color.text_on_accent));
        }
    }

    /**
     * Posts the answers off the main thread and closes the screen afterwards; result keeps the
     * service's JSON reply between loadSurvey and its return.
     */
    class SurveySubmitTask extends AsyncTask<Void, Void, Object> {
        JSONObject result = null;

        private SurveySubmitTask() {
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                SurveyActivity activity = SurveyActivity.this;
                Throwable failure;
                failed: {
                    boolean available;
                    try {
                        // A helper receiving the activity reports whether the submission can go
                        // ahead.
                        Object[] args = {activity};
                        Object method = ReflectionCache.methods.get(1201567428);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 2083,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (android.os.Process.myTid() >> 22) + 15))
                                    .getMethod("MediaSessionCompatQueueItem", Context.class);
                            ReflectionCache.methods.put(1201567428, method);
                        }
                        available = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // When it cannot, a message string is passed with the flag true to another
                    // helper, and the task is cancelled here, so onCancelled runs instead of
                    // onPostExecute.
                    if (!available) {
                        SurveyActivity owner = SurveyActivity.this;
                        String message = owner.getResources().getString(R.string.submit_unavailable);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = owner;
                            Object method = ReflectionCache.methods.get(1820556453);
                            if (method == null) {
                                int ownerStart = 2083 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(ownerStart,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        15 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectionCache.methods.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        this.cancel(true);
                        return;
                    }

                    // Tablets with canShowDialog use the dialog from onCreate. Other devices get a
                    // new non-cancelable ProgressDialog, stored first so that the following
                    // dispatch calls with target 0 return it.
                    if (SurveyActivity.this.isTablet && SurveyActivity.this.canShowDialog) {
                        SurveyActivity.this.dialog.show();
                    } else {
                        setProgressDialog(SurveyActivity.this, new ProgressDialog(SurveyActivity.this));
                        ((ProgressDialog)dispatch(new Object[] {SurveyActivity.this}, 350745402, -350745402, (int)System.currentTimeMillis())).setTitle("Please Wait");
                        ((ProgressDialog)dispatch(new Object[] {SurveyActivity.this}, 350745402, -350745402, (int)System.currentTimeMillis())).setMessage("Loading...");
                        ((ProgressDialog)dispatch(new Object[] {SurveyActivity.this}, 350745402, -350745402, (int)System.currentTimeMillis())).setCancelable(false);
                        ((ProgressDialog)dispatch(new Object[] {SurveyActivity.this}, 350745402, -350745402, (int)System.currentTimeMillis())).show();
                    }
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw this.rethrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses whichever dialog onPreExecute chose; progressDialog can be null when the
            // task was cancelled before one was created.
            SurveyActivity.this.loadTask = null;
            if (SurveyActivity.this.isTablet && SurveyActivity.this.canShowDialog) {
                SurveyActivity.this.dialog.dismiss();
            } else if ((ProgressDialog)dispatch(new Object[] {SurveyActivity.this}, 350745402, -350745402, (int)System.currentTimeMillis()) != null) {
                ((ProgressDialog)dispatch(new Object[] {SurveyActivity.this}, 350745402, -350745402, (int)System.currentTimeMillis())).dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Runs on a background thread; its return value is passed to onPostExecute.
            return this.loadSurvey(params);
        }

        protected Object loadSurvey(Void... params) {
            try {
                int ownerStart = 2083 - Color.alpha(0);
                float distance = PointF.length(0.0F, 0.0F);
                long uptime = SystemClock.uptimeMillis();
                // The service object is read from a static field of a reflectively loaded class,
                // and submitSurvey receives the survey code as a string and the full answers list.
                this.result = ((SurveyService) ((Class) ReflectionCache.loadClass(ownerStart,
                        (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                        16 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .submitSurvey(SurveyActivity.this.getApplicationContext(),
                        String.valueOf(getSurvey(SurveyActivity.this).getCode()),
                        SurveyActivity.this.answers);
            } catch (JSONException e) {
                // the result stays as it was
            } catch (SurveyException e) {
                // Exceptions are returned rather than thrown, so onPostExecute tells failures
                // apart by type. A JSONException returns whatever result already held, null on a
                // first run.
                return e;
            } catch (Exception e) {
                return e;
            }

            return this.result;
        }

        @Override
        protected void onPostExecute(Object outcome) {
            super.onPostExecute(outcome);
            SurveyActivity.this.loadTask = null;
            // The dismissal mirrors the choice made in onPreExecute.
            if (SurveyActivity.this.isTablet && SurveyActivity.this.canShowDialog) {
                SurveyActivity.this.dialog.dismiss();
            } else {
                ((ProgressDialog)dispatch(new Object[] {SurveyActivity.this}, 350745402, -350745402, (int)System.currentTimeMillis())).dismiss();
            }

            // Only a SurveyException opens the error screen with the survey title; other
            // exceptions and successful replies just close this screen.
            if (outcome instanceof SurveyException) {
                Intent intent = new Intent(SurveyActivity.this, SurveyErrorActivity.class);
                // setPackage keeps the intent inside this app's own package.
                intent.setPackage(SurveyActivity.this.getApplication().getPackageName());
                intent.putExtra("surveyTitle", getSurvey(SurveyActivity.this).getTitle());
                SurveyActivity.this.startActivity(intent);
                SurveyActivity.this.finish();
            } else {
                SurveyActivity.this.finish();
            }

        }
    }

    /**
     * Draws the single-select rows from the activity's checkedStates. It keeps its own survey and
     * question index, so it always shows the question it was built for.
     */
    public class SingleSelectAdapter extends BaseAdapter {
        Context context;
        Survey survey;
        int questionIndex;

        public SingleSelectAdapter(Context context, Survey survey, int questionIndex) {
            this.context = context;
            this.survey = survey;
            this.questionIndex = questionIndex;
        }

        /**
         * Replaces the activity's checkedStates and asks the list to redraw.
         */
        public void setCheckedStates(SparseBooleanArray states) {
            SurveyActivity.this.checkedStates = states;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return ((Question)this.survey.getQuestions().get(this.questionIndex)).getItems().size();
        }

        @Override
        public Object getItem(int position) {
            return ((Question)this.survey.getQuestions().get(this.questionIndex)).getItems().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row id is 0, so ids cannot tell rows apart.
            return 0L;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when the list has none to reuse; a recycled row is restyled
            // below.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
                convertView = inflater.inflate(R.layout.survey_option_row, (ViewGroup)null);
            }
            ImageView icon = (ImageView)convertView.findViewById(R.id.option_icon);
            TextView label = (TextView)convertView.findViewById(R.id.option_text);
            icon.setImageResource(R.drawable.ic_option);
            label.setText(((QuestionItem)((Question)this.survey.getQuestions().get(this.questionIndex)).getItems().get(position)).getValue());
            // A true flag gets the accent background and the plain icon; false gets the highlight
            // background and the selected icon. A missing key reads as false.
            boolean checked = SurveyActivity.this.checkedStates.get(position, false);
            if (checked) {
                icon.setImageResource(R.drawable.ic_option);
                convertView.setBackgroundColor(SurveyActivity.this.getResources().getColor(R.color.accent));
            } else {
                convertView.setBackgroundColor(SurveyActivity.this.getResources().getColor(R.color.item_highlight));
                icon.setImageResource(R.drawable.ic_option_selected);
            }

            return convertView;
        }
    }

    /**
     * Draws the multi-select rows from selectedPositions. Unlike SingleSelectAdapter, true here
     * marks a chosen row, drawn with the highlight.
     */
    public class SelectionAdapter extends BaseAdapter {
        Context context;
        Survey survey;
        int questionIndex;

        public SelectionAdapter(Context context, Survey survey, int questionIndex) {
            this.context = context;
            this.survey = survey;
            this.questionIndex = questionIndex;
        }

        @Override
        public int getCount() {
            return ((Question)this.survey.getQuestions().get(this.questionIndex)).getItems().size();
        }

        @Override
        public Object getItem(int position) {
            return ((Question)this.survey.getQuestions().get(this.questionIndex)).getItems().get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0L;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
                convertView = inflater.inflate(R.layout.survey_option_row, (ViewGroup)null);
            }

            ImageView icon = (ImageView)convertView.findViewById(R.id.option_icon);
            TextView label = (TextView)convertView.findViewById(R.id.option_text);
            icon.setImageResource(R.drawable.ic_option);
            label.setText(((QuestionItem)((Question)this.survey.getQuestions().get(this.questionIndex)).getItems().get(position)).getValue());
            // onCreate creates an empty selectedPositions, so rows read false until the first
            // click replaces it with the list's checked positions.
            boolean selected = SurveyActivity.this.selectedPositions.get(position);
            if (!selected) {
                icon.setImageResource(R.drawable.ic_option);
                convertView.setBackgroundColor(SurveyActivity.this.getResources().getColor(R.color.accent));
            } else {
                convertView.setBackgroundColor(SurveyActivity.this.getResources().getColor(R.color.item_highlight));
                icon.setImageResource(R.drawable.ic_option_selected);
            }

            return convertView;
        }
    }

    /**
     * Gesture callbacks used by the detector that the arc's touch listener feeds; only onFling
     * changes anything on screen.
     */
    class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent event) {
            return super.onDown(event);
        }

        @Override
        public void onLongPress(MotionEvent event) {
        }

        @Override
        public void onShowPress(MotionEvent event) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
            event.getY();
            event2.getY();
            event.getY();
            event2.getY();
            return super.onScroll(event, event2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
            // A fling with movement along either axis puts the arc back at selectedIndex, the last
            // reported position; a fling with no movement changes nothing.
            if (event.getX() < event2.getX()) {
                SurveyActivity.this.seekArc.setProgress(SurveyActivity.this.selectedIndex);
            }

            if (event.getX() > event2.getX()) {
                SurveyActivity.this.seekArc.setProgress(SurveyActivity.this.selectedIndex);
            }

            if (event.getY() < event2.getY()) {
                SurveyActivity.this.seekArc.setProgress(SurveyActivity.this.selectedIndex);
            }

            if (event.getY() > event2.getY()) {
                SurveyActivity.this.seekArc.setProgress(SurveyActivity.this.selectedIndex);
            }

            // Returns true to report the fling as handled.
            return true;
        }
    }
}
