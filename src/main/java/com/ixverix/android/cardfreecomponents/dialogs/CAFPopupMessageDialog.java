/*
 * Shows a message popup with an optional title, a styled message and up to two buttons, and
 * reports the choice to the same listener type as the input popup. A null value from makeInstance
 * hides the matching view. Button 1 calls onSubmit with an empty string, button 2 calls
 * onCancel(false) and the close button calls onCancel(true), and each then dismisses. A tap
 * outside dismisses without notifying the listener, and only while the dialog is cancellable.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.PopupMessageDialogBinding;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;

public class CAFPopupMessageDialog extends DialogFragment {
    private String titleStr;
    private Spanned messageStr;
    private String button1Text;
    private String button2Text;
    private CAFPopupInputClickListener listener;

    /**
     * Defaults to true; read in onCreate and in onCreateDialog.
     */
    private boolean isCancellable = true;

    public static CAFPopupMessageDialog makeInstance(String title, Spanned message, String button1, String button2, CAFPopupInputClickListener listener) {
        CAFPopupMessageDialog dialog = new CAFPopupMessageDialog();
        dialog.titleStr = title;
        dialog.messageStr = message;
        dialog.button1Text = button1;
        dialog.button2Text = button2;
        dialog.listener = listener;

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance lacks the makeInstance fields and closes itself.
        if (savedInstanceState != null) {
            dismiss();
        }
        setCancelable(isCancellable);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        PopupMessageDialogBinding binding = PopupMessageDialogBinding.inflate(LayoutInflater.from(getActivity()));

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

        if (button1Text == null) {
            binding.button1.setVisibility(View.GONE);
        } else {
            binding.button1.setText(button1Text);
        }

        if (button2Text == null) {
            binding.button2.setVisibility(View.GONE);
        } else {
            binding.button2.setText(button2Text);
        }

        binding.popupContainer.setOnClickListener(view -> onPopupClick());
        binding.button1.setOnClickListener(view -> onButton1Click());
        binding.button2.setOnClickListener(view -> onButton2Click());
        binding.close.setOnClickListener(view -> onCloseClick());
        // Outside taps dismiss only when cancellable, and they do not call the listener.
        if (isCancellable) {
            binding.getRoot().setOnClickListener(view -> dismiss());
        }

        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    /**
     * The outside-tap handler is wired only in onCreateDialog, so call this before the dialog is
     * built for that handler to match; setCancelable also updates back-press and touch-outside
     * handling.
     */
    public void setCancellable(boolean cancellable) {
        this.isCancellable = cancellable;
        this.setCancelable(isCancellable);
    }

    public void onPopupClick() {}

    public void onButton1Click() {
        if (listener != null) {
            // Empty string because this dialog has no input; which button was pressed is the whole
            // answer.
            listener.onSubmit("");
        }
        dismiss();
    }

    public void onButton2Click() {
        if (listener != null) {
            listener.onCancel(false);
        }
        dismiss();
    }

    public void onCloseClick() {
        if (listener != null) {
            listener.onCancel(true);
        }
        dismiss();
    }
}
