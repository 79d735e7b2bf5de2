/*
 * Read-only transaction validation rule; TransactionValidation implements it with mutable
 * overrides and adds step and keyboard checks.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface TransactionValidationInterface {
    val property: String?
    val display: Boolean
    val required: Boolean
    val transactionStep: String?
    val keyboard: String?
    val fulfillmentTypes: List<String>?
}
