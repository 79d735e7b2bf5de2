package com.jalvivio.client.android.app.orderahead.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import androidx.fragment.app.DialogFragment;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.ComboDetail;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.RemainderInterface;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener, NetworkListener, RemainderInterface, AlcoholAlertCall {

    // Static, so every instance groups combos or none does.
    public static boolean isODEnabled = false;

    private List<BasketProduct> basketProductList;
    private CreateBasket basket;


    // Rebuilds the field from the API list and returns it. With isODEnabled, the items of each
    // combo are pulled together at the spot of that combo's first item, and other items keep their
    // order. In that mode basket must be set whenever a combo item is present.
    private List<BasketProduct> setBasketProductList(List<BasketProduct> marketBasketProductList) {
        /* Clear previous basket item list. */

        basketProductList.clear();

        /* actual list of products in a basket coming through API. */
        if (isODEnabled) {
            /* combo ids already added, to avoid duplicates */
            List<String> mAdded = new ArrayList<>();
            for (int i = 0; i < marketBasketProductList.size(); i++) {
                /* temporary pointer to hold basket product instance */
                BasketProduct basketProduct;
                basketProduct = marketBasketProductList.get(i);
                // Only a non-null, non-empty combo id marks an item as part of a combo.
                boolean isCombo = ((basketProduct.getCombo_id() != null) && !TextUtils.isEmpty(basketProduct.getCombo_id()));
                /* if it is a combo order item */
                if (isCombo) {
                    String comboId;
                    /* combo Name to hold the combo name reference of a combo product */
                    String comboName = "";
                    /* total value of combo price tags for displaying */
                    double comboPriceTagTotal;
                    /* get all combos */
                    List<ComboDetail> comboDetails = basket.getComboDetail();
                    /* get corresponding combo detail to get combo name */
                    if (comboDetails != null && comboDetails.size() > 0) {
                        for (int c = 0; c < comboDetails.size(); c++) {
                            // comboName stays empty when no combo detail matches this id.
                            if (comboDetails.get(c).getId().equals(basketProduct.getCombo_id())) {
                                comboName = comboDetails.get(c).getName();
                                break;
                            }
                        }
                    }
                    // Later items of a combo that was already expanded are skipped here, since
                    // they were added when its first item was reached.
                    if (!mAdded.contains(basketProduct.getCombo_id())) {
                        /* get this current combo id to identify products coming with this same combo id */
                        comboId = basketProduct.getCombo_id();
                        /* sum the cost of all products of this combo */
                        comboPriceTagTotal = 0.0;
                        for (int p = 0; p < marketBasketProductList.size(); p++) {
                            BasketProduct comboProduct = marketBasketProductList.get(p);
                            if (comboProduct.getCombo_id() != null && !TextUtils.isEmpty(comboProduct.getCombo_id())
                                    && comboId.equals(comboProduct.getCombo_id())) {
                                // The parent's total becomes the sum over every item of the combo,
                                // its own included: items costing "3.50" and "2.25" give 5.75. A
                                // null or non-numeric cost throws.
                                comboPriceTagTotal += Double.parseDouble(comboProduct.getTotalCost());
                            }
                        }
                        /* the first product of this combo becomes the parent, the rest its children */
                        for (int p = 0; p < marketBasketProductList.size(); p++) {
                            BasketProduct comboProduct = marketBasketProductList.get(p);
                            if (comboProduct.getCombo_id() != null && !TextUtils.isEmpty(comboProduct.getCombo_id())
                                    && comboId.equals(comboProduct.getCombo_id())) {
                                // The combo id enters mAdded only after the first match is added,
                                // so exactly the first item in list order is the parent.
                                if (mAdded.contains(comboProduct.getCombo_id())) {
                                    comboProduct.setComboChild(true);
                                    comboProduct.setComboParent(false);
                                } else {
                                    comboProduct.setComboChild(false);
                                    comboProduct.setComboParent(true);
                                    comboProduct.setTotalCost(Utils.convertToTwoDecimal(comboPriceTagTotal));
                                    comboProduct.setComboName(comboName);
                                }
                                basketProductList.add(comboProduct);
                                mAdded.add(comboProduct.getCombo_id());
                            }
                        }
                        // The entry just appended is always the last item of this combo, since at
                        // least the current product was added.
                        if (basketProductList != null && basketProductList.size() > 0) {
                            basketProduct = basketProductList.get(basketProductList.size() - 1);
                            /* Identify the last item of this combo to show a rounded bottom curve for this combo items */
                            basketProduct.setComboLastChild(true);
                            basketProductList.remove(basketProductList.size() - 1);
                            basketProductList.add(basketProduct);
                        }
                    }
                } else {
                    basketProductList.add(basketProduct);
                }
            }
        } else {
            basketProductList = marketBasketProductList;
        }
        return basketProductList;
    }


    // Lets the user pick only a month and a year.
    public static class MonthYearPickerDialog extends DialogFragment {
        private static final int MAX_YEAR = 2099;

        private DatePickerDialog.OnDateSetListener listener;

        @Override
        public void onAttach(Context activity) {

            super.onAttach(activity);
        }

        public void setListener(DatePickerDialog.OnDateSetListener listener) {
            this.listener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            LayoutInflater inflater = getActivity().getLayoutInflater();

            Calendar cal = Calendar.getInstance();

            View dialog = inflater.inflate(R.layout.date_picker_dialog_screen, null);
            final NumberPicker monthPicker = dialog.findViewById(R.id.pickerMonth);
            final NumberPicker yearPicker = dialog.findViewById(R.id.pickerYear);

            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            // Calendar.MONTH is zero-based and the picker runs 1 to 12, so March gives 2 + 1 = 3.
            monthPicker.setValue(cal.get(Calendar.MONTH) + 1);

            int year = cal.get(Calendar.YEAR);
            // Years before the current one cannot be chosen.
            yearPicker.setMinValue(year);
            yearPicker.setMaxValue(MAX_YEAR);
            yearPicker.setValue(year);

            builder.setView(dialog)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Passes a one-based month, a day of 0 and no view. The listener must
                            // be set before OK is pressed.
                            listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            MonthYearPickerDialog.this.getDialog().cancel();
                        }
                    });
            return builder.create();
        }
    }
}
