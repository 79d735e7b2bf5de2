/*
 * Extends setChipCornerRadius and, in create, first runs the base behaviour, then calls
 * create(null) on the info object. It passes the title to invokeSuspend when it is non-null, the
 * description to IconCompatParcelizer when it is neither null nor empty, and true to
 * MediaBrowserCompatSearchResultReceiver only when isPassword is set.
 */
package o;

import android.text.TextUtils;
import android.view.View;

public class DetectionInfo$24 extends setChipCornerRadius {
    final String val$description;
    final boolean val$isPassword;
    final String val$title;

    public DetectionInfo$24(final String val$title, final String val$description, final boolean val$isPassword) {
        this.val$title = val$title;
        this.val$description = val$description;
        this.val$isPassword = val$isPassword;
    }

    @Override
    public void create(final View view, final setMaxLines info) {
        super.create(view, info);
        info.create((CharSequence)null);
        if (this.val$title != null) {
            info.invokeSuspend(this.val$title);
        }
        // An empty description is skipped, whereas for the title only null is skipped.
        if (!TextUtils.isEmpty(this.val$description)) {
            info.IconCompatParcelizer(this.val$description);
        }
        if (this.val$isPassword) {
            info.MediaBrowserCompatSearchResultReceiver(true);
        }
    }
}
