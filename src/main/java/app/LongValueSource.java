/*
 * Single-method interface for anything that supplies a long value when asked.
 */
package app;

public interface LongValueSource {
	long getValue();
}
