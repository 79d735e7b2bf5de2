/*
 * Turns any Throwable into a map with the keys error, error_type, error_message and code, built
 * from a four-entry pairs array passed to setOnItemClickListener.invokeSuspend. The instanceof
 * checks run in order, so the first match among roundHalfFloor, isLeap and internalArrayokio
 * decides the branch. Anything else falls to the last branch.
 */
package o;

import java.util.Map;

public final class StripeErrorEventParams {
    public static final Map<String, String> invoke(Throwable throwable) {
        KotlinIntrinsics.values(throwable, "");
        // getReason() fills both error and error_type. The message goes in as is, not through
        // renameTo.invokeSuspend, and code is null.
        if (throwable instanceof roundHalfFloor) {
            setMotionEventSplittingEnabled[] pairs = new setMotionEventSplittingEnabled[4];
            roundHalfFloor exception = (roundHalfFloor) throwable;
            pairs[0] = TuplesKt.create("error", exception.getReason());
            pairs[1] = TuplesKt.create("error_type", exception.getReason());
            pairs[2] = TuplesKt.create("error_message", throwable.getMessage());
            pairs[3] = TuplesKt.create("code", null);
            return setOnItemClickListener.invokeSuspend(pairs);
        } else if (throwable instanceof isLeap) {
            setMotionEventSplittingEnabled[] pairs = new setMotionEventSplittingEnabled[4];
            isLeap exception = (isLeap) throwable;
            pairs[0] = TuplesKt.create("error", exception.getName());
            pairs[1] = TuplesKt.create("error_type", exception.getName());
            String message;
            // A field of the nested error object wins when both the object and that field are
            // non-null; otherwise the throwable's own message is used.
            getHashCodeokio stripeError = exception.getStripeError();
            if (stripeError == null || (message = stripeError.getMessage()) == null) {
                message = throwable.getMessage();
            }
            pairs[2] = TuplesKt.create("error_message", message);
            String code;
            stripeError = exception.getStripeError();
            if (stripeError == null || (code = stripeError.getCode()) == null) {
                // String.valueOf turns the status into text, so code is never null here; with no
                // nested error and status 404, code is "404".
                code = String.valueOf(exception.getStatusCode());
            }
            pairs[3] = TuplesKt.create("code", code);
            return setOnItemClickListener.invokeSuspend(pairs);
        } else if (throwable instanceof internalArrayokio) {
            setMotionEventSplittingEnabled[] pairs = new setMotionEventSplittingEnabled[4];
            internalArrayokio exception = (internalArrayokio) throwable;
            String type;
            // error and error_type are computed the same way: the nested type first, then the
            // runtime class's simple name.
            getHashCodeokio stripeError = exception.getStripeError();
            if (stripeError == null || (type = stripeError.getType()) == null) {
                type = throwable.getClass().getSimpleName();
            }
            pairs[0] = TuplesKt.create("error", type);
            String errorType;
            stripeError = exception.getStripeError();
            if (stripeError == null || (errorType = stripeError.getType()) == null) {
                errorType = throwable.getClass().getSimpleName();
            }
            pairs[1] = TuplesKt.create("error_type", errorType);
            String message;
            stripeError = exception.getStripeError();
            if (stripeError == null || (message = stripeError.getMessage()) == null) {
                message = throwable.getMessage();
            }
            // A null message stays null; only this branch and the last one pass the message
            // through renameTo.invokeSuspend with 100.
            pairs[2] = TuplesKt.create("error_message", message != null ? renameTo.invokeSuspend(message, 100) : null);
            String code;
            stripeError = exception.getStripeError();
            if (stripeError == null || (code = stripeError.getCode()) == null) {
                code = String.valueOf(exception.getStatusCode());
            }
            pairs[3] = TuplesKt.create("code", code);
            return setOnItemClickListener.invokeSuspend(pairs);
        } else {
            // Fallback for every other Throwable: both type keys get the runtime class's simple
            // name, for example IllegalStateException, and code is null.
            setMotionEventSplittingEnabled[] pairs = new setMotionEventSplittingEnabled[4];
            pairs[0] = TuplesKt.create("error", throwable.getClass().getSimpleName());
            pairs[1] = TuplesKt.create("error_type", throwable.getClass().getSimpleName());
            String message = throwable.getMessage();
            pairs[2] = TuplesKt.create("error_message", message != null ? renameTo.invokeSuspend(message, 100) : null);
            pairs[3] = TuplesKt.create("code", null);
            return setOnItemClickListener.invokeSuspend(pairs);
        }
    }
}
