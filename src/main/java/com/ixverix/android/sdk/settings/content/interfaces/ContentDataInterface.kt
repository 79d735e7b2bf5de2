package com.ixverix.android.sdk.settings.content.interfaces

/**
 * Contains the data of a piece of content
 */
interface ContentDataInterface {

    /**
     * This will contain the title of this content if it exists.
     *
     * @return [String]
     */
    val title: String?

    /**
     * This will contain the description of this content if it exists.
     *
     * @return [String]
     */
    val description: String?

    /**
     * This will contain the type of this content if it exists.
     *
     * @return [String]
     */
    val type: String?

    /**
     * This will contain the meta data for this content if it exists.
     *
     * @return [MetaDataInterface]
     */
    val metaData: MetaDataInterface?
}
