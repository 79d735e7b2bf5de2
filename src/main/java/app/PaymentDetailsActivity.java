package app;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Payment details screen that sizes its views from the screen size, switches between two input
 * options and wires up the input fields.
 */
public class PaymentDetailsActivity extends BaseActivity implements ActionListener, View.OnClickListener {
    /**
     * screenWidth and screenHeight must be set before scaleLayout runs; while either is 0, every
     * size derived from it is 0.
     */
    public static int screenWidth;

    public static int screenHeight;
    /**
     * Both counters are only ever assigned a value % 128, so they stay within 0..127.
     */
    static int flowSeed;

    static int flowState;
    private TextWatcher inputWatcher;
    private boolean hasSavedSection;
    private String billingSchemeId;
    private InputErrorListener inputErrorListener;
    private EditText prefilledInput;
    private EditText secondaryInput;
    private EditText primaryInput;
    private String prefilledValue;
    private TextView footerText;
    private TextView noteText;
    private Basket basket;
    private String pendingValue;
    private ImageView logoImage;
    private TextView headerText;
    private TextView subheaderText;
    private Button submitButton;
    private List<SavedItem> savedItems;
    private LinearLayout entryLayout;
    private TextView secondaryLabel;
    private LinearLayout headerLayout;
    private TextView secondaryTitle;
    private TextView titleText;
    private ImageView illustrationImage;
    private ImageView backIcon;
    private RelativeLayout toolbarLayout;
    private RelativeLayout prefilledLayout;
    private RelativeLayout savedSectionLayout;
    private TextView prefilledTitle;
    CheckBox firstOptionCheckBox;
    EditText alternateInput;
    TextView alternateLabel;
    TextView alternateTitle;
    CheckBox secondOptionCheckBox;

