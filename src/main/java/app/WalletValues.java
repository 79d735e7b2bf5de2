package app;

/**
 * The type of WalletActivity's balanceValues, which nothing reads or sets; no file held it.
 */
class WalletValues {
}
