/*
 * Single-method callback through which funding and auth flows report their boolean outcome.
 */
package app;

public interface  FundingResultCallback {
    void onResult(boolean z);
}
