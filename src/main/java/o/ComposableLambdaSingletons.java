/*
 * Exposes four composable lambdas, each built once during class initialization by wrapping a
 * stateless singleton body through ComposableLambdaFactory.create. Each key passed in equals the
 * trace key used inside the matching body, and the getters simply return the static fields.
 */
package o;

public final class ComposableLambdaSingletons {
    /**
     * The third argument is the body singleton; the result is cast to Func2 or Func3 to match that
     * body's arity, so lambda3 is the only one that takes a padding argument.
     */
    public static Func2<GroupComposer, Integer, NoResult> lambda1 = (Func2) ComposableLambdaFactory.create(2069405901, false, ComposableLambdaSingletons$lambda1.INSTANCE);
    public static Func2<GroupComposer, Integer, NoResult> lambda2 = (Func2) ComposableLambdaFactory.create(-231850563, false, ComposableLambdaSingletons$lambda2.INSTANCE);
    public static Func3<ContentPadding, GroupComposer, Integer, NoResult> lambda3 = (Func3) ComposableLambdaFactory.create(-147687984, false, ComposableLambdaSingletons$lambda3.INSTANCE);
    public static Func2<GroupComposer, Integer, NoResult> lambda4 = (Func2) ComposableLambdaFactory.create(-900670499, false, ComposableLambdaSingletons$lambda4.INSTANCE);
    public static final ComposableLambdaSingletons INSTANCE = new ComposableLambdaSingletons();

    /**
     * Each getter returns the current value of its static field rather than building a new lambda.
     */
    public final Func2<GroupComposer, Integer, NoResult> getLambda4() {
        return lambda4;
    }

    public final Func3<ContentPadding, GroupComposer, Integer, NoResult> getLambda3() {
        return lambda3;
    }

    public final Func2<GroupComposer, Integer, NoResult> getLambda2() {
        return lambda2;
    }

    public final Func2<GroupComposer, Integer, NoResult> getLambda1() {
        return lambda1;
    }
}
