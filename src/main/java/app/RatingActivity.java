/*
 * Shows a five-option rating bottom sheet and then, depending on the option chosen, sends the user
 * either to a feedback e-mail or to the app's store page. showRatingDialog inflates and sizes the
 * sheet, attaches description strings to its views and installs every click listener. The option
 * listeners swap plain and selected images, enlarge and colour the chosen label, enable the submit
 * button and store "lowrating" and "highrating" flags. The submit listener reads those flags back
 * and uses the button's own text as a three-step state: submit, then send feedback or rate on
 * store. Helper methods are found by reflection once, cached by integer key in
 * ReflectionCache.methodCache and called statically; any failure is unwrapped to its cause and
 * rethrown unchecked.
 */
package app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * Nearly all instance state is view references that showRatingDialog fills in before it registers
 * the listeners that read them through RatingActivity.this. Those listeners therefore assume
 * showRatingDialog completed past the findViewById calls; a failure earlier in that method leaves
 * the fields null but also means the listeners were never set. executeNextTask is separate from
 * the dialog and only touches pendingTasks and currentTask.
 */
public class RatingActivity extends BaseActivity implements TaskScheduler.Callback {
    private static final int keyOffsetB;
    private static final byte[] encodedStrings;
    /**
     * Queue of tasks that executeNextTask starts one at a time. It is only dereferenced when
     * currentTask is null, because the && in executeNextTask short-circuits, but at that point it
     * must be non-null or isEmpty throws a NullPointerException.
     */
    private TaskQueue<AsyncTask<Void, Void, Object>> pendingTasks;
    /**
     * Multiplied by 32400 in showRatingDialog before being passed to the bottom sheet behavior.
     * For example, a value of 2 gives 64800; the field's default of 0 gives 0.
     */
    private int peekHeightScale;
    /**
     * When non-null, every option listener reapplies it to all five labels, with Typeface.BOLD on
     * the chosen one only. When null, the listeners leave the labels' typefaces as they are and
     * only change size and colour.
     */
    private Typeface labelTypeface;
    /**
     * The task most recently started by executeNextTask. While it is non-null, executeNextTask
     * starts nothing, so whatever resets it to null controls when the next queued task can run.
     */
    private AsyncTask<Void, Void, Object> currentTask;
    int displayMode = 1;
    /**
     * Set to true only after ratingDialog.show() returns, so it stays false if inflation, the
     * behavior lookup or show itself throws.
     */
    boolean ratingDialogShown = false;
    /**
     * Its text doubles as the dialog's state: the submit listener compares it, ignoring case, with
     * the submit, send_feedback and rate_on_store strings to decide what a click does. Changing
     * those string resources so two of them compare equal would make the later states unreachable.
     */
    Button submitButton;
    /**
     * Built in showRatingDialog and dismissed by the close button, by the feedback path after the
     * mail intent starts, and by the store path when a store activity resolves. It is not
     * cancelable, so these are the ways the code closes it.
     */
    RatingBottomSheetDialog ratingDialog;
    /**
     * Filled from the display metrics' density in showRatingDialog; the layout sizes below are
     * computed from screen width and height instead of from this value.
     */
    double density;
    /**
     * Text swapped by the submit listener to the low- or high-rating prompt when the dialog moves
     * past the option row.
     */
    TextView promptText;
    TextView secondaryText;
    /**
     * Hidden until the submit listener reveals it with the low- or high-rating message, at which
     * point titleText is hidden in its place.
     */
    TextView messageText;
    TextView option2Label;
    TextView option1Label;
    /**
     * Made visible, and ratingLayout made invisible, when the submit listener advances from the
     * option row to the follow-up message.
     */
    LinearLayout feedbackLayout;
    RelativeLayout ratingLayout;
    /**
     * Each option has a plain image, which receives the click, and a selected image in the same
     * layout. After any option click, exactly one selected image is visible and its plain image is
     * invisible; the other four plain images are visible.
     */
    ImageView option4Image;
    ImageView option2Image;
    ImageView option5SelectedImage;
    ImageView option4SelectedImage;
    ImageView option3SelectedImage;
    ImageView option1SelectedImage;
    ImageView option2SelectedImage;
    ImageView option3Image;
    ImageView option5Image;
    ImageView option1Image;
    ImageView closeButton;
    TextView option5Label;
    TextView option4Label;
    TextView option3Label;
    TextView titleText;
    /**
     * Text size for the chosen label, in scaled pixels. It is the pixel dimension divided by
     * scaledDensity, so passing it to setTextSize, which treats a bare float as sp, reproduces the
     * resource's pixel size.
     */
    float selectedTextSize;
    /**
     * Counter updated modulo 128 together with counterSecond; since each update takes a
     * non-negative value plus a positive constant and reduces it by 128, both stay within 0 to 127
     * from their initial 0.
     */
    static int counterFirst;
    static int counterSecond;

    /**
     * Starts the head of pendingTasks if no task is running and the queue has items; otherwise it
     * does nothing. It never waits, so callers invoke it again when they want the next task
     * considered.
     */
    public void executeNextTask() {
        int i1 = counterSecond + 19;
        counterFirst = i1 % 128;
        // The currentTask check is evaluated first so an empty or running state returns without
        // touching the queue. Until currentTask becomes null again, later calls start nothing even
        // if tasks are queued.
        if (this.currentTask == null && !this.pendingTasks.isEmpty()) {
            int i3 = counterFirst + 13;
            counterSecond = i3 % 128;
            // Either branch polls the queue, stores the task in currentTask and only then calls
            // execute, so currentTask is already non-null by the time the task begins and a
            // reentrant call to this method cannot start a second one.
            if (i3 % 2 != 0) {
                (this.currentTask = this.pendingTasks.poll()).execute(new Void[0]);
            } else {
                (this.currentTask = this.pendingTasks.poll()).execute(new Void[0]);
            }
            // Counter bookkeeping after a start; it does not affect which task runs or when.
            int i4 = counterSecond + 77;
            counterFirst = i4 % 128;
        }
    }

