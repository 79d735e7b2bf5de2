/*
 * Binds the views of the bottom_aligned_input_dialog layout to typed fields, so callers reach the
 * close icon, contents, call-to-action button, input, message and title without repeated lookups.
 * Either inflate overload inflates the layout and hands the resulting root to bind. Callers can
 * also call bind directly on a root that is already inflated. bind resolves all six required
 * children and builds a holder whose fields are final. A missing child stops construction with a
 * NullPointerException naming its id, so a returned holder never carries a null field.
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
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class BottomAlignedInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same view object as rootView, not a child: bind passes the cast root for both
   * arguments, so it is the layout's root LinearLayout.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final Button cta;

  @NonNull
  public final CAFEditText input;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private BottomAlignedInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull ImageView close, @NonNull LinearLayout contents,
      @NonNull Button cta, @NonNull CAFEditText input, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.close = close;
    this.contents = contents;
    this.cta = cta;
    this.input = input;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAlignedInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAlignedInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // while the add below stays under this method's control. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.bottom_aligned_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAlignedInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child exists.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.input;
      CAFEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomAlignedInputDialogBinding((LinearLayout) rootView, root, close, contents,
          cta, input, message, title);
    }
    // id still holds the value set just before the failed lookup, so the first missing view in
    // lookup order is named. For example, a missing cta yields a name of the form package:id/cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
