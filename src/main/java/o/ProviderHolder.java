/*
 * Holds a volatile Provider that starts as a DefaultProvider and returns it on request.
 */
package o;

public final class ProviderHolder {
  private static final Provider DEFAULT = new DefaultProvider(null);

  private static volatile Provider current = ProviderHolder.DEFAULT;

  public static Provider get() {
    return current;
  }
}
