package com.ixverix.android.sdk.converters

/**
 * Constants used by the type converters.
 */
object Constants {

    /**
     * Date format constant.
     */
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val OFFSET_DATE_FORMAT= "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    const val NO_ZONE_DATE_FORMAT= "yyyy-MM-dd"
    /**
     * Key holding the array in wrapped list payloads, e.g. {"data":[...]}.
     */
    const val LIST_TYPE_DATA = "data"
    const val MONTH = "month"
    const val YEAR = "year"

}
