package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when the home screen child tabs have changed tabs.
 */
public class HomeScreenTabChanged {
}
