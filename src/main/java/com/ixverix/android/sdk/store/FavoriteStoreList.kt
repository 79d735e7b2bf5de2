/*
 * Wraps a list of FavoriteStore and turns it into a JSONArray holding one object with storeId and
 * isFavorite per store, in list order.
 */
package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.store.interfaces.FavoriteStoreListInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

public class FavoriteStoreList(override var favoriteStores: List<FavoriteStore>) : FavoriteStoreListInterface<FavoriteStore> {

    /**
     * An empty list gives an empty array; on a JSONException the stack trace is printed and the
     * objects added so far are returned.
     */
    override fun toUpdateListJSONObject(): JSONArray {
        val jsonArray = JSONArray()
        try {
            for (store:FavoriteStore in favoriteStores) {
                val `object` = JSONObject()
                `object`.put("storeId", store.storeId)
                `object`.put("isFavorite", store.favorite)
                jsonArray.put(`object`)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonArray
    }
}
