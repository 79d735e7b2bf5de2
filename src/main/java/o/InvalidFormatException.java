package o;

/**
 * When isStackTrace is off, one shared instance is handed out instead of a new exception each
 * time.
 */
public final class InvalidFormatException extends NotifyNotification {

	/**
	 * Shared instance, its stack trace replaced by {@code NO_TRACE}.
	 */
	private static final InvalidFormatException INSTANCE = new InvalidFormatException();

	static {
		// Runs after INSTANCE is built, so its stack trace is replaced once for all callers.
		INSTANCE.setStackTrace(NO_TRACE);
	}


	/**
	 * Creates a new instance.
	 */
	private InvalidFormatException() {

		super();
	}


	/**
	 * Creates a new instance with the given cause.
	 *
	 * @param cause The cause.
	 */
	private InvalidFormatException(final Throwable cause) {

		super(cause);
	}


	/**
	 * Returns an instance of {@code InvalidFormatException}.
	 *
	 * @return A new instance with stack trace if {@code isStackTrace} is
	 *         set, else the shared instance.
	 */
	public static InvalidFormatException getFormatInstance() {

		if (isStackTrace) {

			return new InvalidFormatException();
		}

		return INSTANCE;
	}


	/**
	 * Returns an instance of {@code InvalidFormatException}.
	 *
	 * @param cause The cause, used only for a new instance.
	 *
	 * @return A new instance with stack trace if {@code isStackTrace} is
	 *         set, else the shared instance.
	 */
	public static InvalidFormatException getFormatInstance(final Throwable cause) {

		if (isStackTrace) {

			return new InvalidFormatException(cause);
		}

		// The shared instance is returned, so the cause passed in is dropped.
		return INSTANCE;
	}
}
