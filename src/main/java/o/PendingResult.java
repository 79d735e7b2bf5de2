/*
 * Extends Described with accessors for a string tag, an int count and a string value.
 */
package o;

public interface PendingResult extends Described {
    public String getTag();

    public int getCount();

    public String getValue();
}
