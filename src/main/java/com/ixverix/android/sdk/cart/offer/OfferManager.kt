/*
 * Singleton cache of offers, built on AbstractOfferManager. retrieveOffersCompleted parses a JSON
 * array of offers with LoganSquare, stores the list and records the time. isOffersStale reports
 * true when the list is null or more than OFFER_TTL milliseconds have passed. Registering on the
 * ManagerCore bus in init lets onLoggedOutEvent clear the list and zero the timestamp, so the next
 * check finds the cache stale.
 */
package com.ixverix.android.sdk.cart.offer

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.cart.order.Order
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.store.Store
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray
import com.squareup.otto.Subscribe

import java.io.IOException

object OfferManager : AbstractOfferManager<Offer, Order, ShareReward, Store>() {
    /**
     * 60000 ms is one minute. Example: offers fetched at t=0 are still fresh at t=60000 and stale
     * from t=60001.
     */
    private const val OFFER_TTL = 60000L
    private val GUEST_OFFER_TTL = 60000L

    private var offers: List<Offer>? = ArrayList()
    /**
     * Zero until a parse succeeds, so a new or reset manager is always stale.
     */
    private var offerRetrievedTimestamp: Long = 0

    init {
        ManagerCore.bus.register(this)
    }

    override fun getOffers(): List<Offer>? {
        return offers
    }

    fun setOffers(offers: List<Offer>?) {
        this.offers = offers
    }


    override fun isOffersStale(): Boolean {
        return offers == null || System.currentTimeMillis() - offerRetrievedTimestamp > OFFER_TTL
    }

    /**
     * A null array or a parse failure still replaces the cache with an empty list. Only a
     * successful parse updates the timestamp, so after a failure the timestamp keeps its previous
     * value.
     */
    override fun retrieveOffersCompleted(offers: JsonArray?) {
        var offerList: MutableList<Offer> = ArrayList()
        if (offers != null) {
            try {
                offerList = LoganSquare.parseList(offers.toString(), Offer::class.java) as ArrayList<Offer>
                offerRetrievedTimestamp = System.currentTimeMillis()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        setOffers(offerList)
    }


    @Subscribe
    override fun onLoggedOutEvent(event: LoggedOutEvent) {
        offers = ArrayList()
        resetCacheTimestamps()
    }

    private fun resetCacheTimestamps() {
        offerRetrievedTimestamp = 0
    }

    /**
     * Sets the inherited singleUseToken and returns this, so the call can be chained.
     */
    fun overrideToken(token: String?): OfferManager {
        singleUseToken = token
        return this
    }
}
