/*
 * Holds twelve independent on/off switches for payment options, all false until the JSON mapper or
 * a caller sets them. It is Serializable so it can pass through Java serialization.
 */
package com.ixverix.android.sdk.payment.creditcard

import java.io.Serializable

class PaymentMethods : Serializable {
    var applePayEnabled: Boolean = false
    var applePayRecurringEnabled: Boolean = false
    var creditCardsEnabled: Boolean = false
    var creditCardsRecurringEnabled: Boolean = false
    var externalDeviceEnabled: Boolean = false
    var giftCardsEnabled: Boolean = false
    var googlePayEnabled: Boolean = false
    var googlePayRecurringEnabled: Boolean = false
    var massPayAchEnabled: Boolean = false
    var roomChargeEnabled: Boolean = false
    var savedCreditCardsEnabled: Boolean = false
    var savedCreditCardsRecurringEnabled: Boolean = false
}
