/*
 * Callback receiving an int error code or a success Bundle.
 */
package o;

import android.os.Bundle;

public interface FingerprintAuthenticationCallback {
    void onError(int i);

    void onSucceeded(Bundle bundle);
}
