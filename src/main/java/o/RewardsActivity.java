/*
 * Shows the rewards passed in by the launching intent, lets the user pick one or type an amount to
 * spend from a stored-value balance, and sends that choice to a service object in a background
 * task. onCreate restores or creates the service, keeps it in a static field reached through
 * ClassTable, and then calls setupViews, which builds the layout, fills the list with a leading
 * "None" entry and wires the listeners. The submit listener reads the input through dispatch,
 * checks it against findBalance, fills selectedWalletCode and balanceLimit, and starts
 * CheckRewardsTask. That task's result either closes the screen or shows an error dialog. The
 * static counters and tables are shared by every instance and are used by the name-building
 * helpers that the reflective lookups and attachBaseContext rely on.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import com.jalvivio.client.android.app.util.DecimalDigitsInputFilter;

/**
 * Handles picking active rewards and applying them to the bill specified.
 */
public class RewardsActivity extends BaseDrawerActivity {
    /**
     * Filled by initTables and read by decodeChars as the lookup table for each output character;
     * when it is non-null, decodeChars first maps every entry through a resolved int-to-char
     * method before using it.
     */
    private static char[] charTable;
    /**
     * Read by decodeString in place of byteTable when the byte table is null, both for the length
     * and for every later character.
     */
    private static short[] shortTable;
    /**
     * Together with isLimit, picks which input array decodeChars reads: the byte array when this
     * flag is set, else the char array when isLimit is set, else the int array. initTables sets
     * both flags to true, so the byte branch is the one taken.
     */
    private static boolean isAutoMoveDeal;
    private static boolean isLimit;
    /**
     * Passed to a resolved int method in decodeChars, and its result is subtracted from every
     * table character that method produces.
     */
    private static int charOffset;
    /**
     * The step table decodeNames walks, one entry per output byte after the first.
     */
    private static final byte[] emptyBytesD = {};
    private static final int encodedOffsetD;
    /**
     * counterB and counterA are rolling counters that the decode helpers update in turn; each
     * update adds a constant to the other counter and keeps the remainder mod 128, so both stay in
     * 0..127 for non-negative starts.
     */
    private static int counterB;
    private static int counterA;
    /**
     * Byte table read by decodeBytes as its step table, and indexed at 4, 18 and 22 in
     * attachBaseContext to derive the seeds passed to decodeBytes.
     */
    private static final byte[] encodedBytes;
    private static final int encodedOffset;
    /**
     * stateA and stateB are the rolling counters used by the activity's own methods; for example
     * stateA 0 plus 119 gives 119, and 119 mod 128 stays 119 in stateB. Their parity decides which
     * branch several methods take.
     */
    private static int stateA;
    private static int stateB;
    /**
     * decodeString uses keyOne to offset table positions, keyTwo to recover the length, and
     * keyThree as the seed handed to the resolved start method.
     */
    private static int keyOne;
    private static int keyTwo;
    private static int keyThree;
    /**
     * Table decodeString reads characters from; when it is null, shortTable is used instead.
     */
    private static byte[] byteTable;

    /**
     * Row that holds the amount input; setupViews gives it a top margin of two vertical units.
     */
    private LinearLayout container;
    /**
     * Backing list for the reward rows. setupViews always adds the "None" item with wallet code 0
     * first, then any rewards from the intent, so index 0 is never a real wallet.
     */
    private List<RewardItem> rewards = new ArrayList<RewardItem>();
    private RewardsAdapter rewardsAdapter;
    /**
     * Last balance text written by findBalance; it keeps its previous value when no stored-value
     * reward is in the list.
     */
    private String balanceString = "";

    /**
     * Built by a resolved helper in setupViews, shown in onPreExecute and dismissed in onCancelled
     * or onPostExecute.
     */
    private Dialog progressDialog;

    /**
     * horizontalMargin and verticalMargin are screen-relative units that every margin and padding
     * in setupViews multiplies.
     */
    private int horizontalMargin;
    private int verticalMargin;
    private TextView titleLabel;
    private RelativeLayout balanceLayout;
    private TextView subtitleLabel;
    private TextView balanceText;
    private TextView hintText;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Free-amount field, limited to 10 characters and filtered by DecimalDigitsInputFilter with 2;
     * typing into it switches the list selection to "None".
     */
    private EditText amountInput;
    /**
     * Task currently talking to the service; it is set when a submit starts one and cleared to
     * null in both onCancelled and onPostExecute.
     */
    private AsyncTask<?, ?, ?> checkTask;

    private boolean isCompact;

    /**
     * Wallet code sent with the request; -1 means nothing is chosen, and onPostExecute sets it
     * back to -1 after a successful result.
     */
    private int selectedWalletCode = -1;
    /**
     * Amount sent with the request: the typed amount or the chosen reward's balance; -1.0 when
     * unset, and reset to -1.0 after success.
     */
    private double balanceLimit = -1.0;

    private TextView submitButton;

    /**
     * Read from the "availableRewards" intent extra in setupViews; it stays null when the intent
     * has no extras.
     */
    AvailableRewards rewardsData;
    /**
     * Read from the "checkinStoreCode" intent extra and passed to the service as the store
     * argument.
     */
    private String checkinStoreCode;
    /**
     * Read from an intent extra whose key decodeString builds at runtime, and returned by dispatch
     * when the selector is 2.
     */
    private String remoteAction;
    private boolean readOnly;

    static {
        encodedOffsetD = 126;
        counterB = 0;
        counterA = 1;
        encodedBytes = new byte[]{};
        encodedOffset = 72;
        stateA = 0;
        stateB = 1;
        // initTables must run here because it fills charTable, charOffset and the two flags that
        // decodeChars reads the first time a name is built.
        initTables();
        keyOne = 50941531;
        keyTwo = 298576073;
        keyThree = 320782292;
        byteTable = new byte[]{};
        int next = stateA + 119;
        stateB = next % 128;
        if (next % 2 == 0) {
            int fault = 4 / 0;
        }
    }

