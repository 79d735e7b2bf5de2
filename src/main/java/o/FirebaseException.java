/*
 * Checked exception whose message constructors first hand the message to getDistance.invoke with
 * an empty-message error text, then pass it on to Exception.
 */
package o;

public class FirebaseException extends Exception {
   @Deprecated
   public FirebaseException() {
   }

   public FirebaseException(String message) {
      getDistance.invoke(message, "Detail message must not be empty");
      super(message);
   }

   public FirebaseException(String message, Throwable cause) {
      getDistance.invoke(message, "Detail message must not be empty");
      super(message, cause);
   }
}
