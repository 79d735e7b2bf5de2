/*
 * Binds challenge_details_multireward_item, a layout whose root is a single TextView, so the
 * binding holds that one view under two names. inflate creates the view, and bind wraps it without
 * any id lookup.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixverix.android.cardfreecomponents.R;

public final class ChallengeDetailsMultirewardItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * text and rootView are the same object, so setting text through either changes the one view.
   */
  @NonNull
  public final TextView text;

  private ChallengeDetailsMultirewardItemBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeDetailsMultirewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeDetailsMultirewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_details_multireward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeDetailsMultirewardItemBinding bind(@NonNull View rootView) {
    // Rejects null up front; without this check the cast below would let null through and both
    // fields would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a TextView; no id is checked, so any
    // TextView is accepted.
    TextView text = (TextView) rootView;

    return new ChallengeDetailsMultirewardItemBinding((TextView) rootView, text);
  }
}
