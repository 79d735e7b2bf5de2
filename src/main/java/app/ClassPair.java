/*
 * Pairs a key class with a serialization class, each bounded by KeyBase and SerializationBase. The
 * constructor is private, so instances come only from the static of method.
 */
package app;

public abstract class ClassPair<KeyT extends KeyBase, SerializationT extends SerializationBase> {
    private final Class<KeyT> keyClass;
    private final Class<SerializationT> serializationClass;

    public static <KeyT extends KeyBase, SerializationT extends SerializationBase> ClassPair<KeyT, SerializationT> of(
        Factory<KeyT, SerializationT> factory,
        Class<KeyT> keyClass,
        Class<SerializationT> serializationClass
    ) {
        // The class is abstract, so the empty anonymous subclass is what makes an instance
        // possible; it adds nothing beyond the two stored classes.
        return new ClassPair<KeyT, SerializationT>(keyClass, serializationClass) {
        };
    }

    private ClassPair(Class<KeyT> keyClass, Class<SerializationT> serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    public Class<KeyT> getKeyClass() {
        return this.keyClass;
    }

    public Class<SerializationT> getSerializationClass() {
        return this.serializationClass;
    }

    public interface Factory<KeyT extends KeyBase, SerializationT extends SerializationBase> {
    }
}
