/*
 * An Android activity that shows a form of four text inputs laid out in rows, opened through start
 * with a basket, a store and a billing scheme id as Intent extras. onCreate inflates the layout,
 * builds a screen tracker, sets the shared style fields and runs the view setup steps in a fixed
 * order. It then passes a resource flag to a static method resolved by reflection. checkInputs
 * rebuilds each row's spoken description from the input's hint and current text. Reflective Method
 * and Constructor objects are kept in ReflectionCache.cache under integer keys and are resolved
 * only when missing. keepIndex and activeIndex are stepped modulo 128 in start, checkInputs and
 * onCreate.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * The activity passes itself as the ScreenCallback when it builds screenTracker in onCreate.
 */
public class CardDetailsActivity extends BaseActivity implements ScreenCallback, View.OnClickListener {
    /**
     * Static, so every instance and any other class read the value from the most recent onCreate;
     * getPrimaryStyle fills it there.
     */
    public static int primaryStyle;
    /**
     * Filled from getSecondaryStyle right after primaryStyle, so both describe the same onCreate
     * call.
     */
    public static int secondaryStyle;
    // Branch counters stepped through by the methods of this class.
    static int keepIndex;
    static int activeIndex;
    /**
     * Held only as an Object. It is created in onCreate through a constructor taking this activity
     * as both Context and ScreenCallback, plus the simple class name.
     */
    private Object screenTracker;
    private EditText firstInput;
    private Button confirmButton;
    private FormListener formListener;
    private String billingSchemeId;
    CheckBox saveOnFileCheckBox;
    private EditText thirdInput;
    EditText fourthInput;
    private LinearLayout formLayout;
    private EditText secondInput;
    private RelativeLayout fourthInputRow;
    private RelativeLayout firstInputRow;
    private LocalPreferences preferences;
    private RelativeLayout thirdInputRow;
    private RelativeLayout secondInputRow;
    /**
     * Read in onCreate from the boolean stored under the key "isFromPlaceOrdercreen" in
     * LocalPreferences.
     */
    private boolean fromPlaceOrder;
    private String savedValue;

    /**
     * Being Serializable lets an instance be stored as an Intent or Bundle extra. Neither
     * constructor sets isSaveOnFile, so a new instance reports false until the field is assigned.
     */
    public static class CardInfo implements Serializable {
        String cardNumber;
        boolean isSaveOnFile;

        /**
         * Leaves cardNumber null, so getCardNumber returns null until the field is set.
         */
        public CardInfo() {
        }

        public CardInfo(String str) {
            this.cardNumber = str;
        }

        public String getCardNumber() {
            return this.cardNumber;
        }

        public boolean isSaveOnFile() {
            return this.isSaveOnFile;
        }
    }

