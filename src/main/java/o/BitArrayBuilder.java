/*
 * Packs patterns into a component40 of 12-bit fields, most significant bit first: values() of the
 * first pattern, then valueOf() and, when present, values() of each later one; result.invoke
 * receives the position of every 1 bit.
 */
package o;

import java.util.List;

final class BitArrayBuilder {
    static component40 build(List<getAccuracy> patterns) {
        // Needs a non-empty list; e.g. three patterns with the last complete give 12*(6-1)=60
        // positions, one field fewer when it lacks values().
        int maxTableLength = 12 * (patterns.size() * 2 -
                (patterns.get(patterns.size() - 1).values() == null ? 2 : 1));

        component40 result = new component40(maxTableLength);

        // Each value adds its low 12 bits, most significant bit first.
        int length = 0;
        for (int mask = 0x800, value = patterns.get(0).values().invoke(); mask > 0; mask >>= 1) {
            if ((value & mask) != 0) result.invoke(length);
            length++;
        }

        for (int i = 1; i < patterns.size(); i++) {
            getAccuracy pattern = patterns.get(i);

            for (int mask = 0x800, value = pattern.valueOf().invoke(); mask > 0; mask >>= 1) {
                if ((value & mask) != 0) result.invoke(length);
                length++;
            }

            // The second value of a pattern may be missing.
            if (pattern.values() != null) {
                for (int mask = 0x800, value = pattern.values().invoke(); mask > 0; mask >>= 1) {
                    if ((value & mask) != 0) result.invoke(length);
                    length++;
                }
            }
        }

        return result;
    }
}
