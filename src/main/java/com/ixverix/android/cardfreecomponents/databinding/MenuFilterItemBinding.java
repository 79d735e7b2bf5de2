/*
 * Binds the menu_filter_item layout, a LinearLayout root with an icon, name and type labels, an
 * inner row, a checkable selection button and a divider. Inflating always passes through bind.
 * bind resolves the six child ids in a fixed order and builds the binding only when all are
 * present; otherwise it throws with the resource name of the first missing id.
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
import com.google.android.material.internal.CheckableImageButton;

public final class MenuFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final LinearLayout filterRow;

  /**
   * Typed as the Material components CheckableImageButton, so the view under filterSelection must
   * be that class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckableImageButton filterSelection;

  @NonNull
  public final TextView filterType;

  /**
   * Declared as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View typeDivider;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private MenuFilterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView filterIcon,
      @NonNull TextView filterName, @NonNull LinearLayout filterRow,
      @NonNull CheckableImageButton filterSelection, @NonNull TextView filterType,
      @NonNull View typeDivider) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
    this.filterRow = filterRow;
    this.filterSelection = filterSelection;
    this.filterType = filterType;
    this.typeDivider = typeDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so root is the LinearLayout itself; a non-null parent still supplies
    // layout params, and attachToParent true then adds root to it.
    View root = inflater.inflate(R.layout.menu_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and whose descendants carry all six ids, so an
   * existing root can be bound without inflating again.
   */
  @NonNull
  public static MenuFilterItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filterRow;
      LinearLayout filterRow = ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }

      id = R.id.filterSelection;
      CheckableImageButton filterSelection = ViewBindings.findChildViewById(rootView, id);
      if (filterSelection == null) {
        break missingId;
      }

      id = R.id.filterType;
      TextView filterType = ViewBindings.findChildViewById(rootView, id);
      if (filterType == null) {
        break missingId;
      }

      // This is the last check: if only typeDivider is missing, the other five lookups succeed
      // first and the exception names typeDivider.
      id = R.id.typeDivider;
      View typeDivider = ViewBindings.findChildViewById(rootView, id);
      if (typeDivider == null) {
        break missingId;
      }

      return new MenuFilterItemBinding((LinearLayout) rootView, filterIcon, filterName, filterRow,
          filterSelection, filterType, typeDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
