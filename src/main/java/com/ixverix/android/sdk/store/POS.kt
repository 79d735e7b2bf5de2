package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.store.interfaces.POSInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class POS : POSInterface, Serializable {
    override var posType: String? = null
    override var posLocationId: String? = null
    override var maxCharacterLimitForItemLevelInstructions: Int = 0
}
