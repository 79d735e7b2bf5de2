package com.ixverix.android.sdk.events

/**
 * Event fired on user logout
 */
class LoggedOutEvent
