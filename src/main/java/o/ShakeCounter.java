/*
 * Turns accelerometer readings into shake events for a listener. The magnitude of each reading is
 * computed in units of gravity. A reading above 1.7 g that comes at least 400 ms after the last
 * accepted one counts as a shake, and the listener, if set, is notified.
 */
package o;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeCounter implements SensorEventListener {
    public ShakeCounterListener listener;
    public int shakeCount = 0;
    public long lastShakeTime = 0;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent == null) {
            return;
        }
        try {
            // Acceleration in units of g
            float f = sensorEvent.values[0] / SensorManager.GRAVITY_EARTH;
            float f2 = sensorEvent.values[1] / SensorManager.GRAVITY_EARTH;
            float f3 = sensorEvent.values[2] / SensorManager.GRAVITY_EARTH;
            // For example, (0, 0, 19.6) m/s² gives about 2.0 g, which counts; a device lying still
            // reads about 1.0 g and never passes.
            float magnitude = (float) Math.sqrt((f3 * f3) + ((f2 * f2) + (f * f)));
            if (magnitude > 1.7F) {
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore shakes closer than 400 ms to the previous one
                if (this.lastShakeTime + 400 <= currentTimeMillis) {
                    // Reset the count after 1500 ms without a shake
                    if (this.lastShakeTime + 1500 < currentTimeMillis) {
                        this.shakeCount = 0;
                    }
                    this.lastShakeTime = currentTimeMillis;
                    this.shakeCount++;
                    // The count is cleared as soon as it is positive, so each accepted shake
                    // notifies the listener once.
                    if (this.shakeCount > 0) {
                        this.shakeCount = 0;
                        ShakeCounterListener shakeListener = this.listener;
                        if (shakeListener != null) {
                            shakeListener.valueOf();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
