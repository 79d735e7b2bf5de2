/*
 * Holds primaryColor, secondaryColor and svgLogo strings, each null until set.
 */
package com.ixverix.android.sdk.settings.objects

class SkinOptions {
    var primaryColor: String? = null
    var secondaryColor: String? = null
    var svgLogo: String? = null
}
