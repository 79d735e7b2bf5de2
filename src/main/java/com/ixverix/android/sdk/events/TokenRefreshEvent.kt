package com.ixverix.android.sdk.events

/**
 * Event fired on token refresh, carrying the error that occurred, if any
 */
class TokenRefreshEvent(val exception: Throwable?)
