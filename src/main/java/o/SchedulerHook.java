package o;

/**
 * Hook that may replace a {@link Stream.Source} before it is used.
 */
public abstract class SchedulerHook {
    /**
     * @param action
     *            the source to intercept
     * @return the source to use; by default the given one
     */
    public <T> Stream.Source<T> intercept(Stream.Source<T> action) {
        // Identity by default; a subclass overrides this to substitute the source.
        return action;
    }
}
