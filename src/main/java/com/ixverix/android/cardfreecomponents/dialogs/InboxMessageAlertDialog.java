/*
 * Shows an inbox message with an optional image, header, title, message and up to two buttons.
 * Each part is hidden only when its value is null, so an empty string is still shown. Button
 * handlers come from the two setters, run first, and the dialog then closes with
 * dismissAllowingStateLoss. The close control uses plain dismiss and runs no handler.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.InboxMessageAlertDialogBinding;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;

public class InboxMessageAlertDialog extends DialogFragment {

    /**
     * Both handlers are read when a button is clicked, not when the dialog is built, so the
     * setters take effect even after the dialog is shown.
     */
    private View.OnClickListener positiveButtonOnClickListener = null;
    private View.OnClickListener negativeButtonOnClickListener = null;
    private String imageUrl;
    private final String header;
    private final String title;
    private final String message;
    private final String negButtonText;
    private final String posButtonText;
    private int mainImageSize = 0;

    /**
     * Passes null for every part, so every part would be hidden. onCreate closes a restored
     * instance before it is seen.
     */
    public InboxMessageAlertDialog() {
        this(null, null, null, null, null, null);
    }

    public InboxMessageAlertDialog(String imageUrl, String header, String title, String message, String negButtonText, String posButtonText) {
        this.imageUrl = imageUrl;
        this.header = header;
        this.title = title;
        this.message = message;
        this.negButtonText = negButtonText;
        this.posButtonText = posButtonText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has lost the constructor values, so it dismisses itself.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        InboxMessageAlertDialogBinding binding = InboxMessageAlertDialogBinding.inflate(LayoutInflater.from(getActivity()));

        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());

        binding.positiveButton.setOnClickListener(view -> {
            if (positiveButtonOnClickListener != null) {
                positiveButtonOnClickListener.onClick(view);
            }
            // dismissAllowingStateLoss lets the dismissal go through even if the host's state has
            // already been saved by the time the handler returns.
            dismissAllowingStateLoss();
        });

        binding.negativeButton.setOnClickListener(view -> {
            if (negativeButtonOnClickListener != null) {
                negativeButtonOnClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });

        binding.dialogClose.setOnClickListener(v -> {
            // The close control calls neither button handler.
            dismiss();
        });

        // Only null is checked, unlike InAppMessageDialog, so an empty URL still goes to the image
        // loader. A null URL hides the whole imageCard, not just the image.
        if (imageUrl != null) {
            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), imageUrl), binding.image);
        }
        else
            binding.imageCard.setVisibility(View.GONE);

        if (header != null) {
            binding.headerText.setText(header);
        }
        else
            binding.headerText.setVisibility(View.GONE);

        if (title != null) {
            binding.title.setText(title);
        }
        else
            binding.title.setVisibility(View.GONE);

        if (message != null) {
            binding.message.setText(message);
        }
        else
            binding.message.setVisibility(View.GONE);

        // A hidden button keeps its click handler, but it cannot be tapped while GONE.
        if (negButtonText != null) {
            binding.negativeButton.setText(negButtonText);
        } else
            binding.negativeButton.setVisibility(View.GONE);


        if (posButtonText != null) {
            binding.positiveButton.setText(posButtonText);
        } else
            binding.positiveButton.setVisibility(View.GONE);


        return dialog;
    }

    public void setPositiveButtonOnClickListener(View.OnClickListener positiveButtonOnClickListener) {
        this.positiveButtonOnClickListener = positiveButtonOnClickListener;
    }

    public void setNegativeButtonOnClickListenner(View.OnClickListener negativeButtonOnClickListener) {
        this.negativeButtonOnClickListener = negativeButtonOnClickListener;
    }
}
