package com.ixverix.android.sdk.store.interfaces

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.settings.interfaces.AppSettingsManagerInterface

/**
 * T is the store type, Z a single favorite and Q a favorite list, so each manager stays typed to
 * its own store and favorite classes.
 */
interface StoreManagerInterface<T : StoreInterface<*, *, *>, Z : FavoriteStoreInterface, X : AppSettingsManagerInterface<*, *, *, *, *, *, *, *>, Q : FavoriteStoreListInterface<*>> {
    /**
     * currentStore is writable, so callers can switch stores. retrieveCurrentStoreStatus acts on
     * whichever store it holds at the time of the call.
     */
    fun getCurrentStore(): T?
    fun setCurrentStore(store: T?)
    val allStores: List<T>?

    /**
     * This returns the list of previously stored FavoriteStoreInterfaces.
     *
     * @return the previous list of previously stored FavoriteStoreInterfaces.
     */
    val favStores: List<Z>?
    val storesNearLoc: List<T>?
    val storesByBusinessId: List<T>
    /**
     * Unlike allStores and storesNearLoc, these two lists are non-null, so implementations must
     * supply a list even before any retrieve call has finished.
     */
    val storesById: List<T>
    /**
     * Results arrive through response. Because it is nullable, a caller may start the lookup
     * without a callback and read storesByBusinessId afterwards.
     */
    fun retrieveStoresByBusinessId(
            bIds: List<String>,
            response: Response?)

    /**
     * Same pattern as retrieveStoresByBusinessId, with results read back from storesById.
     */
    fun retrieveStoresById(
            storeIds: List<String>,
            response: Response?)

    /**
     * Makes a call to the Store API to retrieve the current Store status.
     */
    fun retrieveCurrentStoreStatus(response: Response?)

    /**
     * Makes a call to the Store API to retrieve the given Store status.
     *
     * @param store    the Store object.
     * @param response the Response callback to handle the result.
     */
    fun retrieveStoreStatus(store: T, response: Response?)

    /**
     * Makes a call to Store API to return list of Stores.
     *
     * @param latitude  the latitude value to use in the lookup.
     * @param longitude the longitude value to use in the lookup.
     * @param distance  the distance within which to return results.
     * @param response  the Response callback to handle the result.
     */
    fun retrieveStoresNearLoc(
            latitude: Double,
            longitude: Double,
            distance: Int,
            response: Response?)

    /** Makes a call to Store API to return list of Stores paginated.
     *
     * @param latitude the latitude value to use in the lookup
     * @param longitude the longitude value to use in the lookup
     * @param distance the distance within which to return results
     * @param resultsPerPage the amount of results per page
     * @param page the page to return
     * @param response the Response callback to handle the result
     */
    fun retrievePaginatedStoresNearLoc(
            addressOnly: Boolean,
            latitude: Double,
            longitude: Double,
            distance: Int,
            resultsPerPage: Int,
            page: Int, response: Response?)

    /** Makes a call to return list of Stores paginated for the given merchant token.
     *
     */
    fun retrievePaginatedStoresNearLoc(merchantToken: String?, addressOnly: Boolean, latitude: Double, longitude: Double, distance: Int, resultsPerPage: Int, page: Int, response: Response?)

    /**
     * Starts a call to the Store API to retrieve all FavoriteStoreInterfaces for the current user.
     *
     * @param response the Response callback to handle the result.
     */
    fun retrieveFavStores(response: Response?)

    /**
     * Makes a call to the Store API to add a favorite Store for the current user.
     *
     * @param stores   the list of favorite stores to add.
     * @param response the Response callback to handle the result.
     */
    fun addFavStores(stores: List<Z>, response: Response?)

    /**
     * Makes a call to the Store API to update a favorite Store for the current user
     *
     * @param favStore the favorite store to update.
     * @param response the Response callback to handle the result.
     */
    fun updateFavStore(favStore: Z, response: Response?)

    /**
     * Makes a call to the Store API to update a list of favorite Stores for the current user.
     *
     * @param favStores the list of FavoriteStoreInterfaces to update.
     * @param response  the Response callback to handle the result.
     */
    fun updateFavStores(favStores: Q, response: Response?)

    /**
     * Makes a call to the Store API to remove a FavoriteStoreInterface from the current user's
     * favorite Stores list.
     *
     * @param store    the FavoriteStoreInterface to remove.
     * @param response the Response callback to handle the result.
     */
    fun removeFavStore(store: Z, response: Response?)

    /**
     * Deletes all of the current user's favorite stores.
     *
     * @param response the Response callback to handle the result.
     */
    fun deleteFavStores(response: Response?)

    /**
     * Retrieves store info for a merchant location.
     *
     * @param ml       the merchant location token to retrieve the store information for.
     * @param response the Response callback to handle the result.
     */
    fun retrieveStoreByMerchantLocation(ml: String, response: Response?)
}
