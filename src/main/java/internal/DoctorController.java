/*
 * Drives an on-device diagnostic flow: one controller owns the current DoctorState and
 * DoctorSummary, reacts to button presses, closes and SDK or test events, and turns them into
 * lists of DoctorAction. processActions runs those actions one per call, each step resuming the
 * rest through a callback, so asynchronous steps such as opening or hiding DoctorActivity finish
 * before the next begins. Showing, hiding and event follow-ups are moved onto the main looper, and
 * summaries are written to and read from StorageProvider.storage under the app id. The
 * transitionInProgress and toggleRequested flags, set around activity transitions, gate button
 * handling and the restart-on-close behaviour.
 */
package internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.perimeterx.mobile_sdk.main.PXPolicy;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

import o.animateTransform;
import o.getImageMatrix;
import o.nullWriter;
import o.onViewTranslationResponse;
import o.setCertificate;
import o.setProgressDrawableTiled;
import o.setSmoothScrollbarEnabled;

public final class DoctorController implements DoctorActivityListener
{
    public static DoctorController instance;
    public final Context context;
    public final PXPolicy policy;
    public ProductType productType;
    public DoctorSummary summary;
    public final DoctorChecker checker;
    /**
     * Screen and session state; reset copies its startedInOnCreate and sdkStarted into every fresh
     * summary, so they outlive a restart of the flow.
     */
    public DoctorState state;

    /**
     * Set when primary action code 1 toggles the doctor and cleared when showDoctorNow launches
     * the activity; while set, onClosed does not restart the doctor.
     */
    public boolean toggleRequested;
    /**
     * True from launching or hiding DoctorActivity until the matching completion callback runs;
     * both button handlers ignore presses meanwhile.
     */
    public boolean transitionInProgress;

    /**
     * Posted by onAccountDefenderNativeEvent: switches to the native result screen, then shows the
     * doctor. SHOW_DOCTOR passes the ordinal check, so requireNonNull does not throw here.
     */
    public static final void showAccountDefenderNativeResult(final DoctorController controller) {
        final DoctorActionType type = DoctorActionType.SHOW_DOCTOR;
        // action types with ordinal 0 or 4 cannot be built from the type alone
        final DoctorAction showAction = type.ordinal() != 0 && type.ordinal() != 4 ? new DoctorAction(type) : null;
        controller.processActions(setSmoothScrollbarEnabled.valueOf(new DoctorAction[]{
                new DoctorAction(new NativeTestResultScreen()), Objects.requireNonNull(showAction)}));
    }

    public static final void showNativeResult(final DoctorController controller) {
        final DoctorActionType type = DoctorActionType.SHOW_DOCTOR;
        final DoctorAction showAction = type.ordinal() != 0 && type.ordinal() != 4 ? new DoctorAction(type) : null;
        controller.processActions(setSmoothScrollbarEnabled.valueOf(new DoctorAction[]{
                new DoctorAction(new NativeTestResultScreen()), Objects.requireNonNull(showAction)}));
    }

    /**
     * Same two-step sequence with the web view result screen; showAccountDefenderWebViewResult
     * below builds an identical list.
     */
    public static final void showWebViewResult(final DoctorController controller) {
        final DoctorActionType type = DoctorActionType.SHOW_DOCTOR;
        final DoctorAction showAction = type.ordinal() != 0 && type.ordinal() != 4 ? new DoctorAction(type) : null;
        controller.processActions(setSmoothScrollbarEnabled.valueOf(new DoctorAction[]{
                new DoctorAction(new WebViewTestResultScreen()), Objects.requireNonNull(showAction)}));
    }

    public static final void showAccountDefenderWebViewResult(final DoctorController controller) {
        final DoctorActionType type = DoctorActionType.SHOW_DOCTOR;
        final DoctorAction showAction = type.ordinal() != 0 && type.ordinal() != 4 ? new DoctorAction(type) : null;
        controller.processActions(setSmoothScrollbarEnabled.valueOf(new DoctorAction[]{
                new DoctorAction(new WebViewTestResultScreen()), Objects.requireNonNull(showAction)}));
    }

    /**
     * Main-thread entry points used by the runnables that hideDoctor, showDoctor and restartDoctor
     * post.
     */
    public static final void runHideDoctor(final DoctorController controller, final getImageMatrix<setCertificate> callback) {
        controller.hideDoctorNow(callback);
    }

    public static final void runShowDoctor(final DoctorController controller, final getImageMatrix<setCertificate> callback) {
        controller.showDoctorNow(callback);
    }

