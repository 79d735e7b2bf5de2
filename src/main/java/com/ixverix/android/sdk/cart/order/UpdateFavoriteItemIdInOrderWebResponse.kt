/*
 * Relays the outcome of a favorite-item update to an optional Response. Only on success is the new
 * favoriteItemId written into the MenuItem, so errors leave the item as it was. Token expiry goes
 * to the Order with the WebCaller.
 */
package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface

internal class UpdateFavoriteItemIdInOrderWebResponse(item: MenuItem, favoriteItemId: String, response: Response?, order: Order): WebCallerResponseInterface {
    private val item: MenuItem = item
    private val favoriteItemId: String = favoriteItemId
    private val response: Response? = response
    private val order = order

    /**
     * The item is changed before the caller is told, so code in the caller's complete already sees
     * the new favoriteItemId. It is written even when response is null.
     */
    override fun complete(obj: Any?) {
        item.favoriteItemId = favoriteItemId
        response?.complete(obj)
    }

    /**
     * The item keeps its old favoriteItemId; the numeric code is not forwarded.
     */
    override fun error(code: Int, vararg message: WebError) {
        response?.error(WebErrorSet(*message))
    }

    override fun error(exception: Throwable?) {
        response?.error(exception)
    }

    /**
     * Expiry leaves the item untouched and gives the caller no callback.
     */
    override fun tokenExpired(webCaller: WebCaller?) {
        order.userTokenExpired(webCaller)
    }

    override fun tokenRevoked() {}

}
