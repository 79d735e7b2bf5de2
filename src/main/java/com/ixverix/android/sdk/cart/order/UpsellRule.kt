package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.cart.order.interfaces.UpsellRuleInterface
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * Text and target settings for an upsell offer. targetAmount is a non-null Int defaulting to 0.
 * The other fields stay null until set.
 */
class UpsellRule: UpsellRuleInterface {
    /**
     * @return the description text for the upsell
     */
    override var description: String? = null

    /**
     * @return the text of the primary call to action button
     */
    override var primaryCta: String? = null

    /**
     * @return the text of the secondary call to action button
     */
    override var secondaryCta: String? = null

    /**
     * @return the description of the successful upsell
     */
    override var successDescription: String? = null

    /**
     * @return the title of the successful upsell
     */
    override var successTitle: String? = null

    /**
     * @return the target amount for the upsell to be successfully completed
     */
    override var targetAmount: Int = 0

    /**
     * @return the title of the upsell
     */
    override var title: String? = null

    /**
     * @return the strategy of the upsell rule
     */
    override var upsellRuleType: String? = null

    /**
     * Used for serialization
     *
     * @return the json object
     */
    override fun toJSONObject(): JSONObject {
        // Failures while serializing or reparsing are printed and yield an empty JSONObject, so
        // callers always get a non-null object.
        var result = JSONObject()
        try {
            var jsonString = LoganSquare.serialize(this)
            result = JSONObject(jsonString)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return result
    }
}
