package app;

import android.app.Dialog;

import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;

/**
 * What AddressDialogFragment tells its opener: the button pressed (Submit or Cancel), the dialog,
 * the value it was opened with and the address as filled in (a blank one on Cancel). Written from
 * the dialog's calls.
 */
public interface DialogListener {

    void onDialogAction(int viewId, Dialog dialog, String value, ODAddress address);
}
