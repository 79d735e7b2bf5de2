/*
 * An ArrayAdapter of strings that colours one row differently and applies a font asset to every
 * row. The highlighted position is read from a static int field found by reflection each time
 * getView runs. Colours come from the separate resourceContext, while the font path and assets
 * come from the adapter's own context. The font step keeps one opened asset stream in a static
 * field and closes the previous stream before storing a new one.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class DetectionInfo$81 extends ArrayAdapter<String> {
    /**
     * Source of the colour resources only; it can differ from the context passed to the
     * superclass.
     */
    final Context resourceContext;

    public DetectionInfo$81(final Context context, final int n, final List list, final Context resourceContext) {
        super(context, n, list);
        this.resourceContext = resourceContext;
    }

    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        try {
            // Passing null instead of the recycled view makes ArrayAdapter inflate a new row each
            // time, so no colours or typeface carry over from a reused view.
            final View itemView = super.getView(n, null, viewGroup);
            final TextView textView = (TextView) itemView;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The selected position is highlighted with different colors.
            if (n == ((Class) ReflectiveLookupCache.values(2084
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getEdgeSlop() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 15))
                    .getDeclaredField("getDefaultViewModelProviderFactory").getInt(null)) {
                itemView.setBackgroundColor(this.resourceContext.getResources()
                        .getColor(ResourceIds.invoke.PlaybackStateCompat));
                textView.setTextColor(this.resourceContext.getResources()
                        .getColor(ResourceIds.invoke.IconCompatParcelizer));
            }
            else {
                // The colour used as the highlighted row's text colour is used here as the plain
                // background.
                itemView.setBackgroundColor(this.resourceContext.getResources()
                        .getColor(ResourceIds.invoke.IconCompatParcelizer));
                textView.setTextColor(this.resourceContext.getResources()
                        .getColor(ResourceIds.invoke.addContentView));
            }
            final AssetManager assets = this.getContext().getResources().getAssets();
            final String fontPath = this.getContext().getResources()
                    .getString(ResourceIds.MediaMetadataCompat.fontAssetPath);
            // An empty font path skips the whole font step, and the row keeps its default
            // typeface.
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    Object previous = ((Class) ReflectiveLookupCache.values(View.resolveSizeAndState(0, 0, 0) + 2083,
                            (char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                            .getField("setShortcut").get(null);
                    // The stream stored by an earlier call is closed before being replaced, so the
                    // static field holds at most one open stream from this code.
                    if (previous instanceof InputStream) {
                        ((InputStream) previous).close();
                    }
                    InputStream stream = assets.open(fontPath);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ReflectiveLookupCache.values(2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 15)).getField("setShortcut").set(null, stream);
                    // The typeface is created from the asset path, not from the stored stream; the
                    // stream only has to be non-null for the typeface to be set.
                    if (((Class) ReflectiveLookupCache.values(View.resolveSizeAndState(0, 0, 0) + 2083,
                            (char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                            .getField("setShortcut").get(null) != null) {
                        textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), fontPath));
                    }
                }
                catch (Exception ex) {
                    // The default typeface is kept when the font asset cannot be loaded.
                }
            }
            // The row is returned even when the font step failed, because that failure is caught
            // inside this method.
            return itemView;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
