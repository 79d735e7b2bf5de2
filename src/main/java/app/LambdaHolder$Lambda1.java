/*
 * Supplies one shared three-argument callable that takes a boolean flag, a release and an int of
 * change bits. When the bit test lets it render, it passes the body or caption typography style
 * through StyleResolver.resolve to ContentRenderer.render; otherwise it calls
 * PlaybackStateCompatCustomAction instead. The Object overload unboxes its arguments into the
 * typed invoke and always returns setCertificate.values.
 */
package app;

import o.release;
import o.setCertificate;
import o.setLockMode;
import o.setProgressDrawableTiled;

final class LambdaHolder$Lambda1 extends setProgressDrawableTiled implements ComposeLambda {
    public static final LambdaHolder$Lambda1 INSTANCE = new LambdaHolder$Lambda1();

    LambdaHolder$Lambda1() {
        super(3);
    }

    public final void invoke(boolean enabled, release $composer, int $changed) {
        int $dirty = $changed;
        // Record in the low bits whether the argument changed
        if (($changed & 14) == 0) {
            $dirty |= $composer.invokeSuspend(enabled) ? 4 : 2;
        }
        // With $changed 0 and invokeSuspend false, $dirty is 2, and 2 & 91 is not 18, so it
        // renders.
        if ((($dirty & 91) != 18) || !$composer.MediaSessionCompatQueueItem()) {
            if (setLockMode.MediaDescriptionCompat()) {
                setLockMode.invokeSuspend(241493674, $changed, -1, "com.stripe.android.financialconnections.features.accountpicker.ComposableSingletons$AccountPickerScreenKt.lambda-1.<anonymous> (AccountPickerScreen.kt:325)");
            }
            ContentRenderer.render(StyleResolver.resolve(enabled ? Theme.Typography.bodyStyle : Theme.Typography.captionStyle, $composer, 0), null, null, null, null, 0.0f, null, $composer, 56, 124);
            setLockMode.MediaDescriptionCompat();
            return;
        }
        $composer.PlaybackStateCompatCustomAction();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Number num = (Number) p3;
        invoke(((Boolean) p1).booleanValue(), (release) p2, num.intValue());
        return setCertificate.values;
    }
}
