package com.ixverix.android.sdk.store.interfaces

/**
 * A store's week of opening hours: the schedule of one day of the week, and whether breakfast is
 * served that day. dayOfWeek is a java.util.Calendar day (Calendar.SUNDAY to Calendar.SATURDAY).
 */
interface ScheduleInterface<T : DayScheduleInterface> {
    fun getDaySchedule(dayOfWeek: Int): T?
    fun isBreakfastAvailable(dayOfWeek: Int): Boolean
}
