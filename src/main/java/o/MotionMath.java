/*
 * Contract for float motion from a start value and start velocity: value, velocity and target
 * value by time, plus a long packing.
 */
package o;

public interface MotionMath {

    public float getVelocity();

    public float velocityAt(long timeMillis, float startValue, float startVelocity);

    public float valueAt(long timeMillis, float startValue, float startVelocity);

    public long pack(float startValue, float startVelocity);

    public float targetValue(float startValue, float startVelocity);
}
