/*
 * Mutable favorite-store record filled and written by its mapper; toJSONObject emits only storeId
 * and isFavorite, the same two keys FavoriteStoreList sends for each store.
 */
package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.store.interfaces.FavoriteStoreInterface
import org.json.JSONException
import org.json.JSONObject

public class FavoriteStore : FavoriteStoreInterface {
    /**
     * Starts as "" rather than null.
     */
    override var storeId: String = ""
    override var businessLocationId: String? = null
    override var description: String? = null
    public var displayName: String? = null
    override var favorite: Boolean = false

    public constructor()

    public constructor(description: String?, storeId: String) {
        this.description = description
        this.storeId = storeId
    }

    public constructor(description: String?, storeId: String, isFavorite: Boolean) {
        this.description = description
        this.storeId = storeId
        this.favorite = isFavorite
    }

    override fun toJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        // A JSONException is swallowed, so the caller gets whatever keys were put before it.
        try {
            jsonObject.put("storeId", storeId)
            jsonObject.put("isFavorite", favorite)
        } catch (e: JSONException) { /* noop */ }
        return jsonObject
    }
}
