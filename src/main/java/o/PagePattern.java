/*
 * Mutable holder for one public int that callers read and change in place.
 */
package o;

public class PagePattern {

    public int value;
}
