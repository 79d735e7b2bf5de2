package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Pay's AutoResolveHelper (play-services-wallet is not served here). It
 * waits for the task and hands its outcome to the activity as an activity result under the
 * request code: RESULT_OK with the payment data, or RESULT_ERROR with the failure's status.
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    public static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent result = new Intent();
            if (done.isSuccessful() && done.getResult() != null) {
                result.putExtra(PaymentData.EXTRA_PAYMENT_DATA, done.getResult().toJson());
                deliver(activity, requestCode, Activity.RESULT_OK, result);
            } else {
                String message = done.getException() != null ? done.getException().getMessage() : null;
                result.putExtra(EXTRA_STATUS, message);
                deliver(activity, requestCode, RESULT_ERROR, result);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS)) {
            return null;
        }
        return new Status(8, data.getStringExtra(EXTRA_STATUS));
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        // createPendingResult hands the result to the activity's onActivityResult.
        try {
            activity.createPendingResult(requestCode, data, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE).send(activity, resultCode, data);
        } catch (android.app.PendingIntent.CanceledException e) {
            // The activity is gone: nobody waits for the result.
        }
    }
}
