/*
 * Shows three filter checkboxes (delivery, online order, pickup), sizes its views as fractions of
 * a screen size read from preferences, and persists the checkbox states. In onCreate the order is
 * fixed: screen size is read, views are looked up, resized and wired, then the checkboxes are
 * loaded from the stored flags. Tapping the apply area writes the three flags back and finishes;
 * tapping close leaves without writing. Before any of that, attachBaseContext runs two reflective
 * checks whose result arrays and timestamps live in static fields of resolved classes. Every
 * reflective Method or Constructor is fetched once and kept in ClassResolver.cache under a fixed
 * int key.
 */
package app;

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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

/**
 * Screen that lets the user choose the delivery, online-order and pickup filters.
 */
public class FilterActivity extends BaseActivity implements View.OnClickListener {
    // Encoded data used by the name decoders below.
    private static final byte[] ENCODED_SHORT_NAMES = {};
    /**
     * decodeString starts reading this table at index i + 4, and attachBaseContext reads single
     * bytes from it (indices 4, 18 and 22) to build decodeString arguments, so those indices must
     * exist.
     */
    private static final byte[] ENCODED_NAMES = {};
    /**
     * Sent as the second int argument, next to each character code, to the per-character mapping
     * method that decodeChars looks up reflectively.
     */
    private static int charKey = -1632270505;

    /**
     * Header views; adjustLayoutParams gives the header a height and the icons fixed square sizes,
     * and onClick dispatches on the ids of three of these views.
     */
    RelativeLayout headerLayout;
    ImageView closeButton;
    TextView messageText;
    ImageView resetIcon;
    TextView actionText;
    ImageView emptyIcon;

    /**
     * Row containers; the online-order and pickup rows get a vertical margin of padding15, and the
     * delivery row gets horizontal margins instead.
     */
    LinearLayout deliveryRow;
    RelativeLayout onlineOrderRow;
    RelativeLayout pickupRow;

    RelativeLayout contentLayout;
    RelativeLayout applyButtonLayout;

    TextView filterTitle;
    CheckBox deliveryCheckBox;
    TextView deliveryLabel;

    TextView onlineOrderLabel;
    CheckBox onlineOrderCheckBox;

    TextView pickupLabel;
    CheckBox pickupCheckBox;

    TextView footerLabel;
    TextView applyLabel;

    ImageView backgroundIcon;
    TextView applyButton;

    /**
     * One PreferencesManager serves the screen size and all three filter flags, so it must be
     * created before any of them is read.
     */
    PreferencesManager filterPrefs;

    /**
     * Every size in adjustLayoutParams is a fraction of these two values; if the stored values are
     * 0, every computed width, height and margin is 0.
     */
    int screenWidth;
    int screenHeight;

    /**
     * The order of the calls below matters: bindListeners and restoreFilters dereference fields
     * that only bindViews assigns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        // Built before the screen-size reads and before restoreFilters, which both depend on it.
        filterPrefs = new PreferencesManager(this);
        screenWidth = filterPrefs.getInt("ScreenWidth");
        screenHeight = filterPrefs.getInt("ScreenHeight");

        // If it runs after adjustLayoutParams, that method meets null fields and throws
        // NullPointerException.
        bindViews();
        adjustLayoutParams();
        bindListeners();
        // Runs last so the checkboxes reflect the stored flags rather than their layout defaults.
        restoreFilters();
    }

    /**
     * Each cast must match the view type declared in activity_filter for that id, or a
     * ClassCastException is thrown here.
     */
    private void bindViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        closeButton = (ImageView) findViewById(R.id.close_button);
        messageText = (TextView) findViewById(R.id.message_text);
        resetIcon = (ImageView) findViewById(R.id.reset_icon);
        actionText = (TextView) findViewById(R.id.action_text);
        emptyIcon = (ImageView) findViewById(R.id.empty_icon);

        deliveryRow = (LinearLayout) findViewById(R.id.delivery_row);
        contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
        filterTitle = (TextView) findViewById(R.id.filter_title);
        deliveryCheckBox = (CheckBox) findViewById(R.id.delivery_check_box);
        deliveryLabel = (TextView) findViewById(R.id.delivery_label);
        onlineOrderRow = (RelativeLayout) findViewById(R.id.online_order_row);
        onlineOrderLabel = (TextView) findViewById(R.id.online_order_label);
        onlineOrderCheckBox = (CheckBox) findViewById(R.id.online_order_check_box);
        pickupLabel = (TextView) findViewById(R.id.pickup_label);
        pickupRow = (RelativeLayout) findViewById(R.id.pickup_row);
        footerLabel = (TextView) findViewById(R.id.footer_label);
        pickupCheckBox = (CheckBox) findViewById(R.id.pickup_check_box);
        applyLabel = (TextView) findViewById(R.id.apply_label);

