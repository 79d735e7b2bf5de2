/*
 * Keeps the single EmitterInvoke instance in a static field, set once when the class loads, and
 * returns that same object, raw-typed, from every emitter() call.
 */
package o;

import o.asin;
import o.setCertificate;
import o.setMediaPlayer;
import o.setOnDateChangedListener;

public final class EmitterHolder {
    private static final setMediaPlayer<asin<Object>, Object, setOnDateChangedListener<? super setCertificate>, Object> emitter;

    static {
        EmitterInvoke emitterInvoke = EmitterInvoke.INSTANCE;
        emitter = (setMediaPlayer) emitterInvoke;
    }

    public static final setMediaPlayer emitter() {
        return emitter;
    }
}
