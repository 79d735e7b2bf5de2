package o;

/**
 * When isStackTrace is off, one shared instance is handed out instead of a new exception each
 * time.
 */
public final class NotifyEventData extends NotifyNotification {

	/**
	 * Shared instance, its stack trace replaced by {@code NO_TRACE}.
	 */
	private static final NotifyEventData INSTANCE = new NotifyEventData();

	static {
		// Runs after INSTANCE is built, so its stack trace is replaced once for all callers.
		INSTANCE.setStackTrace(NO_TRACE);
	}


	/**
	 * Creates a new instance.
	 */
	private NotifyEventData() {

		super();
	}


	/**
	 * Creates a new instance with the given cause.
	 *
	 * @param cause The cause.
	 */
	private NotifyEventData(final Throwable cause) {

		super(cause);
	}


	/**
	 * Returns an instance of {@code NotifyEventData}.
	 *
	 * @return A new instance with stack trace if {@code isStackTrace} is
	 *         set, else the shared instance.
	 */
	public static NotifyEventData getFormatInstance() {

		if (isStackTrace) {

			return new NotifyEventData();
		}

		return INSTANCE;
	}


	/**
	 * Returns an instance of {@code NotifyEventData}.
	 *
	 * @param cause The cause, used only for a new instance.
	 *
	 * @return A new instance with stack trace if {@code isStackTrace} is
	 *         set, else the shared instance.
	 */
	public static NotifyEventData getFormatInstance(final Throwable cause) {

		if (isStackTrace) {

			return new NotifyEventData(cause);
		}

		// The shared instance is returned, so the cause passed in is dropped.
		return INSTANCE;
	}
}
