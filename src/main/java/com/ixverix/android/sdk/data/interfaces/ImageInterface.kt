package com.ixverix.android.sdk.data.interfaces

/**
 * An image with a label
 *
 * @property label The label of the image
 * @property url The path to the image
 */
interface ImageInterface {
    val label: String
    val url: String
}
