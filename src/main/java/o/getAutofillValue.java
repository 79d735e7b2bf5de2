/*
 * Holds a GMT date split into seconds, minutes, hours, weekday, day of month, day of year, month
 * and year, alongside a timestamp. Ordering looks only at the timestamp, while equals and hashCode
 * cover all nine fields, so two values sharing a timestamp but differing elsewhere compare as 0
 * yet are not equal.
 */
package o;

public final class getAutofillValue implements Comparable {
    public static final Companion Companion = new Companion(null);
    private static final getAutofillValue ZERO = setOnReceiveContentListener.values(0L);
    private final int dayOfMonth;
    private final getAutofillHints dayOfWeek;
    private final int dayOfYear;
    private final int hours;
    private final int minutes;
    private final setAutofillId month;
    private final int seconds;
    private final long timestamp;
    private final int year;

    /**
     * Arguments run from seconds up to year, then the timestamp; dayOfWeek and month go through
     * KotlinIntrinsics.values before any field is set.
     */
    public getAutofillValue(int i, int i2, int i3, getAutofillHints dayOfWeek, int i4, int i5, setAutofillId month, int i6, long j) {
        KotlinIntrinsics.values(dayOfWeek, "");
        KotlinIntrinsics.values(month, "");
        this.seconds = i;
        this.minutes = i2;
        this.hours = i3;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = i4;
        this.dayOfYear = i5;
        this.month = month;
        this.year = i6;
        this.timestamp = j;
    }

    @Override
    public int compareTo(Object obj) {
        // Casts without a check, so an argument of another type throws ClassCastException.
        return compareWith((getAutofillValue) obj);
    }

    public int compareWith(getAutofillValue other) {
        KotlinIntrinsics.values(other, "");
        // The result comes from KotlinIntrinsics.create on the two timestamps alone; no calendar
        // field takes part.
        return KotlinIntrinsics.create(this.timestamp, other.timestamp);
    }

    @Override
    public String toString() {
        return "GMTDate(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", dayOfWeek=" + this.dayOfWeek + ", dayOfMonth=" + this.dayOfMonth + ", dayOfYear=" + this.dayOfYear + ", month=" + this.month + ", year=" + this.year + ", timestamp=" + this.timestamp + ")";
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, wrapping on
        // overflow: seconds 5 and minutes 2 give 5*31+2 = 157 before hours is folded in.
        return (((((((((((((((Integer.hashCode(this.seconds) * 31) + Integer.hashCode(this.minutes)) * 31) + Integer.hashCode(this.hours)) * 31) + this.dayOfWeek.hashCode()) * 31) + Integer.hashCode(this.dayOfMonth)) * 31) + Integer.hashCode(this.dayOfYear)) * 31) + this.month.hashCode()) * 31) + Integer.hashCode(this.year)) * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof getAutofillValue)) {
            return false;
        }
        getAutofillValue other = (getAutofillValue) obj;
        if (this.seconds != other.seconds) {
            return false;
        }
        if (this.minutes != other.minutes) {
            return false;
        }
        if (this.hours != other.hours) {
            return false;
        }
        // dayOfWeek and month are compared by reference, not by equals.
        if (this.dayOfWeek != other.dayOfWeek) {
            return false;
        }
        if (this.dayOfMonth != other.dayOfMonth) {
            return false;
        }
        if (this.dayOfYear != other.dayOfYear) {
            return false;
        }
        if (this.month != other.month) {
            return false;
        }
        if (this.year != other.year) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(setProgressTintList setProgressTintList) {
            this();
        }
    }
}
