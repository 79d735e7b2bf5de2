/*
 * Supplies a ProvidedValue, built through a Builder that takes a ValueSource.
 */
package app;

public interface ValueProvider {
    ProvidedValue get();

    public interface Builder {
        ValueProvider build();

        Builder source(ValueSource source);
    }
}
