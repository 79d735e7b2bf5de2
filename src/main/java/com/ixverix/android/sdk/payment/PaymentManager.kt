/*
 * Keeps the SDK's in-memory payment data (merchant gateways, credit cards, gift cards for
 * signed-in and guest users, gift card transactions, sent and received e-gifts, e-gift recipients,
 * room charge and tokenization keys) and fills it from the JSON handed to the *Complete callbacks.
 * Each list with a TTL pairs a retrieval timestamp with an is...Stale check. The timestamp
 * advances only when a parse succeeds, so after a failed fetch staleness is still judged by the
 * older time. Merchant gateways are also mirrored into the AppSettingsManager cache and loaded
 * back from it when the object is first used. On a LoggedOutEvent from the shared bus, resetCards
 * runs and every timestamp except the gateways' goes back to 0, so the next staleness check asks
 * for a fetch.
 */
package com.ixverix.android.sdk.payment

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.giftcard.CombineGiftCards
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import com.ixverix.android.sdk.payment.giftcard.GiftCardPaymentData
import com.ixverix.android.sdk.payment.giftcard.GiftCardSettings
import com.ixverix.android.sdk.payment.giftcard.RegisterGiftCard
import com.ixverix.android.sdk.payment.giftcard.Transaction
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftCard
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftPayment
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftRecipient
import com.ixverix.android.sdk.payment.roomcharge.RoomCharge
import com.ixverix.android.sdk.payment.transaction.PaymentTransaction
import com.ixverix.android.sdk.settings.AppSettingsManager
import com.ixverix.android.sdk.store.Store
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe
import java.io.IOException

/**
 * A single shared instance; its type arguments bind the abstract manager to this SDK's concrete
 * card, gift card, e-gift, gateway, store, room charge, transaction and tokenization key models.
 */
