/*
 * Wraps the challenge_fragment layout so callers reach its twelve public view fields directly
 * instead of looking each one up. Every instance comes from bind. The inflate overloads build the
 * view tree and then pass its root to bind. bind checks each required id under the root in turn
 * and throws a NullPointerException that names the first id it cannot find. The root is also
 * stored as background, so getRoot() and background are the same ConstraintLayout.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFProgressBar;

@SuppressWarnings("all")
public final class ChallengeFragmentBinding implements ViewBinding {
  /**
   * bind stores the same object here and in background, so this root and the background field are
   * never separate views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not found by id: bind casts the root itself to fill it, so any change made
   * through background also changes getRoot().
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView challengeImage;

  @NonNull
  public final CardView challengeImageCard;

  @NonNull
  public final TextView challengeLearnMore;

  /**
   * This is a CAFProgressBar rather than a platform view, so the layout must declare that exact
   * class under this id or bind fails with a cast error.
   */
  @NonNull
  public final CAFProgressBar challengeProgress;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fullExpiration;

  /**
   * The Barrier is part of the required lookups, so removing it from the layout makes bind throw
   * even though callers may never touch it.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final TextView rewardEarnedText;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView simpleExpiration;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after all eleven lookups have returned non-null, so every field
   * it sets is non-null.
   */
  private ChallengeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView challengeImage,
      @NonNull CardView challengeImageCard, @NonNull TextView challengeLearnMore,
      @NonNull CAFProgressBar challengeProgress, @NonNull TextView description,
      @NonNull TextView fullExpiration, @NonNull Barrier imageBarrier,
      @NonNull TextView rewardEarnedText, @NonNull ImageView rightArrow,
      @NonNull TextView simpleExpiration, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.challengeImage = challengeImage;
    this.challengeImageCard = challengeImageCard;
    this.challengeLearnMore = challengeLearnMore;
    this.challengeProgress = challengeProgress;
    this.description = description;
    this.fullExpiration = fullExpiration;
    this.imageBarrier = imageBarrier;
    this.rewardEarnedText = rewardEarnedText;
    this.rightArrow = rightArrow;
    this.simpleExpiration = simpleExpiration;
    this.title = title;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's XML layout_
   * attributes are not applied until the root is added to a container.
   */
  @NonNull
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to build matching LayoutParams for the root;
   * attaching is done separately. attachToParent true requires a non-null parent, because addView
   * is then called on it.
   */
  @NonNull
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.challenge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so when a break leaves the labeled block it still holds the
   * failing id. For example, if the first five views exist but fullExpiration does not, id ends as
   * R.id.fullExpiration and the message names that id. When several views are missing, only the
   * first one in this order is reported.
   */
  @NonNull
  public static ChallengeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view one shared exit to the error path below. Control
    // falls out of it only through break, because success returns from inside the block.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.challengeImage;
      // findChildViewById searches the root's child subtrees and returns null when no view there
      // has the id. The assignment then casts the result to the declared type.
      ImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.challengeImageCard;
      CardView challengeImageCard = ViewBindings.findChildViewById(rootView, id);
      if (challengeImageCard == null) {
        break missingId;
      }

      id = R.id.challengeLearnMore;
      TextView challengeLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (challengeLearnMore == null) {
        break missingId;
      }

      id = R.id.challengeProgress;
      CAFProgressBar challengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fullExpiration;
      TextView fullExpiration = ViewBindings.findChildViewById(rootView, id);
      if (fullExpiration == null) {
        break missingId;
      }

      id = R.id.imageBarrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.rewardEarnedText;
      TextView rewardEarnedText = ViewBindings.findChildViewById(rootView, id);
      if (rewardEarnedText == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.simpleExpiration;
      TextView simpleExpiration = ViewBindings.findChildViewById(rootView, id);
      if (simpleExpiration == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChallengeFragmentBinding((ConstraintLayout) rootView, background, challengeImage,
          challengeImageCard, challengeLearnMore, challengeProgress, description, fullExpiration,
          imageBarrier, rewardEarnedText, rightArrow, simpleExpiration, title);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null field, so a layout that
    // does not match this class fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
