package com.ixverix.android.sdk.settings.objects

import android.content.Context
import com.ixverix.android.sdk.data.Image
import com.ixverix.android.sdk.interfaces.ImagesInterface
import com.ixverix.android.sdk.payment.giftcard.CardArt
import com.ixverix.android.sdk.settings.objects.interfaces.ArtInterface
import java.io.Serializable

/**
 * One art of a gift card design in the app settings. Its image urls are picked by label and screen
 * density the same way as a gift card's art ([CardArt]).
 */
class Art : ArtInterface<QrCode>, ImagesInterface, Serializable {
    override var thumbUrl: String? = null
    override var imageUrl: String? = null
    override var displayName: String? = null
    override var qrCode: QrCode? = null
    override var imageUrl3x: String? = null
    override var images: List<Image>? = null
    override var giftCardArtId: Int = 0
    override var name: String? = null

    private fun cardArt(): CardArt = CardArt().also { it.images = images }

    override fun getSmallImageUrl(context: Context): String? = cardArt().getSmallImageUrl(context)
    override fun getMediumImageUrl(context: Context): String? = cardArt().getMediumImageUrl(context)
    override fun getLargeImageUrl(context: Context): String? = cardArt().getLargeImageUrl(context)
    override fun getLargeShadedImageUrl(context: Context): String? = cardArt().getLargeShadedImageUrl(context)
}
