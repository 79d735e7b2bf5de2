/*
 * Leaves both outcomes to subclasses: onSuccess gets the result, onFailure a Status.
 */
package o;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks<R extends getCitySearch> implements getCallSpreedlyAPI<R> {
    public abstract void onFailure(Status status);

    public abstract void onSuccess(R r);
}
