/*
 * Collects the views of the inbox message alert dialog layout into one object, so callers reach
 * them as typed fields instead of looking each one up. Both inflate overloads build the view tree
 * and pass its root to bind. Bind looks up the ten required child views by id in a fixed order and
 * hands them, with the root, to the private constructor. If any lookup fails, bind throws before
 * an instance exists, so every field of a constructed binding is set and never changes.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class InboxMessageAlertDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. Bind fills it by casting the given view to
   * RelativeLayout, so a layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView message;

  /**
   * Typed as a TextView while positiveButton is a Button, so only TextView and View members are
   * reachable through this field.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private InboxMessageAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull View divider, @NonNull TextView headerText,
      @NonNull ImageView image, @NonNull CardView imageCard, @NonNull TextView message,
      @NonNull TextView negativeButton, @NonNull ConstraintLayout popupContainer,
      @NonNull Button positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.divider = divider;
    this.headerText = headerText;
    this.image = image;
    this.imageCard = imageCard;
    this.message = message;
    this.negativeButton = negativeButton;
    this.popupContainer = popupContainer;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxMessageAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxMessageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's root rather than the
    // parent. A non-null parent is still passed so LayoutInflater can build layout params for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.inbox_message_alert_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxMessageAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump to the error code after it, with id still
    // holding the missing view's id. The success path returns from inside the block, so the throw
    // runs only on failure.
    missingId: {
      id = R.id.dialogClose;
      // findChildViewById returns null when no view has this id. Its generic result is cast to
      // ImageView on assignment, so a view of another type under this id raises ClassCastException
      // instead of returning null.
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InboxMessageAlertDialogBinding((RelativeLayout) rootView, dialogClose, divider,
          headerText, image, imageCard, message, negativeButton, popupContainer, positiveButton,
          title);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only the
    // title view is absent, id holds R.id.title and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
