/*
 * Binds the menu_display_fragment layout: a LinearLayout root containing a HeaderView and a
 * WebView. Either inflate overload inflates the layout without attaching it and then calls bind.
 * bind resolves header and then webViewDisplay by id and builds the binding only when both exist.
 * A missing view ends in a NullPointerException carrying its resource name.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

public final class MenuDisplayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final WebView webViewDisplay;

  private MenuDisplayFragmentBinding(@NonNull LinearLayout rootView, @NonNull HeaderView header,
      @NonNull WebView webViewDisplay) {
    this.rootView = rootView;
    this.header = header;
    this.webViewDisplay = webViewDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout's own LinearLayout; attaching, when
    // asked for, happens afterwards through parent.addView.
    View root = inflater.inflate(R.layout.menu_display_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDisplayFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.webViewDisplay;
      WebView webViewDisplay = ViewBindings.findChildViewById(rootView, id);
      if (webViewDisplay == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a tree with another root class throws
      // ClassCastException here, after both lookups have passed.
      return new MenuDisplayFragmentBinding((LinearLayout) rootView, header, webViewDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
