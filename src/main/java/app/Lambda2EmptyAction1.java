/*
 * Shared zero-argument callback that does nothing and returns UnitValue.INSTANCE;
 * ManualEntrySuccessLambda2 passes it as the fifth argument of ManualEntrySuccessContent.render.
 */
package app;

/** No-op click handler. */
final class Lambda2EmptyAction1 extends ArityLambda implements NoArgFunction {
    public static final Lambda2EmptyAction1 INSTANCE = new Lambda2EmptyAction1();

    @Override
    public Object invoke() {
        invokeNothing();
        return UnitValue.INSTANCE;
    }

    Lambda2EmptyAction1() {
        super(0);
    }

    public final void invokeNothing() {
    }
}
