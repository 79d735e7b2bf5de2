/*
 * Mutable holder for a processed flag and an optional target date.
 */
package com.ixverix.android.sdk.user.loyalty

import java.util.Date

class ConversionSchedule {
    var processed: Boolean = false
    var targetExecutionOffsetDateTime: Date? = null
}
