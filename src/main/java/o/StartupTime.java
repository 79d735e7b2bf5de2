/*
 * Immutable holder of three long values (epochMillis, elapsedRealtime, uptimeMillis) stored as
 * passed, with equals, hashCode and toString built on all three.
 */
package o;

final class StartupTime extends StartupTimeBase {
    private final long epochMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;

    StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long getEpochMillis() {
        return this.epochMillis;
    }

    @Override
    public long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public String toString() {
        return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any StartupTimeBase and compares it through its getters, so another
        // implementation with the same three values is equal.
        if (!(obj instanceof StartupTimeBase)) {
            return false;
        }
        StartupTimeBase other = (StartupTimeBase) obj;
        if (this.epochMillis == other.getEpochMillis() && this.elapsedRealtime == other.getElapsedRealtime() && this.uptimeMillis == other.getUptimeMillis()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int as its upper 32 bits XOR its lower 32, the same as
        // Long.hashCode; for example, 0x100000002 folds to 1 ^ 2 = 3. The folded values are then
        // chained with XOR 1000003 and multiply by 1000003, in field order.
        return (((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003 ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) (uptime ^ (uptime >>> 32)));
    }
}
