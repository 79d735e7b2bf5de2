/*
 * Serializable tip choice holding a dollar amount, a value read from percentAmount, and two type
 * strings.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.TipOptionInterface
import java.io.Serializable

class TipOption : Serializable, TipOptionInterface {
    override var dollarAmount: Double = 0.0
    override var tipValue: Double = 0.toDouble()
    override var tippingOptionType: String? = null
    override var tippingMethodType: String? = null
    /**
     * Starts true, so parsed JSON that lacks isDefault keeps defaultTip true.
     */
    override var defaultTip: Boolean = true
}
