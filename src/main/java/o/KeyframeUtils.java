/*
 * Builds per-component float specs for a vector and converts play times for them. buildKeyframes
 * eagerly creates one ComponentFloatSpec per component from the two floats and that component's
 * value. For a null vector it returns one spec with value 0 for every index. evaluate scales
 * milliseconds to nanoseconds before delegating to VectorSpec.valueAt. clampPlayTime subtracts the
 * delay and clamps the result into the duration.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class KeyframeUtils {
    private static final <V extends FloatVector> ComponentSpecs buildKeyframes(final V v, final float f, final float f2) {
        if (v != null) {
            return (ComponentSpecs) new ComponentSpecs() {
                private final List<ComponentFloatSpec> items;
                {
                    // The range is half-open, so a size of 3 yields indices 0, 1 and 2;
                    // sizeOrDefault presizes the list, with 10 as its fallback.
                    Iterable range = (Iterable) Ranges.until(0, v.getSize());
                    Collection arrayList = new ArrayList(CollectionSizes.sizeOrDefault(range, 10));
                    Iterator it = range.iterator();
                    while (it.hasNext()) {
                        // The iterator is cast to IntIterator so indices come out as primitive
                        // ints.
                        int index = ((IntIterator) it).nextInt();
                        arrayList.add(new ComponentFloatSpec(f, f2, v.get(index)));
                    }
                    this.items = (List) arrayList;
                }

                @Override
                public FloatSpec invoke(int index) {
                    // get throws for any index outside 0 to size-1.
                    return (FloatSpec) get(index);
                }

                public ComponentFloatSpec get(int i) {
                    return this.items.get(i);
                }
            };
        }
        return (ComponentSpecs) new ComponentSpecs() {
            // The index is ignored, so every component shares this one spec.
            private final ComponentFloatSpec single = new ComponentFloatSpec(f, f2, 0.0f, 4, null);

            @Override
            public FloatSpec invoke(int index) {
                return (FloatSpec) get(index);
            }

            public ComponentFloatSpec get(int i) {
                return this.single;
            }
        };
    }

    public static final ComponentSpecs keyframes(FloatVector v, float durationMillis, float delayMillis) {
        return buildKeyframes(v, durationMillis, delayMillis);
    }

    public static final long clampPlayTime(DurationSpec $receiver, long playTime) {
        return clampNanos($receiver, playTime);
    }

    public static final <V extends FloatVector> V evaluate(VectorSpec<V> evaluate, long playTimeMillis, V initialValue, V targetValue, V initialVelocity) {
        NullChecks.checkParameter(evaluate, "");
        NullChecks.checkParameter(initialValue, "");
        NullChecks.checkParameter(targetValue, "");
        NullChecks.checkParameter(initialVelocity, "");
        // Multiplying by 1,000,000 turns 16 ms into 16,000,000 ns; inputs above about 9.2e12 ms
        // overflow the long.
        return evaluate.valueAt(playTimeMillis * 1000000, initialValue, targetValue, initialVelocity);
    }

    private static final long clampNanos(DurationSpec<?> $receiver, long playTimeNanos) {
        // With delay 100 and duration 500, a play time of 50 gives -50 and clamps to 0, and 700
        // gives 600 and clamps to 500. The play time must use the same unit as the delay and
        // duration.
        return Ranges.coerceIn(playTimeNanos - $receiver.getDelay(), 0, $receiver.getDuration());
    }
}
