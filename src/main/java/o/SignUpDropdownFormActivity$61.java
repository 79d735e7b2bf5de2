/*
 * Adapter that builds each dropdown row as a TextView and sets its label through a static
 * values(View, String) method found by reflection. For the "favoriteStore" list, the row whose
 * position equals ComponentActivity3 is drawn with swapped colors and a suffix instead of the
 * prefix. The item-click listeners set ComponentActivity3. Every row then gets the typeface from
 * the font asset named in resources, if one is set and can be opened.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

class SignUpDropdownFormActivity$61 extends ArrayAdapter<DropdownEntry> {

    SignUpDropdownFormActivity$61(final SignUpDropdownFormActivity this$0, final android.content.Context context, final int n, final List list, final ArrayList val$items, final String val$headers) {
        super(context, n, list);
        this.this$0 = this$0;
        this.val$items = val$items;
        this.val$headers = val$headers;
    }

    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        try {
            // Passing null instead of view inflates a new row on every call, so convertView is
            // never reused. The layout given as n must have a TextView root, or the cast below
            // fails.
            final View view2 = super.getView(n, null, viewGroup);
            final TextView textView = (TextView) view2;
            // Text comes from val$items, not the adapter's own list, so the two must line up by
            // index. String.valueOf turns a null item into "null".
            final String s = String.valueOf(this.val$items.get(n));
            // The default label is the prefix string, a space, then the item; for example, prefix
            // P and item "Main" give "P Main".
            final String val$res = this.this$0.getResources().getString(ResourceIdAliases.MediaMetadataCompat.DrawBehindElement) + " " + s;
            // The target method is resolved once and cached by its key
            try {
                final Object[] args = {textView, val$res};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                if (method == null) {
                    final int n1 = 2083 - (android.os.Process.myTid() >> 22);
                    final char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectiveLookupCache.values(n1, c, 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getMethod("values", View.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (this.val$headers.equalsIgnoreCase("favoriteStore")) {
                String val$res2;
                // With ComponentActivity3 at 2, row 2 gets the highlight colors and the label
                // item, space, suffix. Every other row gets the reverse colors and the prefix
                // label again. Both overwrite the label set above.
                if (n == this.this$0.ComponentActivity3) {
                    view2.setBackgroundColor(this.this$0.getResources().getColor(ResourceIdAliases.invoke.PlaybackStateCompat));
                    textView.setTextColor(this.this$0.getResources().getColor(ResourceIdAliases.invoke.IconCompatParcelizer));
                    val$res2 = s + " " + this.this$0.getResources().getString(ResourceIdAliases.MediaMetadataCompat.setOnChildScrollUpCallback);
                    try {
                        final Object[] args = {textView, val$res2};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values(TextUtils.indexOf("", '0', 0, 0) + 2084, (char) Color.red(0), 14 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("values", View.class, String.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    view2.setBackgroundColor(this.this$0.getResources().getColor(ResourceIdAliases.invoke.IconCompatParcelizer));
                    textView.setTextColor(this.this$0.getResources().getColor(ResourceIdAliases.invoke.addContentView));
                    val$res2 = this.this$0.getResources().getString(ResourceIdAliases.MediaMetadataCompat.DrawBehindElement) + " " + s;
                    try {
                        final Object[] args = {textView, val$res2};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values(2083 - View.resolveSize(0, 0), (char) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 15)).getMethod("values", View.class, String.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // This step runs for every list, not only "favoriteStore".
            final AssetManager assets = this.getContext().getResources().getAssets();
            final String string = this.getContext().getResources().getString(ResourceIdAliases.MediaMetadataCompat.fontAsset);
            if (!TextUtils.isEmpty(string)) {
                try {
                    // The asset is opened and closed at once only to check that it exists, and the
                    // stream is kept in an activity field. If opening fails, the catch keeps the
                    // default typeface and the row is still returned.
                    this.this$0.onMultiWindowModeChanged = assets.open(string);
                    this.this$0.onMultiWindowModeChanged.close();
                    // A Typeface is created from the asset on each getView call.
                    textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), string));
                } catch (Exception ex) {
                    // Keep the default typeface
                }
            }
            return view2;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    final SignUpDropdownFormActivity this$0;

    final ArrayList val$items;

    final String val$headers;
}
