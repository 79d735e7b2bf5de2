package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;

import com.jalvivio.client.android.app.orderahead.api.model.Tax;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/** The taxes and fees of a basket or an order, each with its amount. */
public class ODActiveTaxAdapter extends RowAdapter<Tax> {

    public ODActiveTaxAdapter(Activity activity, List<Tax> taxes, int width, int height, boolean isMargin) {
        super(taxes);
    }

    @Override
    String title(Tax tax) {
        return tax.getLabel();
    }

    @Override
    String value(Tax tax) {
        try {
            return Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(tax.getAmount()));
        } catch (RuntimeException e) {
            return tax.getAmount();
        }
    }
}
