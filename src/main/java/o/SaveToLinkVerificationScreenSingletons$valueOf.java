/*
 * Renders createMessage.values with a fixed sample state, passing EmptyAction2 and EmptyAction as
 * no-op callbacks and ErrorLogger as the throwable handler.
 */
package o;

/**
 * The two-argument lambda stored in SaveToLinkVerificationScreenSingletons.values; super(2) matches its parameter count.
 */
final class SaveToLinkVerificationScreenSingletons$valueOf extends setProgressDrawableTiled implements setOverscrollHeader {
    public static final SaveToLinkVerificationScreenSingletons$valueOf INSTANCE = new SaveToLinkVerificationScreenSingletons$valueOf();

    SaveToLinkVerificationScreenSingletons$valueOf() {
        super(2);
    }

    @Override
    public Object invoke(Object modifier, Object num) {
        invoke((release) modifier, ((Number) num).intValue());
        return setCertificate.values;
    }

    public final void invoke(release modifier, int i) {
        // With mask 11, i = 2 gives 2 & 11 = 2, so a true modifier.MediaSessionCompatQueueItem()
        // leads to PlaybackStateCompatCustomAction and a return; i = 3 gives 3, so rendering
        // continues.
        if ((i & 11) == 2 && modifier.MediaSessionCompatQueueItem()) {
            modifier.PlaybackStateCompatCustomAction();
            return;
        }
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(-1330548205, i, -1, "com.stripe.android.financialconnections.features.networkingsavetolinkverification.ComposableSingletons$NetworkingSaveToLinkVerificationScreenKt.lambda-2.<anonymous> (NetworkingSaveToLinkVerificationScreen.kt:205)");
        }
        // The state nests the "12345678" values and an "otp" item built through
        // parseCurrency.Companion.invokeSuspend inside AsyncSuccess and parseHours.
        createMessage.values(new parseHours(new AsyncSuccess(new parseHours.values("12345678", "12345678", new isParseIntegerOnly(parseCurrency.Companion.invokeSuspend("otp"), new getULocale(0, 1, null)), "12345678")), null, 2, null), EmptyAction2.INSTANCE, EmptyAction.INSTANCE, ErrorLogger.INSTANCE, modifier, 3512);
        setLockMode.MediaDescriptionCompat();
    }
}
