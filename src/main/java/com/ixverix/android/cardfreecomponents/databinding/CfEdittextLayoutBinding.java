/*
 * Binds the cf_edittext_layout views, which are inflated straight into a parent supplied by the
 * caller, so that parent becomes the binding root. inflate attaches the inflated layout to parent
 * and then binds parent. The bind step resolves the background container, the text input layout
 * and its edit text, or throws if any is missing.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CfEdittextLayoutBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the caller passed, not a view defined by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout backgroundContainer;

  @NonNull
  public final TextInputLayout input;

  @NonNull
  public final TextInputEditText inputEditText;

  private CfEdittextLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout backgroundContainer, @NonNull TextInputLayout input,
      @NonNull TextInputEditText inputEditText) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.input = input;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CfEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent despite @NonNull, because the annotation does not stop a null at runtime and
    // the inflate call below needs a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent; its return value is unused because
    // lookups start from parent.
    inflater.inflate(R.layout.cf_edittext_layout, parent);
    // Binding parent rather than the inflated view keeps getRoot returning the caller's container.
    return bind(parent);
  }

  @NonNull
  public static CfEdittextLayoutBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.backgroundContainer;
      ConstraintLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // No cast is needed here because the root field accepts any View.
      return new CfEdittextLayoutBinding(rootView, backgroundContainer, input, inputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
