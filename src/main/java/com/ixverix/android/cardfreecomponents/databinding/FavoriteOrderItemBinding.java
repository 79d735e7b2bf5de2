/*
 * Binds the favorite_order_item layout to eleven typed view fields plus its LinearLayout root.
 * inflate creates the tree from the layout and passes the root to bind. bind resolves each child
 * id in a fixed order and calls the private constructor only once every lookup has succeeded;
 * otherwise it throws with the resource name of the first id it could not find. Because bind takes
 * any already inflated view, the same layout can be bound without going through inflate. The
 * binding holds no state beyond the view references.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.StaticListView;

public final class FavoriteOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ImageView favOrderDetailsArrow;

  @NonNull
  public final StaticListView favOrderItemList;

  @NonNull
  public final ImageView favoriteOrderDelete;

  @NonNull
  public final TextView favoriteOrderEdit;

  @NonNull
  public final TextView favoriteOrderItemCount;

  @NonNull
  public final LinearLayout favoriteOrderMainLayout;

  @NonNull
  public final TextView favoriteOrderName;

  @NonNull
  public final Button favoriteOrderReorder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout topContainer;

  private FavoriteOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsContainer, @NonNull ImageView favOrderDetailsArrow,
      @NonNull StaticListView favOrderItemList, @NonNull ImageView favoriteOrderDelete,
      @NonNull TextView favoriteOrderEdit, @NonNull TextView favoriteOrderItemCount,
      @NonNull LinearLayout favoriteOrderMainLayout, @NonNull TextView favoriteOrderName,
      @NonNull Button favoriteOrderReorder, @NonNull ImageView icon,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.favOrderDetailsArrow = favOrderDetailsArrow;
    this.favOrderItemList = favOrderItemList;
    this.favoriteOrderDelete = favoriteOrderDelete;
    this.favoriteOrderEdit = favoriteOrderEdit;
    this.favoriteOrderItemCount = favoriteOrderItemCount;
    this.favoriteOrderMainLayout = favoriteOrderMainLayout;
    this.favoriteOrderName = favoriteOrderName;
    this.favoriteOrderReorder = favoriteOrderReorder;
    this.icon = icon;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the returned row has no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return
    // parent instead of the row; parent is passed only so the row's layout attributes are turned
    // into params for it.
    View root = inflater.inflate(R.layout.favorite_order_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the throw below, and id is set before every lookup; for
    // example, a layout lacking favoriteOrderEdit fails after four successful lookups, with that
    // id's resource name in the message.
    missingId: {
      id = R.id.detailsContainer;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared type at this assignment, so a view of another class under this id throws
      // ClassCastException instead of yielding null.
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.favOrderDetailsArrow;
      ImageView favOrderDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (favOrderDetailsArrow == null) {
        break missingId;
      }

      id = R.id.favOrderItemList;
      StaticListView favOrderItemList = ViewBindings.findChildViewById(rootView, id);
      if (favOrderItemList == null) {
        break missingId;
      }

      id = R.id.favoriteOrderDelete;
      ImageView favoriteOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrderDelete == null) {
        break missingId;
      }

      id = R.id.favoriteOrderEdit;
      TextView favoriteOrderEdit = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrderEdit == null) {
        break missingId;
      }

      id = R.id.favoriteOrderItemCount;
      TextView favoriteOrderItemCount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrderItemCount == null) {
        break missingId;
      }

      id = R.id.favoriteOrderMainLayout;
      LinearLayout favoriteOrderMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrderMainLayout == null) {
        break missingId;
      }

      id = R.id.favoriteOrderName;
      TextView favoriteOrderName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrderName == null) {
        break missingId;
      }

      id = R.id.favoriteOrderReorder;
      Button favoriteOrderReorder = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrderReorder == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to LinearLayout, so a
      // layout whose top element is another type fails here with ClassCastException.
      return new FavoriteOrderItemBinding((LinearLayout) rootView, detailsContainer,
          favOrderDetailsArrow, favOrderItemList, favoriteOrderDelete, favoriteOrderEdit,
          favoriteOrderItemCount, favoriteOrderMainLayout, favoriteOrderName, favoriteOrderReorder,
          icon, topContainer);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/topContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
