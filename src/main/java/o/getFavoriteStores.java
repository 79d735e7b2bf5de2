package o;

/**
 * Checked exception whose message must be non-empty. The deprecated no-arg form leaves the message
 * null.
 */
public class getFavoriteStores extends Exception {
   @Deprecated
   public getFavoriteStores() {
   }

   public getFavoriteStores(String message) {
      // getDistance.invoke checks the message before the superclass stores it.
      getDistance.invoke(message, "Detail message must not be empty");
      super(message);
   }

   public getFavoriteStores(String message, Throwable cause) {
      getDistance.invoke(message, "Detail message must not be empty");
      super(message, cause);
   }
}
