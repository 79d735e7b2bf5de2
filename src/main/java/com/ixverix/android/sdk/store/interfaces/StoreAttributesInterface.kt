/*
 * An extended store property held as nullable code, name and value strings.
 */
package com.ixverix.android.sdk.store.interfaces

interface StoreAttributesInterface {
    val code: String?
    val name: String?
    val value: String?
}
