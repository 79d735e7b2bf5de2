/*
 * Declares three nullable string properties: channel name, channel display name and image URL.
 */
package com.ixverix.android.sdk.cart.offer.interfaces

interface CouponInterface {
    val channelName: String?
    val channelDisplayName: String?
    val imageUrl: String?
}
