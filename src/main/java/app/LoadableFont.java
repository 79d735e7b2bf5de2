/*
 * Base for fonts whose Typeface comes from a TypefaceLoader, either loaded directly or
 * asynchronously, with the result delivered to a ResumeCallback.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;

public abstract class LoadableFont implements LifecycleCallback {
    private TypefaceLoader typefaceLoader;

    public final TypefaceLoader getTypefaceLoader() {
        return typefaceLoader;
    }

    public interface TypefaceLoader {
        Object loadTypefaceAsync(Context context, LoadableFont font, ResumeCallback<? super Typeface> callback);

        Typeface loadTypeface(Context context, LoadableFont font);
    }
}
