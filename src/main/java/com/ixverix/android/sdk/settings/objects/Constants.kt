/*
 * Holds string constants: four image-name prefixes, each ending with a dot, and five
 * screen-density labels.
 */
package com.ixverix.android.sdk.settings.objects

object Constants {
    const val IMAGE_SMALL = "Android.giftcards.SM."
    const val IMAGE_MEDIUM = "Android.giftcards.MED."
    const val IMAGE_LARGE = "Android.giftcards.LG."
    const val IMAGE_LARGE_SHADED = "Android.giftcards.LG-70."

    const val IMAGE_HDPI = "hdpi"
    const val IMAGE_MDPI = "mpdi"
    const val IMAGE_XHDPI = "xhdpi"
    const val IMAGE_XXHDPI = "xxhdpi"
    const val IMAGE_XXXHDPI = "xxxhdpi"
}
