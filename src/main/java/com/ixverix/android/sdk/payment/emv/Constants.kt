/*
 * Collects URL path segments and header or field names for the EMV payment REST calls. Path pieces
 * start with a slash so they can be joined directly. For example, API + V1 + TRANSACTIONS gives
 * "/api/v1/transactions".
 */
package com.ixverix.android.sdk.payment.emv

object Constants {
    const val API = "/api"
    const val AUTH = "/authorization"
    const val CAPTURE = "/capture"
    const val COMPANY_NAME = "CompanyName"
    const val DATE_TIME = "dateTime"
    const val DEVICE = "device"
    const val DEVICES = "/devices"
    const val ACCESS_TOKEN = "AccessToken"
    const val REST = "/rest"
    const val INTERFACE_NAME = "InterfaceName"
    const val INTERFACE_VERSION = "InterfaceVersion"
    const val INVOICE = "/invoice"
    const val INVOICE_HEADER = "Invoice"
    const val REFUND = "/refund"
    const val RESET = "/reset"
    const val SALE = "/sale"
    const val TRANSACTIONS = "/transactions"
    const val V1 = "/v1"
}
