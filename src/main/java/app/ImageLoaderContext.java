/*
 * Holds the collaborators and flags an image loader is built with, wrapped around the application
 * context, and hands them out through getters. Only getTypedOptions does any work: it resolves
 * per-class options from the registered map and falls back to a shared default. loadInto passes
 * its view and type straight to the DirectionsLeg collaborator. Every field is set once in the
 * constructor and never reassigned.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class ImageLoaderContext extends ContextWrapper
{
    /**
     * Shared fallback that getTypedOptions returns when no registered key equals or is a supertype
     * of the requested class.
     */
    static final TypedOptions<?, ?> DEFAULT_TYPED_OPTIONS = new DefaultTypedOptions<>();
    private final ArrayPool arrayPool;
    private final AutocompleteQuery autocompleteQuery;
    private final DirectionsLeg directionsLeg;
    private final SignalStrength signalStrength;
    private final List<TimingAdvance<Object>> timingAdvances;
    private final Map<Class<?>, TypedOptions<?, ?>> typedOptions;
    private final CertificateHelper certificateHelper;
    private final boolean enabled;
    private final int mode;

    public ImageLoaderContext(Context context, ArrayPool arrayPool, AutocompleteQuery autocompleteQuery, DirectionsLeg directionsLeg, SignalStrength signalStrength, Map<Class<?>, TypedOptions<?, ?>> typedOptions, List<TimingAdvance<Object>> timingAdvances, CertificateHelper certificateHelper, boolean enabled, int mode) {
        // Uses the application context rather than the one given, so this wrapper never keeps a
        // shorter-lived context such as an activity.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.autocompleteQuery = autocompleteQuery;
        this.directionsLeg = directionsLeg;
        this.signalStrength = signalStrength;
        this.timingAdvances = timingAdvances;
        this.typedOptions = typedOptions;
        this.certificateHelper = certificateHelper;
        this.enabled = enabled;
        this.mode = mode;
    }

    public List<TimingAdvance<Object>> getTimingAdvances() {
        return this.timingAdvances;
    }

    public SignalStrength getSignalStrength() {
        return this.signalStrength;
    }

    // Exact match first, then the last registered supertype, then the default.
    public <T> TypedOptions<?, T> getTypedOptions(Class<T> type) {
        TypedOptions options = this.typedOptions.get(type);
        if (options == null) {
            // Scanned only when no exact key exists, for example when asking for Integer while
            // only Number or Object are registered.
            Iterator iterator = this.typedOptions.entrySet().iterator();

            while(iterator.hasNext()) {
                Entry entry = (Entry)iterator.next();
                // The loop has no break, so a later match overwrites an earlier one. With both
                // Object and Number registered, Integer gets whichever the map's iteration order
                // yields last.
                if (((Class)entry.getKey()).isAssignableFrom(type)) {
                    options = (TypedOptions)entry.getValue();
                }
            }
        }

        // Unchecked cast: the shared default is typed with wildcards and is handed out for any
        // requested class.
        return options == null ? (TypedOptions<?, T>) DEFAULT_TYPED_OPTIONS : options;
    }

    public <X> DirectionsResult<ImageView, X> loadInto(ImageView view, Class<X> type) {
        return this.directionsLeg.forView(view, type);
    }

    public CertificateHelper getCertificateHelper() {
        return this.certificateHelper;
    }

    public AutocompleteQuery getAutocompleteQuery() {
        return this.autocompleteQuery;
    }

    public int getMode() {
        return this.mode;
    }

    public ArrayPool getArrayPool() {
        return this.arrayPool;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Widens the inherited protected method to public and only delegates to ContextWrapper.
        super.attachBaseContext(context);
    }
}
