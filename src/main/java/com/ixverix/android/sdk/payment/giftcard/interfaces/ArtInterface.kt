package com.ixverix.android.sdk.payment.giftcard.interfaces

import com.ixverix.android.sdk.data.interfaces.ImageInterface

/**
 * This interface deals with all things gift card artwork.
 */
interface ArtInterface<T : CardQrCodeInterface, X : ImageInterface> {

    val id: Int
    val name: String?
    val displayName: String?
    val thumbUrl: String?
    val imageUrl: String?
    val qrCode: T?
    /**
     * Nullable, unlike qrCode, so callers must handle a missing list as well as an empty one.
     */
    val images: List<X>?
}
