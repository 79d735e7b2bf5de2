/*
 * Two-argument function singleton that runs KotlinIntrinsics.values on its first argument and
 * returns the constant 1000L, whatever the second argument is.
 */
package o;

public final class ConstantRetryDelayLambda extends setProgressDrawableTiled implements setOverscrollHeader {
    public static final ConstantRetryDelayLambda instance = new ConstantRetryDelayLambda();

    @Override
    public final Object invoke(Object o1, Object o2) {
        abs.invokeSuspend invokesuspend = (abs.invokeSuspend) o1;
        Number number = (Number) o2;
        KotlinIntrinsics.values(invokesuspend, "");
        return 1000L;
    }

    public ConstantRetryDelayLambda() {
        // Declares arity 2 to the base function type.
        super(2);
    }
}
