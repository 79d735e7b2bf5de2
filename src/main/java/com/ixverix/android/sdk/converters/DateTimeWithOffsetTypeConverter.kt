package com.ixverix.android.sdk.converters

import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * Type converter for dates represented in the json as yyyy-MM-dd'T'HH:mm:ss.SSSXXX (with their
 * UTC offset).
 */
class DateTimeWithOffsetTypeConverter : com.bluelinelabs.logansquare.typeconverters.DateTypeConverter() {

    override fun getDateFormat(): DateFormat {
        return SimpleDateFormat(Constants.OFFSET_DATE_FORMAT)
    }
}
