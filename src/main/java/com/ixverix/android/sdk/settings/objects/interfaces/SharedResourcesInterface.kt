/*
 * Returns a nullable string for a key that may itself be null.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface SharedResourcesInterface {
    fun getValue(key: String?): String?
}
