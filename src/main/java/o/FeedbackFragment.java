/*
 * Shows a feedback screen where the user picks a reason from a list and types details, then either
 * submits them through the host FeedbackActivity or opens a follow-up fragment. onViewCreated
 * reads stored screen width and height, finds every view, wires the click listeners and then calls
 * applyLayout. applyLayout sizes margins, paddings and images as fractions of those two dimensions
 * and fills the reason list. Several helpers are called reflectively: each call looks up a Method
 * in ClassResolver.methodCache by an integer key and, on a miss, resolves its class through
 * ClassResolver.values and caches it, so later calls skip the lookup.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.FeedbackActivity;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

/**
 * The fragment is its own click listener, so one onClick serves both layoutBottom and button and
 * tells them apart by view id.
 */
public class FeedbackFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "FeedbackSadFragment";
    /**
     * Built in onViewCreated from the host activity and used only there to read the two stored
     * screen dimensions.
     */
    private PreferencesManager screenHelper;
    /**
     * Every size in applyLayout is derived from this and screenHeight, so a zero here makes each
     * derived width, margin or padding zero.
     */
    private int screenWidth;
    private int screenHeight;
    private View divider;
    private Button button;
    private TextView labelTop;
    private TextView labelOne;
    private TextView labelTwo;
    private TextView labelBottom;
    private ListView listView;
    private LinearLayout layoutTop;
    private LinearLayout layoutBottom;
    private ScrollView scrollView;
    private ImageView imageViewFirst;
    private ImageView imageViewSecond;
    private EditText inputField;

    /**
     * Created fresh in onViewCreated and filled by applyLayout, and the same list is handed to the
     * adapter.
     */
    private List<String> items;
    /**
     * Holds the user's reason choice; onClick reads it through getSelectedItem when the submit
     * button is pressed.
     */
    private FeedbackReasonAdapter adapter;

    /**
     * Takes no arguments; all state comes from preferences, resources and the host activity once
     * the view exists.
     */
    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dimensions are read here, before applyLayout runs, because every size computed there
        // depends on them.
        screenHelper = new PreferencesManager(getHostActivity());
        screenWidth = screenHelper.getIntValue("ScreenWidth");
        screenHeight = screenHelper.getIntValue("ScreenHeight");

        // Must exist before applyLayout, which appends the string-array entries to it.
        items = new ArrayList<>();
        scrollView = view.findViewById(R.id.scroll_view);
        listView = view.findViewById(R.id.list_view);
        labelTwo = view.findViewById(R.id.label_two);
        labelTop = view.findViewById(R.id.label_top);
        labelOne = view.findViewById(R.id.label_one);
        inputField = view.findViewById(R.id.input_field);
        divider = view.findViewById(R.id.divider);
        imageViewFirst = view.findViewById(R.id.image_view_first);
        imageViewSecond = view.findViewById(R.id.image_view_second);
        button = view.findViewById(R.id.button);
        layoutTop = view.findViewById(R.id.layout_top);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        labelBottom = view.findViewById(R.id.label_bottom);

        // Listeners go on before layout; applyLayout needs every view found above and items
        // already created, so it has to come last.
        setListeners();
        applyLayout();
    }

    private void setListeners() {
        layoutBottom.setOnClickListener(this);
        button.setOnClickListener(this);
    }

    /**
     * The null check covers onDestroy running when onViewCreated never did; calling it twice, from
     * onDestroyView and then onDestroy, just clears the listener again.
     */
    private void removeListeners() {
        if (layoutBottom != null) layoutBottom.setOnClickListener(null);
    }

    /**
     * Each size is a fraction of the screen, cast to int, so the fraction is cut off. With
     * screenWidth 1080, borderPadding is (int) 39.96 = 39 and primaryImageViewSize is (int)
     * 161.136 = 161; with screenHeight 1920, buttonHeight is (int) 157.632 = 157 and
     * injectedPading is (int) 42.816 = 42.
     */
    private void applyLayout() {
        // Set outer margins
        int borderPadding = (int) (screenWidth * 0.037);
        int outerPaddingVertical = (int) (screenHeight * 0.0123);
        int injectedPading = (int) (screenHeight * 0.0223);

        // ImageViews
        int primaryImageViewSize = (int) (screenWidth * 0.1492);
        int secondaryImageViewSize = (int) (screenWidth * 0.0617);

        // Button
        int buttonHeight = (int) (screenHeight * 0.0821);

        // Input
        int inputPaddingHorizontal = (int) (screenWidth * 0.0246);
        int inputPaddingVertical = (int) (screenHeight * 0.0149);
        int iconMargin = (int) (screenWidth * 0.0149);

        // ListView
        items.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_reasons)));
        // The adapter gets the screen size as well, so its rows scale the same way as the rest of
        // the screen.
        adapter = new FeedbackReasonAdapter(getHostActivity(), screenWidth, screenHeight, items);

        listView.setAdapter(adapter);
        ((FeedbackActivity) getHostActivity()).setListViewHeight(listView);
        listView.setDivider(SwipeDismissBehavior.Bi_(getHostActivity(), R.drawable.list_divider));

        // Each cast below assumes the view's parent in fragment_feedback: LinearLayout for most,
        // RelativeLayout for scrollView and button. A different parent in the layout file throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParamsLayoutTop = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
        layoutParamsLayoutTop.setMargins(borderPadding, 0, borderPadding, 0);
        layoutTop.setLayoutParams(layoutParamsLayoutTop);

        RelativeLayout.LayoutParams layoutParamsScrollView = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        layoutParamsScrollView.setMargins(0, outerPaddingVertical, 0, 0);
        scrollView.setLayoutParams(layoutParamsScrollView);

        LinearLayout.LayoutParams layoutParamsInput = (LinearLayout.LayoutParams) inputField.getLayoutParams();
        layoutParamsInput.setMargins(borderPadding, injectedPading, borderPadding, 0);
        inputField.setPadding(inputPaddingHorizontal, inputPaddingVertical, inputPaddingHorizontal, inputPaddingVertical);
        inputField.setLayoutParams(layoutParamsInput);

        LinearLayout.LayoutParams layoutParamsDivider = (LinearLayout.LayoutParams) divider.getLayoutParams();
        layoutParamsDivider.setMargins(0, injectedPading, 0, 0);
        divider.setLayoutParams(layoutParamsDivider);

        LinearLayout.LayoutParams layoutParamsLayoutBottom = (LinearLayout.LayoutParams) layoutBottom.getLayoutParams();
        // The bottom row's top gap is twice the input's vertical padding; with screenHeight 1920
        // that is 2 × 28 = 56.
        layoutParamsLayoutBottom.setMargins(0, inputPaddingVertical * 2, 0, 0);
        layoutBottom.setLayoutParams(layoutParamsLayoutBottom);

        LinearLayout.LayoutParams layoutParamsImageViewFirst = (LinearLayout.LayoutParams) imageViewFirst.getLayoutParams();
        // Width and height are the same value, so the first image is always square, and the second
        // image below likewise.
        layoutParamsImageViewFirst.width = primaryImageViewSize;
        layoutParamsImageViewFirst.height = primaryImageViewSize;
        layoutParamsImageViewFirst.setMargins(0, 0, 0, outerPaddingVertical);
        imageViewFirst.setLayoutParams(layoutParamsImageViewFirst);

        LinearLayout.LayoutParams layoutParamsImageViewSecond = (LinearLayout.LayoutParams) imageViewSecond.getLayoutParams();
        layoutParamsImageViewSecond.width = secondaryImageViewSize;
        layoutParamsImageViewSecond.height = secondaryImageViewSize;
        layoutParamsImageViewSecond.setMargins(iconMargin, 0, 0, 0);
        imageViewSecond.setLayoutParams(layoutParamsImageViewSecond);

        LinearLayout.LayoutParams layoutParamsLabelTop = (LinearLayout.LayoutParams) labelTop.getLayoutParams();
        layoutParamsLabelTop.setMargins(0, inputPaddingVertical, 0, 0);
        labelTop.setLayoutParams(layoutParamsLabelTop);

        RelativeLayout.LayoutParams layoutParamsButton = (RelativeLayout.LayoutParams) button.getLayoutParams();
        layoutParamsButton.height = buttonHeight;
        layoutParamsButton.setMargins(0, injectedPading, 0, 0);
        button.setLayoutParams(layoutParamsButton);

        // Helper methods are resolved reflectively once and cached in ClassResolver.methodCache
        try {
            // First of three similar blocks. Each reads a static field (get(null)) from a class
            // that ClassResolver.values returns, then passes the host activity, that value and a
            // group of views to the static valueOf(Context, String, View[]). This group is the two
            // labels, the input field and the top label.
            BaseActivity firstActivity = getHostActivity();
            Object firstValue = ((Class) ClassResolver.values(ExpandableListView.getPackedPositionType(0L) + 2063,
                    (char) (Gravity.getAbsoluteGravity(0, 0) + 47906), KeyEvent.keyCodeFromString("") + 20))
                    .getField("setHasDecor").get(null);
            View[] firstViews = {labelOne, inputField, labelTwo, labelTop};
            try {
                Object[] args = {firstActivity, firstValue, firstViews};
                // All three blocks share cache key 1617979531, so only the first miss resolves and
                // stores the Method, and the later blocks reuse it.
                Object method = ClassResolver.methodCache.get(1617979531);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ClassResolver.values(2063
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (47906 - (ViewConfiguration.getScrollBarSize() >> 8)), 20 - Color.red(0)))
                            .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    ClassResolver.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException, so
                // its cause is rethrown to surface the real error. Lookup errors such as
                // NoSuchMethodException have no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same call shape as the first block, with the field named ComponentActivity3 and only
            // labelBottom.
            BaseActivity secondActivity = getHostActivity();
            Object secondValue = ((Class) ClassResolver.values(2062 - ExpandableListView.getPackedPositionChild(0L),
                    (char) (TextUtils.lastIndexOf("", '0') + 47907), TextUtils.lastIndexOf("", '0') + 21))
                    .getField("ComponentActivity3").get(null);
            View[] secondViews = {labelBottom};
            try {
                Object[] args = {secondActivity, secondValue, secondViews};
                Object method = ClassResolver.methodCache.get(1617979531);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ClassResolver.values(2064 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (47906 - Color.green(0)), TextUtils.indexOf("", "") + 20))
                            .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    ClassResolver.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Third block, with the field named addMenuProvider and only the button; the class
            // arguments are worked out into locals first but are used the same way.
            BaseActivity thirdActivity = getHostActivity();
            int classKey = TextUtils.lastIndexOf("", '0', 0) + 2064;
            char classSeed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 47906);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object thirdValue = ((Class) ClassResolver.values(classKey, classSeed,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21))
                    .getField("addMenuProvider").get(null);
            View[] thirdViews = {button};
            try {
                Object[] args = {thirdActivity, thirdValue, thirdViews};
                Object method = ClassResolver.methodCache.get(1617979531);
                if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int methodClassKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2063;
                    char methodClassSeed = (char) (View.MeasureSpec.getSize(0) + 47906);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ClassResolver.values(methodClassKey, methodClassSeed,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            + 20)).getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    ClassResolver.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Lets the checked Throwable from the inner blocks leave applyLayout, which declares
            // no throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Trimmed, so input made only of whitespace counts as empty when onClick checks it.
     */
    private String getInputText() {
        return inputField.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        try {
            // layout_bottom hands a new FeedbackFollowUpFragment and its tag to the host activity. The
            // button runs the submit path below.
            int id = v.getId();
            if (id == R.id.layout_bottom) {
                ((FeedbackActivity) getHostActivity()).showFragment(FeedbackFollowUpFragment.newInstance(), FeedbackFollowUpFragment.FRAGMENT_TAG);
            } else if (id == R.id.button) {
                // Submit path: a static MediaBrowserCompatCustomActionResultReceiver(Context)
                // decides whether to validate and post. When it returns false,
                // RemoteActionCompatParcelizer(Context) runs instead. Its result is unboxed from
                // Boolean, so a null return throws NullPointerException.
                BaseActivity activity = getHostActivity();
                boolean result;
                try {
                    Object[] args = {activity};
                    Object method = ClassResolver.methodCache.get(86886841);
                    if (method == null) {
                        int classKey = 2063 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char classSeed = (char) (TextUtils.indexOf("", '0') + 47907);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ClassResolver.values(classKey, classSeed,
                                21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                android.content.Context.class);
                        ClassResolver.methodCache.put(86886841, method);
                    }
                    result = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (result) {
                    // The reason is checked before the details, so with no reason selected the
                    // reason-missing message appears even when details were typed. With a reason
                    // but details of "  ", trimming leaves "", so the details-missing message
                    // appears.
                    String reason = adapter.getSelectedItem();
                    String details = getInputText();
                    if (!TextUtils.isEmpty(reason)) {
                        if (!TextUtils.isEmpty(details)) {
                            ((FeedbackActivity) getHostActivity()).postResult(0, reason, details);
                        } else {
                            // Both missing-field messages go through the static read(Context,
                            // String), cached under key 579776222. Whichever branch misses first
                            // stores the Method for the other.
                            BaseActivity messageActivity = getHostActivity();
                            String message = getString(R.string.feedback_details_missing);
                            try {
                                Object[] args = {messageActivity, message};
                                Object method = ClassResolver.methodCache.get(579776222);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ClassResolver.values((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 2062,
                                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 47906), 20 - Color.red(0)))
                                            .getMethod("read", android.content.Context.class, String.class);
                                    ClassResolver.methodCache.put(579776222, method);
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
                    } else {
                        BaseActivity messageActivity = getHostActivity();
                        String message = getString(R.string.feedback_reason_missing);
                        try {
                            Object[] args = {messageActivity, message};
                            Object method = ClassResolver.methodCache.get(579776222);
                            if (method == null) {
                                method = ((Class) ClassResolver.values(View.MeasureSpec.makeMeasureSpec(0, 0) + 2063,
                                        (char) (47905 - TextUtils.lastIndexOf("", '0')),
                                        20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("read", android.content.Context.class, String.class);
                                ClassResolver.methodCache.put(579776222, method);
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
                } else {
                    // Reached only when the check above returned false; nothing is validated or
                    // posted on this path.
                    BaseActivity fallbackActivity = getHostActivity();
                    try {
                        Object[] args = {fallbackActivity};
                        Object method = ClassResolver.methodCache.get(1183625133);
                        if (method == null) {
                            method = ((Class) ClassResolver.values(2062 - MotionEvent.axisFromString(""),
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47906),
                                    19 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class);
                            ClassResolver.methodCache.put(1183625133, method);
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
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Only the bottom row's listener is cleared here; the view fields stay assigned after the view
     * is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeListeners();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so nothing is checked and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}
