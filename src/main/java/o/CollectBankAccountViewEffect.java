/*
 * Closed set of view effects built on a private constructor, reached through a public constructor
 * whose marker argument is ignored; Failure and Config both pass null for it. Each case is a value
 * class: its fields are fixed at construction, and equals and hashCode compare exactly the fields
 * the constructor stores. toString uses the labels FinishWithResult and OpenConnectionsFlow rather
 * than the class names.
 */
package o;

public abstract class CollectBankAccountViewEffect {

    /**
     * Reached only through the marker constructor below.
     */
    private CollectBankAccountViewEffect() {}

    /**
     * The marker is never read, so null is accepted, as both cases pass.
     */
    public CollectBankAccountViewEffect(ConstructorMarker marker) {
        this();
    }

    /**
     * CollectBankAccountViewEffect case carrying one non-null Callback. Equality and hash follow that callback alone.
     */
    public static final class Failure extends CollectBankAccountViewEffect {

        private final Callback result;


        public Failure(Callback result) {
            super(null);
            // Rejected before the field is set, so a built Failure always holds a callback.
            Preconditions.checkNotNull(result, "");
            this.result = result;
        }

        public final Callback result() {
            return result;
        }

        @Override
        public String toString() {
            return "FinishWithResult(result=" + result + ")";
        }

        @Override
        public int hashCode() {
            // Built from the one field equals compares, so equal Failures share a hash.
            return this.result.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            final Failure that = (Failure)other;
            if (!Preconditions.equals(this.result, that.result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * CollectBankAccountViewEffect case with two required strings and an optional accountId. Only accountId may be null.
     */
    public static final class Config extends CollectBankAccountViewEffect {

        private final String publishableKey;

        private final String sessionSecret;

        /**
         * May be null; hashCode and equals must allow for that.
         */
        private final String accountId;

        public Config(String publishableKey, String sessionSecret, String accountId) {
            super(null);
            // Only the two keys are checked; accountId is stored even when null.
            Preconditions.checkNotNull(publishableKey, "");
            Preconditions.checkNotNull(sessionSecret, "");
            this.publishableKey = publishableKey;
            this.sessionSecret = sessionSecret;
            this.accountId = accountId;
        }

        public final String publishableKey() {
            return publishableKey;
        }

        public final String sessionSecret() {
            return sessionSecret;
        }

        public final String accountId() {
            return accountId;
        }

        @Override
        public String toString() {
            // Prints all three values as they are, the session secret included.
            return "OpenConnectionsFlow(publishableKey=" + publishableKey + ", financialConnectionsSessionSecret=" + sessionSecret + ", stripeAccountId=" + accountId + ")";
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier chain: if publishableKey hashes to 1, sessionSecret to 2 and
            // accountId is null, the result is 31 * (31 * 1 + 2) + 0 = 1023. Large hashes wrap
            // around int silently.
            int result = this.publishableKey.hashCode();
            result = 31 * result + this.sessionSecret.hashCode();
            // A null accountId adds 0, so the method never throws for it.
            result = 31 * result + (this.accountId == null ? 0 : this.accountId.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Config)) {
                return false;
            }
            final Config that = (Config)other;
            if (!Preconditions.equals(this.publishableKey, that.publishableKey)) {
                return false;
            }
            if (!Preconditions.equals(this.sessionSecret, that.sessionSecret)) {
                return false;
            }
            if (!Preconditions.equals(this.accountId, that.accountId)) {
                return false;
            }
            return true;
        }
    }
}
