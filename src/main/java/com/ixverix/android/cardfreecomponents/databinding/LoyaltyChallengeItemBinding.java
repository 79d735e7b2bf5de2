/*
 * Wraps the loyalty_challenge_item layout, a RelativeLayout root holding one CAFChallengeView.
 * Both inflate overloads build the tree and pass its root to bind, which finds challengeView by id
 * and pairs it with the root, or throws a NullPointerException naming that id if it is absent.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFChallengeView;

public final class LoyaltyChallengeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CAFChallengeView challengeView;

  private LoyaltyChallengeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CAFChallengeView challengeView) {
    this.rootView = rootView;
    this.challengeView = challengeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView attaches,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_challenge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyChallengeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.challengeView;
      CAFChallengeView challengeView = ViewBindings.findChildViewById(rootView, id);
      if (challengeView == null) {
        break missingId;
      }

      // With a single lookup, R.id.challengeView is the only id the message can name; a root that
      // is not a RelativeLayout throws ClassCastException here.
      return new LoyaltyChallengeItemBinding((RelativeLayout) rootView, challengeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
