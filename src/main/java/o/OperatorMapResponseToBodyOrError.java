/*
 * View-binding holder for a layout that contains a RelativeLayout, a setDeliveryFee view and a
 * takeKeyEvents view. inflate() inflates the layout into the parent, then bind() looks up each
 * child by id and returns a holder only when all three are found. create() returns the view that
 * was passed to bind.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class OperatorMapResponseToBodyOrError implements subSequence {
    public final takeKeyEvents keyEvents;
    private final View rootView;
    public final RelativeLayout relativeLayout;
    public final setDeliveryFee deliveryFee;

    private OperatorMapResponseToBodyOrError(View view, RelativeLayout relativeLayout, setDeliveryFee deliveryFee, takeKeyEvents keyEvents) {
        this.rootView = view;
        this.relativeLayout = relativeLayout;
        this.deliveryFee = deliveryFee;
        this.keyEvents = keyEvents;
    }

    @Override
    public final View create() {
        return this.rootView;
    }

    public static OperatorMapResponseToBodyOrError inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Inflating with the parent as root attaches the layout to it, so bind receives the
            // parent itself and finds the children beneath it.
            layoutInflater.inflate(callFactory.RemoteActionCompatParcelizer.write, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected before any inflation happens.
        throw new NullPointerException("parent");
    }

    public static OperatorMapResponseToBodyOrError bind(View view) {
        // id tracks whichever view is being looked up, so on failure the exception names the first
        // one that is missing.
        int id = callFactory.create.create;
        RelativeLayout relativeLayout = (RelativeLayout) setChars.invoke(view, id);
        if (relativeLayout != null) {
            int feeId = callFactory.create.IconCompatParcelizer;
            setDeliveryFee deliveryFee = (setDeliveryFee) setChars.invoke(view, feeId);
            if (deliveryFee != null) {
                int keyEventsId = callFactory.create.RemoteActionCompatParcelizer;
                takeKeyEvents keyEvents = (takeKeyEvents) setChars.invoke(view, keyEventsId);
                if (keyEvents != null) {
                    return new OperatorMapResponseToBodyOrError(view, relativeLayout, deliveryFee, keyEvents);
                }
                // For example, if the RelativeLayout and fee view exist but the keyEvents view
                // does not, id becomes keyEventsId and the message names that resource.
                id = keyEventsId;
            } else {
                id = feeId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