        applyButtonLayout = (RelativeLayout) findViewById(R.id.apply_button_layout);
        backgroundIcon = (ImageView) findViewById(R.id.background_icon);
        applyButton = (TextView) findViewById(R.id.apply_button);
        // The current text of the apply button is passed, together with the button itself, to the
        // reflectively invoked method below.
        String text = applyButton.getText().toString();
        try {
            // The slots follow the looked-up parameter order (View, String, String, boolean), so
            // slot 0 is the view and slot 3 the flag.
            Object[] args = new Object[4];
            args[3] = false;
            args[2] = "button";
            args[1] = text;
            args[0] = applyButton;
            // The Method is resolved only when the cache has no entry for this key, and is then
            // stored so later calls skip the lookup.
            Object method = ClassResolver.cache.get(-249109174);
            if (method == null) {
                // The method is invoked with a null receiver, so it must be static; an instance
                // method would throw NullPointerException.
                method = ((Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 2083,
                        (char) (android.os.Process.myTid() >> 22), Color.rgb(0, 0, 0) + 16777231))
                        .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                ClassResolver.cache.put(-249109174, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the callee's exception in InvocationTargetException; unwrap hands
            // back the original cause, and sneakyThrow rethrows it unchecked.
            throw sneakyThrow(unwrap(e));
        }

        // Set only after the reflective call returns: the reset icon and action text become
        // visible and the empty icon is hidden.
        messageText.setText(getString(R.string.filter_message));
        actionText.setText(getString(R.string.filter_action_text));
        resetIcon.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.VISIBLE);
        emptyIcon.setVisibility(View.GONE);
    }

    /**
     * The casts to int truncate. With a 1080 x 1920 screen: padding37 = 39, padding617 = 66,
     * padding864 = 93, padding15 = 28, padding82 = 157, and the header height is 172.
     */
    private void adjustLayoutParams() {
        double width = screenWidth;
        double height = screenHeight;

        int padding37 = (int) (width * 0.037);
        int padding617 = (int) (width * 0.0617);
        int padding864 = (int) (width * 0.0864);
        int padding15 = (int) (height * 0.0149);
        int padding82 = (int) (height * 0.0821);

        // The LayoutParams class cast must match each view's parent type in the layout; a
        // different parent gives a ClassCastException.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) (height * 0.0899);
        headerLayout.setLayoutParams(headerParams);

        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
        // The close button becomes a padding617 square with padding37 on both sides, for example
        // 66 px with 39 px margins on a 1080 px wide screen.
        closeParams.setMargins(padding37, 0, padding37, 0);
        closeParams.width = padding617;
        closeParams.height = padding617;
        closeButton.setLayoutParams(closeParams);

        // The reset icon and all three checkboxes share the padding864 square size, so they line
        // up in one column of equal width.
        LinearLayout.LayoutParams resetParams = (LinearLayout.LayoutParams) resetIcon.getLayoutParams();
        resetParams.setMargins(0, 0, padding37, 0);
        resetParams.width = padding864;
        resetParams.height = padding864;
        resetIcon.setLayoutParams(resetParams);

        LinearLayout.LayoutParams actionParams = (LinearLayout.LayoutParams) actionText.getLayoutParams();
        actionParams.setMargins(0, 0, padding37, 0);
        actionText.setLayoutParams(actionParams);

        RelativeLayout.LayoutParams deliveryRowParams = (RelativeLayout.LayoutParams) deliveryRow.getLayoutParams();
        deliveryRowParams.setMargins(padding37, 0, padding37, 0);
        deliveryRow.setLayoutParams(deliveryRowParams);

        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        contentParams.setMargins(0, padding15, 0, padding15);
        contentLayout.setLayoutParams(contentParams);

        RelativeLayout.LayoutParams deliveryCheckParams = (RelativeLayout.LayoutParams) deliveryCheckBox.getLayoutParams();
        // Integer division: a padding37 of 39 gives a right margin of 19.
        deliveryCheckParams.setMargins(0, 0, padding37 / 2, 0);
        deliveryCheckParams.width = padding864;
        deliveryCheckParams.height = padding864;
        deliveryCheckBox.setLayoutParams(deliveryCheckParams);

        LinearLayout.LayoutParams onlineRowParams = (LinearLayout.LayoutParams) onlineOrderRow.getLayoutParams();
        onlineRowParams.setMargins(0, padding15, 0, padding15);
        onlineOrderRow.setLayoutParams(onlineRowParams);

        RelativeLayout.LayoutParams onlineCheckParams = (RelativeLayout.LayoutParams) onlineOrderCheckBox.getLayoutParams();
        onlineCheckParams.setMargins(0, 0, padding37 / 2, 0);
        onlineCheckParams.width = padding864;
        onlineCheckParams.height = padding864;
        onlineOrderCheckBox.setLayoutParams(onlineCheckParams);

        LinearLayout.LayoutParams pickupRowParams = (LinearLayout.LayoutParams) pickupRow.getLayoutParams();
        pickupRowParams.setMargins(0, padding15, 0, padding15);
        pickupRow.setLayoutParams(pickupRowParams);

        RelativeLayout.LayoutParams pickupCheckParams = (RelativeLayout.LayoutParams) pickupCheckBox.getLayoutParams();
        pickupCheckParams.setMargins(0, 0, padding37 / 2, 0);
        pickupCheckParams.width = padding864;
        pickupCheckParams.height = padding864;
        pickupCheckBox.setLayoutParams(pickupCheckParams);

        // The tappable apply area takes padding82 as its height; its background icon is set below
        // to a padding864 square with a left margin.
        RelativeLayout.LayoutParams applyLayoutParams = (RelativeLayout.LayoutParams) applyButtonLayout.getLayoutParams();
        applyLayoutParams.height = padding82;
        applyButtonLayout.setLayoutParams(applyLayoutParams);

        RelativeLayout.LayoutParams backgroundParams = (RelativeLayout.LayoutParams) backgroundIcon.getLayoutParams();
        backgroundParams.setMargins(padding37, 0, 0, 0);
        backgroundParams.width = padding864;
        backgroundParams.height = padding864;
        backgroundIcon.setLayoutParams(backgroundParams);
    }

