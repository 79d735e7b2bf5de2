/*
 * Plain mutable holder for the count, limit and offset integers, with no checks.
 */
package o;

public class ParsedCounts {
    public int count;
    public int limit;
    public int offset;
}
