/*
 * Holds one page of PromoModule entries plus a paging string; both start null until a mapper or
 * caller assigns them.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.PromoModuleSetInterface
import java.io.Serializable

class PromoModuleSet : Serializable, PromoModuleSetInterface<PromoModule> {
    override var data: List<PromoModule>? = null
    override var paging: String? = null
}
