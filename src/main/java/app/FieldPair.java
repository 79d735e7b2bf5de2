/*
 * Carries two reflection Field references, exposed only through getters with no setters.
 */
package app;

final class FieldPair {
    private java.lang.reflect.Field firstField;

    private java.lang.reflect.Field secondField;

    public java.lang.reflect.Field getFirstField() {
        return firstField;
    }

    public java.lang.reflect.Field getSecondField() {
        return secondField;
    }
}
