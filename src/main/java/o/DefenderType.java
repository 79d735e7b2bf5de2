/*
 * Two defender kinds, declared as BOT_DEFENDER then ACCOUNT_DEFENDER.
 */
package o;

public enum DefenderType {
    BOT_DEFENDER,
    ACCOUNT_DEFENDER;

    DefenderType() {}
}
