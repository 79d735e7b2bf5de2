/*
 * Read-only QR code layout: color, offsets, size and image URL, all held as nullable strings.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface QrCodeInterface {
    val color: String?
    val yOffset: String?
    val xOffset: String?
    val height: String?
    val width: String?
    val imageUrl: String?
}
