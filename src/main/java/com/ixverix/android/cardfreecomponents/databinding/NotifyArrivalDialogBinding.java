/*
 * Binds the ten child views of the arrival-notification dialog layout to typed fields under a
 * RelativeLayout root. These are the cancel and submit buttons, the close icon, a divider, the
 * title, message and optional-flag texts, and the popup, input and too-far containers. inflate
 * builds the layout and hands its root to bind, which resolves each required ID in order and
 * throws an exception naming the first one it cannot find. The resulting object only holds these
 * references for the caller.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class NotifyArrivalDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView optionalFlag;

  @NonNull
  public final RelativeLayout popupContainer;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tooFarContainer;

  /**
   * Private, so only bind can create an instance, and only after every view has been found
   * non-null.
   */
  private NotifyArrivalDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull ImageView close, @NonNull View divider, @NonNull LinearLayout inputContainer,
      @NonNull TextView message, @NonNull TextView optionalFlag,
      @NonNull RelativeLayout popupContainer, @NonNull Button submit, @NonNull TextView title,
      @NonNull LinearLayout tooFarContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.divider = divider;
    this.inputContainer = inputContainer;
    this.message = message;
    this.optionalFlag = optionalFlag;
    this.popupContainer = popupContainer;
    this.submit = submit;
    this.title = title;
    this.tooFarContainer = tooFarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyArrivalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyArrivalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching, when requested, happens
    // separately below, and a true attachToParent with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.notify_arrival_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyArrivalDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the error path below while id still holds that lookup's ID, so
    // the ten checks act as one all-or-nothing gate.
    missingId: {
      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      // Has no cast because the field is typed as plain View, so any view class that carries this
      // ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.optionalFlag;
      TextView optionalFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionalFlag == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      RelativeLayout popupContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooFarContainer;
      LinearLayout tooFarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tooFarContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root is cast to RelativeLayout
      // last, so a missing child is reported ahead of a wrong root type.
      return new NotifyArrivalDialogBinding((RelativeLayout) rootView, cancel, close, divider,
          inputContainer, message, optionalFlag, popupContainer, submit, title, tooFarContainer);
    }
    // For example, if message is absent, id equals R.id.message here and the exception text ends
    // with its resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
