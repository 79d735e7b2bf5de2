/*
 * Plain holder for a coupon's channel names and image URL, read and written by its JSON mapper.
 */
package com.ixverix.android.sdk.cart.offer

import com.ixverix.android.sdk.cart.offer.interfaces.CouponInterface

class Coupon : CouponInterface  {
    override var channelDisplayName: String? = null
    override var channelName: String? = null
    override var imageUrl: String? = null
}
