/*
 * Singleton callback that SetupAction registers under the inner plugin key. When invoked, it
 * checks the JsonDeserializer it receives, enables it and returns the unit value.
 */
package o;

final class DeserializerSetup extends LambdaBase implements UnaryCallback {
    public static final DeserializerSetup INSTANCE = new DeserializerSetup();

    @Override
    public Object invoke(Object obj) {
        invoke((JsonDeserializer) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(JsonDeserializer jsonDeserializer) {
        NullChecks.checkNotNull(jsonDeserializer, "");
        jsonDeserializer.setEnabled(true);
    }

    DeserializerSetup() {
        super(1);
    }
}
