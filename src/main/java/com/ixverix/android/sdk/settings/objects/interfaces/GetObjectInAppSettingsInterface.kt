/*
 * Looks up a Serializable object of type T by key; the result is nullable, so callers must handle
 * null.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

import java.io.Serializable

interface GetObjectInAppSettingsInterface<T : Serializable> {
    fun getObjectForKey(key: String): T?
}
