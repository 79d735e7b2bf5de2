package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when any loaded credit cards should be selected.
 */

public class SelectFirstCreditCardEvent {
}
