/*
 * The default bodies of valueOf and applyTransform check their action arguments and then throw
 * IllegalStateException, so any working behaviour must come from an override. valueOfWithDefaults
 * calls valueOf with some arguments replaced by null.
 */
package o;

public interface VisibleInsets {
    default void valueOf(Object first, Object second, setMediaPlayer<? super equals, ? super release, ? super Integer, setCertificate> action) {
        KotlinIntrinsics.values(action, "");
        throw new IllegalStateException("The method is not implemented".toString());
    }

    static void valueOfWithDefaults(VisibleInsets visibleInsets, Object first, Object second, setMediaPlayer action, int mask, Object marker) {
        // A non-null marker always throws. Otherwise mask bit 1 nulls first and bit 2 nulls
        // second, so mask 3 passes both as null. The action is passed unchanged in every case.
        if (marker == null) {
            if ((mask & 1) != 0) {
                first = null;
            }
            if ((mask & 2) != 0) {
                second = null;
            }
            visibleInsets.valueOf(first, second, action);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: item");
    }

    default void applyTransform(int count, animateTransform<? super Integer, ? extends Object> transform, animateTransform<? super Integer, ? extends Object> otherTransform, FourArgFunction<? super equals, ? super Integer, ? super release, ? super Integer, setCertificate> action) {
        KotlinIntrinsics.values(otherTransform, "");
        KotlinIntrinsics.values(action, "");
        throw new IllegalStateException("The method is not implemented".toString());
    }
}
