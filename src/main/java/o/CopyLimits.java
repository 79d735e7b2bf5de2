/*
 * Exposes a copy-size limit, read once at class load, passing 500 as the default.
 */
package o;

public final class CopyLimits {
  private static final int MAX_COPY_SIZE = IoProperties.getInt("max.copy.size", 500);
  
  public static final int getMaxCopySize() {
    return MAX_COPY_SIZE;
  }
}
