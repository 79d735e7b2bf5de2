/*
 * Requires a JSONObject form, which ShareReward builds from four strings.
 */
package com.ixverix.android.sdk.cart.offer.interfaces

import org.json.JSONObject

interface ShareRewardInterface {
    fun toJsonObject(): JSONObject
}
