/*
 * Supplies ConfirmationHandler transformers built from a context and a PaymentSheetListener, each
 * taken from its own InstanceProvider. get() resolves both providers and hands the values to the
 * static create, which asks PaymentSheetCommonModule for the transformer and passes it through
 * ProvisionChecks.checkNotNull.
 */
package o;

public final class ConfirmationHandlerFactoryProvider implements InstanceFactory {
  private final InstanceProvider<android.content.Context> contextProvider;

  private final InstanceProvider<PaymentSheetListener> listenerProvider;

  public ConfirmationHandlerFactoryProvider(InstanceProvider<android.content.Context> contextProvider,
      InstanceProvider<PaymentSheetListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Transformer<ConfirmationDefinitions.Arguments, ConfirmationHandler> get() {
    // Nothing is cached, so each get() call resolves both providers again and repeats the module
    // call.
    return create(contextProvider.get(), listenerProvider.get());
  }

  /**
   * Builds the provider itself from two providers, unlike the overload below, which takes
   * already-resolved values.
   */
  public static ConfirmationHandlerFactoryProvider create(InstanceProvider<android.content.Context> contextProvider,
      InstanceProvider<PaymentSheetListener> listenerProvider) {
    return new ConfirmationHandlerFactoryProvider(contextProvider, listenerProvider);
  }

  public static Transformer<ConfirmationDefinitions.Arguments, ConfirmationHandler> create(android.content.Context context,
      PaymentSheetListener listener) {
    return ProvisionChecks.checkNotNull(
        com.stripe.android.paymentsheet.injection.PaymentSheetCommonModule.create.create(context, listener));
  }
}
