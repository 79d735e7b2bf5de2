/*
 * Read-only order mode: a type string with mobile and web flags.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface OrderModeInterface {
    val mobile: Boolean
    val web: Boolean
    val type: String?
}
