package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when {@link com.ixverix.android.cardfreecomponents.views.dialogs.CAFProgressDialog}
 * needs to be dismissed.
 */

public class HideProgressDialogEvent {
}
