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

public class ItemListActivity extends BaseActivity implements View.OnClickListener, ScreenContract {
    public static boolean isCustomFlow = false;
    private static int sequenceSlot;
    private static int sequenceIndex;
    int adapterOption;
    boolean customLoadingReady;
    boolean customLoadingEnabled;
    LocalStore localStore;
    TextView emptyView;
    TextView emptyMessage;
    ArrayList<ListEntry> items;
    ImageView iconButton;
    EntryListAdapter adapter;
    int adapterMode;
    private FrameWidthSupplier frameWidthSupplier;
    private ProgressDialog progressDialog;
    TextView titleText;
    LinearLayout container;
    Dialog loadingDialog;
    Object service;
    Button actionButton;
    ExpandableListView listView;
    Boolean requestFlag = false;
    Boolean defaultRequestFlag = true;
    private String requestKey = "";

    private void setUpClickListeners() {
        int zero = 2 % 2;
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

    private void populateList() {
        try {
            int zero = 2 % 2;
            EntryListAdapter listAdapter = adapter = new EntryListAdapter(this, items, adapterMode, adapterOption);
            listView.setAdapter(listAdapter);
            listView.setEmptyView(emptyView);
            emptyView.setVisibility(8);
            refreshEmptyView();
            Throwable error;
            failed: {
                boolean available;
                try {
                    Object[] args = {this};
                    // Reflective methods are looked up once and cached by id.
                    Object method = ReflectionRegistry.methodCache.get(86886841);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass(2063 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47906),
                                19 - android.os.Process.getGidForName("")))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                android.content.Context.class);
                        ReflectionRegistry.methodCache.put(86886841, method);
                    }
                    available = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                if (!available) {
                    Toast.makeText(getApplicationContext(),
                            getString(AppResources.Strings.checkFailedMessage),
                            0).show();
                } else {
                    int next = sequenceSlot + 39;
                    sequenceIndex = next % 128;
                    int parity = next % 2;
                    if (isCustomFlow) {
                        char[] input = {};
                        char[] key = {};
                        char seed = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources()
                                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                                .substring(0, 12).codePointAt(6) - 32);
                        int offset = 1040004075 - TextUtils.indexOf("", '0', 0, 0);
                        char[] output = {};
                        Object[] result = new Object[1];
                        decode(input, key, seed, offset, output, result);
                        requestKey = ((String) result[0]).intern();
                        showProgress();
                        Object service = this.service;
                        int tokenClassId = TextUtils.getCapsMode("", 0, 0) + 2083;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Serializable tokenInfo = ((TokenSource) ((Class) ReflectionRegistry.loadClass(tokenClassId,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                Color.alpha(0) + 15)).getField("setHideOnContentScrollEnabled").get(null))
                                .getTokenInfo();
                        Object accessToken;
                        try {
                            Object method = ReflectionRegistry.methodCache.get(-694750804);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass(2132 - TextUtils.indexOf("", ""),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 50196),
                                        11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("getAccessToken", null);
                                ReflectionRegistry.methodCache.put(-694750804, method);
                            }
                            accessToken = ((Method) method).invoke(tokenInfo, null);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        LocalStore store = localStore;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int decodeLength = 207 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char[] encoded = {};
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
                        String storedValue = store.read(((String) decoded[0]).intern());
                        try {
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
            throw rethrow(t);
        }
    }

    private void showProgress() {
        try {
            int zero = 2 % 2;
            int counter = ItemListActivity.sequenceSlot;
            int next = counter + 3;
            int slot = next % 128;
            sequenceIndex = slot;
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
                if (customLoadingReady) {
                    Dialog loadingDialog = this.loadingDialog;
                    if (loadingDialog != null) {
                        slot += 21;
                        ItemListActivity.sequenceSlot = slot % 128;
                        int parity = slot % 2;
                        loadingDialog.show();
                    }
                    return;
                }
            }
            RuntimeException e;
            try {
                ProgressDialog progressDialog = this.progressDialog;
                if (progressDialog != null) {
                    progressDialog.show();
                    return;
                }
            } catch (RuntimeException e1) {
                e = e1;
                return;
            }
            int after = counter + 1;
            sequenceIndex = after % 128;
            int parity = after % 2;
            try {
                int titleId = AppResources.Strings.progressTitle;
                int messageId = AppResources.Strings.progressMessage;
                ProgressDialog dialog;
                try {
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
                    dialog = (ProgressDialog) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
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

    private static Object hideProgress(Object[] args) {
        ItemListActivity activity = (ItemListActivity) args[0];
        int zero = 2 % 2;
        int next = sequenceIndex + 17;
        int slot = next % 128;
        sequenceSlot = slot;
        int parity = next % 2;
        if (activity.customLoadingEnabled && activity.customLoadingReady) {
            Dialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                slot += 107;
                sequenceIndex = slot % 128;
                int slotParity = slot % 2;
                if (loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
            }
        } else {
            dismissal: {
                ProgressDialog progressDialog;
                RuntimeException e;
                try {
                    progressDialog = activity.progressDialog;
                    if (progressDialog == null) {
                        return null;
                    }
                } catch (RuntimeException e1) {
                    e = e1;
                    break dismissal;
                }
                slot += 43;
                sequenceIndex = slot % 128;
                int slotParity = slot % 2;
                try {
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

    private static Object applyStyles(Object[] args) {
        try {
            ItemListActivity activity = (ItemListActivity) args[0];
            int zero = 2 % 2;
            int next = sequenceSlot + 21;
            sequenceIndex = next % 128;
            int parity = next % 2;
            if (activity.getResources().getBoolean(AppResources.Bools.scaleTitleText)) {
                activity.titleText.setTextScaleX(1.2F);
                int after = sequenceSlot + 43;
                sequenceIndex = after % 128;
                int afterParity = after % 2;
            }
            Object titleStyle = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 2063,
                    (char) (47905 - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.getOffsetAfter("", 0) + 20))
                    .getField("addMenuProvider").get(null);
            View[] titleViews = {activity.titleText, activity.actionButton};
            Throwable error;
            failed: {
                try {
                    Object[] styleArgs = {activity, titleStyle, titleViews};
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
}
