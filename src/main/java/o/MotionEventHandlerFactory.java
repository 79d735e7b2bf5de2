/*
 * Builds a MotionEventHandler from eleven providers, one for each constructor argument, calling
 * get on every provider each time an instance is requested. create and the constructor only store
 * the providers. build resolves them and passes the results to assemble, which is the one place
 * that calls the MotionEventHandler constructor, and get, the Factory entry point, just delegates
 * to build. The argument order differs from the field declaration order, so a new dependency must
 * be added at the same position in create, the constructor, assemble and build.
 */
package o;

import com.stripe.android.paymentsheet.analytics.EventReporter;

public final class MotionEventHandlerFactory implements Factory {
    private final Provider<EventProcessor> eventProvider;
    private final Provider<Base64Encoder> baseProvider;
    private final Provider<CoroutineContext> listenerProvider;
    private final Provider<KeyDownHandler> downProvider;
    private final Provider<String> keyProvider;
    private final Provider<DigitStrings> stringsProvider;
    private final Provider<KeyModeConfig> modeProvider;
    private final Provider<EventReporter> reporterProvider;
    private final Provider<LifecycleCallbacks> callbacksProvider;
    private final Provider<Transform<PathParameters.Parsed, CallbackExecutor>> transformProvider;
    private final Provider<Transform<DayRange, YearMonthDay>> pairProvider;

    /**
     * Static entry point equivalent to the constructor; its parameters are in the constructor's
     * order, so they are passed straight through.
     */
    public static MotionEventHandlerFactory create(Provider<String> keyProvider, Provider<Transform<PathParameters.Parsed, CallbackExecutor>> transformProvider, Provider<Transform<DayRange, YearMonthDay>> pairProvider, Provider<KeyDownHandler> downProvider, Provider<LifecycleCallbacks> callbacksProvider, Provider<KeyModeConfig> modeProvider, Provider<DigitStrings> stringsProvider, Provider<Base64Encoder> baseProvider, Provider<EventReporter> reporterProvider, Provider<CoroutineContext> listenerProvider, Provider<EventProcessor> eventProvider) {
        return new MotionEventHandlerFactory(keyProvider, transformProvider, pairProvider, downProvider, callbacksProvider, modeProvider, stringsProvider, baseProvider, reporterProvider, listenerProvider, eventProvider);
    }

    /**
     * Lets callers that already hold resolved values build a handler without providers; the
     * argument order matches the MotionEventHandler constructor.
     */
    public static MotionEventHandler assemble(String key, Transform<PathParameters.Parsed, CallbackExecutor> transform, Transform<DayRange, YearMonthDay> pair, KeyDownHandler down, LifecycleCallbacks callbacks, KeyModeConfig mode, DigitStrings strings, Base64Encoder base, EventReporter reporter, CoroutineContext listener, EventProcessor event) {
        return new MotionEventHandler(key, transform, pair, down, callbacks, mode, strings, base, reporter, listener, event);
    }

    public MotionEventHandlerFactory(Provider<String> provider, Provider<Transform<PathParameters.Parsed, CallbackExecutor>> transformProvider, Provider<Transform<DayRange, YearMonthDay>> pairProvider, Provider<KeyDownHandler> downProvider, Provider<LifecycleCallbacks> callbacksProvider, Provider<KeyModeConfig> modeProvider, Provider<DigitStrings> stringsProvider, Provider<Base64Encoder> baseProvider, Provider<EventReporter> reporterProvider, Provider<CoroutineContext> listenerProvider, Provider<EventProcessor> eventProvider) {
        this.keyProvider = provider;
        this.transformProvider = transformProvider;
        this.pairProvider = pairProvider;
        this.downProvider = downProvider;
        this.callbacksProvider = callbacksProvider;
        this.modeProvider = modeProvider;
        this.stringsProvider = stringsProvider;
        this.baseProvider = baseProvider;
        this.reporterProvider = reporterProvider;
        this.listenerProvider = listenerProvider;
        this.eventProvider = eventProvider;
    }

    /**
     * Providers are queried in constructor order (key, transform, pair and so on), so any side
     * effects of their get calls happen in that order.
     */
    public MotionEventHandler build() {
        return assemble(this.keyProvider.get(), this.transformProvider.get(), this.pairProvider.get(), this.downProvider.get(), this.callbacksProvider.get(), this.modeProvider.get(), this.stringsProvider.get(), this.baseProvider.get(), this.reporterProvider.get(), this.listenerProvider.get(), this.eventProvider.get());
    }

    @Override
    public Object get() {
        return build();
    }
}
