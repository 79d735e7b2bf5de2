/*
 * Shows a full-screen in-app message made of an optional image, title, message and main button,
 * and hides each part whose value is null or empty. The main button and every other way of closing
 * report to one DialogInterface.OnClickListener. The listenerCalled flag makes sure it fires at
 * most once per instance: the button reports which=1 before dismissing, and onDismiss reports -1
 * for any other close. When isMandatory is set, the close control is hidden and background taps
 * are not wired.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.InAppMessageDialogBinding;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;

public class InAppMessageDialog extends DialogFragment {

    private String mainImageUrl;
    private String title;
    private String message;
    private String buttonText;
    private boolean isMandatory;
    private DialogInterface.OnClickListener dismissListener;

    // Tracks whether the dismiss listener has already been called, so that the main button
    // and the following onDismiss don't both invoke it.
    private boolean listenerCalled = false;

    /**
     * This no-argument form is used when the framework recreates the fragment. Every field stays
     * null or false, and onCreate then closes the dialog.
     */
    public InAppMessageDialog() { }

    public InAppMessageDialog(String mainImageUrl, String title,
                              String message, String buttonText, boolean isMandatory) {

        this.mainImageUrl = mainImageUrl;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.isMandatory = isMandatory;
    }

    /**
     * Without this listener variant, neither the button nor a dismissal reports anything to the
     * caller.
     */
    public InAppMessageDialog(String mainImageUrl, String title, String message, String buttonText, boolean isMandatory, DialogInterface.OnClickListener listener) {
        this(mainImageUrl, title, message, buttonText,isMandatory);
        this.dismissListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment was recreated through the no-argument constructor,
        // so the content passed at construction is gone. The dialog closes itself rather than
        // showing empty.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        InAppMessageDialogBinding binding = InAppMessageDialogBinding.inflate(LayoutInflater.from(getActivity()));

        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());

        // Mandatory mode hides the close control and leaves the root without a click handler, so
        // neither can close the dialog.
        if(isMandatory){
            binding.dialogClose.setVisibility(View.GONE);
        }else{
            binding.root.setOnClickListener(v -> {
                dismiss();
            });

            binding.dialogClose.setOnClickListener(v -> {
                dismiss();
            });
        }

        binding.mainButton.setOnClickListener(v -> {
            // Setting the flag first means the dismiss() below, which triggers onDismiss, finds
            // listenerCalled true and does not report a second time with -1.
            if (!listenerCalled && dismissListener != null) {
                listenerCalled = true;
                dismissListener.onClick(dialog, 1);
            }
            dismiss();
        });

        // Each part is shown only for a non-null, non-empty value; for example, a title of ""
        // hides dialogTitle.
        if(mainImageUrl != null && mainImageUrl.length() > 0){
            binding.mainImage.setVisibility(View.VISIBLE);
            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), mainImageUrl), binding.mainImage);
        }else{
            binding.mainImage.setVisibility(View.GONE);
        }

        if(title != null && title.length() > 0){
            binding.dialogTitle.setText(title);
            binding.dialogTitle.setVisibility(View.VISIBLE);
        }else{
            binding.dialogTitle.setVisibility(View.GONE);
        }

        if(message != null && message.length() > 0){
            binding.dialogMessage.setText(message);
            binding.dialogMessage.setVisibility(View.VISIBLE);
        }else {
            binding.dialogMessage.setVisibility(View.GONE);
        }

        // With empty buttonText and isMandatory set, no view on screen has a click handler that
        // closes the dialog.
        if(buttonText != null && buttonText.length() > 0){
            binding.mainButton.setText(buttonText);
            binding.mainButton.setVisibility(View.VISIBLE);
        }else {
            binding.mainButton.setVisibility(View.GONE);
        }




        return dialog;
    }

    /**
     * Notifies the dismiss listener on dismissal if it has not been called yet.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This is reached by the close control, a background tap or any dismissal not started by
        // the main button, and reports which=-1.
        if (!listenerCalled && dismissListener != null) {
            listenerCalled = true;
            dismissListener.onClick(dialog, -1);
        }
    }
}
