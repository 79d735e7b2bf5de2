/*
 * Forwards boolean results to the wrapped getSubmitTime callback through BooleanResultUtil.create,
 * boxing the flag on the way.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class StatusBooleanCallback extends access1602 {
    private final getSubmitTime callback;

    StatusBooleanCallback(getSubmitTime callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatusBoolean(Status status, boolean value, Bundle bundle) {
        BooleanResultUtil.create(status, Boolean.valueOf(value), callback);
    }

    @Override
    public final void onErrorBoolean(int statusCode, boolean value, Bundle bundle) {
        // The integer code is wrapped in a Status, so both entry points end in the same
        // BooleanResultUtil.create call.
        onStatusBoolean(new Status(statusCode), value, bundle);
    }
}
