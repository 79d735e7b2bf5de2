/*
 * Implements gl with no members of its own, so it adds no behavior.
 */
package o;

public class NullSink implements gl {
}
