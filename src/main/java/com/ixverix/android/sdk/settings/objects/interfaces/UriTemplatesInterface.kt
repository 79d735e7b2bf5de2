/*
 * Read-only view exposing just the group order join template string.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface UriTemplatesInterface {
    val groupOrderJoinTemplate: String?
}
