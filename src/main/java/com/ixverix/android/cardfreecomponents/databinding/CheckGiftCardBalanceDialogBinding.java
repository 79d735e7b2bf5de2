/*
 * Binds the check_gift_card_balance_dialog layout, whose FrameLayout root holds a dialog with two
 * CAFEditText inputs, buttons, a close icon and text views. bind looks up nine required ids under
 * the root in a fixed order and throws a NullPointerException naming the first one absent. inflate
 * builds the tree and passes its root to bind. The root also fills the background field, so
 * background and getRoot() are one object.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

@SuppressWarnings("all")
public final class CheckGiftCardBalanceDialogBinding implements ViewBinding {
  /**
   * This is the same object as background; bind fills both from the root it is given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addCard;

  /**
   * This field is the root cast to FrameLayout, not a child found by id.
   */
  @NonNull
  public final FrameLayout background;

  /**
   * Both input fields must be CAFEditText in the layout; a view of another class with this id
   * makes bind fail with a cast error.
   */
  @NonNull
  public final CAFEditText cardNumber;

  @NonNull
  public final CAFEditText cardPin;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null.
   */
  private CheckGiftCardBalanceDialogBinding(@NonNull FrameLayout rootView, @NonNull Button addCard,
      @NonNull FrameLayout background, @NonNull CAFEditText cardNumber,
      @NonNull CAFEditText cardPin, @NonNull ImageView close,
      @NonNull ConstraintLayout container, @NonNull Button done, @NonNull TextView messageText,
      @NonNull ConstraintLayout popupContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.background = background;
    this.cardNumber = cardNumber;
    this.cardPin = cardPin;
    this.close = close;
    this.container = container;
    this.done = done;
    this.messageText = messageText;
    this.popupContainer = popupContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckGiftCardBalanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckGiftCardBalanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs. With attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.check_gift_card_balance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so on a break it still holds the failing id. Only the first
   * missing view in this order is reported.
   */
  @NonNull
  public static CheckGiftCardBalanceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addCard;
      Button addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      // The cast comes after the addCard lookup. If addCard is missing, the NullPointerException
      // is raised first; a root that is not a FrameLayout fails here only once addCard has been
      // found.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.cardNumber;
      CAFEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardPin;
      CAFEditText cardPin = ViewBindings.findChildViewById(rootView, id);
      if (cardPin == null) {
        break missingId;
      }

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

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same instance already passed
      // as background.
      return new CheckGiftCardBalanceDialogBinding((FrameLayout) rootView, addCard, background,
          cardNumber, cardPin, close, container, done, messageText, popupContainer, titleText);
    }
    // This turns the numeric id into a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
