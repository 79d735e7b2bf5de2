package app;

/**
 * Gives access to a configuration object whose type is bounded by NotifyConfigCompanion.
 */
public interface ConfigHolder<T extends NotifyConfigCompanion> {
    T getConfig();
}
