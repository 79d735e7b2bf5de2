/*
 * Contract for retrying SpeedLimitsApiRequest calls that yield ApiError results, with a settable
 * retry count, reset and a result Callback.
 */
package o;

public interface ExceptionsAllowedToRetry {
    ApiError<?> call(final SpeedLimitsApiRequest request);

    ApiError<?> call(final SpeedLimitsApiRequest request, final ApiError<?> error);

    void reset();

    void setRetries(final int retries);

    void setCallback(final Callback callback);

    interface Callback {
        void onResult(final ApiError<?> error);
    }
}
