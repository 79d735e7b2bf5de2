package com.ixverix.android.sdk.interfaces

import android.content.Context

/**
 * Client brand images
 *
 */
interface ImagesInterface {
    /**
     * Returns medium image URL
     *
     * @return image URL
     */
    fun getMediumImageUrl(context: Context): String?

    /**
     * Returns large image URL
     *
     * @return image URL
     */
    fun getLargeImageUrl(context: Context): String?

    /**
     * Returns large shaded image URL
     *
     * @return image URL
     */
    fun getLargeShadedImageUrl(context: Context): String?

    /**
     * Returns small image URL
     *
     * @return image URL
     */
    fun getSmallImageUrl(context: Context): String?
}
