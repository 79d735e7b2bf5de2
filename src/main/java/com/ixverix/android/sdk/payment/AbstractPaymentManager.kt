/*
 * Sends the SDK's payment and gift card requests and keeps the results in shared in-memory lists.
 * Each public method builds a URL from Globals.baseUrl and usually a JSON body, then hands both to
 * WebCaller.Builder with availableToken and headers. Each request gets its own
 * WebCallerResponseInterface. Errors with codes reach the caller's optional Response as a
 * WebErrorSet, thrown errors are passed on as they are, and revocation arrives as
 * TokenRevokedException. Most expired tokens go to userTokenExpired instead of the caller. Many
 * calls hand the Gson payload to an abstract ...Complete hook before calling response.complete
 * with the same object. The lists declared at the top are shared by those hooks, the local list
 * helpers and the lookups, and merchantPaymentGateways also decides whether some card and reload
 * requests are sent.
 */
package com.ixverix.android.sdk.payment

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.payment.creditcard.interfaces.CreditCardPaymentInterface
import com.ixverix.android.sdk.payment.creditcard.interfaces.MerchantPaymentGatewayInterface
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.giftcard.GiftCardSettings
import com.ixverix.android.sdk.payment.giftcard.egift.interfaces.EGiftCardInterface
import com.ixverix.android.sdk.payment.giftcard.egift.interfaces.EGiftPaymentInterface
import com.ixverix.android.sdk.payment.giftcard.egift.interfaces.EGiftRecipientInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.CardAutoReloadInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.CardDesignInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.CombineGiftCardsInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardPaymentDataInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.RegisterGiftCardInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.TransactionInterface
import com.ixverix.android.sdk.payment.interfaces.GiftCardPurchaseDataInterface
import com.ixverix.android.sdk.payment.interfaces.GiftCardWalletDataInterface
import com.ixverix.android.sdk.payment.interfaces.PaymentManagerInterface
import com.ixverix.android.sdk.payment.interfaces.TokenizationKeyInterface
import com.ixverix.android.sdk.payment.interfaces.UpdateGiftCardDataInterface
import com.ixverix.android.sdk.payment.roomcharge.interfaces.RoomChargeInterface
import com.ixverix.android.sdk.payment.transaction.interfaces.PaymentTransactionInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import com.ixverix.android.sdk.util.ManagerCore
import com.ixverix.android.sdk.util.Utility
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe

import java.io.IOException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The eighteen type parameters let a subclass fix the concrete model, gateway, store and
 * transaction classes. Each method then sees those real types while the request code stays in one
 * place. A subclass has to supply every abstract ...Complete hook, the is...Stale checks and
 * onLoggedOutEvent.
 */
