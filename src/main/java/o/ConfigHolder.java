/*
 * Exposes a process-wide Config through a static instance built around a ConfigImpl and wrapped by
 * Providers.memoize, so the static isEnabled and isActive checks both read whatever that provider
 * returns.
 */
package o;

public final class ConfigHolder implements Provider<Config> {

    private static ConfigHolder INSTANCE = new ConfigHolder();

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public static boolean isActive() {
        return INSTANCE.get().isActive();
    }

    private final Provider<Config> provider;

    private ConfigHolder(final Provider<Config> block) {
        provider = Providers.memoize(block);
    }

    public ConfigHolder() {
        this(Providers.of(new ConfigImpl()));
    }

    @Override
    public final Config get() {
        return provider.get();
    }
}
