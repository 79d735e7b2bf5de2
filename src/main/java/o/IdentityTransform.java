/*
 * Shared one-argument function that returns its argument unchanged; the 1 passed to the lambda
 * base is its arity.
 */
package o;

final class IdentityTransform extends LambdaBase<Object> implements UnaryFunction<Object, Object> {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }

    IdentityTransform() {
        super(1);
    }
}
