/*
 * Shows a single-input popup whose text, icon and input settings come from makeInstance and
 * optional setters, and returns the text or a cancel to a listener. The setters for input type,
 * filter, watcher and validator only store values, so they take effect only if called before
 * onCreateDialog reads them. setInputPrepopulation also writes to the live view when one exists.
 * The dialog is the input's validator: it forwards to the caller's validator and mirrors the
 * result onto the submit button.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.PopupInputDialogBinding;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;

public class CAFPopupInputDialog extends DialogFragment implements CAFTextValidator {
    private PopupInputDialogBinding binding;
    private String titleStr;
    private String message;
    private String buttonText;
    private String hint;
    private String inputPrepopulationStr;
    private int icon;
    private int inputType;
    private CAFTextValidator validator;
    private TextWatcher watcher;
    private InputFilter inputFilter;
    private CAFPopupInputClickListener listener;

    public static CAFPopupInputDialog makeInstance(String title, String message, String buttonText, String hint, int icon, CAFPopupInputClickListener listener) {
        CAFPopupInputDialog dialog = new CAFPopupInputDialog();
        dialog.titleStr = title;
        dialog.message = message;
        dialog.buttonText = buttonText;
        dialog.hint = hint;
        dialog.icon = icon;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance has lost the makeInstance fields, so it dismisses itself.
        if (savedInstanceState != null) {
            dismiss();
        }

        setCancelable(true);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        binding = PopupInputDialogBinding.inflate(LayoutInflater.from(getActivity()));

        if (titleStr == null) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setText(titleStr);
        }
        if (message == null) {
            binding.messageText.setVisibility(View.GONE);
        } else {
            binding.messageText.setText(message);
        }
        // Icon 0 means no icon; getContext() is checked because getDrawable needs a context.
        if (icon != 0 && getContext() != null) {
            binding.popupInput.setIcon(ContextCompat.getDrawable(getContext(), icon));
        }
        // The default of 0 keeps the input's own type.
        if (inputType > 0) {
            binding.popupInput.setInputType(inputType);
        }
        if (inputFilter != null) {
            binding.popupInput.setInputFilter(inputFilter);
        }
        if (watcher != null) {
            binding.popupInput.setTextWatcher(watcher);
        }
        // A null hint becomes an empty one.
        if (hint == null) {
            binding.popupInput.setHint("");
        } else {
            binding.popupInput.setHint(hint);
        }
        // Without button text the submit button is hidden, so the popup can only be closed.
        if (buttonText == null) {
            binding.submit.setVisibility(View.GONE);
        } else {
            binding.submit.setText(buttonText);
        }
        // Every validation of the input goes through isValid below.
        binding.popupInput.setValidator(this);
        if (inputPrepopulationStr != null) {
            binding.popupInput.setText(inputPrepopulationStr);
        }

        binding.getRoot().setOnClickListener(view -> onCloseClick());
        binding.popupContainer.setOnClickListener(view -> onPopupClick());
        binding.submit.setOnClickListener(view -> onSubmitClick());
        binding.close.setOnClickListener(view -> onCloseClick());

        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void onPopupClick() {
    }

    /**
     * Works before or after the view exists: the value is stored for onCreateDialog and also
     * written to the input while binding is set.
     */
    public void setInputPrepopulation(String prepop) {
        this.inputPrepopulationStr = prepop;
        if (binding != null) {
            binding.popupInput.setText(inputPrepopulationStr);
        }
    }

    public void onSubmitClick() {
        if (listener != null) {
            // Reads the current input text and calls the listener before dismissing.
            listener.onSubmit(binding.popupInput.getText());
        }
        dismiss();
    }

    public void onCloseClick() {
        if (listener != null) {
            // Passes true, as the message dialog's close button does; that dialog's second button
            // passes false.
            listener.onCancel(true);
        }
        dismiss();
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setTextValidator(CAFTextValidator validator) {
        this.validator = validator;
    }

    public void setInputFilter(InputFilter inputFilter) {
        this.inputFilter = inputFilter;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.watcher = textWatcher;
    }

    @Override
    public boolean isValid(View view, String text) {
        // Without a caller validator any text counts as valid; the result enables or disables
        // submit.
        boolean isValid = validator != null ? validator.isValid(view, text) : true;
        binding.submit.setEnabled(isValid);
        return isValid;
    }
}
