/*
 * Derives elevation values from a packed size argument that RequestPriority splits into two
 * components.
 */
package o;

public final class ElevationUtils {
    private static final float BASE_ELEVATION = FloatUtils.invoke(10);

    public static final float shadowElevation(zzdd density, boolean withExtra, long size) {
        KotlinIntrinsics.values(density, "");
        // Half of what setRetryPolicy.create returns for the two size components.
        float result = setRetryPolicy.create(OffsetKt.create(RequestPriority.invoke(size), RequestPriority.create(size))) / 2.0f;
        // With withExtra set, the fixed base elevation of 10 is added after density.create
        // converts it.
        if (withExtra) {
            result += density.create(BASE_ELEVATION);
        }
        return result;
    }

    /**
     * Takes the larger component and scales it by 0.3. For example, components 100 and 40 give 30.
     */
    public static final float elevationFor(long size) {
        return Math.max(RequestPriority.invoke(size), RequestPriority.create(size)) * 0.3f;
    }
}
