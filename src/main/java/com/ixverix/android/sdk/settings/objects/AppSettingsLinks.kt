/*
 * Holds a list of link entries plus a paging string, and finds an entry by its code.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.AppSettingsLinksInterface
import com.ixverix.android.sdk.settings.objects.interfaces.GetObjectInAppSettingsInterface

import java.io.Serializable

class AppSettingsLinks : Serializable, GetObjectInAppSettingsInterface<AppSettingsLinksData>, AppSettingsLinksInterface<AppSettingsLinksData> {

    override var data: List<AppSettingsLinksData>? = null
    override var paging: String? = null

    override fun getObjectForKey(key: String): AppSettingsLinksData? {
        // An empty key or absent data gives null; otherwise this returns the first entry whose
        // code equals key, or null when none matches.
        if (data == null || key == "") {
            return null
        }
        return data!!.find { it.code == key }
    }
}
