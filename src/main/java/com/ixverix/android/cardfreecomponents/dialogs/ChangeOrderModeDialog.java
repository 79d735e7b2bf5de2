/*
 * Asks the user to confirm switching the order to a given pickup type, showing a warning built
 * from a format string and that type's name. The target type is fixed at construction. The proceed
 * action comes from the caller through setProceedOnClick, while cancel simply cancels the dialog.
 * onCreate injects the event bus before the dialog is built.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.ChangeOrderModeFragmentBinding;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ChangeOrderModeDialog extends DialogFragment {
    private final OrderData.PICKUP_TYPE typeToChangeTo;

    @Inject public Bus bus;
    private View.OnClickListener proceedOnClick;

    public ChangeOrderModeDialog() {
        // The framework recreates fragments through this constructor, which leaves the type null,
        // and onCreateDialog then dismisses the dialog.
        this(null);
    }

    public ChangeOrderModeDialog(OrderData.PICKUP_TYPE typeToChangeTo) {
        this.typeToChangeTo = typeToChangeTo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CAFApplication.getInstance().getCFComponentsInjector().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Enum names become titles by turning underscores into spaces, so DINE_IN becomes "DINE
        // IN".
        final String title1 = OrderData.PICKUP_TYPE.DINE_IN.toString().replace("_", " ");
        final String title2 = OrderData.PICKUP_TYPE.TAKE_OUT.toString().replace("_", " ");
        final String title3 = OrderData.PICKUP_TYPE.DELIVERY.toString();

        ChangeOrderModeFragmentBinding binding = ChangeOrderModeFragmentBinding.inflate(LayoutInflater.from(getActivity()));
        TextView changeTypeWarning = binding.changeTypeWarning;
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());
        if (typeToChangeTo == null) {
            dismiss();
            return dialog;
        }

        // Any type other than DINE_IN or TAKE_OUT gets the DELIVERY title.
        if (typeToChangeTo == OrderData.PICKUP_TYPE.DINE_IN) {
            changeTypeWarning.setText(String.format(getResources().getString(R.string.changeOrderTypeFormat), title1));
        } else if (typeToChangeTo == OrderData.PICKUP_TYPE.TAKE_OUT) {
            changeTypeWarning.setText(String.format(getResources().getString(R.string.changeOrderTypeFormat), title2));
        } else {
            changeTypeWarning.setText(String.format(getResources().getString(R.string.changeOrderTypeFormat), title3));
        }

        // The listener is read when the dialog is built, so setProceedOnClick must be called
        // before the dialog is shown. Nothing here dismisses the dialog on proceed; that is left
        // to the supplied listener.
        binding.proceedButton.setOnClickListener(proceedOnClick);
        binding.cancelButton.setOnClickListener(v -> dialog.cancel());
        return dialog;
    }

    public void setProceedOnClick(View.OnClickListener proceedOnClick) {this.proceedOnClick = proceedOnClick;}
}
