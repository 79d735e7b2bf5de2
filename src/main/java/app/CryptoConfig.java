/*
 * Key settings for the app, registered while the class loads. The field initializers run before
 * the static block. A GeneralSecurityException from registration becomes an
 * ExceptionInInitializerError, so the class then fails to load.
 */
package app;

import java.security.GeneralSecurityException;

public final class CryptoConfig {
   public static final String stringValue = new KeyManager().keyType();
   @Deprecated
   public static final ConfigSet firstKey = ConfigSet.invokeSuspend();
   @Deprecated
   public static final ConfigSet secondKey = ConfigSet.invokeSuspend();

   static {
      try {
         invokeSuspend();
      } catch (GeneralSecurityException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

   // Registers the key manager unless restricted mode is active
   public static void invokeSuspend() throws GeneralSecurityException {
      DependencyConfig.values();
      // In restricted mode registration is skipped and returns without error.
      if (RestrictedMode.invokeSuspend()) {
         return;
      }
      KeyManager.register(true);
   }
}
