/*
 * Immutable record of a named, tagged measurement aggregate with long counters and optional boxed
 * values. The main constructor checks through getDistance.invoke that offset, length, start and
 * value are not negative, before storing anything. The field third and the boxed fields are stored
 * without checks. Each create or valueOf method returns a new instance that copies every field
 * except those it replaces.
 */
package o;

final class MeasurementEventAggregate {
   final Boolean enabled;
   final Long first;
   final Long last;
   final long length;
   final String name;
   final long offset;
   final Long second;
   final long start;
   final String tag;
   final long third;
   final long value;

   MeasurementEventAggregate(String name, String tag, long offset, long length, long start, long third, long value, Long first, Long second, Long last, Boolean enabled) {
      // name and tag go to getDistance.invokeSuspend before any field is assigned.
      getDistance.invokeSuspend(name);
      getDistance.invokeSuspend(tag);
      boolean valid;
      if (offset >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      // A negative value, for example offset -1, gives false here. What getDistance.invoke does
      // with false decides whether construction goes on.
      getDistance.invoke(valid);
      if (length >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      getDistance.invoke(valid);
      if (start >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      getDistance.invoke(valid);
      if (value >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      getDistance.invoke(valid);
      this.name = name;
      this.tag = tag;
      this.offset = offset;
      this.length = length;
      this.start = start;
      this.third = third;
      this.value = value;
      this.first = first;
      this.second = second;
      this.last = last;
      this.enabled = enabled;
   }

   // Only name, tag, offset, length and third are taken over; the remaining arguments are ignored.
   MeasurementEventAggregate(String name, String tag, long offset, long length, long third, long value, Long first, Long second, Long last, Boolean enabled) {
      // start and value are fixed at 0, and the boxed fields at null.
      this(name, tag, offset, length, 0L, third, 0L, (Long)null, (Long)null, (Long)null, (Boolean)null);
   }

   /**
    * Copy with only third replaced. Since third is not checked, any long is accepted.
    */
   final MeasurementEventAggregate create(long newThird) {
      return new MeasurementEventAggregate(this.name, this.tag, this.offset, this.length, this.start, newThird, this.value, this.first, this.second, this.last, this.enabled);
   }

   /**
    * Copy with value and first replaced. newValue goes through the constructor's non-negative
    * check, while newFirst is boxed.
    */
   final MeasurementEventAggregate create(long newValue, long newFirst) {
      String currentName = this.name;
      String currentTag = this.tag;
      long currentOffset = this.offset;
      long currentLength = this.length;
      long currentStart = this.start;
      long currentThird = this.third;
      Long boxedFirst = newFirst;
      return new MeasurementEventAggregate(currentName, currentTag, currentOffset, currentLength, currentStart, currentThird, newValue, boxedFirst, this.second, this.last, this.enabled);
   }

   final MeasurementEventAggregate valueOf(Long newSecond, Long newLast, Boolean newEnabled) {
      Boolean enabledValue;
      // A false newEnabled is stored as null, so a copy made here never holds FALSE. For example,
      // passing FALSE gives a copy whose enabled is null.
      if (newEnabled != null && !newEnabled) {
         enabledValue = null;
      } else {
         enabledValue = newEnabled;
      }

      String currentName = this.name;
      String currentTag = this.tag;
      long currentOffset = this.offset;
      long currentLength = this.length;
      long currentStart = this.start;
      long currentThird = this.third;
      long currentValue = this.value;
      return new MeasurementEventAggregate(currentName, currentTag, currentOffset, currentLength, currentStart, currentThird, currentValue, this.first, newSecond, newLast, enabledValue);
   }
}
