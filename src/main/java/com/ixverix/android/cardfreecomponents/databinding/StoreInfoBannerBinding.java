/*
 * Connects the store info banner layout to typed fields. inflate builds the layout and calls bind,
 * and bind finds the required child views by id. The storeInfo field is the root view itself, not
 * the result of a lookup. bind throws on the first id it cannot find.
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

public final class StoreInfoBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeLabel;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final LinearLayout storeInfo;

  @NonNull
  public final TextView title;

  private StoreInfoBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView completeLabel,
      @NonNull TextView pickupText, @NonNull LinearLayout storeInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.completeLabel = completeLabel;
    this.pickupText = pickupText;
    this.storeInfo = storeInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and passes the parent only for layout params. The root is added
    // by hand on the next lines only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.store_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreInfoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.completeLabel;
      // The lookups run in the order completeLabel, pickupText, title. Only the first missing one
      // is reported.
      TextView completeLabel = ViewBindings.findChildViewById(rootView, id);
      if (completeLabel == null) {
        break missingId;
      }

      id = R.id.pickupText;
      TextView pickupText = ViewBindings.findChildViewById(rootView, id);
      if (pickupText == null) {
        break missingId;
      }

      // Not looked up: the root itself is the storeInfo view, so this cast and the one at
      // construction both require rootView to be a LinearLayout.
      LinearLayout storeInfo = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StoreInfoBannerBinding((LinearLayout) rootView, completeLabel, pickupText,
          storeInfo, title);
    }
    // Reached only through a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