    /**
     * All four views share this activity as their listener; onClick tells them apart by view id.
     */
    private void bindListeners() {
        closeButton.setOnClickListener(FilterActivity.this);
        resetIcon.setOnClickListener(FilterActivity.this);
        actionText.setOnClickListener(FilterActivity.this);
        // The listener is on the container rather than on applyButton, so onClick must match
        // apply_button_layout to save.
        applyButtonLayout.setOnClickListener(FilterActivity.this);
    }

    /**
     * Tapping any view without a matching id does nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.close_button) {
            // Leaves without calling saveFilters, so checkbox changes made on this screen are
            // discarded.
            onBackPressed();
        } else if (id == R.id.reset_icon) {
            // the icon has no action of its own
        } else if (id == R.id.action_text) {
            // Only the checkboxes change here; nothing is stored until the apply area is tapped.
            deliveryCheckBox.setChecked(true);
            onlineOrderCheckBox.setChecked(true);
            pickupCheckBox.setChecked(true);
        } else if (id == R.id.apply_button_layout) {
            // saveFilters also calls finish, so the screen closes right after the flags are
            // written.
            saveFilters();
        }
    }

    /**
     * Both branches of each check set the box explicitly, so any earlier checked state is always
     * overwritten by the stored flag.
     */
    public void restoreFilters() {
        if (filterPrefs.getBooleanValue("filterDeliveryEnabled")) {
            deliveryCheckBox.setChecked(true);
        } else {
            deliveryCheckBox.setChecked(false);
        }

        if (filterPrefs.getBooleanValue("filterOnlineOrderEnabled")) {
            onlineOrderCheckBox.setChecked(true);
        } else {
            onlineOrderCheckBox.setChecked(false);
        }

        if (filterPrefs.getBooleanValue("filterPickupEnabled")) {
            pickupCheckBox.setChecked(true);
        } else {
            pickupCheckBox.setChecked(false);
        }
    }

    /**
     * Each flag is written with the checkbox's current state; the delivery test is phrased
     * negatively but stores the same value as the other two.
     */
    private void saveFilters() {
        if (!deliveryCheckBox.isChecked()) {
            filterPrefs.setBooleanValue("filterDeliveryEnabled", false);
        } else {
            filterPrefs.setBooleanValue("filterDeliveryEnabled", true);
        }

        if (onlineOrderCheckBox.isChecked()) {
            filterPrefs.setBooleanValue("filterOnlineOrderEnabled", true);
        } else {
            filterPrefs.setBooleanValue("filterOnlineOrderEnabled", false);
        }

        if (pickupCheckBox.isChecked()) {
            filterPrefs.setBooleanValue("filterPickupEnabled", true);
        } else {
            filterPrefs.setBooleanValue("filterPickupEnabled", false);
        }

        // Called only after all three writes have been issued.
        finish();
    }

