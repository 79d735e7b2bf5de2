/*
 * Binds the featured_items_fragment layout to its LinearLayout root, a RecyclerView and a
 * TextView. inflate builds the tree and passes the root to bind, which finds both children by id
 * and throws with the name of the first one absent. The constructor runs only after both lookups
 * succeed, and the binding holds nothing but these references.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class FeaturedItemsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView featuredItems;

  @NonNull
  public final TextView featuredTitle;

  private FeaturedItemsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView featuredItems, @NonNull TextView featuredTitle) {
    this.rootView = rootView;
    this.featuredItems = featuredItems;
    this.featuredTitle = featuredTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is this layout's LinearLayout and
    // not parent.
    View root = inflater.inflate(R.layout.featured_items_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedItemsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // featuredItems is tried first, so when both children are missing the error names
    // featuredItems.
    missingId: {
      id = R.id.featuredItems;
      RecyclerView featuredItems = ViewBindings.findChildViewById(rootView, id);
      if (featuredItems == null) {
        break missingId;
      }

      id = R.id.featuredTitle;
      TextView featuredTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top element throws ClassCastException at this
      // cast.
      return new FeaturedItemsFragmentBinding((LinearLayout) rootView, featuredItems, featuredTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
