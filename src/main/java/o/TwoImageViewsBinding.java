/*
 * Binds a layout that holds two required ImageViews and keeps references to the root view and both
 * images. inflate attaches the layout to the given parent and then binds against that parent. The
 * view lookup fails with a NullPointerException that names the resource of whichever image is
 * missing.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class TwoImageViewsBinding implements subSequence {
    public final ImageView firstImage;
    public final ImageView secondImage;
    private final View rootView;

    private TwoImageViewsBinding(View rootView, ImageView firstImage,
                                 ImageView secondImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public View create() {
        return rootView;
    }

    public static TwoImageViewsBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent) {
        // parent is required because the layout is attached to it, and it then serves as the root
        // view for the lookups.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, LayoutInflater.inflate(int, ViewGroup) attaches the inflated views
        // to parent; the return value is not needed.
        inflater.inflate(setTheme.invoke.create, parent);
        return invoke(parent);
    }

    public static TwoImageViewsBinding invoke(View rootView) {
        // id is reused for the second lookup. If the first image is found but the second is not,
        // id holds the second ID when the message is built, so the error names the view that is
        // actually missing.
        int id = setTheme.invokeSuspend.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        ImageView image1 = (ImageView) setChars.invoke(rootView, id);
        if (image1 != null) {
            id = setTheme.invokeSuspend.access001;
            ImageView image2 = (ImageView) setChars.invoke(rootView, id);
            if (image2 != null) {
                return new TwoImageViewsBinding(rootView, image1, image2);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
