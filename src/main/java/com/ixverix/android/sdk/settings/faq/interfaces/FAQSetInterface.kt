package com.ixverix.android.sdk.settings.faq.interfaces

/**
 * This has list of faq with topic, question, and answer objects
 */
interface FAQSetInterface<E : FAQInterface> {
    /**
     * This will contain a list of questions and answers.
     *
     * @return [List]
     */
    val faq: List<E>?
}
