/*
 * Argument checks that either return the value unchanged or throw on null.
 */
package o;

public final class NullChecks {
  public static <T> T identity(T obj) {
    return obj;
  }

  public static <T> T checkNotNull(T arg, String message) {
    if (arg == null) {
      throw new NullPointerException(message);
    }
    return arg;
  }

  /**
   * Unlike checkNotNull, this throws IllegalStateException naming the class and returns nothing.
   */
  public static <T> void checkSet(T arg, Class<T> clazz) {
    if (arg == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }
}