    // Picks the member to run from a value computed out of the three keys.
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        // The selector expression reduces to first + second in wrapping int arithmetic, and noise
        // cancels out of it. For example, 470094081 + -470094080 = 1 runs hideKeyboardFromArgs,
        // 539999132 + -539999132 = 0 falls to the last branch and returns amountInput, and
        // -1175503852 + 1175503854 = 2 returns remoteAction. Any other sum also takes the
        // amountInput branch.
        int notFirst = ~first;
        int notSecond = ~second;
        int selector = first * -661 + second * -661 + (~noise | ~(notFirst | notSecond)) * 1324
                + (~(noise | second) | ~(first | noise)) * -1324
                + (~(first | notSecond) | ~(second | notFirst)) * 662;
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                // Any selector other than 1 or 2 lands here, so args[0] must be a RewardsActivity
                // and its amount field is returned as is.
                RewardsActivity activity = (RewardsActivity) args[0];
                int next = stateA + 41;
                int state = stateB = next % 128;
                result = activity.amountInput;
                int after = state + 99;
                stateA = after % 128;
            } else {
                result = getRemoteAction(args);
            }
        } else {
            result = hideKeyboardFromArgs(args);
        }
        return result;
    }

    private static Object getRemoteAction(Object[] args) {
        // args[0] must be the activity; the result is its remoteAction field, which is null when
        // setupViews found no extras.
        RewardsActivity activity = (RewardsActivity) args[0];
        int next = stateB + 65;
        stateA = next % 128;
        int parity = next % 2;
        String action = activity.remoteAction;
        if (parity != 0) {
            throw null;
        }
        return action;
    }

    private static Object hideKeyboardFromArgs(Object[] args) {
        // Hides the soft keyboard for the activity in args[0] and returns null, so the caller
        // ignores the result.
        RewardsActivity activity = (RewardsActivity) args[0];
        int next = stateA + 13;
        stateB = next % 128;
        activity.hideKeyboard();
        int after = stateA + 23;
        stateB = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            int next = stateA + 115;
            stateB = next % 128;
            restore: {
                if (next % 2 == 0) {
                    // The parent onCreate must run before anything reads resources or sets views;
                    // both branches call it first.
                    super.onCreate(savedInstanceState);
                    int fault = 62 / 0;
                    if (savedInstanceState == null) {
                        break restore;
                    }
                } else {
                    super.onCreate(savedInstanceState);
                    if (savedInstanceState == null) {
                        break restore;
                    }
                }
                int check = stateB + 107;
                stateA = check % 128;
                if (check % 2 != 0) {
                    savedInstanceState.containsKey(ImageUtilsKt.SERVICE_STATE_KEY);
                    throw null;
                }
                // A service saved across a configuration change is put back into the shared static
                // field before the null check below, so the check only creates a new one when
                // nothing was restored.
                if (savedInstanceState.containsKey(ImageUtilsKt.SERVICE_STATE_KEY)) {
                    // The saved value must cast to ApiService; doInBackground later reads the same
                    // static field with that cast.
                    ApiService serializable = (ApiService) savedInstanceState.getSerializable(ImageUtilsKt.SERVICE_STATE_KEY);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassTable.load((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                            + 2082, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                            (ViewConfiguration.getTouchSlop() >> 8) + 15)).getField("setHideOnContentScrollEnabled")
                            .set(null, serializable);
                }
            }

            // The service is created again when none was restored.
            if (((Class) ClassTable.load(2082 - TextUtils.indexOf("", '0'),
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 15 - (KeyEvent.getMaxKeyCode() >> 16)))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                // No service was stored, so a resolved static method taking a Context builds one
                // from this activity.
                int step = stateA + 5;
                stateB = step % 128;
                int parity = step % 2;
                Object service;
                created: {
                    Object createdService;
                    try {
                        if (parity == 0) {
                            Object[] args = {this};
                            Object method = ClassTable.methodCache.get(-429489451);
                            if (method == null) {
                                int classId = 2083 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ClassTable.load(classId,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15))
                                        .getMethod("PlaybackStateCompatCustomAction", Context.class);
                                ClassTable.methodCache.put(-429489451, method);
                            }
                            // The resolved Method is cached under a fixed key in
                            // ClassTable.methodCache, so the class lookup and getMethod run only
                            // on the first call for that key.
                            service = ((Method) method).invoke(null, args);
                            break created;
                        }
                        Object[] args = {this};
                        Object method = ClassTable.methodCache.get(-429489451);
                        if (method == null) {
                            method = ((Class) ClassTable.load(2083 - TextUtils.getOffsetBefore("", 0),
                                    (char) TextUtils.getTrimmedLength(""), 14 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("PlaybackStateCompatCustomAction", Context.class);
                            ClassTable.methodCache.put(-429489451, method);
                        }
                        createdService = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap the callee's exception; rethrowing the cause
                        // surfaces the helper's own exception, and the wrapper itself is thrown
                        // only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassTable.load(2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8), KeyEvent.getDeadChar(0, 0) + 15))
                            .getField("setHideOnContentScrollEnabled").set(null, createdService);
                    setupViews();
                    return;
                }
                int classId = 2083 - TextUtils.getTrimmedLength("");
                char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassTable.load(classId, classKey, 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getField("setHideOnContentScrollEnabled").set(null, service);
                throw null;
            }
            // A service already existed, either restored above or left by an earlier instance, so
            // only the views need building.
            setupViews();
        } catch (Throwable thrown) {
            // sneakyThrow lets this override, which declares no checked exceptions, rethrow any
            // Throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private void setupViews() {
        try {
            // This screen has no drawer icon, and the drawer is locked closed below, so the home
            // button is the only way out besides back.
            btn_drawerIcon.setVisibility(View.GONE);
            final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View appView = inflater.inflate(AppRes.layout.activity_rewards, null, false);
            // The inflated layout goes in at index 0 of the base activity's frame, so it sits
            // beneath any views already in that frame.
            frameLayout.addView(appView, 0);

            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(AppRes.color.action_bar_background)));
            titleTextView.setText(getResources().getString(AppRes.string.rewards_title));

            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            // Helpers are resolved at runtime through the class table and cached by key.
            try {
                Object[] args = {this};
                Object method = ClassTable.methodCache.get(502519731);
                if (method == null) {
                    method = ((Class) ClassTable.load(ImageFormat.getBitsPerPixel(0) + 2084, (char) Color.red(0),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                            .getMethod("access001", Activity.class);
                    ClassTable.methodCache.put(502519731, method);
                }
                // A resolved helper given this activity decides readOnly; the Boolean it returns
                // is unboxed directly.
                readOnly = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            homeButton.setVisibility(View.VISIBLE);
            isCompact = getResources().getBoolean(AppRes.bool.compact_layout);

            try {
                Object[] args = {this};
                Object method = ClassTable.methodCache.get(1466409646);
                if (method == null) {
                    int classId = 2083 - View.combineMeasuredStates(0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) ClassTable.load(classId,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15))
                            .getMethod("", Context.class);
                    ClassTable.methodCache.put(1466409646, method);
                }
                // The dialog comes from a resolved factory given this activity; it must exist
                // before a submit, because onPreExecute shows it without a null check.
                progressDialog = (Dialog) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Margins come from the screen size held by the base activity: a 1080 by 1920 screen
            // gives (int) 16.52 = 16 horizontally and (int) 17.09 = 17 vertically.
            horizontalMargin = (int) (width * .0153);
            verticalMargin = (int) (height * .0089);

            titleLabel = (TextView) findViewById(AppRes.id.title_label);
            recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(AppRes.id.rewards_list);
            balanceLayout = (RelativeLayout) findViewById(AppRes.id.balance_layout);
            subtitleLabel = (TextView) findViewById(AppRes.id.subtitle_label);
            balanceText = (TextView) findViewById(AppRes.id.balance_text);
            hintText = (TextView) findViewById(AppRes.id.hint_text);
            amountInput = (EditText) findViewById(AppRes.id.amount_input);
            container = (LinearLayout) findViewById(AppRes.id.input_container);
            submitButton = (TextView) findViewById(AppRes.id.submit_button);

            /*
             * Margins and paddings scale with the screen size.
             */

            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleLabel.getLayoutParams();
            // Title, list and balance block use three horizontal units on each side, so they line
            // up at the same inset.
            titleParams.setMargins(horizontalMargin * 3, verticalMargin * 3, 0, 0);
            titleLabel.setLayoutParams(titleParams);

            LinearLayout.LayoutParams rewardsParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            rewardsParams.setMargins(horizontalMargin * 3, verticalMargin * 2, horizontalMargin * 3, 0);
            recyclerView.setLayoutParams(rewardsParams);

            LinearLayout.LayoutParams balanceParams = (LinearLayout.LayoutParams) balanceLayout.getLayoutParams();
            balanceParams.setMargins(horizontalMargin * 3, verticalMargin * 4, horizontalMargin * 3, 0);
            balanceLayout.setLayoutParams(balanceParams);

            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            containerParams.setMargins(0, verticalMargin * 2, 0, 0);
            container.setLayoutParams(containerParams);

            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) amountInput.getLayoutParams();
            inputParams.setMargins(horizontalMargin, 0, 0, 0);
            // The input is 24 horizontal units wide, for example 16 * 24 = 384 pixels on a
            // 1080-wide screen.
            inputParams.width = horizontalMargin * 24;
            amountInput.setLayoutParams(inputParams);

            amountInput.setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);

            submitButton.setPadding(0, verticalMargin * 2, 0, verticalMargin * 2);

            try {
                Object[] args = new Object[4];
                // The same resolved invokeSuspend helper styles the title and then the subtitle
                // with identical string and flag arguments; both calls share one cache key.
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = titleLabel;
                Object method = ClassTable.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ClassTable.load(TextUtils.lastIndexOf("", '0') + 2084,
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)), -16777201 - Color.rgb(0, 0, 0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassTable.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = subtitleLabel;
                Object method = ClassTable.methodCache.get(-249109174);
                if (method == null) {
                    int classId = 2083 - Color.blue(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ClassTable.load(classId,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            15 - TextUtils.indexOf("", "", 0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassTable.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // All values that come from the intent are read only when extras exist; otherwise
            // rewardsData, remoteAction and checkinStoreCode stay null.
            if (getIntent().getExtras() != null) {
                int next = stateB + 85;
                stateA = next % 128;
                int parity = next % 2;
                rewardsData = (AvailableRewards) getIntent().getExtras().getSerializable("availableRewards");
                Intent intent = getIntent();
                float complexToFloat = TypedValue.complexToFloat(0);
                int lengthKey = -20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int indexKey = -314746507 - (ViewConfiguration.getLongPressTimeout() >> 16);
                // The extra key for remoteAction is produced by decodeString from inputs derived
                // from the application's resources, package name and target SDK, so the key
                // depends on all three of them.
                short shift = (short) (((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                        .substring(0, 12).codePointAt(7) - 24);
                byte mask = (byte) (((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getPackageName().codePointAt(34) - 188);
                int seedKey = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion - 47535795;
                Object[] extraName = new Object[1];
                decodeString(lengthKey, indexKey, shift, mask, seedKey, extraName);
                // intern returns the canonical copy of the decoded key before it is used to look
                // up the extra.
                remoteAction = intent.getStringExtra(((String) extraName[0]).intern());
                checkinStoreCode = getIntent().getStringExtra("checkinStoreCode");
            }

            // The "None" row is selected by default, so a submit with no typed amount and no other
            // choice reaches onBackPressed.
            RewardItem none = new RewardItem();
            none.setWalletCode(0);
            none.setName("None");
            none.setSelected(true);

            rewards.add(none);

            if (rewardsData != null) {
                int next = stateB + 121;
                stateA = next % 128;
                int parity = next % 2;
                if (rewardsData.getAvailableRewards() != null) {
                    boolean hasBalance = false;

                    // Each reward from the intent is appended after "None", in the order the data
                    // gives them.
                    for (RewardItem rewardData : rewardsData.getAvailableRewards()) {
                        rewards.add(rewardData);

                        // Only the stored-value wallet, identified by a resource integer, affects
                        // the balance block.
                        if (getResources().getInteger(AppRes.integer.stored_value_wallet_code) == rewardData.getWalletCode()) {
                            int step = stateB + 81;
                            stateA = step % 128;
                            int stepParity = step % 2;
                            // A positive balance sets the label text and marks hasBalance;
                            // continue skips the hide call just below for this item.
                            if (rewardData.getBalance() > 0) {
                                balanceText.setText(getResources().getString(AppRes.string.balance_label) + rewardData.getBalance());

                                hasBalance = true;
                                continue;
                            }
                            balanceLayout.setVisibility(View.GONE);
                        }

                    }

                    // The final visibility depends only on whether any stored-value wallet had a
                    // positive balance. For example, a first wallet with 5 and a later one with 0
                    // still shows the block, with the text from the first.
                    if (hasBalance) {
                        balanceLayout.setVisibility(View.VISIBLE);
                    } else {
                        balanceLayout.setVisibility(View.GONE);
                    }
                }
            }

            try {
                // A resolved helper receives the balance label, two null style arguments and 10.
                Object[] args = new Object[4];
                args[3] = 10;
                args[2] = null;
                args[1] = null;
                args[0] = balanceText;
                Object method = ClassTable.methodCache.get(-1081569992);
                if (method == null) {
                    method = ((Class) ClassTable.load((ViewConfiguration.getEdgeSlop() >> 16) + 2083,
                            (char) TextUtils.getOffsetAfter("", 0), android.os.Process.getGidForName("") + 16))
                            .getMethod("", TextView.class, TextStyle.class, Button.class, int.class);
                    ClassTable.methodCache.put(-1081569992, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The adapter receives the same rewards list that the submit listener later scans for
            // isSelected.
            rewardsAdapter = new RewardsAdapter(this, rewards, primaryTypeface, secondaryTypeface, width, height);

            recyclerView.setAdapter(rewardsAdapter);
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));

            // The length filter caps the entry at 10 characters before the decimal filter is
            // applied.
            amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalDigitsInputFilter(2)});
            amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
                    final boolean handled = false;

                    // Done with a non-empty field selects "None" in the list, then dispatch with a
                    // sum of 1 hides the keyboard; returning true consumes the action. An empty
                    // field falls through and the IME keeps its default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE && ((EditText) textView).getText().toString().length() > 0) {
                        rewardsAdapter.selectWalletCode(0, true);

                        dispatch(new Object[]{RewardsActivity.this}, 470094081, -470094080, (int) System.currentTimeMillis());

                        return true;
                    }

                    return handled;
                }
            });

            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The drawer position is reset to -1 before a resolved helper given this
                        // activity handles the home navigation.
                        BaseDrawerActivity.currentPosition = -1;

                        RewardsActivity activity = RewardsActivity.this;
                        try {
                            Object[] args = {activity};
                            Object method = ClassTable.methodCache.get(-768954728);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", '0', 0, 0) + 2084;
                                char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ClassTable.load(classId, classKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14))
                                        .getMethod("addOnConfigurationChangedListener", Activity.class);
                                ClassTable.methodCache.put(-768954728, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });

            // Typefaces come from the base activity; when one is null the views keep their layout
            // font.
            if (primaryTypeface != null) {
                titleLabel.setTypeface(primaryTypeface);
                subtitleLabel.setTypeface(primaryTypeface);
                balanceText.setTypeface(primaryTypeface);
                submitButton.setTypeface(primaryTypeface);

                titleTextView.setTypeface(primaryTypeface);
                int next = stateB + 71;
                stateA = next % 128;
                if (next % 2 != 0) {
                    int remainder = 4 % 5;
                }
            }

            if (secondaryTypeface != null) {
                int next = stateB + 1;
                stateA = next % 128;
                int parity = next % 2;
                amountInput.setTypeface(secondaryTypeface);
                hintText.setTypeface(secondaryTypeface);
            }

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        try {
                            // A resolved helper receives the clicked view before any input is
                            // read.
                            Object[] args = {view};
                            Object method = ClassTable.methodCache.get(38675618);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ClassTable.load((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 2082,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        15 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("valueOf", View.class);
                                ClassTable.methodCache.put(38675618, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // dispatch with a sum of 0 returns amountInput, so this reads the typed
                        // amount.
                        String enteredAmount = ((EditText) dispatch(new Object[]{RewardsActivity.this}, 539999132, -539999132, (int) System.currentTimeMillis())).getText().toString();

                        // A typed amount wins over the list choice. For example, "12.5" against a
                        // balance of 20 starts a request for the stored-value wallet with a limit
                        // of 12.5, while "30" shows the exceeds-balance dialog. When no
                        // stored-value balance has ever been found, nothing happens at all.
                        if (!TextUtils.isEmpty(enteredAmount)) {
                            String currentBalance = findBalance();

                            if (!TextUtils.isEmpty(currentBalance)) {
                                // Text that Double.valueOf cannot parse throws
                                // NumberFormatException, which the outer catch rethrows unchanged.
                                Double amount = Double.valueOf(enteredAmount);
                                Double balance = Double.valueOf(currentBalance);

                                if (amount <= balance) {
                                    selectedWalletCode = getResources().getInteger(AppRes.integer.stored_value_wallet_code);

                                    balanceLimit = amount;

                                    checkTask = new CheckRewardsTask().execute();
                                } else {
                                    showErrorDialog(getResources().getString(AppRes.string.amount_exceeds_balance));
                                }
                            }
                        } else {
                            // With an empty field, the first selected row with a non-zero wallet
                            // code sends its code and whole balance and ends the scan. A selected
                            // "None" row closes the screen through onBackPressed, and the scan
                            // goes on.
                            for (RewardItem reward : rewards) {
                                if (reward.isSelected()) {
                                    if (reward.getWalletCode() != 0) {
                                        // The wallet code is narrowed to int for the field that is
                                        // sent with the request.
                                        selectedWalletCode = (int) reward.getWalletCode();
                                        balanceLimit = reward.getBalance();

                                        checkTask = new CheckRewardsTask().execute();

                                        return;
                                    }

                                    onBackPressed();
                                }
                            }
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });

            amountInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any typed text moves the list selection to "None", so a typed amount and a
                    // chosen reward are never both selected.
                    if (s.toString().length() > 0) {
                        rewardsAdapter.selectWalletCode(0, true);
                    }
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string out of the character table.
    private static void decodeChars(int[] ints, char[] chars, byte[] bytes, int offset, Object[] out) {
        // Builds one string into out[0]. Each table character is first mapped through a resolved
        // method, then reduced by shiftKey. The chosen input array supplies table indexes in
        // reverse order, so for length 3 the output's first character comes from input element 2.
        // The byte branch adds offset to each index, while the char and int branches subtract it.
        try {
            CharDecodeState page = new CharDecodeState();
            char[] table = charTable;
            Throwable e;
            failed: {
                if (table != null) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    int index = 0;
                    while (index < length) {
                        int next = counterA + 87;
                        counterB = next % 128;
                        if (next % 2 != 0) {
                            char value = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ClassTable.methodCache.get(-1050885821);
                                if (method == null) {
                                    Class holder = (Class) ClassTable.load((ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16) + 1385, (char) (TextUtils.getOffsetBefore("", 0) + 21333),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22);
                                    byte nameKey = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeNames(nameKey, (byte) (nameKey | 0xd), nameKey, name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ClassTable.methodCache.put(-1050885821, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            decoded[index] = charValue;
                            continue;
                        }
                        char value = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ClassTable.methodCache.get(-1050885821);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                Class holder = (Class) ClassTable.load(1386
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)
                                        + 21332), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22);
                                byte nameKey = (byte) 0;
                                Object[] name = new Object[1];
                                decodeNames(nameKey, (byte) (nameKey | 0xd), nameKey, name);
                                method = holder.getMethod((String) name[0], int.class);
                                ClassTable.methodCache.put(-1050885821, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        decoded[index] = charValue;
                        index++;
                    }
                    table = decoded;
                }
                // shiftKey comes from passing charOffset to another resolved int method, and is
                // the same for every character in this call.
                int tableOffset = charOffset;
                int shiftKey;
                try {
                    Object[] args = {tableOffset};
                    Object method = ClassTable.methodCache.get(-604909866);
                    if (method == null) {
                        Class holder = (Class) ClassTable.load(Color.argb(0, 0, 0, 0) + 1522,
                                (char) (41318 - MotionEvent.axisFromString("")), TextUtils.indexOf("", '0', 0) + 14);
                        byte nameKey = (byte) 0;
                        Object[] name = new Object[1];
                        decodeNames(nameKey, (byte) (nameKey | 0xa), nameKey, name);
                        method = holder.getMethod((String) name[0], int.class);
                        ClassTable.methodCache.put(-604909866, method);
                    }
                    shiftKey = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                if (isAutoMoveDeal) {
                    page.length = bytes.length;
                    char[] decoded = new char[page.length];
                    page.index = 0;
                    // The resolved step method advances the page index.
                    while (page.index < page.length) {
                        // The byte branch indexes the table at bytes[length - 1 - index] + offset,
                        // so index plus offset must land inside the mapped table.
                        decoded[page.index] = (char) (table[bytes[page.length - 1 - page.index] + offset] - shiftKey);
                        try {
                            Object[] args = {page, page};
                            Object method = ClassTable.methodCache.get(-1778998400);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ClassTable.load((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 75,
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 26904),
                                        27 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                                ClassTable.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        int step = counterB + 39;
                        counterA = step % 128;
                        int parity = step % 2;
                    }
                    // The decoded characters are turned into a String and handed back through
                    // out[0], as the caller expects a one-element holder.
                    String result = new String(decoded);
                    int step = counterA + 71;
                    counterB = step % 128;
                    int parity = step % 2;
                    out[0] = result;
                    return;
                }
                if (isLimit) {
                    int step = counterB + 59;
                    counterA = step % 128;
                    int parity = step % 2;
                    page.length = chars.length;
                    char[] decoded = new char[page.length];
                    page.index = 0;
                    while (page.index < page.length) {
                        // The char branch mirrors the byte branch but subtracts offset from each
                        // input value.
                        decoded[page.index] = (char) (table[chars[page.length - 1 - page.index] - offset] - shiftKey);
                        try {
                            Object[] args = {page, page};
                            Object method = ClassTable.methodCache.get(-1778998400);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ClassTable.load(76 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 26903),
                                        27 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                ClassTable.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                page.length = ints.length;
                char[] decoded = new char[page.length];
                page.index = 0;
                while (page.index < page.length) {
                    // The int branch advances the index directly instead of through the resolved
                    // step method.
                    decoded[page.index] = (char) (table[ints[page.length - 1 - page.index] - offset] - shiftKey);
                    page.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Every failure inside the labeled block ends up here; a wrapped cause is rethrown in
            // preference to the wrapper itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string out of the byte or short table.
    private static void decodeString(int lengthKey, int indexKey, short shift, byte mask, int seedKey, Object[] out) {
        try {
            // A resolved method first turns lengthKey and keyTwo into the length; -1 switches to
            // reading the length from the tables. After that, the characters are built by walking
            // a table position downward. Each character is the previous one plus (table value +
            // shift) xor mask, and the result goes into out[0].
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            int key = keyTwo;
            Throwable e;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    Object method = ClassTable.methodCache.get(1893880554);
                    if (method == null) {
                        int classId = 663 - TextUtils.lastIndexOf("", '0', 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) ClassTable.load(classId,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                TextUtils.getCapsMode("", 0, 0) + 24);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeNames(first, second, (byte) second, name);
                        method = holder.getMethod((String) name[0], int.class, int.class);
                        ClassTable.methodCache.put(1893880554, method);
                    }
                    // The same cached method, key 1893880554, is used later in this method to turn
                    // indexKey into a table position.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                int fromTable;
                // fromTable is 1 only when the length came back as -1, and it is added to the
                // start position below.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ClassTable.methodCache.get(-1439763724);
                                if (method == null) {
                                    Class holder = (Class) ClassTable.load(Color.green(0) + 303,
                                            (char) (51628 - Color.red(0)), 18 - Color.argb(0, 0, 0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    decodeNames(first, second, (byte) (second - 3), name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ClassTable.methodCache.put(-1439763724, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int tableKey = keyOne;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableKey;
                            args[0] = indexKey;
                            Object method = ClassTable.methodCache.get(1893880554);
                            if (method == null) {
                                Class holder = (Class) ClassTable.load(664 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        KeyEvent.normalizeMetaState(0) + 24);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeNames(first, second, (byte) second, name);
                                method = holder.getMethod((String) name[0], int.class, int.class);
                                ClassTable.methodCache.put(1893880554, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // The length is then read from byteTable at the resolved position, or from
                        // shortTable when no byte table exists, and combined with keyTwo.
                        length = (byte) ((byte) (int) (table[position] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyTwo ^ 0xd87365a511cbe8d0L));
                    } else {
                        length = (short) ((short) (int) (shortTable[indexKey
                                + (int) (keyOne ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyTwo ^ 0xd87365a511cbe8d0L));
                    }
                }
                // A length of 0 or less skips building, so out[0] receives whatever the builder
                // holds, which is nothing.
                if (length > 0) {
                    int next = counterB + 79;
                    counterA = next % 128;
                    int parity = next % 2;
                    // The start position combines indexKey, the length, keyOne and fromTable; the
                    // loop below moves it down by one per character.
                    state.position = indexKey + length - 2 + (int) (keyOne ^ 0xd87365a511cbe8d0L) + fromTable;
                    int seed = keyThree;
                    Object started;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = seedKey;
                        args[0] = state;
                        Object method = ClassTable.methodCache.get(259316430);
                        if (method == null) {
                            method = ((Class) ClassTable.load(ImageFormat.getBitsPerPixel(0) + 104,
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    27 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ClassTable.methodCache.put(259316430, method);
                        }
                        // The resolved start method fills state.current with the first character
                        // and returns the builder it was given, which then receives that
                        // character.
                        started = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    ((StringBuilder) started).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xd87365a511cbe8d0L);
                        }
                        bytes = decoded;
                    }
                    // useBytes decides, once for the whole loop, whether characters come from
                    // byteTable or from shortTable.
                    int useBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    int step = counterA + 63;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            int branch = counterA + 119;
                            counterB = branch % 128;
                            char current;
                            if (branch % 2 != 0) {
                                byte[] table = byteTable;
                                int position = state.position;
                                state.position = position % 0;
                                byte value = (byte) (int) (table[position] / -2849822379552806704L);
                                current = (char) (state.previous >>> ((byte) (value + shift) ^ mask));
                            } else {
                                byte value = (byte) (int) (byteTable[state.position--]
                                        ^ 0xd87365a511cbe8d0L);
                                current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                            }
                            state.current = current;
                        } else {
                            short value = (short) (int) (shortTable[state.position--]
                                    ^ 0xd87365a511cbe8d0L);
                            // The short path applies the same previous-plus-step rule with 16-bit
                            // table values.
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        // Appending and then saving the character as previous makes each character
                        // depend on the one before it.
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Every matching wallet is visited; the last match sets the balance.
    private String findBalance() {
        // The labeled continue resumes the same iterator rather than restarting it, so each item
        // is read once. For example, [None, wallet 5, wallet 8] ends with the second wallet's
        // balance.
        Iterator<RewardItem> iterator = rewards.iterator();
        int next = stateA + 99;
        int nextState = next % 128;
        outer: while (true) {
            stateB = nextState;
            while (iterator.hasNext()) {
                int step = stateB + 39;
                stateA = step % 128;
                RewardItem rewardData = iterator.next();
                if (rewardData.getWalletCode() == getResources().getInteger(AppRes.integer.stored_value_wallet_code)) {
                    balanceString = String.valueOf(rewardData.getBalance());
                    next = stateA + 99;
                    nextState = next % 128;
                    continue outer;
                }
            }
            return balanceString;
        }
    }

    /**
     * Public entry that empties the amount field and hides the keyboard; emptying the field leaves
     * the list selection as it is.
     */
    public void clearInput() {
        int next = stateB + 31;
        stateA = next % 128;
        if (next % 2 != 0) {
            amountInput.setText("");
            hideKeyboard();
            ((Object) null).hashCode();
            throw null;
        }
        // setText fires the watcher, but its length check skips the re-select for empty text.
        amountInput.setText("");

        hideKeyboard();
    }

    private void hideKeyboard() {
        // The window token comes from the focused view, so with nothing focused the keyboard is
        // left alone.
        View view = this.getCurrentFocus();
        if (view != null) {
            int next = stateA + 89;
            stateB = next % 128;
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                int after = stateB + 35;
                stateA = after % 128;
                // HIDE_NOT_ALWAYS leaves the keyboard open when the user opened it explicitly.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onBackPressed() {
        int next = stateB + 1;
        stateA = next % 128;
        int parity = next % 2;
        // Back also ends the screen after a successful apply, from onPostExecute.
        super.onBackPressed();
        if (parity != 0) {
            int fault = 98 / 0;
        }
    }

    @Override
    public void onResume() {
        int next = stateB + 19;
        stateA = next % 128;
        int parity = next % 2;
        // The resume and pause overrides only forward to the parent and advance the shared
        // counters.
        super.onResume();
        if (parity != 0) {
            throw null;
        }
        int after = stateA + 37;
        stateB = after % 128;
    }

    @Override
    public void onPause() {
        int next = stateA + 33;
        stateB = next % 128;
        super.onPause();
        int after = stateB + 13;
        stateA = after % 128;
    }

    private void showErrorDialog(final String message) {
        // The alert has an empty title and one OK button; the listener dismisses only for the
        // positive button, so other button ids leave the dialog open.
        DialogHelper.show(this, "", message, getResources().getString(AppRes.string.ok_button),
                DialogHelper.DialogType.ALERT, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(int which, Dialog dialog, String id) {
                        if (which == AppRes.id.positive_button) {
                            dialog.dismiss();
                        }
                    }
                });
        int next = stateB + 111;
        stateA = next % 128;
        if (next % 2 != 0) {
            int fault = 54 / 0;
        }
    }

    // Checks the shared state tables and rebuilds them when they are missing or out of date.
    @Override
    public void attachBaseContext(Context context) {
        try {
            int next = stateB + 35;
            stateA = next % 128;
            if (next % 2 != 0) {
                super.attachBaseContext(context);
                throw null;
            }
            // The parent must attach the context first, because the seed lookup below passes this
            // activity to a resolved method.
            super.attachBaseContext(context);
            Throwable failure;
            failed: {
                Throwable invokeFailure;
                invokeFailed: {
                    byte[] table;
                    Object[] state;
                    loaded: {
                        rebuild: {
                            try {
                                Class holder = (Class) ClassTable.load(425 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        21 - View.getDefaultSize(0, 0));
                                table = encodedBytes;
                                byte first = (byte) (table[4] - 1);
                                byte second = (byte) first;
                                Object[] fieldName = new Object[1];
                                decodeBytes(first, second, (byte) second, fieldName);
                                // A stored long stamp decides whether the saved table is reused;
                                // -1 always forces a rebuild.
                                long stamp = holder.getField((String) fieldName[0]).getLong(null);
                                if (stamp == -1L) {
                                    break rebuild;
                                }
                                byte[] classBytes = {};
                                int classOffset = 127 - Color.alpha(0);
                                Object[] className = new Object[1];
                                decodeChars(null, null, classBytes, classOffset, className);
                                Class<?> source = Class.forName((String) className[0]);
                                byte[] methodBytes = {};
                                int methodOffset = Color.rgb(0, 0, 0) + 16777343;
                                Object[] methodName = new Object[1];
                                decodeChars(null, null, methodBytes, methodOffset, methodName);
                                // The saved table is rebuilt once the current value passes the
                                // stamp by more than 1956. For example, a stamp of 1000 and a
                                // current value of 3000 gives 2956 < 3000, so it is rebuilt, while
                                // a current value of 2900 reuses it.
                                if (stamp + 1956L < (Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break rebuild;
                                }
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break failed;
                                }
                            }
                            int step = stateB + 85;
                            stateA = step % 128;
                            int parity = step % 2;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classId = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 426;
                            char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) ClassTable.load(classId, classKey,
                                    22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte first = (byte) -table[22];
                            byte second = (byte) table[4];
                            Object[] fieldName = new Object[1];
                            decodeBytes(first, (byte) (first - 5), second, fieldName);
                            // When the table is reused, the stored Object[] is read back and a
                            // resolved lookup, given an index from another resolved method, yields
                            // the state array.
                            Object stored = holder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = -1879146114;
                                Object method = ClassTable.methodCache.get(1069438919);
                                if (method == null) {
                                    long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class loader = (Class) ClassTable.load(424 - (packedPositionForChild1 < 0L ? -1
                                            : packedPositionForChild1 == 0L ? 0 : 1),
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                            21 - KeyEvent.normalizeMetaState(0));
                                    byte nameFirst = (byte) table[18];
                                    byte nameSecond = (byte) table[4];
                                    Object[] methodName = new Object[1];
                                    decodeBytes(nameFirst, nameSecond, (byte) (nameSecond - 1), methodName);
                                    method = loader.getMethod((String) methodName[0], int.class, int.class);
                                    ClassTable.methodCache.put(1069438919, method);
                                }
                                int index = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = stored;
                                Object lookup = ClassTable.methodCache.get(-394869006);
                                if (lookup == null) {
                                    lookup = ((Class) ClassTable.load(TextUtils.getOffsetBefore("", 0) + 1760,
                                            (char) (53466 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            Color.blue(0) + 13)).getMethod("valueOf", Object[].class, int.class);
                                    ClassTable.methodCache.put(-394869006, lookup);
                                }
                                state = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                break loaded;
                            } catch (Throwable e) {
                                invokeFailure = e;
                                break invokeFailed;
                            }
                        }
                        byte[] classBytes = {};
                        int classOffset = ExpandableListView.getPackedPositionGroup(0L) + 127;
                        Object[] className = new Object[1];
                        decodeChars(null, null, classBytes, classOffset, className);
                        Class<?> seedSource = Class.forName((String) className[0]);
                        byte[] methodBytes = {};
                        int methodOffset = 127 - TextUtils.indexOf("", "", 0, 0);
                        Object[] methodName = new Object[1];
                        decodeChars(null, null, methodBytes, methodOffset, methodName);
                        // A rebuild starts from a seed computed by a resolved method given this
                        // activity, which the next call turns into a new state array.
                        int seed = (Integer) seedSource.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] args = new Object[3];
                            args[2] = -1879146114;
                            args[1] = 0;
                            args[0] = seed;
                            Object method = ClassTable.methodCache.get(331232104);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", "") + 425;
                                char classKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class loader = (Class) ClassTable.load(classId, classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20);
                                byte first = (byte) (table[4] - 1);
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                method = loader.getMethod((String) name[0], int.class, int.class, int.class);
                                ClassTable.methodCache.put(331232104, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            invokeFailure = e;
                            break invokeFailed;
                        }
                        Class holder = (Class) ClassTable.load(425 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                21 - ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) -table[22];
                        byte second = (byte) table[4];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, (byte) (first - 5), second, fieldName);
                        // The rebuilt state is written back to the same static field the reuse
                        // path reads, so later attaches within the window skip the rebuild.
                        holder.getField((String) fieldName[0]).set(null, state);
                        long current;
                        try {
                            byte[] sourceBytes = {};
                            int sourceOffset = Color.red(0) + 127;
                            Object[] sourceName = new Object[1];
                            decodeChars(null, null, sourceBytes, sourceOffset, sourceName);
                            Class<?> source = Class.forName((String) sourceName[0]);
                            byte[] readBytes = {};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int readOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
                            Object[] readName = new Object[1];
                            decodeChars(null, null, readBytes, readOffset, readName);
                            current = (Long) source.getDeclaredMethod((String) readName[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e1) {
                                failure = e1;
                                break failed;
                            }
                        }
                        Long stampValue = current;
                        Class stampHolder = (Class) ClassTable.load((ViewConfiguration.getScrollBarSize() >> 8) + 425,
                                (char) (48 - AndroidCharacter.getMirror('0')), (KeyEvent.getMaxKeyCode() >> 16) + 21);
                        byte stampFirst = (byte) (table[4] - 1);
                        byte stampSecond = (byte) stampFirst;
                        Object[] stampName = new Object[1];
                        decodeBytes(stampFirst, stampSecond, (byte) stampSecond, stampName);
                        // The stamp is then set to the current value, which restarts the reuse
                        // window from now.
                        stampHolder.getField((String) stampName[0]).set(null, stampValue);
                    }
                    // The first elements of state[1] and state[0] are compared, and the branch
                    // taken depends on whether they match.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // Matching values lead to a lookup on the state array at an index from the
                        // resolved method, using the slot in state[9].
                        int slot = ((int[]) state[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = slot;
                            Object method = ClassTable.methodCache.get(1069438919);
                            if (method == null) {
                                Class loader = (Class) ClassTable.load((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                        + 425, (char) (TextUtils.indexOf("", '0', 0) + 1),
                                        21 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte nameFirst = (byte) table[18];
                                byte nameSecond = (byte) table[4];
                                Object[] methodName = new Object[1];
                                decodeBytes(nameFirst, nameSecond, (byte) (nameSecond - 1), methodName);
                                method = loader.getMethod((String) methodName[0], int.class, int.class);
                                ClassTable.methodCache.put(1069438919, method);
                            }
                            int index = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = state;
                            Object lookup = ClassTable.methodCache.get(-394869006);
                            if (lookup == null) {
                                int classId = Color.argb(0, 0, 0, 0) + 1760;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                lookup = ((Class) ClassTable.load(classId,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 53465),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassTable.methodCache.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                            invokeFailure = e;
                            break invokeFailed;
                        }
                    } else {
                        List<String> list = new ArrayList<>();
                        list.add((String) state[2]);
                        list.add((String) state[3]);
                        list.add((String) state[4]);
                        list.add((String) state[5]);
                        list.add((String) state[6]);
                        list.add((String) state[7]);
                        list.add((String) state[8]);
                        int[] values = new int[actual];
                        int last = actual - 1;
                        values[last] = 1;
                        Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                        int slot = ((int[]) state[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = slot;
                            Object method = ClassTable.methodCache.get(1069438919);
                            if (method == null) {
                                int classId = View.combineMeasuredStates(0, 0) + 425;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class loader = (Class) ClassTable.load(classId,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        View.MeasureSpec.getMode(0) + 21);
                                byte nameFirst = (byte) table[18];
                                byte nameSecond = (byte) table[4];
                                Object[] methodName = new Object[1];
                                decodeBytes(nameFirst, nameSecond, (byte) (nameSecond - 1), methodName);
                                method = loader.getMethod((String) methodName[0], int.class, int.class);
                                ClassTable.methodCache.put(1069438919, method);
                            }
                            int index = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = state;
                            Object lookup = ClassTable.methodCache.get(-394869006);
                            if (lookup == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                lookup = ((Class) ClassTable.load(1761
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (Color.red(0) + 53466),
                                        ExpandableListView.getPackedPositionChild(0L) + 14))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassTable.methodCache.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                            invokeFailure = e;
                            break invokeFailed;
                        }
                    }
                    verify: {
                        long stamp;
                        Exception suppressed;
                        try {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) ClassTable.load((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 549,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40168),
                                    11 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte first = (byte) (table[4] - 1);
                            byte second = (byte) first;
                            Object[] fieldName = new Object[1];
                            decodeBytes(first, second, (byte) second, fieldName);
                            // A second holder keeps its own stamp and table, checked the same way
                            // as the first, but with its own limit.
                            stamp = holder.getField((String) fieldName[0]).getLong(null);
                        } catch (Exception e) {
                            suppressed = e;
                            break verify;
                        }
                        Object[] checkState;
                        refreshed: {
                            if (stamp != -1L) {
                                int step = stateB + 71;
                                stateA = step % 128;
                                int parity = step % 2;
                                long limit = stamp + 4611686018427387935L;
                                long current;
                                try {
                                    byte[] classBytes = {};
                                    int classOffset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    Object[] className = new Object[1];
                                    decodeChars(null, null, classBytes, classOffset, className);
                                    Class<?> source = Class.forName((String) className[0]);
                                    byte[] methodBytes = {};
                                    int methodOffset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                                    Object[] methodName = new Object[1];
                                    decodeChars(null, null, methodBytes, methodOffset, methodName);
                                    current = (Long) source.getDeclaredMethod((String) methodName[0]).invoke(null);
                                } catch (Exception e) {
                                    suppressed = e;
                                    break verify;
                                }
                                // The stored table is reused while the current value stays at or
                                // below the limit; beyond that, it is rebuilt below.
                                if (limit >= current) {
                                    Class holder = (Class) ClassTable.load(549 - View.resolveSize(0, 0),
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 40169),
                                            KeyEvent.keyCodeFromString("") + 11);
                                    byte first = (byte) -table[22];
                                    byte second = (byte) table[4];
                                    Object[] fieldName = new Object[1];
                                    decodeBytes(first, (byte) (first - 5), second, fieldName);
                                    Object stored = holder.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 11;
                                        args[1] = 0;
                                        args[0] = 582025870;
                                        Object method = ClassTable.methodCache.get(-301436969);
                                        if (method == null) {
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class loader = (Class) ClassTable.load(550
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                    (char) (40169 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                                    10 - TextUtils.indexOf("", '0', 0));
                                            byte nameFirst = (byte) table[18];
                                            byte nameSecond = (byte) table[4];
                                            Object[] methodName = new Object[1];
                                            decodeBytes(nameFirst, nameSecond, (byte) (nameSecond - 1), methodName);
                                            method = loader.getMethod((String) methodName[0], int.class, int.class, int.class);
                                            ClassTable.methodCache.put(-301436969, method);
                                        }
                                        int index = (Integer) ((Method) method).invoke(null, args);
                                        Object[] lookupArgs = new Object[2];
                                        lookupArgs[1] = index;
                                        lookupArgs[0] = stored;
                                        Object lookup = ClassTable.methodCache.get(2081388787);
                                        if (lookup == null) {
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            int classId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1784;
                                            char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 17476);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            lookup = ((Class) ClassTable.load(classId, classKey,
                                                    (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 23))
                                                    .getMethod("invoke", Object[].class, int.class);
                                            ClassTable.methodCache.put(2081388787, lookup);
                                        }
                                        // The reused check state comes from a resolved invoke
                                        // lookup on the stored array, at an index from a
                                        // three-argument resolved method.
                                        checkState = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                        break refreshed;
                                    } catch (Throwable e) {
                                        invokeFailure = e;
                                        break invokeFailed;
                                    }
                                }
                            }
                            byte[] classBytes = {};
                            int classOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            Object[] className = new Object[1];
                            decodeChars(null, null, classBytes, classOffset, className);
                            Class<?> seedSource = Class.forName((String) className[0]);
                            byte[] methodBytes = {};
                            int methodOffset = (android.os.Process.myTid() >> 22) + 127;
                            Object[] methodName = new Object[1];
                            decodeChars(null, null, methodBytes, methodOffset, methodName);
                            // The rebuild again seeds from this activity, then builds the table
                            // with IntegrityTables.build from that seed, 512 and a constructed
                            // source object.
                            int seed = (Integer) seedSource.getMethod((String) methodName[0], Object.class).invoke(null, this);
                            Object tableSource;
                            try {
                                Object[] args = {1117925653};
                                Object constructor = ClassTable.methodCache.get(-33735188);
                                if (constructor == null) {
                                    constructor = ((Class) ClassTable.load(512 - View.getDefaultSize(0, 0),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16), 37 - TextUtils.indexOf("", "", 0)))
                                            .getDeclaredConstructor(int.class);
                                    ClassTable.methodCache.put(-33735188, constructor);
                                }
                                tableSource = ((Constructor) constructor).newInstance(args);
                            } catch (Throwable e) {
                                invokeFailure = e;
                                break invokeFailed;
                            }
                            checkState = IntegrityTables.build(seed, 512, tableSource, 582025870);
                            Class holder = (Class) ClassTable.load(549 - Color.red(0),
                                    (char) (40169 - (android.os.Process.myPid() >> 22)),
                                    59 - AndroidCharacter.getMirror('0'));
                            byte first = (byte) -table[22];
                            byte second = (byte) table[4];
                            Object[] fieldName = new Object[1];
                            decodeBytes(first, (byte) (first - 5), second, fieldName);
                            // The rebuilt table and then a fresh stamp are stored, so the next
                            // attach within the limit reuses them.
                            holder.getField((String) fieldName[0]).set(null, checkState);
                            long current;
                            try {
                                byte[] sourceBytes = {};
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int sourceOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
                                Object[] sourceName = new Object[1];
                                decodeChars(null, null, sourceBytes, sourceOffset, sourceName);
                                Class<?> source = Class.forName((String) sourceName[0]);
                                byte[] readBytes = {};
                                int readOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
                                Object[] readName = new Object[1];
                                decodeChars(null, null, readBytes, readOffset, readName);
                                current = (Long) source.getDeclaredMethod((String) readName[0]).invoke(null);
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break failed;
                                }
                            }
                            Long stampValue = current;
                            int classId = Color.rgb(0, 0, 0) + 16777765;
                            char classKey = (char) (40169 - TextUtils.indexOf("", ""));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class stampHolder = (Class) ClassTable.load(classId, classKey,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11);
                            byte stampFirst = (byte) (table[4] - 1);
                            byte stampSecond = (byte) stampFirst;
                            Object[] stampName = new Object[1];
                            decodeBytes(stampFirst, stampSecond, (byte) stampSecond, stampName);
                            stampHolder.getField((String) stampName[0]).set(null, stampValue);
                        }
                        int expectedCheck = ((int[]) checkState[1])[0];
                        int actualCheck = ((int[]) checkState[0])[0];
                        return;
                    }
                    // Reached only when reading the second stamp or its current value threw; that
                    // exception is dropped and a new RuntimeException is thrown instead.
                    try {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // Reflective failures are unwrapped here the same way as elsewhere, with the cause
                // preferred over the wrapper.
                Throwable cause = invokeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeFailure;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called only from the static initializer, before the keys are set; it defines the table,
     * offset and flags that every decodeChars call uses.
     */
    static void initTables() {
        charTable = new char[]{};
        charOffset = -767118018;
        isLimit = true;
        isAutoMoveDeal = true;
    }

    @Override
    public void onStart() {
        int next = stateB + 1;
        stateA = next % 128;
        super.onStart();
        int after = stateB + 19;
        stateA = after % 128;
        if (after % 2 != 0) {
            int fault = 45 / 0;
        }
    }

    // Builds a member name from the encoded byte table.
    private static void decodeBytes(int index, short seed, byte size, Object[] out) {
        // Writes size * 7 + 6 bytes into out[0]; for example, size 1 gives 13 bytes. The first
        // byte comes from seed * 13 + 105, and each later byte is the previous value minus
        // table[position] plus 6, with position starting at index + 4. new String(bytes, 0) maps
        // each byte to the char (byte & 0xff).
        byte[] table = encodedBytes;
        int value = seed * 13 + 105;
        int position = index + 4;
        int scaled = size * 7;
        byte[] result = new byte[scaled + 6];
        int last = scaled + 5;
        int count;
        if (table == null) {
            value = last + -value + 6;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            int nextCount = count + 1;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -table[position] + 6;
            position++;
            count = nextCount;
        }
    }

    // Builds a member name from the second encoded byte table.
    private static void decodeNames(short seed, byte start, byte size, Object[] out) {
        // The output length is 1 - size * 3, so size -1 gives 4 bytes, and any size of 1 or more
        // gives a negative length, which makes the array allocation throw. The first byte is start
        // + 103, and each later byte subtracts the next table entry, starting at position seed * 3
        // + 4.
        byte[] table = emptyBytesD;
        int value = start + 103;
        int position = seed * 3 + 4;
        int length = 1 - size * 3;
        byte[] result = new byte[length];
        filled: {
            int delta;
            int count;
            if (table == null) {
                delta = value;
                count = 0;
                value = position;
            } else {
                int first = 0;
                count = first + 1;
                result[first] = (byte) value;
                if (count == length) {
                    break filled;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                value += -delta;
                int slot = count;
                count = slot + 1;
                result[slot] = (byte) value;
                if (count == length) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * The cast to the type variable is unchecked and erased, so any Throwable, checked ones
     * included, is thrown as is without a throws clause. The RuntimeException return type only
     * lets callers write throw sneakyThrow(e); it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner task that reads and clears the activity's fields, so it must run on an instance of
     * this activity.
     */
    class CheckRewardsTask extends AsyncTask<Void, Void, Object> {
        /**
         * Result of the service call; it stays null when the task was cancelled or the request
         * threw.
         */
        JSONObject response = null;

        private CheckRewardsTask() {}

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                // A resolved check given the application context decides whether the request may
                // go ahead.
                Context applicationContext = RewardsActivity.this.getApplicationContext();
                boolean canProceed;
                try {
                    Object[] args = {applicationContext};
                    Object method = ClassTable.methodCache.get(1201567428);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ClassTable.load(2084
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                15 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("MediaSessionCompatQueueItem", Context.class);
                        ClassTable.methodCache.put(1201567428, method);
                    }
                    canProceed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // When the check fails, another resolved helper gets the application context, then
                // the task cancels itself. doInBackground sees isCancelled and sends nothing, and
                // AsyncTask calls onCancelled instead of onPostExecute.
                if (!canProceed) {
                    Context context = RewardsActivity.this.getApplicationContext();
                    try {
                        Object[] args = {context};
                        Object method = ClassTable.methodCache.get(920470613);
                        if (method == null) {
                            int classId = Drawable.resolveOpacity(0, 0) + 2083;
                            char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ClassTable.load(classId, classKey,
                                    16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("ParcelableVolumeInfo", Context.class);
                            ClassTable.methodCache.put(920470613, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);

                    return;
                }

                // The dialog is shown only once the request will really run; both completion paths
                // dismiss it.
                progressDialog.show();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // Clearing checkTask marks that no request is in flight.
            checkTask = null;

            progressDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... nothing) {
            try {
                if (!isCancelled()) {
                    int classId = 2083 - KeyEvent.keyCodeFromString("");
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The service comes from the same static field onCreate filled, read through
                    // ClassTable.
                    ApiService service = (ApiService) ((Class) ClassTable.load(classId,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            View.getDefaultSize(0, 0) + 15)).getField("setHideOnContentScrollEnabled").get(null);
                    // dispatch with a sum of 2 returns remoteAction. The call also carries this
                    // activity, the store code, the chosen wallet and the amount limit from the
                    // submit listener.
                    response = service.applyRewardsToCheck(RewardsActivity.this, checkinStoreCode, (String) dispatch(new Object[]{RewardsActivity.this}, -1175503852, 1175503854, (int) System.currentTimeMillis()), selectedWalletCode, balanceLimit);
                }
            } catch (Exception e) {
                // A failed request leaves the response as it was.
            }

            // Runs off the main thread, so it reads fields but does not touch views; the views are
            // updated in onPostExecute.
            return response;
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);

            checkTask = null;

            // The dialog is dismissed before the outcome is checked, so a null response leaves the
            // screen open with no message.
            progressDialog.dismiss();

            response = (JSONObject) object;

            if (response != null) {
                // optString gives "" for a missing key, so a response without "result" is treated
                // as a failure and shows its "errorMessage", or an empty message.
                if (response.optString("result").equals("success")) {
                    // A success clears the choice back to its unset values before the screen
                    // closes.
                    selectedWalletCode = -1;
                    balanceLimit = -1.0;

                    onBackPressed();
                } else {
                    showErrorDialog(response.optString("errorMessage"));
                }
            }
        }
    }
}
