/*
 * Read-only placement and styling data for a QR code image, where every field is an optional
 * string.
 */
package com.ixverix.android.sdk.payment.giftcard.interfaces

/**
 * QR Code Object.
 */
interface CardQrCodeInterface {

    val color: String?
    val height: String?
    val imageUrl: String?
    val width: String?
    val XOffset: String?
    val YOffset: String?
}
