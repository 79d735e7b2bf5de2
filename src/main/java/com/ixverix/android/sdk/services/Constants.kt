/*
 * Path segments that are joined in order to form the health check URL.
 */
package com.ixverix.android.sdk.services

object Constants {
    const val SERVICE = "/service"
    const val HEALTHCHECK = "/healthcheck"
    const val GTG = "/gtg"
}
