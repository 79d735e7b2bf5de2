/*
 * Wraps the caf_dialog_fragment layout, whose root is a FrameLayout, and exposes its child views
 * as typed fields so callers skip repeated id lookups. Both inflate overloads create the view tree
 * and hand it to bind. bind resolves every required child, builds nested bindings for the two
 * banner views, and returns a fully populated instance. If any child is absent it throws instead
 * of returning a partial binding.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class CafDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropDownMessageBannerBinding dropDownMessageBanner;

  @NonNull
  public final ErrorBannerBinding errorBanner;

  @NonNull
  public final FrameLayout rootContainer;

  private CafDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull DropDownMessageBannerBinding dropDownMessageBanner,
      @NonNull ErrorBannerBinding errorBanner, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.dropDownMessageBanner = dropDownMessageBanner;
    this.errorBanner = errorBanner;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CafDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CafDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from parent, while false
    // keeps the root detached so attaching happens only in the next step.
    View root = inflater.inflate(R.layout.caf_dialog_fragment, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException; the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CafDialogFragmentBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.dropDownMessageBanner;
      View dropDownMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMessageBanner == null) {
        break missingId;
      }
      DropDownMessageBannerBinding binding_dropDownMessageBanner = DropDownMessageBannerBinding.bind(dropDownMessageBanner);

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ErrorBannerBinding binding_errorBanner = ErrorBannerBinding.bind(errorBanner);

      id = R.id.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new CafDialogFragmentBinding((FrameLayout) rootView, binding_dropDownMessageBanner,
          binding_errorBanner, rootContainer);
    }
    // Reached only through a break; for example, if errorBanner is absent, id still holds
    // R.id.errorBanner and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
