/*
 * Binds the link_gift_card_dialog layout, whose FrameLayout root doubles as the background, to
 * typed fields. The fields cover a close icon, nested containers, gift card number and PIN entry
 * fields, balance texts with a divider, two call-to-action buttons, a message and a title. Both
 * inflate overloads end in bind, which resolves thirteen children by id in a fixed order and
 * throws on the first one missing, naming it. A built object keeps the same views for its whole
 * life, and callers read them through the public fields and getRoot.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class LinkGiftCardDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final ConstraintLayout contentsContainer;

  @NonNull
  public final TextView giftCardBalance;

  /**
   * Typed as a plain View, so any view class found under that id is accepted.
   */
  @NonNull
  public final View giftCardBalanceDivider;

  @NonNull
  public final TextView giftCardBalanceText;

  @NonNull
  public final CAFEditText giftCardNumber;

  @NonNull
  public final CAFEditText giftCardPin;

  @NonNull
  public final Button linkCtaOne;

  @NonNull
  public final Button linkCtaTwo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only way to build an instance; it stores the views
   * it is given without further checks.
   */
  private LinkGiftCardDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull ImageView close,
      @NonNull ConstraintLayout container, @NonNull LinearLayout contents,
      @NonNull ConstraintLayout contentsContainer, @NonNull TextView giftCardBalance,
      @NonNull View giftCardBalanceDivider, @NonNull TextView giftCardBalanceText,
      @NonNull CAFEditText giftCardNumber, @NonNull CAFEditText giftCardPin,
      @NonNull Button linkCtaOne, @NonNull Button linkCtaTwo, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.close = close;
    this.container = container;
    this.contents = contents;
    this.contentsContainer = contentsContainer;
    this.giftCardBalance = giftCardBalance;
    this.giftCardBalanceDivider = giftCardBalanceDivider;
    this.giftCardBalanceText = giftCardBalanceText;
    this.giftCardNumber = giftCardNumber;
    this.giftCardPin = giftCardPin;
    this.linkCtaOne = linkCtaOne;
    this.linkCtaTwo = linkCtaTwo;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkGiftCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated standalone and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkGiftCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; that root is
    // what bind casts and searches.
    View root = inflater.inflate(R.layout.link_gift_card_dialog, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkGiftCardDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing child can be reported.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.close;
      // findChildViewById is generic and takes its result type from this variable. A view of an
      // unrelated class under this id throws ClassCastException at the assignment instead of
      // taking the missing-id path.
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
      ConstraintLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = R.id.giftCardBalance;
      TextView giftCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (giftCardBalance == null) {
        break missingId;
      }

      id = R.id.giftCardBalanceDivider;
      View giftCardBalanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (giftCardBalanceDivider == null) {
        break missingId;
      }

      id = R.id.giftCardBalanceText;
      TextView giftCardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardBalanceText == null) {
        break missingId;
      }

      id = R.id.giftCardNumber;
      CAFEditText giftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumber == null) {
        break missingId;
      }

      id = R.id.giftCardPin;
      CAFEditText giftCardPin = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPin == null) {
        break missingId;
      }

      id = R.id.linkCtaOne;
      Button linkCtaOne = ViewBindings.findChildViewById(rootView, id);
      if (linkCtaOne == null) {
        break missingId;
      }

      id = R.id.linkCtaTwo;
      Button linkCtaTwo = ViewBindings.findChildViewById(rootView, id);
      if (linkCtaTwo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as background, so both fields point to
      // the same FrameLayout.
      return new LinkGiftCardDialogBinding((FrameLayout) rootView, background, close, container,
          contents, contentsContainer, giftCardBalance, giftCardBalanceDivider, giftCardBalanceText,
          giftCardNumber, giftCardPin, linkCtaOne, linkCtaTwo, message, title);
    }
    // Runs only after a break, with id left at the lookup that failed. For example, a missing
    // giftCardPin yields a message ending in that id's resource name, and linkCtaOne through title
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
