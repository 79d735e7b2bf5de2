/*
 * Binds the menu_item_list_section_item layout, a LinearLayout with two required TextViews,
 * exposing them and the root as final fields. inflate builds the tree and delegates to bind. bind
 * looks up both text views and throws naming the first absent one; otherwise it passes them to the
 * private constructor.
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

public final class MenuItemListSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryAvailabilitySchedule;

  @NonNull
  public final TextView categoryName;

  /**
   * Same object as getRoot(): bind assigns it from the cast rootView rather than from a lookup.
   */
  @NonNull
  public final LinearLayout root;

  private MenuItemListSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryAvailabilitySchedule, @NonNull TextView categoryName,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.categoryAvailabilitySchedule = categoryAvailabilitySchedule;
    this.categoryName = categoryName;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemListSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the add below happens only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item_list_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemListSectionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.categoryAvailabilitySchedule;
      TextView categoryAvailabilitySchedule = ViewBindings.findChildViewById(rootView, id);
      if (categoryAvailabilitySchedule == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new MenuItemListSectionItemBinding((LinearLayout) rootView,
          categoryAvailabilitySchedule, categoryName, root);
    }
    // id still holds the value set before the failing lookup: R.id.categoryAvailabilitySchedule if
    // the first view is absent, R.id.categoryName if only the second is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
