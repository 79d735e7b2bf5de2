/*
 * Gives typed access to the views of the order_ahead_list_item layout, whose root is a CardView.
 * As with the other bindings, inflate inflates the layout without attaching it, adds it to the
 * parent only on request, and hands the root to bind. bind looks up each required child in a fixed
 * order and either builds the object or throws, naming the first missing ID. The root card is held
 * twice, as rootView and as orderContainerCard.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * Instances come only from bind, and all fields are final and non-null.
 */
public final class OrderAheadListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button arrivedButton;

  @NonNull
  public final View buttonSpacer;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final ImageView directionsButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout orderAheadItemBodyContainer;

  @NonNull
  public final TextView orderAheadItemCountdown;

  @NonNull
  public final LinearLayout orderAheadItemHeader;

  @NonNull
  public final TextView orderAheadItemPickupTime;

  @NonNull
  public final ImageView orderAheadOrderTypeIcon;

  @NonNull
  public final TextView orderAheadOrderTypeText;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final CardView orderContainerCard;

  /**
   * The argument order must match the call in bind; two views of the same type swapped there would
   * compile and bind the wrong views.
   */
  private OrderAheadListItemBinding(@NonNull CardView rootView, @NonNull Button arrivedButton,
      @NonNull View buttonSpacer, @NonNull ImageView callButton,
      @NonNull ImageView directionsButton, @NonNull View divider,
      @NonNull ConstraintLayout orderAheadItemBodyContainer,
      @NonNull TextView orderAheadItemCountdown, @NonNull LinearLayout orderAheadItemHeader,
      @NonNull TextView orderAheadItemPickupTime, @NonNull ImageView orderAheadOrderTypeIcon,
      @NonNull TextView orderAheadOrderTypeText, @NonNull CardView orderContainerCard) {
    this.rootView = rootView;
    this.arrivedButton = arrivedButton;
    this.buttonSpacer = buttonSpacer;
    this.callButton = callButton;
    this.directionsButton = directionsButton;
    this.divider = divider;
    this.orderAheadItemBodyContainer = orderAheadItemBodyContainer;
    this.orderAheadItemCountdown = orderAheadItemCountdown;
    this.orderAheadItemHeader = orderAheadItemHeader;
    this.orderAheadItemPickupTime = orderAheadItemPickupTime;
    this.orderAheadOrderTypeIcon = orderAheadOrderTypeIcon;
    this.orderAheadOrderTypeText = orderAheadOrderTypeText;
    this.orderContainerCard = orderContainerCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAheadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAheadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached here, so that bind receives the card itself and not the parent.
    // The parent is still used to build layout params for the card.
    View root = inflater.inflate(R.layout.order_ahead_list_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAheadListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break jumps to the error code with id holding the ID that was not found. For example, a
    // missing divider reports R.id.divider, even if views looked up later are also missing.
    missingId: {
      id = R.id.arrivedButton;
      Button arrivedButton = ViewBindings.findChildViewById(rootView, id);
      if (arrivedButton == null) {
        break missingId;
      }

      id = R.id.buttonSpacer;
      View buttonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpacer == null) {
        break missingId;
      }

      id = R.id.callButton;
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      ImageView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this ID is accepted without a failing cast.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orderAheadItemBodyContainer;
      ConstraintLayout orderAheadItemBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadItemBodyContainer == null) {
        break missingId;
      }

      id = R.id.orderAheadItemCountdown;
      TextView orderAheadItemCountdown = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadItemCountdown == null) {
        break missingId;
      }

      id = R.id.orderAheadItemHeader;
      LinearLayout orderAheadItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadItemHeader == null) {
        break missingId;
      }

      id = R.id.orderAheadItemPickupTime;
      TextView orderAheadItemPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadItemPickupTime == null) {
        break missingId;
      }

      id = R.id.orderAheadOrderTypeIcon;
      ImageView orderAheadOrderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadOrderTypeIcon == null) {
        break missingId;
      }

      id = R.id.orderAheadOrderTypeText;
      TextView orderAheadOrderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadOrderTypeText == null) {
        break missingId;
      }

      // The root card itself is also exposed as orderContainerCard.
      CardView orderContainerCard = (CardView) rootView;

      // rootView is cast again to fill the root field, so both card fields refer to one object.
      return new OrderAheadListItemBinding((CardView) rootView, arrivedButton, buttonSpacer,
          callButton, directionsButton, divider, orderAheadItemBodyContainer,
          orderAheadItemCountdown, orderAheadItemHeader, orderAheadItemPickupTime,
          orderAheadOrderTypeIcon, orderAheadOrderTypeText, orderContainerCard);
    }
    // getResourceName builds the readable name for the message, and throws
    // Resources.NotFoundException for an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
