/*
 * Immutable seconds-and-nanoseconds pair with value equality, hashing and a readable form; neither
 * field is range-checked.
 */
package o;

final class AutoValueTimestamp extends setSaveFromParentEnabled {
    private final int nanos;
    private final long seconds;

    AutoValueTimestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    @Override
    public long valueOf() {
        return this.seconds;
    }

    @Override
    public int invokeSuspend() {
        return this.nanos;
    }

    @Override
    public String toString() {
        long secondsValue = this.seconds;
        int nanosValue = this.nanos;
        StringBuilder sb = new StringBuilder("Timestamp{seconds=");
        sb.append(secondsValue);
        sb.append(", nanos=");
        sb.append(nanosValue);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof setSaveFromParentEnabled) {
            setSaveFromParentEnabled other = (setSaveFromParentEnabled) obj;
            // Matches any setSaveFromParentEnabled whose valueOf() and invokeSuspend() equal these
            // seconds and nanos.
            if (this.seconds != other.valueOf() || this.nanos != other.invokeSuspend()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long bits = this.seconds;
        // Folds the long's high and low halves into an int, mixes in 1000003, then XORs nanos. For
        // seconds = 1 the fold gives 1, and 1 ^ 1000003 is 1000002 before the multiply.
        return ((((int) (bits ^ (bits >>> 32))) ^ 1000003) * 1000003) ^ this.nanos;
    }
}
