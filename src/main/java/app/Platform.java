/*
 * Two constants, NATIVE and WEB, with no fields or behaviour.
 */
package app;

public enum Platform {
    NATIVE,
    WEB
}
