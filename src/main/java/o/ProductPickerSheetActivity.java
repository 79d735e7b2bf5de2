package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.BaseDrawerActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.common.DividerItemDecoration;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

/**
 * Activity that is also the click listener for the sheet's close button and hint view. buildDialog
 * must run before onClick or any adapter callback, because those read the activity and dialog
 * fields that it assigns; until then they are null.
 */
public class ProductPickerSheetActivity extends BaseDrawerActivity implements View.OnClickListener {

    /**
     * Byte table read by decodeStringA. attachBaseContext takes entries 4, 18 and 22 from it as
     * the keys that select which member name gets rebuilt.
     */
    private static final byte[] bytesTableA;
    private static final int keyLength;
    /**
     * Only the low four bits are used: decodeChars computes keyMask & 0xf, so 242 (0xF2) gives a
     * key of 2 and a second key of 2 - 2 = 0.
     */
    private static final int keyMask;
    /**
     * Byte table read by decodeMethodName, which subtracts its entries one by one to produce each
     * later byte of a name.
     */
    private static final byte[] bytesTableC;
    /**
     * cursorA and cursorB are stepped by decodeChars, and cursorC and cursorD by the instance
     * methods. Each update adds a positive constant to a value already in 0..127 and reduces it
     * modulo 128, so from the non-negative starting values set in the static block they stay in
     * 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int cursorC;
    private static int cursorD;
    /**
     * Source characters for decodeChars. Before any slicing, each entry is first passed through a
     * reflective int-to-Character method.
     */
    private static char[] charTable;

    /**
     * View references found in the inflated sheet layout by buildDialog. They stay null until
     * buildDialog runs, and a second call replaces them with the views of the new layout.
     */
    private LinearLayout contentLayout;
    private RelativeLayout headerLayout;
    private TextView titleView;
    private ImageView closeButton;
    private TextView summaryView;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private TextView hintView;
    /**
     * Host activity given to showSheet. It serves as the Context for the dialog and the adapter,
     * as the source of resources and strings, and as the target that onClick and the row click
     * listener test against the three host types.
     */
    private Activity activity;
    /**
     * Products shown in the sheet. The same list object is passed to the adapter, so later changes
     * to it are seen by the adapter only when it next binds or counts rows.
     */
    List<Product> methods;
    /**
     * Ids that the adapter shows as selected (compared with Product.getOdId). An empty list keeps
     * hintView GONE.
     */
    List<String> selectedIds;
    /**
     * Behavior of the dialog's parent view. buildDialog puts it in state 4, which is
     * BottomSheetBehavior.STATE_COLLAPSED, and sets a peek height.
     */
    com.google.android.material.bottomsheet.BottomSheetBehavior sheetBehavior;
    /**
     * Reads the stored screen width and height that all pixel sizes in this class are derived
     * from.
     */
    PreferencesManager screenHelper;
    ShippingMethodAdapter adapter;
    /**
     * Dialog built by buildDialog and dismissed by onClick. It is null before the first showSheet
     * call.
     */
    private BottomSheetDialog dialog = null;

    /**
     * Static accessor that gives the inner adapter and its holders the outer activity field. It
     * also advances cursorC and cursorD. For example, with cursorD at 1, i2 is 44, so cursorC
     * becomes 44, and 44 + 77 = 121 becomes the new cursorD.
     */
    static Activity access$2300(ProductPickerSheetActivity screen) {
        int i2 = cursorD + 43;
        int i3 = i2 % 128;
        cursorC = i3;
        int i4 = i2 % 2;
        Activity activity = screen.activity;
        if (i4 != 0) {
            int i5 = 64 / 0;
        }
        i3 += 77;
        cursorD = i3 % 128;
        if (i3 % 2 == 0) {
            int i5 = 54 / 0;
        }
        return activity;
    }

    /**
     * Public entry point. It builds the sheet through buildDialog, which has already called
     * show(), and returns that visible dialog. The cursorC update is a side effect of the call.
     */
    public BottomSheetDialog showSheet(Activity activity, List<Product> list, List<String> list2) {
        int i2 = cursorD + 85;
        cursorC = i2 % 128;
        int i3 = i2 % 2;
        BottomSheetDialog buildDialog = buildDialog(activity, list, list2);
        if (i3 == 0) {
            return buildDialog;
        }
        int i4 = 40 / 0;
        return buildDialog;
    }