    public static final void reopenDoctor(final DoctorController controller) {
        controller.showDoctor(DoctorController$EmptyCallback.INSTANCE);
    }

    /**
     * Runs on the main looper via notifySdkStarted. The flag goes into both summary and state so a
     * later reset keeps it, and the screen advances only if the user is waiting on StartSdkScreen.
     */
    public static final void onSdkStarted(final DoctorController controller) {
        controller.summary.sdkStarted = true;
        final DoctorState state = controller.state;
        state.sdkStarted = true;
        if (state.getCurrentScreen() instanceof StartSdkScreen) {
            controller.runAction(new DoctorAction(new SdkStartedScreen()));
        }
    }

    /**
     * Stores the summary through action case 7, which also stamps the date, then displays
     * SummaryScreen.
     */
    public final void saveCurrentSummary() {
        final DoctorActionType type = DoctorActionType.SAVE_CURRENT_SUMMARY;
        final DoctorAction saveAction = Objects.requireNonNull(new DoctorAction(type));
        this.processActions(setSmoothScrollbarEnabled.valueOf(new DoctorAction[]{saveAction, new DoctorAction(new SummaryScreen())}));
    }

    /**
     * Marks the summary exported before sharing. The share sheet opens only while
     * DoctorActivity.current exists, and it sends the summary JSON as plain text through a chooser
     * with no title.
     */
    public final void exportCurrentSummary() {
        final DoctorActionType type = DoctorActionType.SET_EXPORTED_FOR_CURRENT_SUMMARY;
        final DoctorAction exportAction = Objects.requireNonNull(new DoctorAction(type));
        this.runAction(exportAction);
        final Context activity = DoctorActivity.current;
        if (activity != null) {
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", this.summary.toJson().toString());
            intent.setType("text/plain");
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }

    /**
     * Counts the event only while NativeTestScreen is current and the product is ACCOUNT_DEFENDER.
     * The flag is recorded at once, but the screen change is posted so the UI work happens on the
     * main thread whatever thread delivered the event.
     */
    public final void onAccountDefenderNativeEvent() {
        if (!this.isNativeTestRunning()) {
            return;
        }
        if (this.productType != ProductType.ACCOUNT_DEFENDER) {
            return;
        }
        final NativeTestResult result = this.summary.nativeTestResult;
        if (result != null) {
            result.accountDefenderEventReceived = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> showAccountDefenderNativeResult(this));
    }

    /**
     * Like the account defender variant, but with no product type check; it sets eventReceived
     * instead.
     */
    public final void onNativeEvent() {
        if (!this.isNativeTestRunning()) {
            return;
        }
        final NativeTestResult result = this.summary.nativeTestResult;
        if (result != null) {
            result.eventReceived = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> showNativeResult(this));
    }

    /**
     * Starts a new session: a fresh summary inherits startedInOnCreate and sdkStarted from state,
     * and the exported flag and product type are cleared. WelcomeScreen is then requested through
     * showScreen, which can still decline it if its requirements are unmet.
     */
    public final void reset() {
        this.summary = new DoctorSummary();
        final DoctorSummary summary = this.summary;
        final DoctorState state = this.state;
        summary.startedInOnCreate = state.startedInOnCreate;
        summary.sdkStarted = state.sdkStarted;
        this.state.summaryExported = false;
        this.setProductType(null);
        this.showScreen(new WelcomeScreen());
    }

    /**
     * Acts only while WebViewTestScreen is current; the result screen change is posted to the main
     * looper.
     */
    public final void onWebViewEvent() {
        if (!this.isWebViewTestRunning()) {
            return;
        }
        final WebViewTestResult result = this.summary.webViewTestResult;
        if (result != null) {
            result.eventReceived = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> showWebViewResult(this));
    }

    /**
     * Returns null when nothing is stored, when the stored text is empty (as checkStorageVersion
     * leaves it), or when parsing fails; any exception from JSONObject or fromJson is swallowed.
     */
    public final DoctorSummary loadPreviousSummary() {
        final StorageKey key = StorageKey.PREVIOUS_DOCTOR_SUMMARY;
        final String appId = this.state.appId;
        final Storage storage = StorageProvider.storage;
        final String json = storage.read(key, appId);
        if (json != null && json.length() > 0) {
            try {
                final JSONObject object = new JSONObject(json);
                return DoctorSummary.Companion.fromJson(object);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    // records whether this controller was created from within an onCreate call
    public final void detectStartedInOnCreate() {
        // The stack is captured inside this call, so the whole chain that led to the controller's
        // creation is scanned. A frame matches if its text contains onCreate anywhere in its class
        // or method name.
        final StackTraceElement[] elements = new Exception().getStackTrace();
        boolean fromOnCreate = false;
        for (final StackTraceElement element : elements) {
            final String line = element.toString();
            if (line.contains("onCreate")) {
                fromOnCreate = true;
                break;
            }
        }
        // Written to both: state so later resets can copy it, summary so the current session
        // records it.
        this.state.startedInOnCreate = fromOnCreate;
        this.summary.startedInOnCreate = fromOnCreate;
    }

    /**
     * Checks the product type before the screen, the reverse of the native variant; the outcome is
     * the same, since both must hold.
     */
    public final void onAccountDefenderWebViewEvent() {
        if (this.productType != ProductType.ACCOUNT_DEFENDER) {
            return;
        }
        if (!this.isWebViewTestRunning()) {
            return;
        }
        final WebViewTestResult result = this.summary.webViewTestResult;
        if (result != null) {
            result.accountDefenderEventReceived = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> showAccountDefenderWebViewResult(this));
    }

    // drops the stored summary when the stored version is not "2.0", then stores that version
    public final void checkStorageVersion() throws InterruptedException {
        final StorageKey versionKey = StorageKey.DOCTOR_VERSION;
        final String appId = this.state.appId;
        final Storage storage = StorageProvider.storage;
        if (!"2.0".equals(storage.read(versionKey, appId))) {
            final StorageKey summaryKey = StorageKey.PREVIOUS_DOCTOR_SUMMARY;
            final String summaryAppId = this.state.appId;
            // An empty string is exactly what loadPreviousSummary treats as no stored summary.
            StorageProvider.storage.write("", summaryKey, summaryAppId);
            final String versionAppId = this.state.appId;
            StorageProvider.storage.write("2.0", versionKey, versionAppId);
        }
    }

    /**
     * Finishes the current activity and reopens the doctor 1000 ms later on the main looper.
     * showDoctorNow launches a new activity only if DoctorActivity.current is null by then;
     * otherwise it just runs the empty callback.
     */
    public final void restartDoctor() {
        final Activity activity = DoctorActivity.current;
        if (activity != null) {
            activity.finish();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> reopenDoctor(this), 1000L);
    }

    /**
     * Loads the previous summary, then shows SummaryScreen; if nothing loads, the screen shows the
     * current session's summary.
     */
    public final void loadSummary() {
        final DoctorActionType type = DoctorActionType.LOAD_PREVIOUS_SUMMARY;
        final DoctorAction loadAction = Objects.requireNonNull(new DoctorAction(type));
        this.processActions(setSmoothScrollbarEnabled.valueOf(new DoctorAction[]{loadAction, new DoctorAction(new SummaryScreen())}));
    }

    /**
     * Expects the main thread, which showDoctor arranges. When no activity is current, the
     * callback is deferred through DoctorActivity.onCreatedCallback, which first clears
     * transitionInProgress. If an activity already exists, the callback runs at once. A null
     * callback is allowed in both cases.
     */
    public final void showDoctorNow(final getImageMatrix<setCertificate> callback) {
        if (DoctorActivity.current == null) {
            final class OnShownCallback extends setProgressDrawableTiled implements getImageMatrix {
                public OnShownCallback() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    DoctorController.this.transitionInProgress = false;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return setCertificate.values;
                }
            }
            DoctorActivity.onCreatedCallback = new OnShownCallback();
            final Intent intent = new Intent(this.context, DoctorActivity.class);
            // Android requires this flag when an activity is started from a non-Activity context
            // such as the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
            // Set after startActivity; OnShownCallback clears it once the activity reports
            // creation.
            this.transitionInProgress = true;
            this.toggleRequested = false;
        } else if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Counterpart of showDoctorNow. With a current activity, the activity is hidden and the
     * callback waits for OnHiddenCallback, which also ends the transition; with none, the callback
     * runs immediately.
     */
    public final void hideDoctorNow(final getImageMatrix<setCertificate> callback) {
        final DoctorActivity activity = DoctorActivity.current;
        if (activity != null) {
            this.transitionInProgress = true;
            final class OnHiddenCallback extends setProgressDrawableTiled implements getImageMatrix {
                public OnHiddenCallback() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    DoctorController.this.transitionInProgress = false;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return setCertificate.values;
                }
            }
            activity.hide(false, new OnHiddenCallback());
        } else if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Codes come from the current screen, and 0 is rejected with NullPointerException. The others
     * map through code minus 1. For example, code 1 gives index 0, which toggles (HIDE_DOCTOR if
     * an activity is current, else SHOW_DOCTOR). Code 2 opens ConfirmationScreen, code 3 queues a
     * hide followed by a kill, and higher codes do nothing.
     */
    public final void handleActionCode(final int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        final int index = code - 1;
        if (index == 0) {
            final DoctorActionType type;
            if (DoctorActivity.current != null) {
                type = DoctorActionType.HIDE_DOCTOR;
            } else {
                type = DoctorActionType.SHOW_DOCTOR;
            }
            final DoctorAction toggleAction = type.ordinal() != 0 && type.ordinal() != 4 ? new DoctorAction(type) : null;
            this.runAction(Objects.requireNonNull(toggleAction));
        } else if (index == 1) {
            this.runAction(new DoctorAction(new ConfirmationScreen()));
        } else if (index == 2) {
            final DoctorAction hideAction = Objects.requireNonNull(new DoctorAction(DoctorActionType.HIDE_DOCTOR));
            final DoctorAction killAction = Objects.requireNonNull(new DoctorAction(DoctorActionType.KILL_APP));
            this.processActions(setSmoothScrollbarEnabled.valueOf(new DoctorAction[]{hideAction, killAction}));
        }
    }

    /**
     * Runs one action per call and continues through ReloadCallback, which passes the same list
     * back in, so the list is mutated in place across the whole chain. Synchronous steps invoke
     * the continuation directly; show, hide and test steps invoke it only when their asynchronous
     * work reports completion.
     */
    public final void processActions(final ArrayList<DoctorAction> actions) {
        final Iterator<DoctorAction> iterator = actions.iterator();
        while (iterator.hasNext()) {
            // When a HIDE_DOCTOR is found and the entry picked by MediaBrowserCompatMediaItem is
            // not already DESTROY_DOCTOR, one DESTROY_DOCTOR is appended; the break limits this to
            // a single addition per call.
            if (iterator.next().type == DoctorActionType.HIDE_DOCTOR
                    && setSmoothScrollbarEnabled.MediaBrowserCompatMediaItem(actions).type != DoctorActionType.DESTROY_DOCTOR) {
                // hiding the doctor is followed by destroying it
                final DoctorActionType destroy = DoctorActionType.DESTROY_DOCTOR;
                final DoctorAction destroyAction = destroy.ordinal() != 0 && destroy.ordinal() != 4 ? new DoctorAction(destroy) : null;
                actions.add(Objects.requireNonNull(destroyAction));
                break;
            }
        }
        // An empty list ends the chain.
        if (actions.isEmpty()) {
            return;
        }
        // The action is taken from the shared list via setSmoothScrollbarEnabled.create; the chain
        // advances only as entries leave that list.
        final DoctorAction action = setSmoothScrollbarEnabled.create(actions);

        // continues with the remaining actions once the current one is done
        final class ReloadCallback extends setProgressDrawableTiled implements getImageMatrix {
            public ReloadCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                DoctorController.this.processActions(actions);
                return setCertificate.values;
            }
        }
        final getImageMatrix<setCertificate> next = new ReloadCallback();
        // Dispatch is by the ordinal of the action type, not by constant name, so reordering
        // DoctorActionType changes which branch runs.
        switch (action.type.ordinal()) {
            // Screen actions: show the screen, which showScreen may decline, then continue at
            // once.
            case 0: {
                final DoctorScreen screen = action.screen;
                if (screen != null) {
                    this.showScreen(screen);
                }
                next.invoke();
                return;
            }
            // Continues only after the activity reports it has been created, or immediately if one
            // already exists.
            case 1:
                this.showDoctor(new DoctorController$ShowDoctorCallback(next));
                return;
            case 2:
                this.hideDoctor(new DoctorController$HideDoctorCallback(next));
                return;
            // Finishes the current activity, if any, and continues without waiting for it to
            // close.
            case 3: {
                final Activity activity = DoctorActivity.current;
                if (activity != null) {
                    activity.finish();
                }
                next.invoke();
                return;
            }
            // Starts a framework test: the continuation is parked in DoctorActivity.testCallback
            // instead of being invoked, so later actions wait until it fires.
            // DoctorActivity.current must exist, or requireNonNull throws. Without a framework,
            // the chain simply continues.
            case 4: {
                final TestFramework framework = action.testFramework;
                if (framework != null) {
                    final DoctorController$TestStartedCallback testCallback = new DoctorController$TestStartedCallback(next);
                    final DoctorActivity activity = Objects.requireNonNull(DoctorActivity.current);
                    DoctorActivity.testCallback = testCallback;
                    final String title;
                    // Ordinal 0 is the native framework and 1 the web view one; any other ordinal
                    // throws in both switches.
                    switch (framework.ordinal()) {
                        case 0:
                            title = "Native framework test";
                            break;
                        case 1:
                            title = "Web view framework test";
                            break;
                        default:
                            throw new onViewTranslationResponse();
                    }
                    final String message;
                    switch (framework.ordinal()) {
                        case 0:
                            message = "Start navigating your native app screens";
                            break;
                        case 1:
                            message = "Start navigating your web view pages";
                            break;
                        default:
                            throw new onViewTranslationResponse();
                    }
                    final View layout = activity.findViewById(R.id.doctor_test_layout);
                    final ImageView image = (ImageView) activity.findViewById(R.id.doctor_test_image);
                    final TextView titleView = (TextView) activity.findViewById(R.id.doctor_test_title);
                    final TextView messageView = (TextView) activity.findViewById(R.id.doctor_test_description);
                    layout.setVisibility(View.VISIBLE);
                    image.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.VISIBLE);
                    messageView.setVisibility(View.VISIBLE);
                    titleView.setText(title);
                    messageView.setText(message);
                    activity.showTestBanner(true, TestBannerCallback.INSTANCE);
                } else {
                    next.invoke();
                }
                return;
            }
            // Creates a native test result seeded with the input and config from state and with
            // the static defaults.
            case 5: {
                final DoctorSummary summary = this.summary;
                final NativeTestResult result = new NativeTestResult();
                summary.nativeTestResult = result;
                result.input = this.state.nativeTestInput;
                result.config = this.state.nativeTestConfig;
                result.defaults = DoctorState.nativeTestDefaults;
                next.invoke();
                return;
            }
            case 6: {
                this.summary.webViewTestResult = new WebViewTestResult();
                next.invoke();
                return;
            }
            // Saves the summary JSON under PREVIOUS_DOCTOR_SUMMARY with the current date; a null
            // JSON string is stored as empty, which reads back as no summary.
            case 7: {
                this.summary.date = new Date();
                final String json = this.summary.toJson().toString();
                final StorageKey key = StorageKey.PREVIOUS_DOCTOR_SUMMARY;
                final String appId = this.state.appId;
                final Storage storage = StorageProvider.storage;
                storage.write(json != null ? json : "", key, appId);
                next.invoke();
                return;
            }
            // Replaces the summary and product type only when a previous summary loads; otherwise
            // the current session stays.
            case 8: {
                final DoctorSummary previous = this.loadPreviousSummary();
                if (previous != null) {
                    this.summary = previous;
                    this.productType = previous.productType;
                }
                next.invoke();
                return;
            }
            case 9: {
                this.state.summaryExported = true;
                next.invoke();
                return;
            }
            // Starts a fresh session, then continues.
            case 10: {
                this.reset();
                next.invoke();
                return;
            }
            // Kills this process with no continuation, so any actions still in the list never run.
            case 11:
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            default:
                return;
        }
    }

    /**
     * Keeps the controller's product type and the summary's in step.
     */
    public final void setProductType(final ProductType type) {
        this.productType = type;
        this.summary.productType = type;
    }

    /**
     * On a refused requirement this returns with no change and no error, so callers such as
     * processActions still continue to their next step.
     */
    public final void showScreen(final DoctorScreen screen) {
        final Iterator<ScreenRequirement> iterator = screen.getRequirements().iterator();
        while (iterator.hasNext()) {
            final ScreenRequirement requirement = iterator.next();
            // the first requirement is only met once the summary flag is set
            if (requirement.ordinal() == 0 && !this.summary.sdkStarted) {
                return;
            }
        }
        // The state's screen and the activity's static copy are both updated before refreshScreen
        // is called.
        this.state.currentScreen = screen;
        DoctorActivity.currentScreen = screen;
        final DoctorActivity activity = DoctorActivity.current;
        if (activity != null) {
            activity.refreshScreen();
        }
        // Then hands a new ScreenChangedTask to nullWriter.invoke.
        nullWriter.invoke(null, new ScreenChangedTask(null), 1, null);
    }

    /**
     * Callable from any thread; the work runs on the main looper.
     */
    public final void notifySdkStarted() {
        new Handler(Looper.getMainLooper()).post(() -> onSdkStarted(this));
    }

    /**
     * A test counts as running purely by the type of the current screen; both event handlers and
     * onClosed depend on this.
     */
    public final boolean isWebViewTestRunning() {
        return this.state.getCurrentScreen() instanceof WebViewTestScreen;
    }

    public final boolean isNativeTestRunning() {
        return this.state.getCurrentScreen() instanceof NativeTestScreen;
    }

    public final DoctorChecker getChecker() {
        return this.checker;
    }

    /**
     * Runs inline on the main thread, otherwise posts to it; showDoctor follows the same pattern.
     */
    public final void hideDoctor(final getImageMatrix<setCertificate> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.hideDoctorNow(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> runHideDoctor(this, callback));
        }
    }

    /**
     * Ignored during a show or hide transition. Code 0 means no action; code 1 also sets
     * toggleRequested so the close it causes does not trigger a restart in onClosed.
     */
    @Override
    public final void onPrimaryAction() {
        if (this.transitionInProgress) {
            return;
        }
        final int code = this.state.getCurrentScreen().primaryActionCode();
        if (code != 0) {
            if (code == 1) {
                this.toggleRequested = true;
            }
            this.handleActionCode(code);
        }
    }

    public final void showDoctor(final getImageMatrix<setCertificate> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.showDoctorNow(callback);
        }
        else {
            new Handler(Looper.getMainLooper()).post(() -> runShowDoctor(this, callback));
        }
    }

