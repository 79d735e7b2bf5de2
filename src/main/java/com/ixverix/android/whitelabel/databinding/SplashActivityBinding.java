/*
 * Gives typed access to the splash activity layout's FrameLayout root and two of its descendants,
 * found by ID. Either inflate overload produces a root and passes it to bind. bind returns a
 * binding holding all three views, or throws a NullPointerException naming the first ID it could
 * not resolve.
 */
package com.ixverix.android.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.whitelabel.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout hiddenMap;

  @NonNull
  public final ImageView splashBackground;

  private SplashActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout hiddenMap,
      @NonNull ImageView splashBackground) {
    this.rootView = rootView;
    this.hiddenMap = hiddenMap;
    this.splashBackground = splashBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // hiddenMap is looked up before splashBackground, so if both are missing the error names
      // hiddenMap.
      id = R.id.hiddenMap;
      FrameLayout hiddenMap = ViewBindings.findChildViewById(rootView, id);
      if (hiddenMap == null) {
        break missingId;
      }

      id = R.id.splashBackground;
      ImageView splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout. This is
      // checked only after both child lookups have succeeded.
      return new SplashActivityBinding((FrameLayout) rootView, hiddenMap, splashBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
