/*
 * Wraps the store list footer layout, a RelativeLayout root holding a showMore button, and gives
 * typed access to both. Callers either use one of the two inflate methods, which both end in bind,
 * or pass an already inflated view to bind directly. bind finds the child before any binding
 * object exists, so a returned instance always holds non-null views.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class StoreListFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root view, so listFooter and
   * getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout listFooter;

  @NonNull
  public final Button showMore;

  private StoreListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listFooter, @NonNull Button showMore) {
    this.rootView = rootView;
    this.listFooter = listFooter;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent still lets the parent supply the
    // root's layout params. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.store_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListFooterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    RelativeLayout listFooter = (RelativeLayout) rootView;

    int id;
    missingId: {
      Button showMore = ViewBindings.findChildViewById(rootView, id = R.id.showMore);
      if (showMore == null) {
        break missingId;
      }

      return new StoreListFooterBinding((RelativeLayout) rootView, listFooter, showMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
