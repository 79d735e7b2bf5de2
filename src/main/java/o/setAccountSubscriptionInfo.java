package o;

import android.os.Bundle;

/**
 * Passes both callbacks to the handler unchanged: int values go to valueOf, result bundles to
 * onSucceeded.
 */
final class setAccountSubscriptionInfo implements setPayByMobileDefault.values {
   final getFingerprintAutheticate fingerprintHandler;

   setAccountSubscriptionInfo(getFingerprintAutheticate fingerprintHandler) {
      this.fingerprintHandler = fingerprintHandler;
   }

   @Override
   public final void create(int value) {
      this.fingerprintHandler.valueOf(value);
   }

   @Override
   public final void onResult(Bundle bundle) {
      this.fingerprintHandler.onSucceeded(bundle);
   }
}
