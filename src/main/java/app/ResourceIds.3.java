package app;

public final class ResourceIds {
  /**
   * A compile-time constant, so callers inline the value and must be recompiled if it changes.
   */
  public static final class Ids {
    public static final int resourceId = 2131230845;
  }
}
