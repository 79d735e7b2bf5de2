/*
 * Runnable that sends one keyed entry to the event sink of the registry's service, looking the
 * sink up only when run executes rather than at construction.
 */
package app;

final class EntryDispatchTask implements Runnable {
	private final AccountRegistry accounts;
	private final String name;
	private final String key;
	private final String extra;
	private final long id;

	EntryDispatchTask(AccountRegistry accounts, String name, String key, String extra, long id) {
		this.accounts = accounts;
		this.name = name;
		this.key = key;
		this.extra = extra;
		this.id = id;
	}

	@Override
	public final void run() {
		String name = this.name;
		// With no name the payload slot is null; otherwise extra, name and id are wrapped in a
		// NamedEntry, and in both cases the sink, key and payload go to EventSink.dispatch.
		if (name == null) {
			EventSink sink = (EventSink) this.accounts.service.getSinkProvider().getSink();
			EventSink.dispatch(new Object[]{sink, this.key, null}, 890520855, -890520855, System.identityHashCode(sink));
		} else {
			NamedEntry entry = new NamedEntry(this.extra, name, this.id);
			EventSink sink = (EventSink) this.accounts.service.getSinkProvider().getSink();
			EventSink.dispatch(new Object[]{sink, this.key, entry}, 890520855, -890520855, System.identityHashCode(sink));
		}

	}
}
