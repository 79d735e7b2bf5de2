/*
 * Shows a dialog with a title, message, submessage, checkbox and one button, and reports the
 * outcome through an OnAcceptListener. The main button and the close icon report the checkbox
 * state and then dismiss. onDismiss reports false for every other way the dialog closes. Text left
 * null keeps the layout's own text instead of hiding the view. Only the six-argument constructor
 * sets a listener, and without one nothing is reported.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.SingleButtonWithCheckboxAlertDialogBinding;
import com.ixverix.android.cardfreecomponents.interfaces.OnAcceptListener;

public class SingleButtonWithCheckboxAlertDialog extends DialogFragment {
    /**
     * Set by the main button and the close icon, so onDismiss can tell those dismissals from any
     * other.
     */
    private boolean hasPressedButton = false;

    /**
     * These are set only by the constructors; a null value leaves the matching view with its
     * layout text rather than hiding it.
     */
    private final String title, message, submessage, checkbox, buttonText;

    private OnAcceptListener acceptListener;

    /**
     * The framework uses this constructor when it recreates the fragment. All text is null and no
     * listener is set, and onCreate then dismisses the restored instance.
     */
    public SingleButtonWithCheckboxAlertDialog() {
        this(null, null, null, null, null);
    }

    public SingleButtonWithCheckboxAlertDialog(String title,
                                               String message,
                                               String submessage,
                                               String checkbox,
                                               String buttonText) {

        super();
        this.title = title;
        this.message = message;
        this.submessage = submessage;
        this.checkbox = checkbox;
        this.buttonText = buttonText;
    }

    public SingleButtonWithCheckboxAlertDialog(String title,
                                               String message,
                                               String submessage,
                                               String checkbox,
                                               String buttonText,
                                               OnAcceptListener acceptListener) {
        // Passes the text to the five-argument constructor and then stores the listener; this is
        // the only place acceptListener gets a value.
        this(title, message, submessage, checkbox, buttonText);
        this.acceptListener = acceptListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text and the listener are not written to the bundle, so a restored instance would
        // hold nothing; it is closed instead of shown.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        SingleButtonWithCheckboxAlertDialogBinding binding = SingleButtonWithCheckboxAlertDialogBinding.inflate(LayoutInflater.from(getActivity()));

        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());

        binding.dialogClose.setOnClickListener(v -> dismiss());
        // This listener replaces the one set just above, so tapping the close icon reports the
        // checkbox state just like the main button rather than only dismissing.
        binding.dialogClose.setOnClickListener(v -> {
            hasPressedButton = true;
            if (acceptListener != null) {
                acceptListener.onAccept(binding.dialogCheckbox.isChecked());
            }
            dismiss();
        });
        binding.mainButton.setOnClickListener(v -> {
            // The flag must be set before dismiss(), because onDismiss reads it to skip its own
            // false report. Without it the listener would hear the checkbox value and then false.
            hasPressedButton = true;
            if (acceptListener != null) {
                acceptListener.onAccept(binding.dialogCheckbox.isChecked());
            }
            dismiss();
        });

        if (title != null) {
            binding.dialogTitle.setText(title);
        }
        if (message != null) {
            binding.dialogMessage.setText(message);
        }
        if (submessage != null) {
            binding.dialogSubmessage.setText(submessage);
        }
        if (checkbox != null) {
            binding.dialogCheckbox.setText(checkbox);
        }

        if (buttonText != null) {
            binding.mainButton.setText(buttonText);
        }

        return dialog;
    }

    /**
     * Every dismissal not started by the main button or the close icon reports false, whatever the
     * checkbox shows. This includes back press and outside touch.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (acceptListener != null && !hasPressedButton) {
            acceptListener.onAccept(false);
        }
    }
}
