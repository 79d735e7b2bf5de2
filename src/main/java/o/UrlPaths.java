package o;

public final class UrlPaths {

  /**
   * Returns the URL path for the given type.
   */
  public static final String pathForType(int siteType) {
    // Only 1 and 2 map to paths. 0 throws NullPointerException, and every other value throws
    // onViewTranslationResponse.
    switch (siteType) {
      case 0:
        throw new NullPointerException();
      case 1:
        return "/mobile";
      case 2:
        return "/clientError";
      default:
        throw new onViewTranslationResponse();
    }
  }

}
