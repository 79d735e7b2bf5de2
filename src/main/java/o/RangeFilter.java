/*
 * Picks the placeholder ranges that intersect a paragraph span, keeping their order, and rebases
 * them to offsets counted from the paragraph start.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class RangeFilter {
    /**
     * Raw-typed entry point that delegates unchanged to filterAndShift.
     */
    public static final List filter(List list, int start, int end) {
        return filterAndShift(list, start, end);
    }

    // Keeps the ranges touching [start, end] and moves them relative to start.
    private static final List<TextSpans.Range<Placeholder>> filterAndShift(List<TextSpans.Range<Placeholder>> list, int start, int end) {
        ArrayList<TextSpans.Range<Placeholder>> overlapping = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TextSpans.Range<Placeholder> range = list.get(i);
            if (RangeIntersection.values(start, end, range.getStart(), range.getEnd())) {
                overlapping.add(range);
            }
        }
        ArrayList<TextSpans.Range<Placeholder>> shifted = new ArrayList<>(overlapping.size());
        int overlappingSize = overlapping.size();
        for (int i = 0; i < overlappingSize; i++) {
            TextSpans.Range<Placeholder> range2 = overlapping.get(i);
            // A range that intersects the span but reaches past either end is rejected. For
            // example, with start 10 and end 20, a range of 12..18 becomes 2..8, while 8..15
            // throws.
            if (start > range2.getStart() || range2.getEnd() > end) {
                throw new IllegalArgumentException("placeholder can not overlap with paragraph.".toString());
            }
            shifted.add(new TextSpans.Range<>(range2.values(), range2.getStart() - start, range2.getEnd() - start));
        }
        return shifted;
    }
}
