/*
 * Holds typed references to the home activity layout's FrameLayout root and five of its descendant
 * views, so callers read fields instead of doing repeated ID lookups. Both inflate overloads end
 * in bind. bind resolves each view by ID in a fixed order. It either builds the binding with all
 * of them or throws, naming the first ID it could not find.
 */
package com.ixverix.android.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.views.NavBarView;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView homeBackground;

  @NonNull
  public final LinearLayout homeRoot;

  @NonNull
  public final NavBarView navBar;

  @NonNull
  public final View navBarDivider;

  private HomeActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView homeBackground, @NonNull LinearLayout homeRoot,
      @NonNull NavBarView navBar, @NonNull View navBarDivider) {
    this.rootView = rootView;
    this.container = container;
    this.homeBackground = homeBackground;
    this.homeRoot = homeRoot;
    this.navBar = navBar;
    this.navBarDivider = navBarDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout attributes and the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attaching is always
    // left to the addView below. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // ID for the error message after the block.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.homeBackground;
      ImageView homeBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeBackground == null) {
        break missingId;
      }

      id = R.id.homeRoot;
      LinearLayout homeRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeRoot == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavBarView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.navBarDivider;
      View navBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (navBarDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      return new HomeActivityBinding((FrameLayout) rootView, container, homeBackground, homeRoot,
          navBar, navBarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
