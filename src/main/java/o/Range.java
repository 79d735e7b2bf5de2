/*
 * Protocol-buffer-style message with an int version as field 1 and a RangeParams as field 2, built
 * through Builder and parsed through a shared default instance. The runtime drives it by calling
 * dispatch with an operation code. Dispatch creates instances and builders, supplies field
 * metadata and hands out a single parser that is made lazily.
 */
package o;

public final class Range extends LiteMessage<Range, Range.Builder>
        implements LiteMessageOrBuilder {

    private static final Range DEFAULT_INSTANCE = new Range();
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile MessageParser<Range> PARSER;
    private RangeParams params_;
    private int version_;

    private Range() {
    }

    public int getVersion() {
        return version_;
    }

    private void setVersion(int value) {

        version_ = value;
    }

    public RangeParams getParams() {
        // An unset params reads as the default instance, so callers never get null.
        return params_ == null ? RangeParams.getDefaultInstance() : params_;
    }

    private void setParams(RangeParams value) {
        params_ = value;
    }

    public static Range parseFrom(
            ProtoInput data, ProtoExtensions extensions)
            throws InvalidProtoException {
        return LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(LiteMessage.Operation method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Range();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Backing field names are listed in field-number order, version then params.
                Object[] objects = new Object[] {
                        "version_",
                        "params_",
                };
                return buildMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field makes every caller share one
                // parser, even when the first calls race.
                MessageParser<Range> parser = PARSER;
                if (parser == null) {
                    synchronized (Range.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new LiteMessage.DefaultParser<Range>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Initialization is always reported as done, and storing the flag is ignored.
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any operation not handled above ends here.
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            LiteMessage.BaseBuilder<Range, Builder> implements
            LiteMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersion(int value) {
            // Runs before each write to the wrapped instance.
            ensureMutable();
            ((Range) instance).setVersion(value);
            return this;
        }

        public Builder setParams(RangeParams value) {
            ensureMutable();
            ((Range) instance).setParams(value);
            return this;
        }

    }

    static {
        // Registers the default instance with LiteMessage when the class loads.
        LiteMessage.registerDefault(Range.class, DEFAULT_INSTANCE);
    }


}
