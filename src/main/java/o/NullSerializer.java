/*
 * Singleton primitive element whose content is the text null. Its serializer is created lazily, on
 * first request, through NullSerializerInitializer.
 */
package o;

public final class NullSerializer extends PrimitiveElement {
    private static final String label = "null";
    private static final LazyValue<ValueSerializer<Object>> lazySerializer;
    public static final NullSerializer INSTANCE;
    
    private final LazyValue<ValueSerializer<Object>> getLazySerializer() {
        return NullSerializer.lazySerializer;
    }
    
    public final ValueSerializer<NullSerializer> serializer() {
        return (ValueSerializer) this.getLazySerializer().getValue();
    }
    
    private NullSerializer() {
        super(null);
    }
    
    static {
        // The static block assigns INSTANCE before the lazy serializer is built.
        INSTANCE = new NullSerializer();
        lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, (ValueProvider) NullSerializerInitializer.INSTANCE);
    }
    
    @Override
    public String content() {
        return NullSerializer.label;
    }
}
