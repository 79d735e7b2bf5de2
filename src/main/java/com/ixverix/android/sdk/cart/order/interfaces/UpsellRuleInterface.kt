/*
 * Describes an upsell rule: an Int target amount that cannot be null, plus a rule type and title,
 * description and call-to-action texts, all nullable.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import org.json.JSONObject

interface UpsellRuleInterface {
    val description: String?
    val targetAmount: Int
    val primaryCta: String?
    val secondaryCta: String?
    val successDescription: String?
    val successTitle: String?
    val title: String?
    val upsellRuleType: String?
    fun toJSONObject(): JSONObject
}
