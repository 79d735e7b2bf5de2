/*
 * Caches the signed-in user, their addresses and their inbox messages in a single object, each
 * with its own retrieval timestamp and a five-minute lifetime. The completion callbacks parse
 * server JSON into the caches with LoganSquare and stamp the time only when parsing succeeds. The
 * stale checks compare that time with the TTL constants. A logout event arriving on the
 * ManagerCore bus empties all three caches.
 */
package com.ixverix.android.sdk.user

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.notifications.NotificationManager
import com.ixverix.android.sdk.user.data.InboxData
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe
import java.io.IOException

object UserManager : com.ixverix.android.sdk.user.AbstractUserManager<User, RegistrationData, RegistrationGiftCardData, UpdatePassword, FacebookData, Address>() {
    //region Data
    private var userRetrievedTimestamp: Long = 0
    /**
     * Epoch milliseconds of the last successful parse; 0 means never, which is always older than
     * the TTL.
     */
    private var addressesRetrievedTimestamp: Long = 0
    private var messagesRetrievedTimestamp: Long = 0
    var messages: List<InboxData>? = null
    var count: Int = 0
    private var userData: User? = null
    override fun getUserData(): User? {
        return userData
    }
    fun setUserData(userData: User?) {
        com.ixverix.android.sdk.user.UserManager.userData = userData;
    }

    //endregion

    //region Data Stale
    override fun isUserStale(): Boolean {
        // Stale when no user is cached or the last fetch is more than 300000 ms old; a user
        // fetched at t stays fresh through t + 300000 and is stale from t + 300001.
        return userData == null || System.currentTimeMillis() - userRetrievedTimestamp > USER_TTL
    }

    override fun isAddressStale(): Boolean {
        // An empty address list also counts as stale, so an empty result is fetched again on the
        // next check.
        return addresses == null || addresses!!.isEmpty() || System.currentTimeMillis() - addressesRetrievedTimestamp > ADDRESS_TTL
    }

    override fun isMessagesStale(): Boolean {
        return messages == null || messages!!.isEmpty() || System.currentTimeMillis() - messagesRetrievedTimestamp > MESSAGES_TTL
    }
    //endregion

    //region Data Callbacks
    override fun retrieveDataComplete(response: JsonObject) {
        try {
            // If parsing throws, setUserData is never reached, so the previous user and timestamp
            // are kept.
            setUserData(LoganSquare.parse(response.toString(), User::class.java))
            userData?.clearEditBitMap()
            userRetrievedTimestamp = System.currentTimeMillis()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

    }

    override fun retrieveMessagesComplete(json: JsonObject?) {
        if (json != null) {
            // If parsing fails, messages become an empty list and the timestamp is not moved, so
            // isMessagesStale() reports stale.
            var responses: List<InboxData> = ArrayList()

            try {
                // Messages come from the data member of the response object, while addresses are
                // parsed from the whole array.
                responses = LoganSquare.parseList(json.get("data").toString(), InboxData::class.java)
                messagesRetrievedTimestamp = System.currentTimeMillis()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            messages = responses
        }
    }

    override fun retrieveAccountStatusComplete(response: JsonObject?) {
        if (response != null) {
            // Only patches an already cached user, and only the keys present in the response;
            // without a cached user the response is dropped.
            if (userData != null) {
                if (response.has("accountStatus")) {
                    userData!!.accountStatus = response.get("accountStatus").asString
                }
                if (response.has("primarySmsNumberVerified")) {
                    userData!!.primarySmsVerified = response.get("primarySmsNumberVerified").asBoolean
                }
            }
        }
    }

    /**
     * Handled like retrieveDataComplete: the registration response is parsed as the new cached
     * user.
     */
    override fun registerComplete(response: JsonObject) {
        try {
            setUserData(LoganSquare.parse(response.toString(), User::class.java))
            userData?.clearEditBitMap()
            userRetrievedTimestamp = System.currentTimeMillis()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

    }

    override fun retrieveAddressesComplete(json: JsonArray?) {
        if (json != null) {
            // If parsing fails, addresses become an empty list and the timestamp stays, so
            // isAddressStale() reports stale.
            var responses: List<Address> = ArrayList()

            try {
                responses = LoganSquare.parseList(json.toString(), Address::class.java)
                addressesRetrievedTimestamp = System.currentTimeMillis()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            addresses = responses
        }
    }

    //endregion

    //region Reset
    init {
        // Registering with the bus lets it deliver LoggedOutEvent to the @Subscribe method
        // onLoggedOutEvent. count goes up by one each time this initializer runs.
        ManagerCore.bus.register(this)
        count++
        // Touching the object makes sure the notification manager is initialized
        NotificationManager
    }

    @Subscribe
    override fun onLoggedOutEvent(event: LoggedOutEvent) {
        setUserData(null)
        addresses = null
        messages = null
        // Only the user timestamp is zeroed, but the null caches already make all three stale
        // checks report stale.
        resetCacheTimestamps()
    }

    private fun resetCacheTimestamps() {
        userRetrievedTimestamp = 0
    }
    //endregion

    private const val ADDRESS_TTL = (5 * 60 * 1000).toLong()
    private const val MESSAGES_TTL = (5 * 60 * 1000).toLong()
    private const val USER_TTL = (5 * 60 * 1000).toLong()
}
