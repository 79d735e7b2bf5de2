package app;

/**
 * Gives access to a configuration object whose type is bounded by JcaContext.
 */
public interface ConfigHolder<T extends JcaContext> {
    T getConfig();
}
