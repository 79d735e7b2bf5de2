package com.ixverix.android.sdk.payment.interfaces

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.payment.creditcard.interfaces.CreditCardPaymentInterface
import com.ixverix.android.sdk.payment.creditcard.interfaces.MerchantPaymentGatewayInterface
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
import com.ixverix.android.sdk.payment.roomcharge.interfaces.RoomChargeInterface
import com.ixverix.android.sdk.payment.transaction.interfaces.PaymentTransactionInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import org.json.JSONException

/**
 * Interface for a payment manager
 */
interface PaymentManagerInterface <T : CreditCardPaymentInterface<*>, Y : GiftCardInterface,
        Z : EGiftPaymentInterface<*, *, *>, R : GiftCardPaymentDataInterface,
        P : CardDesignInterface, Q : RegisterGiftCardInterface, S : EGiftCardInterface<*, *, *, *>,
        M : EGiftRecipientInterface, X : TransactionInterface<*>,
        A : GiftCardPurchaseDataInterface<*>, B : UpdateGiftCardDataInterface<*>,
        C : CombineGiftCardsInterface, U : GiftCardWalletDataInterface,
        I : MerchantPaymentGatewayInterface,
        N : StoreInterface<*, *, *>,
        O : RoomChargeInterface<*, *>,
        D : PaymentTransactionInterface,
        E : TokenizationKeyInterface> {

    /**
     * Return the credit cards
     */
    val creditCards: List<T>?

    /**
     * Return the user id default credit card or null if not found.
     */
    fun getDefaultCreditCard(): T?

    /**
     * Return currently stored gift cards.
     */
    val giftCards: List<Y>?

    /**
     * Return combined gift cards.
     */
    fun getCombinedGiftCards(): List<Y>

    /**
     * Return guest gift cards.
     */
    val guestGiftCards: List<Y>?

    /**
     * Returns merchant payment gateways
     */
    val merchantPaymentGateways: List<I>?

    /**
     * Returns receivedEGifts
     */
    val receivedEGifts: List<S>

    /**
     * Returns sentEGifts
     */
    val sentEGifts: List<S>

    /**
     * Returns E-Gift recipients
     */
    val eGiftRecipients: List<M>

    /**
     * Returns currently stored transactions for all gift cards.
     */
    val giftCardTransactions: List<X>

    /**
     * Returns current room charges.
     */
    val roomCharge: O?

    /**
     * Returns the tokenization keys.
     */
    val tokenizationKey: List<E>?

    /**
     * Retrieve a combined gift card by id.
     */
    fun getCombinedGiftCardById(id: String?): Y?

    /**
     * Retrieve a guest gift card by id.
     */
    fun getGuestGiftCardById(id: String?): Y?

    /**
     * Retrieve a gift card by id.
     */
    fun getGiftCardById(id: String?): Y?

    /**
     * Retrieve a E-Gift by id.
     */
    fun getEGiftById(id: String?): S?

    /**
     * Request the gift card settings.
     */
    fun retrieveGiftCardSettings(response: Response?)

    /**
     * Requests for creating a credit card.
     * @param creditCard an interface that represents all the required data to provide a JSONObject
     * @param response a Response implementation
     */
    fun addCreditCard(creditCard: T, response: Response?)

    /**
     * Requests an update of a credit card.
     * @param creditCard an interface that represents all the required data to provide a JSONObject
     * @param response a Response implementation
     */
    fun updateCreditCard(creditCard: T, response: Response?)

    /**
     * Delete a gift card.
     */
    fun deleteGiftCard(isLoggedIn: Boolean, giftCard: Y, response: Response?)

    /**
     * Requests the default credit card be updated.
     * @param creditCard the credit card to update
     * @param response a response instance
     */
    fun updateDefaultCreditCard(creditCard: T, response: Response?)

    /**
     * Requests removal of a credit card.
     * @param creditCard the credit card to remove.
     * @param response a response instance
     */
    fun removeCreditCard(creditCard: T, response: Response?)

    /**
     * Assigns a guest gift card to a user account.
     */
    fun assignGiftCard(giftCard: Y, response: Response?)

    /**
     * Registers a physical gift card.
     */
    fun registerPhysicalGiftCard(isLoggedIn: Boolean, registerIface: Q, response: Response?)

    /**
     * purchase an eGift for the requested recipient.
     */
    fun sendEGift(eGiftPaymentIface: Z, response: Response?)

    /**
     * Redeem an egift.
     */
    fun redeemEGift(eGiftId: String, response: Response?)

    /**
     * Resend an eGift.
     */
    fun resendEGift(isLoggedIn: Boolean, eGiftIface: S, response: Response?)

    /**
     * Purchase a gift card.
     */
    fun purchaseGiftCard(purchaseInterface: A, response: Response?)

    /**
     * Remotely reload a gift card
     */
    fun reloadGiftCard(giftCard: Y, purchaseInterface: R, storeId: String?, response: Response?)

    /**
     * Remotely reload a guest gift card.
     */
    @Throws(JSONException::class)
    fun reloadGuestGiftCard(giftCard: Y, purchaseInterface: R, storeId: String?, hmacKey: String?, timestamp: String?, response: Response?)

    /**
     * Will merge guest gift cards.
     */
    fun mergeGiftCards(sourceCards: List<Y>, destinationCard: Y, password: String?, storeId: String?, response: Response?)

    /**
     * Retrieves users stored credit cards
     * @param response an implementation of response
     */
    fun retrieveCreditCards(response: Response?)

    /**
     * Retrieve the users gift cards.
     *
     * @param realTimeBalance whether real time balances are requested.
     */
    fun retrieveGiftCards(realTimeBalance: Boolean, response: Response?)

    /**
     * Retrieve a gift card by id.
     */
    fun retrieveGiftCardById(isLoggedIn: Boolean, id: String?, response: Response?)

    /**
     * Get gift card balance.
     */
    fun retrieveGiftCardBalance(giftCard: Y, storeId: String?, ensurePositiveBalance:
    Boolean, allowCache: Boolean, response: Response?)

    /**
     * Retrieve a list of gift card transactions.
     */
    fun retrieveGiftCardTransactions(giftcard: Y, response: Response?)

    /**
     * Set the user logged in users card as default.
     */
    fun updateDefaultGiftCard(giftCard: Y, response: Response?)

    /**
     * Update a gift card.
     */
    fun updateGiftCard(isLoggedIn: Boolean, updateGiftCard: B, response: Response?)

    /**
     * Update the gift card autoReloadEnabled settings.
     */
    fun updateGiftCardAutoReloadSettings(giftCard: Y, autoReload: CardAutoReloadInterface,
                                         response: Response?)

    /**
     * Combine multiple gift cards.
     */
    fun combineGiftCards(combineCards: C, response: Response?)

    /**
     * Register the gift card with the wallet
     */
    fun registerGiftCardWithWallet(walletData: U, response: Response?)

    /**
     * Retrieves E-Gift recipients
     */
    fun retrieveEgiftRecipients(limit: Int, response: Response?)

    /**
     * Retrieves the users E-Gifts.
     */
    fun retrieveEGifts(response: Response?)

    /**
     * Retrieves merchant payment gateways for a store
     */
    fun retrieveMerchantPaymentGateways(store: N?, response: Response?)

    /**
     * Retrieve room charge.
     */
    fun retrieveRoomChargeReservation(storeId: String, id: String, response: Response?)

    /**
     * Retrieves the tokenization keys
     */
    fun retrieveTokenizationKey(storeId: String, data: String, response: Response?)

}
