/*
 * Registers SetupAction with a ConfigBuilder under the outer plugin key, which starts the chained
 * plugin configuration.
 */
package o;

public final class ClientSetup {
    public static final void setup(ConfigBuilder builder) {
        installPlugins(builder);
    }

    private final static void installPlugins(ConfigBuilder builder) {
        builder.configure(Plugins.Outer.INSTANCE.key(), (UnaryCallback) SetupAction.INSTANCE);
    }
}
