/*
 * Carries a dialog failure's message together with an integer error code and the failing URL, both
 * set at construction and exposed read-only.
 */
package o;

public final class FacebookDialogException extends TrafficModel {
   public static final long serialVersionUID = 1L;
   public static final Companion Companion = new Companion((ConstructorMarker)null);
   private final int errorCode;
   private final String failingUrl;

   public FacebookDialogException(String message, int errorCode, String failingUrl) {
      super(message);
      this.errorCode = errorCode;
      this.failingUrl = failingUrl;
   }

   public final int getErrorCode() {
      return this.errorCode;
   }

   public final String getFailingUrl() {
      return this.failingUrl;
   }

   public String toString() {
      // Joins all three values into one brace-wrapped line: code 5, message x and url u give
      // {FacebookDialogException: errorCode: 5, message: x, url: u}.
      String text = "{FacebookDialogException: errorCode: " + this.errorCode + ", message: " + this.getMessage() + ", url: " + this.failingUrl + "}";
      NullChecks.create(text, "");
      return text;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
