/*
 * Singleton three-argument function object that forwards to emit on a collector. The untyped
 * invoke casts its arguments and calls the typed overload, which returns whatever emit returns.
 */
package o;

import o.asin;
import o.setCertificate;
import o.setMediaPlayer;
import o.setOnDateChangedListener;
import o.setProgressBackgroundTintBlendMode;

final class EmitterInvoke extends setProgressBackgroundTintBlendMode implements setMediaPlayer {
    public static final EmitterInvoke INSTANCE = new EmitterInvoke();

    EmitterInvoke() {
        // The superclass receives the arity 3, the owner class, the name "emit" and its JVM
        // signature, which describe the member this object refers to.
        super(3, asin.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object collector, Object obj, Object continuation) {
        return invoke((asin) collector, obj, (setOnDateChangedListener) continuation);
    }

    public final Object invoke(asin<Object> flowCollector, Object obj, setOnDateChangedListener<? super setCertificate> continuation) {
        return flowCollector.emit(obj, continuation);
    }
}
