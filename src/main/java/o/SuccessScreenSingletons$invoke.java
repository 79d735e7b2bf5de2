/*
 * Makes one endTransaction.invokeSuspend call, built from allowsWebViewAuth.invoke and mostly
 * default arguments, unless the flags and release.MediaSessionCompatQueueItem() allow it to be
 * skipped. The three-argument invoke unboxes its arguments and forwards them to the typed one.
 */
package o;

final class SuccessScreenSingletons$invoke extends setProgressDrawableTiled implements setMediaPlayer {
    public static final SuccessScreenSingletons$invoke INSTANCE = new SuccessScreenSingletons$invoke();

    SuccessScreenSingletons$invoke() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((setGuidelinePercent) obj, (release) obj2, ((Number) obj3).intValue());
        return setCertificate.values;
    }

    public final void invoke(setGuidelinePercent setguidelinepercent, release release, int i) {
        KotlinIntrinsics.values(setguidelinepercent, "");
        // Mask 81 keeps bits 1, 16 and 64. Skipping needs i & 81 == 16 and a true
        // MediaSessionCompatQueueItem(), so i = 16 can skip but i = 17 always runs.
        if ((i & 81) != 16 || !release.MediaSessionCompatQueueItem()) {
            if (setLockMode.MediaDescriptionCompat()) {
                setLockMode.invokeSuspend(-1072012515, i, -1, "com.stripe.android.financialconnections.features.success.ComposableSingletons$SuccessScreenKt.lambda-1.<anonymous> (SuccessScreen.kt:265)");
            }
            endTransaction.invokeSuspend(allowsWebViewAuth.invoke(getTreeDigest.valueOf.setHasDecor, release, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, release, 0, 0, 131070);
            setLockMode.MediaDescriptionCompat();
            return;
        }
        release.PlaybackStateCompatCustomAction();
    }
}
