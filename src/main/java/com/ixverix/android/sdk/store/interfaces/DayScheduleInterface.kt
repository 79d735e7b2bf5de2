package com.ixverix.android.sdk.store.interfaces

import java.util.Calendar

/**
 * One day of a store schedule. The Calendar passed to each check sets the moment being tested.
 */
interface DayScheduleInterface {
    val open: Boolean
    val status: String?
    val displayHours: String?
    val currentDay: Boolean

    /**
     * Returns whether or not the current time is within the affected
     * operating hours.
     */
    fun isWithinOperatingHours(cal: Calendar): Boolean

    /**
     * Same kind of check as isWithinOperatingHours, but for drive-through hours.
     */
    fun isDriveThroughWithinOperatingHours(cal: Calendar): Boolean
}
