/*
 * Process-wide holder of the latest setVerification_value, created lazily under a class lock by
 * the static invokeSuspend().
 */
package o;

public final class RootTelemetryConfigManager {
   /**
    * Fallback stored when a null update arrives.
    */
   private static final setVerification_value DEFAULT = new setVerification_value(0, false, false, 0, 0);
   private static RootTelemetryConfigManager instance;
   private setVerification_value current;

   // Keeps only a newer value; null resets to the default.
   public final void invokeSuspend(setVerification_value remote) {
      synchronized (this) {
         if (remote != null) {
            setVerification_value existing = this.current;
            // Compares create() values: with the current one at 3, a remote 3 is dropped and a
            // remote 4 replaces it.
            if (existing != null && existing.create() >= remote.create()) {
               return;
            }

            this.current = remote;
            return;
         }

         this.current = DEFAULT;
      }
   }

   /**
    * Returns null until invokeSuspend(setVerification_value) has been called once.
    */
   public setVerification_value valueOf() {
      return this.current;
   }

   public static RootTelemetryConfigManager invokeSuspend() {
      RootTelemetryConfigManager result;
      synchronized (RootTelemetryConfigManager.class) {
         if (instance == null) {
            instance = new RootTelemetryConfigManager();
         }

         result = instance;
      }

      return result;
   }

   private RootTelemetryConfigManager() {
   }
}
