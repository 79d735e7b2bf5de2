/*
 * Declares a loader with one method that takes request parameters, a configuration and a
 * continuation, and delivers a Result to that continuation. A Result is either a Failure wrapping
 * a Throwable or a Success wrapping a state object. Both subclasses behave as value holders:
 * toString, hashCode and equals look only at the wrapped value.
 */
package o;

public interface PaymentSheetLoader {

    /**
     * The continuation accepts Result or any supertype; the Object return type leaves the
     * immediate return value untyped.
     */
    Object values(parsePathParameters.write params,
                  parsePathParameters.IconCompatParcelizer config,
                  setOnDateChangedListener<? super Result> continuation);

    abstract class Result {
        /**
         * Result has no fields; the public marker constructor just delegates here.
         */
        private Result() {
        }

        // Marker constructor used by the subclasses.
        public Result(setProgressTintList marker) {
            this();
        }

        public static final  class Failure extends Result {
            private final Throwable throwable;

            public Failure(Throwable throwable) {
                // The throwable must not be null, because hashCode below calls
                // throwable.hashCode() directly.
                KotlinIntrinsics.values(throwable, "");
                // The marker argument is ignored by Result, so null is enough.
                super(null);
                this.throwable = throwable;
            }

            public final Throwable getThrowable() {
                return throwable;
            }

            @Override
            public String toString() {
                // Prints the throwable's own toString, for example
                // Failure(throwable=java.io.IOException: closed).
                StringBuilder sb = new StringBuilder("Failure(throwable=");
                sb.append(throwable);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public int hashCode() {
                return throwable.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Failure)) {
                    return false;
                }

                // Comparison goes through KotlinIntrinsics.values on the two throwables, matching
                // hashCode, which uses only the throwable.
                return KotlinIntrinsics.values(throwable, ((Failure) other).throwable);
            }
        }

        public static final  class Success extends Result {
            private final PaymentSheetState.create state;

            public Success(PaymentSheetState.create state) {
                // The state must not be null, since hashCode dereferences it.
                KotlinIntrinsics.values(state, "");
                super(null);
                this.state = state;
            }

            public final PaymentSheetState.create getState() {
                return state;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("Success(state=");
                sb.append(state);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public int hashCode() {
                return state.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }

                // Two Success objects are equal exactly when KotlinIntrinsics.values accepts their
                // states, consistent with hashCode.
                return KotlinIntrinsics.values(state, ((Success) other).state);
            }
        }
    }
}
