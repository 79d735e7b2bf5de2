/*
 * Declares the contract of an offer manager. It has one synchronous getter for the offers it
 * already holds. Its other calls retrieve, clear or convert offers and report through an optional
 * Response instead of returning a value.
 */
package com.ixverix.android.sdk.cart.offer.interfaces

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.cart.order.interfaces.OrderInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface

/**
 * T only appears as a return type and Z only as a parameter, which is what the out and in variance
 * markers allow.
 */
interface OfferManagerInterface<out T : OfferInterface<*>,
        Y : OrderInterface<*, *, *, *, *, *, *, *, *, *, *, *, *>,
        in R : ShareRewardInterface,
        in Z : StoreInterface<*, *, *>> {

    fun getOffers(): List<T>?


    fun retrieveOffers(store: Z?, includePending: Boolean?, response: Response?)

    fun clearOffersFromOrder(order: Y?, response: Response?)

    fun clearAllPendingOffers(response: Response?)

    fun convertPointsToOffer(thresholdId: String, response: Response?)

}
