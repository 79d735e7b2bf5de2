/*
 * Exposes the single_scan_add_payment_fragment layout through typed fields: its ConstraintLayout
 * root, three buttons, a text view and a RelativeLayout container. Callers either inflate the
 * layout here or pass an existing root to bind. Both paths end in bind, which refuses to build the
 * holder unless all five children are present.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class SingleScanAddPaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCreditCard;

  @NonNull
  public final Button addGiftCard;

  @NonNull
  public final TextView giftCardMaxText;

  @NonNull
  public final RelativeLayout giftCardScanContainer;

  @NonNull
  public final Button purchaseGiftCard;

  private SingleScanAddPaymentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCreditCard, @NonNull Button addGiftCard,
      @NonNull TextView giftCardMaxText, @NonNull RelativeLayout giftCardScanContainer,
      @NonNull Button purchaseGiftCard) {
    this.rootView = rootView;
    this.addCreditCard = addCreditCard;
    this.addGiftCard = addGiftCard;
    this.giftCardMaxText = giftCardMaxText;
    this.giftCardScanContainer = giftCardScanContainer;
    this.purchaseGiftCard = purchaseGiftCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleScanAddPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleScanAddPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the root gets layout params for it; false keeps the
    // inflater from attaching and returning the parent.
    View root = inflater.inflate(R.layout.single_scan_add_payment_fragment, parent, false);
    // parent must be non-null here; adding after inflation keeps root pointing at the layout root
    // for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleScanAddPaymentFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Checks run in the order addCreditCard, addGiftCard, giftCardMaxText, giftCardScanContainer,
    // purchaseGiftCard, and the first null one ends the block with id still set to it.
    missingId: {
      id = R.id.addCreditCard;
      Button addCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCard == null) {
        break missingId;
      }

      id = R.id.addGiftCard;
      Button addGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (addGiftCard == null) {
        break missingId;
      }

      id = R.id.giftCardMaxText;
      TextView giftCardMaxText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardMaxText == null) {
        break missingId;
      }

      id = R.id.giftCardScanContainer;
      // giftCardScanContainer is bound as a RelativeLayout, so the view with that id must be one,
      // or the assignment fails with ClassCastException.
      RelativeLayout giftCardScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardScanContainer == null) {
        break missingId;
      }

      id = R.id.purchaseGiftCard;
      Button purchaseGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (purchaseGiftCard == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new SingleScanAddPaymentFragmentBinding((ConstraintLayout) rootView, addCreditCard,
          addGiftCard, giftCardMaxText, giftCardScanContainer, purchaseGiftCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
