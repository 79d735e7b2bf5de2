/*
 * Talks to the store and favorite-store web endpoints and hands the parsed Gson results to
 * subclasses, which own the stored lists. Each request method follows the same path: it checks its
 * arguments, builds an anonymous WebCallerResponseInterface, builds a URL on Globals.baseUrl, then
 * builds and executes a WebCaller with the inherited synchronous flag, token and headers. On
 * success most callbacks cast the payload, pass it to an abstract hook that updates favStores,
 * storesNearLoc, storesById, storesByBusinessId or childStores, and only then call the caller's
 * Response. Web errors arrive wrapped in WebErrorSet and a revoked token as TokenRevokedException.
 * An expired token goes to userTokenExpired instead of the caller.
 */
package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.settings.interfaces.AppSettingsManagerInterface
import com.ixverix.android.sdk.store.interfaces.FavoriteStoreInterface
import com.ixverix.android.sdk.store.interfaces.FavoriteStoreListInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import com.ixverix.android.sdk.store.interfaces.StoreManagerInterface
import com.ixverix.android.sdk.util.ManagerCore
import com.ixverix.android.sdk.util.Utility
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe
import org.json.JSONArray

/**
 * Base class for managing store information
 * @param T The [StoreInterface] type.
 * @param Z The [FavoriteStoreInterface] type.
 * @param X The [AppSettingsManagerInterface] type.
 * @param Q The [FavoriteStoreListInterface] type.
 * @property favStores The list of the user's favorite stores.
 * @property storesNearLoc The list of stores near the user's location.
 * @property storesById The list of stores found by ids.
 * @property storesByBusinessId The list of stores found by business ids.
 * @property childStores The map of child stores.
 */
