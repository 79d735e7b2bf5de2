/*
 * Read-only entry that exposes only a nullable type string.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface DeliveryServicesDataInterface {
    val type: String?
}
