/*
 * StringValue subtype with no behavior of its own; it only forwards its value to the parent
 * constructor.
 */
package app;

public final class SupportedString extends StringValue {
    public SupportedString(String value) {
        super(value);
    }
}
