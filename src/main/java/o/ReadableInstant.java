/*
 * Read-only view of a point in time as milliseconds with a chronology, comparable to other
 * instants and queryable by field type.
 */
package o;

public abstract interface ReadableInstant extends Comparable<ReadableInstant>
{
  public abstract long getMillis();

  public abstract Chronology2 getChronology();

  public abstract Instant2 toInstant();

  public abstract boolean isBefore(ReadableInstant paramReadableInstant);

  public abstract int get(DateTimeFieldType paramDateTimeFieldType);
}
