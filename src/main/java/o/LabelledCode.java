/*
 * Declares a type that, beyond Identified, exposes an int code plus two strings, a label and a
 * tag.
 */
package o;

public interface LabelledCode extends Identified {
    public int code();

    public String label();

    public String tag();
}
