/*
 * A mutable holder for an int start and end, a timestamp and a list of StateEntry items. The
 * timestamp is taken from TimeSource.invoke.values() at construction and can be replaced with
 * setTimestamp.
 */
package app;

import java.util.ArrayList;
import java.util.List;

final class ScrollingState {
	private final List<StateEntry> entries;
	private int start;
	private int end;
	private long timestamp;

	public ScrollingState(int start, int end) {
		this.start = start;
		this.end = end;
		this.timestamp = TimeSource.invoke.values();
		this.entries = new ArrayList<StateEntry>();
	}

	public final int getStart() {
		return this.start;
	}

	public final void setStart(int start) {
		this.start = start;
	}

	public final int getEnd() {
		return this.end;
	}

	public final void setEnd(int end) {
		this.end = end;
	}

	public final void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public final long getTimestamp() {
		return this.timestamp;
	}

	/**
	 * Returns the internal list itself, so callers add and remove entries directly; the field is
	 * final, so the list is never swapped.
	 */
	public final List<StateEntry> getEntries() {
		return this.entries;
	}
}
