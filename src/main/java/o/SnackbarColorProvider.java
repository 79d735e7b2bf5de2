/*
 * Supplies two snackbar colors as packed long values, read from the palette returned by
 * setLayoutFrozen.values.invoke(composer, 6). Each getter first calls composer with its own
 * integer key and emits trace markers only when setLockMode.MediaDescriptionCompat() reports true.
 * It ends with a second composer call before returning.
 */
package o;

public final class SnackbarColorProvider {
    public static final SnackbarColorProvider INSTANCE = new SnackbarColorProvider();

    private SnackbarColorProvider() {
    }

    public final long backgroundColor(release composer, int changed) {
        composer.invokeSuspend(1630911716);
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(1630911716, changed, -1, "androidx.compose.material.SnackbarDefaults.<get-backgroundColor> (Snackbar.kt:200)");
        }
        // Built from two palette values: the first goes through ResponseListener.invoke with 0.8f,
        // then RetryPolicy.invoke combines it with the second.
        long invoke = RetryPolicy.invoke(ResponseListener.invoke(setLayoutFrozen.values.invoke(composer, 6).MediaBrowserCompatCustomActionResultReceiver(), 0.8f, 0.0f, 0.0f, 0.0f, 14, (Object) null), setLayoutFrozen.values.invoke(composer, 6).MediaDescriptionCompat());
        setLockMode.MediaDescriptionCompat();
        composer.MediaBrowserCompatCustomActionResultReceiver();
        return invoke;
    }

    public final long primaryActionColor(release composer, int changed) {
        composer.invokeSuspend(-810329402);
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(-810329402, changed, -1, "androidx.compose.material.SnackbarDefaults.<get-primaryActionColor> (Snackbar.kt:221)");
        }
        onActivityPreStopped colors = setLayoutFrozen.values.invoke(composer, 6);
        // When the palette's boolean flag is true, the color is derived the same way with 0.6f;
        // otherwise the palette's write() value is used directly.
        long color = colors.MediaBrowserCompatMediaItem() ? RetryPolicy.invoke(ResponseListener.invoke(colors.MediaDescriptionCompat(), 0.6f, 0.0f, 0.0f, 0.0f, 14, (Object) null), colors.RemoteActionCompatParcelizer()) : colors.write();
        setLockMode.MediaDescriptionCompat();
        composer.MediaBrowserCompatCustomActionResultReceiver();
        return color;
    }
}
