/*
 * Binds the store list header layout, a RelativeLayout root with a listCount text view inside it.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up listCount,
 * casts the root and only then builds the instance; when the child is absent it throws instead of
 * returning.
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

public final class StoreListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listCount;

  /**
   * Holds the root view again, so listHeader and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout listHeader;

  private StoreListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView listCount,
      @NonNull RelativeLayout listHeader) {
    this.rootView = rootView;
    this.listCount = listCount;
    this.listHeader = listHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. It is added by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.store_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      TextView listCount = ViewBindings.findChildViewById(rootView, id = R.id.listCount);
      if (listCount == null) {
        break missingId;
      }

      RelativeLayout listHeader = (RelativeLayout) rootView;

      return new StoreListHeaderBinding((RelativeLayout) rootView, listCount, listHeader);
    }
    // getResourceName gives the id in the form package:type/entry, so a missing listCount yields a
    // message ending in id/listCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
