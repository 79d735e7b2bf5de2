/*
 * Binds the change_order_mode_fragment layout: a LinearLayout root holding a button container,
 * cancel and proceed text views, and a warning text. inflate creates the tree and passes its root
 * to bind. bind resolves the four ids in order and throws a NullPointerException that names the
 * first one missing.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

@SuppressWarnings("all")
public final class ChangeOrderModeFragmentBinding implements ViewBinding {
  /**
   * No public field refers to this root; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView changeTypeWarning;

  @NonNull
  public final TextView proceedButton;

  /**
   * Only bind calls this, once all four lookups have succeeded.
   */
  private ChangeOrderModeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull TextView cancelButton,
      @NonNull TextView changeTypeWarning, @NonNull TextView proceedButton) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.cancelButton = cancelButton;
    this.changeTypeWarning = changeTypeWarning;
    this.proceedButton = proceedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeOrderModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeOrderModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.change_order_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first sets id, so a break leaves the id of the first missing view in that variable
   * for the error message.
   */
  @NonNull
  public static ChangeOrderModeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not cast at the start here, so a root that is not a LinearLayout gets past all
      // four lookups and fails only at the cast when the binding is constructed.
      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.changeTypeWarning;
      TextView changeTypeWarning = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeWarning == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      TextView proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      return new ChangeOrderModeFragmentBinding((LinearLayout) rootView, btnContainer, cancelButton,
          changeTypeWarning, proceedButton);
    }
    // The numeric id is turned into its resource name so the exception text shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
