/*
 * Interpolates between two Measure values by fraction f and passes the result, with bounds 1 and
 * 1000, through MathUtils.create.
 */
package o;

public final class ValueInterpolator {
    public static final Measure interpolate(Measure measure, Measure measure2, float f) {
        return new Measure(MathUtils.create(Interpolation.valueOf(measure.write(), measure2.write(), f), 1, 1000));
    }
}
