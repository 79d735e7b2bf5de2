package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.QrCodeInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class QrCode : QrCodeInterface, Serializable {
    override var color: String? = null
    override var yOffset: String? = null
    override var xOffset: String? = null
    override var height: String? = null
    override var width: String? = null
    override var imageUrl: String? = null
}
