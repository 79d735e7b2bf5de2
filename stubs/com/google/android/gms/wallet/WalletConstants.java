package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's constants (play-services-wallet is not served here): the environments.
 */
public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}