object PaymentManager :
    AbstractPaymentManager<CreditCardPayment, GiftCard, EGiftPayment, GiftCardPaymentData, CardDesignModel,
            RegisterGiftCard, EGiftCard, EGiftRecipient, Transaction, GiftCardPurchaseData,
            UpdateGiftCardData, CombineGiftCards, GiftCardWalletData, MerchantPaymentGateway, Store,
            RoomCharge, PaymentTransaction, TokenizationKey>() {

    /**
     * TTLs are in milliseconds, e.g. 1000 * 60 * 5 = 300,000 ms; a list counts as stale once more
     * than that has passed since its timestamp.
     */
    private const val MERCHANT_GATEWAYS_TTL = 1000 * 60 * 5L // 5 minutes.
    private const val CREDIT_CARDS_TTL = 1000 * 60 * 5L // 5 minutes.
    private const val GIFT_CARDS_TTL = 1000 * 60 * 5L // 5 minutes.
    private const val TRANSACTIONS_TTL = 1000 * 60 * 5L // 5 minutes.
    private const val EGIFTS_TTL = 1000 * 60 * 10L // 10 minutes.
    private const val EGIFT_RECIPIENT_TTL = 1000 * 60 * 5L // 5 minutes.

    private const val PAYMENT_GATEWAYS_KEY = "paymentgateways"

    /**
     * Each timestamp starts at 0, so System.currentTimeMillis() minus it far exceeds any TTL and
     * the first staleness check always reports stale.
     */
    private var merchantGatewaysRetrievedTimestamp: Long = 0
    private var creditCardsRetrievedTimestamp: Long = 0
    private var giftCardsRetrievedTimestamp: Long = 0
    private var transactionsRetrievedTimestamp: Long = 0
    private var eGiftsRetrievedTimestamp: Long = 0
    private var eGiftRecipientRetrievedTimestamp: Long = 0

    /**
     * Runs on first access to the object. Registering on the bus is what lets onLoggedOutEvent
     * receive logout events, and the gateway list is seeded from the settings cache before any
     * fetch.
     */
    init {
        ManagerCore.bus.register(this)
        refreshPaymentGateways()
    }

    /**
     * Stale when no list is held or it is older than the TTL; a list seeded from the settings
     * cache in init is still stale because its timestamp is 0.
     */
    override fun isMerchantPaymentGatewaysStale(): Boolean {
        return merchantPaymentGateways == null || System.currentTimeMillis() - merchantGatewaysRetrievedTimestamp > MERCHANT_GATEWAYS_TTL
    }

    /**
     * On an IOException the list, the timestamp and the settings cache keep their old values, so
     * staleness is still judged by the earlier fetch. A parsed result, empty or not, is written to
     * the settings cache.
     */
    override fun retrieveMerchantPaymentGatewayComplete(json: JsonArray?) {
        merchantPaymentGateways = try {
            val parsed = LoganSquare.parseList(json.toString(), MerchantPaymentGateway::class.java)
            merchantGatewaysRetrievedTimestamp = System.currentTimeMillis()
            parsed
        } catch (e: IOException) {
            e.printStackTrace()
            return
        } ?: ArrayList()
        storePaymentGateways()
    }

    override fun isCreditCardsStale(): Boolean {
        return creditCards == null || System.currentTimeMillis() - creditCardsRetrievedTimestamp > CREDIT_CARDS_TTL
    }

    /**
     * Unlike gift cards, a null json is not returned early but passed on as the text "null"; an
     * IOException keeps the current list, or an empty one if none was held, and leaves the
     * timestamp unchanged.
     */
    override fun retrieveCreditCardsComplete(json: JsonArray?) {
        creditCards = try {
            val parsed = LoganSquare.parseList(json.toString(), CreditCardPayment::class.java)
            creditCardsRetrievedTimestamp = System.currentTimeMillis()
            parsed
        } catch (e: IOException) {
            e.printStackTrace()
            creditCards
        } ?: ArrayList()
    }

    /**
     * Adds the new card to the cached list, creating the list when none exists; a parse failure or
     * a null parse result leaves the list as it was, and the timestamp is never touched here.
     */
    override fun addCreditCardComplete(json: JsonObject?) {
        try {
            val addedPayment = LoganSquare.parse(json.toString(), CreditCardPayment::class.java)
            if (addedPayment != null) {
                if (creditCards == null) {
                    val newList: MutableList<CreditCardPayment> = ArrayList()
                    newList.add(addedPayment)
                    creditCards = newList
                } else {
                    addCreditCardToList(addedPayment)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The cached list is not changed after a removal or update here, so it keeps the old entry
     * until a later retrieval replaces the list.
     */
    override fun removeCreditCardComplete(json: JsonObject?) {
        // no-op
    }

    override fun updateCreditCardComplete(json: JsonObject?) {
        // no-op
    }

    override fun isGiftCardsStale(): Boolean {
        return giftCards == null || System.currentTimeMillis() - giftCardsRetrievedTimestamp > GIFT_CARDS_TTL
    }

    /**
     * Judged by emptiness rather than null: when a fetch returned no transactions, every check
     * reports stale whatever the timestamp.
     */
    override fun isGiftCardTransactionsStale(): Boolean {
        return giftCardTransactions.isEmpty() || System.currentTimeMillis() - transactionsRetrievedTimestamp > TRANSACTIONS_TTL
    }

    /**
     * isLoggedIn picks the target list, giftCards for a signed-in user or guestGiftCards
     * otherwise; a null list is created holding the card, else addGiftCardToList or
     * addGuestGiftCardToList takes it. A null response or unparsable card changes nothing, and no
     * timestamp moves.
     */
    override fun retrieveGiftCardByIdComplete(isLoggedIn: Boolean, jsonObject: JsonObject?) {
        if (jsonObject != null) {
            var giftCard: GiftCard?
            try {
                giftCard = LoganSquare.parse(jsonObject.toString(), GiftCard::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
                giftCard = null
            }
            if (isLoggedIn) {
                if (giftCard != null) {
                    if (giftCards == null) {
                        val newList: MutableList<GiftCard> = ArrayList()
                        newList.add(giftCard)
                        giftCards = newList
                    } else {
                        addGiftCardToList(giftCard)
                    }
                }
            } else {
                if (giftCard != null) {
                    if (guestGiftCards == null) {
                        val newList: MutableList<GiftCard> = ArrayList()
                        newList.add(giftCard)
                        guestGiftCards = newList
                    } else {
                        addGuestGiftCardToList(giftCard)
                    }
                }
            }
        }
    }

    override fun retrieveGiftCardsComplete(json: JsonArray?) {
        // A null response keeps the current list and timestamp. Credit cards and gateways do not
        // return early here; a failed parse keeps their previous lists.
        if (json == null) {
            return
        }
        // Here an IOException replaces the list with an empty one while the timestamp keeps its
        // earlier value; a null parse result also becomes an empty list.
        giftCards = try {
            val parsed = LoganSquare.parseList(json.toString(), GiftCard::class.java)
            giftCardsRetrievedTimestamp = System.currentTimeMillis()
            parsed
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } ?: ArrayList()
    }

    /**
     * Adds the purchased card only to the signed-in list; unlike registering or fetching by id
     * there is no guest branch.
     */
    override fun purchaseGiftCardComplete(jsonObject: JsonObject?) {
        if (jsonObject != null) {
            var giftCard: GiftCard?
            try {
                giftCard = LoganSquare.parse(jsonObject.toString(), GiftCard::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
                giftCard = null
            }
            if (giftCard != null) {
                if (giftCards == null) {
                    val newList: MutableList<GiftCard> = ArrayList()
                    newList.add(giftCard)
                    giftCards = newList
                } else {
                    addGiftCardToList(giftCard)
                }
            }
        }
    }

    /**
     * On an IOException giftCardSettings keeps its earlier value; otherwise whatever parse returns
     * is assigned.
     */
    override fun retrieveGiftCardSettingsComplete(json: JsonObject?) {
        try {
            giftCardSettings = LoganSquare.parse(json.toString(), GiftCardSettings::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun deleteGiftCardComplete(isLoggedIn: Boolean, giftCard: GiftCard?) {
        if (giftCard != null) {
            // Remove every locally cached gift card with the same id.
            if (isLoggedIn) {
                if (giftCards != null) {
                    // Removing through the iterator lets matching entries be dropped while walking
                    // the list without a ConcurrentModificationException.
                    val iterator: MutableIterator<GiftCard> = giftCards!!.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().id == giftCard.id) {
                            iterator.remove()
                        }
                    }
                }
            } else {
                if (guestGiftCards != null) {
                    val iterator: MutableIterator<GiftCard> = guestGiftCards!!.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().id == giftCard.id) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the passed card in place: {} sets the amount to -1.0, {"amount": 12.5} sets 12.5,
     * and a null response leaves the amount unchanged.
     */
    override fun retrieveGiftCardBalanceComplete(giftCard: GiftCard, jsonObject: JsonObject?) {
        if (jsonObject != null) {
            val amount = jsonObject["amount"]
            giftCard.amount = if (amount != null) amount.asDouble else -1.0
        }
    }

    /**
     * Uses the same signed-in or guest routing as retrieveGiftCardByIdComplete.
     */
    override fun registerPhysicalGiftCardComplete(isLoggedIn: Boolean, jsonObject: JsonObject?) {
        if (jsonObject != null) {
            var giftCard: GiftCard?
            try {
                giftCard = LoganSquare.parse(jsonObject.toString(), GiftCard::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
                giftCard = null
            }
            if (isLoggedIn) {
                if (giftCard != null) {
                    if (giftCards == null) {
                        val newList: MutableList<GiftCard> = ArrayList()
                        newList.add(giftCard)
                        giftCards = newList
                    } else {
                        addGiftCardToList(giftCard)
                    }
                }
            } else {
                if (giftCard != null) {
                    if (guestGiftCards == null) {
                        val newList: MutableList<GiftCard> = ArrayList()
                        newList.add(giftCard)
                        guestGiftCards = newList
                    } else {
                        addGuestGiftCardToList(giftCard)
                    }
                }
            }
        }
    }

    /**
     * Catches Exception rather than IOException, so a null jsonObject (the !! throws) or a missing
     * or non-array "data" also lands here: the list becomes empty and the timestamp keeps its old
     * value.
     */
    override fun retrieveGiftCardTransactionsComplete(jsonObject: JsonObject?) {
        giftCardTransactions = try {
            val data = jsonObject!!["data"]
            val parsed = LoganSquare.parseList(data.asJsonArray.toString(), Transaction::class.java)
            transactionsRetrievedTimestamp = System.currentTimeMillis()
            parsed
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ArrayList()
    }

    override fun redeemEGiftComplete(jsonObject: JsonObject?) {
        // no-op
    }

    /**
     * Expects sentGiftCards and receivedGiftCards, each an object holding a "data" array. If an
     * exception occurs, any list not yet parsed becomes empty and the timestamp is not updated.
     */
    override fun retrieveEGiftsComplete(jsonObject: JsonObject?) {
        // A null or JSON-null response returns before any change, so both e-gift lists and their
        // timestamp stay as they were.
        if (jsonObject == null || jsonObject.isJsonNull) {
            return
        }

        var sentGiftCards: List<EGiftCard>? = null
        var receivedGiftCards: List<EGiftCard>? = null
        try {
            val sent = jsonObject["sentGiftCards"]
            val sentObject = sent.asJsonObject
            val received = jsonObject["receivedGiftCards"]
            val receivedObject = received.asJsonObject

            val sentData = sentObject["data"]
            sentGiftCards =
                LoganSquare.parseList(sentData.asJsonArray.toString(), EGiftCard::class.java)
            val receivedData = receivedObject["data"]
            receivedGiftCards =
                LoganSquare.parseList(receivedData.asJsonArray.toString(), EGiftCard::class.java)

            // Reached only after both lists parsed; if the received block fails, the already
            // parsed sent list is still stored below while the timestamp stays old.
            eGiftsRetrievedTimestamp = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (sentGiftCards == null) sentGiftCards = ArrayList()
        sentEGifts = sentGiftCards
        if (receivedGiftCards == null) receivedGiftCards = ArrayList()
        receivedEGifts = receivedGiftCards
    }

    /**
     * Returns early on null like e-gifts; an IOException empties the recipient list and keeps the
     * old timestamp.
     */
    override fun retrieveEGiftRecipientsComplete(jsonArray: JsonArray?) {
        if (jsonArray == null || jsonArray.isJsonNull) {
            return
        }
        eGiftRecipients = try {
            val parsed = LoganSquare.parseList(jsonArray.toString(), EGiftRecipient::class.java)
            eGiftRecipientRetrievedTimestamp = System.currentTimeMillis()
            parsed
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } ?: ArrayList()
    }

    /**
     * Only the sent list is checked for emptiness, so a user who has received e-gifts but sent
     * none counts as stale on every check.
     */
    override fun isEGiftsStale(): Boolean {
        return sentEGifts.isEmpty() || System.currentTimeMillis() - eGiftsRetrievedTimestamp > EGIFTS_TTL
    }

    override fun isEGiftRecipientsStale(): Boolean {
        return eGiftRecipients.isEmpty() || System.currentTimeMillis() - eGiftRecipientRetrievedTimestamp > EGIFT_RECIPIENT_TTL
    }

    /**
     * Replaced only on a successful parse; a null, JSON-null or failing response keeps the
     * previous roomCharge.
     */
    override fun retrieveRoomChargeReservationComplete(jsonObject: JsonObject?) {
        if (jsonObject != null && !jsonObject.isJsonNull) {
            try {
                roomCharge = LoganSquare.parse(jsonObject.toString(), RoomCharge::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The whole parsed list is stored in tokenizationKey; a null response or an IOException keeps
     * the previous value.
     */
    override fun retrieveTokenizationKeyComplete(jsonArr: JsonArray?) {
        if (jsonArr != null && !jsonArr.isJsonNull) {
            try {
                tokenizationKey = LoganSquare.parseList(jsonArr.toString(), TokenizationKey::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Delivered by the Otto bus the object registered with in init.
     */
    @Subscribe
    override fun onLoggedOutEvent(event: LoggedOutEvent) {
        resetCards()
        // The merchant gateway timestamp is not reset here, so gateway freshness carries across a
        // logout.
        resetCacheTimestamps()
    }

    /**
     * A null list is not written, so the cache keeps its earlier entry.
     */
    private fun storePaymentGateways() {
        if (merchantPaymentGateways != null) {
            AppSettingsManager.putInCache(
                PAYMENT_GATEWAYS_KEY,
                merchantPaymentGateways!!
            )
        }
    }

    /**
     * The cast checks only that the cached value is a list, since element types are erased. A
     * non-list value throws ClassCastException and keeps the current gateways, while a null from
     * the cache sets them to null, which isMerchantPaymentGatewaysStale reads as stale.
     */
    fun refreshPaymentGateways() {
        try {
            val gateways =
                AppSettingsManager.getFromCache(PAYMENT_GATEWAYS_KEY) as MutableList<MerchantPaymentGateway>?
            merchantPaymentGateways = gateways
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets singleUseToken, or clears it when given null, and returns the manager so further calls
     * can be chained on the result.
     */
    fun overrideToken(token: String?): PaymentManager {
        singleUseToken = token
        return this
    }

    private fun resetCacheTimestamps() {
        // When logged out, any previous timestamps should be reset.
        creditCardsRetrievedTimestamp = 0
        giftCardsRetrievedTimestamp = 0
        transactionsRetrievedTimestamp = 0
        eGiftsRetrievedTimestamp = 0
        eGiftRecipientRetrievedTimestamp = 0
    }
}
