/*
 * Holds one process-wide set of StartDay values, created lazily through double-checked locking on
 * a volatile field.
 */
package app;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class StartDayRegistry {
	private static volatile StartDayRegistry instance;

	private final Set<StartDay> startDays;

	StartDayRegistry() {
		startDays = new HashSet<>();
	}

	Set<StartDay> getSnapshot() {
		synchronized(startDays) {
			// unmodifiableSet wraps and does not copy, so callers see later changes, and the lock
			// only covers creating the wrapper.
			return Collections.unmodifiableSet(startDays);
		}
	}

	public static StartDayRegistry getInstance() {
		StartDayRegistry localInstance = instance;
		if(localInstance == null) {
			synchronized(StartDayRegistry.class) {
				localInstance = instance;
				if(localInstance == null) {
					// Inside the lock the field is checked again, so threads that raced past the
					// first check build only one instance.
					instance = localInstance = new StartDayRegistry();
				}
			}
		}
		return localInstance;
	}
}
