/*
 * Binds the create_group_order_layout view tree to typed references. inflate builds the tree and
 * passes its root to bind. bind looks up fifteen child views by id in a fixed order, and each one
 * must exist. The constructor is private, so every instance comes from bind, and each field is set
 * once. Callers then reach the views through the public final fields and reach the root through
 * getRoot.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class CreateGroupOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final LinearLayout contentsContainer;

  @NonNull
  public final Button createOrder;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final LinearLayout loggedInContainer;

  @NonNull
  public final LinearLayout loggedOutContainer;

  @NonNull
  public final CAFEditText name;

  @NonNull
  public final ConstraintLayout pickupAddressBox;

  @NonNull
  public final TextView pickupAddressLine1;

  @NonNull
  public final TextView pickupAddressName;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final Button register;

  @NonNull
  public final Button signIn;

  /**
   * Stores each argument unchanged and checks none of them, because bind has already rejected
   * every missing view before calling it.
   */
  private CreateGroupOrderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout container, @NonNull LinearLayout contents,
      @NonNull LinearLayout contentsContainer, @NonNull Button createOrder,
      @NonNull TextView editButton, @NonNull LinearLayout loggedInContainer,
      @NonNull LinearLayout loggedOutContainer, @NonNull CAFEditText name,
      @NonNull ConstraintLayout pickupAddressBox, @NonNull TextView pickupAddressLine1,
      @NonNull TextView pickupAddressName, @NonNull ImageView pickupIcon,
      @NonNull Button register, @NonNull Button signIn) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.contents = contents;
    this.contentsContainer = contentsContainer;
    this.createOrder = createOrder;
    this.editButton = editButton;
    this.loggedInContainer = loggedInContainer;
    this.loggedOutContainer = loggedOutContainer;
    this.name = name;
    this.pickupAddressBox = pickupAddressBox;
    this.pickupAddressLine1 = pickupAddressLine1;
    this.pickupAddressName = pickupAddressName;
    this.pickupIcon = pickupIcon;
    this.register = register;
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGroupOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so any layout_ attributes on the root are not turned into
    // layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGroupOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with true would return the parent instead of
    // the inflated root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.create_group_order_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateGroupOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure can name the missing view.
    int id;
    // Worked case: if close and container are found but contents is missing, id holds
    // R.id.contents when the break fires, so the message names contents and the remaining twelve
    // lookups never run.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.contentsContainer;
      LinearLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = R.id.createOrder;
      Button createOrder = ViewBindings.findChildViewById(rootView, id);
      if (createOrder == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.loggedInContainer;
      LinearLayout loggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedInContainer == null) {
        break missingId;
      }

      id = R.id.loggedOutContainer;
      LinearLayout loggedOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutContainer == null) {
        break missingId;
      }

      id = R.id.name;
      // findChildViewById is generic, so the found view is cast to CAFEditText on assignment; a
      // view of another type under this id throws ClassCastException instead of breaking to the
      // message.
      CAFEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pickupAddressBox;
      ConstraintLayout pickupAddressBox = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressBox == null) {
        break missingId;
      }

      id = R.id.pickupAddressLine1;
      TextView pickupAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressLine1 == null) {
        break missingId;
      }

      id = R.id.pickupAddressName;
      TextView pickupAddressName = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressName == null) {
        break missingId;
      }

      id = R.id.pickupIcon;
      ImageView pickupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupIcon == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.signIn;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The arguments must follow the
      // constructor's parameter order. Several parameters share a type, such as the three Buttons
      // and four LinearLayouts, so a swap would still compile but would bind the wrong views.
      return new CreateGroupOrderLayoutBinding((RelativeLayout) rootView, close, container,
          contents, contentsContainer, createOrder, editButton, loggedInContainer,
          loggedOutContainer, name, pickupAddressBox, pickupAddressLine1, pickupAddressName,
          pickupIcon, register, signIn);
    }
    // getResourceName returns the full package:type/entry form, so for the case above the message
    // ends in id/contents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
