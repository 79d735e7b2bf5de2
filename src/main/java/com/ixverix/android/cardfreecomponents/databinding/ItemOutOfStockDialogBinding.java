/*
 * Binds the out-of-stock dialog layout: a title, a description, a list of unavailable items, a
 * close image and one positive button inside a popup container. The inflate overloads build the
 * layout and give its root to bind. Bind resolves six child views by id in a fixed order and
 * either returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class ItemOutOfStockDialogBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is a different object from popupContainer even though
   * both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Held as a ListView, so callers supply rows through an adapter set on this field.
   */
  @NonNull
  public final ListView unavailableItemsList;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ItemOutOfStockDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView dialogClose, @NonNull LinearLayout popupContainer,
      @NonNull Button positiveButton, @NonNull TextView title,
      @NonNull ListView unavailableItemsList) {
    this.rootView = rootView;
    this.desc = desc;
    this.dialogClose = dialogClose;
    this.popupContainer = popupContainer;
    this.positiveButton = positiveButton;
    this.title = title;
    this.unavailableItemsList = unavailableItemsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutOfStockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutOfStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. A non-null parent is used only for
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_out_of_stock_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutOfStockDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup's id; the success path returns inside the block,
    // so the throw is reached only on failure.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unavailableItemsList;
      ListView unavailableItemsList = ViewBindings.findChildViewById(rootView, id);
      if (unavailableItemsList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ItemOutOfStockDialogBinding((LinearLayout) rootView, desc, dialogClose,
          popupContainer, positiveButton, title, unavailableItemsList);
    }
    // getResourceName converts the recorded id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
