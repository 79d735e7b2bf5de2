/*
 * Builds the info window for a map marker of one Site, filling a single view inflated in the
 * constructor with the site's name and full address. Each createInfoView call recomputes margins
 * from the given width and height, sets both texts, and then applies text sizes and a shared style
 * through static methods loaded by reflection and stored in Reflection.cache. The cache keys match
 * those used by OrderAdapter, so a Method resolved there is reused here and the reverse.
 * createInfoFrame always returns null.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * Implementation of a custom {@link MarkerMap.InfoViewAdapter} class.
 *
 * This class styles the view of a {@link com.radiusnetworks.flybuy.sdk.data.room.domain.Site}.
 */
public class SiteInfoAdapter implements MarkerMap.InfoViewAdapter {

    private View rootView;
    /**
     * The site is fixed at construction; every info view shows this one site, whatever marker is
     * passed.
     */
    private com.radiusnetworks.flybuy.sdk.data.room.domain.Site site;
    private Activity activity;
    int height;
    int width;

    /**
     * The constructor for {@link SiteInfoAdapter}
     * @param activity - The current activity.
     * @param site - The current site.
     * @param width - The width of the container.
     * @param height - The height of the container.
     */
    public SiteInfoAdapter(Activity activity, com.radiusnetworks.flybuy.sdk.data.room.domain.Site site, int width, int height) {
        this.site = site;
        this.activity = activity;
        this.width = width;
        this.height = height;
        // Inflated once with no parent, so every call returns this same view instance and restyles
        // it in place.
        rootView = activity.getLayoutInflater()
                .inflate(R.layout.site_info_window, null);
    }

    @Override
    public View createInfoView(MapMarker marker) {
        // A null marker skips all setup and returns the root view as the last call or the layout
        // left it.
        if (marker != null) {
            // With width 1080 and height 2000, horizontalPadding is (int) 43.2 = 43 and
            // verticalPadding is (int) 30.0 = 30.
            int horizontalPadding = (int) (this.width * 0.04);
            int verticalPadding = (int) (this.height * 0.015);

            final LinearLayout instructionsLayout = rootView.findViewById(R.id.site_info_layout);
            TextView name = rootView.findViewById(R.id.site_name);
            TextView address = rootView.findViewById(R.id.site_address);

            // The casts require site_name and site_address to be children of a LinearLayout; the
            // name gets the top padding and the address the bottom one, so the two texts sit
            // together inside one padded block.
            LinearLayout.LayoutParams nameParameters =
                    (LinearLayout.LayoutParams) name.getLayoutParams();
            nameParameters.setMargins(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    0);
            name.setLayoutParams(nameParameters);

            LinearLayout.LayoutParams addressParameters =
                    (LinearLayout.LayoutParams) address.getLayoutParams();
            addressParameters.setMargins(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    verticalPadding);
            address.setLayoutParams(addressParameters);

            name.setText(site.getName());
            address.setText(site.getFullAddress());

            // The styling helpers and their arguments are resolved through reflection; methods are cached
            try {
                try {
                    // Both views get size 32 through the static method cached under the same key
                    // OrderAdapter uses for its text sizes, so only the first lookup in either
                    // class loads the class.
                    Object textSize = Reflection.cache.get(-819386955);
                    if (textSize == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        textSize = ((Class<?>) Reflection.loadClass(2082 - TextUtils.indexOf("", '0', 0, 0),
                                (char) View.getDefaultSize(0, 0),
                                15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("bBK_", TextView.class, int.class);
                        Reflection.cache.put(-819386955, textSize);
                    }
                    ((Method) textSize).invoke(null, address, 32);

                    textSize = Reflection.cache.get(-819386955);
                    if (textSize == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        textSize = ((Class<?>) Reflection.loadClass(2084 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                15 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("bBK_", TextView.class, int.class);
                        Reflection.cache.put(-819386955, textSize);
                    }
                    ((Method) textSize).invoke(null, name, 32);
                } catch (Throwable e) {
                    // Unwraps an exception thrown inside the invoked method so that its own type
                    // propagates.
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }

                float complexToFloat = TypedValue.complexToFloat(0);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The style value is read from a static field, then applied to both views in one
                // call through the valueOf method cached under key 1617979531.
                Object style = ((Class<?>) Reflection.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2063,
                        (char) (47907 - Long.signum(ViewConfiguration.getZoomControlsTimeout())),
                        20 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)))
                        .getField("setHasDecor").get(null);
                try {
                    Object applyStyle = Reflection.cache.get(1617979531);
                    if (applyStyle == null) {
                        applyStyle = ((Class<?>) Reflection.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 2064,
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 47906),
                                20 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        Reflection.cache.put(1617979531, applyStyle);
                    }
                    ((Method) applyStyle).invoke(null, activity, style, new View[]{name, address});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            } catch (Throwable thrown) {
                // Rethrows every throwable unchanged, including what the inner catches pass on.
                throw rethrow(thrown);
            }
        }
        // Returned whether or not marker is null.
        return rootView;
    }

    @Override
    public View createInfoFrame(MapMarker marker) {return null;}

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable propagates as it is without a throws clause.
        throw (T) thrown;
    }
}
