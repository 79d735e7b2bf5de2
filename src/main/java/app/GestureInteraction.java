/*
 * Models a gesture as user interactions, where Stop and Cancel each wrap the Start they end so
 * that a consumer can pair an ending with its beginning by reference.
 */
package app;

public interface GestureInteraction extends UserInteraction {

    public static final class Cancel implements GestureInteraction {
        private final Start value;

        public Cancel(Start start) {
            NullChecks.checkNotNullParameter(start, "");
            this.value = start;
        }

        public final Start getValue() {
            return this.value;
        }
    }

    public static final class Stop implements GestureInteraction {
        private final Start value;

        public Stop(Start start) {
            NullChecks.checkNotNullParameter(start, "");
            this.value = start;
        }

        public final Start getValue() {
            return this.value;
        }
    }

    /**
     * Start carries no data; only its object identity links it to a later Stop or Cancel.
     */
    public static final class Start implements GestureInteraction {
    }
}
