package com.ixverix.android.sdk.converters

import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * Type converter for dates represented in the json as yyyy-MM-dd
 */
class DateTypeConverter : com.bluelinelabs.logansquare.typeconverters.DateTypeConverter() {

    override fun getDateFormat(): DateFormat {
        // Date only: parsed values fall at midnight in the default time zone.
        return SimpleDateFormat(Constants.NO_ZONE_DATE_FORMAT)
    }
}
