/*
 * Singleton provider of schema info for any class assignable to GeneratedMessageBase; the info is
 * built by that class's default instance.
 */
package app;

class GeneratedMessageInfoFactory implements MessageInfoProvider {
    private static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

    private GeneratedMessageInfoFactory() {
    }

    public static GeneratedMessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupported(Class<?> type) {
        return GeneratedMessageBase.class.isAssignableFrom(type);
    }

    @Override
    public MessageSchemaInfo messageInfoFor(Class<?> type) {
        // The support check repeats here, so an unsupported type gets IllegalArgumentException;
        // any exception from looking up the default instance or building its info is rethrown as
        // RuntimeException naming the class.
        if (GeneratedMessageBase.class.isAssignableFrom(type)) {
            try {
                return (MessageSchemaInfo) GeneratedMessageBase.getDefaultInstance(type.asSubclass(GeneratedMessageBase.class)).buildMessageInfo();
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for " + type.getName(), e);
            }
        }
        throw new IllegalArgumentException("Unsupported message type: " + type.getName());
    }
}
