package com.ixverix.android.sdk.converters

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Type converter for server dates represented in the json as yyyy-MM-dd'T'HH:mm:ss, in UTC.
 */
class DateTimeTypeConverter : com.bluelinelabs.logansquare.typeconverters.DateTypeConverter() {

    override fun getDateFormat(): DateFormat {
        return SimpleDateFormat(Constants.DATE_FORMAT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
