/*
 * Extends ScreenFeature with two queries, the fold's orientation and whether it is folded, and
 * nests two value classes whose only instances are their public constants. Both constructors are
 * private, so no other code can create new values, and comparing by reference is enough; each
 * toString returns the name the constant was created with.
 */
package app;

public interface FoldFeature extends ScreenFeature{
    public Orientation getOrientation();
    public boolean isFolded();

    public final class Orientation{
        private final String label;

        private Orientation(String label){
            this.label = label;
        }

        public String toString(){
            return label;
        }

        /**
         * Created before the VERTICAL and HORIZONTAL constants during class initialization;
         * Companion holds no fields.
         */
        public static final Companion Companion = new Companion(null);
        public static final Orientation VERTICAL = new Orientation("VERTICAL");
        public static final Orientation HORIZONTAL = new Orientation("HORIZONTAL");

        public static final class Companion{
            private Companion() {
            }

            public Companion(ConstructorMarker marker) {
                this();
            }
        }
    }

    public final class FoldState{
        private final String label;

        private FoldState(String label){
            this.label = label;
        }

        public String toString(){
            return label;
        }

        /**
         * Same layout as Orientation: a stateless Companion plus exactly two named constants.
         */
        public static final Companion Companion = new Companion(null);
        public static final FoldState FLAT = new FoldState("FLAT");
        public static final FoldState HALF_OPENED = new FoldState("HALF_OPENED");

        public static final class Companion{
            private Companion() {
            }

            public Companion(ConstructorMarker marker) {
                this();
            }
        }
    }
}
