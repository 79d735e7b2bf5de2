package com.google.android.gms.wallet;

import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * Stand-in for Google Pay's card info (play-services-wallet is not served here): the card's
 * billing address.
 */
public final class CardInfo {
    private final UserAddress billingAddress;

    public CardInfo(UserAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public UserAddress getBillingAddress() {
        return billingAddress;
    }
}
