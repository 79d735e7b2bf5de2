/*
 * Defines a message type with one integer field, version_, numbered 1, built on the MessageBase
 * runtime. One default instance is created and registered when the class loads. Parsing, every
 * builder and the runtime's dynamicMethod requests all start from that instance. The parser is
 * made on first request and then shared.
 */
package o;

public final class AdaDay extends
        MessageBase<AdaDay, AdaDay.Builder> implements
        MessageOrBuilder {

    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Written only under the class lock; volatile so that a thread seeing it non-null also sees a
     * fully built parser.
     */
    private static volatile Parser<AdaDay> PARSER;
    private static final AdaDay DEFAULT_INSTANCE;

    static {
        AdaDay adaDay = new AdaDay();
        DEFAULT_INSTANCE = adaDay;
        registerDefaultInstance(AdaDay.class, adaDay);
    }

    private int version_;

    private AdaDay() {
    }

    public static AdaDay parseFrom(
            InputSource messageLite,
            Registry extensionRegistryLite)
            throws InvalidMessageException {
        return MessageBase.parseFrom(
                DEFAULT_INSTANCE, messageLite, extensionRegistryLite);
    }

    // Answers the message runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdaDay();
            }
            case BUILD_MESSAGE_INFO: {
                // Names the single field the message info maps, matching version_ declared above.
                Object[] objects = new Object[]{"version_"};
                String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AdaDay> parser = PARSER;
                if (parser == null) {
                    synchronized (AdaDay.class) {
                        // Re-read under the lock so two threads that both passed the first check
                        // don't each create a parser.
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultParser<AdaDay>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns 1 on every call, so the message always counts as initialized, and the
                // set request below stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached for any method constant the switch does not handle.
        throw new UnsupportedOperationException();
    }

    public static AdaDay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            MessageBase.BuilderBase<AdaDay, Builder> implements
            MessageOrBuilder {

        private Builder() {
            // Each builder starts from the shared default instance.
            super(DEFAULT_INSTANCE);
        }
    }
}
