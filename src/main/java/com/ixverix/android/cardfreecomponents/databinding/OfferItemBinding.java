/*
 * Binds the offer list item layout to typed fields under a FrameLayout root. These are a title,
 * description, expiration and redeem text, an offer image and gift icon, an image card, and four
 * buttons for activating, in-store redeem, external redeem and starting an order. inflate builds
 * the layout and hands the root to bind. bind resolves all eleven IDs in sequence and constructs
 * the binding only if none is missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class OfferItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button activateOffer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final Button externalRedeem;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final Button inStoreRedeem;

  @NonNull
  public final CardView itemImageCard;

  @NonNull
  public final ImageView offerImage;

  /**
   * Typed as TextView, unlike the inStoreRedeem and externalRedeem buttons, so bind's cast expects
   * a TextView for this ID.
   */
  @NonNull
  public final TextView redeem;

  @NonNull
  public final Button startOrderButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so each instance comes from bind after all eleven references were found non-null.
   */
  private OfferItemBinding(@NonNull FrameLayout rootView, @NonNull Button activateOffer,
      @NonNull TextView description, @NonNull TextView expiration, @NonNull Button externalRedeem,
      @NonNull ImageView giftIcon, @NonNull Button inStoreRedeem,
      @NonNull CardView itemImageCard, @NonNull ImageView offerImage, @NonNull TextView redeem,
      @NonNull Button startOrderButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.activateOffer = activateOffer;
    this.description = description;
    this.expiration = expiration;
    this.externalRedeem = externalRedeem;
    this.giftIcon = giftIcon;
    this.inStoreRedeem = inStoreRedeem;
    this.itemImageCard = itemImageCard;
    this.offerImage = offerImage;
    this.redeem = redeem;
    this.startOrderButton = startOrderButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is always the item's FrameLayout root
    // rather than the parent. Attaching is a separate step.
    View root = inflater.inflate(R.layout.offer_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferItemBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out here with id still holding that lookup's ID. Only
    // the first missing view in this order is ever reported.
    missingId: {
      id = R.id.activateOffer;
      // A view with this ID but of another class throws ClassCastException here instead of
      // reaching the missing-ID message.
      Button activateOffer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (activateOffer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.externalRedeem;
      Button externalRedeem = (Button) ViewBindings.findChildViewById(rootView, id);
      if (externalRedeem == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.inStoreRedeem;
      Button inStoreRedeem = (Button) ViewBindings.findChildViewById(rootView, id);
      if (inStoreRedeem == null) {
        break missingId;
      }

      id = R.id.itemImageCard;
      CardView itemImageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (itemImageCard == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.redeem;
      TextView redeem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.startOrderButton;
      Button startOrderButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startOrderButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so missing children are
      // reported before a wrong root type.
      return new OfferItemBinding((FrameLayout) rootView, activateOffer, description, expiration,
          externalRedeem, giftIcon, inStoreRedeem, itemImageCard, offerImage, redeem,
          startOrderButton, title);
    }
    // For example, if giftIcon is absent, id equals R.id.giftIcon and getResourceName gives the
    // package-qualified name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
