/*
 * Three accessors that each return a fixed static instance from another class, cast to setAlpha;
 * the cast is unchecked, so one object serves every T.
 */
package o;

final class SharedInstances {
    public static final <T> setAlpha<T> primaryInstance() {
        getPivotY instance = getPivotY.invokeSuspend;
        KotlinIntrinsics.invoke(instance, "");
        return (setAlpha) instance;
    }

    public static final <T> setAlpha<T> secondaryInstance() {
        setOffscreenPageLimit instance = setOffscreenPageLimit.create;
        KotlinIntrinsics.invoke(instance, "");
        return (setAlpha) instance;
    }

    public static final <T> setAlpha<T> create() {
        getStrokeWidth instance = getStrokeWidth.invokeSuspend;
        KotlinIntrinsics.invoke(instance, "");
        return (setAlpha) instance;
    }
}