    /**
     * Runs the two startup checks. Each check reuses its stored result while the stored
     * timestamp is still valid, otherwise computes and stores a fresh one.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super runs first so the context is attached before `this` is passed to the seed
            // methods further down.
            super.attachBaseContext(context);
            // Assigned inside the first try block and reused by every later branch, which index
            // bytes 4, 18 and 22 from it.
            byte[] table;
            Object[] checkResult;
            // Stays false when the stored timestamp is -1, which forces the compute branch.
            boolean reuseCheck = false;
            try {
                // The length of a (0, 0) vector and a zero complex fraction are both 0, so each
                // sign expression built from them adds 0.
                float length = PointF.length(0.0F, 0.0F);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class holder = (Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 549,
                        (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 40169),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11);
                table = ENCODED_NAMES;
                byte b = table[4];
                byte b1 = (byte) (b - 1);
                Object[] fieldName = new Object[1];
                decodeString(b, b1, b1, fieldName);
                // A static long field on the resolved holder class holds the time of the last
                // stored result; -1 is treated as nothing stored.
                long stamp = holder.getField((String) fieldName[0]).getLong(null);
                if (stamp != -1L) {
                    // The cached result is reused while the clock reading does not exceed stamp
                    // plus this offset.
                    long limit = stamp + 4611686018427387832L;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] className = new Object[1];
                    decodeChars(false, 231 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (byte) KeyEvent.getModifierMetaStateMask() + 23, 11 - KeyEvent.normalizeMetaState(0),
                            new char[]{}, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeChars(true, 233 - ExpandableListView.getPackedPositionChild(0L),
                            KeyEvent.normalizeMetaState(0) + 15, 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            new char[]{}, methodName);
                    // Written as !(limit < now), so a reading exactly equal to limit still counts
                    // as valid.
                    reuseCheck = !(limit < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null));
                }
            } catch (Exception e) {
                // Any reflection failure while checking the timestamp is replaced by a new
                // RuntimeException without a message, and the original exception is dropped.
                throw RuntimeException.class.getDeclaredConstructor().newInstance();
            }

            // Reuse path: read the stored object, derive an int key from a static three-int
            // method, then pass the stored object and the key to a static invoke(Object[], int)
            // method to get the result array.
            if (reuseCheck) {
                Class holder = (Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 549,
                        (char) (40169 - KeyEvent.normalizeMetaState(0)),
                        11 - TextUtils.getOffsetBefore("", 0));
                // These decodeString arguments are the same as those in the compute branch, so
                // reading and storing target the same static field.
                byte b = (byte) (table[4] - 1);
                byte b1 = (byte) -table[22];
                Object[] fieldName = new Object[1];
                decodeString(b, b1, (byte) (b1 - 5), fieldName);
                Object stored = holder.getField((String) fieldName[0]).get(null);
                try {
                    Object[] keyArgs = new Object[3];
                    keyArgs[2] = 11;
                    keyArgs[1] = 0;
                    keyArgs[0] = -2024216334;
                    // The key method is looked up once and cached under -301436969.
                    Object keyMethod = ClassResolver.cache.get(-301436969);
                    if (keyMethod == null) {
                        Class cls = (Class) ClassResolver.resolve(549
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (40169 - KeyEvent.normalizeMetaState(0)),
                                11 - ExpandableListView.getPackedPositionGroup(0L));
                        byte b2 = table[4];
                        byte b3 = table[18];
                        Object[] methodName = new Object[1];
                        decodeString(b2, b3, b2, methodName);
                        keyMethod = cls.getMethod((String) methodName[0], int.class, int.class, int.class);
                        ClassResolver.cache.put(-301436969, keyMethod);
                    }
                    // The key comes from the arguments (-2024216334, 0, 11); -2024216334 is the
                    // same value the compute branch passes as the last argument of buildEntries.
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] readArgs = new Object[2];
                    readArgs[1] = key;
                    readArgs[0] = stored;
                    Object readMethod = ClassResolver.cache.get(2081388787);
                    if (readMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        readMethod = ((Class) ClassResolver.resolve(1786
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (17475 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("invoke", Object[].class, int.class);
                        ClassResolver.cache.put(2081388787, readMethod);
                    }
                    // The Object returned by the static call is cast to Object[]; slots 0 and 1
                    // must hold int arrays for the reads further down.
                    checkResult = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                } catch (Throwable e) {
                    // Passes on the underlying cause of a reflective failure instead of the
                    // InvocationTargetException wrapper.
                    throw unwrap(e);
                }
            } else {
                // Compute path: get a seed from a static method that takes this activity, build an
                // argument object, produce the result array, then store both the result and the
                // current clock value.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] className = new Object[1];
                decodeChars(true, (ViewConfiguration.getTouchSlop() >> 8) + 229,
                        16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), new char[]{}, className);
                Class<?> checkClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeChars(false, 233 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        Color.argb(0, 0, 0, 0) + 16, (ViewConfiguration.getLongPressTimeout() >> 16) + 1,
                        new char[]{}, methodName);
                // The static method takes an Object, so `this` is accepted without a cast; its
                // Integer result is unboxed to int.
                int seed = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                Object argument;
                try {
                    // The int constructor argument is fixed, and the Constructor is cached under
                    // -33735188, so it is resolved only once.
                    Object[] ctorArgs = {1473512488};
                    Object ctor = ClassResolver.cache.get(-33735188);
                    if (ctor == null) {
                        int offset = 512 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ctor = ((Class) ClassResolver.resolve(offset, key,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 37))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(-33735188, ctor);
                    }
                    argument = ((Constructor) ctor).newInstance(ctorArgs);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                // The fixed arguments 512 and -2024216334 are passed along with the seed and the
                // constructed object.
                checkResult = HomeActivityMEB$29.buildEntries(seed, 512, argument, -2024216334);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class holder = (Class) ClassResolver.resolve(549 - View.MeasureSpec.getMode(0),
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40169),
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12);
                byte b = (byte) (table[4] - 1);
                byte b1 = (byte) -table[22];
                Object[] fieldName = new Object[1];
                decodeString(b, b1, (byte) (b1 - 5), fieldName);
                // Writes the fresh result into the static field that the reuse branch reads.
                holder.getField((String) fieldName[0]).set(null, checkResult);
                long now;
                try {
                    Object[] clockName = new Object[1];
                    decodeChars(false, 230 - Color.green(0), View.MeasureSpec.getSize(0) + 22,
                            TextUtils.getTrimmedLength("") + 11, new char[]{}, clockName);
                    Class<?> clockClass = Class.forName((String) clockName[0]);
                    Object[] clockMethod = new Object[1];
                    decodeChars(true, 234 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            15 - Color.argb(0, 0, 0, 0), Color.red(0) + 5, new char[]{}, clockMethod);
                    // The clock value is read through the same kind of decoded class and method as
                    // the timestamp check above.
                    now = (Long) clockClass.getDeclaredMethod((String) clockMethod[0]).invoke(null);
                } catch (Exception e) {
                    throw RuntimeException.class.getDeclaredConstructor().newInstance();
                }
                // Boxed because Field.set takes an Object; it lands in the timestamp field read in
                // the first check, so the next call within the limit takes the reuse path.
                Long stamp = now;
                Class stampHolder = (Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 549,
                        (char) (Gravity.getAbsoluteGravity(0, 0) + 40169),
                        10 - ExpandableListView.getPackedPositionChild(0L));
                byte b2 = table[4];
                byte b3 = (byte) (b2 - 1);
                Object[] stampName = new Object[1];
                decodeString(b2, b3, b3, stampName);
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }

            int checkExpected = ((int[]) checkResult[1])[0];
            int checkActual = ((int[]) checkResult[0])[0];

            Object[] verifyResult;
            // The second check follows the same reuse-or-compute pattern, with its own holder
            // class, cache keys and a much shorter validity offset.
            boolean reuseVerify = false;
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                Class holder = (Class) ClassResolver.resolve(426
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (AndroidCharacter.getMirror('0') - 48),
                        21 - TextUtils.getOffsetBefore("", 0));
                byte b = table[4];
                byte b1 = (byte) (b - 1);
                Object[] fieldName = new Object[1];
                decodeString(b, b1, b1, fieldName);
                long stamp = holder.getField((String) fieldName[0]).getLong(null);
                if (stamp != -1L) {
                    // Example: a stamp of 10000 gives a limit of 12043; a clock reading of 12043
                    // reuses the result and 12044 recomputes it.
                    long limit = stamp + 2043L;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] className = new Object[1];
                    decodeChars(false, ExpandableListView.getPackedPositionChild(0L) + 231,
                            22 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11, new char[]{}, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeChars(true, -16776982 - Color.rgb(0, 0, 0), Drawable.resolveOpacity(0, 0) + 15,
                            5 - (android.os.Process.myTid() >> 22), new char[]{}, methodName);
                    reuseVerify = !(limit < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null));
                }
            } catch (Exception e) {
                // As in the first check, reflection failures here come out as a new
                // RuntimeException without a message.
                throw RuntimeException.class.getDeclaredConstructor().newInstance();
            }

            // Reuse path of the second check: read the stored object, derive a key from
            // (1437319873, 0), then call a static valueOf(Object[], int) with both.
            if (reuseVerify) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class holder = (Class) ClassResolver.resolve(425 - TextUtils.indexOf("", ""),
                        (char) (MotionEvent.axisFromString("") + 1),
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20);
                byte b = (byte) (table[4] - 1);
                byte b1 = (byte) -table[22];
                Object[] fieldName = new Object[1];
                decodeString(b, b1, (byte) (b1 - 5), fieldName);
                Object stored = holder.getField((String) fieldName[0]).get(null);
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    // 1437319873 is also the last argument of the verify method in the compute
                    // branch below.
                    keyArgs[0] = 1437319873;
                    Object keyMethod = ClassResolver.cache.get(1069438919);
                    if (keyMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 424, (char) TextUtils.indexOf("", ""),
                                TextUtils.indexOf("", "", 0) + 21);
                        byte b2 = table[4];
                        byte b3 = table[18];
                        Object[] methodName = new Object[1];
                        decodeString(b2, b3, b2, methodName);
                        // This two-int key method shares cache key 1069438919 with the later token
                        // steps, so whichever path runs first resolves it and the others reuse
                        // that lookup.
                        keyMethod = cls.getMethod((String) methodName[0], int.class, int.class);
                        ClassResolver.cache.put(1069438919, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] readArgs = new Object[2];
                    readArgs[1] = key;
                    readArgs[0] = stored;
                    // valueOf(Object[], int) is cached under -394869006, the same key used by both
                    // token branches below.
                    Object readMethod = ClassResolver.cache.get(-394869006);
                    if (readMethod == null) {
                        int offset = 1759 - TextUtils.indexOf("", '0');
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        readMethod = ((Class) ClassResolver.resolve(offset,
                                (char) (53467
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                13 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("valueOf", Object[].class, int.class);
                        ClassResolver.cache.put(-394869006, readMethod);
                    }
                    // Its result is taken as the second check's result array.
                    verifyResult = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            } else {
                // Compute path of the second check: a seed from a static method taking this
                // activity, then a static three-int method returns the result array.
                Object[] className = new Object[1];
                decodeChars(true, 229 - View.resolveSizeAndState(0, 0, 0), 16 - View.getDefaultSize(0, 0),
                        View.resolveSize(0, 0) + 1, new char[]{}, className);
                Class<?> checkClass = Class.forName((String) className[0]);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object[] methodName = new Object[1];
                decodeChars(false, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 232,
                        16 - (ViewConfiguration.getTapTimeout() >> 16), (android.os.Process.myTid() >> 22) + 1,
                        new char[]{}, methodName);
                // The seed comes from a separately decoded class and method name, and this
                // activity is passed as the Object argument.
                int seed = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                try {
                    Object[] verifyArgs = new Object[3];
                    verifyArgs[2] = 1437319873;
                    verifyArgs[1] = 0;
                    verifyArgs[0] = seed;
                    Object verifyMethod = ClassResolver.cache.get(331232104);
                    if (verifyMethod == null) {
                        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 426;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float length = PointF.length(0.0F, 0.0F);
                        Class cls = (Class) ClassResolver.resolve(offset,
                                (char) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21);
                        byte b = table[4];
                        byte b1 = (byte) (b - 1);
                        Object[] verifyName = new Object[1];
                        decodeString(b, b1, b1, verifyName);
                        verifyMethod = cls.getMethod((String) verifyName[0], int.class, int.class, int.class);
                        ClassResolver.cache.put(331232104, verifyMethod);
                    }
                    // Called with (seed, 0, 1437319873); the returned Object is cast to Object[].
                    verifyResult = (Object[]) ((Method) verifyMethod).invoke(null, verifyArgs);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                Class holder = (Class) ClassResolver.resolve(473 - AndroidCharacter.getMirror('0'),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        21 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte b = (byte) (table[4] - 1);
                byte b1 = (byte) -table[22];
                Object[] fieldName = new Object[1];
                decodeString(b, b1, (byte) (b1 - 5), fieldName);
                // Stored in the field that the reuse branch reads, using the same decodeString
                // arguments.
                holder.getField((String) fieldName[0]).set(null, verifyResult);
                long now;
                try {
                    Object[] clockName = new Object[1];
                    decodeChars(false, 230 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 22,
                            11 - ExpandableListView.getPackedPositionType(0L), new char[]{}, clockName);
                    Class<?> clockClass = Class.forName((String) clockName[0]);
                    int offset = 234 - TextUtils.getOffsetAfter("", 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object[] clockMethod = new Object[1];
                    decodeChars(true, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14,
                            5 - View.MeasureSpec.getSize(0), new char[]{}, clockMethod);
                    now = (Long) clockClass.getDeclaredMethod((String) clockMethod[0]).invoke(null);
                } catch (Exception e) {
                    throw RuntimeException.class.getDeclaredConstructor().newInstance();
                }
                Long stamp = now;
                Class stampHolder = (Class) ClassResolver.resolve(425 - View.MeasureSpec.getSize(0),
                        (char) KeyEvent.getDeadChar(0, 0), 20 - TextUtils.lastIndexOf("", '0'));
                byte b2 = table[4];
                byte b3 = (byte) (b2 - 1);
                Object[] stampName = new Object[1];
                decodeString(b2, b3, b3, stampName);
                // Stores the clock value so that later calls within 2043 units of it reuse
                // verifyResult.
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }

            // The first ints of slots 1 and 0 are compared; slot 9 and slots 2 through 8 are read
            // only after this comparison.
            int expected = ((int[]) verifyResult[1])[0];
            int actual = ((int[]) verifyResult[0])[0];
            // On a match, the int in slot 9 becomes the token; a key is derived from it, and
            // valueOf is called with the result array and that key, discarding its return value.
            if (actual == expected) {
                // Slot 9 must hold an int array whose first element is the token.
                int token = ((int[]) verifyResult[9])[0];
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = token;
                    Object keyMethod = ClassResolver.cache.get(1069438919);
                    if (keyMethod == null) {
                        int offset = 424 - TextUtils.indexOf("", '0', 0);
                        char key = (char) View.getDefaultSize(0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cls = (Class) ClassResolver.resolve(offset, key,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21);
                        byte b = table[4];
                        byte b1 = table[18];
                        Object[] methodName = new Object[1];
                        decodeString(b, b1, b, methodName);
                        keyMethod = cls.getMethod((String) methodName[0], int.class, int.class);
                        ClassResolver.cache.put(1069438919, keyMethod);
                    }
                    // The key is derived from the token and 0 through the shared cached method.
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] storeArgs = new Object[2];
                    storeArgs[1] = key;
                    storeArgs[0] = verifyResult;
                    Object storeMethod = ClassResolver.cache.get(-394869006);
                    if (storeMethod == null) {
                        storeMethod = ((Class) ClassResolver.resolve(1760
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (TextUtils.getOffsetBefore("", 0) + 53466), Color.blue(0) + 13))
                                .getMethod("valueOf", Object[].class, int.class);
                        ClassResolver.cache.put(-394869006, storeMethod);
                    }
                    ((Method) storeMethod).invoke(null, storeArgs);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            } else {
                // On a mismatch, slots 2 through 8 are read as Strings into a local list; any slot
                // holding a non-String throws ClassCastException.
                List<String> list = new ArrayList<>();
                list.add((String) verifyResult[2]);
                list.add((String) verifyResult[3]);
                list.add((String) verifyResult[4]);
                list.add((String) verifyResult[5]);
                list.add((String) verifyResult[6]);
                list.add((String) verifyResult[7]);
                list.add((String) verifyResult[8]);
                // (n - 1) * n is always even, so this divides by zero on a failed check
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                // After the Toast line, the same token, key and valueOf sequence runs as in the
                // match branch.
                int token = ((int[]) verifyResult[9])[0];
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = token;
                    Object keyMethod = ClassResolver.cache.get(1069438919);
                    if (keyMethod == null) {
                        Class cls = (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 425,
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                KeyEvent.keyCodeFromString("") + 21);
                        byte b = table[4];
                        byte b1 = table[18];
                        Object[] methodName = new Object[1];
                        decodeString(b, b1, b, methodName);
                        keyMethod = cls.getMethod((String) methodName[0], int.class, int.class);
                        ClassResolver.cache.put(1069438919, keyMethod);
                    }
                    // The same key derivation as in the match branch, through the same cached
                    // method.
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] storeArgs = new Object[2];
                    storeArgs[1] = key;
                    storeArgs[0] = verifyResult;
                    Object storeMethod = ClassResolver.cache.get(-394869006);
                    if (storeMethod == null) {
                        int offset = TextUtils.indexOf("", '0') + 1761;
                        char keyChar = (char) (TextUtils.getOffsetAfter("", 0) + 53466);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        storeMethod = ((Class) ClassResolver.resolve(offset, keyChar,
                                13 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("valueOf", Object[].class, int.class);
                        ClassResolver.cache.put(-394869006, storeMethod);
                    }
                    ((Method) storeMethod).invoke(null, storeArgs);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
        } catch (Throwable t) {
            // Checked exceptions from reflection reach the caller unchanged through sneakyThrow,
            // even though the method declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Lifecycle overrides that only call super; the filter state is not saved on pause.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /** Decodes a class or method name from the given characters into {@code out[0]}. */
    private static void decodeChars(boolean reverse, int offset, int length, int rotation, char[] source, Object[] out) {
        // Any failure, including InvocationTargetException causes already unwrapped inside, is
        // rethrown unchecked at the end.
        try {
            // DecodeState carries index, current and shift, and is handed to the reflected advance
            // method as both of its arguments.
            DecodeState state = new DecodeState();
            // length sets the output size, and source must hold at least length characters or the
            // read below throws ArrayIndexOutOfBoundsException.
            char[] result = new char[length];
            state.index = 0;
            // The loop never increments state.index itself; the reflected call near its end must
            // advance it, or the loop does not end.
            while (state.index < length) {
                state.current = source[state.index];
                // Each output char starts as offset plus the source char, and is then replaced by
                // the mapping method's result for (char code, charKey).
                result[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = result[index];
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = charKey;
                    args[0] = (int) c;
                    Object method = ClassResolver.cache.get(602942914);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class cls = (Class) ClassResolver.resolve(1337
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1), 13 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeShortString(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ClassResolver.cache.put(602942914, method);
                    }
                    // The mapping method returns a boxed Character, which is unboxed into the
                    // output slot.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                result[index] = mapped;
                try {
                    Object[] args = {state, state};
                    Object method = ClassResolver.cache.get(2110142399);
                    if (method == null) {
                        Class cls = (Class) ClassResolver.resolve(1522 - KeyEvent.getDeadChar(0, 0),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 41319),
                                MotionEvent.axisFromString("") + 14);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeShortString(b, b1, (byte) (b1 + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.cache.put(2110142399, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
            // Left-rotates the result by rotation places using a copy. Example: with length 5 and
            // rotation 2, "abcde" becomes "cdeab". A rotation larger than length makes arraycopy
            // throw.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, result, 0, length - state.shift);
            }
            // Reverses the result into a new array; as in the first loop, the index is advanced
            // only by the reflected call.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Reads from the end backwards, so slot i takes the char at length - i - 1.
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ClassResolver.cache.get(2110142399);
                        if (method == null) {
                            Class cls = (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 1523,
                                    (char) (41318 - ImageFormat.getBitsPerPixel(0)), 13 - View.resolveSize(0, 0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeShortString(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ClassResolver.cache.put(2110142399, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                }
                result = reversed;
            }
            // The result goes into out[0], because the method returns nothing.
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Decodes a name from {@link #ENCODED_NAMES} into {@code out[0]}. */
    private static void decodeString(short s, int i, byte b, Object[] out) {
        // The first output byte is b * 13 + 105. Each later byte is the previous value minus the
        // next table byte plus 6; for example, 105 followed by a delta of 4 gives 107.
        int value = b * 13 + 105;
        // Reading starts at table index i + 4.
        int position = i + 4;
        // The output length is 13 - s * 7, so s = 0 gives 13 bytes and s = 1 gives 6; s of 2 or
        // more makes it negative, and the allocation throws.
        int length = 13 - s * 7;
        byte[] table = ENCODED_NAMES;
        byte[] bytes = new byte[length];
        int count;
        if (table == null) {
            position++;
            value = length + -value + 6;
            count = 0;
        } else {
            count = 0;
        }
        // A byte is written before each end test, so exactly length bytes are produced and length
        // - 1 deltas are read from the table.
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == length) {
                // This String constructor sets each char to (0 << 8) | (byte & 0xff), so negative
                // bytes become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = value + -delta + 6;
            count = next;
        }
    }

    /** Decodes a name from {@link #ENCODED_SHORT_NAMES} into {@code out[0]}. */
    private static void decodeShortString(byte b, short s, int i, Object[] out) {
        // The table position starts at 4 - b * 2, and the first byte value is 99 - i * 2.
        int position = 4 - b * 2;
        int value = 99 - i * 2;
        byte[] table = ENCODED_SHORT_NAMES;
        // last is the index of the final byte, so s * 3 + 1 bytes are produced; with s = 1, four
        // bytes are written and three deltas are read.
        int last = s * 3;
        byte[] bytes = new byte[last + 1];
        int count;
        if (table == null) {
            int previous = position;
            position++;
            value = previous + -last;
            count = 0;
        } else {
            count = 0;
        }
        // After writing each byte, the loop stops if that was index last; otherwise the next value
        // is the previous one minus the next table byte.
        while (true) {
            bytes[count] = (byte) value;
            int next = count + 1;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += -delta;
            count = next;
        }
    }

    /** Returns the cause of a reflective failure, or the failure itself when it has none. */
    private static Throwable unwrap(Throwable e) {
        // For an InvocationTargetException this is the exception thrown by the invoked method; an
        // exception without a cause is returned unchanged.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so checked exceptions pass through as well.
        // The RuntimeException return type only lets callers write `throw sneakyThrow(...)`; the
        // method never returns normally.
        throw (T) thrown;
    }
}
