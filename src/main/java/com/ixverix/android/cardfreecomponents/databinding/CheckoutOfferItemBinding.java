/*
 * Binds the checkout_offer_item layout, whose FrameLayout root holds an offer's image card, title,
 * expiration, redeem text and a points container with three text views. Instances come only from
 * bind, which the inflate overloads call after building the tree. bind finds nine required
 * children in a fixed order and throws a NullPointerException naming the first id that has no
 * view.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

@SuppressWarnings("all")
public final class CheckoutOfferItemBinding implements ViewBinding {
  /**
   * The root is not aliased by any public field here; getRoot is the only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsLabel;

  /**
   * Together with points and pointsLabel, this view lives inside rewardPointsContainer in the
   * layout hierarchy, but each one is still looked up on its own from the root.
   */
  @NonNull
  public final TextView pointsTag;

  @NonNull
  public final TextView redeem;

  @NonNull
  public final LinearLayout rewardPointsContainer;

  @NonNull
  public final TextView title;

  /**
   * This is private, so a binding cannot be built without the checks in bind.
   */
  private CheckoutOfferItemBinding(@NonNull FrameLayout rootView, @NonNull TextView expiration,
      @NonNull ImageView image, @NonNull CardView imageCard, @NonNull TextView points,
      @NonNull TextView pointsLabel, @NonNull TextView pointsTag, @NonNull TextView redeem,
      @NonNull LinearLayout rewardPointsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.expiration = expiration;
    this.image = image;
    this.imageCard = imageCard;
    this.points = points;
    this.pointsLabel = pointsLabel;
    this.pointsTag = pointsTag;
    this.redeem = redeem;
    this.rewardPointsContainer = rewardPointsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root rather than the parent; a parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first. If image and imageCard exist but points is missing, for example,
   * the block is left with id equal to R.id.points and the message names that id.
   */
  @NonNull
  public static CheckoutOfferItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expiration;
      // findChildViewById searches below the root and returns null when no view has the id; the
      // assignment then casts the result to TextView.
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.pointsTag;
      TextView pointsTag = ViewBindings.findChildViewById(rootView, id);
      if (pointsTag == null) {
        break missingId;
      }

      id = R.id.redeem;
      TextView redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.rewardPointsContainer;
      LinearLayout rewardPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view exception.
      return new CheckoutOfferItemBinding((FrameLayout) rootView, expiration, image, imageCard,
          points, pointsLabel, pointsTag, redeem, rewardPointsContainer, title);
    }
    // The failing id is resolved to its resource name so the message shows a name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
