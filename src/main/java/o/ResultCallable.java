/*
 * Runs MediaMetadataCompat on accounts.invoke first, then returns the result of
 * values().invokeSuspend applied to percent.create, always in that order.
 */
package o;

import java.util.concurrent.Callable;

final class ResultCallable implements Callable {
    private final getAccountsList accounts;
    private final MeasurementAppMetadata percent;

    ResultCallable(getAccountsList accounts, MeasurementAppMetadata percent) {
        this.accounts = accounts;
        this.percent = percent;
    }

    @Override
    public final Object call() throws Exception {
        accounts.invoke.MediaMetadataCompat();
        return accounts.invoke.values().invokeSuspend(percent.create);
    }
}
