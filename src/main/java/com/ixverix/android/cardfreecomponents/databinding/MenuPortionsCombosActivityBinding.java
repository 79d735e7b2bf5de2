/*
 * Binds the menu_portions_combos_activity layout, giving callers typed handles to its back and
 * delete buttons, item name, modifiers ListView, read-only warning, store-selection and submit
 * buttons, and the containers and divider views around them. Both inflate overloads produce the
 * tree and hand it to bind. bind resolves seventeen children by ID in a fixed order, takes
 * menuItemRoot from the root itself, and throws naming the first missing ID. Instances come only
 * from bind, so each public field is non-null once a binding exists.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class MenuPortionsCombosActivityBinding implements ViewBinding {
  /**
   * Top FrameLayout; getRoot returns it, and menuItemRoot refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * bottomDivider, nameDivider and spacer are typed as plain View, so the layout may use any view
   * class for them and the binding offers only View methods on them.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final FrameLayout contentsContainer;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView itemName;

  /**
   * Filled from the cast root in bind, not from a child search, so it is the same view as
   * rootView.
   */
  @NonNull
  public final FrameLayout menuItemRoot;

  /**
   * The binding only holds this reference; rows appear only once the caller gives the ListView an
   * adapter.
   */
  @NonNull
  public final ListView modifiersList;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final TextView readOnlyWarning;

  @NonNull
  public final Button selectStore;

  @NonNull
  public final LinearLayout selectStoreContainer;

  @NonNull
  public final View spacer;

  @NonNull
  public final Button submit;

  @NonNull
  public final FrameLayout submitContainer;

  /**
   * Private: the only way to get an instance is bind, which has checked every argument.
   */
  private MenuPortionsCombosActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout bottomContainer,
      @NonNull View bottomDivider, @NonNull ConstraintLayout container,
      @NonNull LinearLayout contents, @NonNull FrameLayout contentsContainer,
      @NonNull ImageView deleteButton, @NonNull TextView itemName,
      @NonNull FrameLayout menuItemRoot, @NonNull ListView modifiersList,
      @NonNull LinearLayout nameContainer, @NonNull View nameDivider,
      @NonNull TextView readOnlyWarning, @NonNull Button selectStore,
      @NonNull LinearLayout selectStoreContainer, @NonNull View spacer, @NonNull Button submit,
      @NonNull FrameLayout submitContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.contents = contents;
    this.contentsContainer = contentsContainer;
    this.deleteButton = deleteButton;
    this.itemName = itemName;
    this.menuItemRoot = menuItemRoot;
    this.modifiersList = modifiersList;
    this.nameContainer = nameContainer;
    this.nameDivider = nameDivider;
    this.readOnlyWarning = readOnlyWarning;
    this.selectStore = selectStore;
    this.selectStoreContainer = selectStoreContainer;
    this.spacer = spacer;
    this.submit = submit;
    this.submitContainer = submitContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPortionsCombosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPortionsCombosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that the inflater returns the layout root,
    // which bind needs; attaching is done with addView when the flag is set, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.menu_portions_combos_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPortionsCombosActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow a fixed order; if itemName and modifiersList are both missing, the break at
    // itemName means only itemName appears in the error.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.contentsContainer;
      FrameLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast sits between the itemName and modifiersList lookups: a root that is not a
      // FrameLayout throws ClassCastException here once the first eight children are found, but a
      // missing earlier child is reported first.
      FrameLayout menuItemRoot = (FrameLayout) rootView;

      id = R.id.modifiersList;
      ListView modifiersList = ViewBindings.findChildViewById(rootView, id);
      if (modifiersList == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameDivider;
      View nameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameDivider == null) {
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

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitContainer;
      FrameLayout submitContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitContainer == null) {
        break missingId;
      }

      // Reached only with all seventeen lookups non-null; rootView is cast a second time for the
      // private field.
      return new MenuPortionsCombosActivityBinding((FrameLayout) rootView, backButton, bottomContainer,
          bottomDivider, container, contents, contentsContainer, deleteButton, itemName, menuItemRoot,
          modifiersList, nameContainer, nameDivider, readOnlyWarning, selectStore,
          selectStoreContainer, spacer, submit, submitContainer);
    }
    // id holds the ID set just before the null lookup; getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
