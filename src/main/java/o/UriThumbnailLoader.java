/*
 * Loads InputStreams for Uris. The Factory creates a loader bound to a context, handles() decides
 * from the Uri alone whether the loader applies, and buildLoadData returns load data only when the
 * requested width and height pass weight.invoke; the interface methods delegate to these two.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriThumbnailLoader implements isShutdown<Uri, InputStream> {
    private final Context context;

    @Override // o.isShutdown
    public boolean values(Uri uri) {
        return handles(uri);
    }

    public static class Factory implements invokeAll<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override // o.invokeAll
        public isShutdown<Uri, InputStream> create(submit factories) {
            return new UriThumbnailLoader(this.context);
        }
    }

    @Override // o.isShutdown
    public isShutdown.invokeSuspend<InputStream> values(Uri uri, int i, int i2, center options) {
        return buildLoadData(uri, i, i2, options);
    }

    public UriThumbnailLoader(Context context) {
        // Keeps the application context rather than the one passed in, which may be shorter-lived.
        this.context = context.getApplicationContext();
    }

    public isShutdown.invokeSuspend<InputStream> buildLoadData(Uri uri, int i, int i2, center options) {
        if (weight.invoke(i, i2)) {
            // The ObjectKey on the Uri identifies the load, and the stream source comes from
            // TextSearchRequest.adQ_.
            return new isShutdown.invokeSuspend<>(new ObjectKey(uri), TextSearchRequest.adQ_(this.context, uri));
        }
        // Null means this loader declines these dimensions.
        return null;
    }

    public boolean handles(Uri uri) {
        return weight.adL_(uri);
    }
}
