/*
 * Holds a tokenization key, its type and an optional store id; key and type default to empty
 * strings.
 */
package com.ixverix.android.sdk.payment

import com.ixverix.android.sdk.payment.interfaces.TokenizationKeyInterface

class TokenizationKey : TokenizationKeyInterface {

    override var key: String = ""
    override var type: String = ""
    override var storeId: String? = null

}
