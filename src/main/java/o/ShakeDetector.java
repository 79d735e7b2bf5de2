/*
 * Tells a registered listener about a shake when a three-axis sensor reading is strong enough.
 * onSensorChanged divides each axis by standard gravity, 9.80665, to get g units and calls onShake
 * when the magnitude exceeds 2.3 g. Each callback first checks SensorGuard.isDisabled and passes
 * any Throwable to SensorGuard.handleThrowable instead of throwing it. The listener field is the
 * only state shared between setOnShakeListener and onSensorChanged, and nothing fires until a
 * listener is set.
 */
package o;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {

    public static final Companion Companion = new Companion(null);

    private OnShakeListener listener;

    public interface OnShakeListener {
        void onShake();
    }

    public final void setOnShakeListener(OnShakeListener listener) {
        if (SensorGuard.isDisabled(this)) {
            return;
        }
        try {
            this.listener = listener;
        } catch (Throwable th) {
            SensorGuard.handleThrowable(th, this);
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (SensorGuard.isDisabled(this)) {
            return;
        }
        try {
            SensorJudge.checkParameterNotNull(sensorEvent, "");
            // The field is read once into a local, so the null check and the call use the same
            // reference.
            OnShakeListener listener = this.listener;
            if (listener != null) {
                // A values array with fewer than three entries throws here, and the catch below
                // handles it.
                float f = sensorEvent.values[0];
                float f2 = sensorEvent.values[1];
                float f3 = sensorEvent.values[2];
                // Worked case: readings 20, 10 and 5 give about 2.04, 1.02 and 0.51 g, a magnitude
                // near 2.34, which is over 2.3 and so counts as a shake.
                double d = f / 9.80665f;
                double d2 = f2 / 9.80665f;
                double d3 = f3 / 9.80665f;
                // total acceleration in g above the threshold counts as a shake
                if (Math.sqrt((d * d) + (d2 * d2) + (d3 * d3)) > 2.3d) {
                    // Every event above the threshold calls onShake, so a shake lasting several
                    // events calls it several times.
                    listener.onShake();
                }
            }
        } catch (Throwable th) {
            SensorGuard.handleThrowable(th, this);
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int i) {
        if (SensorGuard.isDisabled(this)) {
            return;
        }
        try {
            SensorJudge.checkParameterNotNull(sensor, "");
        } catch (Throwable th) {
            SensorGuard.handleThrowable(th, this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
