/*
 * Builds a StaticLayout from a getRemoteContext parameter object with StaticLayout.Builder. It
 * applies the base settings unconditionally and the newer ones behind SDK version checks. tV_
 * answers a yes-or-no question about a built layout, asking the layout itself when
 * setShapeAppearanceModel.values() is true.
 */
package o;

import android.os.Build;
import android.text.StaticLayout;

final class StaticLayoutFactory23 implements isGooglePlayServicesAvailable {
    public StaticLayoutFactory23() {
    }

    @Override
    public StaticLayout create(getRemoteContext params) {
        KotlinIntrinsics.values(params, "");
        // obtain takes the text, start, end, paint and width in that order, so the five params
        // getters must match those positions.
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(params.MediaSessionCompatResultReceiverWrapper(), params.MediaSessionCompatQueueItem(), params.create(), params.tY_(), params.PlaybackStateCompatCustomAction());
        obtain.setTextDirection(params.tZ_());
        obtain.setAlignment(params.tW_());
        obtain.setMaxLines(params.MediaBrowserCompatItemReceiver());
        obtain.setEllipsize(params.tX_());
        obtain.setEllipsizedWidth(params.values());
        obtain.setLineSpacing(params.MediaBrowserCompatMediaItem(), params.MediaMetadataCompat());
        obtain.setIncludePad(params.write());
        obtain.setBreakStrategy(params.valueOf());
        obtain.setHyphenationFrequency(params.IconCompatParcelizer());
        obtain.setIndents(params.RemoteActionCompatParcelizer(), params.RatingCompat());
        KotlinIntrinsics.create(obtain, "");
        // Applied from API 26 on, where the builder supports it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isUserRecoverableError.tR_(obtain, params.read());
        }
        // API 28 and later add one more setting through getErrorString.tS_.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            KotlinIntrinsics.create(obtain, "");
            getErrorString.tS_(obtain, params.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver());
        }
        // API 33 and later add two more settings through getRemoteResource.tU_.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            KotlinIntrinsics.create(obtain, "");
            getRemoteResource.tU_(obtain, params.MediaBrowserCompatCustomActionResultReceiver(), params.MediaDescriptionCompat());
        }
        // build() comes last, so every version-specific setting above is already applied.
        StaticLayout build = obtain.build();
        KotlinIntrinsics.create(build, "");
        return build;
    }

    @Override
    public boolean tV_(StaticLayout layout, boolean enabled) {
        KotlinIntrinsics.values(layout, "");
        // The layout is asked directly where supported; below API 28 the answer is always false.
        if (setShapeAppearanceModel.values()) {
            enabled = getRemoteResource.tT_(layout);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            enabled = false;
        }
        return enabled;
    }
}
