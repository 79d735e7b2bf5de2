/*
 * Contract for anything that can supply a single int value on request.
 */
package app;

public interface IntValueProvider {
    int getValue();
}
