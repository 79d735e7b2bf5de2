package com.ixverix.android.sdk.settings.content

import com.ixverix.android.sdk.settings.content.interfaces.ContentDataInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class ContentData : ContentDataInterface, Serializable {
    override var title: String? = null
    override var description: String? = null
    override var type: String? = null
    override var metaData: MetaData? = null
}
