/*
 * Read-only key and value string pair, both nullable.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface ResourceInterface {
    val key: String?
    val value: String?
}
