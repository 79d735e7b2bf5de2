/*
 * Holds five providers. On each values or getMessage call, it pulls one value from each provider
 * and passes the five to the message constructor. The static create method builds the factory from
 * providers. The static newMessage method builds a message from plain values, skipping providers
 * entirely.
 */
package o;

import java.util.Set;

public final class MessageFactory implements DaggerFactory {
    private final animate<tokenEx> tokenProvider;
    private final animate<Boolean> flagProvider;
    private final animate<String> textProvider;
    private final animate<getImageMatrix<String>> optionalTextProvider;
    private final animate<Set<String>> stringSetProvider;

    @Override
    public Object values() {
        return getMessage();
    }

    public MessageFactory(animate<tokenEx> tokenProvider, animate<Boolean> flagProvider, animate<String> textProvider, animate<getImageMatrix<String>> optionalTextProvider, animate<Set<String>> stringSetProvider) {
        this.tokenProvider = tokenProvider;
        this.flagProvider = flagProvider;
        this.textProvider = textProvider;
        this.optionalTextProvider = optionalTextProvider;
        this.stringSetProvider = stringSetProvider;
    }

    public message getMessage() {
        // Every provider is queried again on each call, in parameter order. The Boolean is
        // unboxed, so a null from flagProvider throws NullPointerException here.
        return newMessage(this.tokenProvider.values(), this.flagProvider.values().booleanValue(), this.textProvider.values(), this.optionalTextProvider.values(), this.stringSetProvider.values());
    }

    public static MessageFactory create(animate<tokenEx> tokenProvider, animate<Boolean> flagProvider, animate<String> textProvider, animate<getImageMatrix<String>> optionalTextProvider, animate<Set<String>> stringSetProvider) {
        return new MessageFactory(tokenProvider, flagProvider, textProvider, optionalTextProvider, stringSetProvider);
    }

    public static message newMessage(tokenEx token, boolean flag, String text, getImageMatrix<String> optionalText, Set<String> stringSet) {
        return new message(token, flag, text, optionalText, stringSet);
    }
}
