/*
 * Builds TimedEntry objects from optional strings, using a factory that was created with the
 * current-time provider.
 */
package o;

public final class TimedEntries {
    private static final ValueProvider<Long> currentTime = TimedEntries$CurrentTime.INSTANCE;
    private static final TimedFactory factory = new TimedFactory(currentTime);

    public static final ValueProvider getCurrentTime() {
        return currentTime;
    }

    public static final TimedEntry lookup(OptionalValue provider) throws LookupException {
        return lookupImpl(provider);
    }

    private static final TimedEntry lookupImpl(OptionalValue<String> provider) throws LookupException {
        TimedEntry entry = null;
        // When provider.create() is false the factory is never called and lookup returns null;
        // only a present value is unwrapped and passed on.
        OptionalValue<String> present = provider.create() ? provider : null;
        if (present != null) {
            entry = factory.create(OptionalValues.invoke(present));
        }
        return entry;
    }
}
