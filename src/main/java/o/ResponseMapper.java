/*
 * Converts a parsePathParameters.write state into a julianToGregorianByYear by matching its
 * concrete subtype. Two subtypes map directly from a single value. The third is unpacked into a
 * julianToGregorianByWeekyear built from a converted source, a list and a string. Helpers
 * translate the source variant, its usage enum and its mode enum. Any subtype or enum constant not
 * listed throws onViewTranslationResponse, so a new variant needs its own branch or mapping fails.
 */
package o;

import com.stripe.android.model.StripeIntent;

import java.util.List;

public final class ResponseMapper {
    public static final julianToGregorianByYear map(parsePathParameters.write state) {
        KotlinIntrinsics.values(state, "");
        julianToGregorianByYear year;
        if (state instanceof parsePathParameters.write.invokeSuspend) {
            year = new julianToGregorianByYear.invokeSuspend(((parsePathParameters.write.invokeSuspend) state).invoke(), null, 2, null);
        } else if (state instanceof parsePathParameters.write.valueOf) {
            year = new julianToGregorianByYear.values(((parsePathParameters.write.valueOf) state).invokeSuspend(), null, 2, null);
        } else if (state instanceof parsePathParameters.write.invoke) {
            // Three calls to values() on the same state supply the source, the list and the text
            // for the julianToGregorianByWeekyear.
            julianToGregorianByWeekyear.create source = toSource(((parsePathParameters.write.invoke) state).values().valueOf());
            List list = ((parsePathParameters.write.invoke) state).values().invokeSuspend();
            String text = ((parsePathParameters.write.invoke) state).values().create();
            year = new julianToGregorianByYear.create(null, new julianToGregorianByWeekyear(source, list, text), 1, null);
        } else {
            throw new onViewTranslationResponse();
        }
        return year;
    }

    private static final julianToGregorianByWeekyear.create toSource(parsePathParameters.MediaDescriptionCompat.invoke source) {
        julianToGregorianByWeekyear.create result;
        if (source instanceof parsePathParameters.MediaDescriptionCompat.invoke.values) {
            parsePathParameters.MediaDescriptionCompat.invoke.values timed = (parsePathParameters.MediaDescriptionCompat.invoke.values) source;
            // Usage is optional for this variant: a null create() yields a null usage instead of
            // reaching toUsage.
            result = new julianToGregorianByWeekyear.create.create_2(timed.invoke(), timed.invokeSuspend(), source.create() != null ? toUsage(source.create()) : null, toMode(timed.values()));
        } else if (source instanceof parsePathParameters.MediaDescriptionCompat.invoke.invoke_2) {
            parsePathParameters.MediaDescriptionCompat.invoke.invoke_2 plain = (parsePathParameters.MediaDescriptionCompat.invoke.invoke_2) source;
            // Here create() must be non-null, because toUsage switches on it and a switch on null
            // throws NullPointerException.
            result = new julianToGregorianByWeekyear.create.invokeSuspend(plain.values(), toUsage(plain.create()));
        } else {
            throw new onViewTranslationResponse();
        }
        return result;
    }

    private static final StripeIntent.Usage toUsage(parsePathParameters.MediaDescriptionCompat.create usage) {
        StripeIntent.Usage result;
        switch (usage) {
            case OnSession:
                result = StripeIntent.Usage.OnSession;
                break;
            case OffSession:
                result = StripeIntent.Usage.OffSession;
                break;
            default:
                throw new onViewTranslationResponse();
        }
        return result;
    }

    private static final julianToGregorianByWeekyear.invokeSuspend toMode(parsePathParameters.MediaDescriptionCompat.values mode) {
        julianToGregorianByWeekyear.invokeSuspend result;
        // Each of the three modes maps to the constant of the same name; the default branch
        // catches any other constant.
        switch (mode) {
            case Automatic:
                result = julianToGregorianByWeekyear.invokeSuspend.Automatic;
                break;
            case AutomaticAsync:
                result = julianToGregorianByWeekyear.invokeSuspend.AutomaticAsync;
                break;
            case Manual:
                result = julianToGregorianByWeekyear.invokeSuspend.Manual;
                break;
            default:
                throw new onViewTranslationResponse();
        }
        return result;
    }
}
