/*
 * Binds the menu_filter_dialog layout, a FrameLayout root holding a RecyclerView, a button with
 * its container, clear and close controls, two further LinearLayouts and a title. Callers either
 * use one of the two inflate overloads, which both lead into bind, or call bind on an existing
 * tree. bind checks eight ids in a fixed order. It returns a fully populated binding whose fields
 * never change, or throws on the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class MenuFilterDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView attributes;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, after each of the eight child references has been found non-null.
   */
  private MenuFilterDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView attributes, @NonNull Button button,
      @NonNull LinearLayout buttonContainer, @NonNull TextView clear, @NonNull ImageView close,
      @NonNull LinearLayout container, @NonNull LinearLayout popupContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.clear = clear;
    this.close = close;
    this.container = container;
    this.popupContainer = popupContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout attributes from
    // the XML are not turned into LayoutParams, so the caller must supply them when adding the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the FrameLayout root, which is then
    // attached by hand; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFilterDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Example: if the tree has attributes, button, buttonContainer and clear but lacks close, the
    // first four lookups pass, id becomes R.id.close, and the fifth returns null. Control then
    // leaves the block, so the message names close and the last three ids are never checked.
    missingId: {
      id = R.id.attributes;
      RecyclerView attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the cast expects rootView to be a
      // FrameLayout.
      return new MenuFilterDialogBinding((FrameLayout) rootView, attributes, button, buttonContainer,
          clear, close, container, popupContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
