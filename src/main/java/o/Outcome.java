/*
 * Outcome variants: Marker carries no data, and Holder keeps a Marker token that is checked when
 * the Holder is created.
 */
package o;

public interface Outcome extends Signal {

    public static final class Marker implements Outcome {
    }

    public static final class Holder implements Outcome {
        private final Marker token;

        public Holder(Marker token) {
            // The token goes through NullChecks.checkNotNull before it is stored.
            NullChecks.checkNotNull(token, "");
            this.token = token;
        }

        public final Marker getToken() {
            return this.token;
        }
    }
}
