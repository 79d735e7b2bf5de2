/*
 * Gives typed, final references to the views in the menu_item_activity layout that carry an ID.
 * Both inflate overloads inflate the layout and pass the result to bind, which resolves each child
 * by ID in a fixed order. Only when all lookups succeed does bind build the instance, so no field
 * is ever null. The root must be a FrameLayout: bind casts it and stores it both as the private
 * root and as menuItemRoot.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * All fields are final and set once through the private constructor, which only bind calls.
 */
public final class MenuItemActivityBinding implements ViewBinding {
  /**
   * This is the same object as menuItemRoot; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView contentsContainer;

  /**
   * This field is filled from the root view itself, not from an ID lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final FrameLayout menuItemRoot;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final RecyclerView modifiersList;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout quantityContainer;

  @NonNull
  public final TextView readOnlyWarning;

  @NonNull
  public final Button selectStore;

  @NonNull
  public final LinearLayout selectStoreContainer;

  @NonNull
  public final Button submit;

  @NonNull
  public final LinearLayout submitContainer;

  /**
   * bind calls this only after checking every argument for null.
   */
  private MenuItemActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull View bottomDivider, @NonNull ImageView close,
      @NonNull ConstraintLayout container, @NonNull CardView contentsContainer,
      @NonNull FrameLayout menuItemRoot, @NonNull ImageView minus,
      @NonNull RecyclerView modifiersList, @NonNull ImageView plus, @NonNull TextView quantity,
      @NonNull LinearLayout quantityContainer, @NonNull TextView readOnlyWarning,
      @NonNull Button selectStore, @NonNull LinearLayout selectStoreContainer,
      @NonNull Button submit, @NonNull LinearLayout submitContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomDivider = bottomDivider;
    this.close = close;
    this.container = container;
    this.contentsContainer = contentsContainer;
    this.menuItemRoot = menuItemRoot;
    this.minus = minus;
    this.modifiersList = modifiersList;
    this.plus = plus;
    this.quantity = quantity;
    this.quantityContainer = quantityContainer;
    this.readOnlyWarning = readOnlyWarning;
    this.selectStore = selectStore;
    this.selectStoreContainer = selectStoreContainer;
    this.submit = submit;
    this.submitContainer = submitContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no container layout params and is returned
   * detached.
   */
  @NonNull
  public static MenuItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws. The inflater still
   * receives parent with attachToRoot false, so the root's layout params match that parent while
   * this method does the adding itself.
   */
  @NonNull
  public static MenuItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemActivityBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A null result uses break to leave this block with id still set to the failing ID. The
    // constructor is then skipped and the throw below runs.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // findChildViewById's return type is taken from this variable, so a view of another class
      // under this ID throws ClassCastException here instead of giving null.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentsContainer;
      CardView contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout, but only after the
      // lookups before it have passed.
      FrameLayout menuItemRoot = (FrameLayout) rootView;

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.modifiersList;
      RecyclerView modifiersList = ViewBindings.findChildViewById(rootView, id);
      if (modifiersList == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityContainer;
      LinearLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.readOnlyWarning;
      TextView readOnlyWarning = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyWarning == null) {
        break missingId;
      }

      id = R.id.selectStore;
      Button selectStore = ViewBindings.findChildViewById(rootView, id);
      if (selectStore == null) {
        break missingId;
      }

      id = R.id.selectStoreContainer;
      LinearLayout selectStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectStoreContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitContainer;
      LinearLayout submitContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitContainer == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and menuItemRoot refer to one
      // object.
      return new MenuItemActivityBinding((FrameLayout) rootView, bottomContainer, bottomDivider,
          close, container, contentsContainer, menuItemRoot, minus, modifiersList, plus, quantity,
          quantityContainer, readOnlyWarning, selectStore, selectStoreContainer, submit,
          submitContainer);
    }
    // Control reaches here only through a break. getResourceName gives the package:type/entry
    // form, so a missing submit button yields a message ending in ":id/submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
