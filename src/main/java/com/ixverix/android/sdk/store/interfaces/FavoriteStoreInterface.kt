/*
 * Describes a favorite store by store and business location ids, and serializes it to a
 * JSONObject.
 */
package com.ixverix.android.sdk.store.interfaces

import org.json.JSONObject

interface FavoriteStoreInterface {
    val storeId: String?
    val description: String?
    val favorite: Boolean
    val businessLocationId: String?

    fun toJSONObject(): JSONObject
}
