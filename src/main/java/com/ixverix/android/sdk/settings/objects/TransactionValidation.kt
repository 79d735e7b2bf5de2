/*
 * Holds one transaction validation rule read from settings JSON and turns its transactionStep and
 * keyboard strings into boolean checks. The JSON mapper in this package fills and writes its
 * fields.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.TransactionValidationInterface
import java.io.Serializable

class TransactionValidation : Serializable, TransactionValidationInterface {
    override var property: String? = null
    override var display: Boolean = false
    override var required: Boolean = false
    override var transactionStep: String? = null
    override var keyboard: String? = null
    override var fulfillmentTypes: List<String>? = null

    /**
     * Matches are exact and case-sensitive, and null yields false; for example "pretransaction"
     * makes both step checks false.
     */
    val isPreTransaction: Boolean
        get() = transactionStep != null && PRE_TX == transactionStep

    val isPostTransaction: Boolean
        get() = transactionStep != null && POST_TX == transactionStep

    val isAlphaKeyboard: Boolean
        get() = keyboard != null && ALPHA == keyboard

    val isNumericKeyboard: Boolean
        get() = keyboard != null && NUMERIC == keyboard

    val isAlphaNumericKeyboard: Boolean
        get() = keyboard != null && ALPHA_NUMERIC == keyboard

    /**
     * Since each field holds one string, at most one check per group can be true.
     */
    companion object {
        private const val PRE_TX = "PreTransaction"
        private const val POST_TX = "PostTransaction"
        private const val ALPHA = "Alpha"
        private const val NUMERIC = "Numeric"
        private const val ALPHA_NUMERIC = "AlphaNumeric"
    }
}
