package com.ixverix.android.sdk.converters

import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * Type converter for dates represented in the json as yyyy-MM-dd'T'HH:mm:ss.
 */
class DateTimeNoTimezoneTypeConverter : com.bluelinelabs.logansquare.typeconverters.DateTypeConverter() {

    override fun getDateFormat(): DateFormat {
        // New formatter per call; parsed times use the device's default time zone.
        return SimpleDateFormat(Constants.DATE_FORMAT)
    }
}
