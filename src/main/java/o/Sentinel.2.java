package o;

/**
 * A single shared marker. The private constructor keeps INSTANCE the only one.
 */
final class Sentinel {
  public static final Sentinel INSTANCE = new Sentinel();

  private Sentinel() {}
}
