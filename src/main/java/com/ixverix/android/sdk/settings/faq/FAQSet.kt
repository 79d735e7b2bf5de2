package com.ixverix.android.sdk.settings.faq

import com.ixverix.android.sdk.settings.faq.interfaces.FAQSetInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class FAQSet : FAQSetInterface<FAQ>, Serializable {
    override var faq: List<FAQ>? = null
}
