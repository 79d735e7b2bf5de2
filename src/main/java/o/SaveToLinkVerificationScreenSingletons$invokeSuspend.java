/*
 * Draws one fixed element via endTransaction.invokeSuspend after checking that scope is non-null,
 * unless the int flags plus modifier's check call for an early return.
 */
package o;

/**
 * The three-argument lambda stored in SaveToLinkVerificationScreenSingletons.create. The constructor argument 3 equals
 * the number of parameters invoke takes.
 */
final class SaveToLinkVerificationScreenSingletons$invokeSuspend extends setProgressDrawableTiled implements setMediaPlayer {
    public static final SaveToLinkVerificationScreenSingletons$invokeSuspend INSTANCE = new SaveToLinkVerificationScreenSingletons$invokeSuspend();

    SaveToLinkVerificationScreenSingletons$invokeSuspend() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object modifier, Object num) {
        invoke((setGuidelinePercent) scope, (release) modifier, ((Number) num).intValue());
        return setCertificate.values;
    }

    public final void invoke(setGuidelinePercent scope, release modifier, int i) {
        KotlinIntrinsics.values(scope, "");
        // Only the bits in 81 are compared: i = 16 gives 16 & 81 = 16, so if
        // modifier.MediaSessionCompatQueueItem() is true it calls PlaybackStateCompatCustomAction
        // and draws nothing; i = 17 gives 17, so drawing proceeds.
        if ((i & 81) == 16 && modifier.MediaSessionCompatQueueItem()) {
            modifier.PlaybackStateCompatCustomAction();
            return;
        }
        if (setLockMode.MediaDescriptionCompat()) {
            // The key equals the one SaveToLinkVerificationScreenSingletons passes when wrapping
            // this INSTANCE, tying the trace to that stored lambda.
            setLockMode.invokeSuspend(-1029003705, i, -1, "com.stripe.android.financialconnections.features.networkingsavetolinkverification.ComposableSingletons$NetworkingSaveToLinkVerificationScreenKt.lambda-1.<anonymous> (NetworkingSaveToLinkVerificationScreen.kt:146)");
        }
        long j = 0;
        long j2 = 0;
        // The zero longs j and j2 fill several arguments at once; apart from the built first
        // argument and modifier, the rest are nulls, zeros, false or fixed ints.
        endTransaction.invokeSuspend(allowsWebViewAuth.invoke(getTreeDigest.valueOf.setContentView, modifier, 0), null, j, j2, null, null, null, j, null, null, j, 0, false, 0, 0, null, null, modifier, 0, 0, 131070);
        setLockMode.MediaDescriptionCompat();
    }
}
