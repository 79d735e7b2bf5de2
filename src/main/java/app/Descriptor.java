/*
 * Declares read access to a name, a count and a string value.
 */
package app;

public interface Descriptor {

    String getName();

    int getCount();

    String getValue();

}
