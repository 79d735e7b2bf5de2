/*
 * Wraps an optional favorite-store list and renders it as a JSONArray.
 */
package com.ixverix.android.sdk.store.interfaces

import org.json.JSONArray

interface FavoriteStoreListInterface<X : FavoriteStoreInterface> {
    val favoriteStores: List<X>?

    fun toUpdateListJSONObject(): JSONArray
}
