/*
 * Read-only point-of-sale type, location id and item instruction length limit.
 */
package com.ixverix.android.sdk.store.interfaces

interface POSInterface {
    val posType: String?
    val posLocationId: String?
    val maxCharacterLimitForItemLevelInstructions: Int
}
