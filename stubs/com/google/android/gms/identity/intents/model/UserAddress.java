package com.google.android.gms.identity.intents.model;

/**
 * Stand-in for Google Pay's billing address (play-services-wallet is not served here): name,
 * e-mail and phone number of the card holder.
 */
public final class UserAddress {
    private final String name;
    private final String emailAddress;
    private final String phoneNumber;

    public UserAddress(String name, String emailAddress, String phoneNumber) {
        this.name = name;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
