/*
 * Keeps one shared cache that maps each message class to its MessageCodec and builds missing
 * codecs through a DefaultCodecFactory. Reads go straight to a ConcurrentHashMap without locking.
 * Two threads asking for the same new class at once may each build a codec, but putIfAbsent
 * ensures both end up with the same stored one.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class CodecRegistry {
    private static final CodecRegistry INSTANCE = new CodecRegistry();
    private final ConcurrentMap<Class<?>, MessageCodec<?>> codecs = new ConcurrentHashMap<>();
    private final CodecFactory codecFactory = new DefaultCodecFactory();
    public static CodecRegistry getInstance() {
        return INSTANCE;
    }

    public final <T> MessageCodec<T> codecFor(Class<T> messageType) {
        MessageChecks.checkNotNull(messageType, "messageType");
        MessageCodec<T> cached = (MessageCodec) this.codecs.get(messageType);
        MessageCodec<T> schema = cached;
        if (cached == null) {
            MessageCodec created = this.codecFactory.createCodec(messageType);
            MessageChecks.checkNotNull(messageType, "messageType");
            MessageChecks.checkNotNull(created, "schema");
            // If another thread stored a codec for this class first, that codec is returned and
            // the one just built is dropped, so every caller shares one instance.
            MessageCodec putIfAbsent = this.codecs.putIfAbsent(messageType, created);
            if (putIfAbsent != null) {
                created = putIfAbsent;
            }
            return created;
        }
        return schema;
    }

    /**
     * Looks up by runtime class, so a subclass instance gets its own class's codec rather than the
     * declared type's. A null message throws NullPointerException from getClass.
     */
    public final <T> MessageCodec<T> codecForMessage(T message) {
        return codecFor((Class<T>) message.getClass());
    }

    private CodecRegistry() {
    }
}
