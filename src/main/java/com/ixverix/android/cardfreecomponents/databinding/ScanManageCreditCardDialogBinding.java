/*
 * Gives typed references to the views of the scan_manage_credit_card_dialog layout. The inflate
 * overloads create the tree and pass its root to bind, which resolves each required child id in
 * order and either returns a binding or throws, naming the first missing id. Unlike the child
 * fields, background is the root view itself, so background and getRoot return the same object.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class ScanManageCreditCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final Button defaultBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button mergeBtn;

  @NonNull
  public final TextView title;

  private ScanManageCreditCardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull ImageView close, @NonNull LinearLayout contents,
      @NonNull Button defaultBtn, @NonNull Button deleteBtn, @NonNull Button mergeBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.close = close;
    this.contents = contents;
    this.defaultBtn = defaultBtn;
    this.deleteBtn = deleteBtn;
    this.mergeBtn = mergeBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanManageCreditCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanManageCreditCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind never receives parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.scan_manage_credit_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanManageCreditCardDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by cast instead of a lookup, because findChildViewById does not examine the root
      // itself. A root that is not a LinearLayout therefore fails here with ClassCastException
      // before any child is checked.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.defaultBtn;
      Button defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.mergeBtn;
      Button mergeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mergeBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when close, contents, the three buttons and title were all found; rootView is
      // passed twice, as the root and as background.
      return new ScanManageCreditCardDialogBinding((LinearLayout) rootView, background, close,
          contents, defaultBtn, deleteBtn, mergeBtn, title);
    }
    // id holds the lookup that failed, for example R.id.deleteBtn when only that view is absent,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
