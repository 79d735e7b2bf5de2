/*
 * Pairs a key serialization class and an IdentifierBytes store with a getPrimitive that turns a
 * serialization into a ParsedKey. The constructor is private, so instances come only from wrap.
 * wrap adapts a Factory into an anonymous subclass that forwards getPrimitive unchanged.
 */
package o;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

public abstract class KeyHandler<SerializationT extends KeySerialization> {
    private final Class<SerializationT> serializationClass;
    private final IdentifierBytes store;

    public abstract ParsedKey getPrimitive(SerializationT serialization, @Nullable KeyAccessToken access) throws GeneralSecurityException;

    /**
     * Single-method shape of getPrimitive, so callers can pass a lambda or method reference to
     * wrap.
     */
    public interface Factory<SerializationT extends KeySerialization> {
        ParsedKey getPrimitive(SerializationT serialization, @Nullable KeyAccessToken access) throws GeneralSecurityException;
    }

    private KeyHandler(IdentifierBytes store, Class<SerializationT> serializationClass) {
        this.store = store;
        this.serializationClass = serializationClass;
    }

    public final IdentifierBytes getStore() {
        return this.store;
    }

    public final Class<SerializationT> getSerializationClass() {
        return this.serializationClass;
    }

    public static <SerializationT extends KeySerialization> KeyHandler<SerializationT> wrap(final Factory<SerializationT> factory, IdentifierBytes store, Class<SerializationT> serializationClass) {
        return new KeyHandler<SerializationT>(store, serializationClass) {
            @Override // o.KeyHandler
            public final ParsedKey getPrimitive(SerializationT serialization, @Nullable KeyAccessToken access) throws GeneralSecurityException {
                // Exceptions from the factory, including GeneralSecurityException, pass straight
                // through, and access may be null.
                return factory.getPrimitive(serialization, access);
            }
        };
    }
}
