/*
 * Singleton factory whose get, createConverter and newConverter each build a new
 * RequestBodyConverter per call.
 */
package app;

public final class RequestBodyConverterFactory implements InstanceProvider {
  public static RequestBodyConverterFactory getInstance() {
    return SingletonHolder.instance();
  }

  @Override public Object get() {
    return createConverter();
  }

  public RequestBodyConverter createConverter() {
    return newConverter();
  }

  public static RequestBodyConverter newConverter() {
    return new RequestBodyConverter();
  }

  /**
   * The holder class creates the singleton when it is first initialized, which is on the first
   * getInstance call.
   */
  static final class SingletonHolder {
    private static final RequestBodyConverterFactory INSTANCE = new RequestBodyConverterFactory();

    static RequestBodyConverterFactory instance() {
      return INSTANCE;
    }
  }
}
