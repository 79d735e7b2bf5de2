package o;

/**
 * Holds a single static string value.
 */
public final class SharedString {
  /**
   * Null until assigned; every reader sees the last value written.
   */
  public static String value;
}
