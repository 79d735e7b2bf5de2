package com.google.android.gms.pay;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the pay client (see Pay): every request type answers that the API is unavailable. */
public class PayClient {
    /** PayApiAvailabilityStatus: 0 AVAILABLE, 2 NOT_ELIGIBLE. */
    public static final int NOT_ELIGIBLE = 2;

    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(NOT_ELIGIBLE);
    }
}
