/*
 * Connects the store info menu banner layout to typed fields. inflate builds the layout and hands
 * it to bind. bind checks seven child ids in a fixed order and throws a NullPointerException that
 * names the first one missing. The root must be a ConstraintLayout, because it is stored both as
 * the root and as the storeInfo field. After construction, the binding only holds these final
 * references.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class StoreInfoMenuBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final TextView line1;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final TextView pickupOption;

  @NonNull
  public final RelativeLayout pickupOptionContainer;

  @NonNull
  public final TextView specifier;

  @NonNull
  public final ConstraintLayout storeInfo;

  private StoreInfoMenuBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addressContainer, @NonNull TextView etaText, @NonNull TextView line1,
      @NonNull ImageView pickupIcon, @NonNull TextView pickupOption,
      @NonNull RelativeLayout pickupOptionContainer, @NonNull TextView specifier,
      @NonNull ConstraintLayout storeInfo) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.etaText = etaText;
    this.line1 = line1;
    this.pickupIcon = pickupIcon;
    this.pickupOption = pickupOption;
    this.pickupOptionContainer = pickupOptionContainer;
    this.specifier = specifier;
    this.storeInfo = storeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreInfoMenuBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreInfoMenuBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_info_menu_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreInfoMenuBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same pattern as the other bindings: id is updated before each lookup, so a break
      // leaves it naming the view that failed. The order addressContainer, etaText, line1,
      // pickupIcon, pickupOption, pickupOptionContainer, specifier decides which id is reported
      // when several are missing.
      id = R.id.addressContainer;
      RelativeLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.etaText;
      TextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.pickupIcon;
      ImageView pickupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupIcon == null) {
        break missingId;
      }

      id = R.id.pickupOption;
      TextView pickupOption = ViewBindings.findChildViewById(rootView, id);
      if (pickupOption == null) {
        break missingId;
      }

      id = R.id.pickupOptionContainer;
      RelativeLayout pickupOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupOptionContainer == null) {
        break missingId;
      }

      id = R.id.specifier;
      TextView specifier = ViewBindings.findChildViewById(rootView, id);
      if (specifier == null) {
        break missingId;
      }

      // storeInfo is the root itself rather than a child found by id, so it can never be reported
      // as missing. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout storeInfo = (ConstraintLayout) rootView;

      return new StoreInfoMenuBannerBinding((ConstraintLayout) rootView, addressContainer, etaText,
          line1, pickupIcon, pickupOption, pickupOptionContainer, specifier, storeInfo);
    }
    // Reached only through a break. getResourceName converts the integer id into its resource name
    // for the message on the next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
