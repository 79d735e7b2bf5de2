/*
 * Mutable box whose single public String field is read and written directly.
 */
package app;

public class StringHolder {
    public String value;
}
