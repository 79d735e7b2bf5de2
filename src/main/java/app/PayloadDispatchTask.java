/*
 * Runnable that calls ensureReady on the registry's service and then hands it the percent update,
 * in that order.
 */
package app;

final class PayloadDispatchTask implements Runnable {
	private final AccountRegistry accounts;
	private final PercentUpdate percent;

	PayloadDispatchTask(AccountRegistry accounts, PercentUpdate percent) {
		this.accounts = accounts;
		this.percent = percent;
	}

	@Override
	public final void run() {
		this.accounts.service.ensureReady();
		this.accounts.service.process(this.percent);
	}
}
