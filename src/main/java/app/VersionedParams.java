/*
 * Message holding a version int (field 1) and a ParamsMessage (field 2), with fields set only
 * through its Builder. Builder setters call copyOnWrite before writing to their instance.
 * dynamicMethod is the hook LiteMessage calls for new instances, builders, field info and the
 * parser. parseFrom delegates to LiteMessage with the default instance.
 */
package app;

public final class VersionedParams extends LiteMessage<VersionedParams, VersionedParams.Builder> implements VersionedParamsOrBuilder {
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser<VersionedParams> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ParamsMessage params_;
    private int version_;

    private void setVersion(int version) {
        this.version_ = version;
    }

    public ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        // An unset params_ reads as ParamsMessage's default instance instead of null.
        if (params == null) {
            return ParamsMessage.getDefaultInstance();
        }
        return params;
    }

    private void setParams(ParamsMessage params) {
        this.params_ = params;
    }

    public static VersionedParams parseFrom(MessageInput input, ExtensionRegistry registry) throws InvalidMessageException {
        // Parses with DEFAULT_INSTANCE as the template; malformed input surfaces as
        // InvalidMessageException.
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static final class Builder extends LiteMessage.BuilderBase<VersionedParams, Builder> implements VersionedParamsOrBuilder {
        private Builder() {
            super(VersionedParams.DEFAULT_INSTANCE);
        }

        public Builder setVersion(int version) {
            copyOnWrite();
            ((VersionedParams) this.instance).setVersion(version);
            return this;
        }

        public Builder setParams(ParamsMessage params) {
            copyOnWrite();
            ((VersionedParams) this.instance).setParams(params);
            return this;
        }
    }

    static {
        VersionedParams defaultInstance = new VersionedParams();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(VersionedParams.class, defaultInstance);
    }

    private VersionedParams() {
    }

    public int getVersion() {
        return this.version_;
    }

    public static Builder newBuilder() {
        // Builders start from DEFAULT_INSTANCE, so an unset version reads 0 and unset params read
        // the default message.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(LiteMessage.Operation operation, Object first, Object second) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names are looked up by reflection.
                Object[] fields = {"version_", "params_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read without the lock and again
                // inside it, so concurrent first calls create only one parser.
                MessageParser<VersionedParams> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, reporting every instance as initialized; the matching SET operation
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
