/*
 * Dialog callback that forwards its action as a false result to the outer FundingHelper$4
 * listener's callback.
 */
package app;

class FundingHelper$4$5 implements DialogCallback {
    final FundingHelper$4 listener;

    FundingHelper$4$5(FundingHelper$4 listener) {
        this.listener = listener;
    }

    @Override
    public void onAction() {
        this.listener.val$invokeSuspend.onResult(false);
    }
}
