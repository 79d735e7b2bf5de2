/*
 * A task that, when run, calls create on the value oloSSoAccessTokenNewFlow.valueOf gives for the
 * held flow, passing in the value oloSSoAccessTokenNewFlow.values gives for that same flow.
 */
package o;

final class hasSavedCard implements Runnable {
    final oloSSoAccessTokenNewFlow flow;

    @Override
    public final void run() {
        oloSSoAccessTokenNewFlow flow = this.flow;
        oloSSoAccessTokenNewFlow.valueOf(flow).create(oloSSoAccessTokenNewFlow.values(flow));
    }

    hasSavedCard(oloSSoAccessTokenNewFlow flow) {
        this.flow = flow;
    }
}
