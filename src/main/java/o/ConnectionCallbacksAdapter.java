package o;

import android.os.Bundle;

/**
 * Passes both callbacks to the connection callbacks unchanged: int values go to valueOf, result bundles to
 * onSucceeded.
 */
final class ConnectionCallbacksAdapter implements setPayByMobileDefault.values {
   final getFingerprintAutheticate callbacks;

   ConnectionCallbacksAdapter(getFingerprintAutheticate callbacks) {
      this.callbacks = callbacks;
   }

   @Override
   public final void create(int value) {
      this.callbacks.valueOf(value);
   }

   @Override
   public final void onResult(Bundle bundle) {
      this.callbacks.onSucceeded(bundle);
   }
}
