/*
 * Shows a non-cancelable modal popup, whose layout is one of four variants chosen by DialogType.
 * The static show* factories create a new instance and store the activity, click listener, action
 * labels and subscription mode in static fields. They pack the texts into the argument Bundle and
 * show the fragment under a fixed tag. When the framework later builds the view, onCreateView
 * inflates the layout, reads the Bundle, applies fonts and colors, fills texts and accessibility
 * labels, and wires the three buttons to onClick. onClick forwards the button id, the dialog and
 * an optional action label to the stored listener, while the static isShowing flag tracks whether
 * a popup is up.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Method;

import o.SwipeDismissBehavior;
import androidx.core.graphics.ColorUtils;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.DialogClickListner;

public class ModelPopupDialog extends DialogFragment implements View.OnClickListener
{

    private String headText;
    private String contentText;
    /**
     * Filled only when the arguments carry a CharSequence under "content1", which none of the
     * factories here set; when present it takes precedence over contentText in setupViews.
     */
    private SpannableStringBuilder contentSpannable;
    private String buttonText;
    private Typeface typeface;
    private View rootView;
    /**
     * Holds an asset stream only long enough to check that a font file opens; it is closed right
     * away.
     */
    private InputStream fontStream;

    private LinearLayout rootLayout;
    /**
     * Bound by inflateViews; the package-private views and buttons below must be bound before any
     * other setup method touches them.
     */
    TextView titleView;
    TextView contentView;
    LinearLayout headerLayout;
    LinearLayout confirmLayout;
    /**
     * Read from the arguments only for ALERTCONFIRMATION and ALERTDELETE; otherwise they stay
     * null.
     */
    private String leftActionText;
    private String rightActionText;
    private DialogType dialogType;
    /**
     * Set in onAttach and used by applyTextColors for color lookups, so it is available before
     * onCreateView runs.
     */
    Activity activity;

    /**
     * The order matters: the views must be bound before anything else reads them, and
     * readArguments must fill the texts and dialogType before setupViews uses them. The
     * transparent window background leaves the layout's own backgrounds as the only visible shape.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        inflateViews(inflater, container);
        readArguments();
        applyTypefaces();
        applyTextColors();
        setupViews();
        setClickListeners();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }

    /**
     * Overwritten by every factory call, so it refers to the most recently created popup, not
     * necessarily the one on screen.
     */
    private static ModelPopupDialog dialogInstance;
    /**
     * Static and shared by all instances: clicks on any live popup go to the listener from the
     * latest factory call.
     */
    private static DialogClickListner buttonListener;
    /**
     * Set true right after show(), before the view exists, and cleared by onDismiss or onCancel of
     * any instance.
     */
    public static boolean isShowing = false;
    Button leftButton;
    Button centerButton;
    Button rightButton;
    private String customButtonText;
    /**
     * Only the two actions factories assign these; other factories leave earlier values in place,
     * and onClick sends them as the center and right labels.
     */
    static String staticRightActionText = "";
    static String staticLeftActionText = "";
    /**
     * Used for asset fonts in applyTypefaces and display metrics in onStart, rather than the
     * attached activity.
     */
    static Activity staticActivity;
    /**
     * Assigned only by the two subscription factories and never reset, so the value persists into
     * later popups until one of those factories runs again; compared case-insensitively against
     * "subscription".
     */
    private static String subscriptionType;

    /**
     * readArguments maps each value to a visibility combination of the title, the header row and
     * the confirm row; ALERT, or a missing type, takes the final else branch.
     */
    public enum DialogType {
        ALERT,
        ALERTTITLE,
        ALERTCONFIRMATION,
        ALERTDELETE
    }
    /**
     * Sets no "head" argument, so the title text is null and shows as empty. If the fragment
     * manager cannot be obtained, the exception is swallowed and the previously stored instance,
     * possibly null, is returned.
     */
    public static ModelPopupDialog showContentDialog(final Activity p_activity,
                                                        final String p_contentText, final String p_buttonText, final DialogType p_dialogType, DialogClickListner p_listener) {
        try {
            final FragmentManager fm = p_activity.getFragmentManager();
            dialogInstance = new ModelPopupDialog();
            staticActivity = p_activity;
            buttonListener = p_listener;
            final Bundle args = new Bundle();
            args.putString("content", p_contentText);
            args.putString("button_text", p_buttonText);
            args.putSerializable("model_type", p_dialogType);
            // With cancelable off, back press and outside taps do not close the popup; closing
            // relies on the listener, which receives the Dialog, or on dismissDialog.
            dialogInstance.setCancelable(false);
            dialogInstance.setArguments(args);
            // show() commits the transaction asynchronously, so the static fields assigned around
            // this call are visible when onCreateView runs later.
            dialogInstance.show(fm, "Modelpoup");
            isShowing = true;

        } catch (Exception e) {
        }

        return dialogInstance;
    }

    /**
     * Shows the model popup dialog with head, content and  button.
     */
    public static ModelPopupDialog showHeadDialog(final Activity p_activity, final String p_headText,
                                                     final String p_contentText, final String p_buttonText, final DialogType p_dialogType, DialogClickListner p_listener) {
        try {
            final FragmentManager fm = p_activity.getFragmentManager();
            dialogInstance = new ModelPopupDialog();
            staticActivity = p_activity;
            buttonListener = p_listener;
            final Bundle args = new Bundle();
            // The head text becomes the title, which is visible only for ALERTTITLE and
            // ALERTCONFIRMATION.
            args.putString("head", p_headText);
            args.putString("content", p_contentText);
            args.putString("button_text", p_buttonText);
            args.putSerializable("model_type", p_dialogType);
            dialogInstance.setCancelable(false);
            dialogInstance.setArguments(args);
            dialogInstance.show(fm, "Modelpoup");
            isShowing = true;

        } catch (Exception e) {
        }

        return dialogInstance;
    }

    /**
     * Shows the model popup dialog with head, content and custom named button.
     */
    public static ModelPopupDialog showCustomButtonDialog(final Activity p_activity, final String p_headText,
                                                             final String p_contentText, final String p_buttonText,
                                                             final DialogType p_dialogType, DialogClickListner p_listener,
                                                             final String p_customButtonText) {
        try {
            final FragmentManager fm = p_activity.getFragmentManager();
            dialogInstance = new ModelPopupDialog();
            staticActivity = p_activity;
            buttonListener = p_listener;
            final Bundle args = new Bundle();
            args.putString("head", p_headText);
            args.putString("content", p_contentText);
            args.putString("button_text", p_buttonText);
            // When non-null and non-empty, setupViews passes this text with leftButton to the
            // helper named "values".
            args.putString("custom_button_text", p_customButtonText);
            args.putSerializable("model_type", p_dialogType);
            dialogInstance.setCancelable(false);
            dialogInstance.setArguments(args);
            dialogInstance.show(fm, "Modelpoup");
            isShowing = true;

        } catch (Exception e) {
        }

        return dialogInstance;
    }

    /**
     * Shows the model popup dialog with head, content and custom named button.
     */
    public static ModelPopupDialog showSubscriptionDialog(final Activity p_activity, final String p_headText,
                                                             final String p_contentText, final String p_buttonText, final String subscription,
                                                             final DialogType p_dialogType, DialogClickListner p_listener,
                                                             final String p_customButtonText) {
        try {
            final FragmentManager fm = p_activity.getFragmentManager();
            dialogInstance = new ModelPopupDialog();
            staticActivity = p_activity;
            buttonListener = p_listener;
            final Bundle args = new Bundle();
            args.putString("head", p_headText);
            args.putString("content", p_contentText);
            args.putString("button_text", p_buttonText);
            args.putString("custom_button_text", p_customButtonText);
            args.putSerializable("model_type", p_dialogType);
            dialogInstance.setCancelable(false);
            dialogInstance.setArguments(args);
            dialogInstance.show(fm, "Modelpoup");
            isShowing = true;
            // Assigned after show(), yet still seen by setupViews because the view is built later,
            // after the asynchronous commit.
            subscriptionType=subscription;

        } catch (Exception e) {
        }

        return dialogInstance;
    }


    /**
     * Shows the model popup dialog with head, content and custom named button.
     */
    public static ModelPopupDialog showCustomButtonHeadDialog(final Activity p_activity, final String p_headText,
                                                                 final String p_contentText, final String p_buttonText,
                                                                 final DialogType p_dialogType, DialogClickListner p_listener,
                                                                 final String p_customButtonText) {
        // Builds exactly the same arguments as showCustomButtonDialog.
        try {
            final FragmentManager fm = p_activity.getFragmentManager();
            dialogInstance = new ModelPopupDialog();
            staticActivity = p_activity;
            buttonListener = p_listener;
            final Bundle args = new Bundle();
            args.putString("head", p_headText);
            args.putString("content", p_contentText);
            args.putString("button_text", p_buttonText);
            args.putString("custom_button_text", p_customButtonText);
            args.putSerializable("model_type", p_dialogType);
            dialogInstance.setCancelable(false);
            dialogInstance.setArguments(args);
            dialogInstance.show(fm, "Modelpoup");
            isShowing = true;

        } catch (Exception e) {
        }

        return dialogInstance;
    }

    /**
     * Shows the model popup dialog with head, content, two actions and two actions respective actions.
     */
    public static ModelPopupDialog showActionsDialog(final Activity p_activity, final String p_headText,
                                                        final String p_contentText, final String p_leftActionText, final String p_rightActionText,
                                                        final DialogType p_dialogType, DialogClickListner p_listener) {
        // Unlike the single-button factories, this has no try/catch, so a failure in
        // getFragmentManager or show propagates to the caller.
        final FragmentManager fm = p_activity.getFragmentManager();
        dialogInstance = new ModelPopupDialog();
        staticActivity = p_activity;
        buttonListener = p_listener;
        final Bundle args = new Bundle();
        args.putString("head", p_headText);
        args.putString("content", p_contentText);
        args.putString("actionButtonLeftText", p_leftActionText);
        args.putString("actionButtonRigntText", p_rightActionText);
        // The labels are kept twice: the Bundle copies feed the button texts, and these statics
        // are what onClick reports.
        staticLeftActionText = p_leftActionText;
        staticRightActionText = p_rightActionText;
        args.putSerializable("model_type", p_dialogType);
        dialogInstance.setCancelable(false);
        dialogInstance.setArguments(args);
        dialogInstance.show(fm, "Modelpoup");
        isShowing = true;
        return dialogInstance;
    }

    /**
     * Shows the model popup dialog with head, content, two actions and two actions respective actions.
     */
    public static ModelPopupDialog showSubscriptionActionsDialog(final Activity p_activity, final String p_headText,
                                                                    final String p_contentText, final String p_leftActionText, final String p_rightActionText,final String p_subscription,
                                                                    final DialogType p_dialogType, DialogClickListner p_listener) {
        // Same as showActionsDialog, plus the subscription mode, which setupViews reads once the
        // view is built.
        final FragmentManager fm = p_activity.getFragmentManager();
        dialogInstance = new ModelPopupDialog();
        staticActivity = p_activity;
        buttonListener = p_listener;
        final Bundle args = new Bundle();
        args.putString("head", p_headText);
        args.putString("content", p_contentText);
        args.putString("actionButtonLeftText", p_leftActionText);
        args.putString("actionButtonRigntText", p_rightActionText);
        staticLeftActionText = p_leftActionText;
        staticRightActionText = p_rightActionText;
        args.putSerializable("model_type", p_dialogType);
        dialogInstance.setCancelable(false);
        dialogInstance.setArguments(args);
        dialogInstance.show(fm, "Modelpoup");
        isShowing = true;
        subscriptionType=p_subscription;
        return dialogInstance;
    }

    /**
     * Each font name comes from a string resource; an empty name skips that font.
     * assetManager.open throws when the file is missing, which is caught, and the views keep their
     * default typeface. The regular font goes to the content, and the semibold font goes to the
     * title and all three buttons. If both load, the typeface field ends up holding the semibold
     * one.
     */
    private void applyTypefaces() {
        AssetManager assetManager = getResources().getAssets();
        String m_font_regular = getResources().getString(R.string.m_font_regular);

        if (!TextUtils.isEmpty(m_font_regular)) {
            try {
                // The opened stream only proves the asset exists, so it is closed at once;
                // createFromAsset reads the file again.
                if ((fontStream = assetManager.open(m_font_regular)) != null) {
                    fontStream.close();
                    typeface = Typeface.createFromAsset(staticActivity.getAssets(), m_font_regular);
                    contentView.setTypeface(typeface);
                }
            } catch (Exception e) {
            }
        }

        String m_font_semibold = getResources().getString(R.string.m_font_semibold);

        if (!TextUtils.isEmpty(m_font_semibold)) {
            try {
                if ((fontStream = assetManager.open(m_font_semibold)) != null) {
                    fontStream.close();
                    typeface = Typeface.createFromAsset(staticActivity.getAssets(), m_font_semibold);
                    titleView.setTypeface(typeface);
                    leftButton.setTypeface(typeface);
                    centerButton.setTypeface(typeface);
                    rightButton.setTypeface(typeface);
                }
            } catch (Exception e) {
            }
        }
    }

    private void applyTextColors() {
        // Each color resource is resolved through SwipeDismissBehavior.invokeSuspend with the
        // attached activity. A value equal to the resolved transparent color counts as "not set"
        // and selects the fallback below.
        int notSetTextColor = SwipeDismissBehavior.invokeSuspend(activity, R.color.notSetText);
        int notSetTitleColor = SwipeDismissBehavior.invokeSuspend(activity, R.color.notSetTitle);
        int notSetButtonColor = SwipeDismissBehavior.invokeSuspend(activity, R.color.notSetButton);
        int notSetButtontextColor = SwipeDismissBehavior.invokeSuspend(activity, R.color.notSetButtontext);
        int notSetContentColor = SwipeDismissBehavior.invokeSuspend(activity, R.color.notSetContent);
        int notSetColor = SwipeDismissBehavior.invokeSuspend(activity, android.R.color.transparent);

        // Example: if notSetTitle resolves to the same int as transparent, the title gets
        // ap_text_color instead.
        if (notSetTitleColor != notSetColor)
            titleView.setTextColor(activity.getResources().getColor(R.color.notSetTitle));
        else
            titleView.setTextColor(activity.getResources().getColor(R.color.ap_text_color));
        if (notSetTextColor != notSetColor)
            contentView.setTextColor(activity.getResources().getColor(R.color.notSetText));
        else
            contentView.setTextColor(activity.getResources().getColor(R.color.empty_message_text_color));
        // There is no fallback here; when unset, the buttons keep the text colors from the layout.
        if (notSetButtontextColor != notSetColor) {
            leftButton.setTextColor(activity.getResources().getColor(R.color.notSetButtontext));
            rightButton.setTextColor(activity.getResources().getColor(R.color.notSetButtontext));
            centerButton.setTextColor(activity.getResources().getColor(R.color.notSetButtontext));
        }
        // The background drawable is replaced first, so the cast applies to its current state.
        // That state must be a GradientDrawable or a ClassCastException escapes, since nothing
        // here catches it.
        if (notSetContentColor != notSetColor) {
            rootLayout.setBackgroundResource(R.drawable.model_background);
            ((GradientDrawable) rootLayout.getBackground().getCurrent()).setColor(SwipeDismissBehavior.invokeSuspend
                    (activity, R.color.notSetContent));
            // 220 of 255 leaves the card about 86% opaque.
            rootLayout.getBackground().setAlpha(220);
        }
        // Each button gets its own background drawable, and each current state is tinted
        // separately.
        if (notSetButtonColor != notSetColor) {
            leftButton.setBackgroundResource(R.drawable.white_btn_bg);
            centerButton.setBackgroundResource(R.drawable.white_btn_bg);
            rightButton.setBackgroundResource(R.drawable.white_btn_bg);
            ((GradientDrawable) leftButton.getBackground().getCurrent()).setColor(SwipeDismissBehavior.invokeSuspend
                    (activity, R.color.notSetButton));
            ((GradientDrawable) centerButton.getBackground().getCurrent()).setColor(SwipeDismissBehavior.invokeSuspend
                    (activity, R.color.notSetButton));
            ((GradientDrawable) rightButton.getBackground().getCurrent()).setColor(SwipeDismissBehavior.invokeSuspend
                    (activity, R.color.notSetButton));
        }
    }

    /**
     * All three buttons share this fragment as listener; onClick tells them apart by view id.
     */
    private void setClickListeners() {
        leftButton.setOnClickListener(this);
        centerButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * This relies on non-null arguments, which every factory sets. A "content1" value that is not
     * a SpannableStringBuilder would fail the cast.
     */
    private void readArguments() {
        headText = getArguments().getString("head");
        contentText = getArguments().getString("content");
        if (getArguments().getCharSequence("content1") != null)
            contentSpannable = (SpannableStringBuilder) getArguments().getCharSequence("content1");
        buttonText = getArguments().getString("button_text");
        if (getArguments().getString("custom_button_text") != null) {
            customButtonText = getArguments().getString("custom_button_text");
        }
        dialogType = (DialogType) getArguments().getSerializable("model_type");
        // Confirmation shows the confirm row and the title, and hides the header row.
        if (dialogType == DialogType.ALERTCONFIRMATION) {
            leftActionText = getArguments().getString("actionButtonLeftText");
            rightActionText = getArguments().getString("actionButtonRigntText");
            confirmLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.GONE);
        } else if (dialogType == DialogType.ALERTDELETE) {
            leftActionText = getArguments().getString("actionButtonLeftText");
            rightActionText = getArguments().getString("actionButtonRigntText");
            confirmLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
        } else if (dialogType == DialogType.ALERTTITLE) {
            confirmLayout.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
        } else {
            headerLayout.setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }
    }

    private void setupViews() {
        Boolean isAccessibilityOn = true;
        // requestFeature throws once window content exists, so this call depends on running inside
        // onCreateView, before the returned view is placed in the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        titleView.setText(headText);
        // Spannable content wins over plain content so that its spans are kept.
        if (contentSpannable != null) {
            contentView.setText(contentSpannable, TextView.BufferType.SPANNABLE);
        } else {
            contentView.setText(contentText);
        }


        // The title takes focus first; the content requests focus again at the next block, so the
        // content ends up with input focus, while both views emit a focus event.
        titleView.requestFocus();
        titleView.setFocusable(true);
        titleView.setFocusableInTouchMode(true);
        titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        titleView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // In subscription mode the title is passed to the helper with the subscriptionHead string
        // instead of headText; the boolean argument is always true here.
        if (subscriptionType != null && subscriptionType.equalsIgnoreCase("subscription")) {
            invokeCached(-249109174, "invokeSuspend",
                    new Class<?>[] {View.class, String.class, String.class, boolean.class},
                    new Object[] {titleView, getResources().getString(R.string.subscriptionHead), "", isAccessibilityOn});
        } else {
            invokeCached(-249109174, "invokeSuspend",
                    new Class<?>[] {View.class, String.class, String.class, boolean.class},
                    new Object[] {titleView, headText, "", isAccessibilityOn});
        }
        contentView.requestFocus();
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        contentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // The content view goes to the "create" helper as a one-element View array, matching its
        // View[] parameter type.
        invokeCached(-317656757, "create", new Class<?>[] {View[].class},
                new Object[] {new View[] {contentView}});

        // This runs before leftButton.setText at the end of this method.
        if (customButtonText != null && customButtonText.length() > 0) {
            invokeCached(-775547626, "values", new Class<?>[] {View.class, String.class},
                    new Object[] {leftButton, customButtonText});
        }
        // A null or empty head both give empty title text. setOnClickListener also marks the
        // content view clickable, while the listener itself does nothing.
        if (titleView.getText().toString().equals("")) {
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        // Example in subscription mode: a left label of " Cancel " becomes "Cancel" followed by
        // the subscriptionGo string, passed with a false flag; the right label gets
        // subscriptionStay.
        if (dialogType == DialogType.ALERTCONFIRMATION) {
            centerButton.setText(leftActionText);
            rightButton.setText(rightActionText);
            if (subscriptionType != null && subscriptionType.equalsIgnoreCase("subscription")) {
                String leftAction=centerButton.getText().toString().trim() +getResources().getString(R.string.subscriptionGo);
                invokeCached(-249109174, "invokeSuspend",
                        new Class<?>[] {View.class, String.class, String.class, boolean.class},
                        new Object[] {centerButton, leftAction, "", false});
                String rightAction=rightButton.getText().toString().trim()+getResources().getString(R.string.subscriptionStay);
                invokeCached(-249109174, "invokeSuspend",
                        new Class<?>[] {View.class, String.class, String.class, boolean.class},
                        new Object[] {rightButton, rightAction, "", false});
            }
        }
        // ALERTCONFIRMATION falls into the else branch too, so leftButton also gets buttonText,
        // which is null and shows empty when an actions factory was used.
        if (dialogType == DialogType.ALERTDELETE) {
            centerButton.setText(leftActionText);
            rightButton.setText(rightActionText);
        } else {
            leftButton.setText(buttonText);
        }
        // This is reapplied even when applyTextColors left the layout's background in place, so
        // root_layout must define a background or this throws.
        rootLayout.getBackground().setAlpha(220);
    }

    // Looks up a static helper method through the shared reflection cache and invokes it;
    // failures are rethrown unchecked, unwrapped to their cause where there is one.
    private static void invokeCached(int cacheKey, String methodName, Class<?>[] parameterTypes, Object[] arguments) {
        try {
            // The cache is keyed only by the int. The first call for a key resolves the method by
            // name and stores it, and later calls reuse it whatever name is passed, so each key
            // must stay paired with one name and signature.
            Object method = ReflectionCache.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass(2083, (char) 0, 15))
                        .getMethod(methodName, parameterTypes);
                ReflectionCache.methodCache.put(cacheKey, method);
            }
            ((Method) method).invoke(null, arguments);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased, so checked exceptions leave without being declared. The
     * RuntimeException return type lets callers write "throw", but the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With adjust-resize, the dialog window shrinks when the soft keyboard opens instead of
        // being covered.
        getDialog().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        super.onViewCreated(view, savedInstanceState);
    }

    private void inflateViews(final LayoutInflater inflater, final ViewGroup container) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        rootView = inflater.inflate(R.layout.p_modelpopup_dialog, container, false);
        RelativeLayout l_root = (RelativeLayout) rootView.findViewById(R.id.rl_root);
        // The full-screen backdrop uses notSetContent with alpha 0x66, that is 102 of 255, or
        // about 40% opaque.
        l_root.setBackgroundColor(ColorUtils.setAlphaComponent(getActivity().getColor
                (R.color.notSetContent), 0x66));
        headerLayout = (LinearLayout) rootView.findViewById(R.id.layout_header);
        confirmLayout = (LinearLayout) rootView.findViewById(R.id.layout_confirm);
        leftButton = (Button) rootView.findViewById(R.id.model_popup_left_button);
        centerButton = (Button) rootView.findViewById(R.id.model_popup_center_button);
        rightButton = (Button) rootView.findViewById(R.id.model_popup_right_button);
        rootLayout = (LinearLayout) rootView.findViewById(R.id.root_layout);
        titleView = (TextView) rootView.findViewById(R.id.header_text);
        contentView = (TextView) rootView.findViewById(R.id.content_text);
    }

    /**
     * The window is stretched to full screen so the backdrop covers it, and the card width is then
     * derived from the screen width. Example: 1080 px gives 16.524, truncated to 16, times 56
     * equals 896 px. 720 px gives 11, which yields 616 px.
     */
    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics metrics;

        try {
            final Dialog dialog = getDialog();
            // getDialog can be null after the dialog is torn down. Any failure here, including a
            // layout-params cast when root_layout is not inside a RelativeLayout, is swallowed and
            // the default size remains.
            if (dialog != null) {

                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                metrics = new DisplayMetrics();
                staticActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                final int width = (int) (metrics.widthPixels * 0.0153);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
                params.width = 56 * width;
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                rootLayout.setLayoutParams(params);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppThemeDialog);
    }

    @Override
    public void onAttach(final Activity p_activity) {
        super.onAttach(p_activity);
        // The framework calls onAttach before onCreateView, so applyTextColors can rely on this
        // field.
        this.activity = p_activity;
    }

    // this method will be called when a button gets clicked
    @Override
    public void onClick(final View p_view) {
        // The left button sends a null label, and the center and right buttons send the static
        // action labels from the latest actions factory. Nothing is dismissed here; the listener
        // receives the Dialog to close it.
        if (p_view.getId() == R.id.model_popup_left_button) {
            if (buttonListener != null) {
                buttonListener.onClick(p_view.getId(), getDialog(), null);
            }
        } else if (p_view.getId() == R.id.model_popup_center_button) {
            if (buttonListener != null) {
                buttonListener.onClick(p_view.getId(), getDialog(), staticLeftActionText);
            }
        } else if (p_view.getId() == R.id.model_popup_right_button) {
            if (buttonListener != null) {
                buttonListener.onClick(p_view.getId(), getDialog(), staticRightActionText);
            }
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // isShowing is static, so dismissing any instance clears it, even if another popup is
        // still open.
        super.onDismiss(dialog);
        isShowing = false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The popup is non-cancelable by the user, but a programmatic cancel still reaches here.
        super.onCancel(dialog);
        isShowing = false;
    }

    public void dismissDialog() {
        // This does nothing when no dialog exists yet or anymore; dismissal then runs onDismiss,
        // which clears isShowing.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }
}
