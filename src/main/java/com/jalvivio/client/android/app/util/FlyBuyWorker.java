/*
 * Runs as WorkManager background work and marks stored orders READY through
 * FlyBuyHelper.updateOrder once the current time falls within the hour before their ready time.
 * Orders come from the FLYBUY_ORDERS preferences that FlyBuyWorkerHelper fills, with the order id
 * as key and the ready time as value. Each run checks every stored order. It sends READY for
 * orders inside their window, drops orders whose ready time has passed, and queues a delayed run,
 * tagged with the order id, for orders that are still early. When nothing is stored, all
 * WorkManager work is cancelled.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class FlyBuyWorker extends Worker {

    private final String TAG = FlyBuyWorker.class.getSimpleName();
    private Context context;

    public FlyBuyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public Result doWork() {
        try {
            // The list is rebuilt from preferences on each run, so entries removed or re-saved by
            // earlier runs or by the helper are seen here.
            ArrayList<FlyBuyOrder> orders = getOrders();
            if (orders != null && orders.size() > 0) {
                for (FlyBuyOrder flyBuyOrder : orders) {
                    String readyTime = flyBuyOrder.getReadyTime();
                    int orderId = flyBuyOrder.getOrderId();
                    // Orders with an empty ready time are skipped and stay in preferences.
                    if (!TextUtils.isEmpty(readyTime)) {
                        try {
                            // Ready times must match this pattern, for example "yyyyMMdd 12:30",
                            // with a 24-hour clock. A value that fails to parse is logged by the
                            // inner catch and its entry is left in place.
                            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
                            Calendar readyTimeCal = Calendar.getInstance();
                            readyTimeCal.setTime(simpleDateFormat.parse(readyTime));
                            readyTimeCal.set(Calendar.SECOND, 0);
                            long readyDateTime = readyTimeCal.getTimeInMillis();
                            // Moving back one hour gives the start of the window in which READY is
                            // sent.
                            readyTimeCal.add(Calendar.HOUR, -1);
                            long readyFromTime = readyTimeCal.getTimeInMillis();
                            long nowDateTime = Calendar.getInstance().getTimeInMillis();
                            // Milliseconds until the window opens. The value is used only as the
                            // delay in the reschedule branch, where it is positive.
                            long diffLastTime = readyFromTime - nowDateTime;
                            // Example: ready at 12:30 gives a window from 11:30 to 12:30. At 12:00
                            // READY is sent, at 12:45 the order is dropped, and at 11:00 a new run
                            // is queued with a delay of 1,800,000 ms.
                            if (nowDateTime >= readyFromTime && nowDateTime <= readyDateTime) {
                                // The entry is removed before the update is sent, so a later run
                                // cannot send READY twice while this call is pending. The failure
                                // callback re-saves it.
                                removeOrderId(String.valueOf(orderId));
                                Log.d("FluBuy", "Update Order : Ready");
                                FlyBuyHelper.updateOrder(orderId, OrderState.READY, new Function2<Order, SdkError, Unit>() {
                                    @Override
                                    public Unit invoke(Order order, SdkError sdkError) {
                                        // keep the order scheduled when the update failed
                                        if (sdkError != null && order == null) {
                                            saveOrder(String.valueOf(orderId), readyTime);
                                        }
                                        return null;
                                    }
                                });
                            } else if (nowDateTime > readyDateTime) {
                                // Past the ready time the order is forgotten, and any queued run
                                // for it is cancelled without sending READY.
                                removeOrderId(String.valueOf(orderId));
                                WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
                            } else {
                                // Cancels any earlier queued request with this order's tag, so it
                                // does not run alongside the one enqueued below.
                                WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
                                OneTimeWorkRequest orderIdWorkRequest =
                                        new OneTimeWorkRequest.Builder(FlyBuyWorker.class).setInitialDelay(diffLastTime, TimeUnit.MILLISECONDS).addTag(String.valueOf(orderId)).build();
                                WorkManager.getInstance(context).enqueue(orderIdWorkRequest);
                            }

                        } catch (Exception e) {
                            Log.e(TAG, "doWork: ", e);
                        }
                    }
                }
            } else {
                // With no stored orders there is nothing to wait for, so all of this app's queued
                // WorkManager work is cancelled.
                WorkManager.getInstance(context).cancelAllWork();
            }
        } catch (Exception e) {
            // Only exceptions outside the per-order try end the run as a failure, while per-order
            // errors are just logged.
            return Result.failure();
        }
        return Result.success();
    }

    /**
     * Keys are parsed as ints. A non-numeric key throws, is logged, and stops the loop, and the
     * orders read before it are still returned.
     */
    private ArrayList<FlyBuyOrder> getOrders() {
        ArrayList<FlyBuyOrder> flyBuyOrderArrayList = new ArrayList<>();
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(FlyBuyWorkerHelper.PREFERENCE_NAME, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                Map<String, ?> allEntries = sharedPreferences.getAll();
                if (allEntries != null && allEntries.size() > 0) {
                    for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                        Log.d("map values", entry.getKey() + ": " + entry.getValue().toString());
                        FlyBuyOrder flyBuyOrder = new FlyBuyOrder();
                        flyBuyOrder.setOrderId(Integer.parseInt(entry.getKey()));
                        flyBuyOrder.setReadyTime(entry.getValue().toString());
                        flyBuyOrderArrayList.add(flyBuyOrder);
                    }
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "getOrders: ", e);
        }
        return flyBuyOrderArrayList;
    }

    /**
     * Returns the commit result, or false on null preferences or an exception.
     */
    private boolean removeOrderId(String orderId) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(FlyBuyWorkerHelper.PREFERENCE_NAME, Context.MODE_PRIVATE);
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

    /**
     * Writes the entry back in the same format FlyBuyWorkerHelper.saveOrder uses, so the next run
     * picks the order up again.
     */
    private boolean saveOrder(String orderId, String readyTime) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(FlyBuyWorkerHelper.PREFERENCE_NAME, Context.MODE_PRIVATE);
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

}
