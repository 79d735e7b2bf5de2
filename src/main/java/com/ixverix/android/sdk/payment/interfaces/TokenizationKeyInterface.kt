package com.ixverix.android.sdk.payment.interfaces

/**
 * Interface for a tokenization key data.
 */
interface TokenizationKeyInterface {

    val storeId: String?
    val type: String
    /**
     * Scoped by storeId, since the manager fetches these per store.
     */
    val key: String
}
