package o;

/**
 * Each call returns a new ThreadLocal, so two results never share values.
 */
public final class ThreadLocalFactory {
  // The symbol is not used; a plain ThreadLocal is returned.
  public static final <T> ThreadLocal<T> create(LocalSymbol version) {
      return new ThreadLocal<>();
  }
}
