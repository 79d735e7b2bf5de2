/*
 * Shared zero-argument factory whose invoke always returns null; DelegateLocal uses it for its
 * default delegate value.
 */
package app;

final class DefaultDelegateFactory extends FunctionBase<Delegate> implements ValueFactory<Delegate> {

    public static final DefaultDelegateFactory INSTANCE = new DefaultDelegateFactory();

    DefaultDelegateFactory() {
        super(0);
    }

    @Override
    public final Delegate invoke() {
        return null;
    }
}
