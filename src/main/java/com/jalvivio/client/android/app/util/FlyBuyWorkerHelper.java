/*
 * Schedules and cancels FlyBuyWorker runs and edits the FLYBUY_ORDERS preferences that the worker
 * reads. Orders are stored with the order id as key and a "yyyyMMdd HH:mm" ready time as value.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.jalvivio.client.android.app.R;

public class FlyBuyWorkerHelper {

    /**
     * Package-visible so that FlyBuyWorker reads and writes the same preferences file.
     */
    static final String PREFERENCE_NAME = "FLYBUY_ORDERS";
    private final String TAG = FlyBuyWorkerHelper.class.getSimpleName();
    private Context context;

    public FlyBuyWorkerHelper(Context context) {
        this.context = context;
    }

    /**
     * Cancels all of this app's queued WorkManager work first, then starts an immediate untagged
     * FlyBuyWorker run only when the curbside tracking resource flag is true.
     */
    public void initialize() {
        WorkManager.getInstance(context).cancelAllWork();
        if(context.getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)) {
            OneTimeWorkRequest orderIdWorkRequest = new OneTimeWorkRequest.Builder(FlyBuyWorker.class).build();
            WorkManager.getInstance(context).enqueue(orderIdWorkRequest);
        }
    }

    /**
     * orderId must be an integer string and readyTime must match "yyyyMMdd HH:mm", or the worker
     * cannot use the entry. Saving does not schedule a run.
     */
    public boolean saveOrder(String orderId, String readyTime) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(orderId, readyTime);
                return editor.commit();
            }
        } catch (Exception e) {
            Log.e(TAG, "saveOrder: ", e);
        }
        return false;
    }

    /**
     * Removes the stored entry and cancels queued runs tagged with this id, so no READY is sent
     * for the order.
     */
    public void cancelOrderIfScheduled(int orderId) {
        removeOrderId(String.valueOf(orderId));
        WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
    }

    private boolean removeOrderId(String orderId) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove(orderId);
                return editor.commit();
            }
        } catch (Exception e) {
            Log.e(TAG, "removeOrderId: ", e);
        }
        return false;
    }
}
