package com.ixverix.android.sdk.cart.menu

import com.ixverix.android.sdk.cart.menu.interfaces.MenuItemDayScheduleInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class MenuItemDaySchedule : MenuItemDayScheduleInterface, Serializable {
    override var day: String = ""
    override var startTime: String = ""
    override var endTime: String = ""
}
