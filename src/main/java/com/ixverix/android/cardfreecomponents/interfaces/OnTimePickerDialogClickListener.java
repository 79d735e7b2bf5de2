/*
 * Delivers the Date chosen in a time picker dialog.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

import java.util.Date;

public interface OnTimePickerDialogClickListener {
    void onTimeSelected(Date date);
}
