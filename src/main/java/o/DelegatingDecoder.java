/*
 * Deserializer wrapper that decodes through a tree. It reads the current value as one TreeElement,
 * lets adjust rewrite it, then has the format decode the result with the delegate. adjust returns
 * its input unchanged, so subclasses override it to reshape the element.
 */
package o;

public abstract class DelegatingDecoder<T> implements ValueSerializer<T> {
    private final ValueSerializer<T> delegate;

    public DelegatingDecoder(ValueSerializer<T> delegate) {
        NullChecks.checkParameter(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public Descriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final T deserialize(ValueDecoder decoder) {
        NullChecks.checkParameter(decoder, "");
        TreeDecoder input = DecoderAdapters.asTreeDecoder(decoder);
        TreeElement descriptor = input.readElement();
        return (T) input.getFormat().decodeFromElement(
                (ValueDeserializer) this.delegate, adjust(descriptor));
    }

    protected TreeElement adjust(TreeElement descriptor) {
        NullChecks.checkParameter(descriptor, "");
        return descriptor;
    }
}
