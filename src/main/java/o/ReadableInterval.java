/*
 * Read-only view of a time span given by its start and end, in milliseconds or as objects,
 * convertible to a period or a duration.
 */
package o;

public abstract interface ReadableInterval
{
  public abstract Chronology2 getChronology();

  public abstract long getStartMillis();

  public abstract CurrentDate getStart();

  public abstract long getEndMillis();

  public abstract CurrentDate getEnd();

  public abstract Period toPeriod(PeriodType paramPeriodType);

  public abstract long toDurationMillis();
}
