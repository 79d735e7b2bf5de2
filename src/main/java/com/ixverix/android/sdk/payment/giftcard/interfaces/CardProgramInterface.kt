/*
 * Read-only description of a card program, giving its identity, type, country, base currency and
 * whether it is upgradeable.
 */
package com.ixverix.android.sdk.payment.giftcard.interfaces

/**
 * CardProgram Object.
 */
interface CardProgramInterface {

    val id: String
    val name: String
    val type: String
    val country: String
    val baseCurrency: String
    val upgradeable: Boolean
}
