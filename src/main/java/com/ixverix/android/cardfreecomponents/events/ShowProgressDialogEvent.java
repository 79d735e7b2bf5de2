package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when an instance of {@link com.ixverix.android.cardfreecomponents.views.dialogs.CAFProgressDialog}
 * should be shown.
 */

public class ShowProgressDialogEvent {
}
