/*
 * Holds one day's availability window as day, start and end strings.
 */
package com.ixverix.android.sdk.cart.menu.interfaces

interface MenuItemDayScheduleInterface {
    val day: String
    val startTime: String
    val endTime: String
}
