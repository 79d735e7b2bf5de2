package com.jalvivio.client.android.app.util;

import android.app.DialogFragment;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

/**
 * The fingerprint prompt of sign-in and of the security settings: it scans a fingerprint for the
 * cipher's CryptoObject (FingerprintAuthHelper shows the progress) and, once one is recognised,
 * gives the CryptoObject and the purpose it was opened with (e.g. "forLogin") to its
 * FingerPrintSuccess and closes. Cancel, or the sensor giving up, closes it and tells onCancel.
 * (o/FingerprintDialog is an obfuscated copy whose state is kept through the obfuscator's
 * encoded tables.)
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment implements FingerprintAuthHelper.Callback {

    public enum Stage {
        FINGERPRINT
    }

    public interface FingerPrintSuccess {
        void onFingerPrintSuccess(FingerprintManager.CryptoObject cryptoObject, String tag);

        void onCancel(FingerprintManager.CryptoObject cryptoObject, String tag);
    }

    private FingerprintManager.CryptoObject cryptoObject;
    private Stage stage = Stage.FINGERPRINT;
    private String purpose;
    private FingerPrintSuccess callback;
    private FingerprintAuthHelper authHelper;

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void setStage(Stage stage, String purpose, FingerPrintSuccess callback) {
        this.stage = stage;
        this.purpose = purpose;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.fingerprintTitle));
        View view = inflater.inflate(R.layout.fingerprint_authentication_dialog, container, false);
        Button cancelButton = (Button) view.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelled();
            }
        });
        authHelper = new FingerprintAuthHelper(
                (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE),
                (ImageView) view.findViewById(R.id.fingerprint_icon),
                (TextView) view.findViewById(R.id.fingerprint_status), this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stage == Stage.FINGERPRINT) {
            authHelper.authenticate(cryptoObject);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        authHelper.cancel();
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onFingerPrintSuccess(cryptoObject, purpose);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onError(int errorCode) {
        // The sensor gave up (too many attempts, locked out, cancelled by the system).
        cancelled();
    }

    private void cancelled() {
        if (callback != null) {
            callback.onCancel(cryptoObject, purpose);
        }
        dismissAllowingStateLoss();
    }
}
