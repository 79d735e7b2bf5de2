/*
 * Serializable type for PromoModuleInterface that declares no properties of its own.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.PromoModuleInterface
import java.io.Serializable

class PromoModule : Serializable, PromoModuleInterface {
}
