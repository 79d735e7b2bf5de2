/*
 * Wraps the banner_ad_item layout, whose RelativeLayout root holds one required image view,
 * adBanner. inflate builds the tree, and bind checks for that child, returning the binding or
 * throwing NullPointerException with the child's resource name.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class BannerAdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adBanner;

  private BannerAdItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument inflate, the root's layout_ attributes aren't
    // applied, because the inflater has no parent to build layout params from.
    View root = inflater.inflate(R.layout.banner_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adBanner;
      ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      // A root other than a RelativeLayout fails here with ClassCastException, after the child has
      // been found.
      return new BannerAdItemBinding((RelativeLayout) rootView, adBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
