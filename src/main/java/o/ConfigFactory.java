/*
 * Builds Config objects from five injected providers. Each call to create or get asks every
 * provider for a value and passes the five values in a fixed order to the static build, which
 * constructs a new Config. The static newInstance does the same work as the constructor, and build
 * can also be called directly with ready values, with no providers involved.
 */
package o;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.paymentsheet.analytics.EventReporter;

public final class ConfigFactory implements Supplier {
  /**
   * The five providers are stored as given and read only when create runs, not when the factory is
   * constructed.
   */
  private final Provider<EventReporter.Mode> modeProvider;

  private final Provider<NumericTransformer> transformerProvider;

  private final Provider<PaymentAnalyticsRequestFactory> requestFactoryProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<ClickListener> listenerProvider;

  public ConfigFactory(
      Provider<EventReporter.Mode> modeProvider,
      Provider<NumericTransformer> transformerProvider,
      Provider<PaymentAnalyticsRequestFactory> requestFactoryProvider,
      Provider<Environment> environmentProvider,
      Provider<ClickListener> listenerProvider) {
    this.modeProvider = modeProvider;
    this.transformerProvider = transformerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.environmentProvider = environmentProvider;
    this.listenerProvider = listenerProvider;
  }

    /**
     * Each call makes one get call on each of the five providers and returns a fresh Config, so
     * two calls never share a Config instance.
     */
    public Config create()  {
        return build(
                modeProvider.get(),
                transformerProvider.get(),
                requestFactoryProvider.get(),
                environmentProvider.get(),
                listenerProvider.get()
        );
    }

    /**
     * Satisfies Supplier by returning the result of create as an Object, so callers through the
     * Supplier type must cast it back to Config.
     */
    @Override
  public Object get() {
    return create();
  }

  public static ConfigFactory newInstance(
          Provider<EventReporter.Mode> modeProvider,
          Provider<NumericTransformer> transformerProvider,
          Provider<PaymentAnalyticsRequestFactory> requestFactoryProvider,
          Provider<Environment> environmentProvider,
          Provider<ClickListener> listenerProvider) {
    return new ConfigFactory(modeProvider, transformerProvider, requestFactoryProvider, environmentProvider, listenerProvider);
  }

  /**
   * The argument order here must match the Config constructor's parameter order, since all five
   * are passed through positionally.
   */
  public static Config build(
      EventReporter.Mode mode,
      NumericTransformer transformer,
      PaymentAnalyticsRequestFactory requestFactory,
      Environment environment,
      ClickListener listener) {
    return new Config(mode, transformer, requestFactory, environment, listener);
  }
}
