package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.ContactInfoInterface
import com.ixverix.android.sdk.settings.objects.interfaces.GetObjectInAppSettingsInterface

import java.io.Serializable

class ContactInfo : Serializable, GetObjectInAppSettingsInterface<ContactInfoData>, ContactInfoInterface<ContactInfoData> {
    override var data: List<ContactInfoData>? = null
    override var paging: String? = null

    /**
     * Get object in list with type equal passed key
     *
     * @param key type to look up
     * @return entry in the list whose type is equal to passed key, or null
     */
    override fun getObjectForKey(key: String): ContactInfoData? {
        // An empty key or a null list returns null at once; otherwise the first entry whose type
        // matches wins, and entries with a null type never match.
        if (data != null && key.isNotEmpty()) {
            for (i in data!!.indices) {
                if (data!![i]?.type == key) {
                    return data!![i]
                }
            }
        }
        return null
    }
}
