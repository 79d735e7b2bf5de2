/*
 * Base class for menu managers. It fetches a store's menu and the user's favorite items, and adds
 * or removes favorites, over WebCaller; parsing and caching are left to subclasses through
 * retrieveMenuComplete and retrieveFavoriteItemsComplete. Each public call builds a URL on
 * Globals.baseUrl and wraps the caller's Response in an adapter. The adapter turns server errors
 * into a WebErrorSet, turns revocation into a TokenRevokedException and hands expiry to
 * userTokenExpired. It then runs the request with isSynchronous, availableToken and headers from
 * ManagerCore. Menu results are processed on a new thread, and the caller is then notified through
 * a Handler. Favorite results are processed inline before the caller hears back.
 */
package com.ixverix.android.sdk.cart.menu

import android.os.Handler
import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.cart.menu.interfaces.FavoriteItemInterface
import com.ixverix.android.sdk.cart.menu.interfaces.MenuInterface
import com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface
import com.ixverix.android.sdk.cart.menu.interfaces.MenuManagerInterface
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.settings.AppSettingsManager
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class AbstractMenuManager<T : MenuInterface<*, *, *, *>, Y : StoreInterface<*, *, *>, X : MenuItemInterface<*, *, *, *, *, *>, Z : FavoriteItemInterface<*>>
    : ManagerCore(), MenuManagerInterface<T, Y, X, Z> {
    override var menu: T? = null
    /**
     * Null until a subclass assigns it; this class never writes it.
     */
    var favoriteItems: List<Z>? = null

    override fun retrieveMenu(store: Y?, type: String?, menuDate: Date?, response: Response?) {
        // The "menu-verbosity" setting is split on commas. For example "a,b" becomes ["a","b"],
        // which adds "&verbosity=a&verbosity=b". A missing setting, an empty one or the literal
        // text "null" gives null, and then no verbosity is added.
        retrieveMenu(store, type, menuDate, AppSettingsManager.appSettings?.getResourceFromKey("menu-verbosity")?.let {
            if (it.isNullOrEmpty() || it == "null") null else it.split(",")
        }, response)
    }

    override fun retrieveMenu(
        store: Y?,
        type: String?,
        menuDate: Date?,
        verbosity: List<String>?,
        response: Response?
    ) {
        // With no store, "0" is used as the store segment of the URL.
        var menuUrl : String? = if (store != null) {
            getMenuUrl(store.storeId, type, menuDate, verbosity)
        } else {
            getMenuUrl("0", type, menuDate, verbosity)
        }
        val sessionResponse = object : WebCallerResponseInterface {
            override fun complete(returnObject: Any?) {
                // The Handler is created inside complete, so it binds to that thread's Looper. The
                // caller's complete therefore runs on the thread that delivered the response, and
                // that thread must have a Looper.
                val handler = Handler()
                // Process the menu off the calling thread, then report back on the handler's thread
                Thread(Runnable {
                    // This runs before the post, so subclass state is updated before the caller is
                    // told. A result that is not a JsonObject reaches the hook as null.
                    retrieveMenuComplete(
                        store?.storeId,
                        type,
                        menuDate,
                        returnObject as? JsonObject
                    )
                    handler.post {
                        response?.complete(returnObject)
                    }
                }).start()
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

            // The caller's Response gets nothing here; expiry handling is left entirely to
            // userTokenExpired.
            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // Revocation reaches the caller as an ordinary error, carrying a
                // TokenRevokedException.
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 1, menuUrl, sessionResponse)
            .setToken(availableToken)
            .addHeaders(headers)
            .build()
            .execute()
    }

    override fun retrieveFavoriteItems(store: Y?, response: Response?) {
        // The store id becomes a storeId query parameter; a null store sends none.
        val favoriteItemsUrl = getFavoriteItemsUrl(store?.storeId, null)
        val sessionResponse = object : WebCallerResponseInterface {
            override fun complete(returnObject: Any?) {
                // Unlike the menu, this runs on the thread that delivered the response, before the
                // caller's complete.
                retrieveFavoriteItemsComplete(returnObject as JsonArray?)
                response?.complete(returnObject)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 1, favoriteItemsUrl, sessionResponse)
            .setResponseType(2)
            .setToken(availableToken)
            .addHeaders(headers)
            .build()
            .execute()
    }

    override fun addFavoriteItem(item: X, type: String?, response: Response?) {
        // Adding uses the bare favorites path, with no id or store. The item itself goes in the
        // body as its JSON for the given type.
        val favoriteItemsUrl = getFavoriteItemsUrl(null, null)
        val sessionResponse = object : WebCallerResponseInterface {
            override fun complete(returnObject: Any?) {
                response?.complete(returnObject)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        val params = item.toAddFavoriteItemJSONObject(type)
        WebCaller.Builder(isSynchronous, 4, favoriteItemsUrl, sessionResponse)
            .setToken(availableToken)
            .setBody(params.toString())
            .addHeaders(headers)
            .setRetryCount(0)
            .build()
            .execute()
    }

    override fun removeFavoriteItem(item: Z, response: Response?) {
        // The favorite's id is added as a path segment, for example
        // "v1/account/me/favorite-items/42".
        val favoriteItemsUrl = getFavoriteItemsUrl(null, item.id)
        val sessionResponse = object : WebCallerResponseInterface {
            override fun complete(returnObject: Any?) {
                response?.complete(returnObject)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(
            isSynchronous,
            8,
            favoriteItemsUrl,
            sessionResponse
        )
            .setToken(availableToken)
            .addHeaders(headers)
            .build()
            .execute()
    }

    /**
     * Subclasses parse and store the menu here. It runs on a worker thread, not on the thread that
     * receives the response.
     */
    protected abstract fun retrieveMenuComplete(
        storeNumber: String?,
        type: String?,
        menuDate: Date?,
        returnObject: JsonObject?
    )

    protected abstract fun retrieveFavoriteItemsComplete(returnObject: JsonArray?)

    /**
     * Declared for subclasses; no code in this class calls it.
     */
    abstract fun isMenuStale(type: String?, selectedStore: Y?, date: Date?): Boolean

    abstract fun isFavoriteItemsStale(): Boolean

    @Subscribe
    abstract fun onLoggedOutEvent(loggedOutEvent: LoggedOutEvent)

    private fun getMenuUrl(
        storeNumber: String?, type: String?, date: Date?,
        verbosityArray: List<String>?
    ): String {
        // baseUrl must end with "/", because "v1/menu/" is appended to it directly. For example
        // store "12", type "lunch", no date and verbosity ["a"] gives baseUrl +
        // "v1/menu/12?menu-type=lunch&verbosity=a". A null type appears as "menu-type=null".
        val builder = StringBuilder("${Globals.baseUrl}v1/menu/").append(storeNumber)
        builder.append("?menu-type=$type")
        if (date != null) {
            builder.append("&menu-date=")
            // The date is sent in UTC with a literal Z, unlike Globals.SERVER_DATE_FORMAT, which
            // has no suffix.
            val sdf =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            builder.append(sdf.format(date))
        }
        if (verbosityArray != null) {
            for (verbosity in verbosityArray) {
                builder.append("&verbosity=$verbosity")
            }
        }
        return builder.toString()
    }

    private fun getFavoriteItemsUrl(storeId: String?, fav_item_id: String?): String {
        val builder = StringBuilder("${Globals.baseUrl}v1/account/me/favorite-items")
        // Empty strings count as absent. With id "7" and store "3" the result is
        // "…/favorite-items/7?storeId=3".
        if (fav_item_id != null && fav_item_id.isNotEmpty()) {
            builder.append("/$fav_item_id")
        }
        if (storeId != null && storeId.isNotEmpty()) {
            builder.append("?storeId=$storeId")
        }
        return builder.toString()
    }
}
