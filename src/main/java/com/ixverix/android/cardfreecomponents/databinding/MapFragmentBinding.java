/*
 * Holds typed references to the eighteen views of the map_fragment layout under a RelativeLayout
 * root, so callers reach them without repeated id lookups. Control enters through either inflate
 * overload, which inflates the layout and hands the result to bind, or directly through bind when
 * a view tree already exists. bind looks up every view by id in a fixed order and constructs the
 * binding only once all are found. The first miss aborts with an exception naming that id. Each
 * field is final and set once by the private constructor, so a binding never changes after
 * creation.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

public final class MapFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autocompleteContainer;

  @NonNull
  public final ListView autocompleteList;

  @NonNull
  public final ImageView currentLocationButton;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final ImageView mapListToggle;

  @NonNull
  public final RelativeLayout mapMessage;

  @NonNull
  public final TextView mapMessageBody;

  @NonNull
  public final TextView mapMessageClearFilter;

  @NonNull
  public final ImageView mapMessageClose;

  @NonNull
  public final TextView mapMessageTitle;

  /**
   * Found by id among the descendants of rootView, so it is a separate view from rootView itself.
   */
  @NonNull
  public final RelativeLayout mapRoot;

  @NonNull
  public final Button redoSearchButton;

  @NonNull
  public final RelativeLayout searchHeader;

  @NonNull
  public final CAFEditText searchInput;

  @NonNull
  public final RelativeLayout searchInputContainer;

  @NonNull
  public final RecyclerView storeInfoPager;

  @NonNull
  public final ListView storeList;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private MapFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autocompleteContainer, @NonNull ListView autocompleteList,
      @NonNull ImageView currentLocationButton, @NonNull HeaderView header,
      @NonNull RelativeLayout listContainer, @NonNull ImageView mapListToggle,
      @NonNull RelativeLayout mapMessage, @NonNull TextView mapMessageBody,
      @NonNull TextView mapMessageClearFilter, @NonNull ImageView mapMessageClose,
      @NonNull TextView mapMessageTitle, @NonNull RelativeLayout mapRoot,
      @NonNull Button redoSearchButton, @NonNull RelativeLayout searchHeader,
      @NonNull CAFEditText searchInput, @NonNull RelativeLayout searchInputContainer,
      @NonNull RecyclerView storeInfoPager, @NonNull ListView storeList) {
    this.rootView = rootView;
    this.autocompleteContainer = autocompleteContainer;
    this.autocompleteList = autocompleteList;
    this.currentLocationButton = currentLocationButton;
    this.header = header;
    this.listContainer = listContainer;
    this.mapListToggle = mapListToggle;
    this.mapMessage = mapMessage;
    this.mapMessageBody = mapMessageBody;
    this.mapMessageClearFilter = mapMessageClearFilter;
    this.mapMessageClose = mapMessageClose;
    this.mapMessageTitle = mapMessageTitle;
    this.mapRoot = mapRoot;
    this.redoSearchButton = redoSearchButton;
    this.searchHeader = searchHeader;
    this.searchInput = searchInput;
    this.searchInputContainer = searchInputContainer;
    this.storeInfoPager = storeInfoPager;
    this.storeList = storeList;
  }

  /**
   * Returns the same root that bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams from the root's layout attributes, so the
   * caller must supply them when adding the view somewhere.
   */
  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build layout params for the root even though
   * attaching happens separately. Passing attachToParent true requires a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout's own root rather than
    // the parent; that root is what bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the final cast throws ClassCastException. Each of the 18
   * ids must resolve to a view of the declared class; a view of another class under a matching id
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out, skips the
    // constructor call and falls through to the throw. Lookups run top to bottom, so if
    // searchHeader and storeList were both absent, the error would name searchHeader.
    missingId: {
      id = R.id.autocompleteContainer;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and yields null when no view carries the id.
      LinearLayout autocompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteContainer == null) {
        break missingId;
      }

      id = R.id.autocompleteList;
      ListView autocompleteList = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteList == null) {
        break missingId;
      }

      id = R.id.currentLocationButton;
      ImageView currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listContainer;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.mapListToggle;
      ImageView mapListToggle = ViewBindings.findChildViewById(rootView, id);
      if (mapListToggle == null) {
        break missingId;
      }

      id = R.id.mapMessage;
      RelativeLayout mapMessage = ViewBindings.findChildViewById(rootView, id);
      if (mapMessage == null) {
        break missingId;
      }

      id = R.id.mapMessageBody;
      TextView mapMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (mapMessageBody == null) {
        break missingId;
      }

      id = R.id.mapMessageClearFilter;
      TextView mapMessageClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (mapMessageClearFilter == null) {
        break missingId;
      }

      id = R.id.mapMessageClose;
      ImageView mapMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (mapMessageClose == null) {
        break missingId;
      }

      id = R.id.mapMessageTitle;
      TextView mapMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapMessageTitle == null) {
        break missingId;
      }

      id = R.id.mapRoot;
      RelativeLayout mapRoot = ViewBindings.findChildViewById(rootView, id);
      if (mapRoot == null) {
        break missingId;
      }

      id = R.id.redoSearchButton;
      Button redoSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (redoSearchButton == null) {
        break missingId;
      }

      id = R.id.searchHeader;
      RelativeLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.searchInput;
      CAFEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputContainer;
      RelativeLayout searchInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchInputContainer == null) {
        break missingId;
      }

      id = R.id.storeInfoPager;
      RecyclerView storeInfoPager = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoPager == null) {
        break missingId;
      }

      id = R.id.storeList;
      ListView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded, so every constructor argument is non-null, as
      // the annotations promise.
      return new MapFragmentBinding((RelativeLayout) rootView, autocompleteContainer,
          autocompleteList, currentLocationButton, header, listContainer, mapListToggle, mapMessage,
          mapMessageBody, mapMessageClearFilter, mapMessageClose, mapMessageTitle, mapRoot,
          redoSearchButton, searchHeader, searchInput, searchInputContainer, storeInfoPager,
          storeList);
    }
    // id still holds the value that failed, so getResourceName turns it into a readable name of
    // the form package:id/entry, for example ending in id/mapMessage when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time reports a layout mismatch at once, rather than as a later null
    // dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
