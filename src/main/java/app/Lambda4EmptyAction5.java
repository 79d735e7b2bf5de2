/*
 * Shared callback with an empty body that returns UnitValue.INSTANCE; ManualEntrySuccessLambda4
 * passes it as the fourth argument of ManualEntrySuccessContent.render.
 */
package app;

/** No-op click handler. */
final class Lambda4EmptyAction5 extends ArityLambda implements NoArgFunction {
    public static final Lambda4EmptyAction5 INSTANCE = new Lambda4EmptyAction5();

    @Override
    public Object invoke() {
        invokeNothing();
        return UnitValue.INSTANCE;
    }

    Lambda4EmptyAction5() {
        super(0);
    }

    public final void invokeNothing() {
    }
}
