package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired to clear any visible status popups in the demo app
 */
public class ClearStatusPopupsEvent {
}
