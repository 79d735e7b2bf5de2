/*
 * Float animator between two values. ofFloat returns a FloatAnimatorImpl, and the package-private
 * constructor keeps other subclasses inside this package.
 */
package app;

public abstract class FloatAnimator {
    FloatAnimator() {
    }

    public static final FloatAnimator ofFloat(float f, float f2, UpdateListener listener) {
        return new FloatAnimatorImpl(f, f2, listener);
    }

    public abstract void start();

    public abstract boolean isRunning();

    public abstract void cancel();

    public abstract void setDuration(int i);

    public interface UpdateListener {
        void onUpdate(float f);
    }
}
