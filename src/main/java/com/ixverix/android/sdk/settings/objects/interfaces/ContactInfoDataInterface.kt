/*
 * Read-only contact entry with type, description, phone numbers, email, and weekday and weekend
 * strings; every member is nullable.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface ContactInfoDataInterface {
    val type: String?
    val description: String?
    val phoneNumber: String?
    val altPhoneNumber: String?
    val email: String?
    val weekdayHours: String?
    val weekendHours: String?
    val weekdays: String?
    val weekends: String?
}
