/*
 * Formatter contract that turns a long value into a String through create.
 */
package o;

public interface LongFormatter extends isUnicodeIdentifierStart {
    String create(long value);
}
