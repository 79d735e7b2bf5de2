package com.ixverix.android.sdk.errors

/**
 * One error reported by the API: its id (or the call's correlation id), its code and its message.
 * Any of the three may be missing.
 */
class WebError(val id: String?, val code: String?, val message: String?)
