/*
 * Builds removeRequestFinishedListener instances returned as access1200, either with no path
 * supplied or wrapping the given Android Path.
 */
package o;

public final class AndroidPathKt {
    public static final access1200 create() {
        return new removeRequestFinishedListener(null, 1, null);
    }

    public static final access1200 createForPath(android.graphics.Path path) {
        KotlinIntrinsics.values(path, "");
        return new removeRequestFinishedListener(path);
    }
}
