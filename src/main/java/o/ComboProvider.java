/*
 * Factory that builds an onKeyDown.values from three providers. The input and the listener are
 * resolved through their providers' values() on each build. The subscriber provider is handed over
 * as a provider, not as a value. values() delegates to build(), so each call yields a new
 * instance.
 */
package o;

public final class ComboProvider implements DaggerFactory {
    private final animate<openDirectByteBuffer> inputProvider;
    private final animate<registrationEx> subscriberProvider;
    private final animate<setOnGroupClickListener> veProviderProvider;

    @Override
    public Object values() {
        return build();
    }

    public ComboProvider(animate<openDirectByteBuffer> inputProvider, animate<registrationEx> subscriberProvider, animate<setOnGroupClickListener> veProviderProvider) {
        this.inputProvider = inputProvider;
        this.subscriberProvider = subscriberProvider;
        this.veProviderProvider = veProviderProvider;
    }

    public onKeyDown.values build() {
        // Only subscriberProvider is passed unresolved, so the built object gets the provider
        // rather than a registrationEx.
        return newInstance(this.inputProvider.values(), this.subscriberProvider, this.veProviderProvider.values());
    }

    public static ComboProvider create(animate<openDirectByteBuffer> inputProvider, animate<registrationEx> subscriberProvider, animate<setOnGroupClickListener> veProviderProvider) {
        return new ComboProvider(inputProvider, subscriberProvider, veProviderProvider);
    }

    /**
     * Static form of build for callers that already hold a resolved input and listener.
     */
    public static onKeyDown.values newInstance(openDirectByteBuffer input, animate<registrationEx> subscriberProvider, setOnGroupClickListener listener) {
        return new onKeyDown.values(input, subscriberProvider, listener);
    }
}
