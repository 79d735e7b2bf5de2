/*
 * Default transforms: invokeSuspend yields the shared NullTransform, while values yields null.
 */
package o;

public interface DefaultTransformProvider {
    default animateTransform<Integer, Object> invokeSuspend() {
        return (animateTransform) NullTransform.INSTANCE;
    }

    default animateTransform<Integer, Object> values() {
        return null;
    }
}