    /**
     * Builds, shows and wires the whole rating sheet in one pass: inflate, show, clear the alert
     * flag, measure the screen, look up views, attach descriptions, size and place views, then
     * register the close, five option and submit listeners. Every step sits inside the labeled
     * block l1; a failure jumps to its end, where the exception's cause is rethrown, so later
     * steps, including listener registration, do not happen.
     */
    private void showRatingDialog() {
        try {
            int i = 2 % 2;
            // The layout is inflated with a null root and attachToRoot false, so the view has no
            // parent until setContentView places it inside the dialog's own container.
            View view = ((LayoutInflater) getApplicationContext().getSystemService("layout_inflater"))
                    .inflate(R.layout.dialog_rating, null, false);
            (this.ratingDialog = new RatingBottomSheetDialog(this)).setContentView(view);
            // With cancel disabled, back presses and touches outside do not close the sheet; only
            // the code paths that call dismiss do.
            this.ratingDialog.setCancelable(false);
            int scale = this.peekHeightScale;
            // view.getParent() is only set after setContentView above, so this line must stay
            // after it. BottomSheetBehavior.from throws IllegalArgumentException when the parent
            // is not a CoordinatorLayout child carrying a BottomSheetBehavior; that exception is
            // not inside the inner try blocks and reaches the outer catch, which rethrows it.
            BottomSheetBehavior.from((View) view.getParent()).invoke(scale * 32400);
            // The sheet is shown before its views are looked up and sized, so the user may see the
            // inflated layout briefly before the sizes below are applied.
            this.ratingDialog.show();
            this.ratingDialogShown = true;
            // The application context, not the activity, is handed to the preference helper so the
            // call does not depend on this activity instance.
            Context applicationContext = getApplicationContext();
            Throwable e;
            // Each inner try sets e and breaks out of l1 on failure, skipping the rest of the
            // setup. Reaching the end of the block normally means every step succeeded and the
            // method returns; only a break leads to the rethrow after it.
            l1: {
                // Preference helpers are resolved by reflection and cached by key.
                try {
                    // Arguments for the helper, passed positionally: the context, the key
                    // "shouldShowAlert" and the string "false". The same three values are written
                    // by the close button, the feedback path and the store path.
                    Object[] args = {applicationContext, "shouldShowAlert", "false"};
                    // Method objects are cached under a fixed integer per helper signature. On a
                    // hit, the class lookup below is skipped entirely; on a miss it is resolved
                    // once and stored, so later calls with this key, including those in the
                    // listeners, reuse it.
                    Object method = ReflectionCache.methodCache.get(430135304);
                    if (method == null) {
                        // The class returned by loadClass must have a public static method create
                        // taking Context, String and String, because getMethod searches for
                        // exactly that signature and invoke below passes null as the receiver. A
                        // missing method raises NoSuchMethodException, which the catch turns into
                        // the rethrow path.
                        method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 2084,
                                (char) (AndroidCharacter.getMirror('0') - 48),
                                ExpandableListView.getPackedPositionGroup(0L) + 15))
                                .getMethod("create", Context.class, String.class, String.class);
                        // Storing the resolved method means the loadClass arguments in later
                        // blocks with the same key are normally never evaluated.
                        ReflectionCache.methodCache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    // Recording the throwable and breaking out of l1 skips all remaining setup,
                    // including the listener registrations further down.
                    e = e1;
                    break l1;
                }
                this.density = getResources().getDisplayMetrics().density;
                int screenWidth;
                int screenHeight;
                try {
                    // The helper is asked for the value stored under "ScreenWidth"; the result is
                    // unboxed from Integer, so a null result throws NullPointerException, which
                    // the catch below sends down the rethrow path.
                    Object[] args = {this, "ScreenWidth"};
                    // Width and height share one cache key because both use the same
                    // valueOf(Context, String) signature; the height lookup below normally hits
                    // the entry the width lookup just stored.
                    Object method = ReflectionCache.methodCache.get(-1437992402);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                (byte) KeyEvent.getModifierMetaStateMask() + 16))
                                .getMethod("valueOf", Context.class, String.class);
                        ReflectionCache.methodCache.put(-1437992402, method);
                    }
                    // The cast requires the helper to return an Integer; any other type fails with
                    // ClassCastException and ends setup.
                    screenWidth = (Integer) ((Method) method).invoke(null, args);
                    // Same helper, now keyed by "ScreenHeight"; the value drives only the vertical
                    // margins below.
                    Object[] args1 = {this, "ScreenHeight"};
                    Object method1 = ReflectionCache.methodCache.get(-1437992402);
                    if (method1 == null) {
                        method1 = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 2035,
                                (char) KeyEvent.getDeadChar(0, 0), TextUtils.getOffsetBefore("", 0) + 15))
                                .getMethod("valueOf", Context.class, String.class);
                        ReflectionCache.methodCache.put(-1437992402, method1);
                    }
                    screenHeight = (Integer) ((Method) method1).invoke(null, args1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Widened to double so the fractional factors below multiply without integer
                // truncation; each result is cut to int once at the end.
                double width = screenWidth;
                // Base horizontal unit as 1.53% of screen width. For a width of 1080, 0.0153 *
                // 1080 = 16.524, truncated to 16; margins and padding below are multiples of this.
                int marginUnit = (int) (0.0153 * width);
                // Base vertical unit as 0.89% of screen height. For a height of 2340, 0.0089 *
                // 2340 = 20.826, truncated to 20; top margins are three or four of these.
                int verticalUnit = (int) (screenHeight * 0.0089);
                // Close button side as 5.5% of width: 0.055 * 1080 = 59.4, truncated to 59 pixels,
                // used for both width and height.
                int closeSize = (int) (0.055 * width);
                // A third of the selected images' side: 0.048 * 1080 = 51.84, truncated to 51,
                // later multiplied by 3 to 153.
                int selectedSize = (int) (0.048 * width);
                // A third of the plain images' side: 0.04 * 1080 = 43.2, truncated to 43, later
                // multiplied by 3 to 129. Truncating before multiplying gives 129 rather than the
                // 129.6 a direct 0.12 factor would round from.
                int optionSize = (int) (width * 0.04);
                this.submitButton = (Button) view.findViewById(R.id.submit_button);
                this.feedbackLayout = (LinearLayout) view.findViewById(R.id.feedback_layout);
                this.ratingLayout = (RelativeLayout) view.findViewById(R.id.rating_layout);
                // The submit button starts disabled and unclickable; each option listener enables
                // it, so submit cannot run before some option has been chosen and its rating flags
                // written.
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                // Plain option images; these receive clicks and carry the unselected description.
                this.option1Image = (ImageView) view.findViewById(R.id.option1);
                this.option2Image = (ImageView) view.findViewById(R.id.option2);
                this.option3Image = (ImageView) view.findViewById(R.id.option3);
                this.option4Image = (ImageView) view.findViewById(R.id.option4);
                this.option5Image = (ImageView) view.findViewById(R.id.option5);
                // Selected option images; each becomes visible, focusable and focused when its
                // plain counterpart is clicked.
                this.option1SelectedImage = (ImageView) view.findViewById(R.id.option1_selected);
                this.option2SelectedImage = (ImageView) view.findViewById(R.id.option2_selected);
                this.option3SelectedImage = (ImageView) view.findViewById(R.id.option3_selected);
                this.option4SelectedImage = (ImageView) view.findViewById(R.id.option4_selected);
                this.option5SelectedImage = (ImageView) view.findViewById(R.id.option5_selected);
                // The first of six identical description calls at setup: the view, its description
                // string, the shared suffix string and false. The helper is looked up with the
                // View, String, String, boolean signature, so argument order in the array must
                // match those positions.
                ImageView image1 = this.option1Image;
                String description1 = getResources().getString(R.string.option1_description);
                String suffix1 = getResources().getString(R.string.button_suffix);
                try {
                    // Slots are filled from index 3 down to 0; only their final positions matter
                    // to invoke, which maps args[0] to View, args[1] and args[2] to the two
                    // strings and args[3] to the boolean.
                    Object[] args = new Object[4];
                    // false is used for every option and the close button; only the title call
                    // below passes true and an empty suffix.
                    args[3] = false;
                    args[2] = suffix1;
                    args[1] = description1;
                    args[0] = image1;
                    Object method = ReflectionCache.methodCache.get(-249109174);
                    if (method == null) {
                        // This clock reading only influences the class lookup on a cache miss;
                        // once the method is cached under this key, the branch is skipped and the
                        // reading is never taken.
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(2084
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) KeyEvent.getDeadChar(0, 0), 15 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        // After this store, the four following option blocks and the close-button
                        // block use the cached method without calling loadClass.
                        ReflectionCache.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    // A failure here leaves options two to five and the close button without
                    // descriptions and skips all listener registration.
                    e = e1;
                    break l1;
                }
                // Same pattern for option two with its own description and the shared suffix; the
                // cache normally already holds the method from option one.
                ImageView image2 = this.option2Image;
                String description2 = getResources().getString(R.string.option2_description);
                String suffix2 = getResources().getString(R.string.button_suffix);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = suffix2;
                    args[1] = description2;
                    args[0] = image2;
                    Object method = ReflectionCache.methodCache.get(-249109174);
                    if (method == null) {
                        // The lookup arguments here differ in form from option one's but are
                        // evaluated only if the cache entry is missing, for example when option
                        // one's store did not happen.
                        method = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) TextUtils.getCapsMode("", 0, 0), 14 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Option three: same helper, same cache key, its own description string.
                ImageView image3 = this.option3Image;
                String description3 = getResources().getString(R.string.option3_description);
                String suffix3 = getResources().getString(R.string.button_suffix);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = suffix3;
                    args[1] = description3;
                    args[0] = image3;
                    Object method = ReflectionCache.methodCache.get(-249109174);
                    if (method == null) {
                        // These three values are computed only on a cache miss and feed the class
                        // lookup as index, key and a third argument.
                        int classIndex = 2083 - ExpandableListView.getPackedPositionGroup(0L);
                        char classKey = (char) View.MeasureSpec.getMode(0);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey, 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Option four: same helper and argument layout as the other options.
                ImageView image4 = this.option4Image;
                String description4 = getResources().getString(R.string.option4_description);
                String suffix4 = getResources().getString(R.string.button_suffix);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = suffix4;
                    args[1] = description4;
                    args[0] = image4;
                    Object method = ReflectionCache.methodCache.get(-249109174);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 2083,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1), View.resolveSizeAndState(0, 0, 0) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Option five completes the set; after this block all five plain images carry a
                // description with the button suffix.
                ImageView image5 = this.option5Image;
                String description5 = getResources().getString(R.string.option5_description);
                String suffix5 = getResources().getString(R.string.button_suffix);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = suffix5;
                    args[1] = description5;
                    args[0] = image5;
                    Object method = ReflectionCache.methodCache.get(-249109174);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 2083,
                                (char) (android.os.Process.myTid() >> 22),
                                15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Labels beneath the option images; their size, typeface and colour are rewritten
                // by each option listener to mark the chosen one.
                this.option1Label = (TextView) view.findViewById(R.id.option1_label);
                this.option2Label = (TextView) view.findViewById(R.id.option2_label);
                this.option3Label = (TextView) view.findViewById(R.id.option3_label);
                this.option4Label = (TextView) view.findViewById(R.id.option4_label);
                this.option5Label = (TextView) view.findViewById(R.id.option5_label);
                // The close button is both stored in the field and held locally for the
                // description call that follows.
                ImageView closeImage = this.closeButton = (ImageView) view.findViewById(R.id.close_button);
                // The close button gets its own description plus the shared suffix, with the same
                // false flag as the options.
                String closeDescription = getResources().getString(R.string.close_description);
                String closeSuffix = getResources().getString(R.string.button_suffix);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = closeSuffix;
                    args[1] = closeDescription;
                    args[0] = closeImage;
                    Object method = ReflectionCache.methodCache.get(-249109174);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 2084,
                                (char) (android.os.Process.getGidForName("") + 1), 15 - View.MeasureSpec.getSize(0)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Text views used by the sizing below and by the submit listener, which swaps
                // titleText for messageText and rewrites promptText.
                this.titleText = (TextView) view.findViewById(R.id.title_text);
                this.messageText = (TextView) view.findViewById(R.id.message_text);
                this.secondaryText = (TextView) view.findViewById(R.id.secondary_text);
                this.promptText = (TextView) view.findViewById(R.id.prompt_text);
                // Called only after every view field above has been looked up, and before the
                // layout parameters below are changed.
                initDialogViews();
                // The cast assumes the close button's parent is a RelativeLayout; otherwise
                // ClassCastException ends setup through the outer catch.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.closeButton.getLayoutParams();
                // With a 1080-pixel width the close button becomes 59 by 59 pixels.
                layoutParams.width = closeSize;
                layoutParams.height = closeSize;
                int rightMargin = marginUnit * 3;
                // Top margin is four vertical units and right margin three horizontal units: with
                // the example screen, 80 and 48 pixels.
                layoutParams.setMargins(0, verticalUnit * 4, rightMargin, 0);
                // setLayoutParams is needed so the changed parameters trigger a new layout pass
                // rather than waiting for some unrelated one.
                this.closeButton.setLayoutParams(layoutParams);
                // All five plain images get the same square size; with the example width, 43 * 3 =
                // 129 pixels per side.
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) this.option1Image.getLayoutParams();
                int optionDimension = optionSize * 3;
                layoutParams1.width = optionDimension;
                layoutParams1.height = optionDimension;
                this.option1Image.setLayoutParams(layoutParams1);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.option2Image.getLayoutParams();
                layoutParams2.width = optionDimension;
                layoutParams2.height = optionDimension;
                this.option2Image.setLayoutParams(layoutParams2);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.option3Image.getLayoutParams();
                layoutParams3.width = optionDimension;
                layoutParams3.height = optionDimension;
                this.option3Image.setLayoutParams(layoutParams3);
                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.option4Image.getLayoutParams();
                layoutParams4.width = optionDimension;
                layoutParams4.height = optionDimension;
                this.option4Image.setLayoutParams(layoutParams4);
                RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) this.option5Image.getLayoutParams();
                layoutParams5.width = optionDimension;
                layoutParams5.height = optionDimension;
                this.option5Image.setLayoutParams(layoutParams5);
                // All five selected images get a larger square; with the example width, 51 * 3 =
                // 153 pixels, so the chosen option appears enlarged when its selected image
                // replaces the plain one.
                RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) this.option1SelectedImage.getLayoutParams();
                int selectedDimension = selectedSize * 3;
                layoutParams6.width = selectedDimension;
                layoutParams6.height = selectedDimension;
                this.option1SelectedImage.setLayoutParams(layoutParams6);
                RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) this.option2SelectedImage.getLayoutParams();
                layoutParams7.width = selectedDimension;
                layoutParams7.height = selectedDimension;
                this.option2SelectedImage.setLayoutParams(layoutParams7);
                RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) this.option3SelectedImage.getLayoutParams();
                layoutParams8.width = selectedDimension;
                layoutParams8.height = selectedDimension;
                this.option3SelectedImage.setLayoutParams(layoutParams8);
                RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) this.option4SelectedImage.getLayoutParams();
                layoutParams9.width = selectedDimension;
                layoutParams9.height = selectedDimension;
                this.option4SelectedImage.setLayoutParams(layoutParams9);
                RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) this.option5SelectedImage.getLayoutParams();
                layoutParams10.width = selectedDimension;
                layoutParams10.height = selectedDimension;
                this.option5SelectedImage.setLayoutParams(layoutParams10);
                RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) this.titleText.getLayoutParams();
                // Shared top margin of three vertical units, 60 pixels on the example screen,
                // reused for the title, message, secondary text and prompt.
                int topMargin = verticalUnit * 3;
                // The title reuses the close button's right margin, 48 pixels on the example
                // screen, so both align on the right edge.
                layoutParams11.setMargins(0, topMargin, rightMargin, 0);
                TextView titleView = this.titleText;
                // Horizontal padding of five units, 80 pixels on the example screen, on both sides
                // of the title text.
                int horizontalPadding = marginUnit * 5;
                titleView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                this.titleText.setLayoutParams(layoutParams11);
                RelativeLayout.LayoutParams layoutParams12 = (RelativeLayout.LayoutParams) this.messageText.getLayoutParams();
                // Message text is indented two units, 32 pixels on the example screen.
                layoutParams12.setMargins(marginUnit * 2, topMargin, 0, 0);
                this.messageText.setLayoutParams(layoutParams12);
                RelativeLayout.LayoutParams layoutParams13 = (RelativeLayout.LayoutParams) this.secondaryText.getLayoutParams();
                // Four units, 64 pixels on the example screen, shared as the left margin of the
                // secondary text and the prompt.
                int leftMargin = marginUnit * 4;
                layoutParams13.setMargins(leftMargin, topMargin, 0, 0);
                this.secondaryText.setLayoutParams(layoutParams13);
                // The prompt sits in a LinearLayout, so its parameters are cast to
                // LinearLayout.LayoutParams; a different parent type would throw
                // ClassCastException here.
                LinearLayout.LayoutParams layoutParams14 = (LinearLayout.LayoutParams) this.promptText.getLayoutParams();
                // The prompt gets left, top and right margins, matching the secondary text on the
                // left and the title on the right.
                layoutParams14.setMargins(leftMargin, topMargin, rightMargin, 0);
                this.promptText.setLayoutParams(layoutParams14);
                // The title is the only view described with true as the flag and an empty suffix,
                // unlike the options and the close button.
                TextView titleTarget = this.titleText;
                String titleDescription = getResources().getString(R.string.title_description);
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = titleDescription;
                    args[0] = titleTarget;
                    Object method = ReflectionCache.methodCache.get(-249109174);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 2083,
                                (char) Color.red(0), ExpandableListView.getPackedPositionGroup(0L) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The close button clears the alert flag, then dismisses the dialog. If the flag
                // write fails, the exception is rethrown and the dialog stays open.
                this.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Context applicationContext = RatingActivity.this.getApplicationContext();
                            try {
                                // Same key and value as the write at the start of
                                // showRatingDialog, and the same cache key, so the method stored
                                // there is normally reused.
                                Object[] args = {applicationContext, "shouldShowAlert", "false"};
                                Object method = ReflectionCache.methodCache.get(430135304);
                                if (method == null) {
                                    // Computed only when the cache has no entry under this key.
                                    float length = PointF.length(0.0F, 0.0F);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(2083 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                            TextUtils.indexOf("", '0') + 16))
                                            .getMethod("create", Context.class, String.class, String.class);
                                    ReflectionCache.methodCache.put(430135304, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Reflection wraps the helper's own exception; rethrowing the
                                // cause surfaces the original failure rather than the
                                // InvocationTargetException wrapper. When there is no cause, the
                                // throwable itself is rethrown.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Reached only after the flag write returns normally.
                            RatingActivity.this.ratingDialog.dismiss();
                        } catch (Throwable undeclared) {
                            // onClick cannot declare checked exceptions, so any throwable, checked
                            // or not, is passed through sneakyThrow and leaves the listener
                            // unchanged.
                            throw sneakyThrow(undeclared);
                        }
                    }

                    // The unchecked cast to T is erased at run time, so the original throwable is
                    // thrown as is; at the call site T is inferred as an unchecked type, which
                    // lets the compiler accept throwing checked exceptions from onClick. The
                    // declared return value is never produced.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // The true argument resolves references so the TypedValue ends up holding the
                // final value.
                TypedValue typedValue = new TypedValue();
                getResources().getValue(R.dimen.label_text_size, typedValue, true);
                // getFloat reads the raw float stored in the resource and does not apply any unit
                // conversion; setTextSize then treats it as sp.
                float labelTextSize = typedValue.getFloat();
                // getDimension returns pixels; dividing by scaledDensity turns them back into sp.
                // For example, 42 pixels at a scaledDensity of 3 gives 14, and setTextSize(14) in
                // sp renders 42 pixels again.
                this.selectedTextSize = getResources().getDimension(R.dimen.selected_label_text_size)
                        / getResources().getDisplayMetrics().scaledDensity;
                // All labels start at the unselected size; the option listeners later set exactly
                // one of them to selectedTextSize.
                this.option1Label.setTextSize(labelTextSize);
                this.option2Label.setTextSize(labelTextSize);
                this.option3Label.setTextSize(labelTextSize);
                this.option4Label.setTextSize(labelTextSize);
                this.option5Label.setTextSize(labelTextSize);
                // Choosing option one: focus its selected image, rewrite all five descriptions,
                // show only its selected image, emphasize only its label, enable submit and record
                // lowrating true then highrating false. Options one to three share this rating
                // outcome; each step's failure skips the remaining steps.
                this.option1Image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            // The selected image is made focusable in both modes before
                            // requestFocus, since requestFocus fails on a view that is not
                            // focusable; focus then lands on the image that just became the chosen
                            // option.
                            RatingActivity.this.option1SelectedImage.setFocusable(true);
                            RatingActivity.this.option1SelectedImage.setFocusableInTouchMode(true);
                            RatingActivity.this.option1SelectedImage.requestFocus();
                            // The chosen image's description is the selected prefix followed by
                            // option one's description, with " " as the suffix argument.
                            ImageView target1 = RatingActivity.this.option1SelectedImage;
                            String selectedDescription = RatingActivity.this.getResources().getString(R.string.selected_prefix)
                                    + RatingActivity.this.getResources().getString(R.string.option1_description);
                            Throwable e2;
                            l1: {
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = " ";
                                    args[1] = selectedDescription;
                                    args[0] = target1;
                                    // Every description call in the listeners shares cache key
                                    // -249109174 with the setup calls, so these lookups normally
                                    // hit without calling loadClass.
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        // These values are evaluated only on a cache miss and feed
                                        // the class lookup.
                                        int classIndex = KeyEvent.getDeadChar(0, 0) + 2083;
                                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                                        float length1 = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                                15 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                // The other four plain images are described again with the usual
                                // suffix, so only the chosen option carries the selected wording.
                                ImageView target2 = RatingActivity.this.option2Image;
                                String description2 = RatingActivity.this.getResources().getString(R.string.option2_description);
                                String suffix2 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix2;
                                    args[1] = description2;
                                    args[0] = target2;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16) + 2083, (char) ExpandableListView.getPackedPositionGroup(0L),
                                                15 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target3 = RatingActivity.this.option3Image;
                                String description3 = RatingActivity.this.getResources().getString(R.string.option3_description);
                                String suffix3 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix3;
                                    args[1] = description3;
                                    args[0] = target3;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(2083 - View.combineMeasuredStates(0, 0),
                                                (char) View.resolveSize(0, 0),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 15))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target4 = RatingActivity.this.option4Image;
                                String description4 = RatingActivity.this.getResources().getString(R.string.option4_description);
                                String suffix4 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix4;
                                    args[1] = description4;
                                    args[0] = target4;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        float minVolume = AudioTrack.getMinVolume();
                                        float length1 = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                                : uptimeMillis == 0L ? 0 : 1) + 2082,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                15 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target5 = RatingActivity.this.option5Image;
                                String description5 = RatingActivity.this.getResources().getString(R.string.option5_description);
                                String suffix5 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix5;
                                    args[1] = description5;
                                    args[0] = target5;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass(2084
                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                15 - View.MeasureSpec.getSize(0)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                // After this block, option one shows its selected image and the
                                // other four show their plain images; the same pattern, shifted,
                                // ends each option listener.
                                RatingActivity.this.option1Image.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option1SelectedImage.setVisibility(View.VISIBLE);
                                RatingActivity.this.option2Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option2SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option3Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option3SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option4Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option4SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option5Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option5SelectedImage.setVisibility(View.INVISIBLE);
                                // The chosen label gets selectedTextSize and the rest
                                // labelTextSize, which this anonymous class captures from
                                // showRatingDialog as an effectively final local.
                                RatingActivity.this.option1Label.setTextSize(RatingActivity.this.selectedTextSize);
                                RatingActivity.this.option2Label.setTextSize(labelTextSize);
                                RatingActivity.this.option3Label.setTextSize(labelTextSize);
                                RatingActivity.this.option4Label.setTextSize(labelTextSize);
                                RatingActivity.this.option5Label.setTextSize(labelTextSize);
                                // Typeface changes are skipped entirely when labelTypeface is
                                // null, leaving size and colour as the only difference.
                                if (RatingActivity.this.labelTypeface != null) {
                                    RatingActivity.this.option1Label.setTypeface(RatingActivity.this.labelTypeface, Typeface.BOLD);
                                    RatingActivity.this.option2Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option3Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option4Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option5Label.setTypeface(RatingActivity.this.labelTypeface);
                                }
                                // Colour resources mark the chosen label; the other four are set
                                // back to the unselected colour, undoing any earlier selection.
                                RatingActivity.this.option1Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.selected_label));
                                RatingActivity.this.option2Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option3Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option4Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option5Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                // Enabling submit here is what makes the submit listener reachable
                                // after the first choice.
                                RatingActivity.this.submitButton.setEnabled(true);
                                RatingActivity.this.submitButton.setClickable(true);
                                Context applicationContext1 = RatingActivity.this.getApplicationContext();
                                // Options one to three write lowrating as true before highrating
                                // as false; a failure of the first write skips the second.
                                Boolean lowValue = true;
                                try {
                                    // The value is passed as a boxed Boolean because the helper is
                                    // looked up with Boolean.class, not boolean.class, and
                                    // getMethod matches parameter types exactly.
                                    Object[] args = {applicationContext1, "lowrating", lowValue};
                                    // Both rating flags use cache key 1396161449, shared by every
                                    // option listener.
                                    Object method = ReflectionCache.methodCache.get(1396161449);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                                + 2083, (char) TextUtils.getOffsetAfter("", 0),
                                                KeyEvent.keyCodeFromString("") + 15))
                                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                        ReflectionCache.methodCache.put(1396161449, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                Context applicationContext2 = RatingActivity.this.getApplicationContext();
                                Boolean highValue = false;
                                try {
                                    // Second flag write for the low outcome; the submit listener's
                                    // first step later reads the flag stored under "lowrating" to
                                    // choose its branch.
                                    Object[] args = {applicationContext2, "highrating", highValue};
                                    Object method = ReflectionCache.methodCache.get(1396161449);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionCache.loadClass(2084
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                (char) TextUtils.indexOf("", ""),
                                                15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                        ReflectionCache.methodCache.put(1396161449, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Normal exit: all steps done. Only a failed step reaches the
                                    // unwrap and rethrow below.
                                    return;
                                } catch (Throwable e3) {
                                    e2 = e3;
                                }
                            }
                            // The handler's throwable is unwrapped and rethrown through
                            // sneakyThrow, exactly as in the close button listener.
                            Throwable cause1 = e2.getCause();
                            if (cause1 != null) {
                                throw cause1;
                            }
                            throw e2;
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Choosing option two: same sequence as option one with option two's views, giving
                // the same low rating outcome.
                this.option2Image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            RatingActivity.this.option2SelectedImage.setFocusable(true);
                            RatingActivity.this.option2SelectedImage.setFocusableInTouchMode(true);
                            RatingActivity.this.option2SelectedImage.requestFocus();
                            ImageView target1 = RatingActivity.this.option1Image;
                            String description1 = RatingActivity.this.getResources().getString(R.string.option1_description);
                            Throwable e2;
                            l1: {
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    // Unlike the other blocks, option one's description here uses
                                    // the literal " button" as the suffix instead of the
                                    // button_suffix string resource.
                                    args[2] = " button";
                                    args[1] = description1;
                                    args[0] = target1;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 2083,
                                                (char) TextUtils.getCapsMode("", 0, 0),
                                                View.MeasureSpec.getMode(0) + 15))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                // The chosen image gets the selected prefix plus option two's
                                // description, with an empty suffix.
                                ImageView target2 = RatingActivity.this.option2SelectedImage;
                                String selectedDescription = RatingActivity.this.getResources().getString(R.string.selected_prefix)
                                        + RatingActivity.this.getResources().getString(R.string.option2_description);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = "";
                                    args[1] = selectedDescription;
                                    args[0] = target2;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2083,
                                                (char) (android.os.Process.myPid() >> 22),
                                                15 - KeyEvent.keyCodeFromString("")))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target3 = RatingActivity.this.option3Image;
                                String description3 = RatingActivity.this.getResources().getString(R.string.option3_description);
                                String suffix3 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix3;
                                    args[1] = description3;
                                    args[0] = target3;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        int classIndex = View.getDefaultSize(0, 0) + 2083;
                                        char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 14))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target4 = RatingActivity.this.option4Image;
                                String description4 = RatingActivity.this.getResources().getString(R.string.option4_description);
                                String suffix4 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix4;
                                    args[1] = description4;
                                    args[0] = target4;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 2083,
                                                (char) TextUtils.indexOf("", ""),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target5 = RatingActivity.this.option5Image;
                                String description5 = RatingActivity.this.getResources().getString(R.string.option5_description);
                                String suffix5 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix5;
                                    args[1] = description5;
                                    args[0] = target5;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(2083 - TextUtils.indexOf("", "", 0, 0),
                                                (char) (-1 - MotionEvent.axisFromString("")),
                                                ExpandableListView.getPackedPositionType(0L) + 15))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                // Option two's selected image becomes the only one visible; the
                                // visibility pairs for the other four options are reset.
                                RatingActivity.this.option1Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option1SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option2Image.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option2SelectedImage.setVisibility(View.VISIBLE);
                                RatingActivity.this.option3Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option3SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option4Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option4SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option5Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option5SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option1Label.setTextSize(labelTextSize);
                                // Only option two's label receives the larger size.
                                RatingActivity.this.option2Label.setTextSize(RatingActivity.this.selectedTextSize);
                                RatingActivity.this.option3Label.setTextSize(labelTextSize);
                                RatingActivity.this.option4Label.setTextSize(labelTextSize);
                                RatingActivity.this.option5Label.setTextSize(labelTextSize);
                                if (RatingActivity.this.labelTypeface != null) {
                                    RatingActivity.this.option1Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option2Label.setTypeface(RatingActivity.this.labelTypeface, Typeface.BOLD);
                                    RatingActivity.this.option3Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option4Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option5Label.setTypeface(RatingActivity.this.labelTypeface);
                                }
                                RatingActivity.this.option1Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option2Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.selected_label));
                                RatingActivity.this.option3Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option4Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option5Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.submitButton.setEnabled(true);
                                RatingActivity.this.submitButton.setClickable(true);
                                Context applicationContext1 = RatingActivity.this.getApplicationContext();
                                // Same low outcome as option one: lowrating true, then highrating
                                // false.
                                Boolean lowValue = true;
                                try {
                                    Object[] args = {applicationContext1, "lowrating", lowValue};
                                    Object method = ReflectionCache.methodCache.get(1396161449);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 2084,
                                                (char) ExpandableListView.getPackedPositionType(0L),
                                                14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                        ReflectionCache.methodCache.put(1396161449, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                Context applicationContext2 = RatingActivity.this.getApplicationContext();
                                Boolean highValue = false;
                                try {
                                    Object[] args = {applicationContext2, "highrating", highValue};
                                    Object method = ReflectionCache.methodCache.get(1396161449);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(2083
                                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                (char) TextUtils.getCapsMode("", 0, 0),
                                                15 - TextUtils.getTrimmedLength("")))
                                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                        ReflectionCache.methodCache.put(1396161449, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Returning here means every step in this listener succeeded.
                                    return;
                                } catch (Throwable e3) {
                                    e2 = e3;
                                }
                            }
                            Throwable cause1 = e2.getCause();
                            if (cause1 != null) {
                                throw cause1;
                            }
                            throw e2;
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Choosing option three: same sequence with option three's views and, as for
                // options one and two, the low rating outcome.
                this.option3Image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            RatingActivity.this.option3SelectedImage.setFocusable(true);
                            RatingActivity.this.option3SelectedImage.setFocusableInTouchMode(true);
                            RatingActivity.this.option3SelectedImage.requestFocus();
                            ImageView target1 = RatingActivity.this.option1Image;
                            String description1 = RatingActivity.this.getResources().getString(R.string.option1_description);
                            String suffix1 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                            Throwable e2;
                            l1: {
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix1;
                                    args[1] = description1;
                                    args[0] = target1;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass(2084
                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                15 - View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target2 = RatingActivity.this.option2Image;
                                String description2 = RatingActivity.this.getResources().getString(R.string.option2_description);
                                String suffix2 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix2;
                                    args[1] = description2;
                                    args[0] = target2;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(2084
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                Color.blue(0) + 15))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                // Option three's selected image receives the prefixed description
                                // with an empty suffix.
                                ImageView target3 = RatingActivity.this.option3SelectedImage;
                                String selectedDescription = RatingActivity.this.getResources().getString(R.string.selected_prefix)
                                        + RatingActivity.this.getResources().getString(R.string.option3_description);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = "";
                                    args[1] = selectedDescription;
                                    args[0] = target3;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        int classIndex = Color.green(0) + 2083;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                                (char) (1 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target4 = RatingActivity.this.option4Image;
                                String description4 = RatingActivity.this.getResources().getString(R.string.option4_description);
                                String suffix4 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix4;
                                    args[1] = description4;
                                    args[0] = target4;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        float length1 = PointF.length(0.0F, 0.0F);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)
                                                + 2083,
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                TextUtils.getTrimmedLength("") + 15))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target5 = RatingActivity.this.option5Image;
                                String description5 = RatingActivity.this.getResources().getString(R.string.option5_description);
                                String suffix5 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix5;
                                    args[1] = description5;
                                    args[0] = target5;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionCache.loadClass(2084
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                                15 - TextUtils.getOffsetAfter("", 0)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                // Option three's selected image is the only one visible after this
                                // block.
                                RatingActivity.this.option1Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option1SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option2Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option2SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option3Image.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option3SelectedImage.setVisibility(View.VISIBLE);
                                RatingActivity.this.option4Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option4SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option5Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option5SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option1Label.setTextSize(labelTextSize);
                                RatingActivity.this.option2Label.setTextSize(labelTextSize);
                                RatingActivity.this.option3Label.setTextSize(RatingActivity.this.selectedTextSize);
                                RatingActivity.this.option4Label.setTextSize(labelTextSize);
                                RatingActivity.this.option5Label.setTextSize(labelTextSize);
                                if (RatingActivity.this.labelTypeface != null) {
                                    RatingActivity.this.option1Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option2Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option3Label.setTypeface(RatingActivity.this.labelTypeface, Typeface.BOLD);
                                    RatingActivity.this.option4Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option5Label.setTypeface(RatingActivity.this.labelTypeface);
                                }
                                RatingActivity.this.option1Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option2Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option3Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.selected_label));
                                RatingActivity.this.option4Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option5Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.submitButton.setEnabled(true);
                                RatingActivity.this.submitButton.setClickable(true);
                                Context applicationContext1 = RatingActivity.this.getApplicationContext();
                                // Option three is the last of the options that record a low
                                // rating.
                                Boolean lowValue = true;
                                try {
                                    Object[] args = {applicationContext1, "lowrating", lowValue};
                                    Object method = ReflectionCache.methodCache.get(1396161449);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(2083 - Color.green(0),
                                                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                                15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                        ReflectionCache.methodCache.put(1396161449, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                Context applicationContext2 = RatingActivity.this.getApplicationContext();
                                Boolean highValue = false;
                                try {
                                    Object[] args = {applicationContext2, "highrating", highValue};
                                    Object method = ReflectionCache.methodCache.get(1396161449);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1) + 2082,
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                15 - KeyEvent.getDeadChar(0, 0)))
                                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                        ReflectionCache.methodCache.put(1396161449, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    return;
                                } catch (Throwable e3) {
                                    e2 = e3;
                                }
                            }
                            Throwable cause1 = e2.getCause();
                            if (cause1 != null) {
                                throw cause1;
                            }
                            throw e2;
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Choosing option four: same view updates as the others, but the rating flags are
                // written the other way round, highrating true before lowrating false, so submit
                // later takes the store branch.
                this.option4Image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            RatingActivity.this.option4SelectedImage.setFocusable(true);
                            RatingActivity.this.option4SelectedImage.setFocusableInTouchMode(true);
                            RatingActivity.this.option4SelectedImage.requestFocus();
                            ImageView target1 = RatingActivity.this.option1Image;
                            String description1 = RatingActivity.this.getResources().getString(R.string.option1_description);
                            String suffix1 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                            Throwable e2;
                            l1: {
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix1;
                                    args[1] = description1;
                                    args[0] = target1;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(2083
                                                - ExpandableListView.getPackedPositionGroup(0L),
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                                View.getDefaultSize(0, 0) + 15))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target2 = RatingActivity.this.option2Image;
                                String description2 = RatingActivity.this.getResources().getString(R.string.option2_description);
                                String suffix2 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix2;
                                    args[1] = description2;
                                    args[0] = target2;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(2082 - TextUtils.indexOf("", '0', 0),
                                                (char) TextUtils.getOffsetBefore("", 0),
                                                15 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target3 = RatingActivity.this.option3Image;
                                String description3 = RatingActivity.this.getResources().getString(R.string.option3_description);
                                String suffix3 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix3;
                                    args[1] = description3;
                                    args[0] = target3;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        int classIndex = View.combineMeasuredStates(0, 0) + 2083;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                                (char) (1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                // Option four's selected image receives the prefixed description
                                // with an empty suffix.
                                ImageView target4 = RatingActivity.this.option4SelectedImage;
                                String selectedDescription = RatingActivity.this.getResources().getString(R.string.selected_prefix)
                                        + RatingActivity.this.getResources().getString(R.string.option4_description);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = "";
                                    args[1] = selectedDescription;
                                    args[0] = target4;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        int classIndex = android.os.Process.getGidForName("") + 2084;
                                        char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                                16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target5 = RatingActivity.this.option5Image;
                                String description5 = RatingActivity.this.getResources().getString(R.string.option5_description);
                                String suffix5 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix5;
                                    args[1] = description5;
                                    args[0] = target5;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(2083 - View.getDefaultSize(0, 0),
                                                (char) Color.blue(0), 15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                // Option four's selected image is the only one visible after this
                                // block.
                                RatingActivity.this.option1Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option1SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option2Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option2SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option3Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option3SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option4Image.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option4SelectedImage.setVisibility(View.VISIBLE);
                                RatingActivity.this.option5Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option5SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option1Label.setTextSize(labelTextSize);
                                RatingActivity.this.option2Label.setTextSize(labelTextSize);
                                RatingActivity.this.option3Label.setTextSize(labelTextSize);
                                RatingActivity.this.option4Label.setTextSize(RatingActivity.this.selectedTextSize);
                                RatingActivity.this.option5Label.setTextSize(labelTextSize);
                                if (RatingActivity.this.labelTypeface != null) {
                                    RatingActivity.this.option1Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option2Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option3Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option4Label.setTypeface(RatingActivity.this.labelTypeface, Typeface.BOLD);
                                    RatingActivity.this.option5Label.setTypeface(RatingActivity.this.labelTypeface);
                                }
                                RatingActivity.this.option1Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option2Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option3Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option4Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.selected_label));
                                RatingActivity.this.option5Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.submitButton.setEnabled(true);
                                RatingActivity.this.submitButton.setClickable(true);
                                Context applicationContext1 = RatingActivity.this.getApplicationContext();
                                // Options four and five write highrating first; a failure of this
                                // write leaves lowrating as the previous choice set it.
                                Boolean highValue = true;
                                try {
                                    Object[] args = {applicationContext1, "highrating", highValue};
                                    Object method = ReflectionCache.methodCache.get(1396161449);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 2082,
                                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                TextUtils.indexOf("", "", 0, 0) + 15))
                                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                        ReflectionCache.methodCache.put(1396161449, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                Context applicationContext2 = RatingActivity.this.getApplicationContext();
                                // lowrating is written false so that a user who first picked a low
                                // option and then switched to option four no longer takes the
                                // feedback branch on submit.
                                Boolean lowValue = false;
                                try {
                                    Object[] args = {applicationContext2, "lowrating", lowValue};
                                    Object method = ReflectionCache.methodCache.get(1396161449);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 2084,
                                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                                15 - ExpandableListView.getPackedPositionType(0L)))
                                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                        ReflectionCache.methodCache.put(1396161449, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Normal exit after both flag writes succeed.
                                    return;
                                } catch (Throwable e3) {
                                    e2 = e3;
                                }
                            }
                            Throwable cause1 = e2.getCause();
                            if (cause1 != null) {
                                throw cause1;
                            }
                            throw e2;
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Choosing option five: same view updates and the same high rating outcome as
                // option four.
                this.option5Image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            RatingActivity.this.option5SelectedImage.setFocusable(true);
                            RatingActivity.this.option5SelectedImage.setFocusableInTouchMode(true);
                            RatingActivity.this.option5SelectedImage.requestFocus();
                            ImageView target1 = RatingActivity.this.option1Image;
                            String description1 = RatingActivity.this.getResources().getString(R.string.option1_description);
                            String suffix1 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                            Throwable e2;
                            l1: {
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix1;
                                    args[1] = description1;
                                    args[0] = target1;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2083;
                                        char classKey = (char) View.MeasureSpec.getMode(0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                                15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target2 = RatingActivity.this.option2Image;
                                String description2 = RatingActivity.this.getResources().getString(R.string.option2_description);
                                String suffix2 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix2;
                                    args[1] = description2;
                                    args[0] = target2;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(2082 - TextUtils.indexOf("", '0'),
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                                15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target3 = RatingActivity.this.option3Image;
                                String description3 = RatingActivity.this.getResources().getString(R.string.option3_description);
                                String suffix3 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix3;
                                    args[1] = description3;
                                    args[0] = target3;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(2083 - View.MeasureSpec.getSize(0),
                                                (char) Color.blue(0), View.MeasureSpec.getSize(0) + 15))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                ImageView target4 = RatingActivity.this.option4Image;
                                String description4 = RatingActivity.this.getResources().getString(R.string.option4_description);
                                String suffix4 = RatingActivity.this.getResources().getString(R.string.button_suffix);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = suffix4;
                                    args[1] = description4;
                                    args[0] = target4;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        int classIndex = ExpandableListView.getPackedPositionType(0L) + 2083;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                                (char) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                (android.os.Process.myPid() >> 22) + 15))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                // Option five's selected image gets the prefixed description with
                                // " " as its suffix, as option one's does.
                                ImageView target5 = RatingActivity.this.option5SelectedImage;
                                String selectedDescription = RatingActivity.this.getResources().getString(R.string.selected_prefix)
                                        + RatingActivity.this.getResources().getString(R.string.option5_description);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = " ";
                                    args[1] = selectedDescription;
                                    args[0] = target5;
                                    Object method = ReflectionCache.methodCache.get(-249109174);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                                >> 16) + 2083, (char) Color.alpha(0),
                                                15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(-249109174, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                // Option five's selected image is the only one visible after this
                                // block.
                                RatingActivity.this.option1Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option1SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option2Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option2SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option3Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option3SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option4Image.setVisibility(View.VISIBLE);
                                RatingActivity.this.option4SelectedImage.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option5Image.setVisibility(View.INVISIBLE);
                                RatingActivity.this.option5SelectedImage.setVisibility(View.VISIBLE);
                                RatingActivity.this.option1Label.setTextSize(labelTextSize);
                                RatingActivity.this.option2Label.setTextSize(labelTextSize);
                                RatingActivity.this.option3Label.setTextSize(labelTextSize);
                                RatingActivity.this.option4Label.setTextSize(labelTextSize);
                                RatingActivity.this.option5Label.setTextSize(RatingActivity.this.selectedTextSize);
                                if (RatingActivity.this.labelTypeface != null) {
                                    RatingActivity.this.option1Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option2Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option3Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option4Label.setTypeface(RatingActivity.this.labelTypeface);
                                    RatingActivity.this.option5Label.setTypeface(RatingActivity.this.labelTypeface, Typeface.BOLD);
                                }
                                RatingActivity.this.option1Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option2Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option3Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option4Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.unselected_label));
                                RatingActivity.this.option5Label.setTextColor(RatingActivity.this.getResources().getColor(R.color.selected_label));
                                RatingActivity.this.submitButton.setEnabled(true);
                                RatingActivity.this.submitButton.setClickable(true);
                                Context applicationContext1 = RatingActivity.this.getApplicationContext();
                                // High outcome: highrating true first, then lowrating false.
                                Boolean highValue = true;
                                try {
                                    Object[] args = {applicationContext1, "highrating", highValue};
                                    Object method = ReflectionCache.methodCache.get(1396161449);
                                    if (method == null) {
                                        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = ((Class) ReflectionCache.loadClass(2084 - (currentThreadTimeMillis1 < -1L ? -1
                                                : currentThreadTimeMillis1 == -1L ? 0 : 1),
                                                (char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                                15 - View.MeasureSpec.getSize(0)))
                                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                        ReflectionCache.methodCache.put(1396161449, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l1;
                                }
                                Context applicationContext2 = RatingActivity.this.getApplicationContext();
                                Boolean lowValue = false;
                                try {
                                    Object[] args = {applicationContext2, "lowrating", lowValue};
                                    Object method = ReflectionCache.methodCache.get(1396161449);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 2083,
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                Color.red(0) + 15))
                                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                        ReflectionCache.methodCache.put(1396161449, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    return;
                                } catch (Throwable e3) {
                                    e2 = e3;
                                }
                            }
                            Throwable cause1 = e2.getCause();
                            if (cause1 != null) {
                                throw cause1;
                            }
                            throw e2;
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Handles all three button states and carries static helpers that turn stored
                // strings into names and text at run time. Its static fields are initialized once,
                // in the order shown in the static block, when this anonymous class is first
                // loaded.
                this.submitButton.setOnClickListener(new View.OnClickListener() {
                    // Character source for decodeChars, filled by initCharTable during static
                    // initialization.
                    private static char[] charTable;
                    // Byte source read by decodeBytes from an index derived from its arguments.
                    private static final byte[] byteTable = {};
                    private static final int byteSeed;
                    // These two counters are updated modulo 128 in onClick; they do not decide
                    // which state branch runs except where noted.
                    private static int localCounterFirst;
                    private static int localCounterSecond;
                    // XOR key applied to every byte in decodeBase64String; as a byte, -3 has the
                    // bit pattern 0xFD.
                    private static byte xorKey;

                    static {
                        // charTable must be set before any decodeChars call, which is why
                        // initCharTable runs inside the static initializer rather than lazily.
                        byteSeed = 171;
                        localCounterFirst = 0;
                        localCounterSecond = 1;
                        initCharTable();
                        xorKey = -3;
                    }

                    // Base64-decodes the text, reverses it and XORs each byte with the key.
                    private void decodeBase64String(String encoded, Object[] out) {
                        // Flag 0 is Base64.DEFAULT; malformed input throws
                        // IllegalArgumentException, which is not caught here and propagates to the
                        // caller.
                        byte[] decoded = Base64.decode(encoded, 0);
                        byte[] result = new byte[decoded.length];
                        for (int i = 0; i < decoded.length; i++) {
                            // Byte i of the result comes from byte length - 1 - i of the decoded
                            // data. For decoded bytes 0x10 and 0x20, result[0] is 0x20 ^ 0xFD =
                            // 0xDD and result[1] is 0x10 ^ 0xFD = 0xED.
                            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
                        }
                        // UTF-8 decoding replaces malformed sequences with the replacement
                        // character instead of throwing.
                        out[0] = new String(result, StandardCharsets.UTF_8);
                    }

                    // Produces a string from a slice of charTable: optionally maps every table
                    // character through a reflected helper, copies count characters from offset,
                    // optionally unmasks them in order, rotates, optionally reverses and subtracts
                    // a shift. params supplies offset, count, shift and rotation in positions 0 to
                    // 3; the result goes into out[0].
                    private static void decodeChars(int[] params, byte[] mask, boolean reverse, Object[] out) {
                        // The holder's index serves as the loop position in the unmask, reverse
                        // and shift loops, so a reflected call that receives the holder can move
                        // it.
                        IndexHolder holder = new IndexHolder();
                        int offset = params[0];
                        int count = params[1];
                        int shift = params[2];
                        int rotation = params[3];
                        char[] table = charTable;
                        Throwable e;
                        l1: {
                            // When a table exists, every character is replaced by the helper's
                            // result before slicing, so the slice below reads mapped values.
                            if (table != null) {
                                int length = table.length;
                                char[] mapped = new char[length];
                                for (int k = 0; k < length; k++) {
                                    char c = table[k];
                                    char charValue;
                                    try {
                                        // The character is widened to int because the helper is
                                        // looked up with an int parameter; its result must be a
                                        // Character.
                                        Object[] args = {(int) c};
                                        Object method = ReflectionCache.methodCache.get(-1563397367);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass(76
                                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    (char) (ExpandableListView.getPackedPositionType(0L) + 26904),
                                                    26 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                                            ReflectionCache.methodCache.put(-1563397367, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    mapped[k] = charValue;
                                }
                                table = mapped;
                            }
                            char[] chars = new char[count];
                            // arraycopy throws IndexOutOfBoundsException unless offset + count
                            // lies within the table's length.
                            System.arraycopy(table, offset, chars, 0, count);
                            // Without a mask the sliced characters go straight to rotation; with
                            // one, every position is rewritten by one of two helpers.
                            if (mask != null) {
                                char[] unmasked = new char[count];
                                holder.index = 0;
                                // Each unmasked character depends on the one before it; the first
                                // uses '\0' as its predecessor.
                                char previous = '\0';
                                while (holder.index < count) {
                                    // A mask value of 1 selects the first helper; any other value
                                    // selects the second. Both take the current and previous
                                    // characters as ints and return a Character.
                                    if (mask[holder.index] == 1) {
                                        int position = holder.index;
                                        char current = chars[holder.index];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = ReflectionCache.methodCache.get(1775548813);
                                            if (method == null) {
                                                Class target = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0)
                                                        + 1337, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                                        13 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                                // The method name for this helper is itself produced
                                                // by decodeBytes from bits of byteSeed; the lookup
                                                // happens only on a cache miss.
                                                byte b = (byte) (byteSeed & 5);
                                                byte b1 = (byte) (b - 1);
                                                Object[] name = new Object[1];
                                                decodeBytes(b, b1, (byte) b1, name);
                                                method = target.getMethod((String) name[0], int.class, int.class);
                                                ReflectionCache.methodCache.put(1775548813, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l1;
                                        }
                                        unmasked[position] = charValue;
                                    } else {
                                        int position = holder.index;
                                        char current = chars[holder.index];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = ReflectionCache.methodCache.get(-601661733);
                                            if (method == null) {
                                                int classIndex = 1620 - AndroidCharacter.getMirror('0');
                                                char classKey = (char) (21069 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                Class target = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                                        (zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1) + 27);
                                                // This branch passes zeros to decodeBytes for the
                                                // second helper's name.
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                Object[] name = new Object[1];
                                                decodeBytes(b, b1, (byte) b1, name);
                                                method = target.getMethod((String) name[0], int.class, int.class);
                                                ReflectionCache.methodCache.put(-601661733, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l1;
                                        }
                                        unmasked[position] = charValue;
                                    }
                                    // The value just written becomes the predecessor for the next
                                    // position, so the characters must be processed strictly in
                                    // order.
                                    previous = unmasked[holder.index];
                                    try {
                                        // Nothing else inside this loop changes holder.index; the
                                        // loop relies on this reflected call, which receives the
                                        // holder twice, to move the index forward, or it would
                                        // never end.
                                        Object[] args = {holder, holder};
                                        Object method = ReflectionCache.methodCache.get(-1694209110);
                                        if (method == null) {
                                            Class target = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 1617,
                                                    (char) Color.argb(0, 0, 0, 0),
                                                    28 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                            byte b = (byte) (byteSeed & 7);
                                            byte b1 = (byte) (b - 3);
                                            Object[] name = new Object[1];
                                            decodeBytes(b, b1, (byte) b1, name);
                                            method = target.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1694209110, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                }
                                // From here on chars holds the unmasked values, which the
                                // rotation, reversal and shift below operate on.
                                chars = unmasked;
                            }
                            int next;
                            // A positive rotation moves the first rotation characters to the end.
                            // For count 5, rotation 2 and "abcde": copy[0..2) goes to positions 3
                            // and 4, copy[2..5) to positions 0 to 2, giving "cdeab".
                            if (rotation > 0) {
                                char[] copy = new char[count];
                                next = 0;
                                System.arraycopy(chars, 0, copy, 0, count);
                                int split = count - rotation;
                                System.arraycopy(copy, 0, chars, split, rotation);
                                System.arraycopy(copy, rotation, chars, 0, split);
                            } else {
                                next = 0;
                            }
                            // Reversal writes position i from position count - 1 - i; for "cdeab"
                            // this gives "baedc". next starts at 0 on both rotation branches so
                            // this loop covers every position.
                            if (reverse) {
                                char[] reversed = new char[count];
                                while (true) {
                                    holder.index = next;
                                    if (holder.index >= count) {
                                        break;
                                    }
                                    reversed[holder.index] = chars[count - holder.index - 1];
                                    next = holder.index + 1;
                                }
                                chars = reversed;
                            }
                            // Each character is lowered by params[2], the same value as shift. For
                            // example, 'd' with a shift of 3 becomes 'a'.
                            if (shift > 0) {
                                int k = 0;
                                while (true) {
                                    holder.index = k;
                                    if (holder.index >= count) {
                                        break;
                                    }
                                    chars[holder.index] = (char) (chars[holder.index] - params[2]);
                                    k = holder.index + 1;
                                }
                            }
                            // The finished characters become the result string; any failed
                            // reflected call skips this and reaches the rethrow below.
                            out[0] = new String(chars);
                            return;
                        }
                        // The helper's own exception is rethrown when the failure came wrapped;
                        // this method is static, so it uses the static sneakyThrow variant.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrowStatic(cause);
                        }
                        throw sneakyThrowStatic(e);
                    }

                    // Button text drives three states. Submit reads the lowrating flag and
                    // switches to send_feedback or rate_on_store, showing the matching message.
                    // Send_feedback opens a mail composer and closes the dialog. Rate_on_store
                    // reads highrating and, if set, opens the store page or shows a not-found
                    // message. Any other text does nothing.
                    @Override
                    public void onClick(View clicked) {
                        try {
                            Throwable e;
                            l1: {
                                // Comparison ignores case and reads the string resource on each
                                // click, so it follows the current locale's text.
                                if (RatingActivity.this.submitButton.getText().toString()
                                        .equalsIgnoreCase(RatingActivity.this.getResources().getString(R.string.submit))) {
                                    int i1 = localCounterSecond + 9;
                                    localCounterFirst = i1 % 128;
                                    int i2 = i1 % 2;
                                    Context applicationContext = RatingActivity.this.getApplicationContext();
                                    boolean booleanValue;
                                    try {
                                        // Reads back the flag stored under "lowrating", the key
                                        // the option listeners write; the helper must return a
                                        // Boolean.
                                        Object[] args = {applicationContext, "lowrating"};
                                        Object method = ReflectionCache.methodCache.get(-1464641718);
                                        if (method == null) {
                                            float length = PointF.length(0.0F, 0.0F);
                                            method = ((Class) ReflectionCache.loadClass(2083
                                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                    (char) KeyEvent.normalizeMetaState(0),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 15))
                                                    .getMethod("invoke", Context.class, String.class);
                                            ReflectionCache.methodCache.put(-1464641718, method);
                                        }
                                        // Unboxing a null result here throws NullPointerException,
                                        // which is caught and rethrown after the block.
                                        booleanValue = (Boolean) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    // Low outcome: the button becomes send_feedback and the
                                    // low-rating message and prompt replace the option row. The
                                    // return keeps this click from reaching the other states.
                                    if (booleanValue) {
                                        RatingActivity.this.submitButton.setText(RatingActivity.this.getResources().getString(R.string.send_feedback));
                                        RatingActivity.this.titleText.setVisibility(View.INVISIBLE);
                                        RatingActivity.this.messageText.setVisibility(View.VISIBLE);
                                        RatingActivity.this.messageText.setText(RatingActivity.this.getResources().getString(R.string.low_rating_message));
                                        RatingActivity.this.promptText.setText(RatingActivity.this.getResources().getString(R.string.low_rating_prompt));
                                        RatingActivity.this.feedbackLayout.setVisibility(View.VISIBLE);
                                        RatingActivity.this.ratingLayout.setVisibility(View.INVISIBLE);
                                        return;
                                    }
                                    // Any other flag value gives the high outcome: the button
                                    // becomes rate_on_store, with the high-rating message and
                                    // prompt.
                                    RatingActivity.this.submitButton.setText(RatingActivity.this.getResources().getString(R.string.rate_on_store));
                                    RatingActivity.this.titleText.setVisibility(View.INVISIBLE);
                                    RatingActivity.this.messageText.setVisibility(View.VISIBLE);
                                    RatingActivity.this.messageText.setText(RatingActivity.this.getResources().getString(R.string.high_rating_message));
                                    RatingActivity.this.promptText.setText(RatingActivity.this.getResources().getString(R.string.high_rating_prompt));
                                    RatingActivity.this.feedbackLayout.setVisibility(View.VISIBLE);
                                    RatingActivity.this.ratingLayout.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                // Second state, reached only after a low outcome; a click here
                                // composes feedback mail and closes the dialog.
                                if (RatingActivity.this.submitButton.getText().toString()
                                        .equalsIgnoreCase(RatingActivity.this.getResources().getString(R.string.send_feedback))) {
                                    // A plain text send intent; the extras added below carry
                                    // recipient, subject and body.
                                    Intent intent = new Intent("android.intent.action.SEND");
                                    intent.setType("text/Plain");
                                    Context applicationContext = RatingActivity.this.getApplicationContext();
                                    try {
                                        // The alert flag is cleared before the intent is built, so
                                        // it stays cleared even if starting the mail activity
                                        // fails.
                                        Object[] args = {applicationContext, "shouldShowAlert", "false"};
                                        Object method = ReflectionCache.methodCache.get(430135304);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                                    >> 16) + 2083, (char) KeyEvent.getDeadChar(0, 0),
                                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15))
                                                    .getMethod("create", Context.class, String.class, String.class);
                                            ReflectionCache.methodCache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    // EXTRA_EMAIL expects an array of addresses, hence the
                                    // single-element array.
                                    intent.putExtra("android.intent.extra.EMAIL",
                                            new String[]{RatingActivity.this.getResources().getString(R.string.feedback_email)});
                                    // The first four characters of the subject resource are
                                    // dropped and the remainder is decoded; a string shorter than
                                    // four characters makes substring throw
                                    // StringIndexOutOfBoundsException.
                                    String subject = RatingActivity.this.getResources().getString(R.string.feedback_subject);
                                    if (subject.startsWith("")) {
                                        String encoded = subject.substring(4);
                                        Object[] out = new Object[1];
                                        decodeBase64String(encoded, out);
                                        // The decoded text is interned before being put in the
                                        // intent.
                                        subject = ((String) out[0]).intern();
                                    }
                                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                                    // The body follows the same decoding as the subject and must
                                    // also be at least four characters long.
                                    String body = RatingActivity.this.getResources().getString(R.string.feedback_body);
                                    if (body.startsWith("")) {
                                        String encoded = body.substring(4);
                                        Object[] out = new Object[1];
                                        decodeBase64String(encoded, out);
                                        body = ((String) out[0]).intern();
                                    }
                                    // Html.fromHtml turns the decoded body into styled text, so
                                    // EXTRA_TEXT carries a CharSequence rather than a plain
                                    // String.
                                    intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(body));
                                    // Prefer a Gmail activity among the handlers of the send intent.
                                    ResolveInfo resolveInfo = null;
                                    for (ResolveInfo candidate : RatingActivity.this.getPackageManager()
                                            .queryIntentActivities(intent, 0)) {
                                        if (!candidate.activityInfo.packageName.endsWith("")) {
                                            int i1 = localCounterFirst + 109;
                                            localCounterSecond = i1 % 128;
                                            if (i1 % 2 == 0) {
                                                candidate.activityInfo.name.toLowerCase().contains("gmail");
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            if (!candidate.activityInfo.name.toLowerCase().contains("gmail")) {
                                                continue;
                                            }
                                        }
                                        int i1 = localCounterFirst + 9;
                                        localCounterSecond = i1 % 128;
                                        if (i1 % 2 == 0) {
                                            int i2 = 4 % 5;
                                        }
                                        resolveInfo = candidate;
                                    }
                                    // When a candidate was kept, the intent is pinned to that
                                    // activity; otherwise the system resolves the send intent
                                    // itself.
                                    if (resolveInfo != null) {
                                        intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                                    }
                                    // This call is outside any inner try; an
                                    // ActivityNotFoundException from it reaches the outer catch
                                    // and is rethrown, and the dialog is then not dismissed.
                                    RatingActivity.this.startActivity(intent);
                                    RatingActivity.this.ratingDialog.dismiss();
                                    int i1 = localCounterFirst + 1;
                                    localCounterSecond = i1 % 128;
                                    int i2 = i1 % 2;
                                    return;
                                }
                                // Third state, rate_on_store; button text matching none of the
                                // three strings ends the click here.
                                if (!RatingActivity.this.submitButton.getText().toString()
                                        .equalsIgnoreCase(RatingActivity.this.getResources().getString(R.string.rate_on_store))) {
                                    return;
                                }
                                Context applicationContext = RatingActivity.this.getApplicationContext();
                                boolean booleanValue;
                                try {
                                    // Reads back the flag stored under "highrating", using the
                                    // same cache key and helper as the lowrating read.
                                    Object[] args = {applicationContext, "highrating"};
                                    Object method = ReflectionCache.methodCache.get(-1464641718);
                                    if (method == null) {
                                        int classIndex = (android.os.Process.myPid() >> 22) + 2083;
                                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                                15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                                .getMethod("invoke", Context.class, String.class);
                                        ReflectionCache.methodCache.put(-1464641718, method);
                                    }
                                    booleanValue = (Boolean) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                // Without the high flag this click does nothing and the dialog
                                // stays open.
                                if (!booleanValue) {
                                    return;
                                }
                                // The store page is addressed by this app's own package name.
                                String packageName = RatingActivity.this.getApplicationContext().getPackageName();
                                // Inside l3, an ActivityNotFoundException sets e1 and jumps to the
                                // fallback after the block, which shows the store_not_found
                                // message; other throwables skip that fallback.
                                l3: {
                                    Intent intent;
                                    String marketLink;
                                    ActivityNotFoundException e1;
                                    try {
                                        intent = new Intent("android.intent.action.VIEW");
                                        // The link uses the market scheme with the package name as
                                        // its id query parameter.
                                        marketLink = "market://details?id=" + packageName;
                                    } catch (ActivityNotFoundException e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                    int i1 = localCounterSecond + 107;
                                    localCounterFirst = i1 % 128;
                                    int i2 = i1 % 2;
                                    Uri uri;
                                    try {
                                        // Both the class and the method that turn the link into a
                                        // Uri are named by strings that decodeChars produces at
                                        // run time; the method must be static, take a String and
                                        // return a Uri.
                                        Object[] args = {marketLink};
                                        int[] classParams = {};
                                        byte[] classMask = {};
                                        Object[] className = new Object[1];
                                        decodeChars(classParams, classMask, true, className);
                                        Class<?> uriClass = Class.forName((String) className[0]);
                                        int[] methodParams = {};
                                        byte[] methodMask = {};
                                        Object[] methodName = new Object[1];
                                        decodeChars(methodParams, methodMask, true, methodName);
                                        uri = (Uri) uriClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                                    } catch (Throwable e2) {
                                        // Inside the catch, the cause or the throwable is
                                        // rethrown; only an ActivityNotFoundException is
                                        // redirected to the fallback, and everything else
                                        // propagates to the outer catch.
                                        try {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        } catch (ActivityNotFoundException e3) {
                                            e1 = e3;
                                            break l3;
                                        }
                                    }
                                    try {
                                        intent.setData(uri);
                                        // resolveActivity returns null when no installed activity
                                        // handles the link, so startActivity runs only when a
                                        // handler exists and the dialog is dismissed right after.
                                        if (intent.resolveActivity(RatingActivity.this.getPackageManager()) != null) {
                                            RatingActivity.this.startActivity(intent);
                                            RatingActivity.this.ratingDialog.dismiss();
                                        } else {
                                            // With no handler, a helper receives the activity, the
                                            // store_not_found string and false; the dialog stays
                                            // open in this case.
                                            RatingActivity activity = RatingActivity.this;
                                            String message = activity.getResources().getString(R.string.store_not_found);
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = false;
                                                args[1] = message;
                                                args[0] = activity;
                                                Object method = ReflectionCache.methodCache.get(1820556453);
                                                if (method == null) {
                                                    int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 2084;
                                                    char classKey = (char) TextUtils.getTrimmedLength("");
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                            + 14))
                                                            .getMethod("", Activity.class, String.class, boolean.class);
                                                    ReflectionCache.methodCache.put(1820556453, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable e2) {
                                                Throwable cause = e2.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e2;
                                            }
                                        }
                                        // The alert flag is cleared whether or not a store handler
                                        // was found, and the click ends here.
                                        Context applicationContext1 = RatingActivity.this.getApplicationContext();
                                        try {
                                            Object[] args = {applicationContext1, "shouldShowAlert", "false"};
                                            Object method = ReflectionCache.methodCache.get(430135304);
                                            if (method == null) {
                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                method = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 2082,
                                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                        15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                        .getMethod("create", Context.class, String.class, String.class);
                                                ReflectionCache.methodCache.put(430135304, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            return;
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                    } catch (ActivityNotFoundException e2) {
                                        e1 = e2;
                                    }
                                }
                                // Fallback for a missing store handler: the same store_not_found
                                // helper call as the in-block branch, again with false.
                                RatingActivity activity = RatingActivity.this;
                                String message = activity.getResources().getString(R.string.store_not_found);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = false;
                                    args[1] = message;
                                    args[0] = activity;
                                    Object method = ReflectionCache.methodCache.get(1820556453);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 2083,
                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                15 - (android.os.Process.myTid() >> 22)))
                                                .getMethod("", Activity.class, String.class, boolean.class);
                                        ReflectionCache.methodCache.put(1820556453, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Normal exit after the fallback message is shown.
                                    return;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                            // Failures recorded anywhere in l1 are unwrapped to their cause here
                            // and rethrown through sneakyThrow.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    // Assigns the character source used by decodeChars; called from the static
                    // initializer, so it runs once when the class loads.
                    static void initCharTable() {
                        charTable = new char[]{};
                    }

                    // Produces count * 3 + 1 bytes; count 2, for example, gives 7. The first byte
                    // is value + 109 truncated to a byte, and each later byte subtracts the next
                    // byteTable entry from the running value, starting just after index 3 - start
                    // * 4. The result is placed in out[0].
                    private static void decodeBytes(int value, short count, byte start, Object[] out) {
                        int current = value + 109;
                        int index = 3 - start * 4;
                        int length = count * 3 + 1;
                        byte[] table = byteTable;
                        byte[] result = new byte[length];
                        int position;
                        // With no table, the running value is negated and offset by the starting
                        // index before the first byte is written.
                        if (table == null) {
                            current = -current + index;
                            position = 0;
                        } else {
                            position = 0;
                        }
                        while (true) {
                            int next = position + 1;
                            result[position] = (byte) current;
                            index++;
                            // The loop stops as soon as length bytes are written, so for a length
                            // of 1 no table entry is read.
                            if (next == length) {
                                // The String(byte[], int) constructor with high byte 0 turns each
                                // byte b into the character b & 0xFF, so every character falls in
                                // the range 0 to 255 and no charset is involved.
                                out[0] = new String(result, 0);
                                return;
                            }
                            current = -table[index] + current;
                            position = next;
                        }
                    }

                    // Static counterpart of sneakyThrow for use from the static decodeChars; it
                    // rethrows the original throwable without wrapping it.
                    private static <T extends Throwable> RuntimeException sneakyThrowStatic(Throwable thrown) throws T {
                        throw (T) thrown;
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                int i12 = counterFirst + 85;
                counterSecond = i12 % 128;
                if (i12 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // Only a break out of l1 reaches here. The helper's wrapped exception is replaced by
            // its cause when one exists, so callers see what the helper actually threw.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // showRatingDialog declares no checked exceptions, so every failure, including checked
            // ones from reflection, leaves through sneakyThrow unchanged.
            throw sneakyThrow(undeclared);
        }
    }
}
