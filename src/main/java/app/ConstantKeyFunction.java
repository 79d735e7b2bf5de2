/*
 * A one-argument function that ignores its index and returns the key captured when it was built.
 */
package app;

final class ConstantKeyFunction extends BaseLambda implements Fn1 {
    final Object key;


    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        return this.key;
    }

    ConstantKeyFunction(Object obj) {
        super(1);
        this.key = obj;
    }
}
