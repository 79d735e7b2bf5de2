/*
 * Wraps an initializer in an onCreateVirtualViewTranslationRequests chosen by mode. createDefault
 * and SYNCHRONIZED both use getRootSurfaceControl, PUBLICATION uses setTouchscreenBlocksFocus, and
 * NONE uses setHttpAuthUsernamePassword. Every argument is passed to KotlinIntrinsics.values
 * before use, and any mode without a case throws onViewTranslationResponse.
 */
package o;

public class ViewTranslationFactory {
    public static final <T> onCreateVirtualViewTranslationRequests<T> createDefault(getImageMatrix<? extends T> initializer) {
        KotlinIntrinsics.values(initializer, "");
        return (onCreateVirtualViewTranslationRequests<T>) new getRootSurfaceControl(initializer, null, 2, null);
    }

    public static final <T> onCreateVirtualViewTranslationRequests<T> create(dispatchCreateViewTranslationRequest mode, getImageMatrix<? extends T> initializer) {
        KotlinIntrinsics.values(mode, "");
        KotlinIntrinsics.values(initializer, "");
        switch (mode) {
            case SYNCHRONIZED:
                return (onCreateVirtualViewTranslationRequests<T>) new getRootSurfaceControl(initializer, null, 2, null);
            case PUBLICATION:
                return (onCreateVirtualViewTranslationRequests<T>) new setTouchscreenBlocksFocus(initializer);
            case NONE:
                return (onCreateVirtualViewTranslationRequests<T>) new setHttpAuthUsernamePassword(initializer);
            default:
                throw new onViewTranslationResponse();
        }
    }
}
