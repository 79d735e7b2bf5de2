/*
 * Binds the container_activity layout, a RelativeLayout root with one required FrameLayout child;
 * bind throws a NullPointerException naming that id when the child is absent, and inflate builds
 * the tree before calling bind.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

@SuppressWarnings("all")
public final class ContainerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only child that bind checks.
   */
  @NonNull
  public final FrameLayout container;

  private ContainerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing container leaves this id set for the error message below.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ContainerActivityBinding((RelativeLayout) rootView, container);
    }
    // The id is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
