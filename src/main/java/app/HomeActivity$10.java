/*
 * Builds a switch lookup table that maps each PendingAction ordinal to a case number: NONE to 1,
 * POST_PHOTO to 2, POST_STATUS_UPDATE to 3. Each ordinal is read by a reflective call to
 * ordinal(). A NoSuchFieldError for one constant is ignored, so that slot stays 0 and the
 * remaining constants are still mapped.
 */
package app;

class HomeActivity$10 {
   /**
    * Sized to the enum's constant count; any ordinal not set below keeps the default 0.
    */
   static final int[] $SwitchMap$app$HomeActivity$PendingAction = new int[HomeActivity.PendingAction.values().length];

   static {
      try {
         try {
            HomeActivity.PendingAction action = HomeActivity.PendingAction.NONE;
            int ordinal;
            try {
               // Passing null as the parameter types selects the no-argument ordinal().
               ordinal = (Integer) HomeActivity.PendingAction.class.getMethod("ordinal", null)
                     .invoke(action, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$app$HomeActivity$PendingAction[ordinal] = 1;
         } catch (NoSuchFieldError e) {
         }
         try {
            HomeActivity.PendingAction action = HomeActivity.PendingAction.POST_PHOTO;
            int ordinal;
            try {
               ordinal = (Integer) HomeActivity.PendingAction.class.getMethod("ordinal", null)
                     .invoke(action, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$app$HomeActivity$PendingAction[ordinal] = 2;
         } catch (NoSuchFieldError e) {
         }
         try {
            HomeActivity.PendingAction action = HomeActivity.PendingAction.POST_STATUS_UPDATE;
            int ordinal;
            try {
               ordinal = (Integer) HomeActivity.PendingAction.class.getMethod("ordinal", null)
                     .invoke(action, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$app$HomeActivity$PendingAction[ordinal] = 3;
         } catch (NoSuchFieldError e) {
         }
      } catch (Throwable thrown) {
         // Any other failure leaves the static initializer. The JVM reports it as
         // ExceptionInInitializerError when the failure is not itself an Error.
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
