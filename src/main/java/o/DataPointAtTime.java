package o;

/**
 * Mutable, yet equals and hashCode use both fields. Changing either while the object sits in a
 * hash-based collection breaks lookup.
 */
public final class DataPointAtTime {
    private long valueOf;
    private float invokeSuspend;

    public DataPointAtTime(long time, float dataPoint) {
        this.valueOf = time;
        this.invokeSuspend = dataPoint;
    }

    public final void invoke(long time) {
        this.valueOf = time;
    }

    public final long invokeSuspend() {
        return this.valueOf;
    }

    public final void invokeSuspend(float dataPoint) {
        this.invokeSuspend = dataPoint;
    }

    public final float values() {
        return this.invokeSuspend;
    }

    @Override
    public String toString() {
        return "DataPointAtTime(time=" + this.valueOf + ", dataPoint=" + this.invokeSuspend + ')';
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.valueOf) * 31) + Float.hashCode(this.invokeSuspend);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime other = (DataPointAtTime) obj;
        if (this.valueOf != other.valueOf) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.invokeSuspend, other.invokeSuspend) == 0;
    }
}
