/*
 * Zero-argument provider that returns the shared null serializer the first time NullSerializer's
 * lazy value is read.
 */
package o;

final class NullSerializerInitializer extends ArityLambda<ValueSerializer<Object>>
        implements ValueProvider<ValueSerializer<Object>> {
    public static final NullSerializerInitializer INSTANCE = new NullSerializerInitializer();

    @Override
    public final ValueSerializer<Object> invoke() {
        return (ValueSerializer) SerializerInstances.nullSerializer;
    }

    NullSerializerInitializer() {
        super(0);
    }
}
