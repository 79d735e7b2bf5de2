/*
 * A one-argument function that ignores its index and returns the content type captured when it was
 * built.
 */
package app;

final class ConstantContentFunction extends BaseLambda implements Fn1 {
    final Object contentType;


    @Override
    public Object invoke(Object obj) {
        // Casts the argument to Number, so a non-Number argument throws ClassCastException.
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        return this.contentType;
    }

    ConstantContentFunction(Object obj) {
        super(1);
        this.contentType = obj;
    }
}
