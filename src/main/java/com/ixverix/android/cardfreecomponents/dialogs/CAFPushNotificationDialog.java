/*
 * Shows a full-screen, translucent push-notification prompt and reports the user's choice through
 * an OnAcceptListener given at creation. The first button reports true, while the second button
 * and the close control both report false. Each of these three then dismisses the dialog. The
 * listener lives only in a field, so a dialog restored from saved state dismisses itself.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.PushNotificationDialogLayoutBinding;
import com.ixverix.android.cardfreecomponents.interfaces.OnAcceptListener;

public class CAFPushNotificationDialog extends DialogFragment {

    /**
     * Set only by makeInstance and never written to arguments or saved state, so it is lost when
     * the fragment is recreated. It may be null, which each handler checks before calling it.
     */
    OnAcceptListener listener;

    public static CAFPushNotificationDialog makeInstance(OnAcceptListener listener) {
        CAFPushNotificationDialog dialog = new CAFPushNotificationDialog();

        dialog.listener = listener;

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment was recreated, and without its listener it closes
        // at once.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);

        PushNotificationDialogLayoutBinding binding =
                PushNotificationDialogLayoutBinding.inflate(LayoutInflater.from(getActivity()));

        binding.popupContainer.setOnClickListener((view) -> onPopupClick());
        binding.button1.setOnClickListener((view) -> onButton1Click());
        binding.button2.setOnClickListener((view) -> onButton2Click());
        binding.close.setOnClickListener((view) -> onCloseClick());

        dialog.setContentView(binding.getRoot());

        return dialog;
    }

    public void onPopupClick() {

    }

    public void onButton1Click() {
        if (listener != null) {
            listener.onAccept(true);
        }
        dismiss();
    }

    public void onButton2Click() {
        if (listener != null) {
            listener.onAccept(false);
        }
        dismiss();
    }

    public void onCloseClick() {
        if (listener != null) {
            listener.onAccept(false);
        }
        dismiss();
    }
}
