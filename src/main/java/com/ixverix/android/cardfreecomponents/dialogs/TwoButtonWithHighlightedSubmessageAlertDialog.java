/*
 * Shows a translucent dialog with two images, a title, three stacked message lines and two
 * buttons. makeInstance fills the fields, and optional setters add to them, before onCreateDialog
 * reads every field. Each message line uses its plain string first, falls back to a Spannable set
 * through a setter, and is hidden when both are null. Listeners are attached once, when the views
 * are built, so they must be set before the dialog is shown.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.TwoButtonWithHighlightedSubmessageAlertDialogBinding;

public class TwoButtonWithHighlightedSubmessageAlertDialog extends DialogFragment {

    private Drawable mainImageResource;
    private Drawable redImageResource;
    private String title;
    private String message;
    private String submessage;
    private String endmessage;
    private String posButtonText;
    private String negButtonText;
    private Spannable messageSpannable;
    private Spannable submessageSpannable;
    private Spannable endmessageSpannable;
    private View.OnClickListener positiveButtonOnClickListener = null;
    private View.OnClickListener negativeButtonOnClickListener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance is dismissed immediately, since its content and listeners are fields
        // the bundle does not hold.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    /**
     * Fields are assigned after construction because a fragment keeps a no-argument constructor
     * for the framework to recreate it. Note that the negative button text comes before the
     * positive one in the parameters.
     */
    public static TwoButtonWithHighlightedSubmessageAlertDialog makeInstance(Drawable mainImageResource,
                                                 Drawable redImageResource,
                                                 String title,
                                                 String message,
                                                 String submessage,
                                                 String endMessage,
                                                 String negButtonText,
                                                 String posButtonText) {
        TwoButtonWithHighlightedSubmessageAlertDialog dialog = new TwoButtonWithHighlightedSubmessageAlertDialog();
        dialog.mainImageResource = mainImageResource;
        dialog.redImageResource = redImageResource;
        dialog.title = title;
        dialog.message = message;
        dialog.submessage = submessage;
        dialog.endmessage = endMessage;
        dialog.posButtonText = posButtonText;
        dialog.negButtonText = negButtonText;

        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        TwoButtonWithHighlightedSubmessageAlertDialogBinding binding = TwoButtonWithHighlightedSubmessageAlertDialogBinding.inflate(LayoutInflater.from(getActivity()));
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());

        // button click listener
        if (positiveButtonOnClickListener != null) {
            binding.positiveButton.setOnClickListener(positiveButtonOnClickListener);
        }
        // A negative listener replaces dismissal on both the negative button and the close
        // control. That listener has to dismiss the dialog itself if the dialog should close.
        if (negativeButtonOnClickListener != null) {
            binding.negativeButton.setOnClickListener(negativeButtonOnClickListener);
            binding.dialogClose.setOnClickListener(negativeButtonOnClickListener);
        } else {
            binding.negativeButton.setOnClickListener(view -> dismiss());
            binding.dialogClose.setOnClickListener(view -> dismiss());
        }

        // A null drawable leaves whatever the layout shows rather than hiding the view, unlike the
        // text fields.
        if (mainImageResource != null) {
            binding.mainImage.setImageDrawable(mainImageResource);
        }

        if (redImageResource != null) {
            binding.redImage.setImageDrawable(redImageResource);
        }

        if (title != null) {
            binding.dialogTitle.setText(title);
        } else {
            binding.dialogTitle.setVisibility(View.GONE);
        }

        // Plain text beats styled text: a spannable from setMessageSpannable is ignored whenever
        // makeInstance received a non-null message.
        if (message != null) {
            binding.dialogMessage.setText(message);
        } else {
            if (messageSpannable != null) {
                binding.dialogMessage.setText(messageSpannable);
            } else {
                binding.dialogMessage.setVisibility(View.GONE);
            }
        }

        // The submessage follows the same string-before-spannable rule.
        if (submessage != null) {
            binding.dialogSubmessage.setText(submessage);
        } else {
            if (submessageSpannable != null) {
                binding.dialogSubmessage.setText(submessageSpannable);
            } else {
                binding.dialogSubmessage.setVisibility(View.GONE);
            }
        }

        // endmessage may come from makeInstance or be replaced through setEndmessage, as long as
        // that happens before this method runs.
        if (endmessage != null) {
            binding.dialogEndMessage.setText(endmessage);
        } else {
            if (endmessageSpannable != null) {
                binding.dialogEndMessage.setText(endmessageSpannable);
            } else {
                binding.dialogEndMessage.setVisibility(View.GONE);
            }
        }

        // A null label keeps the layout's default button text; neither button is ever hidden here.
        if (negButtonText != null) {
            binding.negativeButton.setText(negButtonText);
        }

        if (posButtonText != null) {
            binding.positiveButton.setText(posButtonText);
        }

        return dialog;
    }

    /**
     * Must be called before onCreateDialog, because the listener is attached there rather than
     * looked up at tap time.
     */
    public void setPositiveButtonOnClickListener(View.OnClickListener positiveButtonOnClickListener) {
        this.positiveButtonOnClickListener = positiveButtonOnClickListener;
    }

    public void setNegativeButtonOnClickListenner(View.OnClickListener negativeButtonOnClickListener) {
        this.negativeButtonOnClickListener = negativeButtonOnClickListener;
    }

    public void setMessageSpannable(Spannable message) {
        this.messageSpannable = message;
    }

    public void setSubmessageSpannable(Spannable submessage) {
        this.submessageSpannable = submessage;
    }

    /**
     * Overwrites the endMessage given to makeInstance. A non-null value also takes precedence over
     * any end-message spannable.
     */
    public void setEndmessage(String endmessage) {
        this.endmessage = endmessage;
    }

    public void setEndmessageSpannable(Spannable endmessage) {
        this.endmessageSpannable = endmessage;
    }
}
