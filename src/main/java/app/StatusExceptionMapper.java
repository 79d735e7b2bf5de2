/*
 * Turns a Play services Status into an Exception by delegating to StatusExceptions, for code that
 * needs a StatusExceptionFactory.
 */
package app;

import com.google.android.gms.common.api.Status;

public class StatusExceptionMapper implements StatusExceptionFactory {
    public StatusExceptionMapper() {
        super();
    }

    @Override
    public final Exception toException(Status apiError) {
        return StatusExceptions.fromStatus(apiError);
    }
}
