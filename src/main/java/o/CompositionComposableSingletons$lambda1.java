/*
 * A shared two-argument function object: the generic invoke unboxes its int argument, runs the
 * typed invoke and returns setCertificate.values. The typed invoke either returns early through a
 * call on the release argument or calls setLockMode.invokeSuspend when setLockMode reports true.
 */
package o;

final class CompositionComposableSingletons$lambda1 extends setProgressDrawableTiled implements setOverscrollHeader {
    public static final CompositionComposableSingletons$lambda1 INSTANCE = new CompositionComposableSingletons$lambda1();

    CompositionComposableSingletons$lambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object release, Object obj) {
        // The second argument must be a Number; null or any other type fails at the cast or
        // unboxing.
        invoke((release) release, ((Number) obj).intValue());
        return setCertificate.values;
    }

    public final void invoke(release release, int i) {
        // Mask 11 keeps bits 0, 1 and 3, so the early return needs bit 1 alone among them, e.g. i
        // = 6 gives 6 & 11 = 2, plus release.MediaSessionCompatQueueItem() being true.
        if ((i & 11) == 2 && release.MediaSessionCompatQueueItem()) {
            release.PlaybackStateCompatCustomAction();
            return;
        }
        // Runs only when setLockMode.MediaDescriptionCompat() returns true, passing a fixed key,
        // the flags i, -1 and a label string.
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(954879418, i, -1, "androidx.compose.runtime.ComposableSingletons$CompositionKt.lambda-1.<anonymous> (Composition.kt:505)");
        }
        setLockMode.MediaDescriptionCompat();
    }
}
