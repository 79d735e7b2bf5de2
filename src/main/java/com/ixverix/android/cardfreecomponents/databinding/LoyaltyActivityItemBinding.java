/*
 * Exposes the loyalty_activity_item layout as typed fields: a LinearLayout root with a
 * detailsContainer LinearLayout and two TextViews, primaryAchievement and title. Both inflate
 * overloads build the tree and pass its root to bind, which looks up the three children in a fixed
 * order and either returns a binding holding them all or throws a NullPointerException naming the
 * first absent id.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class LoyaltyActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView primaryAchievement;

  @NonNull
  public final TextView title;

  private LoyaltyActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsContainer, @NonNull TextView primaryAchievement,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.primaryAchievement = primaryAchievement;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so the inflater uses the parent only for layout
    // params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.loyalty_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run detailsContainer, primaryAchievement, title; the first that comes back null
    // exits the block with id still set to it, and the later ones are never searched.
    missingId: {
      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.primaryAchievement;
      TextView primaryAchievement = ViewBindings.findChildViewById(rootView, id);
      if (primaryAchievement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all three children were found.
      return new LoyaltyActivityItemBinding((LinearLayout) rootView, detailsContainer,
          primaryAchievement, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
