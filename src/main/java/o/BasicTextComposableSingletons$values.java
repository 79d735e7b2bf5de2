/*
 * A singleton two-argument function object whose generic invoke unboxes the composer and the int
 * flags, runs the typed overload, and returns setCertificate.values. The typed overload either
 * skips through the composer or, when setLockMode.MediaDescriptionCompat() is true, records a
 * trace event tagged with a BasicText source label.
 */
package o;

final class BasicTextComposableSingletons$values extends setProgressDrawableTiled implements setOverscrollHeader {
    public static final BasicTextComposableSingletons$values INSTANCE = new BasicTextComposableSingletons$values();

    BasicTextComposableSingletons$values() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((release) composerArg, ((Number) changedArg).intValue());
        return setCertificate.values;
    }

    public final void invoke(release composer, int i) {
        // The skip branch runs only when the flags masked with 11 equal 2 and the composer's check
        // returns true; the body does nothing beyond tracing.
        if ((i & 11) != 2 || !composer.MediaSessionCompatQueueItem()) {
            if (setLockMode.MediaDescriptionCompat()) {
                setLockMode.invokeSuspend(-1495080691, i, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextKt.lambda-1.<anonymous> (BasicText.kt:254)");
            }
            setLockMode.MediaDescriptionCompat();
        } else {
            composer.PlaybackStateCompatCustomAction();
        }
    }
}
