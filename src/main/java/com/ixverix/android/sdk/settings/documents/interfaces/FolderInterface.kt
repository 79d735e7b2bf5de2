package com.ixverix.android.sdk.settings.documents.interfaces

/**
 * This is used to hold the ids for the terms and privacy policy documents.
 */
interface FolderInterface {
    /**
     * This will contain the folder id for the terms of service documents.
     *
     * @return [String]
     */
    val termsOfService: String?

    /**
     * This will contain the folder id for the privacy policy documents.
     *
     * @return [String]
     */
    val privacyPolicy: String?
}
