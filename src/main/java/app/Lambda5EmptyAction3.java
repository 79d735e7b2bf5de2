/*
 * Callback singleton with an empty body, returning UnitValue.INSTANCE; ManualEntrySuccessLambda5
 * passes it as the fifth argument of ManualEntrySuccessContent.render.
 */
package app;

/** No-op click handler. */
final class Lambda5EmptyAction3 extends ArityLambda implements NoArgFunction {
    public static final Lambda5EmptyAction3 INSTANCE = new Lambda5EmptyAction3();

    @Override
    public Object invoke() {
        invokeNothing();
        return UnitValue.INSTANCE;
    }

    Lambda5EmptyAction3() {
        super(0);
    }

    public final void invokeNothing() {
    }
}
