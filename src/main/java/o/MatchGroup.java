/*
 * Immutable pair of a matched string and its range, with equality and hashing over both fields;
 * only the range has an accessor.
 */
package o;

public final class MatchGroup {

    private final String value;
    private final setHorizontallyScrolling range;

    public MatchGroup(String value, setHorizontallyScrolling range) {
        KotlinIntrinsics.values((Object) value, "");
        KotlinIntrinsics.values((Object) range, "");
        this.value = value;
        this.range = range;
    }

    public final setHorizontallyScrolling valueOf() {
        return this.range;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal groups hash alike; for example, a value
        // hash of 1 and a range hash of 2 give 33.
        return this.value.hashCode() * 31 + this.range.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise the other object must be a MatchGroup
        // whose value matches and then whose range matches.
        if (this != other) {
            if (!(other instanceof MatchGroup)) {
                return false;
            } else {
                MatchGroup group = (MatchGroup) other;
                if (!KotlinIntrinsics.values((Object) this.value, (Object) group.value)) {
                    return false;
                } else if (!KotlinIntrinsics.values((Object) this.range, (Object) group.range)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }
}
