/*
 * Builds EventLogger instances from three injected providers. provide and get query all three
 * providers on every call and pass the values to the EventLogger constructor, so each call yields
 * a new logger. create wraps providers, and newInstance builds directly from ready values.
 */
package o;

public final class MethodErrorProvider implements InstanceFactory {

  private final InstanceProvider<UserSettings> transformerProvider;
  private final InstanceProvider<BaseLogEventPrototype> colorProvider;
  private final InstanceProvider<Clock> listenerProvider;

  public MethodErrorProvider(
      InstanceProvider<UserSettings> transformerProvider,
      InstanceProvider<BaseLogEventPrototype> colorProvider,
      InstanceProvider<Clock> listenerProvider) {
    this.transformerProvider = transformerProvider;
    this.colorProvider = colorProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Object provide() {
    return get();
  }

  /**
   * Providers are queried in constructor-argument order: settings, then prototype, then clock.
   */
  public EventLogger get() {
    return newInstance(transformerProvider.provide(), colorProvider.provide(), listenerProvider.provide());
  }

  public static MethodErrorProvider create(
      InstanceProvider<UserSettings> transformerProvider,
      InstanceProvider<BaseLogEventPrototype> colorProvider,
      InstanceProvider<Clock> listenerProvider) {
    return new MethodErrorProvider(transformerProvider, colorProvider, listenerProvider);
  }

  public static EventLogger newInstance(
      UserSettings userSettings,
      BaseLogEventPrototype baseLogEventPrototype,
      Clock clock) {
    return new EventLogger(userSettings, baseLogEventPrototype, clock);
  }
}
