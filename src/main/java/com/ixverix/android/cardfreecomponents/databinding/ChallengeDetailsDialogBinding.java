/*
 * Binds the challenge_details_dialog layout, rooted in a RelativeLayout, to typed fields. These
 * cover a close icon, image, title, description, expiration, terms, a progress bar, a
 * reward-earned label, a scroll view and a multi-reward section. inflate always ends in bind,
 * which checks thirteen children in field order. bind returns a binding only when all of them are
 * found, and otherwise throws NullPointerException naming the first missing id. Fields are final
 * and the constructor is private, so instances come only from bind.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFProgressBar;

public final class ChallengeDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CAFProgressBar from this library's views package; a view with this id of another type fails
   * with ClassCastException during lookup.
   */
  @NonNull
  public final CAFProgressBar challengeProgress;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final ImageView image;

  /**
   * Typed as LinearLayout, so callers can add or remove child views without a cast.
   */
  @NonNull
  public final LinearLayout multiRewardDetailsContainer;

  @NonNull
  public final TextView multiRewardLabel;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final TextView rewardEarnedText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView termsLabel;

  @NonNull
  public final TextView title;

  private ChallengeDetailsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CAFProgressBar challengeProgress, @NonNull TextView description,
      @NonNull ImageView dialogClose, @NonNull TextView expiration, @NonNull ImageView image,
      @NonNull LinearLayout multiRewardDetailsContainer, @NonNull TextView multiRewardLabel,
      @NonNull ConstraintLayout popupContainer, @NonNull TextView rewardEarnedText,
      @NonNull ScrollView scrollView, @NonNull TextView terms, @NonNull TextView termsLabel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.challengeProgress = challengeProgress;
    this.description = description;
    this.dialogClose = dialogClose;
    this.expiration = expiration;
    this.image = image;
    this.multiRewardDetailsContainer = multiRewardDetailsContainer;
    this.multiRewardLabel = multiRewardLabel;
    this.popupContainer = popupContainer;
    this.rewardEarnedText = rewardEarnedText;
    this.scrollView = scrollView;
    this.terms = terms;
    this.termsLabel = termsLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent-derived params until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToRoot false, so the params come from parent but
    // attaching happens only below.
    View root = inflater.inflate(R.layout.challenge_details_dialog, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeDetailsDialogBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.challengeProgress;
      // The order follows the fields and the first null lookup wins: if both description and title
      // are missing, the message names description.
      CAFProgressBar challengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.multiRewardDetailsContainer;
      LinearLayout multiRewardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiRewardDetailsContainer == null) {
        break missingId;
      }

      id = R.id.multiRewardLabel;
      TextView multiRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiRewardLabel == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.rewardEarnedText;
      TextView rewardEarnedText = ViewBindings.findChildViewById(rootView, id);
      if (rewardEarnedText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsLabel;
      TextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      // title is the last check, so reaching the return means all thirteen lookups succeeded.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown even
      // though every lookup passed.
      return new ChallengeDetailsDialogBinding((RelativeLayout) rootView, challengeProgress,
          description, dialogClose, expiration, image, multiRewardDetailsContainer,
          multiRewardLabel, popupContainer, rewardEarnedText, scrollView, terms, termsLabel, title);
    }
    // Reached only by break, with id left at the failing lookup's value; getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
