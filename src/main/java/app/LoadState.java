/*
 * Closed set of loading states. Idle and Done are shared singletons, and Loading carries a
 * progress value with value-based equality. The private constructor plus the marker constructor
 * let only the nested classes extend LoadState.
 */
package app;

public abstract class LoadState {
    private LoadState() {
    }

    // 'public' constructor for subclasses only
    public LoadState(ConstructorMarker marker) {
        this();
    }

    public static final class Idle extends LoadState {
        public static final LoadState.Idle INSTANCE = new LoadState.Idle();

        private Idle() {
            super((ConstructorMarker) null);
        }
    }

    public static final class Done extends LoadState {
        public static final LoadState.Done INSTANCE = new LoadState.Done();

        private Done() {
            super((ConstructorMarker) null);
        }
    }

    public static final class Loading extends LoadState {
        private final float progress;

        public Loading(float progress) {
            super((ConstructorMarker) null);
            this.progress = progress;
        }

        @Override
        public String toString() {
            return "Loading(progress=" + this.progress + ")";
        }

        @Override
        public int hashCode() {
            // Float.hashCode agrees with the Float.compare test in equals, so equal objects hash
            // alike.
            return Float.hashCode(this.progress);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoadState.Loading)) return false;
            LoadState.Loading that = (LoadState.Loading) other;
            // Float.compare treats NaN as equal to NaN but tells 0.0 apart from -0.0, unlike ==.
            return Float.compare(this.progress, that.progress) == 0;
        }
    }
}
