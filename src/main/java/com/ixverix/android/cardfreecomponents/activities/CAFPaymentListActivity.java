/*
 * Hosts the payment picker fragment in non-order mode so the user can manage saved payment
 * methods. On create it sets the application's save-card flag, starts a payment gateway fetch with
 * no callbacks and asks Google Pay whether it is ready to pay, passing the answer to the fragment
 * when the task completes. Each resume hides the fragment's Google Pay check view and refreshes
 * the fragment, and activity results are forwarded to whichever fragment sits in the picker
 * container.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.androidpay.AndroidPayManager;
import com.ixverix.android.cardfreecomponents.databinding.PaymentListActivityBinding;
import com.ixverix.android.cardfreecomponents.fragments.CAFPaymentPickerFragment;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;

import java.util.Optional;

import org.json.JSONObject;

/**
 * Activity for managing the customer's stored payment methods outside of an order.
 */
public class CAFPaymentListActivity extends CAFActivity implements GoogleApiClient.OnConnectionFailedListener {

    private CAFPaymentPickerFragment paymentFragment;

    @Override
    public void create(Bundle savedInstanceState) {
        final PaymentListActivityBinding binding = PaymentListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        CAFApplication.getInstance().setSaveSquareCreditCard(true);

        // retrieve pay gateways without a callback
        PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(null, null);

        paymentFragment = new CAFPaymentPickerFragment();

        // if sending `false` we know that we're just managing
        // payments, not trying to make payment selection for an order
        paymentFragment.setIsOrder(false);

        //Enable android pay
        enableAndroidPay();

        // commitAllowingStateLoss lets the transaction run even if the activity state was already
        // saved; the cost is that the change may be lost when the state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.paymentPickerContainer, paymentFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The picker is hidden on every resume, so its visibility does not depend on the Google
        // Pay readiness answer.
        paymentFragment.getAndroidPayCheck().setVisibility(View.GONE);
        paymentFragment.refreshUI();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code, to the fragment in the container; when
        // none is attached the result is dropped.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.paymentPickerContainer);
        if (frag != null) {
            frag.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * If no request JSON is available or parsing yields null, the fragment is never told and keeps
     * its own default. A failed readiness task disables Google Pay, and a successful one passes
     * its boolean result on.
     */
    private void enableAndroidPay() {
        PaymentsClient client = AndroidPayManager.createPaymentsClient(this);
        Optional<JSONObject> json = AndroidPayManager.getIsReadyToPayRequest();
        if (json.isPresent()) {
            final IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(json.get().toString());

            if (request != null) {
                // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
                // OnCompleteListener to be triggered when the result of the call is known.
                Task<Boolean> task = client.isReadyToPay(request);
                // Passing the activity ties the listener to its lifecycle, so the callback is
                // dropped once the activity is stopped.
                task.addOnCompleteListener(this,
                        task1 -> {
                            if (task1.isSuccessful()) {
                                paymentFragment.setAndroidPayEnabled(task1.getResult());
                            } else {
                                paymentFragment.setAndroidPayEnabled(false);
                            }
                        });
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return true;
    }
}
