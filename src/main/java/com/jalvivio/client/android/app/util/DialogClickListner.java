package com.jalvivio.client.android.app.util;

import android.app.Dialog;

/**
 * Told which button of a CustomDialogModal was pressed (its view id: okButton, confirm_yes_btn or
 * confirm_no_btn), with the dialog, which the listener dismisses itself.
 */
public interface DialogClickListner {
    void onClick(int id, Dialog dialog, String value);
}
