/*
 * Mutable holder for an order mode's type string and its web and mobile flags.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.OrderModeInterface

class OrderMode : OrderModeInterface {

    override var type: String? = null

    override var web: Boolean = false

    override var mobile: Boolean = false
}
