/*
 * Builds the JSON body of a purchase request from mutable order state, picking one payload shape
 * by payment mode. Each constructor fixes MODE and seeds the fields its mode needs. Callers then
 * set the remaining public properties (guest, tip, surcharge, delivery, gift cards and so on)
 * before calling toJSONOBject. That method sends MODE to one builder; for card and payment modes
 * it first tries a gift-card-only payload and falls back when the cards do not cover the order.
 * Builders print and swallow JSONException, so a failed put yields a partly filled object; the
 * room-charge and external-device builders let IOException from gift-card serialization propagate.
 */
package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.LoganSquare
import com.bluesnap.encrypter.BlueSnapEncrypter
import com.ixverix.android.sdk.cart.order.interfaces.PurchaseOrderInterface
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import com.ixverix.android.sdk.payment.interfaces.PaymentInterface
import com.ixverix.android.sdk.util.Utility
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * All order fields live in one object whatever the mode; which ones reach the JSON depends on the
 * builder MODE selects, and a builder ignores fields it does not read.
 */
class PurchaseOrder : PurchaseOrderInterface<CreditCardPayment, MerchantPaymentGateway, GiftCard> {

    /**
     * Returns a payload that pays with gift cards alone, or null so toJSONOBject can fall through
     * to a card or payment builder. Null comes back when giftCards is null, when orderTotal is not
     * positive, or when the card amounts sum to less than orderTotal. Example: orderTotal 20.0
     * with cards of 15.0 and 10.0 sums to 25.0 and builds a payload; an empty list sums to 0.0 and
     * returns null.
     */
    override fun toGiftCardPurchaseJsonObject(): JSONObject? {
        // gift cards alone must cover a positive order total
        var validGiftCards = giftCards != null && orderTotal > 0 && (giftCards?.sumOf { it.amount } ?: 0.0) >= orderTotal

        if (giftCards != null && validGiftCards) {
            val objectNode = JSONObject()
            try {
                // Delivery takes precedence over shipping. With delivery, the phone number is read
                // from the delivery JSON; otherwise the phoneNumber field is sent. The same
                // three-way block opens most builders below.
                if (deliveryData != null) {
                    val delivery = deliveryData?.toJSON()
                    objectNode.put("deliveryRequest", delivery)
                    // JSONObject.get throws JSONException when customerPhoneNumber is absent. The
                    // catch below then prints it, and the node is returned holding only
                    // deliveryRequest and anything put before it.
                    objectNode.put("phoneNumber", delivery?.get("customerPhoneNumber"))
                } else if (shippingData != null) {
                    objectNode.put("shipmentRequest", shippingData?.toJSON())
                    objectNode.put("phoneNumber", this.phoneNumber)
                } else {
                    objectNode.put("phoneNumber", this.phoneNumber)
                }

                objectNode.put("paymentType", "GiftCard")
                objectNode.put("pickupLocation", pickupType)
                // org.json drops a key that is put with a null value, so a null guestName leaves
                // no key rather than a JSON null; the same holds for email, pickupDate and the
                // other nullable puts.
                objectNode.put("guestName", guestName)

                // Splits on single spaces and uses at most the first two words: "Ann Lee Smith"
                // gives firstName "Ann" and lastName "Lee", and a one-word name gives lastName
                // "A".
                if (guestName != null) {
                    val names = guestName!!.split(" ").toTypedArray()
                    val firstName = names[0]
                    var lastName = "A"
                    if (names.size > 1) {
                        lastName = names[1]
                    }
                    objectNode.put("firstName", firstName)
                    objectNode.put("lastName", lastName)
                }

                objectNode.put("email", email)
                objectNode.put("pickupDate", pickupDate)
                // The tip is sent as the raw double, without the two-place rounding that surcharge
                // and amount get.
                objectNode.put("tip", this.tips)
                if (this.surcharge > 0) {
                    // BigDecimal(double) keeps the double's exact binary value and then rounds
                    // half-even to two places: 0.125 becomes 0.12 and 0.375 becomes 0.38. A zero
                    // or negative surcharge sends no key.
                    objectNode.put("surcharge", BigDecimal(this.surcharge).setScale(2, RoundingMode.HALF_EVEN))
                }
                if (amount > 0) {
                    objectNode.put("amount", BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN))
                }

                if (giftCards != null) {
                    // LoganSquare.serialize writes the list as a JSON array string, which
                    // JSONArray parses back; the serializer's IOException is caught below along
                    // with JSON failures.
                    objectNode.put("giftCards", JSONArray(LoganSquare.serialize(giftCards!!, GiftCard::class.java)))
                }
                if (orderLevelInstructions != null) {
                    objectNode.put("orderLevelInstructions", orderLevelInstructions)
                }
                if (sublocationId != null) {
                    objectNode.put("sublocationId", sublocationId)
                }
                if (guestPagerId != null) {
                    objectNode.put("guestPagerId", guestPagerId)
                }

                if (externalOrderId != null) {
                    // externalOrderId is sent under the key existingTicketNumber.
                    objectNode.put("existingTicketNumber", externalOrderId)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The node is returned even if a caught exception stopped filling it partway.
            return objectNode
        }
        return null
    }

    /**
     * Builds the payload for a card entered now, recognized by a creditCard whose id is null. It
     * returns null when there is no card or the card already has an id, which leaves saved cards
     * to toSavedCreditCardPurchaseJsonObject. csekey decides how the card number and CVV are
     * written.
     */
    override fun toNewCreditCardPurchaseJsonObject(csekey: MerchantPaymentGateway?): JSONObject? {
        if (this.creditCard != null && this.creditCard!!.id == null) {
            val objectNode = JSONObject()
            try {
                if (deliveryData != null) {
                    val delivery = deliveryData!!.toJSON()
                    objectNode.put("deliveryRequest", delivery)
                    objectNode.put("phoneNumber", delivery.get("customerPhoneNumber"))
                } else if (shippingData != null) {
                    objectNode.put("shipmentRequest", shippingData?.toJSON())
                    objectNode.put("phoneNumber", this.phoneNumber)
                } else {
                    objectNode.put("phoneNumber", this.phoneNumber)
                }

                // check if a nonce is present. If yes, then payment type is Nonce and not credit card
                if (this.creditCard!!.token != null && this.creditCard!!.token!!.isNotEmpty()) {
                    // In the Nonce case the card type, number or encrypted number, CVV and the
                    // other card fields below are still written.
                    objectNode.put("paymentType", "Nonce")
                    objectNode.put("token", this.creditCard!!.token)
                } else {
                    objectNode.put("paymentType", "CreditCard")
                }

                val cardType = Utility.getCardType(creditCard!!.cardNumber)
                if (cardType != null)
                    objectNode.put("cardType", cardType)
                objectNode.put("nameOnCard", this.creditCard!!.nameOnCard)
                // Provider names are compared case-insensitively. For "Bluesnap", the card number
                // and CVV are encrypted with the gateway's cseKey and sent under encrypted keys.
                // The other named provider, any unknown provider and a null gateway (as passed by
                // the no-argument toJSONOBject) all send cardNumber and cvv as given.
                if (csekey?.provider != null && csekey.provider.equals("Bluesnap", ignoreCase = true)) {
                    val cseKey = csekey.cseKey
                    objectNode.put("encryptedCardNumber", encrypt(creditCard!!.cardNumber, cseKey))
                    objectNode.put("encryptedCvv", encrypt(creditCard!!.cvv, cseKey))
                } else if (csekey?.provider != null && csekey.provider.equals("Heartland", true)) {
                    objectNode.put("cvv", creditCard!!.cvv)
                    objectNode.put("cardNumber", creditCard!!.cardNumber)

                } else {
                    objectNode.put("cvv", creditCard!!.cvv)
                    objectNode.put("cardNumber", creditCard!!.cardNumber)
                }
                // isDefault carries the card's default flag.
                objectNode.put("isDefault", creditCard!!.default)
                if (creditCard!!.expiration != null) {
                    val expiration = JSONObject()
                    val cal = Calendar.getInstance()
                    cal.time = creditCard!!.expiration
                    // Calendar.MONTH is zero-based, so an expiration in March reads 2 and is sent
                    // as Month 3. Calendar.getInstance() reads the date in the device's default
                    // time zone.
                    val month = cal.get(Calendar.MONTH) + 1
                    val year = cal.get(Calendar.YEAR)
                    expiration.put("Month", month)
                    expiration.put("Year", year)
                    objectNode.put("expiration", expiration)
                }

                // A full address goes under billingAddress. A bare postalCode goes at the top
                // level only when address is null, so the two never appear together.
                if (creditCard!!.address != null) {
                    val address = JSONObject()
                    address.put("name", creditCard!!.address!!.name)
                    address.put("line1", creditCard!!.address!!.line1)
                    address.put("city", creditCard!!.address!!.city)
                    address.put("state", creditCard!!.address!!.state)
                    address.put("postalCode", creditCard!!.address!!.postalCode)
                    objectNode.put("billingAddress", address)
                } else if (creditCard!!.postalCode != null) {
                    objectNode.put("postalCode", creditCard!!.postalCode)
                }
                objectNode.put("pickupLocation", pickupType)
                objectNode.put("tip", this.tips)

                if (this.surcharge > 0) {
                    var bdSurcharge = BigDecimal(this.surcharge)
                    bdSurcharge = bdSurcharge.setScale(2, RoundingMode.HALF_EVEN)
                    objectNode.put("surcharge", bdSurcharge)
                }


                objectNode.put("guestName", guestName)
                if (guestName != null) {
                    val names = guestName!!.split(" ").toTypedArray()
                    val firstName = names[0]
                    var lastName = "A"
                    if (names.size > 1) {
                        lastName = names[1]
                    }
                    objectNode.put("firstName", firstName)
                    objectNode.put("lastName", lastName)
                }

                objectNode.put("email", email)
                objectNode.put("pickupDate", pickupDate)
                // This put runs after the one fed by Utility.getCardType and replaces it. When
                // creditCard.cardType is null, org.json removes the key, so neither value is sent.
                objectNode.put("cardType", creditCard!!.cardType)
                // displayText is the value sent as cardNumberLastFour.
                objectNode.put("cardNumberLastFour", creditCard!!.displayText)


                if (giftCards != null) {
                    objectNode.put("giftCards", JSONArray(LoganSquare.serialize(giftCards!!, GiftCard::class.java)))
                }

                if (sublocationId != null) {
                    objectNode.put("sublocationId", sublocationId)
                }

                if (guestPagerId != null) {
                    objectNode.put("guestPagerId", guestPagerId)
                }

                if (orderLevelInstructions != null) {
                    objectNode.put("orderLevelInstructions", orderLevelInstructions)
                }

                // includeUtensils is written only when true; false leaves the key out.
                if (this.isIncludeUtensils) {
                    objectNode.put("includeUtensils", true)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return objectNode
        }
        return null
    }

    /**
     * Builds the payload for a stored card, identified by a non-null creditCard id that is sent as
     * creditCardId; it returns null otherwise. No card number is sent, and cvv is included only
     * when the card holds one.
     */
    override fun toSavedCreditCardPurchaseJsonObject(): JSONObject? {
        if (creditCard != null && creditCard!!.id != null) {
            val objectNode = JSONObject()
            try {
                if (deliveryData != null) {
                    val delivery = deliveryData!!.toJSON()
                    objectNode.put("deliveryRequest", delivery)
                    objectNode.put("phoneNumber", delivery.get("customerPhoneNumber"))
                } else if (shippingData != null) {
                    objectNode.put("shipmentRequest", shippingData?.toJSON())
                    objectNode.put("phoneNumber", this.phoneNumber)
                } else {
                    objectNode.put("phoneNumber", this.phoneNumber)
                }

                objectNode.put("nameOnCard", this.creditCard!!.nameOnCard)
                objectNode.put("paymentType", "SavedCreditCard")
                objectNode.put("creditCardId", this.creditCard!!.id)

                if (this.creditCard!!.cvv != null) {
                    objectNode.put("cvv", this.creditCard!!.cvv)
                }

                if (this.creditCard!!.expiration != null) {
                    val expiration = JSONObject()
                    val cal = Calendar.getInstance()
                    cal.time = this.creditCard!!.expiration
                    val month = cal.get(Calendar.MONTH) + 1
                    val year = cal.get(Calendar.YEAR)
                    expiration.put("Month", month)
                    expiration.put("Year", year)
                    objectNode.put("expiration", expiration)
                }

                if (this.creditCard!!.address != null) {
                    val address = JSONObject()
                    address.put("name", this.creditCard!!.address!!.name)
                    address.put("line1", this.creditCard!!.address!!.line1)
                    address.put("city", this.creditCard!!.address!!.city)
                    address.put("state", this.creditCard!!.address!!.state)
                    address.put("postalCode", this.creditCard!!.address!!.postalCode)
                    objectNode.put("billingAddress", address)
                } else if (this.creditCard!!.postalCode != null) {
                    objectNode.put("postalCode", this.creditCard!!.postalCode)
                }
                objectNode.put("pickupLocation", pickupType)
                objectNode.put("tip", this.tips)
                if (this.surcharge > 0) {
                    objectNode.put("surcharge", BigDecimal(this.surcharge).setScale(2, RoundingMode.HALF_EVEN))
                }
                // amount is written only when positive and is rounded like the surcharge.
                if (amount > 0) {
                    objectNode.put("amount", BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN))
                }


                objectNode.put("guestName", guestName)
                if (guestName != null) {
                    val names = guestName!!.split(" ").toTypedArray()
                    val firstName = names[0]
                    var lastName = "A"
                    if (names.size > 1) {
                        lastName = names[1]
                    }
                    objectNode.put("firstName", firstName)
                    objectNode.put("lastName", lastName)
                }

                objectNode.put("email", email)
                objectNode.put("pickupDate", pickupDate)
                objectNode.put("cardNumberLastFour", creditCard!!.displayText)
                objectNode.put("cardType", creditCard!!.cardType)

                if (giftCards != null) {
                    objectNode.put("giftCards", JSONArray(LoganSquare.serialize(giftCards!!, GiftCard::class.java)))
                }

                if (sublocationId != null) {
                    objectNode.put("sublocationId", sublocationId)
                }

                if (guestPagerId != null) {
                    objectNode.put("guestPagerId", guestPagerId)
                }

                if (orderLevelInstructions != null) {
                    objectNode.put("orderLevelInstructions", orderLevelInstructions)
                }

                if (this.isIncludeUtensils) {
                    objectNode.put("includeUtensils", true)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return objectNode
        }
        return null
    }

    /**
     * Starts from the payment object's own payload, or from an empty object when payment is null,
     * and adds order fields to it. A later put with the same key replaces the payment's value, and
     * a null put removes it. This builder never returns null, so in MODE_ANDROID_PAY it is the
     * final fallback after gift cards.
     */
    override fun toPaymentPurchaseJsonObject(): JSONObject {
        val objectNode = payment?.toPayloadJson() ?: JSONObject()
        try {
            if (deliveryData != null) {
                val delivery = deliveryData?.toJSON()
                objectNode.put("deliveryRequest", delivery)
                objectNode.put("phoneNumber", delivery?.get("customerPhoneNumber"))
            } else if (shippingData != null) {
                objectNode.put("shipmentRequest", shippingData?.toJSON())
                objectNode.put("phoneNumber", this.phoneNumber)
            } else {
                objectNode.put("phoneNumber", this.phoneNumber)
            }
            objectNode.put("pickupLocation", pickupType)
            objectNode.put("tip", this.tips)
            if (this.surcharge > 0) {
                objectNode.put("surcharge", BigDecimal(this.surcharge).setScale(2, RoundingMode.HALF_EVEN))
            }
            if (amount > 0) {
                objectNode.put("amount", BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN))
            }
            objectNode.put("guestName", guestName)

            if (guestName != null) {
                val names = guestName!!.split(" ").toTypedArray()
                val firstName = names[0]
                var lastName = "A"
                if (names.size > 1) {
                    lastName = names[1]
                }
                objectNode.put("firstName", firstName)
                objectNode.put("lastName", lastName)
            }

            objectNode.put("email", email)
            objectNode.put("pickupDate", pickupDate)
            if (giftCards != null) {
                objectNode.put("giftCards", JSONArray(LoganSquare.serialize(giftCards!!, GiftCard::class.java)))
            }

            if (sublocationId != null) {
                objectNode.put("sublocationId", sublocationId)
            }

            if (guestPagerId != null) {
                objectNode.put("guestPagerId", guestPagerId)
            }

            if (orderLevelInstructions != null) {
                objectNode.put("orderLevelInstructions", orderLevelInstructions)
            }

            if (this.isIncludeUtensils) {
                objectNode.put("includeUtensils", true)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return objectNode
    }

    /**
     * Offer payload: the shared order fields with paymentType Offer and no card data. It is never
     * null.
     */
    override fun toOfferPurchaseJsonObject(): JSONObject {
        val objectNode = JSONObject()
        try {
            objectNode.put("paymentType", "Offer")
            if (deliveryData != null) {
                val delivery = deliveryData?.toJSON()
                objectNode.put("deliveryRequest", delivery)
                objectNode.put("phoneNumber", delivery?.get("customerPhoneNumber"))
            } else if (shippingData != null) {
                objectNode.put("shipmentRequest", shippingData?.toJSON())
                objectNode.put("phoneNumber", this.phoneNumber)
            } else {
                objectNode.put("phoneNumber", this.phoneNumber)
            }
            objectNode.put("pickupLocation", pickupType)
            objectNode.put("tip", this.tips)
            if (this.surcharge > 0) {
                objectNode.put("surcharge", BigDecimal(this.surcharge).setScale(2, RoundingMode.HALF_EVEN))
            }
            if (amount > 0) {
                objectNode.put("amount", BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN))
            }
            objectNode.put("guestName", guestName)

            if (guestName != null) {
                val names = guestName!!.split(" ").toTypedArray()
                val firstName = names[0]
                var lastName = "A"
                if (names.size > 1) {
                    lastName = names[1]
                }
                objectNode.put("firstName", firstName)
                objectNode.put("lastName", lastName)
            }

            objectNode.put("email", email)
            objectNode.put("pickupDate", pickupDate)
            if (giftCards != null) {
                objectNode.put("giftCards", JSONArray(LoganSquare.serialize(giftCards!!, GiftCard::class.java)))
            }

            if (sublocationId != null) {
                objectNode.put("sublocationId", sublocationId)
            }

            if (guestPagerId != null) {
                objectNode.put("guestPagerId", guestPagerId)
            }

            if (orderLevelInstructions != null) {
                objectNode.put("orderLevelInstructions", orderLevelInstructions)
            }

            if (this.isIncludeUtensils) {
                objectNode.put("includeUtensils", true)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return objectNode
    }

    /**
     * In-store payload, the same shape as the offer payload apart from paymentType.
     */
    override fun toInStorePurchaseJsonObject(): JSONObject {
        val objectNode = JSONObject()
        try {
            objectNode.put("paymentType", "InStore")
            if (deliveryData != null) {
                val delivery = deliveryData?.toJSON()
                objectNode.put("deliveryRequest", delivery)
                objectNode.put("phoneNumber", delivery?.get("customerPhoneNumber"))
            } else if (shippingData != null) {
                objectNode.put("shipmentRequest", shippingData?.toJSON())
                objectNode.put("phoneNumber", this.phoneNumber)
            } else {
                objectNode.put("phoneNumber", this.phoneNumber)
            }
            objectNode.put("pickupLocation", pickupType)
            objectNode.put("tip", this.tips)
            if (this.surcharge > 0) {
                objectNode.put("surcharge", BigDecimal(this.surcharge).setScale(2, RoundingMode.HALF_EVEN))
            }
            if (amount > 0) {
                objectNode.put("amount", BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN))
            }
            objectNode.put("guestName", guestName)

            if (guestName != null) {
                val names = guestName!!.split(" ").toTypedArray()
                val firstName = names[0]
                var lastName = "A"
                if (names.size > 1) {
                    lastName = names[1]
                }
                objectNode.put("firstName", firstName)
                objectNode.put("lastName", lastName)
            }

            objectNode.put("email", email)
            objectNode.put("pickupDate", pickupDate)
            if (giftCards != null) {
                objectNode.put("giftCards", JSONArray(LoganSquare.serialize(giftCards!!, GiftCard::class.java)))
            }

            if (sublocationId != null) {
                objectNode.put("sublocationId", sublocationId)
            }

            if (guestPagerId != null) {
                objectNode.put("guestPagerId", guestPagerId)
            }

            if (orderLevelInstructions != null) {
                objectNode.put("orderLevelInstructions", orderLevelInstructions)
            }

            if (this.isIncludeUtensils) {
                objectNode.put("includeUtensils", true)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return objectNode
    }

    /**
     * Room-charge payload: no delivery or shipping block, phone and email only when non-empty, and
     * roomNumber and memberAccountNumber as given. An IOException from gift-card serialization is
     * not caught here and reaches toJSONOBject's caller.
     */
    @Throws(IOException::class)
    override fun toRoomChargeJsonObject(): JSONObject {
        val objectNode = JSONObject()
        try {
            objectNode.put("paymentType", "RoomCharge")
            if (phoneNumber != null && phoneNumber!!.length > 0) {
                objectNode.put("phoneNumber", this.phoneNumber)
            }
            objectNode.put("pickupLocation", pickupType)
            objectNode.put("tip", this.tips)
            if (this.surcharge > 0) {
                objectNode.put("surcharge", BigDecimal(this.surcharge).setScale(2, RoundingMode.HALF_EVEN))
            }
            if (amount > 0) {
                objectNode.put("amount", BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN))
            }
            objectNode.put("guestName", guestName)
            objectNode.put("roomNumber", roomNumber)
            objectNode.put("memberAccountNumber", memberAccountNumber)
            // Only the first word of guestName is sent, as firstName. lastName comes from the
            // lastName field set by the room-charge constructor, not from the name, and it is sent
            // even when guestName has several words.
            if (guestName != null) {
                var firstName = ""
                val names = guestName!!.split(" ").toTypedArray()
                if (names.isNotEmpty())
                    firstName = names[0]
                objectNode.put("firstName", firstName)
                objectNode.put("lastName", lastName)
            }

            if (email != null && email!!.length > 0) {
                objectNode.put("email", email)
            }

            objectNode.put("pickupDate", pickupDate)
            if (giftCards != null) {
                objectNode.put("giftCards", JSONArray(LoganSquare.serialize(giftCards!!, GiftCard::class.java)))
            }

            if (sublocationId != null) {
                objectNode.put("sublocationId", sublocationId)
            }

            if (guestPagerId != null) {
                objectNode.put("guestPagerId", guestPagerId)
            }

            if (orderLevelInstructions != null) {
                objectNode.put("orderLevelInstructions", orderLevelInstructions)
            }

            if (this.isIncludeUtensils) {
                objectNode.put("includeUtensils", true)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return objectNode
    }

    /**
     * Constructor for a payment already taken on an external device. It stores the amount, an
     * optional card used only for display details, and the device results, then sets
     * MODE_EXTERNAL_PAYMENT. pickupType keeps its "dine-in" default because property initializers
     * run before a secondary constructor's body.
     */
    constructor(amount: Double, card: CreditCardPayment?, emvToken: String?, emvAuthCode: String?, emvTransId: String?, emvGatewayResponse: String?) {
        this.amount = amount
        this.creditCard = card
        this.emvToken = emvToken
        this.emvAuthCode = emvAuthCode
        this.emvTransId = emvTransId
        this.emvGatewayResponse = emvGatewayResponse
        this.MODE = MODE_EXTERNAL_PAYMENT
    }

    /**
     * Takes the mode as given. toJSONOBject handles only the MODE_ constants in the companion and
     * returns an empty object for any other value.
     */
    constructor(purchaseMode: Int, pickupType: String) {
        this.MODE = purchaseMode
        this.pickupType = pickupType
    }

    /**
     * Card mode. Whether the card's id is null decides between the new-card and saved-card
     * builders.
     */
    constructor(card: CreditCardPayment?, pickupType: String) {
        this.creditCard = card
        this.pickupType = pickupType
        this.MODE = MODE_CREDIT_CARD
    }

    /**
     * MODE_ANDROID_PAY: the payload comes from payment.toPayloadJson unless gift cards alone cover
     * the order.
     */
    constructor(payment: PaymentInterface?, pickupType: String) {
        this.payment = payment
        this.pickupType = pickupType
        this.MODE = MODE_ANDROID_PAY
    }

    constructor(pickupType: String) {
        this.pickupType = pickupType
        this.MODE = MODE_OFFER
    }

    /**
     * Room-charge constructor: fullName becomes guestName, lastName is kept separately and sent as
     * given, and pickupType is fixed to "take-out".
     */
    constructor(fullName: String?, phoneNumber: String?, roomNumber: String?, memberAccountNumber: String?, lastName: String?) {
        this.roomNumber = roomNumber
        this.memberAccountNumber = memberAccountNumber
        this.guestName = fullName
        this.phoneNumber = phoneNumber
        this.lastName = lastName
        this.pickupType = "take-out"
        this.MODE = MODE_ROOM_CHARGE
    }

    /**
     * Replaces the tip instead of adding to it: calls with 2.0 and then 3.0 leave 3.0.
     */
    override fun addTips(tips: Double) {
        this.tips = tips
    }

    /**
     * Passes no gateway, so a new card's number and CVV take the unencrypted branch of the
     * new-card builder.
     */
    @Throws(IOException::class)
    override fun toJSONOBject(): JSONObject {
        return this.toJSONOBject(null)
    }

    /**
     * Dispatches on MODE. For MODE_CREDIT_CARD the attempts run in order: gift cards, then a new
     * card, then a saved card, and each returns null when it does not apply. If creditCard is null
     * and the gift cards fall short, all three return null. MODE_ANDROID_PAY tries gift cards and
     * then the payment.
     */
    @Throws(IOException::class)
    override fun toJSONOBject(csekey: MerchantPaymentGateway?): JSONObject {
        var objectNode: JSONObject? = null
        when (MODE) {
            MODE_CREDIT_CARD -> {
                objectNode = this.toGiftCardPurchaseJsonObject()
                if (objectNode == null) {
                    objectNode = toNewCreditCardPurchaseJsonObject(csekey)
                }
                if (objectNode == null) {
                    objectNode = this.toSavedCreditCardPurchaseJsonObject()
                }
            }
            MODE_ANDROID_PAY -> {
                objectNode = toGiftCardPurchaseJsonObject()
                if (objectNode == null) {
                    objectNode = this.toPaymentPurchaseJsonObject()
                }
            }
            MODE_ROOM_CHARGE -> objectNode = this.toRoomChargeJsonObject()

            MODE_OFFER -> objectNode = this.toOfferPurchaseJsonObject()

            MODE_EXTERNAL_PAYMENT -> objectNode = this.toEMVPurchaseJsonObject()

            MODE_IN_STORE -> objectNode = this.toInStorePurchaseJsonObject()

            MODE_PRE_PURCHASE -> objectNode = this.toPrePurchaseJsonObject()
        }

        // Covers an unmatched MODE and the card case where all three builders returned null, so
        // callers never receive null.
        if (objectNode == null)
            objectNode = JSONObject()

        return objectNode
    }

    /**
     * Builds a new BlueSnapEncrypter from the key on every call; the card number and CVV are
     * encrypted separately with the same key.
     */
    private fun encrypt(inString: String?, cseKey: String?): String {
        val encrypter = BlueSnapEncrypter(cseKey)
        return encrypter.encrypt(inString)
    }

    /**
     * External-device payload. It sends paymentType ExternalDevice with the token, authorization
     * code, transaction id and optional gateway response taken by the EMV constructor;
     * emvClientTransId is set only through its property. An IOException from gift-card
     * serialization propagates.
     */
    @Throws(IOException::class)
    override fun toEMVPurchaseJsonObject(): JSONObject {
        val objectNode = JSONObject()
        try {
            objectNode.put("paymentType", "ExternalDevice")
            if (phoneNumber != null && phoneNumber!!.isNotEmpty()) {
                objectNode.put("phoneNumber", this.phoneNumber)
            }
            objectNode.put("pickupLocation", pickupType)
            objectNode.put("tip", this.tips)
            objectNode.put("guestName", guestName)
            objectNode.put("token", emvToken)
            objectNode.put("authorizationCode", emvAuthCode)
            objectNode.put("transactionId", emvTransId)
            objectNode.put("clientTransactionId", emvClientTransId)
            if (this.surcharge > 0) {
                objectNode.put("surcharge", BigDecimal(this.surcharge).setScale(2, RoundingMode.HALF_EVEN))
            }
            if (amount > 0) {
                objectNode.put("amount", BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN))
            }


            // Runs only when a card was supplied. No card number or CVV is written here, only
            // display details, and each string is added only when non-empty.
            creditCard?.also {
                if (it.nameOnCard?.isNotEmpty() == true) {
                    objectNode.put("nameOnCard", it.nameOnCard)
                }
                if (it.displayText?.isNotEmpty() == true) {
                    objectNode.put("cardNumberLastFour", it.displayText)
                }
                if (it.cardType?.isNotEmpty() == true) {
                    objectNode.put("cardType", it.cardType)
                }
                if (it.cardNumberFirstSix?.isNotEmpty() == true) {
                    objectNode.put("cardNumberFirstSix", it.cardNumberFirstSix)
                }
                if (it.expiration != null) {
                    val expiration = JSONObject()
                    val cal = Calendar.getInstance()
                    cal.time = it.expiration
                    val month = cal.get(Calendar.MONTH) + 1
                    val year = cal.get(Calendar.YEAR)
                    expiration.put("Month", month)
                    expiration.put("Year", year)
                    objectNode.put("expiration", expiration)
                }

                if (it.address != null) {
                    val address = JSONObject()
                    address.put("name", it.address!!.name)
                    address.put("line1", it.address!!.line1)
                    address.put("city", it.address!!.city)
                    address.put("state", it.address!!.state)
                    address.put("postalCode", it.address!!.postalCode)
                    objectNode.put("billingAddress", address)
                } else if (it.postalCode != null) {
                    val address = JSONObject()
                    address.put("postalCode", it.postalCode)
                    objectNode.put("billingAddress", address)
                }
            }


            if (giftCards != null) {
                objectNode.put("giftCards", JSONArray(LoganSquare.serialize(giftCards!!, GiftCard::class.java)))
            }


            // The lastName field wins when non-empty; otherwise every word after the first is
            // joined, so "Ann Lee Smith" gives firstName "Ann" and lastName "Lee Smith". A
            // one-word name with a null lastName field sends no lastName key.
            if (guestName != null) {
                var firstName = ""
                var lastName = this.lastName
                val names = guestName!!.split(" ").toTypedArray()
                if (names.isNotEmpty())
                    firstName = names[0]
                if (lastName.isNullOrEmpty() && names.size > 1) {
                    val sb = StringBuilder()
                    for (i in 1 until names.size) {
                        sb.append(names[i]).append(" ")
                    }
                    // Trimming characters up to ' ' removes the space appended after the last
                    // word, along with any other leading or trailing control characters.
                    lastName = sb.toString().trim({ it <= ' ' })
                }
                objectNode.put("firstName", firstName)
                objectNode.put("lastName", lastName)
            }

            // Email, like phoneNumber above, is skipped when empty as well as when null.
            if (email != null && email!!.isNotEmpty()) {
                objectNode.put("email", email)
            }

            objectNode.put("pickupDate", pickupDate)

            if (sublocationId != null) {
                objectNode.put("sublocationId", sublocationId)
            }

            if (guestPagerId != null) {
                objectNode.put("guestPagerId", guestPagerId)
            }

            if (orderLevelInstructions != null) {
                objectNode.put("orderLevelInstructions", orderLevelInstructions)
            }

            if (emvGatewayResponse != null) {
                objectNode.put("gatewayResponse", emvGatewayResponse)
            }

            if (this.isIncludeUtensils) {
                objectNode.put("includeUtensils", true)
            }

            // externalOrderId is sent as existingTicketNumber, as in the gift-card payload.
            if (externalOrderId != null) {
                objectNode.put("existingTicketNumber", externalOrderId)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return objectNode
    }

    /**
     * Pre-purchase payload, also labelled ExternalDevice but carrying no token, amount, surcharge,
     * card or gift cards: only guest, contact, pickup and order-note fields. Names are split as in
     * the external-device builder.
     */
    override fun toPrePurchaseJsonObject(): JSONObject {
        val objectNode = JSONObject()
        try {
            objectNode.put("paymentType", "ExternalDevice")
            if (phoneNumber != null && phoneNumber!!.isNotEmpty()) {
                objectNode.put("phoneNumber", this.phoneNumber)
            }
            objectNode.put("pickupLocation", pickupType)
            objectNode.put("tip", this.tips)
            objectNode.put("guestName", guestName)

            if (guestName != null) {
                var firstName = ""
                var lastName = this.lastName
                val names = guestName!!.split(" ").toTypedArray()
                if (names.isNotEmpty())
                    firstName = names[0]

                if (lastName.isNullOrEmpty() && names.size > 1) {
                    val sb = StringBuilder()
                    for (i in 1 until names.size) {
                        sb.append(names[i]).append(" ")
                    }
                    lastName = sb.toString().trim({ it <= ' ' })
                }
                objectNode.put("firstName", firstName)
                objectNode.put("lastName", lastName)
            }

            if (email != null && email!!.isNotEmpty()) {
                objectNode.put("email", email)
            }

            objectNode.put("pickupDate", pickupDate)

            if (sublocationId != null) {
                objectNode.put("sublocationId", sublocationId)
            }

            if (guestPagerId != null) {
                objectNode.put("guestPagerId", guestPagerId)
            }

            if (orderLevelInstructions != null) {
                objectNode.put("orderLevelInstructions", orderLevelInstructions)
            }

            if (this.isIncludeUtensils) {
                objectNode.put("includeUtensils", true)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return objectNode
    }

    /**
     * The values MODE can take; toJSONOBject maps each one to exactly one builder path.
     */
    companion object {
        const val MODE_CREDIT_CARD = 0
        const val MODE_ANDROID_PAY = 1
        const val MODE_OFFER = 2
        const val MODE_ROOM_CHARGE = 3
        const val MODE_EXTERNAL_PAYMENT = 4
        const val MODE_PRE_PURCHASE = 5
        const val MODE_IN_STORE = 6
    }

    /**
     * Set by addTips and sent unrounded by every builder.
     */
    var tips: Double = 0.toDouble()
    /**
     * Read only by the gift-card check, where it must be positive and no larger than the cards'
     * total.
     */
    var orderTotal: Double = 0.toDouble()
    /**
     * Sent only when positive, rounded half-even to two places, by every builder that writes it.
     */
    override var surcharge: Double = 0.toDouble()
    /**
     * Builders that write it do so only when it is positive, rounded half-even to two places; the
     * EMV constructor sets it directly.
     */
    override var amount: Double = 0.toDouble()
    var guestName: String? = null
    var email: String? = null
    var pickupDate: String? = null
    override var sublocationId: String? = null
    var phoneNumber: String? = null
    override var guestPagerId: String? = null
    override var orderLevelInstructions: String? = null
    /**
     * Only the EMV constructor keeps this default; every other constructor overwrites it.
     */
    override var pickupType: String = "dine-in"
    /**
     * Its id decides new versus saved card in MODE_CREDIT_CARD; in external-payment mode it
     * supplies display details only.
     */
    override var creditCard: CreditCardPayment? = null
    /**
     * Source of the base payload in MODE_ANDROID_PAY; a null payment starts from an empty object.
     */
    var payment: PaymentInterface? = null

    var roomNumber: String? = null
    var memberAccountNumber: String? = null
    /**
     * Sent as lastName for room charges; in the external-device and pre-purchase builders it
     * overrides the name derived from guestName when non-empty.
     */
    var lastName: String? = null
    var emvToken: String? = null
    var emvAuthCode: String? = null
    var emvTransId: String? = null
    var emvClientTransId: String? = null
    var emvGatewayResponse: String? = null
    override var cardNumber: String? = null
    override var externalOrderId: String? = null
    override var hMACKey: String? = null
    override var timestamp: String? = null
    /**
     * When set, delivery takes precedence over shippingData in every builder that reads either
     * one.
     */
    var deliveryData: DeliveryData? = null
    /**
     * Used by the gift-card check and attached by most builders. Even when the card or payment
     * path runs after the gift cards fall short, a non-null list is still sent.
     */
    override var giftCards: List<GiftCard>? = null
    var shippingData: ShippingOrder? = null
    /**
     * Adds includeUtensils true to the builders that read it; false sends nothing.
     */
    var isIncludeUtensils: Boolean = false
    /**
     * Fixed by whichever constructor ran and never changed afterwards, so the payload shape is
     * decided at construction.
     */
    val MODE: Int
    override var canRetryPurchase: Boolean = false
}
