/*
 * Two checks on the value returned by the argument's valueOf(). create() is true when that value
 * matches "https" or a second constant; values() compares it against two other constants.
 */
package o;

public final class URLProtocolKt {
    public static final boolean values(addOnAttachStateChangeListener listener) {
        KotlinIntrinsics.values(listener, "");
        // The getter is called once for each comparison, and the second comparison runs only when
        // the first is false.
        return KotlinIntrinsics.values((Object) listener.valueOf(), (Object) "") || KotlinIntrinsics.values((Object) listener.valueOf(), (Object) "");
    }

    public static final boolean create(addOnAttachStateChangeListener listener) {
        KotlinIntrinsics.values(listener, "");
        return KotlinIntrinsics.values((Object) listener.valueOf(), (Object) "https") || KotlinIntrinsics.values((Object) listener.valueOf(), (Object) "");
    }
}
