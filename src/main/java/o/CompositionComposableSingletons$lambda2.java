/*
 * A shared two-argument function object. Its generic invoke casts the first argument to release,
 * unboxes the second to an int, runs the typed invoke and returns setCertificate.values. The typed
 * invoke either returns early or calls setLockMode.invokeSuspend with its own key.
 */
package o;

final class CompositionComposableSingletons$lambda2 extends setProgressDrawableTiled implements setOverscrollHeader {
    public static final CompositionComposableSingletons$lambda2 INSTANCE = new CompositionComposableSingletons$lambda2();

    CompositionComposableSingletons$lambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object release, Object obj) {
        invoke((release) release, ((Number) obj).intValue());
        return setCertificate.values;
    }

    public final void invoke(release release, int i) {
        // For example i = 2 or i = 6 pass the mask test (both & 11 give 2), while i = 3 gives 3
        // and never takes the early return.
        if ((i & 11) == 2 && release.MediaSessionCompatQueueItem()) {
            release.PlaybackStateCompatCustomAction();
            return;
        }
        // The key and label differ from the other singleton's, and i is passed through unchanged.
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(1918065384, i, -1, "androidx.compose.runtime.ComposableSingletons$CompositionKt.lambda-2.<anonymous> (Composition.kt:596)");
        }
        setLockMode.MediaDescriptionCompat();
    }
}
