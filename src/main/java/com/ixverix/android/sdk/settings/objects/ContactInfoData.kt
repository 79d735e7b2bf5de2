/*
 * Holds one contact entry as nine nullable strings, all null until set; its JSON mapper uses the
 * property names as keys.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.ContactInfoDataInterface

import java.io.Serializable

class ContactInfoData : Serializable, ContactInfoDataInterface {
    override var altPhoneNumber: String? = null
    override var description: String? = null
    override var email: String? = null
    override var phoneNumber: String? = null
    /**
     * ContactInfo.getObjectForKey picks an entry by this value.
     */
    override var type: String? = null
    override var weekdayHours: String? = null
    override var weekdays: String? = null
    override var weekendHours: String? = null
    override var weekends: String? = null
}