    // Shows the input views that belong to the checked option.
    final void applySelectedOption() {
        // The first option wins when both boxes are checked; when neither is checked, nothing
        // changes.
        try {
            if (!firstOptionCheckBox.isChecked()) {
                if (secondOptionCheckBox.isChecked()) {
                    prefilledLayout.setVisibility(View.VISIBLE);
                    prefilledInput.setVisibility(View.VISIBLE);
                    alternateTitle.setVisibility(View.GONE);
                    prefilledTitle.setVisibility(View.VISIBLE);
                    alternateInput.setVisibility(View.GONE);
                    alternateLabel.setVisibility(View.GONE);
                    // Switching options clears the other option's input, so only one of the two
                    // holds a value.
                    prefilledInput.setText(prefilledValue);
                    primaryInput.setText("");
                    savedSectionLayout.setVisibility(View.GONE);
                    entryLayout.setVisibility(View.GONE);
                    prefilledInput.requestFocus();
                    // The cursor goes to the end of the restored text rather than the start.
                    int length = prefilledInput.getText().length();
                    prefilledInput.setSelection(length);
                }
            } else {
                int i1 = flowSeed + 59;
                flowState = i1 % 128;
                entryLayout.setVisibility(View.VISIBLE);
                primaryInput.setVisibility(View.VISIBLE);
                secondaryTitle.setVisibility(View.GONE);
                secondaryInput.setVisibility(View.GONE);
                secondaryLabel.setVisibility(View.GONE);
                prefilledLayout.setVisibility(View.GONE);
                prefilledInput.setText("");
                List<SavedItem> list = savedItems;
                if (list != null) {
                    int i3 = flowSeed + 71;
                    flowState = i3 % 128;
                    if (i3 % 2 == 0) {
                        list.isEmpty();
                        throw null;
                    }
                    // The extra call runs only when saved items exist; a null or empty list leaves
                    // that part of the screen as it is.
                    if (!list.isEmpty()) {
                        int i4 = flowSeed + 25;
                        flowState = i4 % 128;
                        invoke(new Object[]{this, true}, 929863825, -929863823,
                                ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 1912604838);
                    }
                }
            }
        } catch (Throwable thrown) {
            // The catch takes any Throwable; because sneakyThrow's result can be thrown here
            // without a throws clause, its type must be unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Sizes and spaces the views in proportion to the screen.
    private void scaleLayout() {
        try {
            // Every size is a fraction of the screen, cut toward zero by the int cast. For a 1080
            // x 1920 screen: i2 = 39, i3 = 66, i4 = 93, i5 = 14, i6 = 157, i7 = 707, i8 = 510, and
            // the toolbar is 172 high.
            double d = (double) screenHeight;
            double d2 = (double) screenWidth;
            int i2 = (int) (0.037d * d2);
            int i3 = (int) (0.0617d * d2);
            int i4 = (int) (0.0864d * d2);
            int i5 = (int) (0.0074d * d);
            int i6 = (int) (0.0821d * d);
            int i7 = (int) (0.6555d * d2);
            int i8 = (int) (0.4731d * d2);
            // Each cast assumes the kind of parent the view has in the layout; a different parent
            // throws ClassCastException, which leaves through sneakyThrow.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
            layoutParams.height = (int) (0.0899d * d);
            this.toolbarLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.backIcon.getLayoutParams();
            layoutParams2.setMargins(i2, 0, i2, 0);
            layoutParams2.width = i3;
            layoutParams2.height = i3;
            this.backIcon.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.logoImage.getLayoutParams();
            layoutParams3.setMargins(i2, 0, i2, 0);
            layoutParams3.width = i4;
            layoutParams3.height = i4;
            this.logoImage.setLayoutParams(layoutParams3);
            this.logoImage.requestFocus();
            ImageView imageView = this.logoImage;
            String string = getResources().getString(R.string.logo_title);
            String string2 = getResources().getString(R.string.logo_description);
            try {
                Object[] objArr = new Object[4];
                objArr[3] = false;
                objArr[2] = string2;
                objArr[1] = string;
                objArr[0] = imageView;
                // The target method is looked up at run time and cached.
                Object method = ReflectionHelper.methodCache.get(-249109174);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionHelper.loadClass(2082
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 15))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionHelper.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, objArr);
            } catch (Throwable th) {
                // Method.invoke wraps the target's own exception, so the cause is thrown when
                // present and the wrapper only when there is none.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // These margins last only while a saved section is shown; without one, the block
            // further down replaces them.
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.primaryInput.getLayoutParams();
            layoutParams4.setMargins(0, i5, 0, i5);
            this.primaryInput.setLayoutParams(layoutParams4);
            this.primaryInput.setPadding(0, 0, 0, i5);
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
            layoutParams5.setMargins(0, 0, i2, 0);
            this.headerLayout.setLayoutParams(layoutParams5);
            int i9;
            if (this.hasSavedSection) {
                RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) this.savedSectionLayout.getLayoutParams();
                layoutParams6.setMargins(i2, i2 * 2, i2, 0);
                this.savedSectionLayout.setLayoutParams(layoutParams6);
            }
            RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) this.entryLayout.getLayoutParams();
            // With a saved section above, the entry block is set i2 below it; without one it gets
            // no top margin.
            if (!(!this.hasSavedSection)) {
                int i10 = flowState + 85;
                flowSeed = i10 % 128;
                int i11 = i10 % 2;
                i9 = i2;
            } else {
                int i11 = flowSeed + 115;
                flowState = i11 % 128;
                i9 = 0;
            }
            layoutParams7.setMargins(i2, i9, i2, 0);
            this.entryLayout.setLayoutParams(layoutParams7);
            RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) this.submitButton.getLayoutParams();
            layoutParams8.height = i6;
            this.submitButton.setLayoutParams(layoutParams8);
            // Without a saved section, the primary input gets a top margin of seven units. With i5
            // = 14 that is 98.
            if (!this.hasSavedSection) {
                RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) this.primaryInput.getLayoutParams();
                layoutParams9.setMargins(0, i5 * 7, 0, i5);
                this.primaryInput.setLayoutParams(layoutParams9);
                this.primaryInput.setPadding(0, 0, 0, i5);
            }
            RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) this.secondaryInput.getLayoutParams();
            layoutParams11.setMargins(0, i5 * 7, 0, i5 * 2);
            this.secondaryInput.setPadding(0, 0, 0, i5);
            this.secondaryInput.setLayoutParams(layoutParams11);
            RelativeLayout.LayoutParams layoutParams12 = (RelativeLayout.LayoutParams) this.illustrationImage.getLayoutParams();
            layoutParams12.setMargins(0, 0, 0, 0);
            // Width and height both derive from the screen width, so the illustration keeps a
            // ratio of about 0.72 whatever the screen height.
            layoutParams12.width = i7;
            layoutParams12.height = i8;
            this.illustrationImage.setLayoutParams(layoutParams12);
            // The saved section gets its own layout only when it is shown.
            if (this.hasSavedSection) {
                layoutSavedSection();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stretches the title when the resource flag asks for it, then passes three groups of views,
     * each with its own looked-up value, to the same styling method.
     */
    private void applyTextStyles() {
        try {
            // When the flag is set, the title is drawn 1.2 times wider.
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                int i2 = flowState + 125;
                flowSeed = i2 % 128;
                if (i2 % 2 != 0) {
                    this.titleText.setTextScaleX(1.2f);
                    int i3 = 62 / 0;
                } else {
                    this.titleText.setTextScaleX(1.2f);
                }
                int i3 = flowState + 63;
                flowSeed = i3 % 128;
            }
            int i5 = Drawable.resolveOpacity(0, 0) + 2063;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object obj = ((Class) ReflectionHelper.loadClass(i5,
                    (char) (47907 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                    19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                    .getField("addMenuProvider").get(null);
            View[] viewArr = new View[2];
            viewArr[1] = this.submitButton;
            viewArr[0] = this.titleText;
            Throwable th;
            // A failure in any group leaves this block and skips the groups after it; the cause is
            // then rethrown below.
            styling: {
                // Each group of views is passed to a styling method that is looked up at run time and cached.
                try {
                    Object[] objArr = {this, obj, viewArr};
                    Object method = ReflectionHelper.methodCache.get(1617979531);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass(Color.alpha(0) + 2063,
                                (char) (47906 - TextUtils.getOffsetBefore("", 0)),
                                20 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionHelper.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, objArr);
                } catch (Throwable th2) {
                    th = th2;
                    break styling;
                }
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                Object obj2 = ((Class) ReflectionHelper.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2063,
                        (char) (47907 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        TextUtils.indexOf("", '0') + 21)).getField("setHasDecor").get(null);
                View[] viewArr2 = new View[7];
                viewArr2[6] = this.prefilledTitle;
                viewArr2[5] = this.secondaryLabel;
                viewArr2[4] = this.secondaryTitle;
                viewArr2[3] = this.secondaryInput;
                viewArr2[2] = this.primaryInput;
                viewArr2[1] = this.subheaderText;
                viewArr2[0] = this.headerText;
                try {
                    Object[] objArr = {this, obj2, viewArr2};
                    // The same cache key as the first group is used here, so after the first call
                    // the cached method is reused and this lookup branch is skipped. All three
                    // lookups must therefore resolve to the same method.
                    Object method2 = ReflectionHelper.methodCache.get(1617979531);
                    if (method2 == null) {
                        int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2063;
                        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method2 = ((Class) ReflectionHelper.loadClass(i6,
                                (char) ((packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1)
                                + 47907),
                                20 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionHelper.methodCache.put(1617979531, method2);
                    }
                    ((Method) method2).invoke(null, objArr);
                } catch (Throwable th2) {
                    th = th2;
                    break styling;
                }
                Object obj3 = ((Class) ReflectionHelper.loadClass((android.os.Process.myPid() >> 22) + 2063,
                        (char) (47906 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        (KeyEvent.getMaxKeyCode() >> 16) + 20)).getField("onTrimMemory").get(null);
                View[] viewArr3 = new View[2];
                viewArr3[1] = this.noteText;
                viewArr3[0] = this.footerText;
                try {
                    Object[] objArr = {this, obj3, viewArr3};
                    Object method3 = ReflectionHelper.methodCache.get(1617979531);
                    if (method3 == null) {
                        int i6 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2063;
                        char c = (char) (47906 - View.resolveSizeAndState(0, 0, 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method3 = ((Class) ReflectionHelper.loadClass(i6, c,
                                20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionHelper.methodCache.put(1617979531, method3);
                    }
                    ((Method) method3).invoke(null, objArr);
                } catch (Throwable th2) {
                    th = th2;
                    break styling;
                }
                int i7 = flowState + 85;
                flowSeed = i7 % 128;
                // Returning here keeps a successful run from reaching the rethrow after the block,
                // which only a break can reach.
                return;
            }
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds touch and focus handling to both inputs, reads the launch extras, then fills the views
     * and refreshes the state, in that order.
     */
    private void setUpInputs() {
        this.primaryInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (PaymentDetailsActivity.getHintView(PaymentDetailsActivity.this).getVisibility() == View.VISIBLE) {
                    PaymentDetailsActivity.getHintView(PaymentDetailsActivity.this).setVisibility(View.GONE);
                }
                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // for focus and cursor placement.
                return false;
            }
        });
        this.secondaryInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the secondary input hides the returned text view if it is showing.
                if (((TextView) PaymentDetailsActivity.invoke(new Object[]{PaymentDetailsActivity.this}, 217257484, -217257481, (int) System.currentTimeMillis())).getVisibility() == View.VISIBLE) {
                    ((TextView) PaymentDetailsActivity.invoke(new Object[]{PaymentDetailsActivity.this}, 217257484, -217257481, (int) System.currentTimeMillis())).setVisibility(View.GONE);
                }
                // As with the primary input, the touch is passed on.
                return false;
            }
        });
        this.primaryInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PaymentDetailsActivity.getHintView(PaymentDetailsActivity.this).getVisibility() == View.VISIBLE) {
                    PaymentDetailsActivity.getHintView(PaymentDetailsActivity.this).setVisibility(View.GONE);
                }
            }
        });
        this.secondaryInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // This runs on both focus gain and loss, because hasFocus is not checked.
                if (((TextView) PaymentDetailsActivity.invoke(new Object[]{PaymentDetailsActivity.this}, 217257484, -217257481, (int) System.currentTimeMillis())).getVisibility() == View.VISIBLE) {
                    ((TextView) PaymentDetailsActivity.invoke(new Object[]{PaymentDetailsActivity.this}, 217257484, -217257481, (int) System.currentTimeMillis())).setVisibility(View.GONE);
                }
            }
        });
        // The extras are read before populateViews and refreshState, so both run with the fields
        // already set.
        Intent intent = getIntent();
        if (intent != null) {
            int i2 = flowState + 57;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            // A missing intent or extra leaves billingSchemeId and basket null. An extra of
            // another type under "basket" fails the cast with ClassCastException.
            this.billingSchemeId = intent.getStringExtra("billingSchemeId");
            this.basket = (Basket) intent.getSerializableExtra("basket");
        }
        populateViews();
        refreshState();
        int i3 = flowSeed + 31;
        flowState = i3 % 128;
    }
}