    /**
     * The store and basket are attached under the keys "Store" and "basket". String.valueOf turns
     * a null id into the four-character text "null", so the extra is never absent.
     */
    public static void start(Context context, String str, StoreDetails store, Basket basket) {
        Intent intent = new Intent(context, CardDetailsActivity.class);
        intent.putExtra("basket", basket);
        intent.putExtra("billingSchemeId", String.valueOf(str));
        intent.putExtra("Store", store);
        context.startActivity(intent);
        // Counter step after the launch: with keepIndex at 0, activeIndex becomes 25; the modulo
        // keeps it within 0 to 127.
        int i1 = keepIndex + 25;
        activeIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 39 / 0;
        }
    }

    // Updates the spoken descriptions of the form rows while accessibility is on;
    // a failure in one row stops the remaining updates.
    final void checkInputs() {
        try {
            int i1 = activeIndex + 19;
            keepIndex = i1 % 128;
            // Nothing is updated unless an accessibility service is enabled, so the description
            // work costs nothing for other users.
            if (((AccessibilityManager) getSystemService("accessibility")).isEnabled()) {
                int i3 = activeIndex + 9;
                keepIndex = i3 % 128;
                int i4 = i3 % 2;
                boolean firstEmpty;
                try {
                    // If reading the first input throws, the method returns before any row is
                    // touched.
                    firstEmpty = this.firstInput.getText().toString().equals("");
                } catch (Exception e) {
                    return;
                }
                if (i4 != 0) {
                    int i5 = 45 / 0;
                }
                try {
                    // Empty first input: the description is the empty-field string and the hint,
                    // each with a space on both sides. The third argument is a single space
                    // instead of the change prompt.
                    if (firstEmpty && this.firstInput.getText().toString().isEmpty()) {
                        RelativeLayout relativeLayout = this.firstInputRow;
                        String text = " " + getResources().getString(R.string.accessibility_empty_field) + " "
                                + this.firstInput.getHint().toString();
                        try {
                            Object[] objArr = {relativeLayout, text, "", false};
                            // One cached Method serves all eight row updates in this method.
                            // Whichever branch runs first resolves and stores it under this key,
                            // and later calls reuse it.
                            Object obj = ReflectionCache.cache.get(-249109174);
                            if (obj == null) {
                                // The method is found by name and by the parameters (View, String,
                                // String, boolean). It is called with a null receiver, which
                                // Method.invoke accepts only for a static method.
                                obj = ((Class) ReflectionCache.loadClass(2083 - (android.os.Process.myPid() >> 22), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.argb(0, 0, 0, 0) + 15)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                ReflectionCache.cache.put(-249109174, obj);
                            }
                            ((Method) obj).invoke(null, objArr);
                        } catch (Throwable th) {
                            // Reflection wraps a failure of the called method in an exception
                            // whose cause is the real error. Rethrowing the cause lets the outer
                            // handlers see the original exception.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        RelativeLayout relativeLayout2 = this.firstInputRow;
                        // Filled first input: for hint "Card number" and text "1234", this gives
                        // the filled-field string, then "Card number is ", then "1 2 3 4".
                        String text = getResources().getString(R.string.accessibility_filled_field)
                                + this.firstInput.getHint().toString() + " is "
                                + this.firstInput.getText().toString().replace("", " ").trim();
                        try {
                            Object[] objArr2 = {relativeLayout2, text, " Double tap to change", false};
                            Object obj2 = ReflectionCache.cache.get(-249109174);
                            if (obj2 == null) {
                                obj2 = ((Class) ReflectionCache.loadClass(2083 - TextUtils.indexOf("", "", 0), (char) View.MeasureSpec.getMode(0), 15 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                ReflectionCache.cache.put(-249109174, obj2);
                            }
                            ((Method) obj2).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            Throwable cause = th2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th2;
                        }
                    }
                    // The second row follows the same empty/filled split as the first. The hint is
                    // trimmed and no spaces surround the empty-field string, so this text is
                    // spaced differently from the first row's.
                    if (this.secondInput.getText().toString().equals("") && this.secondInput.getText().toString().isEmpty()) {
                        RelativeLayout relativeLayout3 = this.secondInputRow;
                        String text = getResources().getString(R.string.accessibility_empty_field)
                                + this.secondInput.getHint().toString().trim();
                        try {
                            Object[] objArr3 = {relativeLayout3, text, " ", false};
                            Object obj3 = ReflectionCache.cache.get(-249109174);
                            if (obj3 == null) {
                                obj3 = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 2083, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 15 - Color.blue(0))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                ReflectionCache.cache.put(-249109174, obj3);
                            }
                            ((Method) obj3).invoke(null, objArr3);
                        } catch (Throwable th3) {
                            Throwable cause = th3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th3;
                        }
                    } else {
                        RelativeLayout relativeLayout4 = this.secondInputRow;
                        String text = getResources().getString(R.string.accessibility_filled_field)
                                + this.secondInput.getHint().toString().trim() + " is "
                                + this.secondInput.getText().toString().replace("", " ").trim();
                        try {
                            // The prompt here has two leading spaces, while the first row's prompt
                            // has one.
                            Object[] objArr4 = {relativeLayout4, text, "  Double tap to change", false};
                            Object obj4 = ReflectionCache.cache.get(-249109174);
                            if (obj4 == null) {
                                int i5 = Color.green(0) + 2083;
                                char c = (char) TextUtils.getOffsetAfter("", 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // The first argument is 2083 plus zero and the second is a zero
                                // char. The third is 15 whenever elapsed realtime is positive, the
                                // same values the other branches build.
                                obj4 = ((Class) ReflectionCache.loadClass(i5, c, 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                ReflectionCache.cache.put(-249109174, obj4);
                            }
                            ((Method) obj4).invoke(null, objArr4);
                        } catch (Throwable th4) {
                            Throwable cause = th4.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th4;
                        }
                    }
                    // The test is reversed compared with the first two rows: the filled branch
                    // comes first and the empty branch follows.
                    if (!this.thirdInput.getText().toString().equals("")) {
                        RelativeLayout relativeLayout5 = this.thirdInputRow;
                        String text = getResources().getString(R.string.accessibility_filled_field)
                                + this.thirdInput.getHint().toString().trim() + " is "
                                + this.thirdInput.getText().toString().replace("", " ").trim();
                        try {
                            Object[] objArr5 = {relativeLayout5, text, "  Double tap to change", false};
                            Object obj5 = ReflectionCache.cache.get(-249109174);
                            if (obj5 == null) {
                                obj5 = ((Class) ReflectionCache.loadClass(2082 - ExpandableListView.getPackedPositionChild(0L), (char) View.MeasureSpec.getMode(0), 15 - Color.blue(0))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                ReflectionCache.cache.put(-249109174, obj5);
                            }
                            ((Method) obj5).invoke(null, objArr5);
                        } catch (Throwable th5) {
                            Throwable cause = th5.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th5;
                        }
                    } else {
                        RelativeLayout relativeLayout6 = this.thirdInputRow;
                        String text = getResources().getString(R.string.accessibility_empty_field)
                                + this.thirdInput.getHint().toString().trim();
                        try {
                            // As in the other empty rows, a single space stands in for the change
                            // prompt.
                            Object[] objArr6 = {relativeLayout6, text, " ", false};
                            Object obj6 = ReflectionCache.cache.get(-249109174);
                            if (obj6 == null) {
                                int i5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2083;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                obj6 = ((Class) ReflectionCache.loadClass(i5, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                ReflectionCache.cache.put(-249109174, obj6);
                            }
                            ((Method) obj6).invoke(null, objArr6);
                        } catch (Throwable th6) {
                            Throwable cause = th6.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th6;
                        }
                        // The counter moves only when the third input is empty; a filled third row
                        // leaves keepIndex as the earlier steps set it.
                        int i6 = activeIndex + 57;
                        keepIndex = i6 % 128;
                    }
                    // Last row, handled like the third: filled text is spaced out after the hint,
                    // empty text gets only the empty-field string and the hint.
                    if (!this.fourthInput.getText().toString().equals("")) {
                        RelativeLayout relativeLayout7 = this.fourthInputRow;
                        String text = getResources().getString(R.string.accessibility_filled_field)
                                + this.fourthInput.getHint().toString().trim() + " is "
                                + this.fourthInput.getText().toString().replace("", " ").trim();
                        try {
                            Object[] objArr7 = {relativeLayout7, text, "  Double tap to change", false};
                            Object obj7 = ReflectionCache.cache.get(-249109174);
                            if (obj7 == null) {
                                int i5 = 2083 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                obj7 = ((Class) ReflectionCache.loadClass(i5, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), 15 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                ReflectionCache.cache.put(-249109174, obj7);
                            }
                            ((Method) obj7).invoke(null, objArr7);
                        } catch (Throwable th7) {
                            Throwable cause = th7.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th7;
                        }
                    } else {
                        RelativeLayout relativeLayout8 = this.fourthInputRow;
                        String text = getResources().getString(R.string.accessibility_empty_field)
                                + this.fourthInput.getHint().toString().trim();
                        try {
                            Object[] objArr8 = {relativeLayout8, text, " ", false};
                            Object obj8 = ReflectionCache.cache.get(-249109174);
                            if (obj8 == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // With a positive maximum volume the first argument is 2084 minus
                                // 1, i.e. 2083, matching the other branches.
                                obj8 = ((Class) ReflectionCache.loadClass(2084 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 16)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                                ReflectionCache.cache.put(-249109174, obj8);
                            }
                            ((Method) obj8).invoke(null, objArr8);
                        } catch (Throwable th8) {
                            Throwable cause = th8.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th8;
                        }
                    }
                } catch (Exception e) {
                    // the remaining rows keep their previous descriptions
                }
            }
        } catch (Throwable undeclared) {
            // Throwables rethrown from the reflective calls end up here and are handed to rethrow,
            // and its result is thrown. This lets the method declare no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setTheme(R.style.AppTheme);
            // The layout has to be set before initViews and the listener setup run later in this
            // method.
            setContentView(R.layout.activity_card_details);
            String simpleName = getClass().getSimpleName();
            try {
                // Passes this activity twice, once as the Context and once as the ScreenCallback,
                // along with "CardDetailsActivity" from getSimpleName.
                Object[] objArr = {this, this, simpleName};
                Object obj = ReflectionCache.cache.get(-666700103);
                if (obj == null) {
                    // Only the constructor is cached under this key, not the instance. A new
                    // tracker is created on every onCreate, including when the activity is
                    // recreated.
                    obj = ((Class) ReflectionCache.loadClass(-16775220 - Color.rgb(0, 0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0')), 40 - (ViewConfiguration.getEdgeSlop() >> 16))).getDeclaredConstructor(Context.class, ScreenCallback.class, String.class);
                    ReflectionCache.cache.put(-666700103, obj);
                }
                this.screenTracker = ((Constructor) obj).newInstance(objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // preferences must exist before fromPlaceOrder is read on the next line.
            this.preferences = new LocalPreferences(this);
            this.fromPlaceOrder = this.preferences.getBoolean("isFromPlaceOrdercreen");
            primaryStyle = getPrimaryStyle();
            secondaryStyle = getSecondaryStyle();
            // Passes this activity and three integers to invoke. The last integer is built from
            // the application's targetSdkVersion, which is read by reflection through
            // ActivityThread.currentApplication.
            invoke(new Object[]{this}, 1464456660, -1464456656, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 535026981);
            // Setup runs in this order: views first, then listeners, then input setup, then read.
            initViews();
            setupListeners();
            initInputs();
            read();
            // The boolean resource is read after the views are ready. It is handed on together
            // with this activity and an empty string.
            boolean z = getResources().getBoolean(CommonResources.bool.feature_enabled);
            try {
                Object[] objArr3 = {this, z, ""};
                Object obj2 = ReflectionCache.cache.get(1865317016);
                if (obj2 == null) {
                    int i1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2083;
                    char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // Resolves a static "values" method taking (Context, boolean, String) and
                    // caches it under its own key, separate from the row-description method.
                    obj2 = ((Class) ReflectionCache.loadClass(i1, c, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15)).getMethod("values", Context.class, boolean.class, String.class);
                    ReflectionCache.cache.put(1865317016, obj2);
                }
                ((Method) obj2).invoke(null, objArr3);
            } catch (Throwable th2) {
                Throwable cause = th2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th2;
            }
            // Counter step at the end of onCreate: with activeIndex at 25, keepIndex becomes 58.
            int i1 = activeIndex + 33;
            keepIndex = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared) {
            // Like checkInputs, any throwable from the steps above goes through rethrow, so
            // onCreate can keep the signature it overrides.
            throw rethrow(undeclared);
        }
    }
}
