/*
 * Singleton callback that ClientSetup registers under the outer key. Given a PluginConfig, it
 * registers DeserializerSetup under the inner key, which nests the configuration one level.
 */
package o;

final class SetupAction extends LambdaBase implements UnaryCallback {
    public static final SetupAction INSTANCE = new SetupAction();

    @Override
    public Object invoke(Object obj) {
        invoke((PluginConfig) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(PluginConfig config) {
        NullChecks.checkNotNull(config, "");
        config.configure(Plugins.Inner.INSTANCE.key(), (UnaryCallback) DeserializerSetup.INSTANCE);
    }

    SetupAction() {
        super(1);
    }
}
