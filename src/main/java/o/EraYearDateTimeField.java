/*
 * Presents a year-of-era view over a delegate year field. Reading folds years at or before zero
 * into positive era years, and setting maps an era year back to the signed year in the era the
 * instant is already in. All arithmetic, rounding and range queries pass straight to the delegate.
 */
package o;

final class EraYearDateTimeField extends DelegatedDateTimeField
{
    /**
     * Supplies the era duration field and the signed year of an instant used by set.
     */
    private final Chronology chronology;

    EraYearDateTimeField(final Calendar2 calendar2, final Chronology chronology) {
        super(calendar2, DateTimeFieldType.yearOfEra());
        this.chronology = chronology;
    }

    @Override
    public DurationField getRangeDurationField() {
        return this.chronology.eras();
    }

    @Override
    public int get(final long instant) {
        final int value = this.getDelegate().get(instant);
        // Year 0 reads as 1 and year -5 reads as 6 (1 - (-5)), so values below one never appear;
        // positive years are returned unchanged.
        return value <= 0 ? 1 - value : value;
    }

    @Override
    public long add(final long instant, final int amount) {
        return this.getDelegate().add(instant, amount);
    }

    @Override
    public long add(final long instant, final long amount) {
        return this.getDelegate().add(instant, amount);
    }

    @Override
    public int getDifference(final long minuendInstant, final long subtrahendInstant) {
        return this.getDelegate().getDifference(minuendInstant, subtrahendInstant);
    }

    @Override
    public long getDifferenceAsLong(final long minuendInstant, final long subtrahendInstant) {
        return this.getDelegate().getDifferenceAsLong(minuendInstant, subtrahendInstant);
    }

    @Override
    public long set(final long instant, final int year) {
        // Era years must lie between 1 and the delegate maximum, and out-of-range input is
        // rejected before any mapping.
        FieldUtils.checkBounds(this, year, 1, this.getMaximumValue());
        final int currentYear = this.chronology.getYear(instant);
        int i = year;
        // When the instant lies at or before year 0, era year 3 becomes signed year -2 (1 - 3),
        // which keeps the instant in its era; otherwise the year is passed on as given.
        if (currentYear <= 0) {
            i = 1 - year;
        }
        return super.set(instant, i);
    }

    @Override
    public long addWrapField(final long instant, final int amount) {
        return this.getDelegate().addWrapField(instant, amount);
    }

    @Override
    public int[] addWrapField(final Partial partial, final int fieldIndex, final int[] values, final int amount) {
        return this.getDelegate().addWrapField(partial, fieldIndex, values, amount);
    }

    @Override
    public int getMaximumValue() {
        return this.getDelegate().getMaximumValue();
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public long roundFloor(final long instant) {
        return this.getDelegate().roundFloor(instant);
    }

    @Override
    public long roundCeiling(final long instant) {
        return this.getDelegate().roundCeiling(instant);
    }

    @Override
    public long remainder(final long instant) {
        return this.getDelegate().remainder(instant);
    }
}
