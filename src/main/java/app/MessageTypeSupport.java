/*
 * Singleton factory for generated message classes: it accepts any subclass of GeneratedMessage and
 * obtains its MessageInfo by asking the class's default instance to run the BUILD_MESSAGE_INFO
 * dynamic method. Other classes are rejected with IllegalArgumentException, and any exception
 * while building is wrapped in a RuntimeException naming the class.
 */
package app;

final class MessageTypeSupport implements MessageInfoFactory {
    private static final MessageTypeSupport INSTANCE = new MessageTypeSupport();
    private MessageTypeSupport() {
    }

    public static MessageTypeSupport instance() {
        return INSTANCE;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessage.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        // Checked again here so a caller that skips isSupported gets an IllegalArgumentException
        // with the class name instead of a ClassCastException from asSubclass.
        if (GeneratedMessage.class.isAssignableFrom(cls)) {
            try {
                return (MessageInfo) GeneratedMessage.defaultInstanceFor(cls.asSubclass(GeneratedMessage.class)).dynamicMethod(GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO, null, null);
            } catch (Exception e) {
                String name = String.valueOf(cls.getName());
                throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
            }
        } else {
            String name = String.valueOf(cls.getName());
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
    }
}
