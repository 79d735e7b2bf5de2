/*
 * Node extending setMinEms that owns an OpenCensusMetrics instance and links itself into a tree of
 * reporters. When invokeSuspend gets a Context, or when setParentHint receives a fragment with a
 * manager, it registers as a child of the reporter Glide returns for that manager.
 * IconCompatParcelizer and onRetainCustomNonConfigurationInstance unregister it. write,
 * MediaBrowserCompatItemReceiver and onRetainCustomNonConfigurationInstance call super first and
 * then forward to the metrics object.
 */
package o;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class OpenCensusRequestMetricsReporter extends setMinEms {

    private final OpenCensusMetrics metrics;
    private final AddressComponent component = new ReporterComponent();
    /**
     * Reporters registered under this one; a HashSet, so registering the same child twice stores
     * it once.
     */
    private final Set<OpenCensusRequestMetricsReporter> children = new HashSet<>();
    private placeDetails details;
    /**
     * Reporter whose children set currently holds this one, or null when unregistered; kept so
     * unregister() can remove this from that set.
     */
    private OpenCensusRequestMetricsReporter registeredReporter;
    /**
     * Fallback parent that toString uses when ensureViewModelStore() returns null.
     */
    private setMinEms parentHint;

    public OpenCensusRequestMetricsReporter() {
        this(new OpenCensusMetrics());
    }

    public OpenCensusRequestMetricsReporter(OpenCensusMetrics lifecycleOpenCensusMetrics) {
        this.metrics = lifecycleOpenCensusMetrics;
    }

    public void setDetails(placeDetails lifecycle) {
        this.details = lifecycle;
    }

    OpenCensusMetrics getMetrics() {
        return this.metrics;
    }

    public placeDetails getDetails() {
        return this.details;
    }

    public AddressComponent getComponent() {
        return this.component;
    }

    private void addChild(OpenCensusRequestMetricsReporter supportRequestManagerFragment) {
        this.children.add(supportRequestManagerFragment);
    }

    private void removeChild(OpenCensusRequestMetricsReporter supportRequestManagerFragment) {
        this.children.remove(supportRequestManagerFragment);
    }

    void setParentHint(setMinEms fragment) {
        this.parentHint = fragment;
        // Registration happens only when the hint exposes a non-null manager; a null fragment just
        // clears the hint and leaves any existing registration in place.
        if (fragment != null && fragment.MediaBrowserCompatMediaItem() != null) {
            registerWith(fragment.MediaBrowserCompatMediaItem());
        }
    }

    private setMinEms resolveParent() {
        setMinEms fragment = ensureViewModelStore();
        return fragment == null ? this.parentHint : fragment;
    }

    private void registerWith(setPasswordVisibilityToggleDrawable fragmentManager) {
        // Any previous parent is dropped first, so this reporter never sits in two children sets
        // at once.
        unregister();
        OpenCensusRequestMetricsReporter reporter = com.bumptech.glide.Glide.valueOf(fragmentManager).MediaBrowserCompatCustomActionResultReceiver().create(fragmentManager);
        this.registeredReporter = reporter;
        // The Glide lookup can return this very reporter; skipping addChild then keeps it out of
        // its own children set.
        if (!equals(reporter)) {
            this.registeredReporter.addChild(this);
        }
    }

    private void unregister() {
        OpenCensusRequestMetricsReporter reporter = this.registeredReporter;
        if (reporter != null) {
            reporter.removeChild(this);
            this.registeredReporter = null;
        }
    }

    @Override
    public void invokeSuspend(Context context) {
        super.invokeSuspend(context);
        // If the lookup throws IllegalStateException, unregister() inside registerWith has already
        // run, so registeredReporter stays null.
        try {
            registerWith(MediaBrowserCompatMediaItem());
        } catch (IllegalStateException unused) {
            // registration is skipped when it cannot be done yet
        }
    }

    @Override
    public void IconCompatParcelizer() {
        super.IconCompatParcelizer();
        // The hint is cleared along with unregistering, so toString no longer reports a stale
        // parent.
        this.parentHint = null;
        unregister();
    }

    @Override
    public void write() {
        super.write();
        this.metrics.values();
    }

    @Override
    public void MediaBrowserCompatItemReceiver() {
        super.MediaBrowserCompatItemReceiver();
        this.metrics.invoke();
    }

    @Override
    public void onRetainCustomNonConfigurationInstance() {
        super.onRetainCustomNonConfigurationInstance();
        this.metrics.valueOf();
        unregister();
    }

    @Override
    public String toString() {
        return super.toString() + "{parent=" + resolveParent() + "}";
    }

    class ReporterComponent implements AddressComponent {
        ReporterComponent() {
        }

        @Override
        public String toString() {
            return super.toString() + "{fragment=" + OpenCensusRequestMetricsReporter.this + "}";
        }
    }

}
