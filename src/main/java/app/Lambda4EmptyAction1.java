/*
 * Shared zero-argument callback that does nothing and returns UnitValue.INSTANCE;
 * ManualEntrySuccessLambda4 passes it as the fifth argument of ManualEntrySuccessContent.render.
 */
package app;

/** No-op click handler. */
final class Lambda4EmptyAction1 extends ArityLambda implements NoArgFunction {
    public static final Lambda4EmptyAction1 INSTANCE = new Lambda4EmptyAction1();

    @Override
    public Object invoke() {
        invokeNothing();
        return UnitValue.INSTANCE;
    }

    Lambda4EmptyAction1() {
        super(0);
    }

    public final void invokeNothing() {
    }
}
