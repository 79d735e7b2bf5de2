/*
 * Runnable that, when run, calls prepare() on accounts.invoke and then passes the discount and
 * percent to that same object. It uses invokeSuspend when discount.invoke() returns null and
 * values otherwise.
 */
package o;

final class setToken_type implements Runnable {
    private final MeasurementAppMetadata percent;
    private final getAccountsList accounts;
    private final isStoreDiscount discount;

    setToken_type(getAccountsList accounts, isStoreDiscount discount, MeasurementAppMetadata percent) {
        this.accounts = accounts;
        this.discount = discount;
        this.percent = percent;
    }

    @Override
    public final void run() {
        // prepare() runs on every run, before either branch.
        this.accounts.invoke.prepare();
        if (this.discount.invoke() == null) {
            this.accounts.invoke.invokeSuspend(this.discount, this.percent);
        } else {
            this.accounts.invoke.values(this.discount, this.percent);
        }
    }
}
