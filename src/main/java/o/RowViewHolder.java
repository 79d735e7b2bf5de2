/*
 * Looks up the title, subtitle, value and icon children of a row layout and keeps them alongside a
 * root view. inflate adds the row layout to a required parent and then binds that parent, so the
 * root is the parent itself. bind can also be called directly on a view that already contains
 * these children.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class RowViewHolder implements RootViewBinding {
    private final View rootView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final IconView iconView;
    public final TextView valueView;

    private RowViewHolder(View view, TextView textView, TextView textView2, TextView textView3, IconView icon) {
        this.rootView = view;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.iconView = icon;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static RowViewHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent is refused first because the layout must be attached to it before binding
        // can find the children.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.row_item, viewGroup);
        return bind(viewGroup);
    }

    public static RowViewHolder bind(View view) {
        // i always holds the id currently being looked up. When a lookup returns null, control
        // falls through with i unchanged, so the error names that exact id; a missing value view,
        // for example, reports the resource name of R.id.value.
        int i = R.id.title;
        TextView textView4 = (TextView) ViewLookup.findChildViewById(view, i);
        if (textView4 != null) {
            i = R.id.subtitle;
            TextView textView5 = (TextView) ViewLookup.findChildViewById(view, i);
            if (textView5 != null) {
                i = R.id.value;
                TextView textView6 = (TextView) ViewLookup.findChildViewById(view, i);
                if (textView6 != null) {
                    i = R.id.icon;
                    IconView icon = (IconView) ViewLookup.findChildViewById(view, i);
                    if (icon != null) {
                        return new RowViewHolder(view, textView4, textView5, textView6, icon);
                    }
                }
            }
        }
        // Only reached when one of the four lookups returned null. The resource name makes the
        // message say which child is absent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
