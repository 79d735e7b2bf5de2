/*
 * Immutable value holding four flags, three strings and two times, compared and hashed across all
 * nine. equals tests the booleans with == and the other fields through setKind.invoke, while
 * hashCode hands the same nine values, booleans boxed, to setKind.valueOf.
 */
package o;

/**
 * Each instance holds the flags, strings and times passed to its constructor.
 */
public final class SignInApiOptions implements executeSaleForAccount {
    /**
     * An instance holding false flags and null strings and times.
     */
    public static final SignInApiOptions EMPTY = new SignInApiOptions(false, false, null, false, null, null, false, null, null, null);
    private final boolean active;
    private final Long endTime;
    private final boolean enabled;
    private final String label;
    private final boolean locked;
    private final Long startTime;
    private final String subtitle;
    private final String title;
    private final boolean visible;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInApiOptions)) {
            return false;
        }
        SignInApiOptions other = (SignInApiOptions) obj;
        // Comparison stops at the first field that differs.
        return this.enabled == other.enabled && this.visible == other.visible && setKind.invoke(this.label, other.label) && this.active == other.active && this.locked == other.locked && setKind.invoke(this.title, other.title) && setKind.invoke(this.subtitle, other.subtitle) && setKind.invoke(this.startTime, other.startTime) && setKind.invoke(this.endTime, other.endTime);
    }

    @Override
    public final int hashCode() {
        return setKind.valueOf(Boolean.valueOf(this.enabled), Boolean.valueOf(this.visible), this.label, Boolean.valueOf(this.active), Boolean.valueOf(this.locked), this.title, this.subtitle, this.startTime, this.endTime);
    }

    // The arguments are stored as given.
    SignInApiOptions(boolean z, boolean z2, String str, boolean z3, String str2, String str3, boolean z4, Long l, Long l2, getFees fees) {
        this.enabled = z;
        this.visible = z2;
        this.label = str;
        this.active = z3;
        // locked comes from the seventh argument, after the title and subtitle strings, so callers
        // must pass it in that position rather than next to active.
        this.locked = z4;
        this.title = str2;
        this.subtitle = str3;
        // startTime and endTime are boxed and may be null, as EMPTY shows.
        this.startTime = l;
        this.endTime = l2;
    }
}
