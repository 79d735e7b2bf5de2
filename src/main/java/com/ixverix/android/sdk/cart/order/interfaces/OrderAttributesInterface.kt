/*
 * Lists boolean permissions for an order: whether promo codes and account offers are allowed or
 * may be added, an account assigned, or offers removed.
 */
package com.ixverix.android.sdk.cart.order.interfaces

interface OrderAttributesInterface {
    val allowsAccountOffers: Boolean
    val canAddPromoCode: Boolean
    val canAssignAccount: Boolean
    val canAddAccountOffer: Boolean
    val canRemoveOffers: Boolean
    val allowsPromoCodes: Boolean
}