    /**
     * Does all the sheet setup in a fixed order: assign fields, inflate and find views, apply the
     * text values, set margins and sizes, attach the adapter, set the content view, configure the
     * bottom-sheet behavior, set labels, and show. Any throwable, including checked ones coming
     * out of the reflective calls, leaves through rethrow at the end.
     */
    private BottomSheetDialog buildDialog(Activity activity, List<Product> list, List<String> list2) {
        try {
            // These fields are assigned first because the adapter, onClick and the reflective
            // calls below all read this.activity and the lists.
            this.activity = activity;
            this.methods = list;
            this.selectedIds = list2;
            // The dialog is created here but gets its content only at setContentView further down.
            // The bottom-sheet behavior can be looked up only after that.
            this.dialog = new BottomSheetDialog(this.activity);
            this.screenHelper = new PreferencesManager(this.activity);
            // Reads the stored integers under the keys ScreenWidth and ScreenHeight into the
            // screenWidth and screenHeight fields. If either is 0, every size derived below
            // truncates to 0.
            this.screenWidth = this.screenHelper.getIntValue("ScreenWidth");
            this.screenHeight = this.screenHelper.getIntValue("ScreenHeight");
            // Pixel sizes are fractions of the screen, truncated toward zero. For a 1080x1920
            // screen: i2 = 59 (59.4), i3 = 23 (23.04), i4 = 64 (64.8), i5 = 115 (115.2) and i6 =
            // 37 (37.8).
            int i2 = (int) (((double) this.screenWidth) * 0.055d);
            int i3 = (int) (((double) this.screenHeight) * 0.012d);
            int i4 = (int) (((double) this.screenWidth) * 0.06d);
            int i5 = (int) (((double) this.screenHeight) * 0.06d);
            int i6 = (int) (((double) this.screenWidth) * 0.035d);
            int i7 = this.screenWidth;
            LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
            // The layout is inflated with no parent. The dialog supplies the parent when
            // setContentView attaches it.
            View inflate = View.inflate(this.activity, AppResourceAliases.layout.reportFullyDrawn, null);
            // A non-cancelable dialog is not closed by the back key or by a touch outside. It
            // closes only through dialog.dismiss in onClick.
            this.dialog.setCancelable(false);
            this.contentLayout = (LinearLayout) inflate.findViewById(AppResourceAliases.id.setTabContainer);
            this.headerLayout = (RelativeLayout) inflate.findViewById(AppResourceAliases.id.setSplitBackground);
            this.titleView = (TextView) inflate.findViewById(AppResourceAliases.id.setTransitioning);
            this.closeButton = (ImageView) inflate.findViewById(AppResourceAliases.id.setContentHeight);
            this.summaryView = (TextView) inflate.findViewById(AppResourceAliases.id.setPrimaryBackground);
            this.recyclerView = (androidx.recyclerview.widget.RecyclerView) inflate.findViewById(AppResourceAliases.id.invokeemitExit);
            this.hintView = (TextView) inflate.findViewById(AppResourceAliases.id.setVisibility);
            // Both views route to this class's onClick, which tells them apart by view id.
            this.closeButton.setOnClickListener(this);
            this.hintView.setOnClickListener(this);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Reads the static field onTrimMemory from a class returned by
            // ReflectiveLookupCache.values. The third argument is 19 plus the sign of the scroll
            // friction, so a positive friction gives 20, the value used by the lookups that follow
            // for the same class.
            Object bodyStyle = ((Class) ReflectiveLookupCache.values(2063 - Color.argb(0, 0, 0, 0), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 47906), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19)).getField("onTrimMemory").get(null);
            View[] bodyViews = {this.summaryView, this.hintView};
            // Reflective methods are cached by key in ReflectiveLookupCache.PlaybackStateCompat.
            try {
                // Passes the activity, the value read above and both body views to the cached
                // static method taking (Context, String, View[]). The same cache key, 1617979531,
                // is reused for the title call below and in ShippingMethodHolder.
                Object[] args = {this.activity, bodyStyle, bodyViews};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                // The Method is looked up only on a cache miss. Every later call with the same key
                // reuses it, so the class arguments here matter only for whichever call runs
                // first.
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(2063 - KeyEvent.normalizeMetaState(0), (char) (47906 - TextUtils.getTrimmedLength("")), (KeyEvent.getMaxKeyCode() >> 16) + 20)).getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps the callee's exception in InvocationTargetException.
                // Rethrowing the cause lets the original exception reach the caller, and a
                // throwable with no cause, such as a failed lookup, is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Same pattern as the body call, but reads the field ComponentActivity3 and applies it
            // to titleView alone.
            Object titleStyle = ((Class) ReflectiveLookupCache.values(2063 - ExpandableListView.getPackedPositionGroup(0L), (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 47906), (KeyEvent.getMaxKeyCode() >> 16) + 20)).getField("ComponentActivity3").get(null);
            View[] titleViews = {this.titleView};
            try {
                Object[] args = {this.activity, titleStyle, titleViews};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(2063 - TextUtils.getOffsetBefore("", 0), (char) (TextUtils.getOffsetBefore("", 0) + 47906), Gravity.getAbsoluteGravity(0, 0) + 20)).getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The title gets a left margin of i6, top and bottom margins of i2 / 2, and a right
            // margin of i3. On a 1080x1920 screen that is 37, 29, 23 and 29 pixels.
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) this.titleView.getLayoutParams();
            titleParams.setMargins(i6, i2 / 2, i3, i2 / 2);
            this.titleView.setLayoutParams(titleParams);
            LinearLayout.LayoutParams summaryParams = (LinearLayout.LayoutParams) this.summaryView.getLayoutParams();
            summaryParams.setMargins(i6, i2 / 2, i3, i2 / 2);
            this.summaryView.setLayoutParams(summaryParams);
            // The close button becomes i4 by i5 pixels (64 by 115 on 1080x1920), with i3 on each
            // side.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.closeButton.getLayoutParams();
            layoutParams.setMargins(i3, 0, i3, 0);
            layoutParams.width = i4;
            layoutParams.height = i5;
            this.closeButton.setLayoutParams(layoutParams);
            // The list gets a fixed height of i3 * 25 pixels, 23 * 25 = 575 on a 1920-pixel-tall
            // screen, so rows scroll inside it. That fixed height is what makes setHasFixedSize
            // below valid.
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.recyclerView.getLayoutParams();
            layoutParams2.setMargins(i6, 0, i6, 0);
            layoutParams2.height = i3 * 25;
            this.recyclerView.setLayoutParams(layoutParams2);
            this.recyclerView.addItemDecoration(new DividerItemDecoration(this.activity, AppResourceAliases.drawable.removeOnNewIntentListener));
            this.recyclerView.setHasFixedSize(true);
            // A vertical LinearLayoutManager is needed. Without a layout manager, RecyclerView
            // lays out no rows.
            this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.activity));
            this.hintView.setPadding(0, i2 / 2, 0, i2 / 2);
            // The adapter constructor takes height before width, which is the reverse of the order
            // used everywhere else here.
            this.adapter = new ShippingMethodAdapter(this.methods, this.activity, this.selectedIds, this.screenHeight, this.screenWidth);
            this.recyclerView.setAdapter(this.adapter);
            // setContentView must come before BottomSheetBehavior.from. The inflated view gets its
            // parent only when it is attached, and from() throws IllegalArgumentException if the
            // view is not a child of a CoordinatorLayout.
            this.dialog.setContentView(inflate);
            this.sheetBehavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) inflate.getParent());
            this.sheetBehavior.setState(4);
            // The peek height is i2 * 95. With i2 = 59 that is 5605 pixels.
            this.sheetBehavior.setPeekHeight(i2 * 95);
            // The hint starts out GONE. Its visibility changes only when selectedIds has entries,
            // and in that case the value passed depends on the parity of cursorD + 121.
            this.hintView.setVisibility(View.GONE);
            if (!this.selectedIds.isEmpty()) {
                int i8 = cursorD + 121;
                cursorC = i8 % 128;
                if (i8 % 2 != 0) {
                    this.hintView.setVisibility(1);
                } else {
                    this.hintView.setVisibility(View.VISIBLE);
                }
            } else {
                this.hintView.setVisibility(View.GONE);
                int i9 = cursorC + 21;
                cursorD = i9 % 128;
            }
            // Each label string goes to the cached static method under key -775547626, which takes
            // (View, String). The same Method serves the close button, summary, hint and each
            // row's banner in the adapter.
            String titleLabel = this.activity.getResources().getString(AppResourceAliases.string.loadReflectionField);
            try {
                Object[] args = {this.titleView, titleLabel};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getLongPressTimeout() >> 16) + 2083, (char) TextUtils.indexOf("", ""), 15 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("values", View.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            String closeLabel = this.activity.getString(AppResourceAliases.string.setOverriddenInsets);
            try {
                Object[] args = {this.closeButton, closeLabel};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                if (method == null) {
                    int i8 = 2083 - Color.red(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectiveLookupCache.values(i8, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), Color.alpha(0) + 15)).getMethod("values", View.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            String summaryLabel = this.activity.getResources().getString(AppResourceAliases.string.isVisible);
            try {
                Object[] args = {this.summaryView, summaryLabel};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                if (method == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectiveLookupCache.values(2083 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (char) View.resolveSizeAndState(0, 0, 0), View.MeasureSpec.getSize(0) + 15)).getMethod("values", View.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The hint label is two string resources joined by a single space.
            String hintLabel = this.activity.getString(AppResourceAliases.string.setRootWindowInsets) + " " + this.activity.getResources().getString(AppResourceAliases.string.setStableInsets);
            try {
                Object[] args = {this.hintView, hintLabel};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values((android.os.Process.myPid() >> 22) + 2083, (char) (-1 - MotionEvent.axisFromString("")), 15 - View.getDefaultSize(0, 0))).getMethod("values", View.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The cached method under key -1094146569 takes (TextView, int). It is called with 20
            // for the title here and with 50 for the summary below.
            try {
                Object[] args = new Object[2];
                args[1] = 20;
                args[0] = this.titleView;
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1094146569);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(KeyEvent.normalizeMetaState(0) + 2083, (char) (48 - AndroidCharacter.getMirror('0')), 15 - View.combineMeasuredStates(0, 0))).getMethod("", TextView.class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1094146569, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            try {
                Object[] args = new Object[2];
                args[1] = 50;
                args[0] = this.summaryView;
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1094146569);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getJumpTapTimeout() >> 16) + 2083, (char) (android.os.Process.myPid() >> 22), (ViewConfiguration.getTouchSlop() >> 8) + 15)).getMethod("", TextView.class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1094146569, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The dialog is shown before being returned, so callers of showSheet receive a visible
            // sheet.
            this.dialog.show();
            return this.dialog;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Handles the close button and the hint view. If the activity is one of the three host types,
     * the first matching type in the order checked is notified. The dialog is then dismissed
     * whether or not a host matched. Views with any other id are ignored.
     */
    @Override
    public void onClick(View view) {
        int i2 = cursorD + 57;
        cursorC = i2 % 128;
        if (i2 % 2 != 0) {
            view.getId();
            int i3 = AppResourceAliases.id.setContentHeight;
            throw null;
        } else if (view.getId() == AppResourceAliases.id.setContentHeight || view.getId() == AppResourceAliases.id.setVisibility) {
            Activity activity2 = this.activity;
            // The else-if chain means that an activity implementing several host types gets only
            // the first callback. The row click listener instead notifies every type that matches.
            if (activity2 instanceof ItemProductSheetHost) {
                ((ItemProductSheetHost) activity2).MediaSessionCompatToken();
            } else if (activity2 instanceof ProductSheetHostScreen) {
                int i4 = cursorC + 111;
                cursorD = i4 % 128;
                ((ProductSheetHostScreen) activity2).MediaDescriptionCompat();
            } else if (activity2 instanceof CategoryProductSheetHost) {
                int i6 = cursorC + 65;
                cursorD = i6 % 128;
                ((CategoryProductSheetHost) activity2).MediaBrowserCompatCustomActionResultReceiver();
            }
            this.dialog.dismiss();
        }
    }

    /**
     * Runs after the base context is attached. A cached or freshly computed Object[] result is
     * checked by comparing result[0][0] with result[1][0], and a second cached or computed check
     * array is then produced. Normal return happens only at the end of that second stage. Every
     * failure path ends in a thrown RuntimeException or in the unwrapped cause of a reflective
     * error.
     */
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            int i = 2 % 2;
            // The base context must be attached first, because later steps call static methods
            // with this as an argument.
            super.attachBaseContext(context);
            Throwable error;
            // Labeled blocks route the failures. checkFailed produces a messageless
            // RuntimeException, invokeFailed unwraps a reflective error's cause, and rethrowCause
            // throws the stored error's cause, or the error itself when there is no cause.
            rethrowCause: {
                checkFailed: {
                    byte[] table;
                    long stamp;
                    Exception failure;
                    try {
                        // Reads a long time stamp from a static field of a class returned by
                        // ReflectiveLookupCache.values. The field name comes from decodeStringA
                        // with keys from table[4]. A value of -1 means no result is stored yet.
                        Class holder = (Class) ReflectiveLookupCache.values((ViewConfiguration.getJumpTapTimeout() >> 16) + 425, (char) (ViewConfiguration.getTapTimeout() >> 16), 21 - TextUtils.getTrimmedLength(""));
                        table = bytesTableA;
                        byte key = table[4];
                        byte key2 = (byte) key;
                        Object[] name = new Object[1];
                        decodeStringA((byte) (key - 1), key2, (byte) (key2 - 1), name);
                        stamp = holder.getField((String) name[0]).getLong(null);
                    } catch (Exception ex) {
                        // A failed lookup here skips every check and ends in checkFailed's
                        // messageless RuntimeException.
                        failure = ex;
                        break checkFailed;
                    }
                    Throwable invokeError;
                    invokeFailed: {
                        Object[] result;
                        resultReady: {
                            // A stored result is reused while its time stamp is still valid.
                            if (stamp != -1L) {
                                int i1 = cursorD + 11;
                                cursorC = i1 % 128;
                                int i2 = i1 % 2;
                                // The stored result counts as valid for 1935 units of the
                                // reflective clock's value. For example, stamp 10000 gives an
                                // expiry of 11935, and a clock reading of 11935 or less reuses the
                                // stored result.
                                long expiry = stamp + 1935L;
                                long now;
                                try {
                                    int[] spec = {};
                                    byte[] mask = {};
                                    Object[] className = new Object[1];
                                    // decodeChars rebuilds the clock's class name, and the
                                    // reversed flag is set. The second call rebuilds the name of
                                    // the no-argument static method whose Long return is the
                                    // current reading.
                                    decodeChars(spec, mask, true, className);
                                    Class<?> clock = Class.forName((String) className[0]);
                                    int[] spec2 = {};
                                    byte[] mask2 = {};
                                    Object[] methodName = new Object[1];
                                    decodeChars(spec2, mask2, false, methodName);
                                    now = (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null);
                                } catch (Exception ex) {
                                    failure = ex;
                                    break checkFailed;
                                }
                                // While the stamp is still valid, the stored Object[] is read
                                // back. A cached (int, int) method maps (-1557657914, 0) to an
                                // index, and a cached (Object[], int) method returns the Object[]
                                // used as result.
                                if (expiry >= now) {
                                    Class holder = (Class) ReflectiveLookupCache.values(TextUtils.getOffsetBefore("", 0) + 425, (char) TextUtils.indexOf("", "", 0, 0), (android.os.Process.myPid() >> 22) + 21);
                                    byte key = (byte) (table[4] - 1);
                                    byte key2 = (byte) -table[22];
                                    Object[] name = new Object[1];
                                    decodeStringA(key, (byte) key, key2, name);
                                    Object cached = holder.getField((String) name[0]).get(null);
                                    try {
                                        Object[] indexArgs = new Object[2];
                                        indexArgs[1] = 0;
                                        indexArgs[0] = -1557657914;
                                        Object indexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                        if (indexMethod == null) {
                                            Class holder2 = (Class) ReflectiveLookupCache.values(425 - (ViewConfiguration.getTapTimeout() >> 16), (char) View.getDefaultSize(0, 0), Color.argb(0, 0, 0, 0) + 21);
                                            byte key3 = (byte) table[4];
                                            byte key4 = (byte) table[18];
                                            Object[] name2 = new Object[1];
                                            decodeStringA(key3, (byte) key3, key4, name2);
                                            indexMethod = holder2.getMethod((String) name2[0], int.class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, indexMethod);
                                        }
                                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                        Object[] lookupArgs = new Object[2];
                                        lookupArgs[1] = index;
                                        lookupArgs[0] = cached;
                                        Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                        if (lookupMethod == null) {
                                            lookupMethod = ((Class) ReflectiveLookupCache.values((KeyEvent.getMaxKeyCode() >> 16) + 1760, (char) (53466 - (ViewConfiguration.getScrollBarSize() >> 8)), (ViewConfiguration.getScrollBarSize() >> 8) + 13)).getMethod("valueOf", Object[].class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookupMethod);
                                        }
                                        result = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                        break resultReady;
                                    } catch (Throwable ex) {
                                        invokeError = ex;
                                        break invokeFailed;
                                    }
                                }
                            }
                            // This is the recompute path, reached when the stamp is -1 or has
                            // expired. A seed is taken from a static method, found through
                            // decodeChars names, that takes an Object and is called with this
                            // activity.
                            int[] spec = {};
                            byte[] mask = {1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                            Object[] className = new Object[1];
                            decodeChars(spec, mask, false, className);
                            Class<?> source = Class.forName((String) className[0]);
                            int[] spec2 = {};
                            byte[] mask2 = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1};
                            Object[] methodName = new Object[1];
                            decodeChars(spec2, mask2, false, methodName);
                            int seed = (Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this);
                            // The cached three-int method under key 331232104 builds a new result
                            // from (seed, 0, -1557657914).
                            try {
                                Object[] computeArgs = new Object[3];
                                computeArgs[2] = -1557657914;
                                computeArgs[1] = 0;
                                computeArgs[0] = seed;
                                Object computeMethod = ReflectiveLookupCache.PlaybackStateCompat.get(331232104);
                                if (computeMethod == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class holder = (Class) ReflectiveLookupCache.values((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 424, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), TextUtils.getTrimmedLength("") + 21);
                                    byte key = table[4];
                                    byte key2 = (byte) key;
                                    Object[] name = new Object[1];
                                    decodeStringA((byte) (key - 1), key2, (byte) (key2 - 1), name);
                                    computeMethod = holder.getMethod((String) name[0], int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(331232104, computeMethod);
                                }
                                result = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }
                            // The new result is written to the static field before the new time
                            // stamp is written, so the stamp stored last always goes with a result
                            // that is already in place.
                            int i1 = ImageFormat.getBitsPerPixel(0) + 426;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class holder = (Class) ReflectiveLookupCache.values(i1, (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 22 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte key = (byte) (table[4] - 1);
                            byte key2 = (byte) -table[22];
                            Object[] name = new Object[1];
                            decodeStringA(key, (byte) key, key2, name);
                            holder.getField((String) name[0]).set(null, result);
                            long now;
                            try {
                                int[] clockSpec = {};
                                byte[] clockMask = {};
                                Object[] clockName = new Object[1];
                                decodeChars(clockSpec, clockMask, true, clockName);
                                Class<?> clock = Class.forName((String) clockName[0]);
                                int[] clockSpec2 = {};
                                byte[] clockMask2 = {};
                                Object[] clockMethodName = new Object[1];
                                decodeChars(clockSpec2, clockMask2, false, clockMethodName);
                                now = (Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                            } catch (Exception ex) {
                                // If the clock cannot be read here, a new RuntimeException with no
                                // message is created and routed to rethrowCause.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                                } catch (Throwable ex2) {
                                    error = ex2;
                                    break rethrowCause;
                                }
                            }
                            Long storedNow = now;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holder2 = (Class) ReflectiveLookupCache.values(425 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (TextUtils.lastIndexOf("", '0') + 1), 21 - Color.green(0));
                            byte key3 = table[4];
                            byte key4 = (byte) key3;
                            Object[] name2 = new Object[1];
                            decodeStringA((byte) (key3 - 1), key4, (byte) (key4 - 1), name2);
                            holder2.getField((String) name2[0]).set(null, storedNow);
                        }
                        // Reads the first element of the int arrays at result[1] and result[0]. If
                        // either slot is null or not an int[], this throws.
                        int expected = ((int[]) result[1])[0];
                        int actual = ((int[]) result[0])[0];
                        // Equal values lead on to the second stage. Different values fall through
                        // to the exception built below, whose message is the actual value.
                        if (actual == expected) {
                            int i3 = cursorD + 105;
                            cursorC = i3 % 128;
                            // The parity of cursorD + 105 picks where the index comes from:
                            // result[59][1] for an odd sum, or result[9][0] for an even one. The
                            // result array must be long enough for whichever slot is picked.
                            if (i3 % 2 != 0) {
                                int index = ((int[]) result[59])[1];
                                try {
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    indexArgs[0] = index;
                                    Object indexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                    if (indexMethod == null) {
                                        Class holder = (Class) ReflectiveLookupCache.values((ViewConfiguration.getFadingEdgeLength() >> 16) + 425, (char) (ViewConfiguration.getLongPressTimeout() >> 16), 21 - KeyEvent.getDeadChar(0, 0));
                                        byte key = (byte) table[4];
                                        byte key2 = (byte) table[18];
                                        Object[] name = new Object[1];
                                        decodeStringA(key, (byte) key, key2, name);
                                        indexMethod = holder.getMethod((String) name[0], int.class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, indexMethod);
                                    }
                                    int slot = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = slot;
                                    lookupArgs[0] = result;
                                    Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                    if (lookupMethod == null) {
                                        int i5 = TextUtils.indexOf("", '0', 0, 0) + 1761;
                                        float length = PointF.length(0.0F, 0.0F);
                                        lookupMethod = ((Class) ReflectiveLookupCache.values(i5, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53466), (ViewConfiguration.getTouchSlop() >> 8) + 13)).getMethod("valueOf", Object[].class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookupMethod);
                                    }
                                    ((Method) lookupMethod).invoke(null, lookupArgs);
                                } catch (Throwable ex) {
                                    invokeError = ex;
                                    break invokeFailed;
                                }
                            } else {
                                int index = ((int[]) result[9])[0];
                                try {
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    indexArgs[0] = index;
                                    Object indexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                    if (indexMethod == null) {
                                        int i5 = 425 - KeyEvent.normalizeMetaState(0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class holder = (Class) ReflectiveLookupCache.values(i5, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), View.getDefaultSize(0, 0) + 21);
                                        byte key = (byte) table[4];
                                        byte key2 = (byte) table[18];
                                        Object[] name = new Object[1];
                                        decodeStringA(key, (byte) key, key2, name);
                                        indexMethod = holder.getMethod((String) name[0], int.class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, indexMethod);
                                    }
                                    int slot = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = slot;
                                    lookupArgs[0] = result;
                                    Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                    if (lookupMethod == null) {
                                        lookupMethod = ((Class) ReflectiveLookupCache.values(1760 - TextUtils.getOffsetAfter("", 0), (char) (53466 - KeyEvent.normalizeMetaState(0)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13)).getMethod("valueOf", Object[].class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookupMethod);
                                    }
                                    ((Method) lookupMethod).invoke(null, lookupArgs);
                                } catch (Throwable ex) {
                                    invokeError = ex;
                                    break invokeFailed;
                                }
                            }
                            // The second stage repeats the read, validate and recompute pattern
                            // against a different holder class, one found with 549 as its first
                            // argument, and its own cache keys.
                            int i4 = cursorC + 67;
                            cursorD = i4 % 128;
                            int i5 = i4 % 2;
                            Object[] check;
                            checkReady: {
                                recompute: {
                                    try {
                                        Class holder = (Class) ReflectiveLookupCache.values((ViewConfiguration.getScrollDefaultDelay() >> 16) + 549, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 40169), 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        byte key = table[4];
                                        byte key2 = (byte) key;
                                        Object[] name = new Object[1];
                                        decodeStringA((byte) (key - 1), key2, (byte) (key2 - 1), name);
                                        // -1 again means no stored check, and it forces recompute.
                                        long checkStamp = holder.getField((String) name[0]).getLong(null);
                                        if (checkStamp == -1L) {
                                            break recompute;
                                        }
                                        int[] spec = {};
                                        byte[] mask = {};
                                        Object[] className = new Object[1];
                                        decodeChars(spec, mask, true, className);
                                        Class<?> clock = Class.forName((String) className[0]);
                                        int[] spec2 = {};
                                        byte[] mask2 = {};
                                        Object[] methodName = new Object[1];
                                        decodeChars(spec2, mask2, false, methodName);
                                        // Only a clock reading larger than checkStamp +
                                        // 4611686018427387874 forces recompute. For example, a
                                        // stamp of 1000 needs a reading above 4611686018427388874.
                                        if (checkStamp + 4611686018427387874L < (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                            break recompute;
                                        }
                                    } catch (Exception ex) {
                                        try {
                                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                                        } catch (Throwable ex2) {
                                            error = ex2;
                                            break rethrowCause;
                                        }
                                    }
                                    int i6 = TextUtils.lastIndexOf("", '0') + 550;
                                    char code = (char) (40169 - View.getDefaultSize(0, 0));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class holder = (Class) ReflectiveLookupCache.values(i6, code, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10);
                                    byte key = (byte) (table[4] - 1);
                                    byte key2 = (byte) -table[22];
                                    Object[] name = new Object[1];
                                    decodeStringA(key, (byte) key, key2, name);
                                    // In the cached path, an int index comes from (-2009048684, 0,
                                    // 11) through the three-int method under key -301436969. A
                                    // method named invoke then turns the stored array and that
                                    // index into the check array.
                                    Object cached = holder.getField((String) name[0]).get(null);
                                    try {
                                        Object[] indexArgs = new Object[3];
                                        indexArgs[2] = 11;
                                        indexArgs[1] = 0;
                                        indexArgs[0] = -2009048684;
                                        Object indexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-301436969);
                                        if (indexMethod == null) {
                                            Class holder2 = (Class) ReflectiveLookupCache.values(549 - (KeyEvent.getMaxKeyCode() >> 16), (char) (Color.rgb(0, 0, 0) + 16817385), (ViewConfiguration.getPressedStateDuration() >> 16) + 11);
                                            byte key3 = (byte) table[4];
                                            byte key4 = (byte) table[18];
                                            Object[] name2 = new Object[1];
                                            decodeStringA(key3, (byte) key3, key4, name2);
                                            indexMethod = holder2.getMethod((String) name2[0], int.class, int.class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(-301436969, indexMethod);
                                        }
                                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                        Object[] lookupArgs = new Object[2];
                                        lookupArgs[1] = index;
                                        lookupArgs[0] = cached;
                                        Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(2081388787);
                                        if (lookupMethod == null) {
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            lookupMethod = ((Class) ReflectiveLookupCache.values((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1784, (char) (17476 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), 23 - TextUtils.lastIndexOf("", '0', 0))).getMethod("invoke", Object[].class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(2081388787, lookupMethod);
                                        }
                                        check = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                        break checkReady;
                                    } catch (Throwable ex) {
                                        invokeError = ex;
                                        break invokeFailed;
                                    }
                                }
                                // In the recompute path, the seed is taken again exactly as in the
                                // first stage, and this instance is passed once more.
                                int[] spec = {};
                                byte[] mask = {1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                                Object[] className = new Object[1];
                                decodeChars(spec, mask, false, className);
                                Class<?> source = Class.forName((String) className[0]);
                                int[] spec2 = {};
                                byte[] mask2 = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1};
                                Object[] methodName = new Object[1];
                                decodeChars(spec2, mask2, false, methodName);
                                int seed = (Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this);
                                Object token;
                                try {
                                    // The token comes from a single-int constructor called with
                                    // -2027685295, and that constructor is cached under key
                                    // -33735188.
                                    Object[] tokenArgs = {-2027685295};
                                    Object tokenConstructor = ReflectiveLookupCache.PlaybackStateCompat.get(-33735188);
                                    if (tokenConstructor == null) {
                                        tokenConstructor = ((Class) ReflectiveLookupCache.values(511 - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getScrollBarSize() >> 8), 37 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getDeclaredConstructor(int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(-33735188, tokenConstructor);
                                    }
                                    token = ((Constructor) tokenConstructor).newInstance(tokenArgs);
                                } catch (Throwable ex) {
                                    invokeError = ex;
                                    break invokeFailed;
                                }
                                // HomeActivityMEB$29.buildEntries builds the check array from the
                                // seed, 512, the token and -2009048684. It is stored before its
                                // time stamp, the same order as in the first stage.
                                check = HomeActivityMEB$29.buildEntries(seed, 512, token, -2009048684);
                                Class holder = (Class) ReflectiveLookupCache.values(KeyEvent.normalizeMetaState(0) + 549, (char) (40168 - (byte) KeyEvent.getModifierMetaStateMask()), Color.rgb(0, 0, 0) + 16777227);
                                byte key = (byte) (table[4] - 1);
                                byte key2 = (byte) -table[22];
                                Object[] name = new Object[1];
                                decodeStringA(key, (byte) key, key2, name);
                                holder.getField((String) name[0]).set(null, check);
                                long now;
                                try {
                                    int[] clockSpec = {};
                                    byte[] clockMask = {};
                                    Object[] clockName = new Object[1];
                                    decodeChars(clockSpec, clockMask, true, clockName);
                                    Class<?> clock = Class.forName((String) clockName[0]);
                                    int[] clockSpec2 = {};
                                    byte[] clockMask2 = {};
                                    Object[] clockMethodName = new Object[1];
                                    decodeChars(clockSpec2, clockMask2, false, clockMethodName);
                                    now = (Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                                } catch (Exception ex) {
                                    try {
                                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                                    } catch (Throwable ex2) {
                                        error = ex2;
                                        break rethrowCause;
                                    }
                                }
                                Long storedNow = now;
                                Class holder2 = (Class) ReflectiveLookupCache.values(Gravity.getAbsoluteGravity(0, 0) + 549, (char) (TextUtils.lastIndexOf("", '0', 0) + 40170), 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte key3 = table[4];
                                byte key4 = (byte) key3;
                                Object[] name2 = new Object[1];
                                decodeStringA((byte) (key3 - 1), key4, (byte) (key4 - 1), name2);
                                holder2.getField((String) name2[0]).set(null, storedNow);
                            }
                            // Both int arrays must be present. A check array with fewer than two
                            // entries, or with entries that are not int[], throws here before the
                            // normal return.
                            int i6 = ((int[]) check[1])[0];
                            int i7 = ((int[]) check[0])[0];
                            return;
                        }
                        // These casts require result[2] through result[8] to be Strings, and
                        // anything else throws ClassCastException before the message is built.
                        List details = new ArrayList<>();
                        details.add((String) result[2]);
                        details.add((String) result[3]);
                        details.add((String) result[4]);
                        details.add((String) result[5]);
                        details.add((String) result[6]);
                        details.add((String) result[7]);
                        details.add((String) result[8]);
                        // The message is the decimal text of the mismatched value, so an actual
                        // value of 7 gives "7".
                        String message = String.valueOf(actual);
                        int i3 = cursorC + 121;
                        cursorD = i3 % 128;
                        int i4 = i3 % 2;
                        try {
                            Object[] messageArgs = {message};
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class).newInstance(messageArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break rethrowCause;
                        }
                    }
                    // invokeFailed lands here, and the wrapped cause, when present, is rethrown in
                    // place of the reflective wrapper.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // checkFailed lands here: a new messageless RuntimeException becomes the error.
                try {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable ex) {
                    error = ex;
                }
            }
            // A RuntimeException built without a cause has a null getCause, so in that case the
            // exception itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a String into out[0]. spec[0] is the offset into the mapped charTable, spec[1] the
     * count, spec[2] the shift and spec[3] the rotation. The slice is mapped character by
     * character according to mask, then rotated, optionally reversed, and shifted down. Every step
     * works on count characters, so spec must have at least four entries and offset + count must
     * fit the table.
     */
    private static void decodeChars(int[] spec, byte[] mask, boolean reverse, Object[] out) {
        try {
            CharLoopIndex position = new CharLoopIndex();
            int offset = spec[0];
            int count = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            Throwable error;
            failed: {
                if (table != null) {
                    // Both parity arms allocate the same array, so the mapped table has
                    // charTable's length either way.
                    int i2 = cursorA + 3;
                    cursorB = i2 % 128;
                    int tableLength;
                    char[] mapped;
                    if (i2 % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    // Each table character goes through the reflective int-to-Character method
                    // under key -1563397367. A failure stops the whole call through the failed
                    // label.
                    for (int i3 = 0; i3 < tableLength; i3++) {
                        char source = table[i3];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1563397367);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectiveLookupCache.values((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 75, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26904), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27)).getMethod("", int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1563397367, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        mapped[i3] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[count];
                // System.arraycopy throws if offset + count is larger than the mapped table's
                // length or if either value is negative.
                System.arraycopy(table, offset, chars, 0, count);
                // With a mask, every position is mapped again using the previous output character.
                // The mask must therefore have at least count entries, and a value of 1 at a
                // position selects the first of two methods.
                if (mask != null) {
                    char[] decoded = new char[count];
                    position.invoke = 0;
                    char previous = '\0';
                    while (true) {
                        if (position.invoke >= count) {
                            chars = decoded;
                            break;
                        }
                        int i4 = cursorB + 65;
                        cursorA = i4 % 128;
                        // Both parity arms test the same condition, so the choice of method
                        // depends only on mask[position].
                        if (i4 % 2 == 0 ? mask[position.invoke] == 1 : mask[position.invoke] == 1) {
                            int index = position.invoke;
                            char current = chars[position.invoke];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1775548813);
                                if (method == null) {
                                    Class cls = (Class) ReflectiveLookupCache.values(TextUtils.indexOf("", '0') + 1338, (char) (TextUtils.lastIndexOf("", '0', 0) + 1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13);
                                    // keyMask & 0xf gives 2 for the stored 242, and 2 - 2 = 0
                                    // becomes both the length key and the size key passed to
                                    // decodeMethodName.
                                    byte key = (byte) (keyMask & 0xf);
                                    byte key2 = (byte) (key - 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(key, key2, (byte) key2, name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1775548813, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            decoded[index] = charValue;
                        } else {
                            int index = position.invoke;
                            char current = chars[position.invoke];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-601661733);
                                if (method == null) {
                                    int i5 = Color.blue(0) + 1572;
                                    char code = (char) (21069 - TextUtils.getOffsetAfter("", 0));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class cls = (Class) ReflectiveLookupCache.values(i5, code, 29 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    // This branch uses a fixed seed of 3 with zero length and size
                                    // keys to rebuild the second method's name.
                                    byte key = (byte) 3;
                                    byte key2 = (byte) (key - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(key, key2, (byte) key2, name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-601661733, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                            decoded[index] = charValue;
                        }
                        // Each output character becomes the previous value for the next position.
                        // The first position sees '\0'.
                        previous = decoded[position.invoke];
                        // The loop counter position.invoke is moved only by this reflective call
                        // with position passed twice. Nothing else in the loop increments it.
                        try {
                            Object[] args = {position, position};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1694209110);
                            if (method == null) {
                                Class cls = (Class) ReflectiveLookupCache.values(1617 - View.resolveSize(0, 0), (char) ExpandableListView.getPackedPositionGroup(0L), 28 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte key = (byte) 0;
                                byte key2 = (byte) key;
                                Object[] name = new Object[1];
                                decodeMethodName(key, key2, (byte) key2, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                }
                // Rotates left by rotation places. For example, count 5 and rotation 2 turn ABCDE
                // into CDEAB, because positions 0 and 1 move to 3 and 4 and positions 2 to 4 move
                // to 0 to 2. A rotation larger than count makes split negative, and arraycopy then
                // throws.
                if (rotation > 0) {
                    int i5 = cursorB + 89;
                    cursorA = i5 % 128;
                    int i6 = i5 % 2;
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int i7 = cursorB + 63;
                    cursorA = i7 % 128;
                    int i8 = i7 % 2;
                }
                // Reverses the whole slice. For example, CDEAB becomes BAEDC.
                if (reverse) {
                    int i5 = cursorB + 35;
                    cursorA = i5 % 128;
                    int i6 = i5 % 2;
                    char[] reversed = new char[count];
                    position.invoke = 0;
                    while (position.invoke < count) {
                        reversed[position.invoke] = chars[count - position.invoke - 1];
                        position.invoke++;
                    }
                    chars = reversed;
                }
                // Subtracts spec[2] from every character when it is positive. A shift of 1 turns B
                // into A. A character below the shift wraps around because of the char cast.
                if (shift > 0) {
                    position.invoke = 0;
                    while (position.invoke < count) {
                        chars[position.invoke] = (char) (chars[position.invoke] - spec[2]);
                        position.invoke++;
                    }
                }
                // The string is written into the caller's one-element array. out must have at
                // least one slot.
                out[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Calls super.onPause and advances cursorC and cursorD. The path taken after super depends on
     * the parity of cursorC + 99.
     */
    @Override
    public void onPause() {
        int i2 = cursorC + 99;
        cursorD = i2 % 128;
        int i3 = i2 % 2;
        super.onPause();
        if (i3 == 0) {
            throw null;
        }
        int i4 = cursorD + 37;
        cursorC = i4 % 128;
    }

    /**
     * Calls super.onResume and advances the counters. The sheet's views are not touched in any
     * lifecycle method.
     */
    @Override
    public void onResume() {
        int i2 = cursorC + 125;
        cursorD = i2 % 128;
        super.onResume();
        int i4 = cursorC + 105;
        cursorD = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Calls super.onStart, then steps cursorD into cursorC and back.
     */
    @Override
    public void onStart() {
        int i2 = cursorD + 99;
        cursorC = i2 % 128;
        super.onStart();
        int i4 = cursorC + 103;
        cursorD = i4 % 128;
    }

    /**
     * Calls super.onCreate and advances the counters. No views are inflated here, because the
     * sheet is built only by showSheet.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i2 = cursorD + 35;
        cursorC = i2 % 128;
        super.onCreate(bundle);
        int i4 = cursorD + 3;
        cursorC = i4 % 128;
    }

    /**
     * RecyclerView adapter for the product rows. Sizes are fixed at construction from the screen
     * dimensions. Holders locate views and apply layout sizes and text values once, and binding
     * fills in the text, images and selection state for each position.
     */
    class ShippingMethodAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
        private List<Product> items;
        private List<String> ids;
        int width;
        int height;
        int verticalMargin;
        int sideMargin;
        int rowTopMargin;
        int rowBottomMargin;
        int logoWidth;
        int logoHeight;
        int iconWidth;
        int iconHeight;
        private LinearLayout itemLayout;
        private LinearLayout dividerLayout;
        private LinearLayout cardLayout;
        private ImageView logoView;
        private LinearLayout rowLayout;
        private TextView nameView;
        private TextView priceView;
        private ImageView iconView;
        private View separatorView;
        private RelativeLayout bannerLayout;

        /**
         * Using the position as the view type gives every row its own type. RecyclerView pools
         * holders by type, so a holder is never reused for a different position, and each position
         * inflates its own row.
         */
        @Override
        public int getItemViewType(int i) {
            return i;
        }

        /**
         * The parameter i is the height and i2 is the width. For a 1080x1920 screen this gives
         * verticalMargin 43, logoWidth 320, logoHeight 252, sideMargin 39, rowTopMargin 14,
         * rowBottomMargin 21 (taken from the width), and iconWidth and iconHeight of 66 each.
         */
        public ShippingMethodAdapter(List<Product> list, Activity activity, List<String> list2, int i, int i2) {
            this.items = list;
            this.ids = list2;
            this.width = i2;
            this.height = i;
            this.verticalMargin = (int) (((double) i) * 0.0224d);
            this.logoWidth = (int) (((double) i2) * 0.2963d);
            this.logoHeight = (int) (((double) i) * 0.1314d);
            this.sideMargin = (int) (((double) i2) * 0.037d);
            this.rowTopMargin = (int) (((double) i) * 0.0075d);
            this.rowBottomMargin = (int) (((double) i2) * 0.02d);
            this.iconWidth = (int) (((double) i2) * 0.0617d);
            this.iconHeight = (int) (((double) i2) * 0.0617d);
        }

        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return inflateHolder(viewGroup, i);
        }

        public ShippingMethodHolder inflateHolder(ViewGroup viewGroup, int i) {
            // The row is inflated against the parent so that it gets the right kind of layout
            // params, but with attachToRoot false, because RecyclerView attaches rows itself.
            return new ShippingMethodHolder(LayoutInflater.from(viewGroup.getContext()).inflate(AppResourceAliases.layout.startActivityForResult, viewGroup, false));
        }

        /**
         * The adapter's view fields are shared by all holders and were last written by whichever
         * holder was constructed most recently. Re-finding them on this holder's itemView first
         * makes binding write into the right row.
         */
        @Override
        public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
            try {
                this.itemLayout = (LinearLayout) viewHolder.itemView.findViewById(AppResourceAliases.id.invokeYEO4UFw);
                this.logoView = (ImageView) viewHolder.itemView.findViewById(AppResourceAliases.id.onPostResume);
                this.nameView = (TextView) viewHolder.itemView.findViewById(AppResourceAliases.id.startActivityFromFragment);
                this.priceView = (TextView) viewHolder.itemView.findViewById(AppResourceAliases.id.supportInvalidateOptionsMenu);
                this.iconView = (ImageView) viewHolder.itemView.findViewById(AppResourceAliases.id.getBodyContentType);
                this.bannerLayout = (RelativeLayout) viewHolder.itemView.findViewById(AppResourceAliases.id.suppressLayout);
                Product shippingMethod = this.items.get(i);
                // A null product leaves the row as inflated, with no text, image or click listener
                // set.
                if (shippingMethod != null) {
                    String name = shippingMethod.getName();
                    String price = shippingMethod.getPrice();
                    List<String> images = shippingMethod.getImages();
                    String displayPrice = shippingMethod.getDisplayPrice();
                    this.nameView.setText(name);
                    // Only when both boolean resources are true does the row use getDisplayPrice
                    // with an optional prefix. Otherwise it uses getPrice with commas removed, so
                    // "1,250" is shown as "1250". Either text is parsed as HTML.
                    if (!ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this).getResources().getBoolean(AppResourceAliases.bool.getDefaultViewModelProviderFactory) || !ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this).getResources().getBoolean(AppResourceAliases.bool.addOnMultiWindowModeChangedListener)) {
                        // A null or empty price leaves priceView with whatever visibility the
                        // layout gave it.
                        if (price != null) {
                            if (!TextUtils.isEmpty(price)) {
                                this.priceView.setVisibility(View.VISIBLE);
                                // The local price keeps the comma-free value, so in this branch
                                // the unselected banner label further down also gets the stripped
                                // price.
                                price = price.replace(",", "");
                                this.priceView.setText(Html.fromHtml(price));
                            }
                        }
                    } else {
                        if (displayPrice != null) {
                            if (!TextUtils.isEmpty(displayPrice)) {
                                this.priceView.setVisibility(View.VISIBLE);
                                if (displayPrice.length() > 0) {
                                    String prefix;
                                    try {
                                        // The prefix comes from a cached static no-argument method
                                        // under key 1794755057. A null return throws at the length
                                        // check below.
                                        Object getter = ReflectiveLookupCache.PlaybackStateCompat.get(1794755057);
                                        if (getter == null) {
                                            int i2 = 2083 - View.resolveSizeAndState(0, 0, 0);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            getter = ((Class) ReflectiveLookupCache.values(i2, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), Color.blue(0) + 15)).getMethod("RemoteActionCompatParcelizer", null);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(1794755057, getter);
                                        }
                                        prefix = (String) ((Method) getter).invoke(null, null);
                                    } catch (Throwable th) {
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw th;
                                    }
                                    // With a non-empty prefix the text is the prefix, a space and
                                    // the display price, so a prefix P with 9.99 gives "P 9.99".
                                    // An empty prefix shows the display price alone.
                                    if (prefix.length() > 0) {
                                        StringBuilder sb = new StringBuilder();
                                        String prefixText;
                                        try {
                                            Object getter = ReflectiveLookupCache.PlaybackStateCompat.get(1794755057);
                                            if (getter == null) {
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                int i2 = 2084 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                                char code = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                getter = ((Class) ReflectiveLookupCache.values(i2, code, 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getMethod("RemoteActionCompatParcelizer", null);
                                                ReflectiveLookupCache.PlaybackStateCompat.put(1794755057, getter);
                                            }
                                            prefixText = (String) ((Method) getter).invoke(null, null);
                                        } catch (Throwable th) {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        }
                                        sb.append(prefixText);
                                        sb.append(" ");
                                        sb.append(displayPrice);
                                        this.priceView.setText(Html.fromHtml(sb.toString()));
                                    } else {
                                        this.priceView.setText(Html.fromHtml(displayPrice));
                                    }
                                } else {
                                    this.priceView.setText(Html.fromHtml(displayPrice));
                                }
                            }
                        }
                    }
                    // Every image string is passed to the cached loader under key 156393103
                    // together with the same logoView, so every request for a product targets that
                    // one view.
                    if (images != null && !images.isEmpty()) {
                        for (String image : images) {
                            Activity activity = ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this);
                            ImageView target = this.logoView;
                            try {
                                Object[] args = {activity, image, target};
                                Object loader = ReflectiveLookupCache.PlaybackStateCompat.get(156393103);
                                if (loader == null) {
                                    int i2 = 2063 - ExpandableListView.getPackedPositionGroup(0L);
                                    char code = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 47906);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    loader = ((Class) ReflectiveLookupCache.values(i2, code, 21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getMethod("", android.content.Context.class, String.class, ImageView.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(156393103, loader);
                                }
                                ((Method) loader).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                    }
                    // A product counts as selected when its getOdId value appears in ids. The two
                    // branches differ in the icon drawable and in the banner label passed to the
                    // shared (View, String) method.
                    if (this.ids.contains(shippingMethod.getOdId())) {
                        this.iconView.setImageDrawable(ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this).getDrawable(AppResourceAliases.drawable.MediaSessionCompatQueueItem));
                        RelativeLayout banner = this.bannerLayout;
                        // The selected label is a formatted resource string with the product name
                        // as its single argument.
                        String bannerLabel = ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this).getString(AppResourceAliases.string.WindowInsetsCompatImpl20, new Object[]{name});
                        try {
                            Object[] args = {banner, bannerLabel};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                            if (method == null) {
                                method = ((Class) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) ExpandableListView.getPackedPositionGroup(0L), 15 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("values", View.class, String.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        this.iconView.setImageDrawable(ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this).getDrawable(AppResourceAliases.drawable.setPopupCallback));
                        RelativeLayout banner = this.bannerLayout;
                        // The unselected label is a resource string followed by the name and then
                        // the price, or by nothing when the price is null or empty.
                        String bannerLabel = ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this).getString(AppResourceAliases.string.setRootViewData) + name + ((price == null || TextUtils.isEmpty(price)) ? "" : price);
                        try {
                            Object[] args = {banner, bannerLabel};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                            if (method == null) {
                                int i2 = View.MeasureSpec.getMode(0) + 2083;
                                char code = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectiveLookupCache.values(i2, code, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14)).getMethod("values", View.class, String.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // The listener holds on to the bound position i and reads the product at that
                    // position when tapped. The checks below are independent, so an activity
                    // implementing several host types is notified once per type. The dialog stays
                    // open after a row tap.
                    this.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this) instanceof ItemProductSheetHost) {
                                ((ItemProductSheetHost) ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this)).invokeSuspend(ShippingMethodAdapter.this.items.get(i));
                            }
                            if (ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this) instanceof ProductSheetHostScreen) {
                                ((ProductSheetHostScreen) ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this)).invoke(ShippingMethodAdapter.this.items.get(i));
                            }
                            if (ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this) instanceof CategoryProductSheetHost) {
                                ((CategoryProductSheetHost) ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this)).invoke(ShippingMethodAdapter.this.items.get(i));
                            }
                        }
                    });
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override
        public int getItemCount() {
            // Row count comes straight from the list, so a null list throws here.
            return this.items.size();
        }

        /**
         * Holder whose constructor finds the row views, writes them into the adapter's shared
         * fields, and applies the sizes fixed by the adapter constructor, so layout work runs once
         * per holder rather than on every bind.
         */
        public class ShippingMethodHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            public ShippingMethodHolder(View view) {
                super(view);
                try {
                    ShippingMethodAdapter.this.itemLayout = (LinearLayout) view.findViewById(AppResourceAliases.id.invokeYEO4UFw);
                    ShippingMethodAdapter.this.dividerLayout = (LinearLayout) view.findViewById(AppResourceAliases.id.setExitSharedElementCallback);
                    ShippingMethodAdapter.this.cardLayout = (LinearLayout) view.findViewById(AppResourceAliases.id.equalsFragments);
                    ShippingMethodAdapter.this.logoView = (ImageView) view.findViewById(AppResourceAliases.id.onPostResume);
                    ShippingMethodAdapter.this.rowLayout = (LinearLayout) view.findViewById(AppResourceAliases.id.onAttachFragment);
                    ShippingMethodAdapter.this.nameView = (TextView) view.findViewById(AppResourceAliases.id.startActivityFromFragment);
                    ShippingMethodAdapter.this.priceView = (TextView) view.findViewById(AppResourceAliases.id.supportInvalidateOptionsMenu);
                    ShippingMethodAdapter.this.iconView = (ImageView) view.findViewById(AppResourceAliases.id.getBodyContentType);
                    ShippingMethodAdapter.this.separatorView = view.findViewById(AppResourceAliases.id.onResume);
                    ShippingMethodAdapter.this.bannerLayout = (RelativeLayout) view.findViewById(AppResourceAliases.id.suppressLayout);
                    // The divider gets half of verticalMargin above and below, which is 21 pixels
                    // each for a 43-pixel margin.
                    LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) ShippingMethodAdapter.this.dividerLayout.getLayoutParams();
                    dividerParams.setMargins(0, ShippingMethodAdapter.this.verticalMargin / 2, 0, ShippingMethodAdapter.this.verticalMargin / 2);
                    ShippingMethodAdapter.this.dividerLayout.setLayoutParams(dividerParams);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ShippingMethodAdapter.this.logoView.getLayoutParams();
                    layoutParams.width = ShippingMethodAdapter.this.logoWidth;
                    layoutParams.height = ShippingMethodAdapter.this.logoHeight;
                    ShippingMethodAdapter.this.logoView.setLayoutParams(layoutParams);
                    LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) ShippingMethodAdapter.this.rowLayout.getLayoutParams();
                    rowParams.setMargins(ShippingMethodAdapter.this.sideMargin, 0, ShippingMethodAdapter.this.sideMargin, 0);
                    ShippingMethodAdapter.this.rowLayout.setLayoutParams(rowParams);
                    // The price gets rowTopMargin above and rowBottomMargin on its right, 14 and
                    // 21 pixels on a 1080x1920 screen.
                    LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) ShippingMethodAdapter.this.priceView.getLayoutParams();
                    priceParams.setMargins(0, ShippingMethodAdapter.this.rowTopMargin, ShippingMethodAdapter.this.rowBottomMargin, 0);
                    ShippingMethodAdapter.this.priceView.setLayoutParams(priceParams);
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ShippingMethodAdapter.this.iconView.getLayoutParams();
                    layoutParams2.height = ShippingMethodAdapter.this.iconHeight;
                    layoutParams2.width = ShippingMethodAdapter.this.iconWidth;
                    ShippingMethodAdapter.this.iconView.setLayoutParams(layoutParams2);
                    Activity activity = ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this);
                    float length = PointF.length(0.0F, 0.0F);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The name view gets the same ComponentActivity3 value that buildDialog gives
                    // the sheet title, through the shared cached (Context, String, View[]) method.
                    Object nameStyle = ((Class) ReflectiveLookupCache.values((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2063, (char) (47907 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 20 - (KeyEvent.getMaxKeyCode() >> 16))).getField("ComponentActivity3").get(null);
                    View[] nameViews = {ShippingMethodAdapter.this.nameView};
                    try {
                        Object[] args = {activity, nameStyle, nameViews};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectiveLookupCache.values((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2062, (char) (47905 - (byte) KeyEvent.getModifierMetaStateMask()), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20)).getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    Activity activity2 = ProductPickerSheetActivity.access$2300(ProductPickerSheetActivity.this);
                    // The price view gets the value of the field setHasDecor, through the same
                    // cached method.
                    Object priceStyle = ((Class) ReflectiveLookupCache.values(2063 - (android.os.Process.myPid() >> 22), (char) (47906 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), TextUtils.indexOf("", '0', 0, 0) + 21)).getField("setHasDecor").get(null);
                    View[] priceViews = {ShippingMethodAdapter.this.priceView};
                    try {
                        Object[] args = {activity2, priceStyle, priceViews};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectiveLookupCache.values(2063 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (char) (47906 - View.MeasureSpec.getSize(0)), 20 - KeyEvent.keyCodeFromString(""))).getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            /**
             * Sneaky rethrow: the cast to T is unchecked after erasure, so any throwable, checked
             * ones included, leaves as if unchecked. The RuntimeException return type lets callers
             * write throw rethrow(th) as a statement.
             */
            private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                throw (T) th;
            }
        }

        /**
         * Same sneaky rethrow for the adapter's own methods, which cannot reach the outer class's
         * private static copy without an accessor.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    /**
     * Outer-class sneaky rethrow used by buildDialog, attachBaseContext and decodeChars. It never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds a String of 13 - 7 * lengthKey bytes into out[0]. The first byte is seed * 13 + 105,
     * and each later byte is the previous value plus 6 minus the next table byte, read from index
     * start + 4 onward. lengthKey must be 0 or 1: 0 gives 13 bytes, 1 gives 6, and 2 gives -1,
     * which throws NegativeArraySizeException.
     */
    private static void decodeStringA(int seed, int lengthKey, short start, Object[] out) {
        int step = lengthKey * 7;
        byte[] table = bytesTableA;
        int value = seed * 13 + 105;
        int position = start + 4;
        byte[] bytes = new byte[13 - step];
        int last = 12 - step;
        int index;
        if (table == null) {
            value = value + -position + 6;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Only the low eight bits are kept. For example, a running value of 300 is stored as
            // 44. With seed 1 and a table byte of 10, the bytes run 118, then 118 - 10 + 6 = 114.
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses the int as the high byte of each char.
                // With 0, every byte becomes a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[position];
            index++;
            value = value + -next + 6;
            position++;
        }
    }

    /**
     * Builds a String of 1 - 2 * sizeKey bytes into out[0]. The first byte is 112 - seed, and each
     * later byte subtracts the next table byte, read from index 4 - 3 * lengthKey onward. sizeKey
     * 0 gives a single byte and reads no table entry. A sizeKey of -3 gives 7 bytes, and a sizeKey
     * of 1 throws NegativeArraySizeException.
     */
    private static void decodeMethodName(byte seed, byte lengthKey, int sizeKey, Object[] out) {
        byte[] table = bytesTableC;
        int size = 1 - sizeKey * 2;
        int position = 4 - lengthKey * 3;
        int value = 112 - seed;
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
            int previous = position;
            position++;
            value = previous + -size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            // The loop stops after writing the byte at index size - 1, so the table is read
            // exactly size - 1 times.
            if (nextIndex == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[position];
            position++;
            value += -next;
            index = nextIndex;
        }
    }

    static {
        // Sets the tables and counter seeds. cursorA and cursorD start at 1 and cursorB and
        // cursorC at 0, so every counter begins in the 0..127 range that the modulo updates keep.
        bytesTableC = new byte[]{};
        keyMask = 242;
        cursorB = 0;
        cursorA = 1;
        bytesTableA = new byte[]{};
        keyLength = 93;
        cursorC = 0;
        cursorD = 1;
        charTable = new char[]{};
    }
}
