/*
 * Wraps an inflated input layout and its edit text in one view, so screens talk to this class
 * instead of the two inner widgets. The XML constructor reads its custom and android attributes
 * into fields first, then inflates through init(), then pushes hint, minimum height, input type,
 * IME options and icon tint into the inner widgets. init() installs an internal text watcher and
 * focus listener that forward to the watcher and focus listener stored here and then run
 * validationCheck(). Input type and the disableClear flag together decide the end icon, both in
 * setInputType and in setEnabled(true). Validation only recolours hint, helper text and box
 * stroke.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.CfEdittextLayoutBinding;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.google.android.material.textfield.TextInputLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

public class CAFEditText extends FrameLayout {
    /**
     * Generated binding for the inflated layout: input is the outer layout that owns hint, helper
     * text, icons and box stroke, and inputEditText holds the typed text. Every method below
     * reaches the widgets through it, so init() must have run before any of them.
     */
    private CfEdittextLayoutBinding binding;

    /**
     * Read from cfLabel and cfIcon before init() runs, because init() applies them only when
     * non-null; the one-argument constructor leaves both null.
     */
    private String labelStr;
    private Drawable iconImg;
    /**
     * Defaults to the black color resource, and the constructor treats that value as no tint
     * given, so an explicit black tint is never applied.
     */
    private int iconColor;
    /**
     * When true, non-password input types get no end icon instead of the clear-text button; only
     * setInputType and setEnabled read it.
     */
    private boolean disableClear;
    /**
     * Only the XML constructor reads this, to decide whether to call setBold.
     */
    private boolean isBold=true;

    /**
     * Caller's watcher and focus listener, called from the listeners installed in init() just
     * before validationCheck() runs.
     */
    private TextWatcher watcher;
    private View.OnFocusChangeListener focusChangeListener;

    /**
     * Optional; while null, validationCheck() does nothing and the colours stay as last set.
     */
    private CAFTextValidator validator;

    /**
     * Built from code, so no attributes are read: no label, icon, hint or input-type setup
     * happens, and the end icon stays as the layout defines it until setInputType or setEnabled is
     * called.
     */
    public CAFEditText(Context context) {
        super(context);
        init();
    }

    // Setting attributes via XML
    public CAFEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For styleable attributes
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CAFEditText,
                0, 0);


        // Attributes go into fields here, before init(), so init() can apply label and icon and
        // the later setInputType call can see disableClear.
        try {
            labelStr = a.getString(R.styleable.CAFEditText_cfLabel);
            iconImg = a.getDrawable(R.styleable.CAFEditText_cfIcon);
            iconColor = a.getColor(R.styleable.CAFEditText_cfIconTint, context.getColor(R.color.black));
            disableClear = a.getBoolean(R.styleable.CAFEditText_cfDisableClear, false);
            isBold = a.getBoolean(R.styleable.CAFEditText_cfBold, true);

        } finally {
            a.recycle();
        }


        init();

        // Only a resource reference yields an id; a literal hint string or no hint gives 0, which
        // setHint(int) ignores.
        int hintRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "hint", 0);

        setHint(hintRes);

        // android:minHeight is not in the custom styleable, so it is read through a one-entry
        // attribute array whose index 0 is that attribute; 0 means unset and leaves the
        // container's own minimum.
        TypedArray minHeightArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.minHeight});
        int minHeight = minHeightArray.getDimensionPixelSize(0, 0);
        minHeightArray.recycle();
        if (minHeight != 0) {
            binding.backgroundContainer.setMinHeight(minHeight);
        }

        // getString returns a String, which selects the String overload below, so the description
        // lands on the inner layout rather than on this FrameLayout.
        int contentDescriptionRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "contentDescription", 0);

        if (contentDescriptionRes != 0) {
            setContentDescription(context.getString(contentDescriptionRes));
        }

        // Without android:inputType the field becomes plain text, and setInputType is called here
        // in every case so the end icon is chosen at creation.
        int inputType = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "inputType", InputType.TYPE_CLASS_TEXT);
        int imeOptions = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "imeOptions", 0);
        int imeActionRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "imeActionLabel", 0);

        setInputType(inputType);
        setImeOptions(imeOptions);
        // The label is applied only when android:imeActionLabel references a resource; the action
        // id sent with it is fixed.
        setImeActionLabel(imeActionRes, 123);

        // 0 when absent; the id is set on the outer layout, not on the edit text.
        int nextId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "nextFocusDown", 0);

        binding.input.setNextFocusDownId(nextId);

        if(isBold) setBold(isBold);

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        binding.inputEditText.setTypeface(typeface);
        binding.input.setTypeface(typeface);

        // Both states below get the same colour, so the start icon keeps one tint whether or not
        // the field has focus; with the default black no tint list is set and the layout's own
        // tint stays.
        if(iconColor != context.getColor(R.color.black)) {
            final int[][] states = new int[][]{
                    new int[]{android.R.attr.state_focused}, // focused
                    new int[]{-android.R.attr.state_focused}, // unfocused
            };

            final int[] colors = new int[]{
                    iconColor,
                    iconColor
            };

            ColorStateList myList = new ColorStateList(states, colors);
            binding.input.setStartIconTintList(myList);

        }
    }

    /**
     * Loads the font from assets on each call and applies it to the edit text only; false restores
     * the regular face.
     */
    public void setBold(boolean isBold) {
        if (isBold) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
            CalligraphyUtils.applyFontToTextView(binding.inputEditText, typeface, true);
        } else {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
            CalligraphyUtils.applyFontToTextView(binding.inputEditText, typeface, true);
        }
    }

    /**
     * Runs inside both constructors; in the XML constructor it comes after labelStr and iconImg
     * are filled, so they can be applied here.
     */
    private void init() {
        binding = CfEdittextLayoutBinding.inflate(
                (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this);

        // A tap anywhere on the root moves focus to the layout and forces the soft keyboard open
        // for the edit text.
        binding.getRoot().setOnClickListener(view -> {
            binding.input.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.inputEditText, InputMethodManager.SHOW_FORCED);
        });

        if (iconImg != null) binding.input.setStartIconDrawable(iconImg);
        if (labelStr != null) binding.input.setHelperText(labelStr);

        // One internal watcher for the life of the view: it forwards every callback to the watcher
        // from setTextWatcher, if any, and re-validates after each change, so the colours follow
        // the text as it is typed.
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(watcher != null) {
                    watcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(watcher != null) {
                    watcher.onTextChanged(s, start, before, count);
                }

                validationCheck();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(watcher != null) {
                    watcher.afterTextChanged(s);
                }
            }
        });

        // Validation also runs on every focus gain and loss, after the caller's listener from
        // setTextOnFocusChangeListener.
        binding.inputEditText.setOnFocusChangeListener((view, b) -> {
            if(focusChangeListener != null) {
                focusChangeListener.onFocusChange(view, b);
            }
            validationCheck();
        });
    }

    /**
     * Focus requests on this view are redirected to the inner layout after asking for the
     * keyboard; direction and rect are not used, and the result is the layout's.
     */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.input, InputMethodManager.SHOW_FORCED);
        return binding.input.requestFocus();
    }

    /**
     * Only stores the flag; the end icon changes on the next setInputType or setEnabled(true)
     * call.
     */
    public void setDisableClear(boolean disableClear) {
        this.disableClear = disableClear;
    }

    public void setValidator(CAFTextValidator validator) {
        this.validator = validator;
    }

    /**
     * Invalid, non-blank text turns hint, helper text and stroke red; every other case, including
     * invalid text that is null, empty or only spaces, restores the normal colours. For a
     * validator that rejects both "" and "ab", typing "ab" shows red, and deleting back to ""
     * shows the normal colours.
     */
    private void validationCheck() {
        if (validator != null) {
            if (!validator.isValid(this, getText())) {
                // trim() makes whitespace-only text count as empty, so an untouched or cleared
                // field never shows the error look.
                if (getText() != null && getText().trim().length() != 0) {
                    final int[] colors = new int[]{
                            getResources().getColor(R.color.red, null),
                            getResources().getColor(R.color.red, null)
                    };

                    // A ColorStateList uses the first state set that matches, so focused is listed
                    // before unfocused; here both map to red.
                    final int[][] states = new int[][]{
                            new int[]{android.R.attr.state_focused}, // focused
                            new int[]{-android.R.attr.state_focused}, // unfocused
                    };
                    ColorStateList myList = new ColorStateList(states, colors);
                    binding.input.setHintTextColor(myList);
                    binding.input.setDefaultHintTextColor(myList);
                    binding.input.setHelperTextColor(myList);
                    binding.input.setBoxStrokeColorStateList(getResources().getColorStateList(R.color.edittext_stroke_error, null));
                    // Returning keeps the normal colours below from overwriting the error ones.
                    return;
                }
            }

            // Black while focused, gray5 otherwise; the same values clearError() uses.
            final int[] colors = new int[]{
                    getResources().getColor(R.color.black, null),
                    getResources().getColor(R.color.gray5, null)
            };

            final int[][] states = new int[][]{
                    new int[]{android.R.attr.state_focused}, // focused
                    new int[]{-android.R.attr.state_focused}, // unfocused    
            };

            ColorStateList myList = new ColorStateList(states, colors);
            binding.input.setHintTextColor(myList);
            binding.input.setDefaultHintTextColor(myList);
            binding.input.setHelperTextColor(myList);
            binding.input.setBoxStrokeColorStateList(getResources().getColorStateList(R.color.edittext_stroke, null));
        }
    }

    /**
     * Sets the listener directly on both widgets; on the edit text it replaces the listener from
     * init(), so validation no longer runs on focus changes and a listener from
     * setTextOnFocusChangeListener is no longer called.
     */
    public void setFocusChangeListener(View.OnFocusChangeListener focusChangeListener) {
        binding.input.setOnFocusChangeListener(focusChangeListener);
        binding.inputEditText.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Clicks on either the layout or the edit text reach the same listener.
     */
    public void setClickListener(OnClickListener clickListener){
        binding.input.setOnClickListener(clickListener);
        binding.inputEditText.setOnClickListener(clickListener);
    }

    public void setInputClickable(boolean isClickable){
        binding.inputEditText.setClickable(isClickable);
        binding.input.setClickable(isClickable);
    }

    public void setTextFocusable(boolean isFocusable){
        binding.inputEditText.setFocusable(isFocusable);
        binding.input.setFocusable(isFocusable);
    }

    /**
     * Sets the box stroke colours from a color resource id; the next validationCheck() or
     * clearError() replaces them.
     */
    public void setContainerBackground(int colorId) {
        binding.input.setBoxStrokeColorStateList(getResources().getColorStateList(colorId, null));
    }

    public void setAutofillHint(String...autofillHints){
        binding.input.setAutofillHints(autofillHints);
        binding.inputEditText.setAutofillHints(autofillHints);
    }

    @Override
    public void setImportantForAutofill(int importantForAutofill){
        binding.input.setImportantForAutofill(importantForAutofill);
        binding.inputEditText.setImportantForAutofill(importantForAutofill);
    }

    /**
     * Unlike the overloads below, a null value is passed on to the layout.
     */
    public void setHint(String text){
        binding.input.setHint(text);
    }

    /**
     * A null SpannableString is ignored, leaving the current hint.
     */
    public void setHint(SpannableString text){
        if(text!=null){
            binding.input.setHint(text);
        }
    }

    /**
     * Ids of 0 or less are skipped, which is how the constructor handles a missing or literal
     * android:hint.
     */
    public void setHint(int resId){
        if(resId>0){
            binding.input.setHint(getContext().getString(resId));
        }
    }

    /**
     * Overload taking String: a null description is ignored, and the text goes to the inner
     * layout, not to this view.
     */
    public void setContentDescription(String description) {
        if (description != null) {
            binding.input.setContentDescription(description);
        }
    }

    /**
     * Restores the normal colours without removing the validator, so the next text or focus change
     * re-checks and can turn the field red again.
     */
    public void clearError() {
        final int[] colors = new int[]{
                getResources().getColor(R.color.black, null),
                getResources().getColor(R.color.gray5, null)
        };

        final int[][] states = new int[][]{
                new int[]{android.R.attr.state_focused}, // focused
                new int[]{-android.R.attr.state_focused}, // unfocused    
        };
        ColorStateList myList = new ColorStateList(states, colors);
        binding.input.setHintTextColor(myList);
        binding.input.setDefaultHintTextColor(myList);
        binding.input.setHelperTextColor(myList);
        binding.input.setBoxStrokeColorStateList(getResources().getColorStateList(R.color.edittext_stroke, null));
    }

    public void setTransformationMethod(TransformationMethod transformationMethod) {
        binding.inputEditText.setTransformationMethod(transformationMethod);
    }

    /**
     * The index must lie between 0 and the text length, as EditText.setSelection throws otherwise.
     */
    public void setCursorPosition(int index) {
        binding.inputEditText.setSelection(index);
    }

    /**
     * Null text is skipped; otherwise the cursor goes after the last character, e.g. index 5 for
     * "12345".
     */
    public void moveCursorToEnd() {
        if(binding.inputEditText.getText()!=null) {
            setCursorPosition(binding.inputEditText.getText().length());
        }
    }

    public TransformationMethod getTransformationMethod() {
        return binding.inputEditText.getTransformationMethod();
    }

    public int getInputType() {
        return binding.inputEditText.getInputType();
    }

    /**
     * The label shows as helper text; labelStr is read only by init(), so storing it here does not
     * change later display.
     */
    public void setLabel(String label) {
        labelStr = label;
        binding.input.setHelperText(label);

    }

    /**
     * Sets the type first and reads it back, then picks the end icon: a password variation gets
     * the visibility toggle, otherwise disableClear decides between no icon and the clear-text
     * button.
     */
    public void setInputType(int inputType) {
        binding.inputEditText.setInputType(inputType);

        // Bit test on the stored type: TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD is 0x81, and
        // 0x81 & 0x80 gives 0x80, so the toggle branch is taken; plain TYPE_CLASS_TEXT (0x01)
        // gives 0 and falls through.
        if ((binding.inputEditText.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.input.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
            binding.input.setEndIconDrawable(R.drawable.wl_visibility);
            // Enabled and disabled states share gray5, so the toggle tint does not change with
            // enablement.
            final int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled}, // enabled
                    new int[]{-android.R.attr.state_enabled}, // disabled
            };

            final int[] colors = new int[]{
                    getResources().getColor(R.color.gray5, null),
                    getResources().getColor(R.color.gray5, null)
            };

            ColorStateList myList = new ColorStateList(states, colors);
            binding.input.setEndIconTintList(myList);
        } else {
            if(disableClear){
                binding.input.setEndIconMode(TextInputLayout.END_ICON_NONE);
                // Resource id 0 clears any end drawable left from an earlier mode.
                binding.input.setEndIconDrawable(0);
            }else {
                binding.input.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);

                binding.input.setEndIconDrawable(R.drawable.wl_clearfield);

                final int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled}, // enabled
                        new int[]{-android.R.attr.state_enabled}, // disabled
                };

                final int[] colors = new int[]{
                        getResources().getColor(R.color.brand, null),
                        getResources().getColor(R.color.brand, null)
                };

                ColorStateList myList = new ColorStateList(states, colors);
                binding.input.setEndIconTintList(myList);
            }
        }
    }

    /**
     * A null listener is ignored and the current one stays.
     */
    public void setEndIconClickListener(OnClickListener listener){
        if(listener!=null){
            binding.input.setEndIconOnClickListener(listener);
        }
    }

    public void setImeOptions(int imeOptions) {
        binding.inputEditText.setImeOptions(imeOptions);
    }

    /**
     * Skipped when actionLabelRes is 0; a non-zero id must name a string resource.
     */
    public void setImeActionLabel(int actionLabelRes, int actionId) {
        if(actionLabelRes!=0){
            binding.inputEditText.setImeActionLabel(getContext().getString(actionLabelRes), actionId);
        }
    }

    public void setText(String text) {
        binding.inputEditText.setText(text);
    }

    public void setTextIsSelectable(boolean selectable) {
        binding.inputEditText.setTextIsSelectable(selectable);
    }

    /**
     * Returns null only when the edit text has no Editable; validationCheck() treats null like
     * empty text.
     */
    public String getText() {
        if(binding.inputEditText.getText()!=null) {
            return binding.inputEditText.getText().toString();
        }
        return null;
    }

    public void setIcon(Drawable icon) {
        iconImg = icon;
        binding.input.setStartIconDrawable(icon);
    }

    /**
     * A null tint leaves the current start icon tint in place.
     */
    public void setIcon(Drawable icon, ColorStateList iconTint) {
        iconImg = icon;
        binding.input.setStartIconDrawable(icon);
        if (iconTint != null) {
            binding.input.setStartIconTintList(iconTint);
        }
    }

    public void setEndIconMode(int endIconMode) {
        binding.input.setEndIconMode(endIconMode);
    }

    /**
     * Replaces every filter on the edit text, including any set in the layout, with just this one;
     * removeInputFilter below leaves none.
     */
    public void setInputFilter(InputFilter filter) {
        binding.inputEditText.setFilters(new InputFilter[]{filter});
    }

    public void removeInputFilter() {
        binding.inputEditText.setFilters(new InputFilter[0]);
    }

    public void setInputFilters(InputFilter[] inputFilters) {
        binding.inputEditText.setFilters(inputFilters);
    }

    public void selectAll() {
        binding.inputEditText.selectAll();
    }

    /**
     * Besides the base state, toggles the layout's enablement and focusability, recolours the
     * typed text and rebuilds the end icon: enabling repeats the input-type choice of
     * setInputType, disabling removes the end icon. A colour from setTextColor is overwritten
     * here.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.input.setEnabled(enabled);
        binding.input.setFocusable(enabled);
        if (enabled) {
            binding.inputEditText.setTextColor(getResources().getColor(R.color.black));
            // Same password bit test as setInputType; this branch sets the mode and a brand tint
            // but no end drawable.
            if ((binding.inputEditText.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                binding.input.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
                final int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled}, // enabled
                        new int[]{-android.R.attr.state_enabled}, // disabled
                };

                final int[] colors = new int[]{
                        getResources().getColor(R.color.brand, null),
                        getResources().getColor(R.color.brand, null)
                };

                ColorStateList myList = new ColorStateList(states, colors);
                binding.input.setEndIconTintList(myList);
            } else {
                if(disableClear){
                    binding.input.setEndIconMode(TextInputLayout.END_ICON_NONE);
                    binding.input.setEndIconDrawable(0);
                }else {
                    binding.input.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);

                    binding.input.setEndIconDrawable(R.drawable.wl_clearfield);

                    final int[][] states = new int[][]{
                            new int[]{android.R.attr.state_enabled}, // enabled
                            new int[]{-android.R.attr.state_enabled}, // disabled
                    };

                    final int[] colors = new int[]{
                            getResources().getColor(R.color.brand, null),
                            getResources().getColor(R.color.brand, null)
                    };

                    ColorStateList myList = new ColorStateList(states, colors);
                    binding.input.setEndIconTintList(myList);
                }
            }

        } else {
            // A disabled field gets gray text and no end icon, whatever its input type.
            binding.inputEditText.setTextColor(getResources().getColor(R.color.gray5));
            binding.input.setEndIconMode(TextInputLayout.END_ICON_NONE);
            binding.input.setEndIconDrawable(0);
        }
    }

    /**
     * Stored and called from the listener installed in init(), ahead of validation.
     */
    public void setTextOnFocusChangeListener(OnFocusChangeListener listener){
        this.focusChangeListener = listener;
    }

    public void setTextColor(int color) {
        binding.inputEditText.setTextColor(color);
    }

    /**
     * Applies to the layout only; the typed text's face is set through setBold.
     */
    public void setTypeface(Typeface typeface) {
        binding.input.setTypeface(typeface);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener){
        binding.inputEditText.setOnEditorActionListener(onEditorActionListener);
    }

    /**
     * Stored, not registered: the watcher from init() forwards to it, so only one caller watcher
     * is active at a time and null stops forwarding.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        this.watcher = textWatcher;
    }

    /**
     * Turns the field into a tap target: not focusable, so no keyboard or typing, cursor hidden,
     * and taps go to the listener. Nothing here undoes it; setTextFocusable(true) restores
     * focusability.
     */
    public void setClickNoTypeListener(OnClickListener listener) {
        binding.inputEditText.setFocusable(false);
        binding.inputEditText.setClickable(true);
        binding.inputEditText.setCursorVisible(false);
        binding.inputEditText.setOnClickListener(listener);
    }
}
