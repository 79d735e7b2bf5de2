/*
 * Gives typed, final references to the views in the menu_fragment layout that carry an ID, so
 * callers can use fields instead of looking views up by ID each time. A caller either inflates the
 * layout through one of the inflate overloads, which both end in bind, or passes an already
 * inflated root to bind. bind resolves every child in a fixed order and calls the constructor only
 * after all lookups succeed, so an instance never holds a null field. The root must be a
 * ConstraintLayout, because it is cast to that type and also exposed as menuRoot.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.StoreInfoView;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so a binding cannot change after it is built.
 */
public final class MenuFragmentBinding implements ViewBinding {
  /**
   * This is the same object as the public menuRoot field; it is returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final TextView clearFilterBtn;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final View filterSearchSpacer;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout filterTextContainer;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * This view is not found by ID lookup. bind fills it with the root view itself, so menuRoot and
   * getRoot() always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout menuRoot;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final ImageView searchFilterIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchMessage;

  @NonNull
  public final RecyclerView searchSuggestions;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final LinearLayout searchTextContainer;

  @NonNull
  public final StoreInfoView storeInfo;

  private MenuFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull TextView cancel, @NonNull RecyclerView categories, @NonNull TextView clearFilterBtn,
      @NonNull ImageView clearSearch, @NonNull TextView emptyText, @NonNull ImageView filterIcon,
      @NonNull View filterSearchSpacer, @NonNull TextView filterText,
      @NonNull LinearLayout filterTextContainer, @NonNull HeaderView header,
      @NonNull LinearLayout itemsContainer, @NonNull RecyclerView itemsList,
      @NonNull ConstraintLayout menuRoot, @NonNull LinearLayout searchContainer,
      @NonNull ImageView searchFilterIcon, @NonNull ImageView searchIcon,
      @NonNull TextView searchMessage, @NonNull RecyclerView searchSuggestions,
      @NonNull EditText searchText, @NonNull LinearLayout searchTextContainer,
      @NonNull StoreInfoView storeInfo) {
    this.rootView = rootView;
    this.banner = banner;
    this.cancel = cancel;
    this.categories = categories;
    this.clearFilterBtn = clearFilterBtn;
    this.clearSearch = clearSearch;
    this.emptyText = emptyText;
    this.filterIcon = filterIcon;
    this.filterSearchSpacer = filterSearchSpacer;
    this.filterText = filterText;
    this.filterTextContainer = filterTextContainer;
    this.header = header;
    this.itemsContainer = itemsContainer;
    this.itemsList = itemsList;
    this.menuRoot = menuRoot;
    this.searchContainer = searchContainer;
    this.searchFilterIcon = searchFilterIcon;
    this.searchIcon = searchIcon;
    this.searchMessage = searchMessage;
    this.searchSuggestions = searchSuggestions;
    this.searchText = searchText;
    this.searchTextContainer = searchTextContainer;
    this.storeInfo = storeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached, so the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   * The parent still goes to the inflater with attachToRoot false: the root's layout params are
   * then built for that parent's type, while adding the root is left to the explicit addView call.
   */
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup uses break to leave this labeled block and skip the constructor, with id
    // still holding the ID of that failed lookup. The code after the block reads id for the error
    // message.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // The order of these checks decides which ID is reported: if both banner and cancel are
      // absent, only banner is named.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.clearFilterBtn;
      TextView clearFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterBtn == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterSearchSpacer;
      View filterSearchSpacer = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchSpacer == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.filterTextContainer;
      LinearLayout filterTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterTextContainer == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemsContainer;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of any other type throws ClassCastException here,
      // but only if every earlier lookup has already passed.
      ConstraintLayout menuRoot = (ConstraintLayout) rootView;

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchFilterIcon;
      ImageView searchFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterIcon == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchMessage;
      TextView searchMessage = ViewBindings.findChildViewById(rootView, id);
      if (searchMessage == null) {
        break missingId;
      }

      id = R.id.searchSuggestions;
      RecyclerView searchSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestions == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.searchTextContainer;
      LinearLayout searchTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTextContainer == null) {
        break missingId;
      }

      id = R.id.storeInfo;
      StoreInfoView storeInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the private rootView field and menuRoot
      // refer to the same object.
      return new MenuFragmentBinding((ConstraintLayout) rootView, banner, cancel, categories,
          clearFilterBtn, clearSearch, emptyText, filterIcon, filterSearchSpacer, filterText,
          filterTextContainer, header, itemsContainer, itemsList, menuRoot, searchContainer,
          searchFilterIcon, searchIcon, searchMessage, searchSuggestions, searchText,
          searchTextContainer, storeInfo);
    }
    // Control reaches here only through a break. getResourceName returns the full
    // package:type/entry name, so a missing cancel view gives a message ending in ":id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
