/*
 * Abstract wrapper around a four-part data record, with a shared default instance, a part-by-part
 * merge in which this instance's non-null parts take precedence, and equality and hashing that
 * depend only on the wrapped record.
 */
package o;

public abstract class AnimatedVisibilityTransition {
    private static final AnimatedVisibilityTransition DEFAULT = new setTitleMarginEnd(new setMaxCardElevation(null, null, null, null, 15, null));
    public static final Companion Companion = new Companion(null);

    public abstract setMaxCardElevation getData();

    public static final AnimatedVisibilityTransition getDefault() {
        return DEFAULT;
    }

    public AnimatedVisibilityTransition(setProgressTintList tintList) {
        this();
    }

    private AnimatedVisibilityTransition() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final AnimatedVisibilityTransition getDefault() {
            return AnimatedVisibilityTransition.getDefault();
        }

        public Companion(setProgressTintList tintList) {
            this();
        }
    }

    // Values of this instance win; missing ones are taken from the other instance.
    public final AnimatedVisibilityTransition merge(AnimatedVisibilityTransition other) {
        KotlinIntrinsics.values(other, "");
        setTitleTextColor titleTextColor = getData().values();
        if (titleTextColor == null) {
            titleTextColor = other.getData().values();
        }
        setOnInflateListener inflateListener = getData().valueOf();
        if (inflateListener == null) {
            inflateListener = other.getData().valueOf();
        }
        setContentInsetsAbsolute contentInsets = getData().invokeSuspend();
        if (contentInsets == null) {
            contentInsets = other.getData().invokeSuspend();
        }
        setLayoutInflater layoutInflater = getData().create();
        if (layoutInflater == null) {
            layoutInflater = other.getData().create();
        }
        // Each part is picked on its own, e.g. this {null, L, null, I} merged with other {T, L2,
        // C, null} gives {T, L, C, I}; a part that is null on both sides stays null.
        setMaxCardElevation mergedData = new setMaxCardElevation(titleTextColor, inflateListener, contentInsets, layoutInflater);
        // A new setTitleMarginEnd is built even when every part came from this instance, so
        // callers never get this object back.
        return new setTitleMarginEnd(mergedData);
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when KotlinIntrinsics.values accepts their two data records; the
        // concrete subclass is not compared, which keeps this consistent with hashCode using only
        // the data.
        if ((obj instanceof AnimatedVisibilityTransition) && KotlinIntrinsics.values(((AnimatedVisibilityTransition) obj).getData(), getData())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getData().hashCode();
    }
}
