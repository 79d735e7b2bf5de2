/*
 * Narrows ValueSource with an invoke that returns a stream of SourceValue.
 */
package o;

public interface TimeSource extends ValueSource {
    ValueStream<SourceValue> invoke();
}
