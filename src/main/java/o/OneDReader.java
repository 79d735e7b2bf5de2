/*
 * Abstract one-row reader: subclasses decode a single row through the abstract valueOf, and this
 * class chooses which image rows are tried and in which direction. The public create reads once.
 * If it gets getBeaconMinor, the TRY_HARDER hint is present and image.values() is true, it reruns
 * on image.create() and rewrites orientation and points for that image. invokeSuspend samples rows
 * outward from the middle, reading each one forward and then reversed. The static helpers measure
 * runs of equal pixels and score them against an expected width pattern.
 */
package o;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class OneDReader implements NotifySite {
   /**
    * The class has no fields to reset, so this does nothing.
    */
   public void create() {
   }

   /**
    * Same as create with no hints, so neither TRY_HARDER nor the callback hint applies.
    */
   public NotifyRepeatability create(getDefaultSiteSearchRadiusMeters image) throws getBeaconMinor, InvalidFormatException {
      return this.create(image, (Map)null);
   }

   public NotifyRepeatability create(getDefaultSiteSearchRadiusMeters image, Map<NotifyEvent, ?> hints) throws getBeaconMinor, InvalidFormatException {
      try {
         NotifyRepeatability result = this.invokeSuspend(image, hints);
         return result;
      } catch (getBeaconMinor notFound) {
         if (hints != null && hints.containsKey(NotifyEvent.TRY_HARDER) && image.values()) {
            // Retry on the rotated image and map the result back.
            image = image.create();
            NotifyRepeatability result = this.invokeSuspend(image, hints);
            Map metadata = result.create();
            boolean hasOrientation;
            if (metadata != null && metadata.containsKey(Order.ORIENTATION)) {
               hasOrientation = true;
            } else {
               hasOrientation = false;
            }

            int orientation;
            if (hasOrientation) {
               // Example: a stored orientation of 90 becomes (90 + 270) % 360 = 0. With none
               // stored, 270 is used.
               orientation = ((Integer)metadata.get(Order.ORIENTATION) + 270) % 360;
            } else {
               orientation = 270;
            }

            result.values(Order.ORIENTATION, orientation);
            component17[] points = result.values();
            if (points != null) {
               // height comes from the image returned by image.create(), the one in which the
               // points were found.
               int height = image.valueOf();

               for(int index = 0; index < points.length; ++index) {
                  component17 point = points[index];
                  // Each point becomes (height - values() - 1, invoke()). For example, height 100,
                  // values() 10 and invoke() 40 give (89, 40).
                  points[index] = new component17((float)height - point.values() - 1.0F, point.invoke());
               }
            }

            return result;
         } else {
            throw notFound;
         }
      }
   }

   private NotifyRepeatability invokeSuspend(getDefaultSiteSearchRadiusMeters image, Map<NotifyEvent, ?> hints) throws getBeaconMinor {
      int width = image.invokeSuspend();
      int height = image.valueOf();
      component40 row = new component40(width);
      boolean tryHarder;
      if (hints != null && hints.containsKey(NotifyEvent.TRY_HARDER)) {
         tryHarder = true;
      } else {
         tryHarder = false;
      }

      int shift;
      if (tryHarder) {
         shift = 8;
      } else {
         shift = 5;
      }

      // Example: height 480 normally gives rowStep 480 >> 5 = 15 over at most 15 rows. With
      // TRY_HARDER it gives 480 >> 8 = 1 over up to 480 rows. max keeps the step at least 1 for
      // short images.
      int rowStep = Math.max(1, height >> shift);
      int maxLines;
      if (tryHarder) {
         maxLines = height;
      } else {
         maxLines = 15;
      }

      int middle = height / 2;
      int nextAttempt;

      // Scan rows alternately above and below the middle of the image.
      for(int attempt = 0; attempt < maxLines; attempt = nextAttempt) {
         nextAttempt = attempt + 1;
         // Attempts 0, 1, 2, 3 and 4 give offsets 0, -1, 1, -2 and 2, so the rows run middle,
         // middle - rowStep, middle + rowStep and so on.
         int offset = nextAttempt / 2;
         if ((attempt & 1) != 0) {
            offset = -offset;
         }

         int rowNumber = offset * rowStep + middle;
         // The first row that falls outside the image ends the scan, even if attempts remain.
         if (rowNumber < 0 || rowNumber >= height) {
            break;
         }

         try {
            row = image.invokeSuspend(rowNumber, row);
         } catch (getBeaconMinor notFound) {
            // A row that cannot be read is skipped and the next attempt is tried.
            continue;
         }

         // The second pass reads the row reversed.
         for(int pass = 0; pass < 2; ++pass) {
            if (pass == 1) {
               row.write();
               // The hints are copied before the callback key is removed, so the caller's map is
               // left unchanged. hints then stays the copy for every later row as well.
               if (hints != null && hints.containsKey(NotifyEvent.NEED_RESULT_POINT_CALLBACK)) {
                  EnumMap<NotifyEvent, Object> copy = new EnumMap<>(NotifyEvent.class);
                  copy.putAll(hints);
                  copy.remove(NotifyEvent.NEED_RESULT_POINT_CALLBACK);
                  hints = copy;
               }
            }

            try {
               NotifyRepeatability result = this.valueOf(rowNumber, row, hints);
               // A forward-pass result is returned as it is.
               if (pass != 1) {
                  return result;
               }

               result.values(Order.ORIENTATION, Integer.valueOf(180));
               component17[] points = result.values();
               if (points == null) {
                  return result;
               }

               float rowWidth = (float)width;
               // Only the first two points are mirrored. The first coordinate becomes width -
               // invoke() - 1 and values() moves to the second; for example, width 640 and
               // invoke() 100 give 539.
               points[0] = new component17(rowWidth - points[0].invoke() - 1.0F, points[0].values());
               points[1] = new component17(rowWidth - points[1].invoke() - 1.0F, points[1].values());
               return result;
            } catch (NotifyNotification ignored) {
            }
         }
      }

      // Reached when every sampled row failed or the scan left the image.
      throw getBeaconMinor.getNotFoundInstance();
   }

   /**
    * Fills counters with the lengths of consecutive runs of equal pixels starting at start, one
    * run per counter. Example: pixels false, false, true, true, true, false with three counters
    * give {2, 3, 1}. There the last run ends at the row's end, which is accepted. It throws
    * getBeaconMinor if start is at or past the row's end, or if the row ends before the last
    * counter is reached.
    */
   protected static void valueOf(component40 row, int start, int[] counters) throws getBeaconMinor {
      int length = counters.length;
      int counterPosition = 0;
      // Counters are zeroed first because runs are built up by increments.
      Arrays.fill(counters, 0, length, 0);
      int end = row.valueOf();
      if (start >= end) {
         throw getBeaconMinor.getNotFoundInstance();
      }

      boolean isWhite = !row.valueOf(start);

      while(start < end) {
         if (row.valueOf(start) != isWhite) {
            ++counters[counterPosition];
         } else {
            ++counterPosition;
            if (counterPosition == length) {
               // Meeting a new run after the last counter means every counter holds a complete
               // run.
               break;
            }

            counters[counterPosition] = 1;
            isWhite = !isWhite;
         }

         ++start;
      }

      if (counterPosition == length || counterPosition == length - 1 && start == end) {
         return;
      }

      throw getBeaconMinor.getNotFoundInstance();
   }

   /**
    * Walks left from start until counters.length + 1 colour changes are seen, then fills counters
    * forward from just after the last change. The counters then hold the runs that end where the
    * run containing start begins. For example, three counters need four changes; it throws
    * getBeaconMinor if position 0 is reached first.
    */
   protected static void invokeSuspend(component40 row, int start, int[] counters) throws getBeaconMinor {
      int transitionsLeft = counters.length;
      boolean last = row.valueOf(start);

      while(start > 0 && transitionsLeft >= 0) {
         --start;
         if (row.valueOf(start) != last) {
            --transitionsLeft;
            last = !last;
         }
      }

      if (transitionsLeft >= 0) {
         throw getBeaconMinor.getNotFoundInstance();
      } else {
         valueOf(row, start + 1, counters);
      }
   }

   /**
    * Decodes one row. rowNumber is the row's position in the image, and row is the reversed row on
    * the second pass.
    */
   public abstract NotifyRepeatability valueOf(int rowNumber, component40 row, Map<NotifyEvent, ?> hints) throws getBeaconMinor, getSitesFetchLongitudePrecision, InvalidFormatException;

   /**
    * Scores how far the run widths in counters are from pattern scaled to the same total, as
    * summed absolute differences divided by the total width; lower means closer. Only the first
    * counters.length pattern entries are read. Infinity is returned when the total is below the
    * pattern's unit count, or when any single run differs by more than maxIndividualVariance unit
    * widths. Example: counters {3, 1, 4}, pattern {1, 1, 2} and 0.5 give unit width 2 and
    * differences 1, 1 and 0, each within 1, for a score of 2 / 8 = 0.25.
    */
   public static float invoke(int[] counters, int[] pattern, float maxIndividualVariance) {
      int length = counters.length;
      int total = 0;
      int patternLength = 0;

      for(int index = 0; index < length; ++index) {
         total += counters[index];
         patternLength += pattern[index];
      }

      if (total < patternLength) {
         return Float.POSITIVE_INFINITY;
      } else {
         float totalWidth = (float)total;
         float unitBarWidth = totalWidth / (float)patternLength;
         float totalVariance = 0.0F;

         for(int index = 0; index < length; ++index) {
            int counter = counters[index];
            float scaledPattern = (float)pattern[index] * unitBarWidth;
            float counterWidth = (float)counter;
            float variance;
            if (counterWidth > scaledPattern) {
               variance = counterWidth - scaledPattern;
            } else {
               variance = scaledPattern - counterWidth;
            }

            if (variance > maxIndividualVariance * unitBarWidth) {
               return Float.POSITIVE_INFINITY;
            }

            totalVariance += variance;
         }

         return totalVariance / totalWidth;
      }
   }
}
