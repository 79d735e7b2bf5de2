/*
 * Wraps the loyalty_tier_reward_cell layout, whose CardView root holds an image, a second CardView
 * called imageCard, a pointsContainer LinearLayout, a pointsTag text, a redeemBtn text, a
 * tierRewardContainer ConstraintLayout and tier reward name, description, points and points-label
 * texts. Both inflate overloads build the tree and pass its root to bind, which resolves the ten
 * children by id in field declaration order and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LoyaltyTierRewardCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * imageCard shares the root's type but comes from an id lookup, while the root comes from bind's
   * argument; getRoot() returns the root, not this field.
   */
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final TextView pointsTag;

  /**
   * redeemBtn is typed as a TextView, so callers get only TextView methods on it, and bind's
   * assignment throws ClassCastException if the view with this id is not one.
   */
  @NonNull
  public final TextView redeemBtn;

  @NonNull
  public final ConstraintLayout tierRewardContainer;

  @NonNull
  public final TextView tierRewardDesc;

  @NonNull
  public final TextView tierRewardName;

  @NonNull
  public final TextView tierRewardPoints;

  @NonNull
  public final TextView tierRewardPointsLabel;

  private LoyaltyTierRewardCellBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView imageCard, @NonNull LinearLayout pointsContainer,
      @NonNull TextView pointsTag, @NonNull TextView redeemBtn,
      @NonNull ConstraintLayout tierRewardContainer, @NonNull TextView tierRewardDesc,
      @NonNull TextView tierRewardName, @NonNull TextView tierRewardPoints,
      @NonNull TextView tierRewardPointsLabel) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.pointsContainer = pointsContainer;
    this.pointsTag = pointsTag;
    this.redeemBtn = redeemBtn;
    this.tierRewardContainer = tierRewardContainer;
    this.tierRewardDesc = tierRewardDesc;
    this.tierRewardName = tierRewardName;
    this.tierRewardPoints = tierRewardPoints;
    this.tierRewardPointsLabel = tierRewardPointsLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static LoyaltyTierRewardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyTierRewardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params and addView attaches, so
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.loyalty_tier_reward_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyTierRewardCellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the failed one; e.g. if image through
    // redeemBtn are found but tierRewardContainer is not, the last four lookups are skipped and
    // the message names R.id.tierRewardContainer.
    missingId: {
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

      id = R.id.pointsContainer;
      LinearLayout pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.pointsTag;
      TextView pointsTag = ViewBindings.findChildViewById(rootView, id);
      if (pointsTag == null) {
        break missingId;
      }

      id = R.id.redeemBtn;
      TextView redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.tierRewardContainer;
      ConstraintLayout tierRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (tierRewardContainer == null) {
        break missingId;
      }

      id = R.id.tierRewardDesc;
      TextView tierRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tierRewardDesc == null) {
        break missingId;
      }

      id = R.id.tierRewardName;
      TextView tierRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tierRewardName == null) {
        break missingId;
      }

      id = R.id.tierRewardPoints;
      TextView tierRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tierRewardPoints == null) {
        break missingId;
      }

      id = R.id.tierRewardPointsLabel;
      TextView tierRewardPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tierRewardPointsLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a CardView throws
      // ClassCastException here, after all ten children were found.
      return new LoyaltyTierRewardCellBinding((CardView) rootView, image, imageCard, pointsContainer,
          pointsTag, redeemBtn, tierRewardContainer, tierRewardDesc, tierRewardName,
          tierRewardPoints, tierRewardPointsLabel);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
