/*
 * Shows a bottom-aligned message that can be dismissed with a tap, with an optional title, text
 * and one action button, built in onCreateDialog from fields set by makeInstance. A listener, if
 * given, hears when the action button or close icon is pressed, and the dialog dismisses itself in
 * both cases. The two-argument makeInstance leaves out the button and the listener, so that form
 * shows only the title and message.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.BottomAlignedMessageDialogBinding;

public class CAFBottomAlignedMessageDialog extends DialogFragment {
    private OnMessageClickListener listener;
    private String titleStr;
    private String messageStr;
    private String buttonStr;

    /**
     * Callbacks run before dismiss; tapping outside the popup or pressing back closes the dialog
     * without calling either one.
     */
    public interface OnMessageClickListener {
        void onMessageAccepted();

        void onMessageClosed();
    }

    public CAFBottomAlignedMessageDialog() {
    }

    public static CAFBottomAlignedMessageDialog makeInstance(String titleStr, String messageStr) {
        return makeInstance(titleStr, messageStr, null, null);
    }

    public static CAFBottomAlignedMessageDialog makeInstance(String titleStr, String messageStr, String buttonStr, OnMessageClickListener listener) {
        CAFBottomAlignedMessageDialog dialog = new CAFBottomAlignedMessageDialog();
        dialog.titleStr = titleStr;
        dialog.messageStr = messageStr;
        dialog.buttonStr = buttonStr;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields from makeInstance are not kept across recreation, so a restored instance closes
        // instead of showing empty content.
        if (savedInstanceState != null) {
            dismiss();
        }
        setCancelable(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        // Inflated without a parent; setContentView below attaches the root to the dialog.
        BottomAlignedMessageDialogBinding binding = BottomAlignedMessageDialogBinding.inflate(LayoutInflater.from(getActivity()));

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
        // Without button text the whole button area is hidden, so onButtonClick cannot fire.
        if (buttonStr == null) {
            binding.buttonContainer.setVisibility(View.GONE);
        } else {
            binding.button.setText(buttonStr);
        }

        // Taps on the full-screen root outside the popup dismiss the dialog without telling the
        // listener.
        binding.getRoot().setOnClickListener(v -> dismiss());
        dialog.setContentView(binding.getRoot());

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_upward);
        binding.container.startAnimation(animation);
        // The empty handler still makes popupContainer consume taps, so taps inside the popup do
        // not reach the root's dismiss listener.
        binding.popupContainer.setOnClickListener(v -> onPopupClick());
        binding.close.setOnClickListener(v -> onCloseClick());
        binding.button.setOnClickListener(v -> onButtonClick());

        return dialog;
    }

    public void onPopupClick() {
        // Deliberately empty
    }

    public void onCloseClick() {
        if (listener != null) {
            listener.onMessageClosed();
        }
        dismiss();
    }

    public void onButtonClick() {
        if (listener != null) {
            listener.onMessageAccepted();
        }
        dismiss();
    }
}
