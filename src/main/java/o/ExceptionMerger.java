package o;

public final class ExceptionMerger {
  /**
   * Returns {@code thrown} when {@code cause} is null or already its cause.
   * Otherwise returns the copy made by {@link ExceptionCopier} with the stack
   * trace of {@code thrown}, or {@code thrown} when no copy is made.
   * Failures of the reflective calls are rethrown as their cause if they have one.
   */
  public static final Throwable merge(Throwable thrown, Throwable cause) {
    Preconditions.checkNotNull(thrown, "");
    if (cause == null) {
      return thrown;
    }
    Throwable failure;
    reflection:
    {
      Object currentCause;
      try {
        // getCause is called reflectively. A failure there is handled below by unwrapping its
        // cause.
        currentCause = Throwable.class.getMethod("getCause").invoke(thrown);
      } catch (Throwable e) {
        failure = e;
        break reflection;
      }
      // If cause is already the cause, thrown is returned unchanged instead of being copied again.
      if (Preconditions.areEqual(currentCause, cause)) {
        return thrown;
      }
      Throwable copy = ExceptionCopier.copy(thrown, cause);
      if (copy == null) {
        return thrown;
      }
      try {
        Object stackTrace = Throwable.class.getMethod("getStackTrace").invoke(thrown);
        // The copy receives the stack trace of thrown, so it points at the original throw site.
        Throwable.class.getMethod("setStackTrace", StackTraceElement[].class).invoke(copy, stackTrace);
        return copy;
      } catch (Throwable e) {
        failure = e;
      }
    }
    // Reflective calls wrap the real exception as the cause, so that cause is rethrown instead of
    // the wrapper.
    Throwable unwrapped = failure.getCause();
    if (unwrapped != null) {
      // sneakyThrow never returns. The throw statement only satisfies the compiler.
      throw sneakyThrow(unwrapped);
    }
    throw sneakyThrow(failure);
  }

  // Rethrows any Throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
