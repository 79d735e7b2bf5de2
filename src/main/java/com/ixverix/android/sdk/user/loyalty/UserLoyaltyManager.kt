/*
 * Keeps the user's loyalty data and loyalty activity list cached in memory in one shared object.
 * Each *Complete method parses a JSON response into its cache and stamps the time it was filled.
 * The stale checks report when a cache is empty or older than five minutes, so callers know to
 * refetch. A logged-out event from the shared bus clears both caches.
 */
package com.ixverix.android.sdk.user.loyalty

import android.text.format.DateUtils
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe

import java.io.IOException

object UserLoyaltyManager : AbstractUserLoyaltyManager<Loyalty>() {

    private val LOYALTY_TTL : Long = (5).toLong() * DateUtils.MINUTE_IN_MILLIS
    override var loyalty: Loyalty? = null
    private var loyaltyRetrievedTimestamp: Long = 0




    //////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Loyalty Activities
    //
    //////////////////////////////////////////////////////////////////////////////////////////////////

    private val LOYALTY_ACTIVITIES_TTL : Long = (5).toLong() * DateUtils.MINUTE_IN_MILLIS
    var loyaltyActivities: List<LoyaltyActivity>? = null
    private var loyaltyActivitiesRetrievedTimestamp: Long = 0



    /**
     * Registering on the bus lets onLoggedOutEvent receive events. This happens when the object is
     * first accessed.
     */
    init {
        ManagerCore.bus.register(this)
    }

    override fun retrieveLoyaltyComplete(jsonObject: JsonObject?) {
        try {
            // The timestamp is updated only after a successful parse. On an IOException, the
            // previous loyalty value and its time stay in place.
            loyalty = LoganSquare.parse(jsonObject.toString(), Loyalty::class.java)
            loyaltyRetrievedTimestamp = System.currentTimeMillis()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }

    }

    override fun isLoyaltyStale(): Boolean {
        // For example, data fetched at time 0 becomes stale at 300001 ms but not at exactly 300000
        // ms.
        return loyalty == null || System.currentTimeMillis() - loyaltyRetrievedTimestamp > LOYALTY_TTL
    }

    @Subscribe
    override fun onLoggedOutEvent(loggedOutEvent: LoggedOutEvent) {
        // The timestamps are left as they are, but the null checks make both caches report stale.
        loyalty = null
        loyaltyActivities = null
    }

    override fun retrieveLoyaltyActivitiesComplete(jsonObject: JsonObject?) {
        if (jsonObject != null) {
            try{
                // A response without an activities key leaves the existing list and its timestamp
                // untouched.
                if (jsonObject.has("activities")) {
                    this.loyaltyActivities = LoganSquare.parseList(jsonObject.get("activities").toString(), LoyaltyActivity::class.java)
                    loyaltyActivitiesRetrievedTimestamp = System.currentTimeMillis()
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

        }
    }

    override fun isLoyaltyActivitiesStale(): Boolean {
        // This uses the same five-minute rule as isLoyaltyStale, with its own timestamp.
        return loyaltyActivities == null || System.currentTimeMillis() - loyaltyActivitiesRetrievedTimestamp > LOYALTY_ACTIVITIES_TTL
    }
}
