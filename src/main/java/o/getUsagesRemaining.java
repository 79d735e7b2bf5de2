/*
 * View binding for a LinearLayout root that needs two child views found by id, an acceptLanguage
 * and a getNumericCode. inflate builds the layout and attaches it to the parent only when asked,
 * then valueOf binds the children. A missing child causes a NullPointerException naming its id.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class getUsagesRemaining implements subSequence {
    public final acceptLanguage create;
    public final getNumericCode values;

    private final LinearLayout invoke;

    public final LinearLayout layout;

    @Override
    public final View create() {
        return getRootView();
    }

    public final LinearLayout getRootView() {
        return this.invoke;
    }

    private getUsagesRemaining(LinearLayout linearLayout, LinearLayout linearLayout2, acceptLanguage acceptlanguage, getNumericCode getnumericcode) {
        this.invoke = linearLayout;
        this.layout = linearLayout2;
        this.create = acceptlanguage;
        this.values = getnumericcode;
    }

    public static getUsagesRemaining inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so the view is added to the parent only when z is true, while
        // the parent still supplies the layout params.
        View inflate = layoutInflater.inflate(consumeSource.read.create, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return valueOf(inflate);
    }

    public static getUsagesRemaining valueOf(View view) {
        // The root view must be a LinearLayout, or the cast throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view;
        // i keeps the id of the current lookup, so the exception reports the first id that was not
        // found.
        int i = consumeSource.valueOf.valueOf;
        acceptLanguage acceptlanguage = (acceptLanguage) setChars.invoke(view, i);
        if (acceptlanguage != null) {
            i = consumeSource.valueOf.MediaBrowserCompatCustomActionResultReceiver;
            getNumericCode getnumericcode = (getNumericCode) setChars.invoke(view, i);
            if (getnumericcode != null) {
                // The same LinearLayout is passed as both the root and layout.
                return new getUsagesRemaining(linearLayout, linearLayout, acceptlanguage, getnumericcode);
            }
        }
        // This line is reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
