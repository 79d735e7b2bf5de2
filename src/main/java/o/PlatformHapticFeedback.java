/*
 * Turns a feedback type into a View haptic call.
 */
package o;

import android.view.View;

public final class PlatformHapticFeedback implements getFileForKey {
    private final View view;

    public PlatformHapticFeedback(View view) {
        KotlinIntrinsics.values(view, "");
        this.view = view;
    }

    @Override // o.getFileForKey
    public void invokeSuspend(int feedbackType) {
        // A type equal to invokeSuspend.invoke() triggers constant 0, one equal to create()
        // triggers 9, and any other type does nothing.
        if (writeLong.valueOf(feedbackType, writeLong.invokeSuspend.invoke())) {
            this.view.performHapticFeedback(0);
        } else if (writeLong.valueOf(feedbackType, writeLong.invokeSuspend.create())) {
            this.view.performHapticFeedback(9);
        }
    }
}
