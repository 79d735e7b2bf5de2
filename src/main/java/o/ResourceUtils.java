package o;

/**
 * Helpers that hand a resource to a two-argument callback, always passing 1 as the second
 * argument.
 */
public final class ResourceUtils {

  public static final int identityHash(Object obj) {
    return System.identityHashCode(obj);
  }

  /**
   * Invokes {@code other} with the resource and 1.
   */
  public static final void use(Resource resource, Function2<? super Resource, ? super Integer, Unit> other) {
    Preconditions.checkParam(resource, "");
    Preconditions.checkParam(other, "");
    ((Function2) FunctionCasts.cast(other, 2)).invoke(resource, 1);
  }

  /**
   * Invokes {@code other} with the resource and 1 and returns its result.
   */
  @SuppressWarnings("unchecked")
  public static final <T> T useForResult(Resource resource, Function2<? super Resource, ? super Integer, ? extends T> other) {
    Preconditions.checkParam(resource, "");
    Preconditions.checkParam(other, "");
    // The cast is unchecked, so a mismatched T fails only where the caller uses the result.
    return (T) ((Function2) FunctionCasts.cast(other, 2)).invoke(resource, 1);
  }
}
