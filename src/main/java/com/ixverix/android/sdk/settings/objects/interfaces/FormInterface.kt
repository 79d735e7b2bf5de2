/*
 * Read-only form with an integer id and a nullable name.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface FormInterface {
    val id: Int
    val name: String?
}
