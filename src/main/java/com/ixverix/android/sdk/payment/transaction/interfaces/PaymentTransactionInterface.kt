/*
 * Declares the read-only fields of one payment transaction: the amount, card data, result codes
 * and messages from the processor, bank and gateway, references and identifiers. Every value is a
 * string, so amounts, dates and expiry months arrive as text and the caller must do any parsing.
 */
package com.ixverix.android.sdk.payment.transaction.interfaces

interface PaymentTransactionInterface {
    val amount: String?
    val cvvResultCode: String?
    val cvvResultMessage: String?
    val paymentTransactionStatus: String?
    val paymentTransactionType: String?
    val correlationId: String?
    val transactionDateTime: String?
    val postalCode: String?
    val cardHolderName: String?
    val paymentProcessorReference3: String?
    val authorizationCode: String?
    val accountNumberLastFour: String?
    val bankResultMessage: String?
    val paymentProcessorTransactionId: String?
    val avsResultMessage: String?
    val paymentProcessorReference2: String?
    val bankResultCode: String?
    val clientTransactionId: String?
    val resultCode: String?
    val storeId: String?
    val gatewayResultCode: String?
    val gatewayResultMessage: String?
    val gatewayResponse: String?
    val refundReason: String?
    val currencyCode: String?
    val avsResultCode: String?
    val resultMessage: String?
    val paymentProcessorReference1: String?
    val expirationYear: String?
    val requestedBy: String?
    val paymentMethod: String?
    val orderId: String?
    val expirationMonth: String?
    val createdSource: String
    /**
     * Together with createdSource, this is one of only two members typed non-null; every other
     * field may be null.
     */
    val createdUserIp: String
    val cardType: String?
}