abstract class AbstractStoreManager<T : StoreInterface<*, *, *>,
        Z : FavoriteStoreInterface,
        X : AppSettingsManagerInterface<*, *, *, *, *, *, *, *>,
        Q : FavoriteStoreListInterface<Z>> : ManagerCore(), StoreManagerInterface<T, Z, X, Q> {
    /**
     * Declared as a read-only List but starts as a mutable list; in this class only the subclass
     * hook retrieveFavStoresComplete is expected to replace or fill it.
     */
    override var favStores: List<Z> = mutableListOf<Z>()
    /**
     * The only list typed as MutableList, so a later page of nearby results can be added to it
     * when the hook is told not to override its contents.
     */
    override var storesNearLoc: MutableList<T> = mutableListOf<T>()
    override var storesById: List<T> = mutableListOf<T>()
    override var storesByBusinessId: List<T> = mutableListOf<T>()
    /**
     * Keyed by String and filled by the retrieveChildStoresComplete hook, which both
     * retrieveChildStores and retrieveAllStores call.
     */
    var childStores: HashMap<String, T> = HashMap<String, T>()

    /**
     * Fetches the favorite list and hands the JSON array to retrieveFavStoresComplete, so
     * favStores reflects the server before the caller's complete callback runs.
     */
    override fun retrieveFavStores(response: Response?) {
        // Every request method builds a callback of this same shape; only complete differs,
        // choosing the cast, the hook and what is forwarded.
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                // The cast expects WebCaller to deliver a Gson JsonArray here; any other payload
                // throws ClassCastException before the hook or the caller runs.
                val o = data as JsonArray
                retrieveFavStoresComplete(o)
                response?.complete(o)
            }

            // The HTTP responseCode is dropped; the caller gets only the WebError values, bundled
            // into one WebErrorSet.
            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            // The caller's Response gets no callback from this path in this class; handling is
            // left to the inherited userTokenExpired with the WebCaller that failed.
            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            // A revoked token becomes a TokenRevokedException, so callers can tell it apart from
            // other failures with an instanceof check.
            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        // The same builder chain appears in every request method; only the numeric arguments, URL,
        // body, token and whether setResponseType is called vary.
        WebCaller.Builder(isSynchronous, 1, favStoresUrl, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .setResponseType(2)
                .build()
                .execute()
    }

    /**
     * Sends the given favorites as a JSON array and, like retrieveFavStores, passes the returned
     * array to retrieveFavStoresComplete so favStores is refreshed from the reply.
     */
    override fun addFavStores(stores: List<Z>, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                val o = data as JsonArray
                retrieveFavStoresComplete(o)
                response?.complete(o)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)

            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())

            }
        }
        // The request body is built with org.json, while replies arrive as Gson types; both
        // libraries are imported for that reason.
        val body2 = JSONArray()
        for (fsi in stores) {
            // Each Z is copied into a FavoriteStore with its description, its storeId or an empty
            // string when that is null, and the literal true; that copy's JSON is what gets sent.
            val fs = FavoriteStore(fsi.description, fsi.storeId ?: "", true)
            body2.put(fs.toJSONObject())
        }
        // Two stores give a JSON array text holding two objects; an empty list gives "[]" and is
        // still sent.
        val body = body2.toString()

        // Uses the same numeric method argument as updateFavStores.
        WebCaller.Builder(isSynchronous, 4, favStoresUrl, wcri)
                .setBody(body)
                .setToken(availableToken)
                .addHeaders(headers)
                .setResponseType(2)
                .build()
                .execute()
    }

    /**
     * Serializes one favorite to the per-store URL and forwards the raw reply without calling a
     * hook, so favStores is not changed by this method.
     */
    override fun updateFavStore(favStore: Z, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                response?.complete(data)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)

            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())

            }
        }

        // The body comes from the store's own toJSONObject, unlike addFavStores, which rewraps
        // each store as a FavoriteStore.
        val body = favStore.toJSONObject().toString()

        WebCaller.Builder(isSynchronous, 2, getFavStoresUrl(favStore.storeId), wcri)
                .setBody(body)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Sends a batch update built by the list type Q and refreshes favStores from the returned
     * array through retrieveFavStoresComplete.
     */
    override fun updateFavStores(favStores: Q, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                val o = data as JsonArray
                retrieveFavStoresComplete(o)
                response?.complete(o)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // Q's toUpdateListJSONObject decides the body's shape; this class only turns it into text.
        val body = favStores.toUpdateListJSONObject().toString()

        // favStoreUpdatesUrl is used by this method alone; the reply goes to the same hook as a
        // plain fetch.
        WebCaller.Builder(isSynchronous, 4, favStoreUpdatesUrl, wcri)
                .setBody(body)
                .setToken(availableToken)
                .setResponseType(2)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Sends a request with no body to the favorites collection URL and forwards the reply as is;
     * no hook runs, so favStores stays as it was.
     */
    override fun deleteFavStores(response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                response?.complete(data)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)

            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())

            }
        }

        WebCaller.Builder(isSynchronous, 8, favStoresUrl, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Rejects a store that Utility.isValidFavoriteStoreInterface refuses, calling the caller's
     * error callback and returning before any callback object or request is built.
     */
    override fun removeFavStore(store: Z, response: Response?) {
        if (!Utility.isValidFavoriteStoreInterface(store)) {
            response?.error(Throwable("Invalid favorite store interface"))
            return
        }
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                response?.complete(data)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)

            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())

            }
        }

        // Builds the same path shape as getFavStoresUrl; storeId "42" gives the favorites URL
        // followed by "/42".
        val url: String = "$favStoresUrl/${store.storeId}"

        WebCaller.Builder(isSynchronous, 8, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Determines if the favorite stores data has expired.
     * @return True if it has expired, false otherwise.
     */
    abstract fun isFavoriteStoresStale(): Boolean

    /**
     * Builds a new list on each read, so changes to the result do not reach the backing lists.
     */
    override val allStores: MutableList<T>
        get() {
            val stores: MutableList<T> = mutableListOf<T>()

            // storesNearLoc comes first and storesById second; a store in both appears twice, and
            // storesByBusinessId and childStores are not included.
            stores.addAll(storesNearLoc)
            stores.addAll(storesById)

            return stores
        }

    /**
     * Shortcut with fixed values: addressOnly false, 10 results per page and page 0, so the hook
     * is told to replace storesNearLoc.
     */
    override fun retrieveStoresNearLoc(latitude: Double, longitude: Double, distance: Int, response: Response?) {
        retrievePaginatedStoresNearLoc(false, latitude, longitude, distance, 10, 0, response)
    }

    /**
     * Chooses one of three URLs from the coordinates and addressOnly, sends it with the given
     * merchantToken, and tells the hook whether to override the list.
     */
    override fun retrievePaginatedStoresNearLoc(merchantToken: String?, addressOnly: Boolean, latitude: Double, longitude: Double, distance: Int, resultsPerPage: Int, page: Int, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                val o = data as JsonObject
                // page == 0 is passed as overrideContents: page 0 gives true and page 3 gives
                // false.
                retrieveNearbyStoresComplete(o, page == 0)
                response?.complete(o)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)

            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())

            }
        }

        var url: String? = null
        // Either coordinate equal to exactly 0.0 switches to the plain paged store list and
        // ignores distance and addressOnly; latitude 40.0 with longitude 0.0 calls
        // getAllStoresUrl(resultsPerPage, page).
        if (latitude == 0.0 || longitude == 0.0) {
            url = getAllStoresUrl(resultsPerPage, page)
        } else if (addressOnly) {
            // The URL helpers take longitude before latitude, so the arguments are passed in that
            // order.
            url = getNearbyStoresAddressOnlyUrl(longitude, latitude, distance, resultsPerPage, page)
        } else {
            url = getNearbyStoresUrl(longitude, latitude, distance, resultsPerPage, page)
        }

        // Unlike the other requests, the token is the merchantToken argument rather than
        // availableToken, and no response type is set.
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(merchantToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Supplies availableToken as the merchant token so callers without one reach the same request
     * path.
     */
    override fun retrievePaginatedStoresNearLoc(addressOnly: Boolean, latitude: Double, longitude: Double, distance: Int, resultsPerPage: Int, page: Int, response: Response?) {
        this.retrievePaginatedStoresNearLoc(availableToken, addressOnly, latitude, longitude, distance, resultsPerPage, page, response)
    }

    /**
     * Requests several stores in one call and hands the JSON object to retrieveStoresByIdComplete
     * to update storesById.
     */
    override fun retrieveStoresById(storeIds: List<String>, response: Response?) {
        // This guard keeps getStoresByIdUrl from receiving an empty list, for which it would
        // return an empty string.
        if (Utility.isListNullOrEmpty(storeIds)) {
            response?.error(Throwable("Invalid store id list"))
            return
        }
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                val o = data as JsonObject
                retrieveStoresByIdComplete(o)
                response?.complete(o)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)

            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())

            }
        }

        // storeIds is known to be non-empty here, so the URL always has at least one ids
        // parameter.
        val url = getStoresByIdUrl(storeIds)
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Same flow as retrieveStoresById, using the bl query parameter and the
     * retrieveStoresByBusinessIdComplete hook.
     */
    override fun retrieveStoresByBusinessId(bIds: List<String>, response: Response?) {
        if (Utility.isListNullOrEmpty(bIds)) {
            response?.error(Throwable("Invalid business id list"))
            return
        }
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                val o = data as JsonObject
                retrieveStoresByBusinessIdComplete(o)
                response?.complete(o)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        // bIds is non-empty after the guard, so the URL starts with the first bl value.
        val url = getStoresByBusinessIdUrl(bIds)

        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Fetches one store by merchant location and forwards the raw reply; no hook runs and no list
     * is updated.
     */
    override fun retrieveStoreByMerchantLocation(ml: String, response: Response?) {
        // Only an empty string is rejected; a blank or whitespace value is still sent.
        if (ml.isEmpty()) {
            response?.error(Throwable("Invalid merchant location"))
            return
        }
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                response?.complete(data)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)

            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())

            }
        }
        // ml is placed directly into the path, so "M1" gives the merchant-location URL followed by
        // "/M1".
        val url = getStoreByMerchantLocationUrl(ml)

        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Retrieve current store status
     * @param response A [Response] callback
     */
    override fun retrieveCurrentStoreStatus(response: Response?) {
        // The safe call makes a missing current store and a missing id both yield null, and both
        // take this error branch.
        if (Utility.isNullOrEmpty(getCurrentStore()?.storeId)) {
            response?.error(Throwable("Invalid current store/id"))
            return
        }
        // The check above rejects a null current store before the !! is reached.
        retrieveStoreStatus(getCurrentStore()!!, response)
    }

    /**
     * Fetches a store's online status, maps the text to a number and passes it with the same store
     * object to retrieveStoreStatusComplete.
     */
    override fun retrieveStoreStatus(store: T, response: Response?) {
        if (Utility.isNullOrEmpty(store.storeId)) {
            response?.error(Throwable("Invalid store/id"))
            return
        }
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                val result = data as JsonObject
                // A reply without onlineStatus becomes an empty string, so it takes the error
                // branch and the hook is not called.
                val onlineStatus = if (result.has("onlineStatus")) result["onlineStatus"].asString else ""
                if (Utility.isNullOrEmpty(onlineStatus)) {
                    response?.error(Throwable("Invalid online status"))
                    return
                }

                // 0 = not supported / unknown
                var status = 0
                // "Closed" sets 3; any text not listed, such as "Busy", leaves status at 0.
                when (onlineStatus) {
                    "Online" -> status = 1
                    "Offline" -> status = 2
                    "Closed" -> status = 3
                    "ClosingSoon" -> status = 4
                }
                // The hook runs before the caller's complete callback, so the store's status is
                // updated by the time the caller is notified.
                retrieveStoreStatusComplete(store, status)
                response?.complete(result)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        val url = getStoreOnlineStatusUrl(store.storeId)
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Same guard as retrieveCurrentStoreStatus, then delegates with the current store.
     */
    fun retrieveCurrentStoreCheckinOptions(response: Response?) {
        if (Utility.isNullOrEmpty(getCurrentStore()?.storeId)) {
            response?.error(Throwable("Invalid current store/id"))
            return
        }
        // The preceding check rejects a null current store before the !! runs.
        retrieveStoreCheckinOptions(getCurrentStore()!!, response)
    }

    fun retrieveStoreCheckinOptions(store: T, response: Response?) {
        if (Utility.isNullOrEmpty(store.storeId)) {
            response?.error(Throwable("Invalid store/id"))
            return
        }
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                val result = data as JsonObject
                val checkinOption = result["checkInOption"].asString
                if (Utility.isNullOrEmpty(checkinOption)) {
                    response?.error(Throwable("Invalid checkin option"))
                    return
                }

                // Starts at 0, the same value "None" maps to, so "None" and any unlisted option
                // both reach the hook as 0.
                var status = 0
                // "DriveThruOnly" sets 2 and "Both" sets 3.
                when (checkinOption) {
                    "None" -> status = 0
                    "DineInOnly" -> status = 1
                    "DriveThruOnly" -> status = 2
                    "Both" -> status = 3
                }
                retrieveStoreCheckinOptionsComplete(store, status)
                response?.complete(result)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        val url = getStoreCheckinOptionsUrl(store.storeId)
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Queries for the list of child stores of a merchant location.
     * @param merchantLocationId The id of a merchant location
     * @param response A [Response] callback.
     */
    fun retrieveChildStores(merchantLocationId: String, response: Response?) {
        // Fetches the child stores of one merchant location and passes the JSON array to
        // retrieveChildStoresComplete to fill childStores.
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                val o = data as JsonArray
                retrieveChildStoresComplete(o)
                response?.complete(o)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        // Merchant location "M1" gives "v1/location/merchant-location/M1/child-stores" after the
        // base URL.
        val url = getChildStoresUrl(merchantLocationId)

        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .setResponseType(2)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Retrieves all stores.
     * @param response A [Response] callback.
     */
    fun retrieveAllStores(response: Response?) {
        // Same flow as retrieveChildStores, but with the fixed store-management URL.
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                val o = data as JsonArray
                // All stores go through the child-store hook, so they end up in childStores rather
                // than in any of the store lists.
                retrieveChildStoresComplete(o)
                response?.complete(o)
            }

            override fun error(responseCode: Int, vararg error: WebError) {
                response?.error(WebErrorSet(*error))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        // Unlike the other store URLs, this one lies under the store-management path rather than
        // the location path.
        val url = storesUrl

        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .setResponseType(2)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * A getter, so Globals.baseUrl is read on every access; paths are appended directly, so the
     * base URL must end with the separating slash.
     */
    private val favStoresUrl: String
        get() = Globals.baseUrl + "v1/account/me/favorite-stores"

    private val favStoreUpdatesUrl: String
        get() = Globals.baseUrl + "v1/account/me/favorite-store-updates"

    /**
     * Used by updateFavStore; a null storeId is concatenated as the text "null".
     */
    private fun getFavStoresUrl(storeId: String?): String {
        return Globals.baseUrl + "v1/account/me/favorite-stores/" + storeId
    }

    private fun getNearbyStoresUrl(longitude: Double, latitude: Double, distance: Int, resultsPerPage: Int, page: Int): String {
        // Example: latitude 40.0, longitude -74.0, distance 5, 10 per page, page 0 gives
        // "v1/location/search?latitude=40.0&longitude=-74.0&distance=5&pageSize=10&currentPage=0"
        // after the base URL.
        return Globals.baseUrl + "v1/location/search?latitude=" + latitude + "&longitude=" + longitude + "&distance=" + distance + "&pageSize=" + resultsPerPage + "&currentPage=" + page
    }

    /**
     * Same query as getNearbyStoresUrl, on the address-only search path.
     */
    private fun getNearbyStoresAddressOnlyUrl(longitude: Double, latitude: Double, distance: Int, resultsPerPage: Int, page: Int): String {
        return Globals.baseUrl + "v1/location/search/address-only?latitude=" + latitude + "&longitude=" + longitude + "&distance=" + distance + "&pageSize=" + resultsPerPage + "&currentPage=" + page
    }

    private fun getAllStoresUrl(resultsPerPage: Int, page: Int): String {
        // Example: 10 per page and page 2 give "v1/location/stores?pageSize=10&currentPage=2"
        // after the base URL.
        return Globals.baseUrl + "v1/location/stores?pageSize=" + resultsPerPage + "&currentPage=" + page
    }

    /**
     * Repeats the ids parameter once per id: ["a", "b", "c"] gives
     * "v1/location/store?ids=a&ids=b&ids=c" after the base URL.
     */
    private fun getStoresByIdUrl(storeIds: List<String>): String {
        val storesByIdUrl: StringBuilder = StringBuilder();

        // An empty list skips this block and returns an empty string.
        if (storeIds.isNotEmpty()) {
            storesByIdUrl.append(Globals.baseUrl + "v1/location/store?ids=" + storeIds[0]);
            if (storeIds.size > 1) {
                // Starts at index 1 because the first id is already in the "?ids=" prefix.
                for (i in 1 until storeIds.size) {
                    storesByIdUrl.append("&ids=" + storeIds[i]);
                }
            }
        }

        return storesByIdUrl.toString()
    }

    /**
     * Same repetition as getStoresByIdUrl with bl: ["x", "y"] gives
     * "v1/location/stores?bl=x&bl=y".
     */
    private fun getStoresByBusinessIdUrl(bIds: List<String>): String {
        val storesByBusinessIdUrl: StringBuilder = StringBuilder();

        if (bIds.isNotEmpty()) {
            // Shares the stores path with getAllStoresUrl and differs only in the query
            // parameters.
            storesByBusinessIdUrl.append(Globals.baseUrl + "v1/location/stores?bl=" + bIds[0]);
            if (bIds.size > 1) {
                for (i in 1 until bIds.size) {
                    storesByBusinessIdUrl.append("&bl=" + bIds[i]);
                }
            }
        }

        return storesByBusinessIdUrl.toString()
    }

    private fun getStoreByMerchantLocationUrl(ml: String): String {
        return Globals.baseUrl + "v1/location/merchant-location/" + ml
    }

    /**
     * Store "42" gives "v1/location/store/42/online-status" after the base URL.
     */
    private fun getStoreOnlineStatusUrl(storeId: String?): String {
        return Globals.baseUrl + "v1/location/store/" + storeId + "/online-status"
    }

    /**
     * Same path shape as the online-status URL, ending in current-checkin-options.
     */
    private fun getStoreCheckinOptionsUrl(storeId: String?): String {
        return Globals.baseUrl + "v1/location/store/" + storeId + "/current-checkin-options"
    }

    private fun getChildStoresUrl(merchantLocationId: String): String {
        return Globals.baseUrl + "v1/location/merchant-location/" + merchantLocationId + "/child-stores"
    }

    /**
     * Get the URL for retrieving all stores
     * @return The stores URL.
     */
    private val storesUrl: String
        get() = Globals.baseUrl + "v1/store-management/stores"

    /**
     * Gets called when the response for retrieving user's favorite stores completes successfully.
     * This method should be used to update the manager's favorite stores list. Use [favStores]
     * to index the favorite stores.
     * @param jsonArray The JSON data for the favorite stores.
     */
    protected abstract fun retrieveFavStoresComplete(jsonArray: JsonArray?)

    /**
     * Gets called when the response for retrieving nearby stores completes successfully.
     * This method should be used to update the stores near location list. Use [storesNearLoc]
     * to index the stores near location.
     * @param jsonObject The JSON data for the nearby stores.
     * @param overrideContents If the `storesNearLoc` list should be set with the provided data.
     */
    protected abstract fun retrieveNearbyStoresComplete(jsonObject: JsonObject?, overrideContents: Boolean)

    /**
     * Gets called when the response for retrieving stores by ID completes successfully.
     * This method should be used to update the stores list. Use [storesById] to index the stores.
     * @param jsonObject The data for the response of stores.
     */
    protected abstract fun retrieveStoresByIdComplete(jsonObject: JsonObject?)

    /**
     * Gets called when the response for retrieving stores by business ID completes successfully.
     * This method should be used to update the stores list. Use [storesByBusinessId] to index the stores.
     * @param jsonObject The data for the response of stores.
     */
    protected abstract fun retrieveStoresByBusinessIdComplete(jsonObject: JsonObject?)

    /**
     * Gets called when the response for checking a store's status completes successfully.
     * This method should be used to update the online status of a store.
     * @param store The store for which the online status was updated
     * @param status The current online status of the store.
     */
    protected abstract fun retrieveStoreStatusComplete(store: T, status: Int)

    /**
     * Gets called when the response for checking a store's checkin options completes successfully.
     * This method should be used to update the checkin options of a store.
     * @param store The store for which the checkin options were updated
     * @param options The current checkin options for the store.
     */
    protected abstract fun retrieveStoreCheckinOptionsComplete(store: T, options: Int)

    /**
     * Gets called when the response for retrieving child stores or all stores completes successfully.
     * This method should be used to update the child stores map. Use [childStores]
     * to index the child stores.
     * @param obj The data for the child stores.
     */
    protected abstract fun retrieveChildStoresComplete(obj: JsonArray?)

    /**
     * Gets called when the [LoggedOutEvent] event fires.
     * @param event The [LoggedOutEvent] object.
     */
    @Subscribe
    abstract fun onLoggedOutEvent(event: LoggedOutEvent)

}
