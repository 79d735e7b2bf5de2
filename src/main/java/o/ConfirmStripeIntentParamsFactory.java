/*
 * Abstract factory producing T, either from a getOffsetToAdd or from a
 * getOffsetFromLocalToSubtract plus a getMaxMonth.valueOf. The Companion picks the concrete
 * factory from a client secret string: useTimeArithmetic's check selects createDispatcher, which
 * also receives the invokesuspend argument, and getMinimumValueOverall's check selects
 * getLoadPriority.
 */
package o;

public abstract class ConfirmStripeIntentParamsFactory<T extends getWeeksInYear> {
    public static final valueOf Companion = new valueOf(null);
    public abstract T create(getOffsetToAdd getoffsettoadd);

    public abstract T valueOf(getOffsetFromLocalToSubtract getoffsetfromlocaltosubtract, getMaxMonth.valueOf valueOf);

    private ConfirmStripeIntentParamsFactory() {
    }

    public ConfirmStripeIntentParamsFactory(setProgressTintList setprogresstintlist) {
        this();
    }

    public static final class valueOf {
        private valueOf() {
        }

        public valueOf(setProgressTintList setprogresstintlist) {
            this();
        }

        public final ConfirmStripeIntentParamsFactory<getWeeksInYear> valueOf(String str, getMaxMonth.invokeSuspend invokesuspend) {
            KotlinIntrinsics.values(str, "");
            // The first check wins, so a string that both checks accept gets createDispatcher; a
            // string that neither accepts throws IllegalStateException with the string quoted in
            // the message.
            if (useTimeArithmetic.valueOf.values.values(str)) {
                return (ConfirmStripeIntentParamsFactory) new createDispatcher(str, invokesuspend);
            }
            if (getMinimumValueOverall.values.create.invokeSuspend(str)) {
                return (ConfirmStripeIntentParamsFactory) new getLoadPriority(str);
            }
            throw new IllegalStateException(("Encountered an invalid client secret \"" + str + "\"").toString());
        }
    }
}
