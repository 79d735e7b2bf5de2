/*
 * Binds the terms screen layout, a ConstraintLayout root with a header, an OK button and a WebView
 * named terms. Both inflate methods inflate terms_activity and pass the root to bind. bind looks
 * up header, okButton and terms in that order and returns a binding only when all three are
 * present; otherwise it throws naming the first one missing.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

public final class TermsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final Button okButton;

  @NonNull
  public final WebView terms;

  private TermsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderView header,
      @NonNull Button okButton, @NonNull WebView terms) {
    this.rootView = rootView;
    this.header = header;
    this.okButton = okButton;
    this.terms = terms;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build layout params for the root. The addView below does the
    // attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.terms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      HeaderView header = ViewBindings.findChildViewById(rootView, id = R.id.header);
      if (header == null) {
        break missingId;
      }

      Button okButton = ViewBindings.findChildViewById(rootView, id = R.id.okButton);
      if (okButton == null) {
        break missingId;
      }

      WebView terms = ViewBindings.findChildViewById(rootView, id = R.id.terms);
      if (terms == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once all children were found.
      return new TermsActivityBinding((ConstraintLayout) rootView, header, okButton, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
