/*
 * Shows a full-screen loading overlay built from the loading layout on a transparent theme. It has
 * no buttons or callbacks, so the code that shows it must also dismiss it.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.LoadingDialogBinding;

public class ProgressDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside taps cannot close it.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Transparent);
        LoadingDialogBinding binding = LoadingDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }
}
