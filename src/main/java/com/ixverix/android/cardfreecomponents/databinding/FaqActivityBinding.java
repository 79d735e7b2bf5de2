/*
 * Binds the FAQ screen, a LinearLayout root with a header and a list, to typed final fields.
 * inflate loads faq_activity and passes the root to bind, which finds the header and then the list
 * by ID and throws a NullPointerException naming the first one missing.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

public final class FaqActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both come from the root view in bind.
   */
  @NonNull
  public final LinearLayout faqRoot;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ListView list;

  private FaqActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout faqRoot,
      @NonNull HeaderView header, @NonNull ListView list) {
    this.rootView = rootView;
    this.faqRoot = faqRoot;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException and no ID is reported. id is assigned right before each possible break,
      // so it is always set when the block is left early.
      LinearLayout faqRoot = (LinearLayout) rootView;

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FaqActivityBinding((LinearLayout) rootView, faqRoot, header, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
