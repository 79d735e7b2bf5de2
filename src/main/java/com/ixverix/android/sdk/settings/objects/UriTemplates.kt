/*
 * Holds URI template strings read from settings JSON. Only groupOrderJoinTemplate is exposed
 * through UriTemplatesInterface; the other fields are reached on this class directly.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.UriTemplatesInterface
import java.io.Serializable

class UriTemplates : Serializable, UriTemplatesInterface {
    override var groupOrderJoinTemplate: String? = null
    var loyaltyEnrollTemplate: String? = null
    var orderAtTable: String? = null
    var payAtTableDirectLookupTemplate: String? = null
    var orderAheadAtTable: String? = null
}
