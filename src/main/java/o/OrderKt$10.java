/*
 * Handles a rating change in a dialog by rounding the rating. Above 3 it calls StoreRating.open
 * with the owning activity; otherwise it calls initViewTreeOwners reflectively with that activity.
 * The dialog is dismissed afterwards, but only if the call returns without throwing.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.AudioTrack;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RatingBar;

import java.lang.reflect.Method;

import app.StoreRating;

class OrderKt$10 implements RatingBar.OnRatingBarChangeListener {
    final OrderKt orderKt;
    final AlertDialog dialog;
    OrderKt$10(final OrderKt orderKt, final AlertDialog dialog) {
        this.orderKt = orderKt;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(final RatingBar ratingBar, final float n, final boolean b) {
        // Math.round rounds half up, so 3.5 becomes 4 and takes the first branch, while 3.4
        // becomes 3.
        final int round = Math.round(n);
        if (round > 3) {
            StoreRating.open(orderKt);
            this.dialog.dismiss();
        }
        else {
            // Invokes initViewTreeOwners(Activity) on a class resolved at runtime; the Method is cached.
            try {
                final Object[] args = {orderKt};
                // The Method is looked up once and stored under this key, so later rating changes
                // skip the class lookup.
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-2140233203);
                if (method == null) {
                    final float maxVolume = AudioTrack.getMaxVolume();
                    final float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectiveLookupCache.values(2084 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) ExpandableListView.getPackedPositionGroup(0L),
                            16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("initViewTreeOwners", Activity.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-2140233203, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // rethrowing its cause lets callers see the original exception.
                final Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            this.dialog.dismiss();
        }
    }

    /**
     * Throws any Throwable without declaring it because the cast to T is erased; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
