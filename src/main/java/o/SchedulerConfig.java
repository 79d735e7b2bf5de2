/*
 * Value holder pairing a Clock with a map from SchedulerKey to ConfigValue. The constructor
 * rejects nulls, and equals, hashCode and toString are all based on those two fields.
 */
package o;

import java.util.Map;

final class SchedulerConfig extends SchedulerConfigBase {
    private final Clock clock;
    private final Map<SchedulerKey, SchedulerConfigBase.ConfigValue> values;

    SchedulerConfig(Clock clock, Map<SchedulerKey, SchedulerConfigBase.ConfigValue> values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        // The map is kept by reference as passed, without copying.
        this.values = values;
    }

    @Override
    Clock getClock() {
        return this.clock;
    }

    @Override
    Map<SchedulerKey, SchedulerConfigBase.ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SchedulerConfigBase with an equal clock and values compares equal, since the other
        // side is read only through its getters.
        if (!(obj instanceof SchedulerConfigBase)) {
            return false;
        }
        SchedulerConfigBase other = (SchedulerConfigBase) obj;
        if (this.clock.equals(other.getClock()) && this.values.equals(other.getValues())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the clock and map hashes with the multiplier 1000003; it uses the same two fields
        // as equals, so equal objects hash alike.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }
}
