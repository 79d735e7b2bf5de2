/*
 * Binds the menu_item_special_item layout, whose RelativeLayout root holds a
 * RoundedCornersImageView and two TextViews. The static inflate overloads create the tree and call
 * bind. bind fetches the three children in order and throws on the first that is missing;
 * otherwise it builds the instance through the private constructor.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.RoundedCornersImageView;

public final class MenuItemSpecialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedCornersImageView, so the layout must declare that class for this ID;
   * findChildViewById is generic, so a view of another class fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final RoundedCornersImageView background;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text;

  private MenuItemSpecialItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedCornersImageView background, @NonNull TextView price, @NonNull TextView text) {
    this.rootView = rootView;
    this.background = background;
    this.price = price;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching, when asked, is a separate addView call
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSpecialItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is background, price, text; with background and price present but text absent,
    // the break leaves id at R.id.text.
    missingId: {
      id = R.id.background;
      RoundedCornersImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout happens only after all three children are found.
      return new MenuItemSpecialItemBinding((RelativeLayout) rootView, background, price, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
