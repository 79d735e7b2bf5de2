/*
 * Exposes two read-only strings, a name and a type.
 */
package com.ixverix.android.sdk.cart.menu.interfaces

interface ItemAttributeInterface {
        val name: String
        val type: String
    }
