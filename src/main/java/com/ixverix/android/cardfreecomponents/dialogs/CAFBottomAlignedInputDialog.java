/*
 * Shows a bottom-aligned dialog with an optional title, message and text input plus a
 * call-to-action button, and reports the typed text or a cancel to a CAFPopupInputClickListener.
 * makeInstance fills plain fields, and create, once called with an inflater and container, builds
 * the view from them, slides the content upward and wires the buttons. configureInput may run
 * before the view exists, when its values are kept for create, or afterwards, when they go
 * straight to the input view.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.BottomAlignedInputDialogBinding;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;

public class CAFBottomAlignedInputDialog extends CAFDialogFragment {
    /**
     * Null until create runs; configureInput checks it to decide whether to store or apply its
     * settings.
     */
    private BottomAlignedInputDialogBinding binding;

    private CAFPopupInputClickListener listener;
    private CAFTextValidator validator;
    /**
     * Defaults to plain text and is applied only when hintStr is set, because a null hint hides
     * the input.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private String hintStr;
    private String titleStr;
    private String messageStr;
    private String buttonStr;

    public CAFBottomAlignedInputDialog() {
    }

    public static CAFBottomAlignedInputDialog makeInstance(String titleStr, String messageStr, String hintStr, String buttonStr, CAFPopupInputClickListener listener) {
        CAFBottomAlignedInputDialog dialog = new CAFBottomAlignedInputDialog();
        dialog.titleStr = titleStr;
        dialog.messageStr = messageStr;
        dialog.hintStr = hintStr;
        dialog.buttonStr = buttonStr;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values from makeInstance live in fields that are not saved, so a fragment recreated
        // from saved state would have none of them and is dismissed at once.
        if (savedInstanceState != null) {
            dismiss();
        }
        // Back presses and outside taps do not cancel it; within this class, dismiss is reached
        // only through onCloseClick.
        setCancelable(false);
    }

    @Override
    public void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attaches the layout straight to container, so container must be non-null.
        binding = BottomAlignedInputDialogBinding.inflate(inflater,container,true);

        if (titleStr == null) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setText(titleStr);
        }
        if (messageStr == null) {
            binding.message.setVisibility(View.GONE);
        } else {
            binding.message.setText(messageStr);
        }
        if (hintStr == null) {
            binding.input.setVisibility(View.GONE);
        } else {
            binding.input.setHint(hintStr);
            binding.input.setValidator(validator);
            binding.input.setInputType(inputType);
        }
        binding.cta.setText(buttonStr);

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_upward);
        binding.contents.startAnimation(animation);
        binding.contents.setOnClickListener(v -> onPopupClick());
        binding.close.setOnClickListener(v -> onCloseClick());
        // Reads the input's text at click time, so the value submitted is whatever was typed when
        // the button is pressed.
        binding.cta.setOnClickListener(v -> onCtaClick(binding.input.getText()));
    }

    public void configureInput(int inputType, CAFTextValidator validator) {
        if (binding != null) {
            binding.input.setInputType(inputType);
            binding.input.setValidator(validator);
        } else {
            this.inputType = inputType;
            this.validator = validator;
        }
    }

    public void onPopupClick() {
        // Deliberately empty
    }

    public void onCloseClick() {
        if (listener != null) {
            listener.onCancel(true);
        }
        dismiss();
    }

    /**
     * Unlike onCloseClick it does not dismiss, so the dialog stays open after a submit until
     * something else closes it.
     */
    public void onCtaClick(String input) {
        if (listener != null) {
            listener.onSubmit(input);
        }
    }
}
