/*
 * Exposes a set of fields and whether they are valid.
 */
package app;

public interface FieldProvider {
    FieldSet getFields();

    boolean isValid();
}
