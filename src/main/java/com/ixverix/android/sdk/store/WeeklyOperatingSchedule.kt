/*
 * Holds one store's week as seven nullable day schedules plus a breakfast-closed flag per day,
 * answering lookups keyed by java.util.Calendar day constants. Both lookups use the same day
 * mapping. Because the class is Serializable, StoreDailySchedule must also be serializable for
 * Java serialization of a populated instance to succeed.
 */
package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.store.interfaces.ScheduleInterface
import java.io.Serializable
import java.util.Calendar

class WeeklyOperatingSchedule : Serializable, ScheduleInterface<StoreDailySchedule> {

    var sunday: StoreDailySchedule? = null
    var sundayBreakfastClosed: Boolean = false
    var monday: StoreDailySchedule? = null
    var mondayBreakfastClosed: Boolean = false
    var tuesday: StoreDailySchedule? = null
    var tuesdayBreakfastClosed: Boolean = false
    var wednesday: StoreDailySchedule? = null
    var wednesdayBreakfastClosed: Boolean = false
    var thursday: StoreDailySchedule? = null
    var thursdayBreakfastClosed: Boolean = false
    var friday: StoreDailySchedule? = null
    var fridayBreakfastClosed: Boolean = false
    var saturday: StoreDailySchedule? = null
    var saturdayBreakfastClosed: Boolean = false

    /**
     * Calendar numbers days from SUNDAY as 1 to SATURDAY as 7, so getDaySchedule(4) returns
     * wednesday, while 0 or 8 returns null.
     */
    override fun getDaySchedule(dayOfWeek: Int): StoreDailySchedule? {
        when (dayOfWeek) {
            Calendar.MONDAY -> return monday
            Calendar.TUESDAY -> return tuesday
            Calendar.WEDNESDAY -> return wednesday
            Calendar.THURSDAY -> return thursday
            Calendar.FRIDAY -> return friday
            Calendar.SATURDAY -> return saturday
            Calendar.SUNDAY -> return sunday
            else -> return null
        }
    }

    /**
     * The stored flag is inverted, so the default false means breakfast is available;
     * mondayBreakfastClosed = true makes isBreakfastAvailable(Calendar.MONDAY) false. An unknown
     * day also gives false.
     */
    override fun isBreakfastAvailable(dayOfWeek: Int): Boolean {
        when (dayOfWeek) {
            Calendar.MONDAY -> return !mondayBreakfastClosed
            Calendar.TUESDAY -> return !tuesdayBreakfastClosed
            Calendar.WEDNESDAY -> return !wednesdayBreakfastClosed
            Calendar.THURSDAY -> return !thursdayBreakfastClosed
            Calendar.FRIDAY -> return !fridayBreakfastClosed
            Calendar.SATURDAY -> return !saturdayBreakfastClosed
            Calendar.SUNDAY -> return !sundayBreakfastClosed
            else -> return false
        }
    }
}
