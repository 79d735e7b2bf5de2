package app;

/**
 * Exception thrown when an operation would result in an illegal instant due to
 * a time zone offset transition (a daylight savings 'gap').
 */
public class TimeZoneGapException extends IllegalArgumentException {

	/** Serialization version. */
	private static final long serialVersionUID = 2858712538216L;

	/**
	 * Constructs the exception with a message.
	 *
	 * @param message  the message
	 */
	public TimeZoneGapException(String message) {
		super(message);
	}

	/**
	 * Constructs the exception with a message using the specified millis.
	 *
	 * @param instantMillis  the illegal instant
	 * @param zoneId zone appended to the message, or null
	 */
	public TimeZoneGapException(long instantMillis, String zoneId) {
		super(createMessage(instantMillis, zoneId));
	}

	/**
	 * Creates a message for the exception.
	 *
	 * @param instantMillis  the illegal instant
	 * @param zoneId zone appended to the message, or null
	 * @return the error message
	 */
	private static String createMessage(long instantMillis, String zoneId) {
		String s = "Illegal instant due to time zone offset transition (daylight savings time 'gap'): ";
		// The instant is printed to milliseconds with no offset. The zone id is appended only when
		// it is non-null.
		s += PatternCache.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").print(
					new Instant2(instantMillis));
		if (zoneId != null) {
			s += " (" + zoneId + ")";
		}
		return s;
	}

	/**
	 * Whether the throwable or one of its causes is a TimeZoneGapException.
	 *
	 * @param e  candidate cause
	 * @return true if a TimeZoneGapException was found
	 */
	public static boolean isIllegalInstant(Throwable e) {
		// Walks the cause chain. A null throwable is not accepted.
		if (e instanceof TimeZoneGapException) {
			return true;
		}
		// A cause equal to the throwable itself ends the walk instead of recursing forever.
		if (e.getCause() != null && e.getCause() != e) {
			return isIllegalInstant(e.getCause());
		}
		return false;
	}

}
