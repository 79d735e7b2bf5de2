/*
 * Holder tying a card id to a wallet name and an enabled flag.
 */
package com.ixverix.android.sdk.payment

import com.ixverix.android.sdk.payment.interfaces.GiftCardWalletDataInterface

class GiftCardWalletData(override var cardId: String, override var wallet: String, override var isEnabled: Boolean) : GiftCardWalletDataInterface
