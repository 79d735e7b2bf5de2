/*
 * Holds two shared empty-content lambdas, each wrapped once at class load by
 * ComposableLambdaFactory, and exposes them through getters.
 */
package app;

public final class ImageComposableSingletons {
    public static final ImageComposableSingletons INSTANCE = new ImageComposableSingletons();
    /**
     * Each wrapper key equals the traceEventStart key used inside the body it wraps, 1484985836
     * here and -941834464 for the second, which ties each wrapper to its body.
     */
    public static ThreeArgFunction<ContentScope, ComposeSession, Integer, UnitValue> emptyContentFirst = (ThreeArgFunction) ComposableLambdaFactory.create(1484985836, false, ImageComposableSingletons$EmptyContentFirst.INSTANCE);
    public static ThreeArgFunction<ContentScope, ComposeSession, Integer, UnitValue> emptyContentSecond = (ThreeArgFunction) ComposableLambdaFactory.create(-941834464, false, ImageComposableSingletons$EmptyContentSecond.INSTANCE);

    public final ThreeArgFunction<ContentScope, ComposeSession, Integer, UnitValue> getEmptyContentSecond() {
        return emptyContentSecond;
    }

    public final ThreeArgFunction<ContentScope, ComposeSession, Integer, UnitValue> getEmptyContentFirst() {
        return emptyContentFirst;
    }
}
