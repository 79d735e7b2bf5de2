/*
 * Caches the most recently fetched menu and favorite items in a process-wide singleton and decides
 * when each must be fetched again. The retrieve*Complete callbacks parse responses with
 * LoganSquare and record the fetch time. For menus they also record the store, menu type and date
 * that were asked for. isMenuStale and isFavoriteItemsStale check these records against a
 * five-minute lifetime and the current request. Registering on the ManagerCore bus at init lets
 * the logout event clear the favorites.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.store.Store
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe
import java.io.IOException
import java.util.Date

object MenuManager : AbstractMenuManager<Menu, Store, MenuItem, FavoriteItem>() {

    /**
     * Both lifetimes are five minutes in milliseconds: 60 * 5 * 1000 = 300000.
     */
    private const val FAV_ITEM_TTL = (60 * 5 * 1000).toLong()
    private const val MENU_TTL = (60 * 5 * 1000).toLong()

    /**
     * Zero means nothing has been fetched yet. The current time is then far past 300000 ms, so the
     * age checks in the stale methods report stale.
     */
    private var menuRetrievedTimestamp: Long = 0
    private var favoriteItemsRetrievedTimestamp: Long = 0
    private var lastRetrievedStoreId: String? = null
    private var lastRetrievedMenuType: String? = null
    private var lastRetrievedMenuDate: Date? = null

    init {
        ManagerCore.bus.register(this)
    }

    /**
     * A null store matches only when the last menu was fetched without a store. Otherwise the
     * store ids must be equal, which includes a store whose id is null against a recorded null.
     */
    fun isMenuFromStore(store: Store?): Boolean {
        return store == null && lastRetrievedStoreId == null || store != null && lastRetrievedStoreId == store.storeId
    }

    /**
     * The comparison ignores case. It returns false until a menu type has been recorded, even if
     * type is also null.
     */
    fun isMenuType(type: String?): Boolean {
        return lastRetrievedMenuType != null && lastRetrievedMenuType.equals(type, true)
    }

    /**
     * Dates match when both are null, or when both are set and lie less than 60000 ms apart. For
     * example, 12:00:00 and 12:00:59.999 match, but 12:00:00 and 12:01:00 do not.
     */
    fun isMenuDate(date: Date?): Boolean {
        if (date != null && lastRetrievedMenuDate == null ||
                lastRetrievedMenuDate != null && date == null) {
            return false
        } else if (date == null && lastRetrievedMenuDate == null) {
            return true
        } else {
            val minute = 60 * 1000
            return (lastRetrievedMenuDate != null &&
                    date != null) &&
                    Math.abs(lastRetrievedMenuDate!!.time - date.time) < minute
        }
    }

    /* =========================*/
    /* Menu Callbacks And Specs */
    /* =========================*/

    override fun retrieveMenuComplete(storeId: String?, type: String?, date: Date?, response: JsonObject?) {
        // If parsing throws, this empty Menu is stored instead and the retrieval fields keep their
        // previous values.
        var menu: Menu? = Menu()
        try {
            menu = LoganSquare.parse(response.toString(), Menu::class.java)
            // The request details are recorded only after a successful parse, so they always
            // describe the menu they produced.
            menuRetrievedTimestamp = System.currentTimeMillis()
            lastRetrievedStoreId = storeId
            lastRetrievedMenuType = type
            lastRetrievedMenuDate = date
        } catch (e: IOException) {
            e.printStackTrace()
        }

        this.menu = menu
    }

    override fun isMenuStale(menuType: String?, store: Store?, date: Date?): Boolean {
        // Any one condition makes the menu stale: no menu, a menu older than five minutes, or a
        // menu fetched for a different store, type or date.
        return menu == null || System.currentTimeMillis() - menuRetrievedTimestamp > MENU_TTL || !isMenuFromStore(store) || !isMenuType(menuType) || !isMenuDate(date)
    }

    /* ====================*/
    /* Favorite Item Spec */
    /* ====================*/

    override fun retrieveFavoriteItemsComplete(response: JsonArray?) {
        try {
            // On a parse error, favoriteItems and its timestamp are left unchanged.
            val items = LoganSquare.parseList<FavoriteItem>(response.toString(), FavoriteItem::class.java)
            favoriteItemsRetrievedTimestamp = System.currentTimeMillis()
            favoriteItems = items
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun isFavoriteItemsStale(): Boolean {
        return favoriteItems == null || System.currentTimeMillis() - favoriteItemsRetrievedTimestamp > FAV_ITEM_TTL
    }

    /* =================*/
    /* Subscribed Events */
    /* =================*/

    @Subscribe
    override fun onLoggedOutEvent(event: LoggedOutEvent) {
        // Only favorites are cleared on logout; the cached menu stays. The null makes
        // isFavoriteItemsStale return true on its next call.
        favoriteItems = null
    }

    /**
     * Returns the same singleton so the call can be chained, after storing the token in the
     * inherited singleUseToken property.
     */
    fun overrideToken(token: String?): MenuManager =
            apply {
                this.singleUseToken = token
            }
}
