package com.ixverix.android.sdk.settings.faq

import com.ixverix.android.sdk.settings.faq.interfaces.FAQInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class FAQ : FAQInterface, Serializable {
    override var topic: String? = null
    override var question: String? = null
    override var answer: String? = null
}
