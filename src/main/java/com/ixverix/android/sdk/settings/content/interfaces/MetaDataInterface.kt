package com.ixverix.android.sdk.settings.content.interfaces

/**
 * This contains meta data information
 */
interface MetaDataInterface {

    /**
     * This will contain the title of the meta data of a content if it exists.
     *
     * @return [String]
     */
    val title: String?

    /**
     * This will contain the description of the meta data if it exists.
     *
     * @return [String]
     */
    val description: String?

    /**
     * This will contain the message of the meta data if it exists.
     *
     * @return [String]
     */
    val message: String?

    /**
     * This will contain the confirmation checkbox text label.
     *
     * @return [String]
     */
    val confirmationCheckboxLabel: String?
}
