/*
 * Read-only art description with image URLs, names, an image list, a nullable QR code of type T
 * and an integer id.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

import com.ixverix.android.sdk.data.Image

interface ArtInterface<T : QrCodeInterface> {
    val thumbUrl: String?
    val imageUrl: String?
    val displayName: String?
    val qrCode: T?
    val imageUrl3x: String?
    val images: List<Image>?
    val giftCardArtId: Int
    val name: String?
}
