/*
 * Shows the positive-feedback screen. The user picks a reason from a list and types a comment, and
 * the screen hands both to the host FeedbackActivity. onViewCreated looks up the views, wires
 * clicks, and sizes margins and icons as fixed fractions of a screen size read from preferences.
 * It then applies text styling through static helpers found by reflection. onClick either opens
 * the follow-up fragment or, on submit, runs a reflectively found check first. Depending on that
 * check and on which inputs are empty, it posts the result, shows a message or calls a fallback.
 * Reflective lookups are stored in ClassResolver.methodCache so each is resolved once.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

public class FeedbackHappyFragment extends BaseFragment implements View.OnClickListener {
    public static final String FRAGMENT_TAG = "FeedbackHappyFragment";
    private View spacer;
    private LinearLayout container;
    private TextView labelOne;
    private EditText inputField;
    private ImageView iconLarge;
    private LinearLayout actionLayout;
    private TextView labelTwo;
    private TextView labelThree;
    private ListView listView;
    private Button submitButton;
    private ScrollView topView;
    /**
     * Created in applyLayout over items; its selected entry is the reason that onClick submits.
     */
    private FeedbackReasonAdapter itemAdapter;
    private ImageView iconSmall;
    /**
     * Filled from the feedback_items string array. It is recreated in onViewCreated, so a new view
     * does not append onto the old entries.
     */
    private List<String> items;
    /**
     * Screen width and height are read from stored preferences, not measured. Every layout size in
     * applyLayout scales from them, so a missing value gives zero-sized margins and icons.
     */
    private int screenWidth;
    private int screenHeight;
    private PreferencesManager screenInfo;
    private TextView labelFour;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public FeedbackHappyFragment() {

    }

    public static FeedbackHappyFragment newInstance() {
        FeedbackHappyFragment fragment = new FeedbackHappyFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_happy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        screenInfo = new PreferencesManager(getHostActivity());
        screenWidth = screenInfo.getIntValue("ScreenWidth");
        screenHeight = screenInfo.getIntValue("ScreenHeight");
        items = new ArrayList<>();
        topView = view.findViewById(R.id.top_view);
        listView = view.findViewById(R.id.list_view);
        labelOne = view.findViewById(R.id.label_one);
        labelTwo = view.findViewById(R.id.label_two);
        labelThree = view.findViewById(R.id.label_three);
        inputField = view.findViewById(R.id.input_field);
        spacer = view.findViewById(R.id.spacer);
        iconLarge = view.findViewById(R.id.icon_large);
        iconSmall = view.findViewById(R.id.icon_small);
        submitButton = view.findViewById(R.id.submit_button);
        container = view.findViewById(R.id.container);
        actionLayout = view.findViewById(R.id.action_layout);
        labelFour = view.findViewById(R.id.label_four);

        // The views must be found before these two calls, because both use the fields assigned
        // just above.
        setListeners();
        applyLayout();
    }

    private void setListeners() {
        actionLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Only actionLayout is detached. The null check covers onDestroy running when no view was ever
     * created.
     */
    private void clearListeners() {
        if (actionLayout != null) {
            actionLayout.setOnClickListener(null);
        }
    }

    private void applyLayout() {

        // Sizes are truncated fractions of the screen. With a width of 1080, horizontalOffset is
        // (int) 39.96 = 39 and imageWidth is (int) 161.136 = 161. With a height of 1920,
        // verticalSpacing is (int) 23.616 = 23.
        int horizontalOffset = (int) (screenWidth * 0.037);
        int verticalSpacing = (int) (screenHeight * 0.0123);
        int labelInputGap = (int) (screenWidth * 0.0246);
        int labelInputVerticalGap = (int) (screenHeight * 0.0149);
        int labelMarginTop = (int) (screenHeight * 0.0223);
        int imageWidth = (int) (screenWidth * 0.1492);
        int imageMargin = (int) (screenWidth * 0.0617);
        int descriptionHeight = (int) (screenHeight * 0.0821);
        int buttonMargin = (int) (screenWidth * 0.0149);
        // addAll appends, so calling applyLayout again on the same items would list every reason
        // twice.
        items.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_items)));
        itemAdapter = new FeedbackReasonAdapter(getHostActivity(), screenWidth, screenHeight, items);
        listView.setAdapter(itemAdapter);
        FeedbackActivity listViewHelper = (FeedbackActivity) getHostActivity();
        // Called after the adapter is attached, so the list already holds its rows when it is
        // passed to the activity.
        listViewHelper.setListViewHeight(listView);
        listView.setDivider(SwipeDismissBehavior.Bi_(getHostActivity(), R.drawable.list_divider));
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        containerParams.setMargins(horizontalOffset, 0, horizontalOffset, 0);
        container.setLayoutParams(containerParams);
        RelativeLayout.LayoutParams topLabelParams = (RelativeLayout.LayoutParams) topView.getLayoutParams();
        topLabelParams.setMargins(0, verticalSpacing, 0, 0);
        topView.setLayoutParams(topLabelParams);
        LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) inputField.getLayoutParams();
        descriptionParams.setMargins(horizontalOffset, labelMarginTop, horizontalOffset, 0);
        inputField.setPadding(labelInputGap, labelInputVerticalGap, labelInputGap, labelInputVerticalGap);
        inputField.setLayoutParams(descriptionParams);
        LinearLayout.LayoutParams topImageLabelParams = (LinearLayout.LayoutParams) spacer.getLayoutParams();
        topImageLabelParams.setMargins(0, labelMarginTop, 0, 0);
        spacer.setLayoutParams(topImageLabelParams);
        LinearLayout.LayoutParams topImageParams = (LinearLayout.LayoutParams) iconLarge.getLayoutParams();
        // Width and height are set equal, so both icons are square.
        topImageParams.width = imageWidth;
        topImageParams.height = imageWidth;
        topImageParams.setMargins(0, 0, 0, verticalSpacing);
        iconLarge.setLayoutParams(topImageParams);
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) iconSmall.getLayoutParams();
        imageParams.width = imageMargin;
        imageParams.height = imageMargin;
        imageParams.setMargins(buttonMargin, 0, 0, 0);
        iconSmall.setLayoutParams(imageParams);
        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) actionLayout.getLayoutParams();
        // The action row sits twice the vertical label gap below the content above it.
        labelParams.setMargins(0, labelInputVerticalGap * 2, 0, 0);
        actionLayout.setLayoutParams(labelParams);
        LinearLayout.LayoutParams smallTextParams = (LinearLayout.LayoutParams) labelThree.getLayoutParams();
        smallTextParams.setMargins(0, labelInputVerticalGap, 0, 0);
        labelThree.setLayoutParams(smallTextParams);
        RelativeLayout.LayoutParams descriptionTextParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        descriptionTextParams.height = descriptionHeight;
        descriptionTextParams.setMargins(0, labelMarginTop, 0, 0);
        submitButton.setLayoutParams(descriptionTextParams);

        // The styling helper is resolved reflectively; looked-up methods are cached by id.
        try {
            // The three blocks below follow one pattern. A class is resolved from computed
            // arguments, a named static field is read from it, and a static valueOf(Context,
            // String, View[]) is invoked with that value and a set of views. All three share cache
            // key 1617979531, so whichever lookup runs first fills the cache and the others reuse
            // that Method.
            Context context = getHostActivity();
            int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 2063;
            char classKey = (char) (View.resolveSize(0, 0) + 47906);
            float length = PointF.length(0.0F, 0.0F);
            Object textStyle = ((Class<?>) ClassResolver.resolve(classId, classKey,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20))
                    .getField("setHasDecor").get(null);
            View[] views = {labelFour, labelTwo, inputField, labelThree};
            try {
                Object method = ClassResolver.methodCache.get(1617979531);
                if (method == null) {
                    method = ((Class<?>) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 2064,
                            (char) (47906 - (android.os.Process.myPid() >> 22)),
                            19 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ClassResolver.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, context, textStyle, views);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException.
                // Rethrowing its cause surfaces the helper's own exception, and other failures
                // such as a missing method are rethrown as they are.
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }

            Context context2 = getHostActivity();
            Object textStyle2 = ((Class<?>) ClassResolver.resolve(2063 - Color.alpha(0),
                    (char) (TextUtils.indexOf("", "", 0) + 47906), 19 - TextUtils.lastIndexOf("", '0', 0, 0)))
                    .getField("ComponentActivity3").get(null);
            // labelOne receives a different style field from the four views styled above.
            View[] views2 = {labelOne};
            try {
                Object method = ClassResolver.methodCache.get(1617979531);
                if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class<?>) ClassResolver.resolve((complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1) + 2063,
                            (char) ((android.os.Process.myPid() >> 22) + 47906),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 20))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ClassResolver.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, context2, textStyle2, views2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }

            Context context3 = getHostActivity();
            int classId3 = 2062 - TextUtils.indexOf("", '0', 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long uptimeMillis = SystemClock.uptimeMillis();
            Object textStyle3 = ((Class<?>) ClassResolver.resolve(classId3,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47905),
                    21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getField("addMenuProvider")
                    .get(null);
            // The submit button gets its own style field, distinct from both label groups.
            View[] views3 = {submitButton};
            try {
                Object method = ClassResolver.methodCache.get(1617979531);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int methodClassId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2062;
                    char methodClassKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47906);
                    float maxVolume1 = AudioTrack.getMaxVolume();
                    method = ((Class<?>) ClassResolver.resolve(methodClassId, methodClassKey,
                            (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 19))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ClassResolver.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, context3, textStyle3, views3);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
        } catch (Throwable e) {
            // Any failure in the styling steps escapes applyLayout unchecked, so onViewCreated
            // does not finish quietly with unstyled views.
            throw sneakyThrow(e);
        }
    }

    private String getInputText() {
        // The comment is trimmed, so input that is only whitespace counts as empty when submitted.
        return inputField.getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Tapping the action row replaces this screen with the follow-up fragment and skips
            // all submit checks.
            if (id == R.id.action_layout) {
                ((FeedbackActivity) getHostActivity()).showFragment(FeedbackFollowUpFragment.newInstance(),
                        FeedbackFollowUpFragment.FRAGMENT_TAG);
            } else if (id == R.id.submit_button) {
                Context context = getHostActivity();
                boolean canSubmit;
                try {
                    // A reflectively found static check that takes the context decides whether
                    // submission may go ahead. It is cached under its own key, 86886841. Its
                    // Boolean result is unboxed, so a null return would throw.
                    Object method = ClassResolver.methodCache.get(86886841);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolve(2063 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (47906 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                AndroidCharacter.getMirror('0') - 28))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class);
                        ClassResolver.methodCache.put(86886841, method);
                    }
                    canSubmit = (Boolean) ((Method) method).invoke(null, context);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                // The reason is checked before the text. With both missing, only the missing-item
                // message is shown.
                if (canSubmit) {
                    String feedback = itemAdapter.getSelectedItem();
                    String text = getInputText();
                    if (!TextUtils.isEmpty(feedback)) {
                        if (!TextUtils.isEmpty(text)) {
                            FeedbackActivity listener = (FeedbackActivity) getHostActivity();
                            // The leading 1 is passed as it stands alongside the chosen reason and
                            // the trimmed comment.
                            listener.postResult(1, feedback, text);
                        } else {
                            Context messageContext = getHostActivity();
                            String message = getString(R.string.feedback_text_empty);
                            try {
                                // Both message branches invoke the same static read(Context,
                                // String) under cache key 579776222. They differ only in the
                                // string resource passed.
                                Object method = ClassResolver.methodCache.get(579776222);
                                if (method == null) {
                                    method = ((Class<?>) ClassResolver.resolve(2063
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) (47905 - TextUtils.lastIndexOf("", '0')),
                                            20 - View.resolveSizeAndState(0, 0, 0)))
                                            .getMethod("read", Context.class, String.class);
                                    ClassResolver.methodCache.put(579776222, method);
                                }
                                ((Method) method).invoke(null, messageContext, message);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                        }
                    } else {
                        Context messageContext = getHostActivity();
                        String message = getString(R.string.feedback_item_missing);
                        try {
                            Object method = ClassResolver.methodCache.get(579776222);
                            if (method == null) {
                                method = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                        + 2063, (char) (47906 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        TextUtils.lastIndexOf("", '0') + 21))
                                        .getMethod("read", Context.class, String.class);
                                ClassResolver.methodCache.put(579776222, method);
                            }
                            ((Method) method).invoke(null, messageContext, message);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                    }
                } else {
                    // When the check fails, a separate static method taking only the context is
                    // invoked instead. Nothing is posted and no message is shown from here.
                    Context fallbackContext = getHostActivity();
                    try {
                        Object method = ClassResolver.methodCache.get(1183625133);
                        if (method == null) {
                            int classId = KeyEvent.getDeadChar(0, 0) + 2063;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class<?>) ClassResolver.resolve(classId,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 47905), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class);
                            ClassResolver.methodCache.put(1183625133, method);
                        }
                        ((Method) method).invoke(null, fallbackContext);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
            }
        } catch (Throwable e) {
            // Rethrows failures from any branch unchanged, including checked ones, so onClick
            // keeps the OnClickListener signature.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is cleared here because the view can be destroyed while the fragment lives
        // on, and clearing it again in onDestroy repeats the null-guarded call with no extra
        // effect.
        clearListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearListeners();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as it
        // is. The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler treats the call site as ending.
        throw (T) thrown;
    }
}
