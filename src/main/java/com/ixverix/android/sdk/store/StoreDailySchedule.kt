package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.store.interfaces.DayScheduleInterface
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StoreDailySchedule : Serializable, DayScheduleInterface {
    override var currentDay: Boolean = false
    var closeTime: String? = null
    var closeTimeHH: String? = null
    var closesAfterMidnight = true
    override var displayHours: String? = null
    override var open: Boolean = false
    override var status: String? = null
    var openTime: String? = null
    var openTimeHH: String? = null
    var operatingHours: List<StoreOperatingHours>? = null

    /**
     * Returns true only when status is "Open" or "Open24Hours" (any case) and cal falls after
     * the open time and before the close time. If either time string fails to parse, the time
     * check passes and status alone decides.
     */
    override fun isWithinOperatingHours(cal: Calendar): Boolean {
        var isWithinTime = false
        val open = Calendar.getInstance()
        val close = Calendar.getInstance()

        // 24-hour "HH:mm" strings, e.g. "18:30", parsed with a fixed locale so device locale
        // settings do not change how they parse.
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.US)
        var openDate: Date? = null
        var closesNextDay = false
        try {
            openTimeHH?.let {
                openDate = simpleDateFormat.parse(it)
                openDate?.let {
                    open.set(Calendar.HOUR_OF_DAY, it.hours)
                    // HOUR and AM_PM are kept in step with HOUR_OF_DAY, e.g. 14 gives HOUR 2 and
                    // AM_PM 1 (PM), so Calendar gets the same hour whichever field it resolves
                    // from.
                    open.set(Calendar.HOUR, it.hours % 12)
                    open.set(Calendar.AM_PM, it.hours / 12)
                    open.set(Calendar.MINUTE, it.minutes)
                }
            }

            closeTimeHH?.let {
                val closeForDay = simpleDateFormat.parse(it)
                closeForDay?.let {
                    // A midnight close (hour 0), or a close earlier than the open (e.g. open
                    // 18:00, close 02:00), moves the close date one day past cal.
                    if (it.hours <= 0 || (openDate?.let { openForDay -> closeForDay.before(openForDay) } ?: false)) { //checks for 12 AM case and AM/PM jump
                        //close should be tomorrow
                        close.timeInMillis = cal.timeInMillis + 86400000
                        closesNextDay = true
                    }
                    close.set(Calendar.HOUR_OF_DAY, it.hours)
                    close.set(Calendar.HOUR, it.hours % 12)
                    close.set(Calendar.AM_PM, it.hours / 12)
                    close.set(Calendar.MINUTE, closeForDay.minutes)
                }
            }

            if (closesNextDay && cal.before(open)) {
                // Before today's open, the hours that apply are those that opened yesterday.
                open.add(Calendar.DAY_OF_MONTH, -1)
                close.add(Calendar.DAY_OF_MONTH, -1)
            }

            val afterOpenTime = cal.after(open)
            val beforeCloseTime = cal.before(close)

            isWithinTime = afterOpenTime && beforeCloseTime

        } catch (e: ParseException) {
            e.printStackTrace()
            isWithinTime = true
        }

        return if ((status.equals("Open", ignoreCase = true) || status.equals("Open24Hours", ignoreCase = true)) && isWithinTime) {
            true
        } else {
            false
        }
    }

    /**
     * Drive-through hours are never reported as open here.
     */
    override fun isDriveThroughWithinOperatingHours(cal: Calendar): Boolean {
        return false
    }
}
