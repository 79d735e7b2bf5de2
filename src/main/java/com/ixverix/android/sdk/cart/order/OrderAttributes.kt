/*
 * Holds six boolean permission flags for an order, each false until set.
 * OrderAttributes$$JsonObjectMapper fills them from, and writes them to, JSON fields of the same
 * names.
 */
package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.OrderAttributesInterface

class OrderAttributes : OrderAttributesInterface {
    override var allowsAccountOffers: Boolean = false

    override var allowsPromoCodes: Boolean = false

    override var canAddAccountOffer: Boolean = false

    override var canAddPromoCode: Boolean = false

    override var canAssignAccount: Boolean = false

    override var canRemoveOffers: Boolean = false
}
