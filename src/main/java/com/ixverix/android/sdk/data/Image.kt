package com.ixverix.android.sdk.data

import com.ixverix.android.sdk.data.interfaces.ImageInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class Image : ImageInterface, Serializable {
    override var label: String = ""
    override var url: String = ""
}
