package com.ixverix.android.sdk.settings.documents

import com.ixverix.android.sdk.settings.documents.interfaces.FolderInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class Folder : FolderInterface, Serializable {
    override var termsOfService: String? = null
    override var privacyPolicy: String? = null
}
