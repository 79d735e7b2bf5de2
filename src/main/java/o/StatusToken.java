package o;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * A status paired with a token, parsed from a string holding "status=" and "token=" fields.
 */
public final class StatusToken {
  public final String status;
  public final String token;

  public StatusToken(String status, String token) {
    Preconditions.checkParam(status, "");
    Preconditions.checkParam(token, "");
    this.status = status;
    this.token = token;
  }

  /**
   * Status token key
   *
   * @return the status code (or -1 for an unknown status) and the token, joined by a colon
   */
  public String toKey() {
    String o = status;
    Preconditions.checkParam(o, "");
    int k = 0;
    if (Preconditions.areEqual((Object) o, (Object) StatusKeys.nameOf(1))) {
      k = 1;
    } else if (Preconditions.areEqual((Object) o, (Object) StatusKeys.nameOf(2))) {
      k = 2;
    } else if (Preconditions.areEqual((Object) o, (Object) StatusKeys.nameOf(3))) {
      k = 3;
    }
    // k stays 0 when status matches none of StatusKeys.nameOf(1..3), and only then is the code -1.
    // For example, any other status gives "-1:" followed by the token.
    int code = (k != 0) ? StatusKeys.codeOf(k) : -1;
    return code + ":" + token;
  }

  public static final class Parser {
    /**
     * @param statusVerbToken an encoded status token state
     * @return a paired status and token data, or null if none can be read
     */
    public final StatusToken parse(String statusVerbToken) {
      Preconditions.checkParam(statusVerbToken, "");
      // Input without "status=" is rejected early, even though only the token= field is read
      // below.
      if (!Strings.contains((CharSequence) statusVerbToken, (CharSequence) "status=", false, 2, (Object) null)) {
        return null;
      }
      try {
        for (String it : Strings.split(statusVerbToken, new String[]{Delimiters.get(2)}, false, 0, 6, null)) {
          if (Strings.startsWith(it, "token=", false, 2, null)) {
            // replace removes every "token=", not only the leading one, before the value is
            // URL-decoded as UTF-8.
            String value = Strings.replace(it, "token=", "", false, 4, null);
            Markers.mark(1);
            CharSequence token = null;
            try {
              // URLDecoder is called reflectively; a failure is rethrown as its underlying cause
              token = (CharSequence) Class.forName("java.net.URLDecoder")
                  .getMethod("decode", String.class, String.class)
                  .invoke(null, new Object[]{value, "UTF-8"});
            } catch (Throwable t) {
              // Reflective calls wrap failures, so the cause is rethrown. A decoding error
              // therefore propagates instead of yielding null.
              Throwable cause = t.getCause();
              if (cause != null) {
                throw sneakyThrow(cause);
              } else {
                throw sneakyThrow(t);
              }
            }
            Preconditions.checkExpression(token, "");
            List<String> decoded = Strings.split(token, new String[]{"|"}, false, 0, 6, null);
            // The decoded token must split into exactly three "|"-separated parts. Part 0 becomes
            // the status, part 2 the token, and part 1 is dropped.
            return decoded.size() == 3 ? new StatusToken(decoded.get(0), decoded.get(2)) : null;
          }
        }
        // No "token=" field: this exception is caught just below and becomes null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
      } catch (NoSuchElementException eStatusVerbToken) {
        return null;
      }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public static final Parser parser = new Parser();
}
