/*
 * Holds Resource entries and a paging string, and looks values up by key.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.SharedResourcesInterface
import java.io.Serializable

class SharedResources : Serializable, SharedResourcesInterface {
    var data: List<Resource>? = null
    var paging: String? = null

    /**
     * A linear scan returns the first matching entry's value, or null when data is null or nothing
     * matches.
     */
    override fun getValue(key: String?): String? {
        data?.let {
            for (resource in it) {
                if (resource.key == key) return resource.value
            }
        }
        return null
    }
}
