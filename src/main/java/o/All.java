/*
 * Enum of exactly two constants, Shown and Hidden, with no fields or methods.
 */
package o;

public enum All {

    Shown,

    Hidden
}
