/*
 * Adapts three status callbacks to a task result. Each callback maps its integer code through
 * StatusCodeMapper, wraps the result in a Status and sets it on the source. The pending intent and
 * ID arrays are not used.
 */
package app;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

final class StatusResultCallback extends StatusCallbackBase {
    final TaskResultSource callback;

    StatusResultCallback(TaskResultSource source) {
        this.callback = source;
    }

    @Override
    public final void onResolutionIntent(int i, PendingIntent pendingIntent) {
        TaskResults.setResult(new Status(StatusCodeMapper.map(i)), this.callback);
    }

    @Override
    public final void onAddIdsResult(int i, String[] strArr) {
        TaskResults.setResult(new Status(StatusCodeMapper.map(i)), this.callback);
    }

    @Override
    public final void onRemoveIdsResult(int i, String[] strArr) {
        TaskResults.setResult(new Status(StatusCodeMapper.map(i)), this.callback);
    }
}
