/*
 * Zero-argument callback singleton that does nothing and returns UnitValue.INSTANCE;
 * ManualEntrySuccessLambda3 passes it as the fifth argument of ManualEntrySuccessContent.render.
 */
package app;

/** No-op click handler. */
final class Lambda3EmptyAction1 extends ArityLambda implements NoArgFunction {
    public static final Lambda3EmptyAction1 INSTANCE = new Lambda3EmptyAction1();

    @Override
    public Object invoke() {
        invokeNothing();
        return UnitValue.INSTANCE;
    }

    Lambda3EmptyAction1() {
        super(0);
    }

    public final void invokeNothing() {
    }
}
