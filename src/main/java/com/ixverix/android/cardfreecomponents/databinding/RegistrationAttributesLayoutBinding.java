/*
 * Binds the registration_attributes_layout to its LinearLayout root and two required children, an
 * ImageView and a TextView. The inflate methods inflate the layout and hand the root to bind,
 * which looks up attributesIcon and then attributesText and builds the binding only if both exist;
 * otherwise it throws, naming the first missing ID.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class RegistrationAttributesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attributesIcon;

  @NonNull
  public final TextView attributesText;

  private RegistrationAttributesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attributesIcon, @NonNull TextView attributesText) {
    this.rootView = rootView;
    this.attributesIcon = attributesIcon;
    this.attributesText = attributesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationAttributesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationAttributesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new LinearLayout, not parent;
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.registration_attributes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationAttributesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.attributesIcon;
      ImageView attributesIcon = ViewBindings.findChildViewById(rootView, id);
      if (attributesIcon == null) {
        break missingId;
      }

      id = R.id.attributesText;
      TextView attributesText = ViewBindings.findChildViewById(rootView, id);
      if (attributesText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a root of the wrong
      // class surfaces here as a ClassCastException.
      return new RegistrationAttributesLayoutBinding((LinearLayout) rootView, attributesIcon,
          attributesText);
    }
    // If attributesIcon is missing, attributesText is never looked up and the message names
    // attributesIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
