/*
 * Holds one gift card's art data and picks the image URL that fits the device screen.
 * getDeviceDensity turns the display's densityDpi into a bucket name. Each size getter builds a
 * label from a size token and that bucket, then returns the url of the first image whose label
 * matches it, ignoring case. A missing image list or no match gives null.
 */
package com.ixverix.android.sdk.payment.giftcard

import android.content.Context
import com.ixverix.android.sdk.data.Image
import com.ixverix.android.sdk.interfaces.ImagesInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.ArtInterface

class CardArt : ArtInterface<CardQrCode, Image>, ImagesInterface {

    override var displayName: String? = null

    override var id: Int = 0

    override var imageUrl: String? = null

    override var images: List<Image>? = null

    override var name: String? = null

    override var qrCode: CardQrCode? = null

    override var thumbUrl: String? = null

    /**
     * Unlike the fields above, this one belongs to neither interface; the mapper reads and writes
     * it under the key thumbUrl3x.
     */
    var thumbUrl3x: String? = null

    /**
     * Each of these ranges gives its own bucket: below 240, 240 to 319, 320 to 400 inclusive, 401
     * to 559, and 560 or more. A densityDpi of 480 gives "xxhdpi", while 400 gives "xhdpi".
     */
    fun getDeviceDensity(context: Context): String {
        val dm = context.resources.displayMetrics

        if (dm.densityDpi < 240) {
            return "mpdi"
        } else if (dm.densityDpi < 320) {
            return "hdpi"
        } else if (dm.densityDpi <= 400) {
            return "xhdpi"
        } else if (dm.densityDpi < 560) {
            return "xxhdpi"
        }

        return "xxxhdpi"
    }

    override fun getSmallImageUrl(context: Context): String? {
        val imageLabel = "Android.giftcards.SM." + getDeviceDensity(context)

        if (images != null) {
            for (interestImage in images!!) {
                if (interestImage.label.equals(imageLabel, ignoreCase = true)) {
                    return interestImage.url
                }
            }
        }

        return null
    }

    override fun getMediumImageUrl(context: Context): String? {
        val imageLabel = "Android.giftcards.MED." + getDeviceDensity(context)

        if (images != null) {
            for (interestImage in images!!) {
                if (interestImage.label.equals(imageLabel, ignoreCase = true)) {
                    return interestImage.url
                }
            }
        }

        return null
    }

    /**
     * On a 480 dpi screen this looks for the label "Android.giftcards.LG.xxhdpi". When several
     * images match, the first one in the list wins.
     */
    override fun getLargeImageUrl(context: Context): String? {
        val imageLabel = "Android.giftcards.LG." + getDeviceDensity(context)

        if (images != null) {
            for (interestImage in images!!) {
                if (interestImage.label.equals(imageLabel, ignoreCase = true)) {
                    return interestImage.url
                }
            }
        }

        return null
    }

    /**
     * Uses the LG-70 size token, so its label differs from the one in getLargeImageUrl only in
     * that segment.
     */
    override fun getLargeShadedImageUrl(context: Context): String? {
        val imageLabel = "Android.giftcards.LG-70." + getDeviceDensity(context)

        if (images != null) {
            for (interestImage in images!!) {
                if (interestImage.label.equals(imageLabel, ignoreCase = true)) {
                    return interestImage.url
                }
            }
        }

        return null
    }
}
