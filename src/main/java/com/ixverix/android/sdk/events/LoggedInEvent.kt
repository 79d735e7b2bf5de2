package com.ixverix.android.sdk.events

/**
 * Event fired on user login
 */
class LoggedInEvent