    /**
     * A recreate request restarts the doctor: finish, then reopen after a second.
     */
    @Override
    public final void onRecreate() {
        this.restartDoctor();
    }

    /**
     * Same gating as the primary action, but code 1 here does not set toggleRequested, so a close
     * it causes can still restart the doctor.
     */
    @Override
    public final void onSecondaryAction() {
        if (this.transitionInProgress) {
            return;
        }
        final int code = this.state.getCurrentScreen().secondaryActionCode();
        if (code != 0) {
            this.handleActionCode(code);
        }
    }

    /**
     * Wraps one action in a list so it goes through the same sequencing, including the added
     * destroy after a hide.
     */
    public final void runAction(final DoctorAction action) {
        this.processActions(setSmoothScrollbarEnabled.valueOf(new DoctorAction[]{action}));
    }

    /**
     * Restarts unless the close came from a requested toggle or a framework test screen is
     * current, so every other close brings the doctor back.
     */
    @Override
    public final void onClosed() {
        if (!this.toggleRequested && !(this.state.getCurrentScreen() instanceof NativeTestScreen)
                && !(this.state.getCurrentScreen() instanceof WebViewTestScreen)) {
            this.restartDoctor();
        }
    }

    /**
     * Order matters here. State is built and initialized before checkStorageVersion reads
     * state.appId, and the listener is registered before reset shows the first screen. The call
     * stack is inspected while still inside the creating call, and the checker runs last.
     * checkStorageVersion's InterruptedException propagates to the caller.
     */
    public DoctorController(final String appId, final Context context, final PXPolicy policy) throws InterruptedException {
        this.context = context;
        this.policy = policy;
        this.summary = new DoctorSummary();
        this.checker = new DoctorChecker(context);
        this.state = new DoctorState(appId);
        this.state.initialize(appId);
        this.checkStorageVersion();
        DoctorActivity.Companion.setListener(this);
        this.reset();
        this.detectStartedInOnCreate();
        this.getChecker().check(new ConstructorCallback());
    }

    /**
     * Receives the checker's boolean result.
     */
    final class ConstructorCallback extends setProgressDrawableTiled implements animateTransform
    {
        public ConstructorCallback()
        {
            super(1);
        }

        /**
         * On failure, a KILL_APP action runs before the show is posted. The doctor is then shown
         * on the main looper, with no follow-up callback.
         */
        public final void onChecked(final boolean passed) {
            if (!passed) {
                final DoctorActionType type = DoctorActionType.KILL_APP;
                final DoctorAction killAction = type.ordinal() != 0 && type.ordinal() != 4 ? new DoctorAction(type) : null;
                DoctorController.this.runAction(Objects.requireNonNull(killAction));
            }
            new Handler(Looper.getMainLooper()).post(() -> DoctorController.this.showDoctor(null));
        }

        @Override
        public final Object invoke(final Object value) {
            // Unboxes the result: a non-Boolean value would throw ClassCastException, and a null
            // one NullPointerException.
            this.onChecked(((Boolean) value).booleanValue());
            return setCertificate.values;
        }
    }
}
