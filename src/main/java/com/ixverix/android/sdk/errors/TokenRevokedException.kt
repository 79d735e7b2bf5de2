package com.ixverix.android.sdk.errors

/**
 * Throw When Token Revoked
 */
class TokenRevokedException : Exception("Token Revoked")
