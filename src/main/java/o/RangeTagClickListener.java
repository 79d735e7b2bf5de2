/*
 * Handles a tap on one of several range options whose tag holds a number. Taps are ignored while
 * the activity's getDefaultViewModelProviderFactory collection is non-empty. Otherwise the tag is
 * parsed and acted on only when it is below the bound from access$10100. For tags "1" to "4" the
 * listener pushes the number into the activity, sets a label text and passes the labelled TextView
 * to a reflectively found static bBO_ method, then gives only the tapped option the selected
 * background among its siblings. Reflected methods are cached in
 * ReflectiveLookupCache.PlaybackStateCompat by integer key.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * One instance can serve every option view, since the chosen value comes from the tapped view's
 * tag rather than from the listener.
 */
class RangeTagClickListener implements View.OnClickListener {
    /**
     * The activity whose fields and views every accepted tap changes.
     */
    final SignUpDropdownFormActivity changed;
    RangeTagClickListener(SignUpDropdownFormActivity screen) {
        this.changed = screen;
    }

    @Override
    public final void onClick(View view) {
        TextView textView;
        // While the collection has any entries, the tap does nothing at all, not even restyling.
        if (this.changed.getDefaultViewModelProviderFactory.size() != 0) {
            return;
        }
        // The tag must be a String holding a decimal integer; a null or non-numeric tag makes
        // parseInt throw NumberFormatException.
        String tag = (String) view.getTag();
        int parseInt = Integer.parseInt(tag);
        // Only values below the bound go on; with a bound of 3, tags "3" and "4" are ignored. A
        // tag such as "-1" passes this check but matches no branch and returns at the final else.
        if (parseInt < SignUpDropdownFormActivity.access$10100(this.changed)) {
            // Branches compare the raw text, so "01" parses to 1 but matches none and returns
            // without changes.
            if (tag.equalsIgnoreCase("1")) {
                SignUpDropdownFormActivity.access$9800(this.changed, parseInt);
                // Each branch repeats the same four calls with its own number, in the same order,
                // before setting its label.
                this.changed.setGroupDividerEnabled = parseInt;
                this.changed.IconCompatParcelizer();
                SignUpDropdownFormActivity.access$7500(this.changed, 1);
                ((TextView) SignUpDropdownFormActivity.create(new Object[]{this.changed}, 375464846, -375464829, (int) System.currentTimeMillis())).setText(this.changed.getString(ResourceIdAliases.MediaMetadataCompat.init));
                // The view is fetched again through create with the same arguments; the last
                // argument is the current time cut to an int.
                TextView textView2 = (TextView) SignUpDropdownFormActivity.create(new Object[]{this.changed}, 375464846, -375464829, (int) System.currentTimeMillis());
                String access$10200 = SignUpDropdownFormActivity.access$10200(this.changed);
                String string = this.changed.getResources().getString(ResourceIdAliases.MediaMetadataCompat.invokegVRvYmI);
                // Reflective call, cached by key; the invoked method's own exception is rethrown
                try {
                    // On a cache miss the class is resolved and the method looked up, then stored,
                    // so later taps skip getMethod.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2083, (char) ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, new Object[]{textView2, access$10200, string, false});
                } catch (Throwable e) {
                    // The invoked method's own exception arrives wrapped, so its cause is
                    // rethrown; a failure with no cause is rethrown itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                ((TextView) SignUpDropdownFormActivity.create(new Object[]{this.changed}, -1194429658, 1194429676, (int) System.currentTimeMillis())).setText(this.changed.getString(ResourceIdAliases.MediaMetadataCompat.upTo));
                // Tag "1" labels a second view as well, and that second view is the one passed to
                // the styling call.
                textView = (TextView) SignUpDropdownFormActivity.create(new Object[]{this.changed}, -1194429658, 1194429676, (int) System.currentTimeMillis());
            } else if (tag.equalsIgnoreCase("2")) {
                SignUpDropdownFormActivity.access$9800(this.changed, parseInt);
                this.changed.setGroupDividerEnabled = parseInt;
                this.changed.IconCompatParcelizer();
                SignUpDropdownFormActivity.access$7500(this.changed, 2);
                ((TextView) SignUpDropdownFormActivity.create(new Object[]{this.changed}, -1194429658, 1194429676, (int) System.currentTimeMillis())).setText(this.changed.getString(ResourceIdAliases.MediaMetadataCompat.downFrom));
                textView = (TextView) SignUpDropdownFormActivity.create(new Object[]{this.changed}, -1194429658, 1194429676, (int) System.currentTimeMillis());
            } else if (tag.equalsIgnoreCase("3")) {
                SignUpDropdownFormActivity.access$9800(this.changed, parseInt);
                this.changed.setGroupDividerEnabled = parseInt;
                this.changed.IconCompatParcelizer();
                SignUpDropdownFormActivity.access$7500(this.changed, 3);
                ((TextView) SignUpDropdownFormActivity.create(new Object[]{this.changed}, -1194429658, 1194429676, (int) System.currentTimeMillis())).setText(this.changed.getString(ResourceIdAliases.MediaMetadataCompat.upFrom));
                textView = (TextView) SignUpDropdownFormActivity.create(new Object[]{this.changed}, -1194429658, 1194429676, (int) System.currentTimeMillis());
            } else if (!tag.equalsIgnoreCase("4")) {
                return;
            } else {
                SignUpDropdownFormActivity.access$9800(this.changed, parseInt);
                this.changed.setGroupDividerEnabled = parseInt;
                this.changed.IconCompatParcelizer();
                SignUpDropdownFormActivity.access$7500(this.changed, 4);
                ((TextView) SignUpDropdownFormActivity.create(new Object[]{this.changed}, -1194429658, 1194429676, (int) System.currentTimeMillis())).setText(this.changed.getString(ResourceIdAliases.MediaMetadataCompat.downTo));
                textView = (TextView) SignUpDropdownFormActivity.create(new Object[]{this.changed}, -1194429658, 1194429676, (int) System.currentTimeMillis());
            }
            try {
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1081569992);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(Gravity.getAbsoluteGravity(0, 0) + 2083, (char) (-1 - TextUtils.indexOf("", '0')), Color.argb(0, 0, 0, 0) + 15)).getMethod("bBO_", TextView.class, setScanInstructions.class, Button.class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1081569992, method);
                }
                ((Method) method).invoke(null, new Object[]{textView, null, null, 40});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // The tapped view's parent must be a LinearLayout whose children are all TextViews,
            // otherwise a ClassCastException is thrown.
            LinearLayout linearLayout = (LinearLayout) view.getParent();
            int childCount = linearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView textView3 = (TextView) linearLayout.getChildAt(i);
                // Calling equals on the tapped tag, which is non-null here, lets siblings with
                // null tags fall to the unselected background.
                if (tag.equals((String) textView3.getTag())) {
                    textView3.setBackgroundResource(ResourceIdAliases.read.access001);
                } else {
                    textView3.setBackgroundResource(ResourceIdAliases.read.ParcelableVolumeInfo);
                }
            }
        }
    }

    // Throws any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so checked throwables pass through undeclared; the return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
