package com.ixverix.android.sdk.settings.faq.interfaces

/**
 * This will contain the faq data of a question and answer pair
 */
interface FAQInterface {
    /**
     * This will contain the pertinent topic of the question.
     *
     * @return [String]
     */
    val topic: String?

    /**
     * This will contain the data for the question.
     *
     * @return [String]
     */
    val question: String?

    /**
     * This will contain the data for the answer to the question.
     *
     * @return [String]
     */
    val answer: String?
}
