/*
 * Shows ListEntry items in an expandable list with pull-to-refresh, a progress dialog and a
 * version alert. setUpViews wires the refresh layout, a second adapter and two click handlers,
 * then calls dispatch, which runs checkVersionAlert to keep version and counter values in storage
 * through reflectively resolved static methods. populateList binds the entries to the list, asks a
 * reflectively loaded check whether to go on, shows progress and sends one of two requests on the
 * service object, chosen by the static isCustomFlow. Reflected Method objects are cached by
 * numeric id in ReflectionRegistry or ReflectionCache. Their failures surface as the underlying
 * cause through unchecked rethrow helpers, and all instances share two static counter pairs.
 */
package app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.MotionEvent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.activity.SignIn;
import com.jalvivio.client.android.app.util.WorkQueue;
import o.ListEntry;
import o.PreferenceStore;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DrawerActivity;

/**
 * Screen listing ListEntry entries with pull-to-refresh. It registers itself as the refresh
 * listener on the swipe_refresh view in setUpViews.
 */
public class ItemListActivity extends DrawerActivity implements View.OnClickListener, ScreenContract, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static and public, so one value holds for every instance; populateList reads it to choose
     * between the request built from a stored value and an access token and the request built from
     * the reflective "values" result.
     */
    public static boolean isCustomFlow = false;
    /**
     * sequenceSlot and sequenceIndex are a class-wide counter pair shared by every instance: each
     * method adds a small constant to one and stores the sum % 128 in the other. Starting from 0,
     * both stay within 0..127.
     */
    private static int sequenceSlot;
    private static int sequenceIndex;
    /**
     * Passed to EntryListAdapter together with adapterMode each time populateList rebuilds the
     * adapter.
     */
    int adapterOption;
    /**
     * customLoadingReady and customLoadingEnabled together pick the dialog: showProgress and
     * hideProgress use loadingDialog only when both are true, and otherwise use progressDialog.
     */
    boolean customLoadingReady;
    boolean customLoadingEnabled;
    /**
     * Read only in populateList's custom branch, where the value it holds under a decoded key is
     * sent along with the access token.
     */
    PreferenceStore localStore;
    TextView emptyView;
    TextView emptyMessage;
    /**
     * The one backing list: EntryListAdapter and ItemListAdapter both receive this same reference,
     * and refreshEmptyView tests whether it is empty.
     */
    private final ArrayList<ListEntry> items = new ArrayList<>();
    ImageView iconButton;
    EntryListAdapter adapter;
    int adapterMode;
    private FrameWidthSupplier frameWidthSupplier;
    /**
     * showProgress creates this dialog when it is first needed and reuses it while the field is
     * set; hideProgress dismisses it and sets the field to null, so the next showProgress builds a
     * fresh one.
     */
    private ProgressDialog progressDialog;
    TextView titleText;
    LinearLayout container;
    Dialog loadingDialog;
    /**
     * Receiver of the reflective request methods in populateList; those Method objects are invoked
     * on it as an instance, not statically.
     */
    Object service;
    Button actionButton;
    ExpandableListView listView;
    /**
     * requestFlag and defaultRequestFlag are the second and third arguments of the non-custom
     * request, in that order.
     */
    Boolean requestFlag = false;
    Boolean defaultRequestFlag = true;
    /**
     * Set only in populateList's custom branch, from the decoded result, and interned so that
     * equal keys share one String instance.
     */
    private String requestKey = "";

    /**
     * Routes clicks on the icon and action buttons to this activity's onClick, and advances the
     * shared counter pair by storing (sequenceSlot + 19) % 128 in sequenceIndex.
     */
    private void setUpClickListeners() {
        int next = sequenceSlot + 19;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            iconButton.setOnClickListener(this);
            actionButton.setOnClickListener(this);
            int trap = 93 / 0;
        } else {
            iconButton.setOnClickListener(this);
            actionButton.setOnClickListener(this);
        }
    }

    /**
     * Binds items to the list. If a reflectively resolved check on this activity returns true, it
     * then shows progress and sends one request on service. A throwable from any reflective step
     * is caught into error and leaves the labeled block; the cause of that throwable, or the
     * throwable itself when there is no cause, is then rethrown unchecked.
     */
    private void populateList() {
        try {
            // A new adapter is built on every call over the shared items list; it is kept in the
            // adapter field and also set on the list.
            EntryListAdapter listAdapter = adapter = new EntryListAdapter(this, items, adapterMode, adapterOption);
            listView.setAdapter(listAdapter);
            // setEmptyView lets the list toggle emptyView by adapter count; it is hidden straight
            // away, and emptyMessage is driven separately by refreshEmptyView.
            listView.setEmptyView(emptyView);
            emptyView.setVisibility(View.GONE);
            refreshEmptyView();
            Throwable error;
            // The labeled block gives every reflective step one exit. A caught throwable is stored
            // in error, and break failed jumps to the unwrapping code after the block, while
            // normal completion returns from inside the block.
            failed: {
                boolean available;
                try {
                    Object[] args = {this};
                    // Reflective methods are looked up once and cached by id.
                    Object method = ReflectionRegistry.methodCache.get(86886841);
                    // A null entry means this id has not been resolved yet, so the class is loaded
                    // and the method looked up only on the first call.
                    if (method == null) {
                        // The class is found through ReflectionRegistry.loadClass from three
                        // computed arguments, and its method taking one Context is looked up; the
                        // invoke(null, ...) below requires that method to be static.
                        method = ((Class) ReflectionRegistry.loadClass(2063 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47906),
                                19 - android.os.Process.getGidForName("")))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                android.content.Context.class);
                        ReflectionRegistry.methodCache.put(86886841, method);
                    }
                    // The check's Boolean result is unboxed. False shows a short toast and skips
                    // both requests, but control still reaches the counter update and the return
                    // after the branch.
                    available = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                if (!available) {
                    Toast.makeText(getApplicationContext(),
                            getString(AppResources.Strings.checkFailedMessage),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Advances the shared counter pair by 39 before the branch on isCustomFlow.
                    int next = sequenceSlot + 39;
                    sequenceIndex = next % 128;
                    int parity = next % 2;
                    // Custom branch: a key is decoded and progress shown; then the token holder is
                    // read from a static field, its access token fetched, and the value stored
                    // under the key sent to service with that token.
                    if (isCustomFlow) {
                        char[] input = {};
                        char[] key = {};
                        // The seed is one character of the first 12 characters of an app string
                        // resource, lowered by 32; a resource shorter than 12 characters makes
                        // substring throw.
                        char seed = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources()
                                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                                .substring(0, 12).codePointAt(6) - 32);
                        int offset = 1040004075 - TextUtils.indexOf("", '0', 0, 0);
                        char[] output = {};
                        Object[] result = new Object[1];
                        decode(input, key, seed, offset, output, result);
                        // The decoded text becomes requestKey; intern() returns the canonical
                        // String instance for that text.
                        requestKey = ((String) result[0]).intern();
                        // Progress is shown before the token and the stored value are read, so the
                        // dialog covers the whole request.
                        showProgress();
                        Object service = this.service;
                        int tokenClassId = TextUtils.getCapsMode("", 0, 0) + 2083;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // A static field of a reflectively loaded class holds the JalvivioAPI
                        // object whose getTokenInfo result supplies the token holder.
                        Serializable tokenInfo = ((JalvivioAPI) ((Class) ReflectionRegistry.loadClass(tokenClassId,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                Color.alpha(0) + 15)).getField("setHideOnContentScrollEnabled").get(null))
                                .getTokenInfo();
                        Object accessToken;
                        try {
                            // getAccessToken is looked up with no parameter types and invoked on
                            // tokenInfo, so it is an instance method of that object's class.
                            Object method = ReflectionRegistry.methodCache.get(-694750804);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass(2132 - TextUtils.indexOf("", ""),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 50196),
                                        11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("getAccessToken", null);
                                ReflectionRegistry.methodCache.put(-694750804, method);
                            }
                            // A null argument array is accepted by Method.invoke for a method with
                            // no parameters.
                            accessToken = ((Method) method).invoke(tokenInfo, null);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        PreferenceStore store = localStore;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int decodeLength = 207 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char[] encoded = {};
                        // decodeStart is the length of a 12-character substring, so it is 12
                        // whenever the resource is long enough; in the same way decodeStep is 3 +
                        // 4 = 7.
                        int decodeStart = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources()
                                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                                .substring(0, 12).length();
                        int decodeStep = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources()
                                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
                                .substring(0, 3).length() + 4;
                        Object[] decoded = new Object[1];
                        decode(decodeLength, encoded, decodeStart, decodeStep, false, decoded);
                        // The value stored under the decoded key is read from localStore and
                        // becomes the second argument of the service call.
                        String storedValue = store.get(((String) decoded[0]).intern());
                        try {
                            // The request method takes two Strings, so accessToken must be a
                            // String. Otherwise invoke throws IllegalArgumentException, which has
                            // no cause and is rethrown as it is.
                            Object[] args = {accessToken, storedValue};
                            Object method = ReflectionRegistry.methodCache.get(1219895776);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionRegistry.loadClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1996,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("ParcelableVolumeInfo", String.class, String.class);
                                ReflectionRegistry.methodCache.put(1219895776, method);
                            }
                            ((Method) method).invoke(service, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    } else {
                        // Non-custom branch: progress is shown first. Then the static "values"
                        // method is called twice with this activity; the first result is discarded
                        // and the second is passed on as the identifier.
                        showProgress();
                        try {
                            Object[] args = {this};
                            Object method = ReflectionRegistry.methodCache.get(1018630928);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass(KeyEvent.keyCodeFromString("") + 2063,
                                        (char) (Color.argb(0, 0, 0, 0) + 47906),
                                        20 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("values", android.content.Context.class);
                                ReflectionRegistry.methodCache.put(1018630928, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        Object service = this.service;
                        Object identifier;
                        try {
                            Object[] args = {this};
                            // This uses the same cache id as the call above, so the lookup finds
                            // the Method stored there and skips loadClass and getMethod.
                            Object method = ReflectionRegistry.methodCache.get(1018630928);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass(2062 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (47906 - (android.os.Process.myTid() >> 22)),
                                        TextUtils.lastIndexOf("", '0') + 21))
                                        .getMethod("values", android.content.Context.class);
                                ReflectionRegistry.methodCache.put(1018630928, method);
                            }
                            identifier = ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        Boolean requestFlag = this.requestFlag;
                        Boolean defaultFlag = defaultRequestFlag;
                        // The argument order identifier, requestFlag, defaultRequestFlag, message
                        // must match valueOf(String, Boolean, Boolean, String), so identifier has
                        // to be a String.
                        String message = buildMessage();
                        try {
                            Object[] args = {identifier, requestFlag, defaultFlag, message};
                            Object method = ReflectionRegistry.methodCache.get(-1003329145);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionRegistry.loadClass(1996
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        40 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("valueOf", String.class, Boolean.class, Boolean.class, String.class);
                                ReflectionRegistry.methodCache.put(-1003329145, method);
                            }
                            ((Boolean) ((Method) method).invoke(service, args)).booleanValue();
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                }
                // The toast path and both request paths meet here and advance the counter pair by
                // 15 before returning.
                int next = sequenceIndex + 15;
                sequenceSlot = next % 128;
                int parity = next % 2;
                return;
            }
            // Reflection wraps the real failure; throw the underlying cause when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // rethrow lets a checked throwable leave this method, which has no throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Shows loadingDialog when custom loading is both enabled and ready. Otherwise it shows
     * progressDialog, creating it through a reflective static factory on first use. A
     * RuntimeException from showing or creating the progress dialog is swallowed, which leaves the
     * screen without a dialog; any other throwable is rethrown unchecked.
     */
    private void showProgress() {
        try {
            // counter keeps the value of sequenceSlot on entry; the fallback path later derives
            // sequenceIndex from counter + 1.
            int counter = ItemListActivity.sequenceSlot;
            int next = counter + 3;
            int slot = next % 128;
            sequenceIndex = slot;
            // Breaking out of this labeled block skips the custom dialog and falls through to the
            // progress dialog.
            customDialog: {
                if (next % 2 == 0) {
                    boolean enabled = customLoadingEnabled;
                    int trap = 91 / 0;
                    if (!enabled) {
                        break customDialog;
                    }
                } else if (!customLoadingEnabled) {
                    break customDialog;
                }
                // When custom loading is enabled but not yet ready, control leaves the block and
                // the progress dialog is used instead.
                if (customLoadingReady) {
                    Dialog loadingDialog = this.loadingDialog;
                    if (loadingDialog != null) {
                        slot += 21;
                        ItemListActivity.sequenceSlot = slot % 128;
                        loadingDialog.show();
                    }
                    // Returns even when loadingDialog is null, so an enabled and ready custom flow
                    // never falls back to the progress dialog.
                    return;
                }
            }
            RuntimeException e;
            try {
                ProgressDialog progressDialog = this.progressDialog;
                // An existing dialog is reused as it is, keeping the title and message it was
                // built with.
                if (progressDialog != null) {
                    progressDialog.show();
                    return;
                }
            } catch (RuntimeException e1) {
                // A RuntimeException from show ends the call quietly; e keeps it and it is not
                // rethrown.
                e = e1;
                return;
            }
            int after = counter + 1;
            sequenceIndex = after % 128;
            try {
                int titleId = AppResources.Strings.progressTitle;
                int messageId = AppResources.Strings.progressMessage;
                ProgressDialog dialog;
                try {
                    // The array is filled as (this, titleId, messageId) to match the factory's
                    // (Context, int, int) parameters; the int ids are autoboxed.
                    Object[] args = new Object[3];
                    args[2] = messageId;
                    args[1] = titleId;
                    args[0] = this;
                    Object method = ReflectionRegistry.methodCache.get(-1178896225);
                    if (method == null) {
                        int classId = 2063 - View.MeasureSpec.getSize(0);
                        char classKey = (char) ((android.os.Process.myPid() >> 22) + 47906);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionRegistry.loadClass(classId, classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20))
                                .getMethod("", android.content.Context.class, int.class, int.class);
                        ReflectionRegistry.methodCache.put(-1178896225, method);
                    }
                    // The factory is invoked on null, so it is static, and its result is cast to
                    // ProgressDialog. A wrong return type raises ClassCastException, which is a
                    // RuntimeException and is swallowed by the outer catch.
                    dialog = (ProgressDialog) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // The same unwrapping as in populateList: the cause of a wrapped failure is
                    // thrown in its place, and a RuntimeException among these ends up in the catch
                    // below.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The dialog is stored before it is configured so that later calls and
                // hideProgress find it. It cannot be dismissed by the back key or by a touch
                // outside it.
                this.progressDialog = dialog;
                dialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
            } catch (RuntimeException e1) {
                e = e1;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Undoes showProgress for the activity in args[0], using the same test (customLoadingEnabled
     * and customLoadingReady) to pick the dialog. It has the same Object[]-in, Object-out shape as
     * checkVersionAlert, which dispatch calls, and every path returns null.
     */
    private static Object hideProgress(Object[] args) {
        ItemListActivity activity = (ItemListActivity) args[0];
        int next = sequenceIndex + 17;
        int slot = next % 128;
        sequenceSlot = slot;
        if (activity.customLoadingEnabled && activity.customLoadingReady) {
            Dialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                slot += 107;
                sequenceIndex = slot % 128;
                // The custom dialog is dismissed only if it is showing and stays in its field for
                // reuse.
                if (loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
            }
        } else {
            // Every RuntimeException from the checks or the dismiss is stored in e and breaks out
            // of this block, ending the call with null.
            dismissal: {
                ProgressDialog progressDialog;
                RuntimeException e;
                try {
                    progressDialog = activity.progressDialog;
                    // No dialog yet means there is nothing to hide.
                    if (progressDialog == null) {
                        return null;
                    }
                } catch (RuntimeException e1) {
                    e = e1;
                    break dismissal;
                }
                slot += 43;
                sequenceIndex = slot % 128;
                try {
                    // A dialog that exists but is not showing also returns without clearing the
                    // field, so showProgress reuses it later.
                    if (!progressDialog.isShowing()) {
                        return null;
                    }
                } catch (RuntimeException e1) {
                    e = e1;
                    break dismissal;
                }
                int after = sequenceIndex + 59;
                sequenceSlot = after % 128;
                int afterParity = after % 2;
                try {
                    if (afterParity == 0) {
                        // Both parity branches dismiss the dialog and null the field; clearing the
                        // field makes the next showProgress build a new dialog.
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                        return null;
                    }
                    activity.progressDialog.dismiss();
                    activity.progressDialog = null;
                } catch (RuntimeException e1) {
                    e = e1;
                    break dismissal;
                }
                try {
                    try {
                        int trap = 95 / 0;
                    } catch (RuntimeException e1) {
                        e = e1;
                    }
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }
        return null;
    }

    /**
     * Optionally widens the title text, then applies three style values to three groups of views
     * through one cached static method valueOf(Context, String, View[]). Each style value is read
     * from a static field of a reflectively loaded class. The groups are the title with the action
     * button, then the empty view, then the empty message; the first failure stops the rest and is
     * rethrown unchecked, cause first.
     */
    private static Object applyStyles(Object[] args) {
        try {
            ItemListActivity activity = (ItemListActivity) args[0];
            int next = sequenceSlot + 21;
            sequenceIndex = next % 128;
            if (activity.getResources().getBoolean(AppResources.Bools.scaleTitleText)) {
                // A scale of 1.2 stretches the glyphs horizontally by 20 percent without changing
                // the text size; it is applied only when the boolean resource is true.
                activity.titleText.setTextScaleX(1.2F);
                int after = sequenceSlot + 43;
                sequenceIndex = after % 128;
            }
            // getField(...).get(null) reads a static field, so no instance is needed; the value is
            // passed where valueOf expects a String.
            Object titleStyle = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 2063,
                    (char) (47905 - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.getOffsetAfter("", 0) + 20))
                    .getField("addMenuProvider").get(null);
            View[] titleViews = {activity.titleText, activity.actionButton};
            Throwable error;
            failed: {
                try {
                    Object[] styleArgs = {activity, titleStyle, titleViews};
                    // All three calls share cache id 1617979531, so only the first one that runs
                    // performs loadClass and getMethod.
                    Object method = ReflectionRegistry.methodCache.get(1617979531);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 2063,
                                (char) (47906 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                19 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionRegistry.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, styleArgs);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                // This field read sits outside any inner try, so its failure skips the unwrapping
                // and goes straight to the outer catch.
                Object emptyStyle = ((Class) ReflectionRegistry.loadClass(2062 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (47906 - View.MeasureSpec.getMode(0)),
                        20 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("ComponentActivity3").get(null);
                View[] emptyViews = {activity.emptyView};
                try {
                    Object[] styleArgs = {activity, emptyStyle, emptyViews};
                    Object method = ReflectionRegistry.methodCache.get(1617979531);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass(2063 - Drawable.resolveOpacity(0, 0),
                                (char) (47906 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                20 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionRegistry.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, styleArgs);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                Object messageStyle = ((Class) ReflectionRegistry.loadClass(2063 - Color.blue(0), (char) (47906 - Color.argb(0, 0, 0, 0)),
                        TextUtils.indexOf("", "") + 20)).getField("setHasDecor").get(null);
                View[] messageViews = {activity.emptyMessage};
                try {
                    Object[] styleArgs = {activity, messageStyle, messageViews};
                    Object method = ReflectionRegistry.methodCache.get(1617979531);
                    if (method == null) {
                        int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2063;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionRegistry.loadClass(classId,
                                (char) (47907 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                19 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionRegistry.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, styleArgs);
                    // Success returns from inside the block; only the failure path reaches the
                    // unwrapping below.
                    return null;
                } catch (Throwable t) {
                    error = t;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * branchState and branchSeed are a second class-wide counter pair, used by checkVersionAlert
     * and setUpViews in the same add-then-% 128 way as the first pair.
     */
    static int branchState;

    static int branchSeed;

    /**
     * Mirrors the stored counter: checkVersionAlert copies the stored value in when the versions
     * match, and resets this field to 0 when it raises the alert.
     */
    int counter = 0;

    // Stores the installed version code in preferences and raises the alert flag on first run or after an update.
    private static Object checkVersionAlert(Object[] args) {
        // Values are read and written by key through four reflectively resolved static methods
        // cached in ReflectionCache by id: a (Context, String) reader of strings, a (Context,
        // String, String) writer, a (Context, String, int) writer and a (Context, String) reader
        // of ints.
        try {
            ItemListActivity activity = (ItemListActivity) args[0];
            // When the boolean resource is false, nothing is read or written and the method
            // returns null.
            if (activity.getResources().getBoolean(R.bool.version_alert_enabled)) {
                int next = branchSeed + 9;
                branchState = next % 128;
                int parity = next % 2;
                int versionCode = 0;
                try {
                    // Whichever flag value the parity picks, versionCode comes from the same
                    // package record.
                    versionCode = (parity != 0
                            ? activity.getPackageManager()
                            .getPackageInfo(activity.getApplicationContext().getPackageName(), 1)
                            : activity.getPackageManager()
                            .getPackageInfo(activity.getApplicationContext().getPackageName(), 0)).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // version code stays 0
                }
                Context context = activity.getApplicationContext();
                Throwable error;
                failed: {
                    Object currentValue;
                    try {
                        Object[] callArgs = {context, "currentVersion"};
                        Object method = ReflectionCache.methods.get(1517153021);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 2083,
                                    (char) Drawable.resolveOpacity(0, 0), Color.alpha(0) + 15))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                            ReflectionCache.methods.put(1517153021, method);
                        }
                        currentValue = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // A null current version points to a first run, which is confirmed by also
                    // checking the previous version. If only previousVersion exists, control falls
                    // through to the update check below.
                    if (currentValue == null) {
                        Context context1 = activity.getApplicationContext();
                        Object previousValue;
                        try {
                            Object[] callArgs = {context1, "previousVersion"};
                            Object method = ReflectionCache.methods.get(1517153021);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.green(0) + 2083,
                                        (char) View.MeasureSpec.getSize(0), Color.red(0) + 15))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                ReflectionCache.methods.put(1517153021, method);
                            }
                            previousValue = ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        if (previousValue == null) {
                            // First run: store both versions, raise the alert and start the counter.
                            Context context2 = activity.getApplicationContext();
                            String version = String.valueOf(versionCode);
                            try {
                                Object[] callArgs = {context2, "currentVersion", version};
                                Object method = ReflectionCache.methods.get(430135304);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(2082 - MotionEvent.axisFromString(""),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            Color.argb(0, 0, 0, 0) + 15))
                                            .getMethod("create", Context.class, String.class, String.class);
                                    ReflectionCache.methods.put(430135304, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            Context context3 = activity.getApplicationContext();
                            String version1 = String.valueOf(versionCode);
                            try {
                                Object[] callArgs = {context3, "previousVersion", version1};
                                Object method = ReflectionCache.methods.get(430135304);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(2083
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) Color.green(0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                            .getMethod("create", Context.class, String.class, String.class);
                                    ReflectionCache.methods.put(430135304, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            Context context4 = activity.getApplicationContext();
                            try {
                                Object[] callArgs = {context4, "shouldShowAlert", "true"};
                                Object method = ReflectionCache.methods.get(430135304);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                            : elapsedCpuTime == 0L ? 0 : 1) + 2082,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 15))
                                            .getMethod("create", Context.class, String.class, String.class);
                                    ReflectionCache.methods.put(430135304, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The field is reset to 0 while 1 is written under "counter"; the
                            // autoboxed 1 matches the writer's int parameter.
                            activity.counter = 0;
                            Context context5 = activity.getApplicationContext();
                            try {
                                Object[] callArgs = new Object[3];
                                callArgs[2] = 1;
                                callArgs[1] = "counter";
                                callArgs[0] = context5;
                                Object method = ReflectionCache.methods.get(-1118551611);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2083;
                                    char key = (char) Gravity.getAbsoluteGravity(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(classId, key,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                            .getMethod("values", Context.class, String.class, int.class);
                                    ReflectionCache.methods.put(-1118551611, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                // The first run ends here, so the update and counter checks below
                                // are skipped.
                                return null;
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                    }
                    // General path: currentVersion is overwritten with the installed code before
                    // the comparison, so storedCurrent below reads back the value just written.
                    Context context1 = activity.getApplicationContext();
                    String version = String.valueOf(versionCode);
                    try {
                        Object[] callArgs = {context1, "currentVersion", version};
                        Object method = ReflectionCache.methods.get(430135304);
                        if (method == null) {
                            int classId = KeyEvent.keyCodeFromString("") + 2083;
                            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classId, key,
                                    16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("create", Context.class, String.class, String.class);
                            ReflectionCache.methods.put(430135304, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    Context context2 = activity.getApplicationContext();
                    String storedCurrent;
                    try {
                        Object[] callArgs = {context2, "currentVersion"};
                        Object method = ReflectionCache.methods.get(1517153021);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 2083,
                                    (char) TextUtils.getOffsetAfter("", 0), 15 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                            ReflectionCache.methods.put(1517153021, method);
                        }
                        // The cast shows that this reader returns a String; a different type would
                        // throw ClassCastException, which reaches the outer catch.
                        storedCurrent = (String) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    Context context3 = activity.getApplicationContext();
                    Object storedPrevious;
                    try {
                        Object[] callArgs = {context3, "previousVersion"};
                        Object method = ReflectionCache.methods.get(1517153021);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 2084,
                                    (char) Color.alpha(0), 15 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                            ReflectionCache.methods.put(1517153021, method);
                        }
                        storedPrevious = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Worked case: a stored previousVersion of "41" with installed code 42 gives
                    // storedCurrent "42", which differs, so the alert is raised and
                    // previousVersion becomes "42". On the next launch both read "42" and the
                    // counter path runs instead.
                    if (!storedCurrent.equals(storedPrevious)) {
                        // The app was updated: raise the alert, restart the counter and remember this version.
                        Context context4 = activity.getApplicationContext();
                        try {
                            Object[] callArgs = {context4, "shouldShowAlert", "true"};
                            Object method = ReflectionCache.methods.get(430135304);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass(2084
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) View.resolveSizeAndState(0, 0, 0),
                                        14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("create", Context.class, String.class, String.class);
                                ReflectionCache.methods.put(430135304, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        activity.counter = 0;
                        Context context5 = activity.getApplicationContext();
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = 1;
                            callArgs[1] = "counter";
                            callArgs[0] = context5;
                            Object method = ReflectionCache.methods.get(-1118551611);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 2083;
                                char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classId, key,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14))
                                        .getMethod("values", Context.class, String.class, int.class);
                                ReflectionCache.methods.put(-1118551611, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        Context context6 = activity.getApplicationContext();
                        String version1 = String.valueOf(versionCode);
                        try {
                            Object[] callArgs = {context6, "previousVersion", version1};
                            Object method = ReflectionCache.methods.get(430135304);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(2083
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        ImageFormat.getBitsPerPixel(0) + 16))
                                        .getMethod("create", Context.class, String.class, String.class);
                                ReflectionCache.methods.put(430135304, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // Advances the second counter pair by 73 before leaving after an update.
                        int next1 = branchSeed + 73;
                        branchState = next1 % 128;
                        return null;
                    }
                    // The versions match, so the stored counter decides: a nonzero value only
                    // updates the field and returns, while 0 raises the alert and stores 1.
                    Context context4 = activity.getApplicationContext();
                    int storedCounter;
                    try {
                        Object[] callArgs = {context4, "counter"};
                        Object method = ReflectionCache.methods.get(-1437992402);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2082 - android.os.Process.getGidForName(""),
                                    (char) Gravity.getAbsoluteGravity(0, 0),
                                    14 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("valueOf", Context.class, String.class);
                            ReflectionCache.methods.put(-1437992402, method);
                        }
                        // The int reader's result is unboxed, and the value is copied into the
                        // field before the test.
                        storedCounter = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    activity.counter = storedCounter;
                    if (storedCounter != 0) {
                        return null;
                    }
                    // Worked case: a stored counter of 0 stores "true" under "shouldShowAlert" and
                    // 1 under "counter", so the next launch reads 1 and returns without raising
                    // the alert again.
                    Context context5 = activity.getApplicationContext();
                    try {
                        Object[] callArgs = {context5, "shouldShowAlert", "true"};
                        Object method = ReflectionCache.methods.get(430135304);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2083,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 15 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("create", Context.class, String.class, String.class);
                            ReflectionCache.methods.put(430135304, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    Context context6 = activity.getApplicationContext();
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = 1;
                        callArgs[1] = "counter";
                        callArgs[0] = context6;
                        Object method = ReflectionCache.methods.get(-1118551611);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 2083,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 16))
                                    .getMethod("values", Context.class, String.class, int.class);
                            ReflectionCache.methods.put(-1118551611, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        return null;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reached only through break failed; a wrapped failure is rethrown as its cause,
                // as in the other methods.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    ImageView imageView;

    SwipeRefreshLayout refreshLayout;

    int mode = 1;

    private ItemListAdapter listAdapter;

    private LinearLayout myAccountLayout;

    private WorkQueue<AsyncTask<Void, Void, Object>> pendingTasks;

    int selectedIndex = 0;

    ScreenState screenState;

    /**
     * Builds the task queue with one FetchTask, wires pull-to-refresh to onRefresh, creates the
     * second adapter over items and sets the home and account click handlers. Finally it runs the
     * version check through dispatch.
     */
    private void setUpViews() {
        this.pendingTasks = new WorkQueue<>();
        // The FetchTask added here is not executed in this method; onRefresh creates and runs its
        // own task.
        this.pendingTasks.add(new FetchTask());
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        this.refreshLayout.setOnRefreshListener(this);
        // While refreshing, the spinner cycles through these four colours in order.
        this.refreshLayout.setColorSchemeResources(android.R.color.black, android.R.color.white,
                android.R.color.darker_gray, android.R.color.black);
        this.listAdapter = new ItemListAdapter(this, this.items);
        // homeButton is inherited from DrawerActivity.
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // DrawerActivity.currentPosition is set to -1 before the reflective static
                    // call, which receives this activity as its Activity argument.
                    DrawerActivity.currentPosition = -1;
                    ItemListActivity activity = ItemListActivity.this;
                    try {
                        Object[] callArgs = {activity};
                        Object method = ReflectionCache.methods.get(-768954728);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(2083
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) TextUtils.indexOf("", "", 0),
                                    15 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("addOnConfigurationChangedListener", Activity.class);
                            ReflectionCache.methods.put(-768954728, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // Success returns here. Failures are unwrapped to their cause and rethrown
                        // unchecked through the listener's own sneakyThrow.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // The same unchecked rethrow as the class's sneakyThrow, declared on the listener
            // itself.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        this.myAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens SignIn with the boolean extra "fromMyaccount" set to true.
                Intent intent = new Intent(ItemListActivity.this, SignIn.class);
                intent.putExtra("fromMyaccount", true);
                ItemListActivity.this.startActivity(intent);
            }
        });
        // -943578012 + 943578013 = 1, and dispatch maps 1 to checkVersionAlert, which receives
        // this activity as args[0].
        dispatch(new Object[]{this}, -943578012, 943578013, System.identityHashCode(this));
        // Advances the second counter pair by 13 after the version check.
        int next = branchState + 13;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int unreachable = 84 / 0;
        }
    }

    // What no file holds of this screen, written from the calls above in their smallest form.

    @Override
    public void onClick(View view) {
    }

    /** A pull on the list fetches it again. */
    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when the fetch ends. A new FetchTask is built
        // each time because an AsyncTask instance can be executed only once.
        refreshLayout.setRefreshing(false);
        new FetchTask().execute();
    }

    /** The list's fetch; what it fetched is in no file. */
    class FetchTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... params) {
            // The background step returns null, and no onPostExecute is overridden, so the result
            // is not used.
            return null;
        }
    }

    /** The empty list's message shows only while there are no entries. */
    private void refreshEmptyView() {
        // Checked against the shared list at call time; populateList calls it right after binding
        // the adapter.
        emptyMessage.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The request's message; what it held is in no file. */
    private String buildMessage() {
        // The empty string becomes the fourth argument of the non-custom request.
        return "";
    }

    /** The expandable list's adapter: each entry a row of its text, with no children. */
    class EntryListAdapter extends android.widget.BaseExpandableListAdapter {
        /**
         * Holds the same list object it was given, so entries added to items appear once the
         * adapter is told its data changed.
         */
        private final ArrayList<ListEntry> entries;

        EntryListAdapter(ItemListActivity activity, ArrayList<ListEntry> entries, int mode, int option) {
            this.entries = entries;
        }

        @Override
        public int getGroupCount() {
            // One group per entry; an empty list gives zero groups, and the list can then show its
            // empty view.
            return entries.size();
        }

        @Override
        public int getChildrenCount(int group) {
            // Every group has zero children, so no group expands to child rows.
            return 0;
        }

        @Override
        public Object getGroup(int group) {
            return entries.get(group);
        }

        @Override
        public Object getChild(int group, int child) {
            return null;
        }

        @Override
        public long getGroupId(int group) {
            // A group's id is its position; because hasStableIds returns false, the list does not
            // rely on ids across data changes.
            return group;
        }

        @Override
        public long getChildId(int group, int child) {
            return child;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int group, boolean expanded, View convertView, android.view.ViewGroup parent) {
            // A recycled row is reused when one is given. Otherwise the platform's single-TextView
            // row layout is inflated without attaching it, because the list attaches rows itself.
            TextView row = (TextView) (convertView != null ? convertView : android.view.LayoutInflater.from(
                    parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
            // The row shows getText of the entry at this position; group must lie within
            // 0..size-1.
            row.setText(entries.get(group).getText());
            return row;
        }

        @Override
        public View getChildView(int group, int child, boolean last, View convertView, android.view.ViewGroup parent) {
            return null;
        }

        @Override
        public boolean isChildSelectable(int group, int child) {
            return false;
        }
    }

    /** The second adapter setUpViews makes over the entries; nothing shows it, so only its type. */
    class ItemListAdapter {
        ItemListAdapter(ItemListActivity activity, ArrayList<ListEntry> entries) {
        }
    }

    /** The types of two fields nothing reads or sets. */
    interface FrameWidthSupplier {
    }

    interface ScreenState {
    }

    /**
     * The obfuscator's dispatch by number: setUpViews's 1 is taken as the version check (which of
     * this class's three, hideProgress, applyStyles, checkVersionAlert, it names can't be told).
     */
    private static Object dispatch(Object[] args, int key, int check, int hash) {
        // Only the sum of key and check selects the target. A sum other than 1, for example 2,
        // throws TypeNotPresentException with the name "#2".
        switch (key + check) {
            case 1:
                return checkVersionAlert(args);
            default:
                throw new TypeNotPresentException("#" + (key + check), null);
        }
    }

    // The name decoders over this class's encoded tables, which no file holds: they decode nothing
    // and fail as the lookups by number do.
    private static void decode(char[] input, char[] key, char seed, int offset, char[] output, Object[] out) {
        // The message carries the seed as its char code and the offset; for example, seed 'A' with
        // offset 10 gives "#65/10".
        throw new TypeNotPresentException("#" + (int) seed + "/" + offset, null);
    }

    private static void decode(int length, char[] encoded, int start, int step, boolean flag, Object[] out) {
        // The message joins length, start and step; for example, 5, 0 and 1 give "#5/0/1".
        throw new TypeNotPresentException("#" + length + "/" + start + "/" + step, null);
    }

    // Rethrow any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time. T is inferred as
        // RuntimeException at the call sites, which lets a checked throwable pass without a throws
        // clause, and the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Works the same way as rethrow; checkVersionAlert calls this one.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
