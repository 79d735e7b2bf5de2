/*
 * Gives typed access to the two text views of a list-item layout; inflate builds the layout and
 * bind returns a binding only when both views are found, otherwise it throws.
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

public final class UnavailableItemsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availability;

  @NonNull
  public final TextView name;

  private UnavailableItemsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availability, @NonNull TextView name) {
    this.rootView = rootView;
    this.availability = availability;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnavailableItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnavailableItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the root is added to
    // it on the next line only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.unavailable_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnavailableItemsItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, reported below.
    int id;
    // availability is looked up before name, so when both are absent the message reports
    // availability.
    missingId: {
      id = R.id.availability;
      TextView availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Unlike the dialog bindings, this cast requires the layout root to be a LinearLayout.
      return new UnavailableItemsItemBinding((LinearLayout) rootView, availability, name);
    }
    // For example, with name absent, id is R.id.name at the break and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