abstract class AbstractPaymentManager<T : CreditCardPaymentInterface<I>, Y : GiftCardInterface, Z : EGiftPaymentInterface<*, *, *>, R : GiftCardPaymentDataInterface, P : CardDesignInterface, Q : RegisterGiftCardInterface, S : EGiftCardInterface<*, *, *, *>, M : EGiftRecipientInterface, X : TransactionInterface<*>, A : GiftCardPurchaseDataInterface<*>, B : UpdateGiftCardDataInterface<*>, C : CombineGiftCardsInterface, U : GiftCardWalletDataInterface, I : MerchantPaymentGatewayInterface, N : StoreInterface<*, *, *>, O : RoomChargeInterface<*, *>, D : PaymentTransactionInterface, E : TokenizationKeyInterface> : ManagerCore(), PaymentManagerInterface<T, Y, Z, R, P, Q, S, M, X, A, B, C, U, I, N, O, D, E> {
    /**
     * Nullable on purpose. addCreditCardToList, removeCreditCardFromList and getDefaultCreditCard
     * do nothing or return null when it is null. updateCreditCardInList creates a new list in that
     * case.
     */
    override var creditCards: MutableList<T>? = ArrayList()
    var giftCardSettings: GiftCardSettings? = null
    override var roomCharge: O? = null
    /**
     * Cards of the logged-in user. getGiftCardById searches only this list, while
     * getCombinedGiftCards puts these ahead of guestGiftCards.
     */
    override var giftCards: MutableList<Y>? = ArrayList()
    /**
     * Guest cards are kept apart from giftCards. Only getGuestGiftCardById, addGuestGiftCardToList
     * and getCombinedGiftCards read this list, and resetCards does not clear it.
     */
    override var guestGiftCards: MutableList<Y>? = ArrayList()
    /**
     * sentEGifts and receivedEGifts are non-null lists. getEGiftById searches sentEGifts first, so
     * when an id is in both lists the sent entry is returned.
     */
    override var sentEGifts: List<S> = ArrayList()
    override var receivedEGifts: List<S> = ArrayList()
    override var eGiftRecipients: List<M> = ArrayList()
    override var giftCardTransactions: List<X> = ArrayList()
    /**
     * Read by addCreditCard, updateCreditCard, purchaseGiftCard and reloadGiftCard. When it is
     * null, the last three send nothing and never call their Response.
     */
    override var merchantPaymentGateways: List<I>? = ArrayList()
    override var tokenizationKey: List<E>? = ArrayList()
    /**
     * The store's storeId goes into the path, or "/0" when store is null. The answer is read as a
     * JsonArray, and setResponseType(2) is used by every shown request whose complete casts to
     * JsonArray, except retrieveCreditCards.
     */
    override fun retrieveMerchantPaymentGateways(store: N?, response: Response?) {
        val url: String = getMerchantPaymentGatewaysUrl(store)
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // This cast throws ClassCastException if the payload is some other non-null type,
                // and then response.complete is never reached. The hook runs first, so whatever it
                // does is already done when the caller's complete fires.
                retrieveMerchantPaymentGatewayComplete(obj as JsonArray?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            // An expired token is passed with its WebCaller to userTokenExpired in ManagerCore,
            // and the caller's Response is not called here. The other request callbacks use the
            // same pattern, except those in retrieveRoomChargeReservation and
            // retrieveTokenizationKey.
            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setResponseType(2)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Loads the account's saved cards from the credit-card collection URL. The JsonArray result is
     * passed to retrieveCreditCardsComplete before response.complete.
     */
    override fun retrieveCreditCards(response: Response?) {
        val url: String = creditCardUrl
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveCreditCardsComplete(obj as JsonArray?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .setResponseType(2)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Returns the first card whose default flag is true, so list order decides if several are
     * flagged. Returns null for a null or empty list, or when no card is flagged.
     */
    override fun getDefaultCreditCard(): T? {
        val creditCards = this.creditCards
        if (creditCards != null) {
            for (ccpi in creditCards) {
                if (ccpi.default) {
                    return ccpi
                }
            }
        }
        return null
    }

    /**
     * Appends without checking for an existing card with the same id, so calling it twice with one
     * card adds two entries. A null list is left null.
     */
    fun addCreditCardToList(creditCard: T) {
        val creditCards = this.creditCards
        if (creditCards != null) {
            creditCards.add(creditCard)
        }
    }

    /**
     * Removes only the first element that equals the argument under T's equals. The id is not used
     * here, unlike in updateCreditCardInList.
     */
    fun removeCreditCardFromList(creditCard: T) {
        val creditCards = this.creditCards
        if (creditCards != null) {
            creditCards.remove(creditCard)
        }
    }

    /**
     * The loop has no break, so the last card with a matching id is the one replaced. The new card
     * goes to the end, not to the old index. Example: [a(id 1), b(id 2), c(id 3)] updated with
     * b'(id 2) becomes [a, c, b']. With no match the list is unchanged, and a null list becomes a
     * new list holding only the new card.
     */
    fun updateCreditCardInList(creditCard: T) {
        if (creditCards != null) {
            var foundCard: T? = null
            for (tempCard in creditCards!!) {
                if (tempCard.id == creditCard.id) {
                    foundCard = tempCard
                }
            }
            if (foundCard != null) {
                creditCards!!.remove(foundCard)
                creditCards!!.add(creditCard)
            }
        } else {
            creditCards = ArrayList()
            creditCards!!.add(creditCard)
        }
    }

    /**
     * Posts a new card to the credit-card collection URL. The JSON payload comes from the card
     * itself, given the chosen merchant gateway. The JsonObject result goes to
     * addCreditCardComplete.
     */
    override fun addCreditCard(creditCard: T, response: Response?) {
        val url: String = creditCardUrl
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                addCreditCardComplete(obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        // the last gateway with a supported provider is used for the payload
        val merchantPaymentGateways = this.merchantPaymentGateways
        // Example: gateways with providers [Heartland, Other, Square] select the Square one,
        // because each match overwrites the last. If no provider matches, or the list is null,
        // paymentGateway stays null.
        var paymentGateway: I? = null
        if (merchantPaymentGateways != null) {
            for (gateway in merchantPaymentGateways) {
                when (gateway.provider) {
                    "Heartland", "BlueSnap", "Square" -> paymentGateway = gateway
                }
            }
        }
        // toPayloadJson is called with null when no supported gateway was found. The request is
        // still sent in that case.
        val body: String = creditCard.toPayloadJson(paymentGateway).toString()
        // Built with a retry count of 0, as are purchaseGiftCard and reloadGuestGiftCard. Most
        // other requests keep the builder's default.
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(body)
                .addHeaders(headers)
                .setRetryCount(0)
                .build()
                .execute()
    }

    /**
     * Receives the server's JsonObject for a newly added card, before the caller is told.
     */
    protected abstract fun addCreditCardComplete(json: JsonObject?)
    override fun removeCreditCard(creditCard: T, response: Response?) {
        // Example: card id "42" gives baseUrl +
        // "v1/account/me/credit-card/42?disableAssociatedAutoreloads=true". The flag is always
        // sent with a delete.
        val url = getSpecificCreditCardUrl(creditCard.id) + "?disableAssociatedAutoreloads=true"
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                removeCreditCardComplete(obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        WebCaller.Builder(isSynchronous, 8, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    protected abstract fun removeCreditCardComplete(json: JsonObject?)
    /**
     * Uses the same gateway choice as addCreditCard, but the whole request sits inside the null
     * check. With merchantPaymentGateways null, nothing is sent and response is never called.
     */
    override fun updateCreditCard(creditCard: T, response: Response?) {
        val url: String = getSpecificCreditCardUrl(creditCard.id)
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                updateCreditCardComplete(obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val merchantPaymentGateways = this.merchantPaymentGateways
        if (merchantPaymentGateways != null) {
            var paymentGateway: I? = null
            for (gateway in merchantPaymentGateways) {
                when (gateway.provider) {
                    "Heartland", "BlueSnap", "Square" -> paymentGateway = gateway
                }
            }
            val body: String = creditCard.toPayloadJson(paymentGateway).toString()
            WebCaller.Builder(isSynchronous, 2, url, wcri)
                    .setToken(availableToken)
                    .setBody(body)
                    .addHeaders(headers)
                    .build()
                    .execute()
        }
    }

    /**
     * Called after updateCreditCard and also after updateDefaultCreditCard, so it gets the
     * payloads of both requests.
     */
    protected abstract fun updateCreditCardComplete(json: JsonObject?)
    /**
     * Sends only the card's current default flag to the card's /default URL, not the full card
     * payload. The caller sets the flag on the card before calling.
     */
    override fun updateDefaultCreditCard(creditCard: T, response: Response?) {
        val url: String = getDefaultCreditCardUrl(creditCard.id)
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                updateCreditCardComplete(obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        // If put throws JSONException, the exception is swallowed and the body is sent as "{}".
        val bodyJson = JSONObject()
        try {
            bodyJson.put("isDefault", creditCard.default)
        } catch (e: JSONException) {
        }
        val body: String = bodyJson.toString()
        WebCaller.Builder(isSynchronous, 2, url, wcri)
                .setToken(availableToken)
                .setBody(body)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Sends the card's current default flag to v1/gift-card/{id}/default. There is no complete
     * hook, so giftCards is not updated by this call.
     */
    override fun updateDefaultGiftCard(giftCard: Y, response: Response?) {
        val url: String = getDefaultGiftCardUrl(giftCard.id)
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val bodyJson = JSONObject()
        try {
            bodyJson.put("isDefault", giftCard.default)
        } catch (e: JSONException) {
        }
        val body: String = bodyJson.toString()
        WebCaller.Builder(isSynchronous, 2, url, wcri)
                .setToken(availableToken)
                .setBody(body)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * GETs the gift card configuration and passes the JsonObject to
     * retrieveGiftCardSettingsComplete before response.complete.
     */
    override fun retrieveGiftCardSettings(response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveGiftCardSettingsComplete(obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url: String = retrieveGiftCardSettingsUrl
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    protected abstract fun retrieveGiftCardSettingsComplete(json: JsonObject?)
    /**
     * Searches only giftCards, not guestGiftCards. Because == on nullable strings is used, a null
     * id matches a card whose id is null.
     */
    override fun getGiftCardById(id: String?): Y? {
        val giftCards = this.giftCards
        if (giftCards != null) {
            for (gci in giftCards) {
                if (gci.id == id) {
                    return gci
                }
            }
        }
        return null
    }

    /**
     * A card with an existing id keeps its position. Any other card is put at the front. Example:
     * [a, b, c] with b' gives [a, b', c], and with a new d gives [d, a, b, c]. Nothing happens
     * when giftCards is null.
     */
    fun addGiftCardToList(giftCard: Y) {
        val giftCards = this.giftCards
        if (giftCards != null) {
            var replacementIndex = -1
            var i = 0
            val size = giftCards.size
            while (i < size) {
                if (giftCards[i].id == giftCard.id) {
                    replacementIndex = i
                    break
                }
                i++
            }
            if (replacementIndex >= 0) {
                // remove this Gift Card from the collection
                giftCards.removeAt(replacementIndex)
                // insert it back at that same index
                giftCards.add(replacementIndex, giftCard)
            } else giftCards.add(0, giftCard)
        }
    }

    /**
     * Builds a fresh list on every call, logged-in cards first and then guest cards. Changes to
     * the result do not reach the caches, and a card present in both lists appears twice.
     */
    override fun getCombinedGiftCards(): List<Y> {
        val combinedGiftCards: MutableList<Y> = ArrayList()
        val giftCards = this.giftCards
        combinedGiftCards.addAll(if (giftCards != null) giftCards else ArrayList())
        val guestGiftCards = this.guestGiftCards
        combinedGiftCards.addAll(if (guestGiftCards != null) guestGiftCards else ArrayList())
        return combinedGiftCards
    }

    /**
     * Uses the combined order, so when an id is in both lists the logged-in copy wins over the
     * guest copy.
     */
    override fun getCombinedGiftCardById(id: String?): Y? {
        for (gci in getCombinedGiftCards()) {
            if (gci.id.equals(id)) {
                return gci
            }
        }
        return null
    }

    override fun getGuestGiftCardById(id: String?): Y? {
        val guestGiftCards = this.guestGiftCards
        if (guestGiftCards != null) {
            for (gci in guestGiftCards) {
                if (gci.id.equals(id)) {
                    return gci
                }
            }
        }
        return null
    }

    /**
     * Same replace-or-prepend rule as addGiftCardToList, applied to guestGiftCards.
     */
    fun addGuestGiftCardToList(giftCard: Y) {
        val guestGiftCards = this.guestGiftCards
        if (guestGiftCards != null) {
            var replacementIndex = -1
            var i = 0
            val size = guestGiftCards.size
            while (i < size) {
                if (guestGiftCards[i].id.equals(giftCard.id)) {
                    replacementIndex = i
                    break
                }
                i++
            }
            if (replacementIndex >= 0) {
                // remove this Gift Card from the collection
                guestGiftCards.removeAt(replacementIndex)
                // insert it back at that same index
                guestGiftCards.add(replacementIndex, giftCard)
            } else guestGiftCards.add(0, giftCard)
        }
    }

    /**
     * A null or empty id fails at once with a plain Throwable and no request is made. isLoggedIn
     * chooses between the account URL and the guest gift-card-management URL, and is passed on to
     * the hook.
     */
    override fun retrieveGiftCardById(isLoggedIn: Boolean, id: String?, response: Response?) {
        if (Utility.isNullOrEmpty(id)) {
            response?.error(Throwable("Invalid gift card id"))
            return
        }
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveGiftCardByIdComplete(isLoggedIn, obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        var url: String
        if (isLoggedIn) url = getRetrieveGiftCardUrl(id) else url = getGuestRetrieveGiftCardUrl(id)
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Overload that keeps cached balances, since forceBalanceRefresh is false.
     */
    fun retrieveGiftCards(response: Response?) {
        retrieveGiftCards(false, response)
    }

    /**
     * Loads all the user's gift cards as a JsonArray. forceBalanceRefresh only changes the URL;
     * see getRetrieveGiftCardsUrl.
     */
    override fun retrieveGiftCards(forceBalanceRefresh: Boolean, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveGiftCardsComplete(obj as JsonArray?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url: String = getRetrieveGiftCardsUrl(forceBalanceRefresh)
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .setResponseType(2)
                .build()
                .execute()
    }

    protected abstract fun retrieveGiftCardsComplete(json: JsonArray?)
    /**
     * The body is built before the gateway check. With merchantPaymentGateways null, no request is
     * sent and response is never called.
     */
    override fun purchaseGiftCard(purchaseInterface: A, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                purchaseGiftCardComplete(obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val body = purchaseInterface.toPurchaseGiftcardJSONObject().toString()
        val merchantPaymentGateways = this.merchantPaymentGateways
        if (merchantPaymentGateways != null) {
            // the provider is checked but does not change the request
            for (gateway in merchantPaymentGateways) {
                when (gateway.provider) {
                    "Heartland", "BlueSnap", "Square" -> {}
                }
            }
            WebCaller.Builder(isSynchronous, 4, purchaseGiftCardUrl, wcri)
                    .setBody(body)
                    .setToken(availableToken)
                    .addHeaders(headers)
                    .setRetryCount(0)
                    .build()
                    .execute()
        }
    }

    abstract fun purchaseGiftCardComplete(jsonObject: JsonObject?)
    /**
     * A card with a null or empty id fails with a Throwable before any request is made.
     */
    override fun deleteGiftCard(isLoggedIn: Boolean, giftCard: Y, response: Response?) {
        if (Utility.isNullOrEmpty(giftCard.id)) {
            response?.error(Throwable("Invalid gift card/id"))
            return
        }
        val id = giftCard.id
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // The hook gets the same giftCard object that was passed in, not the server
                // payload, so it can remove that exact card from the cache.
                deleteGiftCardComplete(isLoggedIn, giftCard)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        var url: String
        // getDeleteGiftCardUrl and getGuestDeleteGiftCardUrl build the same string, so isLoggedIn
        // here only affects what deleteGiftCardComplete receives.
        if (isLoggedIn) url = getDeleteGiftCardUrl(id) else url = getGuestDeleteGiftCardUrl(id)
        WebCaller.Builder(isSynchronous, 8, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    abstract fun deleteGiftCardComplete(isLoggedIn: Boolean, giftCard: Y?)
    /**
     * Overload that leaves forceBalanceRefresh false.
     */
    fun retrieveGiftCardBalance(giftCard: Y, storeId: String?, ensurePositiveBalance: Boolean, response: Response?) {
        retrieveGiftCardBalance(giftCard, storeId, ensurePositiveBalance, false, response)
    }

    override fun retrieveGiftCardBalance(giftCard: Y, storeId: String?, ensurePositiveBalance: Boolean, forceBalanceRefresh: Boolean, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveGiftCardBalanceComplete(giftCard, obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        // A card without an id takes the guest path, which looks up the balance by number, pin and
        // storeId. forceBalanceRefresh is not used on that path. (A new GiftCard's id is "", not null.)
        val url: String = if (!giftCard.id.isNullOrEmpty()) {
            getGiftCardBalanceUrl(giftCard.id, ensurePositiveBalance, forceBalanceRefresh)
        } else {
            getGuestGiftCardBalanceUrl(giftCard, storeId, ensurePositiveBalance)
        }
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Gets the card that was asked about along with the balance payload, so the hook knows which
     * card the balance belongs to.
     */
    abstract fun retrieveGiftCardBalanceComplete(giftCard: Y, jsonObject: JsonObject?)
    /**
     * Reload for a card with an id. The body comes from the purchase data, plus carddesignid when
     * the card has a design. Nothing is sent when merchantPaymentGateways is null, and there is no
     * complete hook.
     */
    override fun reloadGiftCard(giftCard: Y, purchaseInterface: R, storeId: String?, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val bodyJson: JSONObject = purchaseInterface.toReloadCardJSONObject()
        val design: CardDesignModel? = giftCard.design
        if (design != null) {
            // This put is not inside a try, so a JSONException from it leaves the method before
            // any request is made.
            bodyJson.put("carddesignid", design.id)
        }
        val body = bodyJson.toString()
        // Example: id "7" and storeId "3" give baseUrl + "v1/gift-card/7/reload?storeId=3". A null
        // storeId drops the query.
        val url = getReloadGiftCardUrl(giftCard.id, storeId)
        val merchantPaymentGateways = this.merchantPaymentGateways
        if (merchantPaymentGateways != null) {
            // the provider is checked but does not change the request
            for (gateway in merchantPaymentGateways) {
                when (gateway.provider) {
                    "Heartland", "BlueSnap", "Square" -> {}
                }
            }
            WebCaller.Builder(isSynchronous, 4, url, wcri)
                    .setBody(body)
                    .setToken(availableToken)
                    .addHeaders(headers)
                    .build()
                    .execute()
        }
    }

    @Throws(JSONException::class)
    override fun reloadGuestGiftCard(giftCard: Y, purchaseInterface: R, storeId: String?, hmacKey: String?, timestamp: String?, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val bodyJson: JSONObject = purchaseInterface.toReloadCardJSONObject()
        bodyJson.put("cardNumber", giftCard.number)
        // The pin is added only when it is non-empty. assignGiftCard, by contrast, sends any
        // non-null pin, even an empty one.
        if (giftCard.pin != null && giftCard.pin!!.length > 0) {
            bodyJson.put("pin", giftCard.pin)
        }
        // The body string is fixed here. It is both signed in the HMAC branch and sent with
        // setBody, so any change to bodyJson after this line would make the two differ.
        val body = bodyJson.toString()
        val url = reloadGuestGiftCardUrl(storeId)
        val builder = WebCaller.Builder(isSynchronous, 4, url, wcri)
        // With a non-empty hmacKey, the token comes from getAvailableHMACToken over the key,
        // timestamp and body instead of availableToken. A timestamp header is added as well.
        if (hmacKey != null && hmacKey.length > 0) {
            var headers: HashMap<String, String>? = this.headers
            // When headers is null, a new map is made, so the timestamp header is still sent.
            if (headers == null) {
                headers = HashMap()
            }
            var myTimestamp = timestamp
            // A null timestamp becomes "". That same "" is then both sent in the header and passed
            // to the token call, so the two always agree.
            if (myTimestamp == null) {
                myTimestamp = ""
            }

            // add the timestamp header to the headers for the calls
            headers["CF-Authorization-Timestamp"] = myTimestamp
            builder.setToken(getAvailableHMACToken(hmacKey, myTimestamp, body))
                    .addHeaders(headers)
        } else builder.setToken(availableToken)
                .addHeaders(headers)
        // Both branches share this tail: the body is set, retries are turned off and the request
        // is sent.
        builder.setBody(body)
                .setRetryCount(0)
                .build()
                .execute()
    }

    /**
     * Links a card to the account by number and pin. A null number is sent as "", and the pin is
     * left out only when it is null. There is no complete hook.
     */
    override fun assignGiftCard(giftCard: Y, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url: String = assignGiftCardUrl
        val jsonObject = JSONObject()
        try {
            val number = giftCard.number
            jsonObject.put("cardNumber", if (number != null) number else "")
            val pin = giftCard.pin
            if (pin != null) jsonObject.put("pin", pin)
        } catch (e: JSONException) {
        }
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setBody(jsonObject.toString())
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Utility.isValidRegisterGiftCardInterface checks the data before anything else. If it fails,
     * the caller gets a Throwable and nothing is sent.
     */
    override fun registerPhysicalGiftCard(isLoggedIn: Boolean, registerIface: Q, response: Response?) {
        if (!Utility.isValidRegisterGiftCardInterface(registerIface)) {
            response?.error(Throwable("Invalid physical GC register interface"))
            return
        }
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                registerPhysicalGiftCardComplete(isLoggedIn, obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        var url: String
        // isLoggedIn selects the account path or the guest gift-card-management path, and is
        // passed on to registerPhysicalGiftCardComplete.
        if (isLoggedIn) url = getRegisterPhysicalGiftCardUrl() else url = getGuestRegisterPhysicalGiftCardUrl()
        val body: String = registerIface.toJsonObject().toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setBody(body)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    abstract fun registerPhysicalGiftCardComplete(isLoggedIn: Boolean, jsonObject: JsonObject?)
    /**
     * Example: source ids "a" and "b", destination "c" and password "p" send
     * {"sourceCardIds":["a","b"],"destinationCardId":"c","credentials":{"password":"p"}}. storeId
     * becomes a query parameter when it is non-null.
     */
    override fun mergeGiftCards(sourceCards: List<Y>, destinationCard: Y, password: String?, storeId: String?, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url = getMergeGiftCardBalanceUrl(storeId)
        val body = JSONObject()
        try {
            // generate the source cards array
            val cardArray = JSONArray()
            for (card in sourceCards) {
                cardArray.put(card.id)
            }
            body.put("sourceCardIds", cardArray)
            body.put("destinationCardId", destinationCard.id)
            // credentials is present only when a password is given, so a null password sends no
            // credentials key at all.
            if (password != null) {
                val credentials = JSONObject()
                credentials.put("password", password)
                body.put("credentials", credentials)
            }
        } catch (e: JSONException) {
        }
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setBody(body.toString())
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Sends the auto-reload settings to the card's /auto-reload URL. The payload comes from
     * CardAutoReloadInterface.toJsonObject.
     */
    override fun updateGiftCardAutoReloadSettings(giftCard: Y, autoReload: CardAutoReloadInterface, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url: String = getGiftCardAutoReloadSettingsUrl(giftCard.id)
        val body: String = autoReload.toJsonObject().toString()
        WebCaller.Builder(isSynchronous, 2, url, wcri)
                .setBody(body)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Only walletData.cardId is used. It goes into a fixed wallet URL, no body is sent, and the
     * answer uses response type 4 rather than 2.
     */
    override fun registerGiftCardWithWallet(walletData: U, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url = registerGiftCardWalletUrl(walletData.cardId)
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .setResponseType(4)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Gets the card's transaction history from the account-management path. The JsonObject result
     * goes to retrieveGiftCardTransactionsComplete.
     */
    override fun retrieveGiftCardTransactions(giftcard: Y, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveGiftCardTransactionsComplete(obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url: String = getGiftCardTransactionsUrl(giftcard.id)
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    protected abstract fun retrieveGiftCardTransactionsComplete(jsonObject: JsonObject?)
    /**
     * Always posts to the logged-in gifting URL. There is no guest variant and no complete hook
     * here.
     */
    override fun sendEGift(eGiftPaymentIface: Z, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url: String = getSendEgiftUrl()
        val body: String = eGiftPaymentIface.toPayloadJson().toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setBody(body)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * isLoggedIn selects the account or guest resend URL for the eGift's id. The eGift's own
     * payload is sent as the body.
     */
    override fun resendEGift(isLoggedIn: Boolean, eGiftIface: S, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        var url: String
        if (isLoggedIn) url = getResendEgiftUrl(eGiftIface.id) else url = getGuestResendEgiftUrl(eGiftIface.id)
        val body: String = eGiftIface.toPayloadJson().toString()
        WebCaller.Builder(isSynchronous, 2, url, wcri)
                .setBody(body)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Loads the user's eGifts as one JsonObject. retrieveEGiftsComplete is where sentEGifts and
     * receivedEGifts can be filled from it.
     */
    override fun retrieveEGifts(response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveEGiftsComplete(obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url: String = retrieveEgiftUrl
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    protected abstract fun retrieveEGiftsComplete(jsonObject: JsonObject?)
    /**
     * Sends no body; the eGift id in the path is the whole request.
     */
    override fun redeemEGift(eGiftId: String, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                redeemEGiftComplete(obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url: String = getRedeemEgiftUrl(eGiftId)
        WebCaller.Builder(isSynchronous, 2, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    abstract fun redeemEGiftComplete(jsonObject: JsonObject?)
    /**
     * limit goes into the query as it is. For example, 10 gives ".../gifting/recipients?limit=10".
     */
    override fun retrieveEgiftRecipients(limit: Int, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveEGiftRecipientsComplete(obj as JsonArray?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url: String = getEGiftRecipientsUrl(limit)
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .setResponseType(2)
                .build()
                .execute()
    }

    protected abstract fun retrieveEGiftRecipientsComplete(jsonArray: JsonArray?)
    /**
     * updateGiftCard.giftCardId goes into the path. If toJSONObject returns null, Kotlin's
     * toString on null makes the body the string "null".
     */
    override fun updateGiftCard(isLoggedIn: Boolean, updateGiftCard: B, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val json: JSONObject? = updateGiftCard.toJSONObject()
        var url: String
        if (isLoggedIn) url = getUpdateGiftCardUrl(updateGiftCard.giftCardId) else url = getGuestUpdateGiftCardUrl(updateGiftCard.giftCardId)
        val body: String = json.toString()
        WebCaller.Builder(isSynchronous, 2, url, wcri)
                .setBody(body)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * The source card id, fromCardId, goes into the path, and the full combine payload goes into
     * the body.
     */
    override fun combineGiftCards(combineCards: C, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url: String = getCombineGiftCardUrl(combineCards.fromCardId)
        val body: String = combineCards.toJsonObject().toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setBody(body)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Checks sentEGifts first and falls back to receivedEGifts only on a miss. Returns null when
     * neither list has the id.
     */
    override fun getEGiftById(id: String?): S? {
        var giftCard: S? = null
        for (eci in sentEGifts) {
            if (eci.id == id) {
                giftCard = eci
                break
            }
        }
        if (giftCard == null) {
            for (eci in receivedEGifts) {
                if (eci.id == id) {
                    giftCard = eci
                    break
                }
            }
        }
        return giftCard
    }

    /**
     * Posts the reservation id as InquiryInformation, together with storeId. The hook runs only
     * for a JsonObject payload, but response.complete gets any payload, including null.
     */
    override fun retrieveRoomChargeReservation(storeId: String, id: String, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonObject) {
                    retrieveRoomChargeReservationComplete(obj)
                }
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                // token expiry is not handled for this request
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        val url: String = roomChargeReservationUrl
        val body = JSONObject()
        try {
            body.put("InquiryInformation", id)
            body.put("storeId", storeId)
        } catch (e: JSONException) {
        }
        val bodyStr: String = body.toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(bodyStr)
                .addHeaders(headers)
                .build()
                .execute()
    }

    protected abstract fun retrieveRoomChargeReservationComplete(jsonObject: JsonObject?)
    /**
     * Posts storeId and data. retrieveTokenizationKeyComplete runs only when the payload is a
     * JsonArray, and response.complete always receives the raw object.
     */
    override fun retrieveTokenizationKey(storeId: String, data: String, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonArray) {
                    retrieveTokenizationKeyComplete(obj)
                }
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                // token expiry is not handled for this request
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        val url: String = tokenizationKeyUrl
        val body = JSONObject()
        try {
            body.put("storeId", storeId)
            body.put("data", data)
        } catch (e: JSONException) {
        }
        val bodyStr: String = body.toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(bodyStr)
                .setResponseType(2)
                .addHeaders(headers)
                .build()
                .execute()
    }

    protected abstract fun retrieveTokenizationKeyComplete(jsonArr: JsonArray?)

    protected abstract fun retrieveCreditCardsComplete(json: JsonArray?)

    protected abstract fun retrieveMerchantPaymentGatewayComplete(json: JsonArray?)

    abstract fun retrieveGiftCardByIdComplete(isLoggedIn: Boolean, jsonObject: JsonObject?)

    /**
     * Each is...Stale method lets a subclass say whether a cached collection needs reloading. The
     * retrieve methods in this class send their requests without checking them.
     */
    abstract fun isCreditCardsStale(): Boolean

    abstract fun isEGiftRecipientsStale(): Boolean

    abstract fun isEGiftsStale(): Boolean

    abstract fun isGiftCardTransactionsStale(): Boolean

    abstract fun isGiftCardsStale(): Boolean

    abstract fun isMerchantPaymentGatewaysStale(): Boolean

    @Subscribe
    abstract fun onLoggedOutEvent(event: LoggedOutEvent)

    /**
     * Replaces five lists with new empty ones, so any caller still holding an old list keeps its
     * old contents. guestGiftCards, merchantPaymentGateways, tokenizationKey,
     * giftCardTransactions, giftCardSettings and roomCharge are left as they are.
     */
    fun resetCards() {
        creditCards = ArrayList()
        giftCards = ArrayList()
        sentEGifts = ArrayList()
        receivedEGifts = ArrayList()
        eGiftRecipients = ArrayList()
    }

    private val creditCardUrl: String
        private get() = Globals.baseUrl + "v1/account/me/credit-card"

    private fun getSpecificCreditCardUrl(cardId: String?): String {
        return Globals.baseUrl + "v1/account/me/credit-card/" + cardId
    }

    private fun getDefaultCreditCardUrl(cardId: String?): String {
        return Globals.baseUrl + "v1/account/me/credit-card/" + cardId + "/default"
    }

    private fun getDefaultGiftCardUrl(cardId: String?): String {
        return Globals.baseUrl + "v1/gift-card/" + cardId + "/default"
    }

    private val retrieveGiftCardSettingsUrl: String
        private get() = Globals.baseUrl + "v1/gift-card/configuration"

    /**
     * Example: id "9" with both flags true gives baseUrl +
     * "v1/gift-card/9/balance?ensurePositiveBalance=true&allowCache=false". With only forceRefresh
     * it gives ".../balance?allowCache=false". The contains check picks "&" or "?".
     */
    private fun getGiftCardBalanceUrl(id: String?, ensurePositiveBalance: Boolean, forceRefresh: Boolean): String {
        val builtString = StringBuilder(Globals.baseUrl + "v1/gift-card/" + id + "/balance")
        if (ensurePositiveBalance) {
            builtString.append("?ensurePositiveBalance=true")
        }
        if (forceRefresh) {
            if (builtString.contains("?")) {
                builtString.append("&")
            } else {
                builtString.append("?")
            }
            builtString.append("allowCache=false")
        }
        return builtString.toString()
    }

    private val purchaseGiftCardUrl: String
        private get() = Globals.baseUrl + "v1/gift-card"

    private fun getDeleteGiftCardUrl(id: String?): String {
        return Globals.baseUrl + "v1/gift-card/" + id
    }

    private fun getRetrieveGiftCardUrl(id: String?): String {
        return Globals.baseUrl + "/account-management/v1/users/me/gift-card/" + id
    }

    /**
     * forceBalanceRefresh adds "?allowCache=false"; otherwise the plain collection URL is used.
     */
    private fun getRetrieveGiftCardsUrl(forceBalanceRefresh: Boolean): String {
        val builtString = StringBuilder(Globals.baseUrl + "v1/gift-card")
        if (forceBalanceRefresh) {
            builtString.append("?allowCache=false")
        }
        return builtString.toString()
    }

    /**
     * Example: a store with storeId "12" gives baseUrl + "v1/paymentgateways/12", and a null store
     * gives ".../paymentgateways/0".
     */
    private fun getMerchantPaymentGatewaysUrl(store: N?): String {
        val builtString = StringBuilder(Globals.baseUrl + "v1/paymentgateways")
        if (store != null) {
            builtString.append("/" + store.storeId)
        } else {
            builtString.append("/0")
        }
        return builtString.toString()
    }

    @Throws(IOException::class)
    fun logPaymentTransaction(transactions: List<D>, response: Response?) {
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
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
        val url: String = getPaymentTransactionUrl()
        val body: JSONArray = JSONArray()
        for (transaction in transactions) {
            try {
                val jsonString: String = LoganSquare.serialize(transaction)
                body.put(JSONObject(jsonString))
            } catch (e: JSONException) {
            }
        }
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(body.toString())
                .addHeaders(headers)
                .setResponseType(2)
                .build()
                .execute()
    }

    /**
     * A helper class for making the second call needed to tokenize data with the heartland api
     */
    private inner class HeartlandResponse : WebCallerResponseInterface {
        /**
         * This request body is changed in place in complete, so it must not be shared with another
         * request.
         */
        private val json: JSONObject
        private val tokenKey: String
        private val url: String
        /**
         * The request type, url and webResponse are stored for the second request, which complete
         * sends after the tokenizing call succeeds.
         */
        private val type: Int
        private val webResponse: WebCallerResponseInterface

        internal constructor(json: JSONObject, tokenKey: String, url: String, type: Int, webResponse: WebCallerResponseInterface) {
            this.json = json
            this.tokenKey = tokenKey
            this.url = url
            this.type = type
            this.webResponse = webResponse
        }

        /**
         * Reads "token_value" from the tokenizing reply. The second request goes out even when the
         * reply has no token, and then the body is unchanged.
         */
        override fun complete(obj: Any?) {
            val jsonObject = obj as JsonObject?
            if (jsonObject != null && jsonObject.has("token_value")) {
                val token: String? = jsonObject["token_value"].asString
                if (token != null) {
                    try {
                        // A body with a "payment" object gets the token inside it, as
                        // {"payment":{...,"token":t}}. Any other body gets a top-level "token".
                        if (json.has("payment")) {
                            json.getJSONObject("payment").put("token", token)
                        } else {
                            json.put("token", token)
                        }
                    } catch (e: JSONException) {
                    }
                }
            }
            val body: String = json.toString()
            // The second request uses the manager's own token and headers and reports to the
            // original webResponse, so the caller sees only its outcome.
            WebCaller.Builder(isSynchronous, type, url, webResponse)
                    .setToken(availableToken)
                    .setBody(body)
                    .addHeaders(headers)
                    .build()
                    .execute()
        }

        /**
         * Every failure of the tokenizing call, including token expiry and revocation, reaches
         * webResponse as one WebError with code 0 and the invalid-payment string from the SDK
         * resources.
         */
        override fun error(code: Int, vararg errors: WebError) {
            webResponse.error(0, WebError(null, null, context.getString(com.ixverix.android.sdk.R.string.error_invalid_payment)))
        }

        override fun error(exception: Throwable?) {
            webResponse.error(0, WebError(null, null, context.getString(com.ixverix.android.sdk.R.string.error_invalid_payment)))
        }

        override fun tokenExpired(webCaller: WebCaller?) {
            webResponse.error(0, WebError(null, null, context.getString(com.ixverix.android.sdk.R.string.error_invalid_payment)))
        }

        override fun tokenRevoked() {
            webResponse.error(0, WebError(null, null, context.getString(com.ixverix.android.sdk.R.string.error_invalid_payment)))
        }
    }

    private fun getGiftCardTransactionsUrl(id: String?): String {
        return Globals.baseUrl + "/account-management/v1/users/me/gift-card/" + id + "/transactions"
    }

    private val assignGiftCardUrl: String
        private get() = Globals.baseUrl + "v1/gift-card/assign"

    private fun getRegisterPhysicalGiftCardUrl(): String {
        return Globals.baseUrl + "/account-management/v1/users/me/gift-card"
    }

    private fun getGuestRegisterPhysicalGiftCardUrl(): String {
        return Globals.baseUrl + "/gift-card-management/v1/gift-card"
    }

    /**
     * A non-null storeId adds "?storeId=" and the id, so "5" gives ".../merge-balance?storeId=5".
     */
    private fun getMergeGiftCardBalanceUrl(storeId: String?): String {
        val builtString = StringBuilder(Globals.baseUrl + "v1/gift-card/merge-balance")
        if (storeId != null) {
            builtString.append("?storeId=")
            builtString.append(storeId)
        }
        return builtString.toString()
    }

    private fun reloadGuestGiftCardUrl(storeId: String?): String {
        val builtString = StringBuilder(Globals.baseUrl + "v1/gift-card/reload")
        if (storeId != null) {
            builtString.append("?storeId=")
            builtString.append(storeId)
        }
        return builtString.toString()
    }

    /**
     * Same storeId rule as getMergeGiftCardBalanceUrl, applied to the card's /reload path.
     */
    private fun getReloadGiftCardUrl(id: String?, storeId: String?): String {
        val builtString = StringBuilder(Globals.baseUrl + "v1/gift-card/" + id + "/reload")
        if (storeId != null) {
            builtString.append("?storeId=")
            builtString.append(storeId)
        }
        return builtString.toString()
    }

    private fun getGuestDeleteGiftCardUrl(id: String?): String {
        return Globals.baseUrl + "v1/gift-card/" + id
    }

    private fun getGiftCardAutoReloadSettingsUrl(id: String?): String {
        return Globals.baseUrl + "v1/gift-card/" + id + "/auto-reload"
    }

    /**
     * The card id is the only variable part, and the wallet display name is fixed in the query
     * string.
     */
    private fun registerGiftCardWalletUrl(id: String?): String {
        return Globals.baseUrl + "v1/wallet/gift-card/" + id + "/google?displayName=Google+Wallet"
    }

    private fun getSendEgiftUrl(): String {
        return Globals.baseUrl + "v1/gifting"
    }

    private fun getGuestSendEgiftUrl(): String {
        return Globals.baseUrl + "/gift-card-management/v1/gifting"
    }

    private fun getRetrieveEgiftByIdUrl(id: String?): String {
        return Globals.baseUrl + "/account-management/v1/users/me/gifting?giftId=" + id
    }

    private val retrieveEgiftUrl: String
        private get() = Globals.baseUrl + "/account-management/v1/users/me/gifting"

    private fun getRedeemEgiftUrl(id: String?): String {
        return Globals.baseUrl + "v1/gifting/" + id + "/redeem"
    }

    private fun getEGiftRecipientsUrl(limit: Int): String {
        return Globals.baseUrl + "/account-management/v1/users/me/gifting/recipients?limit=" + limit
    }

    private fun getUpdateGiftCardUrl(id: String?): String {
        return Globals.baseUrl + "/account-management/v1/users/me/gift-card/" + id
    }

    private fun getCombineGiftCardUrl(id: String?): String {
        return Globals.baseUrl + "/account-management/v1/users/me/gift-card/" + id + "/balance-transfers"
    }

    private fun getGuestUpdateGiftCardUrl(id: String?): String {
        return Globals.baseUrl + "/gift-card-management/v1/gift-card/" + id
    }

    private fun getGuestReloadGiftCardUrl(id: String): String {
        return Globals.baseUrl + "/gift-card-management/v1/gift-card/" + id + "/transactions"
    }

    private fun getGuestPurchaseGiftCardUrl(): String {
        return Globals.baseUrl + "/gift-card-management/v1/gift-card"
    }

    private fun getGuestRetrieveGiftCardUrl(id: String?): String {
        return Globals.baseUrl + "/gift-card-management/v1/gift-card/" + id
    }

    /**
     * Example: number "123", pin "9", storeId "5" and ensurePositiveBalance true give
     * ".../v1/gift-card/balance?cardNumber=123&pin=9&storeId=5&ensurePositiveBalance=true". Each
     * part is appended only when its value is present.
     */
    private fun getGuestGiftCardBalanceUrl(giftCard: Y, storeId: String?, ensurePositiveBalance: Boolean): String {
        val builtString = StringBuilder(Globals.baseUrl + "v1/gift-card/balance")
        if (giftCard.number != null) builtString.append("?cardNumber=" + giftCard.number)
        if (giftCard.pin != null) builtString.append("&pin=" + giftCard.pin)
        if (storeId != null) builtString.append("&storeId=" + storeId)
        if (ensurePositiveBalance) builtString.append("&ensurePositiveBalance=true")
        return builtString.toString()
    }

    private fun getResendEgiftUrl(id: String?): String {
        return Globals.baseUrl + "/account-management/v1/users/me/gifting/" + id + "/resend"
    }

    private fun getGuestResendEgiftUrl(id: String?): String {
        return Globals.baseUrl + "/gift-card-management/v1/gifting/" + id + "/resend"
    }

    private val roomChargeReservationUrl: String
        private get() = Globals.baseUrl + "v1/pms/inquire"
    private val tokenizationKeyUrl: String
        private get() = Globals.baseUrl + "v1/payment/tokenization-key"

    private fun getPaymentTransactionUrl(): String {
        return Globals.baseUrl + "v1/payment/transactions"
    }
}
