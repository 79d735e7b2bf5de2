/*
 * Shows a check-in form with one input field per CheckInOption and reports either the entered
 * values or a cancel to a listener. makeInstance stores the options and listener in fields.
 * onCreateDialog builds the inputs, tags each with its option's property and attaches a Validator
 * that writes into the shared isValid array and refreshes the submit button. Submit maps the
 * tagged fields onto a NotifyData and dismisses before calling onNotify, and each close path
 * dismisses before onCancel.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.NotifyArrivalDialogBinding;
import com.ixverix.android.cardfreecomponents.databinding.NotifyArrivalInputBinding;
import com.ixverix.android.cardfreecomponents.interfaces.CAFNotifyArrivalClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.cart.order.NotifyData;
import com.ixverix.android.sdk.settings.objects.CheckInOption;

import java.util.ArrayList;
import java.util.List;

public class CAFNotifyArrivalDialog extends DialogFragment {
    private NotifyArrivalDialogBinding binding;
    private List<CheckInOption> checkInOptions;
    private CAFNotifyArrivalClickListener listener;
    /**
     * One flag per option in list order; submit is enabled only when all are true.
     */
    private boolean[] isValid;

    /**
     * Inputs in option order; their tags hold the property names read on submit.
     */
    private final List<CAFEditText> inputList = new ArrayList<>();
    /**
     * The arguments live only in fields, not in the arguments bundle.
     */
    public static CAFNotifyArrivalDialog makeInstance(List<CheckInOption> checkInOptions,
                                                      CAFNotifyArrivalClickListener listener) {
        CAFNotifyArrivalDialog dialog = new CAFNotifyArrivalDialog();
        dialog.checkInOptions = checkInOptions;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(true);
        // A recreated instance has lost the makeInstance fields, so it dismisses itself instead of
        // rebuilding.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        binding = NotifyArrivalDialogBinding.inflate(LayoutInflater.from(getActivity()));

        // checkInOptions must be non-null here; an empty list gives an empty array and an enabled
        // submit button.
        isValid = new boolean[checkInOptions.size()];
        int idx=0;

        // isOptional stays true only when no option is required, and then one flag marks the whole
        // form as optional instead of per-field wording.
        boolean isOptional = true;
        for (CheckInOption option : checkInOptions) {
            if (option.getRequired()) {
                isOptional = false;
            }
        }

        if (isOptional) {
            binding.optionalFlag.setVisibility(View.VISIBLE);
        } else {
            binding.optionalFlag.setVisibility(View.GONE);
        }

        for (CheckInOption option : checkInOptions) {
            NotifyArrivalInputBinding inputBinding = NotifyArrivalInputBinding.inflate(getLayoutInflater(), binding.inputContainer, false);
            CAFEditText inputView = inputBinding.getRoot();
            // Per-field optional wording is used only when the form mixes required and optional
            // fields: with color required and model not, model's hint is the optionalField format
            // filled with its display name.
            String hint = (!option.getRequired() && !isOptional) ?
                    String.format(getString(R.string.optionalField), option.getDisplayName()) : option.getDisplayName();
            inputView.setHint(hint);
            inputView.setTag(option.getProperty());
            inputView.setValidator(new Validator(option, idx));
            binding.inputContainer.addView(inputView);
            inputList.add(inputView);
            // Optional fields start valid and required ones invalid, so the enableSubmit call
            // below disables submit until each required field passes validation.
            isValid[idx++] = !option.getRequired();
        }
        enableSubmit();

        // A tap on the root outside the popup cancels; the popup container has its own do-nothing
        // handler, so taps inside it do not reach the root.
        binding.getRoot().setOnClickListener(view -> onCloseClick());
        binding.popupContainer.setOnClickListener(view -> onPopupClick());
        binding.submit.setOnClickListener(view -> onSubmitClick());
        binding.cancel.setOnClickListener(view -> onCloseClick());
        binding.close.setOnClickListener(view -> onCloseClick());

        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void onPopupClick() {
    }

    private void enableSubmit() {
        boolean isEnable = true;
        // AND over all flags; an empty array leaves submit enabled.
        for (boolean valid : isValid) {
            isEnable = isEnable && valid;
        }
        binding.submit.setEnabled(isEnable);
    }

    public void onSubmitClick() {
        NotifyData notifyData = new NotifyData();
        for (CAFEditText editText : inputList) {
            String property = (String) editText.getTag();
            // Empty fields are skipped, so their NotifyData values stay unset; tags other than the
            // four listed are ignored.
            if (editText.getText().length() > 0) {
                switch (property) {
                    case "color":
                        notifyData.setColor(editText.getText());
                        break;
                    case "make":
                        notifyData.setMake(editText.getText());
                        break;
                    case "model":
                        notifyData.setModel(editText.getText());
                        break;
                    case "spotNumber":
                        notifyData.setSpotNumber(editText.getText());
                        break;
                }
            }
        }
        // Dismisses before notifying, so the listener runs after the dismissal has been requested.
        dismiss();
        if (listener != null) {
            listener.onNotify(notifyData);
        }
    }

    public void onCloseClick() {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private class Validator implements CAFTextValidator {
        private final CheckInOption option;
        private final int index;
        public Validator(CheckInOption option, int index) {
            this.option = option;
            this.index = index;
        }

        @Override
        public boolean isValid(View view, String text) {
            // Only a required field can fail, and only when its text is empty; every result
            // updates that field's flag and re-evaluates submit.
            if (option.getRequired() && text.length() <= 0) {
                isValid[index] = false;
                enableSubmit();
                return false;
            } else {
                isValid[index] = true;
                enableSubmit();
                return true;
            }
        }
    }
}
