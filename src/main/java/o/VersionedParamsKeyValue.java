/*
 * Message class with three fields: version (field 1), params (field 2) and keyValue (field 3). A
 * single default instance is registered at class load and serves as the template for builders and
 * the parser. Changes go through the nested builder, whose setters reach the private mutators. The
 * invoke dispatcher answers framework requests for new instances, builders, field layout, the
 * shared parser and initialization state.
 */
package o;

public final class VersionedParamsKeyValue extends setDeliveryState<VersionedParamsKeyValue, VersionedParamsKeyValue.invokeSuspend> implements
        setExternalReference {
    private static final VersionedParamsKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile getMinselection<VersionedParamsKeyValue> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private setFinePrint params_;
    private int version_;
    /**
     * keyValue_ starts as setPortionType.EMPTY rather than null.
     */
    private setPortionType keyValue_ = setPortionType.EMPTY;

    /**
     * Every setter calls IconCompatParcelizer() before writing to the wrapped message, then
     * returns the builder so calls can be chained.
     */
    public static final class invokeSuspend extends setDeliveryState.invoke<VersionedParamsKeyValue, VersionedParamsKeyValue.invokeSuspend> implements setExternalReference {
        private invokeSuspend() {
            super(VersionedParamsKeyValue.DEFAULT_INSTANCE);
        }

        public VersionedParamsKeyValue.invokeSuspend values(int i) {
            IconCompatParcelizer();
            ((VersionedParamsKeyValue) this.invokeSuspend).invokeSuspend(i);
            return this;
        }

        public VersionedParamsKeyValue.invokeSuspend invoke(setFinePrint params) {
            IconCompatParcelizer();
            ((VersionedParamsKeyValue) this.invokeSuspend).values(params);
            return this;
        }

        public VersionedParamsKeyValue.invokeSuspend values(setPortionType keyValue) {
            IconCompatParcelizer();
            ((VersionedParamsKeyValue) this.invokeSuspend).invoke(keyValue);
            return this;
        }
    }

    static {
        // The default instance is registered with setDeliveryState under this class before any
        // builder or parser uses it.
        VersionedParamsKeyValue defaultInstance = new VersionedParamsKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        setDeliveryState.valueOf(VersionedParamsKeyValue.class, defaultInstance);
    }

    private VersionedParamsKeyValue() {
    }

    public int invokeSuspend() {
        return this.version_;
    }

    private void invokeSuspend(int i) {
        this.version_ = i;
    }

    public setFinePrint invoke() {
        // An unset params_ reads as setFinePrint.invokeSuspend(), so this getter never returns
        // null.
        setFinePrint params = this.params_;
        return params == null ? setFinePrint.invokeSuspend() : params;
    }

    private void values(setFinePrint params) {
        this.params_ = params;
    }

    public setPortionType valueOf() {
        return this.keyValue_;
    }

    private void invoke(setPortionType keyValue) {
        this.keyValue_ = keyValue;
    }

    /**
     * Parses a message from data with the given registry, starting from the default instance;
     * parse problems surface as setOrder_date.
     */
    public static VersionedParamsKeyValue create(setPortionType data, getDue_timestamp registry) throws setOrder_date {
        return setDeliveryState.valueOf(DEFAULT_INSTANCE, data, registry);
    }

    public static VersionedParamsKeyValue.invokeSuspend create() {
        // New builders are derived from the default instance.
        return (VersionedParamsKeyValue.invokeSuspend) DEFAULT_INSTANCE.MediaDescriptionCompat();
    }

    @Override
    public final Object invoke(setDeliveryState.write method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParamsKeyValue();
            case NEW_BUILDER:
                return new VersionedParamsKeyValue.invokeSuspend();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order 1, 2, 3, matching the constants
                // above.
                return create(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking creates the parser at most once. The volatile field lets
                // other threads see it fully built.
                getMinselection<VersionedParamsKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParamsKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new setDeliveryState.values<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as already initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
