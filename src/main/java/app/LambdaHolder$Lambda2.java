/*
 * Supplies one shared three-argument callable like the first lambda, except that the flag picks
 * the title or subtitle typography style for ContentRenderer.render. Rendering is skipped, and
 * PlaybackStateCompatCustomAction called instead, only when the masked change bits equal 18 and
 * MediaSessionCompatQueueItem returns true.
 */
package app;

import o.release;
import o.setCertificate;
import o.setLockMode;
import o.setProgressDrawableTiled;

final class LambdaHolder$Lambda2 extends setProgressDrawableTiled implements ComposeLambda {
    public static final LambdaHolder$Lambda2 INSTANCE = new LambdaHolder$Lambda2();

    LambdaHolder$Lambda2() {
        super(3);
    }

    public final void invoke(boolean singleAccount, release $composer, int $changed) {
        int $dirty = $changed;
        // Record in the low bits whether the argument changed
        if (($changed & 14) == 0) {
            $dirty |= $composer.invokeSuspend(singleAccount) ? 4 : 2;
        }
        // With $changed 0 and invokeSuspend true, $dirty is 4, and 4 & 91 is 0, not 18, so it
        // renders.
        if ((($dirty & 91) != 18) || !$composer.MediaSessionCompatQueueItem()) {
            if (setLockMode.MediaDescriptionCompat()) {
                setLockMode.invokeSuspend(-1911767262, $changed, -1, "com.stripe.android.financialconnections.features.accountpicker.ComposableSingletons$AccountPickerScreenKt.lambda-2.<anonymous> (AccountPickerScreen.kt:343)");
            }
            ContentRenderer.render(StyleResolver.resolve(singleAccount ? Theme.Typography.titleStyle : Theme.Typography.subtitleStyle, $composer, 0), null, null, null, null, 0.0f, null, $composer, 56, 124);
            setLockMode.MediaDescriptionCompat();
            return;
        }
        $composer.PlaybackStateCompatCustomAction();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A non-Boolean first argument or a non-Number third argument throws ClassCastException,
        // and a null Boolean or Number throws NullPointerException on unboxing.
        Number num = (Number) p3;
        invoke(((Boolean) p1).booleanValue(), (release) p2, num.intValue());
        return setCertificate.values;
    }
}
