/*
 * A Runnable that logs a message when accountItems has no reporter. Otherwise it calls
 * invokeSuspend on the reporter's invoke member and passes that member's package name to valueOf.
 */
package o;

final class InstallReferrerReporterTask implements Runnable {
    private final getAccountItems accountItems;
    private final MeasurementLogger menuItem;

    /**
     * The first argument is accepted but not stored.
     */
    InstallReferrerReporterTask(setCouponDiscount discount, getAccountItems getaccountitems, MeasurementLogger getmenuitem) {
        this.accountItems = getaccountitems;
        this.menuItem = getmenuitem;
    }

    @Override
    public final void run() {
        // The getter is read twice, once for the null check and again for use.
        if (this.accountItems.MediaSessionCompatQueueItem() == null) {
            this.menuItem.MediaBrowserCompatCustomActionResultReceiver().invokeSuspend("Install Referrer Reporter is null");
            return;
        }
        setComboName comboName = this.accountItems.MediaSessionCompatQueueItem();
        // invokeSuspend runs before valueOf receives the package name taken from the same member's
        // context.
        comboName.invoke.invokeSuspend();
        comboName.valueOf(comboName.invoke.getContext().getPackageName());
    }
}
