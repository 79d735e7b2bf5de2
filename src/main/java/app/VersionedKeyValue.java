/*
 * Protobuf-lite message carrying an int version (field 1) and a ByteString keyValue (field 2).
 * Instances come from parseFrom or from Builder, whose setters call copyOnWrite before touching
 * the private fields. dynamicMethod answers the runtime's requests for new instances, builders,
 * field layout and the shared parser, all tied to the one registered DEFAULT_INSTANCE.
 */
package app;

public final class VersionedKeyValue extends
        GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageLiteOrBuilder {
    private VersionedKeyValue() {
        // Starting from ByteString.EMPTY means an unset keyValue reads as empty rather than null.
        keyValue_ = ByteString.EMPTY;
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public int getVersion() {
        return version_;
    }
    private void setVersion(int version) {

        version_ = version;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private ByteString keyValue_;

    public ByteString getKeyValue() {
        return keyValue_;
    }

    private void setKeyValue(ByteString value) {
        keyValue_ = value;

    }
    /**
     * Parses against the default instance's schema; malformed data throws
     * InvalidProtocolBufferException.
     */
    public static VersionedKeyValue parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order and must match the member names,
                // since the runtime finds the fields by these names.
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates a single parser lazily,
                // even when threads race here.
                Parser<VersionedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message is always reported as initialized, so the set request has nothing to
                // store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final VersionedKeyValue DEFAULT_INSTANCE;
    static {
        // Registering in the static initializer lets the runtime look up the default instance by
        // class before any parse or build.
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                VersionedKeyValue.class, defaultInstance);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VersionedKeyValue, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersion(int value) {
            // copyOnWrite runs before each change, so a message already built from this builder is
            // not altered.
            copyOnWrite();
            ((VersionedKeyValue) instance).setVersion(value);
            return this;
        }

        public Builder setKeyValue(
                ByteString value) {
            copyOnWrite();
            ((VersionedKeyValue) instance).setKeyValue(value);
            return this;
        }

    }

    private static volatile Parser<VersionedKeyValue> PARSER;
}
