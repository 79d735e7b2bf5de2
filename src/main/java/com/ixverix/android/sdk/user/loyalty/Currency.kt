package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.user.loyalty.interfaces.CurrencyInterface
import com.ixverix.android.sdk.user.loyalty.pointgifting.PointGiftPolicy
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class Currency : CurrencyInterface, Serializable {
    override var category: String? = null
    override var name: String? = null
    override var pluralName: String? = null
    override var pluralShortName: String? = null
    override var pointGiftPolicy: PointGiftPolicy = PointGiftPolicy()
    override var primaryCategory: Boolean = false
    override var programPublicId: String? = null
    override var publicId: String? = null
    override var shortName: String? = null

    /**
     * A challenge's own fields, set when this currency is a challenge (a loyalty transaction's
     * currency): its card images, texts, how progress accumulates ("Spend" or visits), how it is
     * processed and when its reward converts and it ends.
     */
    var challengeSummaryCardImagePath: String? = null
    var defaultImagePath: String? = null
    var accumulationType: String? = null
    var title: String? = null
    var description: String? = null
    var longDescription: String? = null
    var startDate: Date? = null
    var nextScheduledConversionDateTimeOffset: Date? = null
    var challengeProcessingType: String? = null
    var endDate: Date? = null
}
