/*
 * Declares start and resume calls for an action; each takes a client secret, a params object,
 * details, options and a callback that receives a Result. A single RequestBuilder is held in a
 * static field reachable through the HOLDER singleton, so each setter call replaces it for every
 * reader. Four Result implementations are nested here: Complete, Confirm, Fail and
 * HandleNextAction. Each compares, hashes and prints by its fields.
 */
package o;

public interface NextActionHandler {

    /**
     * Interface fields are implicitly static and final, so this is the one shared Holder reachable
     * as NextActionHandler.HOLDER.
     */
    Holder HOLDER = Holder.INSTANCE;

    /**
     * resumeAction and startAction share one signature shape and differ only in the params type.
     */
    Object resumeAction(String clientSecret, ResumeParams params, ActionArgs.Details details, ActionArgs.Options options, SuspendCallback<? super Result> callback);

    Object startAction(String clientSecret, StartParams params, ActionArgs.Details details, ActionArgs.Options options, SuspendCallback<? super Result> callback);

    public static final class Holder {

        /**
         * Static, so it belongs to the class rather than to INSTANCE; it stays null until
         * setRequestBuilder runs, and each call replaces the value for all callers.
         */
        private static RequestBuilder requestBuilder;
        static final Holder INSTANCE = new Holder();

        /**
         * Private constructor keeps INSTANCE the only Holder.
         */
        private Holder() {
        }

        public final RequestBuilder getRequestBuilder() {
            return requestBuilder;
        }

        public final void setRequestBuilder(RequestBuilder requestBuilder) {
            Holder.requestBuilder = requestBuilder;
        }
    }

    public static abstract interface Result {

        public static final class Complete
        implements Result {

            private final boolean isForceSuccess;

            public Complete(boolean isForceSuccess) {
                this.isForceSuccess = isForceSuccess;
            }

            /**
             * Equal when both are Complete with the same flag; the identity check returns true
             * early.
             */
            public boolean equals(Object object) {
                if (this != object) {
                    if (!(object instanceof Complete)) {
                        return false;
                    }
                    object = (Complete)object;
                    if (this.isForceSuccess != ((Complete)object).isForceSuccess) {
                        return false;
                    }
                }
                return true;
            }

            public final boolean isForceSuccess() {
                return this.isForceSuccess;
            }

            public int hashCode() {
                // Maps true to 1 and false to 0; the next line leaves n unchanged in both cases,
                // since a nonzero n is already 1.
                int n = this.isForceSuccess ? 1 : 0;
                return n != 0 ? 1 : n;
            }

            public String toString() {
                return "Complete(isForceSuccess=" + this.isForceSuccess + ")";
            }
        }

        public static final class Confirm
        implements Result {

            /**
             * Required non-null by the constructor's parameter check, so hashCode dereferences it
             * directly.
             */
            private final ConfirmParams confirmParams;

            public Confirm(ConfirmParams confirmParams) {
                Checks.checkNotNullParameter(confirmParams, "");
                this.confirmParams = confirmParams;
            }

            public boolean equals(Object object) {
                if (this != object) {
                    if (!(object instanceof Confirm)) {
                        return false;
                    }
                    object = (Confirm)object;
                    if (!Checks.areEqual(this.confirmParams, ((Confirm)object).confirmParams)) {
                        return false;
                    }
                }
                return true;
            }

            public final ConfirmParams getConfirmParams() {
                return this.confirmParams;
            }

            public int hashCode() {
                return this.confirmParams.hashCode();
            }

            public String toString() {
                return "Confirm(confirmParams=" + this.confirmParams + ")";
            }
        }

        public static final class Fail
        implements Result {

            /**
             * Both fields pass the constructor's not-null checks, which lets hashCode dereference
             * them.
             */
            private final Throwable cause;
            private final String message;

            public Fail(Throwable throwable, String message) {
                Checks.checkNotNullParameter(throwable, "");
                Checks.checkNotNullParameter(message, "");
                this.cause = throwable;
                this.message = message;
            }

            /**
             * Equal only if both cause and message compare equal; with Throwable's identity-based
             * equals, the same message with a different exception instance is unequal.
             */
            public boolean equals(Object object) {
                if (this != object) {
                    if (!(object instanceof Fail)) {
                        return false;
                    }
                    object = (Fail)object;
                    if (!Checks.areEqual(this.cause, ((Fail)object).cause)) {
                        return false;
                    }
                    if (!Checks.areEqual((Object)this.message, (Object)((Fail)object).message)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * The cause has no getter; outside this class it appears only through equals, hashCode
             * and toString.
             */
            public final String getMessage() {
                return this.message;
            }

            public int hashCode() {
                // Combines the two field hashes with the usual multiplier of 31.
                return this.cause.hashCode() * 31 + this.message.hashCode();
            }

            public String toString() {
                return "Fail(cause=" + this.cause + ", message=" + this.message + ")";
            }
        }

        public static final class HandleNextAction
        implements Result {

            /**
             * The only state of this result, so it alone decides equality and hashing.
             */
            private final String clientSecret;

            public HandleNextAction(String clientSecret) {
                Checks.checkNotNullParameter(clientSecret, "");
                this.clientSecret = clientSecret;
            }

            public boolean equals(Object object) {
                if (this != object) {
                    if (!(object instanceof HandleNextAction)) {
                        return false;
                    }
                    object = (HandleNextAction)object;
                    if (!Checks.areEqual((Object)this.clientSecret, (Object)((HandleNextAction)object).clientSecret)) {
                        return false;
                    }
                }
                return true;
            }

            public final String getClientSecret() {
                return this.clientSecret;
            }

            public int hashCode() {
                return this.clientSecret.hashCode();
            }

            public String toString() {
                return "HandleNextAction(clientSecret=" + this.clientSecret + ")";
            }
        }
    }
}
