/*
 * Dependency-injection factory that builds a RequestFactoryInstance from four providers. On every
 * call, get() asks each provider for a value in constructor order and hands the values to
 * newInstance. create wires up the providers, and newInstance builds directly from values already
 * in hand.
 */
package o;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

public final class RequestFactoryInstance_Factory implements Factory<RequestFactoryInstance> {
  private final Provider<AppContext> transformerProvider;

  private final Provider<PaymentAnalyticsRequestFactory> factoryProvider;

  private final Provider<EventLogger> listenerProvider;

  private final Provider<Storage> baseProvider;

  public RequestFactoryInstance_Factory(Provider<AppContext> transformerProvider,
      Provider<PaymentAnalyticsRequestFactory> factoryProvider, Provider<EventLogger> listenerProvider,
      Provider<Storage> baseProvider) {
    this.transformerProvider = transformerProvider;
    this.factoryProvider = factoryProvider;
    this.listenerProvider = listenerProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public RequestFactoryInstance get() {
    // Constructs a new RequestFactoryInstance on every call; nothing is cached here.
    return newInstance(transformerProvider.get(), factoryProvider.get(), listenerProvider.get(), baseProvider.get());
  }

  public static RequestFactoryInstance_Factory create(
      Provider<AppContext> transformerProvider, Provider<PaymentAnalyticsRequestFactory> factoryProvider,
      Provider<EventLogger> listenerProvider, Provider<Storage> baseProvider) {
    return new RequestFactoryInstance_Factory(transformerProvider, factoryProvider, listenerProvider, baseProvider);
  }

  public static RequestFactoryInstance newInstance(AppContext transformer,
      PaymentAnalyticsRequestFactory factory, EventLogger listener, Storage base) {
    return new RequestFactoryInstance(transformer, factory, listener, base);
  }
}
