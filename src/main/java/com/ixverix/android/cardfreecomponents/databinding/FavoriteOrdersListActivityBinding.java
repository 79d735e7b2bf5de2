/*
 * Binds the favorite_orders_list_activity layout to typed fields: a HeaderView, two StaticListView
 * lists with their TextView headers, a ConstraintLayout, a heart ImageView, two further TextViews
 * and a Button. inflate builds the tree and passes it to bind, which looks up ten child ids in
 * order and throws with the name of the first one missing. The eleventh field, favoriteOrderRoot,
 * is not looked up but taken from the root itself. The private constructor runs only after every
 * lookup succeeds, so none of the fields can be null.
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
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.StaticListView;

public final class FavoriteOrdersListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StaticListView favoriteItemList;

  @NonNull
  public final TextView favoriteItemsHeader;

  @NonNull
  public final ConstraintLayout favoriteOrderEmptyLayout;

  @NonNull
  public final StaticListView favoriteOrderList;

  @NonNull
  public final LinearLayout favoriteOrderRoot;

  @NonNull
  public final TextView favoriteOrdersHeader;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final TextView noFavoriteInstructions;

  @NonNull
  public final TextView noFavoriteTitle;

  @NonNull
  public final Button startOrderButton;

  private FavoriteOrdersListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull StaticListView favoriteItemList, @NonNull TextView favoriteItemsHeader,
      @NonNull ConstraintLayout favoriteOrderEmptyLayout, @NonNull StaticListView favoriteOrderList,
      @NonNull LinearLayout favoriteOrderRoot, @NonNull TextView favoriteOrdersHeader,
      @NonNull HeaderView header, @NonNull ImageView heartIcon,
      @NonNull TextView noFavoriteInstructions, @NonNull TextView noFavoriteTitle,
      @NonNull Button startOrderButton) {
    this.rootView = rootView;
    this.favoriteItemList = favoriteItemList;
    this.favoriteItemsHeader = favoriteItemsHeader;
    this.favoriteOrderEmptyLayout = favoriteOrderEmptyLayout;
    this.favoriteOrderList = favoriteOrderList;
    this.favoriteOrderRoot = favoriteOrderRoot;
    this.favoriteOrdersHeader = favoriteOrdersHeader;
    this.header = header;
    this.heartIcon = heartIcon;
    this.noFavoriteInstructions = noFavoriteInstructions;
    this.noFavoriteTitle = noFavoriteTitle;
    this.startOrderButton = startOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteOrdersListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach, leaving the returned
    // root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteOrdersListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields the layout's own root while still building
    // layout params from parent; attaching is done by hand below, so bind always receives the
    // LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.favorite_orders_list_activity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteOrdersListActivityBinding bind(@NonNull View rootView) {
    int id;
    // If, say, heartIcon is absent, six lookups succeed, the seventh breaks out with id equal to
    // R.id.heartIcon, and the message names that id.
    missingId: {
      id = R.id.favoriteItemList;
      StaticListView favoriteItemList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemList == null) {
        break missingId;
      }

      id = R.id.favoriteItemsHeader;
      TextView favoriteItemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemsHeader == null) {
        break missingId;
      }

      id = R.id.favoriteOrderEmptyLayout;
      ConstraintLayout favoriteOrderEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrderEmptyLayout == null) {
        break missingId;
      }

      id = R.id.favoriteOrderList;
      StaticListView favoriteOrderList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrderList == null) {
        break missingId;
      }

      // The root view itself carries the favoriteOrderRoot id.
      LinearLayout favoriteOrderRoot = (LinearLayout) rootView;

      // No lookup was made for favoriteOrderRoot, so id is only updated again here; because that
      // step cannot fail, the reported id still matches the lookup that failed.
      id = R.id.favoriteOrdersHeader;
      TextView favoriteOrdersHeader = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrdersHeader == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heartIcon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.noFavoriteInstructions;
      TextView noFavoriteInstructions = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteInstructions == null) {
        break missingId;
      }

      id = R.id.noFavoriteTitle;
      TextView noFavoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteTitle == null) {
        break missingId;
      }

      id = R.id.startOrderButton;
      Button startOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (startOrderButton == null) {
        break missingId;
      }

      // favoriteOrderRoot and the first argument are the same object, so getRoot and the
      // favoriteOrderRoot field return one view, and the cast requires the layout's top element to
      // be a LinearLayout.
      return new FavoriteOrdersListActivityBinding((LinearLayout) rootView, favoriteItemList,
          favoriteItemsHeader, favoriteOrderEmptyLayout, favoriteOrderList, favoriteOrderRoot,
          favoriteOrdersHeader, header, heartIcon, noFavoriteInstructions, noFavoriteTitle,
          startOrderButton);
    }
    // Throwing with the resource name makes a mismatch between this class and the layout fail at
    // bind time, instead of leaving a null field to be dereferenced later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
