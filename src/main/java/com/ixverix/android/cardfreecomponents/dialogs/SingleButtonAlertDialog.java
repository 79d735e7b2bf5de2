/*
 * Shows an alert with an optional main image, icon, title, message and button label, each applied
 * only when non-null so the layout's defaults stay otherwise. The close and main buttons both just
 * dismiss it. An optional dismiss listener is told through onDismiss, so it learns of every close,
 * whichever way it happened.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.SingleButtonAlertDialogBinding;

public class SingleButtonAlertDialog extends DialogFragment {
    private Drawable mainImageResource;
    private Drawable iconResource;
    private String title;
    private String message;
    private String buttonText;
    private Boolean removeIconTint;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * @param removeIconTint - boolean Flag to remove icon tint
     */
    public SingleButtonAlertDialog(Drawable mainImageResource, Drawable iconResource, String title, String message, String buttonText, Boolean removeIconTint) {
        this.mainImageResource = mainImageResource;
        this.iconResource = iconResource;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.removeIconTint = removeIconTint;
    }

    /**
     * @param removeIconTint - boolean Flag to remove icon tint
     * @param dismissListener - Listener also notified when the dialog is dismissed
     */
    public SingleButtonAlertDialog(Drawable mainImageResource, Drawable iconResource, String title, String message, String buttonText, Boolean removeIconTint, DialogInterface.OnDismissListener dismissListener) {
        this(mainImageResource, iconResource, title, message, buttonText, removeIconTint);
        this.dismissListener = dismissListener;
    }

    public SingleButtonAlertDialog(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is held only in fields, so an instance recreated by the framework has none and
        // closes itself.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SingleButtonAlertDialogBinding binding = SingleButtonAlertDialogBinding.inflate(LayoutInflater.from(getActivity()));
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());

        binding.dialogClose.setOnClickListener((v)-> dismiss());
        binding.mainButton.setOnClickListener((v)-> dismiss());

        if (mainImageResource != null){
            binding.mainImage.setImageDrawable(mainImageResource);
        }
        if (iconResource != null){
            // removeIconTint is unboxed here, so it must be non-null whenever an icon is given;
            // clearing the tint list lets the drawable show its own colors.
            if (removeIconTint) {
                binding.iconImage.setImageTintList(null);
            }
            binding.iconImage.setImageDrawable(iconResource);
        }
        if(title != null){
            binding.dialogTitle.setText(title);
        }
        if (message != null){
            binding.dialogMessage.setText(message);
        }
        if (buttonText != null) {
            binding.mainButton.setText(buttonText);
        }

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs after the base class has finished dismissing, for the close button, the main button
        // or a cancel alike.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
