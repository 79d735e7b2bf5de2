/*
 * Callback singleton with an empty body, returning UnitValue.INSTANCE; ManualEntrySuccessLambda3
 * passes it as the fourth argument of ManualEntrySuccessContent.render.
 */
package app;

/** No-op click handler. */
final class Lambda3EmptyAction2 extends ArityLambda implements NoArgFunction {
    public static final Lambda3EmptyAction2 INSTANCE = new Lambda3EmptyAction2();

    @Override
    public Object invoke() {
        invokeNothing();
        return UnitValue.INSTANCE;
    }

    Lambda3EmptyAction2() {
        super(0);
    }

    public final void invokeNothing() {
    }
}
