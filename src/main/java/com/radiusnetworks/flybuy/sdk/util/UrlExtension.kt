/*
 * Finds the redirect target of a URL on the IO dispatcher, and splits a URL's query into decoded
 * key-value pairs. The String form parses its text, delegates to the URL form and converts back.
 * Both redirect helpers turn any exception into a failed Result. The URL form opens one HTTP
 * connection and disconnects before returning.
 */
package com.radiusnetworks.flybuy.sdk.util

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun String.getRedirectUrl(): Result<String> =
    withContext(Dispatchers.IO) {
        try {
            // getOrThrow rethrows the URL form's failure so the catch below returns that same
            // exception.
            Result.success(
                URL(this@getRedirectUrl)
                    .getRedirectUrl()
                    .getOrThrow()
                    .toString()
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

suspend fun URL.getRedirectUrl(): Result<URL> =
    withContext(Dispatchers.IO) {
        try {
            // Set up a connection
            val connection = this@getRedirectUrl.openConnection() as HttpURLConnection

            // A 3xx response carries the redirect target in its Location header
            val responseUrl: URL =
                try {
                    // A missing or relative Location makes URL() throw, ending in the outer
                    // failure; a non-HTTP URL fails earlier at the cast.
                    if (connection.responseCode in 300..399) {
                        // Return the new target from the Location header
                        URL(connection.getHeaderField("Location"))
                    } else {
                        // Fall back to the connection url
                        connection.url
                    }
                } finally {
                    // Always be sure to disconnect opened connections
                    connection.disconnect()
                }

            Result.success(responseUrl)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

fun URL.queryParameters(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    val query = query
    if (!query.isNullOrEmpty()) {
        val pairs = query.split("&")
        // Later duplicates of a key overwrite earlier ones; "flag" with no "=" maps to "".
        for (pair: String in pairs) {
            val parts = pair.split("=")
            map[URLDecoder.decode(parts[0], "UTF-8")] =
                if (parts.size > 1) {
                    URLDecoder.decode(
                        parts[1],
                        "UTF-8",
                    )
                } else {
                    ""
                }
        }
    }
    return map
}
