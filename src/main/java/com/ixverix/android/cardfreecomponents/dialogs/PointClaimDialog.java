/*
 * Shows a prompt to claim gift points into the signed-in account, labelled with the points name
 * from the given data and showing the user's email. Each of its three buttons calls one listener
 * callback and then closes the dialog. It closes at once, with no button wired, when it has no
 * data or no signed-in user.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.PointClaimData;
import com.ixverix.android.cardfreecomponents.databinding.PointClaimDialogBinding;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;

import java.util.Locale;

public class PointClaimDialog extends DialogFragment {
    private PointClaimDialogListener listener;
    private PointClaimData data;

    public interface PointClaimDialogListener{
        void cancel();
        void claimPoints();
        void claimOnNewAccount();
    }

    /**
     * Data and listener are kept only in fields, so an instance recreated through the no-argument
     * constructor has neither.
     */
    public PointClaimDialog(PointClaimData data, PointClaimDialogListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * Used by the framework when it recreates the fragment; data is then absent and the dialog
     * dismisses itself.
     */
    public PointClaimDialog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PointClaimDialogBinding binding = PointClaimDialogBinding.inflate(LayoutInflater.from(getActivity()));
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());

        // Dismisses yet still returns the built dialog, since onCreateDialog must return a
        // non-null Dialog.
        if (data == null) {
            dismiss();
            return dialog;
        }

        String pointLabelSingular = data.getPointLabelPlural();

        binding.dialogTitle.setText(String.format(Locale.getDefault(), getString(R.string.claimGiftPointsLoggedInTitle), pointLabelSingular));
        // Uppercases the first character and lowercases the rest, so "POINTS" becomes "Points";
        // the label must be non-null and non-empty or substring throws.
        binding.dialogMessage.setText(String.format(Locale.getDefault(), getString(R.string.claimGiftPointsLoggedInMessage), pointLabelSingular.substring(0,1).toUpperCase() + pointLabelSingular.substring(1).toLowerCase()));
        binding.mainButton.setText(String.format(Locale.getDefault(), getString(R.string.claimGiftPointsLoggedInClaimButton), pointLabelSingular.toUpperCase()));

        User user = UserManager.INSTANCE.getUserData();
        // Without a user there is no email to show, so the dialog closes before any button is
        // wired.
        if (user != null) {
            binding.email.setText(user.getEmail());
        }else {
            dismiss();
            return dialog;
        }

        binding.dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                PointClaimDialog.this.dismiss();
            }
        });

        binding.mainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.claimPoints();
                }
                // dismissAllowingStateLoss does not throw if the host's state has already been
                // saved by the time the listener returns.
                PointClaimDialog.this.dismissAllowingStateLoss();
            }
        });

        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.claimOnNewAccount();
                }
                PointClaimDialog.this.dismissAllowingStateLoss();
            }
        });

        return dialog;
    }
}
