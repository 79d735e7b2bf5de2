/*
 * Base for deserializers that choose a concrete strategy by looking at the decoded JSON element
 * itself. The decoder is turned into a JsonDecoder and its current element is read once. The
 * subclass's invokeSuspend then picks a DeserializationStrategy for that element, and the same
 * element is decoded with it. The descriptor is built once in the constructor, with a name that
 * includes the base class.
 */
package o;

public abstract class JsonContentPolymorphicSerializer<T> implements getDouble<T> {
    private final setEditableFactory<T> factory;
    private final divideToIntegralValue invokeSuspend;

    public JsonContentPolymorphicSerializer(setEditableFactory<T> baseClass) {
        KotlinIntrinsics.values(baseClass, "");
        this.factory = baseClass;
        this.invokeSuspend = multiply.invoke("JsonContentPolymorphicSerializer<" + baseClass.values() + ">", (divideAndRemainder) isProxyClass.values.valueOf, new divideToIntegralValue[0], null, 8, null);
    }

    @Override
    public divideToIntegralValue create() {
        return this.invokeSuspend;
    }

    @Override
    public final T values(SerialDecoder decoder) {
        KotlinIntrinsics.values(decoder, "");
        JsonDecoder create = getPrivate.create(decoder);
        newPermissionCollection element = create.MediaBrowserCompatMediaItem();
        // Subclasses decide the concrete type here from the element's content.
        DeserializationStrategy<T> deserializer = invokeSuspend(element);
        KotlinIntrinsics.invoke(deserializer, "");
        getDouble<T> serializer = (getDouble) deserializer;
        // The element already read is passed in again rather than read a second time from the
        // decoder.
        return (T) create.MediaDescriptionCompat().create((DeserializationStrategy) serializer, element);
    }

    protected abstract DeserializationStrategy<T> invokeSuspend(newPermissionCollection element);
}
