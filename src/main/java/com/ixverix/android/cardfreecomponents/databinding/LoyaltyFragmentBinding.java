/*
 * Exposes the loyalty_fragment layout as typed fields: a LinearLayout root holding point texts and
 * an icon, a CAFProgressBar, tier and reward texts, enroll and scanCheckInButton buttons and
 * several container layouts. Both inflate overloads build the tree and pass its root to bind,
 * which may also be called on a root inflated elsewhere. bind takes background from the root
 * itself, resolves the other eighteen children by id in a fixed order, and hands all of them to
 * the private constructor. If any child is absent it throws a NullPointerException naming the
 * first missing id, and no binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFProgressBar;

public final class LoyaltyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * background is the root view itself, the same object getRoot() returns; bind never searches for
   * it by id, so it can never be the id named in a missing-view message.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView currentPoints;

  @NonNull
  public final Button enroll;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final LinearLayout pointsTextContainer;

  @NonNull
  public final CAFProgressBar progress;

  @NonNull
  public final TextView ptsFlag;

  @NonNull
  public final TextView rewardCounter;

  @NonNull
  public final Button scanCheckInButton;

  @NonNull
  public final LinearLayout scanContainer;

  @NonNull
  public final TextView scanToPayText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tierTitle;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the call at the end of bind; many parameters share a type, such as
   * TextView and LinearLayout, so a swapped pair there would still compile but point fields at the
   * wrong views.
   */
  private LoyaltyFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView currentPoints, @NonNull Button enroll, @NonNull TextView learnMore,
      @NonNull ImageView logo, @NonNull TextView points, @NonNull LinearLayout pointsContainer,
      @NonNull ImageView pointsIcon, @NonNull LinearLayout pointsTextContainer,
      @NonNull CAFProgressBar progress, @NonNull TextView ptsFlag, @NonNull TextView rewardCounter,
      @NonNull Button scanCheckInButton, @NonNull LinearLayout scanContainer,
      @NonNull TextView scanToPayText, @NonNull TextView subtitle,
      @NonNull LinearLayout textContainer, @NonNull TextView tierTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.currentPoints = currentPoints;
    this.enroll = enroll;
    this.learnMore = learnMore;
    this.logo = logo;
    this.points = points;
    this.pointsContainer = pointsContainer;
    this.pointsIcon = pointsIcon;
    this.pointsTextContainer = pointsTextContainer;
    this.progress = progress;
    this.ptsFlag = ptsFlag;
    this.rewardCounter = rewardCounter;
    this.scanCheckInButton = scanCheckInButton;
    this.scanContainer = scanContainer;
    this.scanToPayText = scanToPayText;
    this.subtitle = subtitle;
    this.textContainer = textContainer;
    this.tierTitle = tierTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static LoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params and
    // addView attaches, so passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.loyalty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child id is checked.
      LinearLayout background = (LinearLayout) rootView;

      // Each lookup sets id first so a break leaves it on the failed one; e.g. if currentPoints
      // through progress are found but ptsFlag is not, the block exits at ptsFlag, rewardCounter
      // onward are never searched, and the message names R.id.ptsFlag.
      id = R.id.currentPoints;
      TextView currentPoints = ViewBindings.findChildViewById(rootView, id);
      if (currentPoints == null) {
        break missingId;
      }

      id = R.id.enroll;
      Button enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsContainer;
      LinearLayout pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.pointsIcon;
      ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.pointsTextContainer;
      LinearLayout pointsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      // The result is assigned to a CAFProgressBar, so a view with this id of another type throws
      // ClassCastException here instead of taking the missing-id path.
      CAFProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ptsFlag;
      TextView ptsFlag = ViewBindings.findChildViewById(rootView, id);
      if (ptsFlag == null) {
        break missingId;
      }

      id = R.id.rewardCounter;
      TextView rewardCounter = ViewBindings.findChildViewById(rootView, id);
      if (rewardCounter == null) {
        break missingId;
      }

      id = R.id.scanCheckInButton;
      Button scanCheckInButton = ViewBindings.findChildViewById(rootView, id);
      if (scanCheckInButton == null) {
        break missingId;
      }

      id = R.id.scanContainer;
      LinearLayout scanContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.scanToPayText;
      TextView scanToPayText = ViewBindings.findChildViewById(rootView, id);
      if (scanToPayText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tierTitle;
      TextView tierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tierTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LoyaltyFragmentBinding((LinearLayout) rootView, background, currentPoints, enroll,
          learnMore, logo, points, pointsContainer, pointsIcon, pointsTextContainer, progress,
          ptsFlag, rewardCounter, scanCheckInButton, scanContainer, scanToPayText, subtitle,
          textContainer, tierTitle, title);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
