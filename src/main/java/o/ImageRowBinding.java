/*
 * Binds a row layout into typed view references. bind looks up an image view and a
 * getIsLevelChanged label under the given root by resource id, then wraps all three. create hands
 * back the root LinearLayout.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageRowBinding implements subSequence {
    public final ImageView imageView;
    public final getIsLevelChanged label;

    private final LinearLayout rootLayout;

    @Override
    public View create() {
        return getRoot();
    }

    private ImageRowBinding(LinearLayout linearLayout, ImageView imageView, getIsLevelChanged getislevelchanged) {
        this.rootLayout = linearLayout;
        this.imageView = imageView;
        this.label = getislevelchanged;
    }

    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static ImageRowBinding bind(View view) {
        // The variable i is reused for each lookup, so after a failed lookup it still holds the id
        // of the view that was missing.
        int i = setTheme.invokeSuspend.create;
        ImageView imageView = (ImageView) setChars.invoke(view, i);
        if (imageView != null) {
            i = setTheme.invokeSuspend.createFullyDrawnExecutor;
            getIsLevelChanged getislevelchanged = (getIsLevelChanged) setChars.invoke(view, i);
            if (getislevelchanged != null) {
                // The root itself is cast to LinearLayout, so a root of another type throws
                // ClassCastException.
                return new ImageRowBinding((LinearLayout) view, imageView, getislevelchanged);
            }
        }
        // Reached when either lookup returns null; the message names whichever id failed.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
