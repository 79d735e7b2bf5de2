/*
 * Shows a modal alert with two images, a title, a message, a submessage and two buttons. All of
 * these are passed to the constructor and applied to a view-bound layout when the dialog is built.
 * Click listeners come in through setters and are read only in onCreateDialog, so they have to be
 * set before the dialog is shown. Any null value leaves the layout's own default in place.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.TwoButtonWithSubmessageAlertDialogBinding;

public class TwoButtonWithSubmessageAlertDialog extends DialogFragment {

    /**
     * Held for the fragment's lifetime and applied once in onCreateDialog; none of these values is
     * written to the saved instance state.
     */
    private final Drawable mainImageResource;
    private final Drawable redImageResource;
    private final String title;
    private final String message;
    private final String submessage;
    private final String posButtonText;
    private final String negButtonText;

    /**
     * Null means no custom handler: the positive button then gets no listener at all, while the
     * negative button and close icon fall back to dismiss().
     */
    private View.OnClickListener positiveButtonOnClickListener = null;
    private View.OnClickListener negativeButtonOnClickListener = null;

    public TwoButtonWithSubmessageAlertDialog() {
        // No-arg form used when the framework recreates the fragment; it leaves every text, image
        // and listener null.
        this(null, null, null, null, null, null, null);
    }

    /**
     * The negative button text comes before the positive one in this parameter list, the reverse
     * of the field order.
     */
    public TwoButtonWithSubmessageAlertDialog(@Nullable Drawable mainImageResource, @Nullable Drawable redImageResource,
                                              @Nullable String title, @Nullable String message, @Nullable String submessage,
                                              @Nullable String negButtonText, @Nullable String posButtonText) {
        this.mainImageResource = mainImageResource;
        this.redImageResource = redImageResource;
        this.title = title;
        this.message = message;
        this.submessage = submessage;
        this.posButtonText = posButtonText;
        this.negButtonText = negButtonText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the framework rebuilt this fragment through the no-arg constructor,
        // so texts, images and listeners are all gone; dismissing drops it instead of showing an
        // empty alert.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TwoButtonWithSubmessageAlertDialogBinding binding =
                TwoButtonWithSubmessageAlertDialogBinding.inflate(LayoutInflater.from(getActivity()));
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);

        //Make layout
        dialog.setContentView(binding.getRoot());

        //Add submit button action
        if (positiveButtonOnClickListener != null){
            binding.positiveButton.setOnClickListener(positiveButtonOnClickListener);
        }

        //Add cancel button action
        if (negativeButtonOnClickListener != null){
            binding.negativeButton.setOnClickListener(negativeButtonOnClickListener);
            // The close icon shares the negative handler, so closing and tapping the negative
            // button behave the same.
            binding.dialogClose.setOnClickListener(negativeButtonOnClickListener);
        } else {
            binding.negativeButton.setOnClickListener(view -> dismiss());
            binding.dialogClose.setOnClickListener(view -> dismiss());
        }

        if (mainImageResource != null){
            binding.mainImage.setImageDrawable(mainImageResource);
        }

        if (redImageResource != null){
            binding.redImage.setImageDrawable(redImageResource);
        }

        //Add title text
        if (title != null){
            binding.dialogTitle.setText(title);
        }

        //Add message text
        if (message != null){
            binding.dialogMessage.setText(message);
        }

        if (submessage != null){
            binding.dialogSubmessage.setText(submessage);
        }

        //Set button texts
        if (negButtonText != null){
            binding.negativeButton.setText(negButtonText);
        }
        if (posButtonText != null){
            binding.positiveButton.setText(posButtonText);
        }

        return dialog;
    }

    /**
     * Takes effect only if called before onCreateDialog runs, because the listener is copied onto
     * the button there and never again.
     */
    public void setPositiveButtonOnClickListener(View.OnClickListener onClickListener){
        positiveButtonOnClickListener = onClickListener;
    }

    public void setNegativeButtonOnClickListenner(View.OnClickListener onClickListener){
        negativeButtonOnClickListener = onClickListener;
    }
}
