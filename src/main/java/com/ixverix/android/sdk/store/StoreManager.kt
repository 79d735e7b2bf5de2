/*
 * Keeps the app's store state in a process-wide singleton. The completion callbacks parse JSON
 * responses into Store or FavoriteStore lists with LoganSquare and put them into the inherited
 * lists and maps. The current store lives both in memory and as JSON in the AppSettingsManager
 * cache under "currentstorekey". Favorites carry a retrieval timestamp that isFavoriteStoresStale
 * checks against a five-minute window. A LoggedOutEvent on the ManagerCore bus clears the favorite
 * and by-id lists and makes favorites stale again.
 */
package com.ixverix.android.sdk.store

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.settings.AppSettingsManager
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe
import java.io.IOException

object StoreManager : AbstractStoreManager<Store, FavoriteStore, AppSettingsManager, FavoriteStoreList>() {

    /**
     * Zero means never loaded or reset at logout; it is set only after favorites parse.
     */
    private var favStoresRetrievedTimestamp: Long = 0

    private var currentStore: Store? = null

    var settingsManager: AppSettingsManager? = null

    private const val FAV_STORES_TTL = (300 * 1000).toLong() // 5 mins in milliseconds

    init {
        settingsManager = AppSettingsManager
        // Registration lets Otto deliver LoggedOutEvent to the @Subscribe method below.
        ManagerCore.bus.register(this)
    }

    /**
     * Returns the manager so the call can be chained.
     */
    fun overrideToken(token: String): StoreManager {
        singleUseToken = token
        return this
    }

    override fun getCurrentStore(): Store? {
        if (currentStore == null) {
            currentStore = getLastUsedStoreFromCache()
        }
        return currentStore
    }

    override fun retrieveFavStoresComplete(jsonArray: JsonArray?) {
        if (jsonArray != null) {
            var favStoreList: MutableList<FavoriteStore> = ArrayList()
            try {
                favStoreList = LoganSquare.parseList<FavoriteStore>(jsonArray.toString(), FavoriteStore::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
                // On a parse failure favorites become empty and the timestamp keeps its previous
                // value.
                favStores = favStoreList
                return
            }

            try {
                // Walking indices from the end lets removeAt drop entries without shifting
                // unchecked ones; for [fav, not, fav] indices 2, 1, 0 are visited and only 1 is
                // removed.
                for (i in favStoreList.indices.reversed()) {
                    if (!favStoreList[i].favorite) {
                        favStoreList.removeAt(i)
                    }
                }
                favStoresRetrievedTimestamp = System.currentTimeMillis()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            favStores = favStoreList
        }
    }

    override fun isFavoriteStoresStale(): Boolean {
        // Strictly greater than 300000 ms: fetched at T, the list is fresh at T+300000 and stale
        // at T+300001. With the timestamp at zero the difference is the whole epoch time, so it
        // reads as stale.
        return System.currentTimeMillis() - favStoresRetrievedTimestamp > FAV_STORES_TTL
    }

    override fun retrieveNearbyStoresComplete(store: JsonObject?, overrideContents: Boolean) {
        if (store != null) {
            var storesNearLoc: MutableList<Store> = ArrayList()
            try {
                storesNearLoc = LoganSquare.parseList<Store>(store.get("data").asJsonArray.toString(), Store::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // True replaces the held list; false appends the parsed stores without filtering
            // duplicates.
            if (overrideContents) {
                this.storesNearLoc = storesNearLoc
            } else {
                this.storesNearLoc.addAll(storesNearLoc)
            }
        }
    }

    override fun retrieveStoresByIdComplete(store: JsonObject?) {
        if (store != null) {
            var storesNearLoc: MutableList<Store> = ArrayList()
            try {
                storesNearLoc = LoganSquare.parseList<Store>(store.get("data").asJsonArray.toString(), Store::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // This always replaces the list, and a parse failure leaves it empty.
            storesById = storesNearLoc
        }
    }

    override fun retrieveStoresByBusinessIdComplete(stores: JsonObject?) {
        if (stores != null) {
            var storesNearLoc: MutableList<Store> = ArrayList()
            try {
                storesNearLoc = LoganSquare.parseList<Store>(stores.get("data").asJsonArray.toString(), Store::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            storesByBusinessId = storesNearLoc
        }
    }

    override fun retrieveStoreStatusComplete(store: Store, statusCode: Int) {
        // Mutates the passed Store; held lists see the change only if they hold that same
        // instance.
        store.status = statusCode
    }

    override fun retrieveStoreCheckinOptionsComplete(store: Store, statusCode: Int) {
        store.checkinOptions = statusCode
    }

    @Subscribe
    override fun onLoggedOutEvent(event: LoggedOutEvent) {
        favStores = ArrayList()
        storesById = ArrayList()
        // currentStore and storesNearLoc are not touched here.
        resetCacheTimestamps()
    }

    private fun resetCacheTimestamps() {
        favStoresRetrievedTimestamp = 0
    }

    override fun setCurrentStore(store: Store?) {
        currentStore = store

        if (store == null) {
            // Clearing writes an empty string rather than removing the key.
            settingsManager?.putInCache("currentstorekey", "")
            return
        }

        try {
            val jsonStr = LoganSquare.serialize<Store>(store)
            settingsManager?.putInCache("currentstorekey", jsonStr)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun retrieveChildStoresComplete(response: JsonArray?) {
        if (response != null) {
            try {
                val stores = LoganSquare.parseList<Store>(response.toString(), Store::class.java)
                // The new map is assigned only after parsing succeeds, so a failure keeps the
                // previous map; stores sharing a merchantId leave the last one in the map.
                childStores = HashMap()
                for (store in stores) {
                    childStores!![store.merchantId] = store
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    private fun getLastUsedStoreFromCache(): Store? {
        val cachedStore = settingsManager?.getFromCache("currentstorekey") as String?
        if (cachedStore != null) {
            try {
                // Also sets currentStore; a parse failure returns null and leaves the cached
                // string in place.
                currentStore =  LoganSquare.parse(cachedStore, Store::class.java);
                return currentStore
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }

        } else {
            return null
        }
    }
}
