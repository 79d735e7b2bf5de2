/*
 * Shared two-argument predicate that reports whether its arguments are equal, using
 * RuntimeChecks.areEqual, and boxes the answer as a Boolean.
 */
package o;

final class EqualityPredicate extends LambdaBase<Boolean> implements BinaryFunction<Object, Object, Boolean> {
    public static final EqualityPredicate INSTANCE = new EqualityPredicate();

    @Override
    public final Boolean invoke(Object obj, Object obj2) {
        return RuntimeChecks.areEqual(obj, obj2);
    }

    EqualityPredicate() {
        // The 2 is the arity handed to the lambda base.
        super(2);
    }
}
