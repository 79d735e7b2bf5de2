/*
 * Binds the pickup_type_radiogroup layout, whose views are added into a caller-supplied parent
 * that then serves as the binding's root. inflate attaches the layout's content to parent and
 * binds against parent. bind finds the three radio buttons, the title and the group by ID, and
 * throws an exception naming the first one absent.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class PickupTypeRadiogroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton curbsidePickup;

  @NonNull
  public final RadioButton driveThruPickup;

  @NonNull
  public final RadioButton insidePickup;

  @NonNull
  public final TextView pickupMethodTitle;

  /**
   * Looked up separately from the radio buttons. The binding does not check how the buttons relate
   * to this group in the tree.
   */
  @NonNull
  public final RadioGroup pickupTypeContainer;

  private PickupTypeRadiogroupBinding(@NonNull View rootView, @NonNull RadioButton curbsidePickup,
      @NonNull RadioButton driveThruPickup, @NonNull RadioButton insidePickup,
      @NonNull TextView pickupMethodTitle, @NonNull RadioGroup pickupTypeContainer) {
    this.rootView = rootView;
    this.curbsidePickup = curbsidePickup;
    this.driveThruPickup = driveThruPickup;
    this.insidePickup = insidePickup;
    this.pickupMethodTitle = pickupMethodTitle;
    this.pickupTypeContainer = pickupTypeContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the usual inflate forms, this one has no attach flag and no parentless overload. The
   * content is always added into parent.
   */
  @NonNull
  public static PickupTypeRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks explicitly because @NonNull is not enforced at runtime. It fails before any
    // inflation, so nothing is added to a partly built tree.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views directly to parent.
    inflater.inflate(R.layout.pickup_type_radiogroup, parent);
    // Binds the parent itself, so the lookups cover everything under parent, not only the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static PickupTypeRadiogroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.curbsidePickup;
      RadioButton curbsidePickup = ViewBindings.findChildViewById(rootView, id);
      if (curbsidePickup == null) {
        break missingId;
      }

      id = R.id.driveThruPickup;
      RadioButton driveThruPickup = ViewBindings.findChildViewById(rootView, id);
      if (driveThruPickup == null) {
        break missingId;
      }

      id = R.id.insidePickup;
      RadioButton insidePickup = ViewBindings.findChildViewById(rootView, id);
      if (insidePickup == null) {
        break missingId;
      }

      id = R.id.pickupMethodTitle;
      TextView pickupMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupMethodTitle == null) {
        break missingId;
      }

      id = R.id.pickupTypeContainer;
      RadioGroup pickupTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeContainer == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type works as the root here.
      return new PickupTypeRadiogroupBinding(rootView, curbsidePickup, driveThruPickup,
          insidePickup, pickupMethodTitle, pickupTypeContainer);
    }
    // As in the other bindings, id still holds the ID of the lookup that failed, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
