/*
 * Singleton Equivalence whose areEqual delegates to Checks.areEqual. The private constructor
 * leaves INSTANCE as the only object.
 */
package o;

final class StructuralEqualityPolicy implements Equivalence<Object> {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    private StructuralEqualityPolicy() {
    }

    @Override
    public boolean areEqual(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
