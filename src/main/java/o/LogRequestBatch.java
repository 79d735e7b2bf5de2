/*
 * Immutable value class wrapping a non-null list of log request records, with equality and hashing
 * based only on that list.
 */
package o;

import java.util.List;

final class LogRequestBatch extends AbstractLogRequestBatch {
	private final List<LogRequestRecord> logRequests;

	LogRequestBatch(List<LogRequestRecord> logRequests) {
		if (logRequests == null) {
			throw new NullPointerException("Null logRequests");
		}
		this.logRequests = logRequests;
	}

	@Override
	public List<LogRequestRecord> getLogRequests() {
		return logRequests;
	}

	@Override
	public String toString() {
		return "BatchedLogRequest{logRequests=" + logRequests + "}";
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any AbstractLogRequestBatch with an equal list counts as equal, not only this class.
		if (obj instanceof AbstractLogRequestBatch) {
			AbstractLogRequestBatch BatchedLogRequest = (AbstractLogRequestBatch) obj;
			return logRequests.equals(BatchedLogRequest.getLogRequests());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash depends only on the list, which keeps it consistent with equals.
		return (logRequests.hashCode()) ^ 1000003;
	}
}
