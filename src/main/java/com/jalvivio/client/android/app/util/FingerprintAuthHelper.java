/*
 * Drives one fingerprint scan through Android's FingerprintManager and mirrors its progress on an
 * icon and a status label. authenticate starts a scan with this object as the system callback. The
 * overridden callbacks update the views and, after a short pause, report either success or a final
 * error to the Callback. cancel stops a running scan and marks it so that the error the system
 * then sends is neither shown nor reported.
 */
package com.jalvivio.client.android.app.util;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

public class FingerprintAuthHelper extends FingerprintManager.AuthenticationCallback {

    public interface Callback {

        void onSuccess();

        void onError(int errorCode);
    }


    private CancellationSignal cancellationSignal;

    private final FingerprintManager fingerprintManager;
    private final ImageView iconView;
    private final TextView statusText;

    private final Callback callback;

    /**
     * Set by cancel() and cleared by each authenticate(). The system reports a cancelled scan
     * through onAuthenticationError, and this flag keeps that report away from the views and the
     * Callback.
     */
    private boolean cancelled;

    /**
     * Restores the idle hint text, color and icon. It is posted on statusText 1600 ms after each
     * error message and removed on success, so it cannot overwrite the success state.
     */
    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            statusText.setTextColor(statusText.getResources().getColor(R.color.fingerprint_idle, null));
            statusText.setText(statusText.getResources().getString(R.string.fingerprint_hint));
            iconView.setImageResource(R.drawable.ic_fingerprint);
        }
    };


    FingerprintAuthHelper(FingerprintManager fingerprintManager,
                        ImageView icon,
                        TextView errorTextView,
                        Callback callback) {

        this.fingerprintManager = fingerprintManager;
        iconView = icon;
        statusText = errorTextView;
        this.callback = callback;
    }

    public boolean isAvailable() {
        return fingerprintManager != null &&
                fingerprintManager.isHardwareDetected() &&
                fingerprintManager.hasEnrolledFingerprints();
    }

    public void authenticate(FingerprintManager.CryptoObject cryptoObject) {
        // When fingerprint is not available no scan starts and no CancellationSignal is created,
        // so a later cancel() does nothing.
        if (!isAvailable()) return;
        // A new signal is made for every scan because a CancellationSignal stays cancelled once
        // cancel() has been called on it.
        cancellationSignal = new CancellationSignal();
        cancelled = false;

        fingerprintManager
                .authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this, null);
        iconView.setImageResource(R.drawable.ic_fingerprint);
    }

    public void cancel() {
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            // Clearing the field makes repeated cancel() calls do nothing.
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        // The posted runnable reads errMsgId later. The Callback receives it 1600 ms after the
        // message appears, the same delay after which resetRunnable restores the idle hint.
        if (!cancelled) {
            showError(errString);
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onError(errMsgId);
                }
            }, 1600);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help messages and failed attempts only change the views; the scan keeps running and the
        // Callback is not called.
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        showError(iconView.getResources().getString(
                R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Removing any pending reset keeps the idle hint from replacing the success text; the
        // Callback fires 1300 ms later.
        statusText.removeCallbacks(resetRunnable);
        iconView.setImageResource(R.drawable.ic_fingerprint_success);
        statusText.setTextColor(statusText.getResources().getColor(R.color.fingerprint_success, null));
        statusText.setText(statusText.getResources().getString(R.string.fingerprint_success));
        iconView.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        }, 1300);
    }

    private void showError(CharSequence error) {
        iconView.setImageResource(R.drawable.ic_fingerprint_error);
        statusText.setText(error);
        statusText.setTextColor(statusText.getResources().getColor(R.color.fingerprint_error, null));
        // Removing before posting restarts the 1600 ms timer, so after several quick errors the
        // last message stays up for 1600 ms from when it appeared.
        statusText.removeCallbacks(resetRunnable);
        statusText.postDelayed(resetRunnable, 1600);
    }
}
