/*
 * Binds the offer details layout to typed fields. These cover the banner, title, description,
 * offer description, expiration, terms and tier reward texts, the offer image and close icon, the
 * redeem button with its containers, and a reward CardView. inflate produces the layout and passes
 * its root to bind, which takes the background straight from the root and then resolves each
 * remaining ID in order. The binding is constructed only when every lookup succeeds; otherwise
 * bind throws with the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class OfferDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final LinearLayout redeemContainer;

  @NonNull
  public final CardView rewardContainer;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final TextView tierRewardPoints;

  @NonNull
  public final TextView tierRewardPointsLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verificationText;

  /**
   * Private, so instances exist only through bind, with every reference already checked for null.
   */
  private OfferDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull TextView bannerTitle, @NonNull ImageView close,
      @NonNull LinearLayout contents, @NonNull TextView description, @NonNull TextView expiration,
      @NonNull TextView offerDescription, @NonNull ImageView offerImage,
      @NonNull LinearLayout pointsContainer, @NonNull Button redeemButton,
      @NonNull LinearLayout redeemContainer, @NonNull CardView rewardContainer,
      @NonNull TextView termsTitle, @NonNull TextView tierRewardPoints,
      @NonNull TextView tierRewardPointsLabel, @NonNull TextView title,
      @NonNull TextView verificationText) {
    this.rootView = rootView;
    this.background = background;
    this.bannerTitle = bannerTitle;
    this.close = close;
    this.contents = contents;
    this.description = description;
    this.expiration = expiration;
    this.offerDescription = offerDescription;
    this.offerImage = offerImage;
    this.pointsContainer = pointsContainer;
    this.redeemButton = redeemButton;
    this.redeemContainer = redeemContainer;
    this.rewardContainer = rewardContainer;
    this.termsTitle = termsTitle;
    this.tierRewardPoints = tierRewardPoints;
    this.tierRewardPointsLabel = tierRewardPointsLabel;
    this.title = title;
    this.verificationText = verificationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root, which bind
    // then searches. The parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.offer_details_activity, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested, and then needs a non-null parent or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The background cast runs before any lookup. A root that is not a RelativeLayout therefore
    // throws ClassCastException before any missing child is reported, and the background never
    // goes through an ID check.
    missingId: {
      // The root layout itself serves as the background view.
      RelativeLayout background = (RelativeLayout) rootView;

      // Assigning id before each lookup ensures that every break leaves it set, which lets the
      // error path below read it legally and name the right view.
      id = R.id.bannerTitle;
      TextView bannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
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

      id = R.id.offerDescription;
      TextView offerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.pointsContainer;
      LinearLayout pointsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      Button redeemButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.redeemContainer;
      LinearLayout redeemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (redeemContainer == null) {
        break missingId;
      }

      id = R.id.rewardContainer;
      // Expected to be a CardView from the androidx cardview library; a view of another class with
      // this ID makes the cast throw.
      CardView rewardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.tierRewardPoints;
      TextView tierRewardPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tierRewardPoints == null) {
        break missingId;
      }

      id = R.id.tierRewardPointsLabel;
      TextView tierRewardPointsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tierRewardPointsLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verificationText;
      TextView verificationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as background, so both fields point to
      // the same RelativeLayout.
      return new OfferDetailsActivityBinding((RelativeLayout) rootView, background, bannerTitle,
          close, contents, description, expiration, offerDescription, offerImage, pointsContainer,
          redeemButton, redeemContainer, rewardContainer, termsTitle, tierRewardPoints,
          tierRewardPointsLabel, title, verificationText);
    }
    // For example, if redeemButton is the first lookup to return null, id equals R.id.redeemButton
    // here and the message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
