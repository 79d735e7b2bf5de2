/*
 * Binds the drop-down message banner, a RelativeLayout root holding a background image, an icon,
 * and title and message text, to typed final fields. inflate loads drop_down_message_banner and
 * hands the root to bind, which finds four children by ID and fails on the first one that is
 * absent.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class DropDownMessageBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageBackground;

  /**
   * Refers to the same RelativeLayout as rootView, because the banner's container is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageMessage;

  @NonNull
  public final TextView messageTitle;

  private DropDownMessageBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageBackground, @NonNull RelativeLayout messageContainer,
      @NonNull ImageView messageIcon, @NonNull TextView messageMessage,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageBackground = messageBackground;
    this.messageContainer = messageContainer;
    this.messageIcon = messageIcon;
    this.messageMessage = messageMessage;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so a non-null parent supplies layout parameters, then adds the root
   * itself if attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static DropDownMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drop_down_message_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownMessageBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id naming the missing view. Lookups run in
    // the order background, icon, message, title, and the first absent one is reported.
    missingId: {
      id = R.id.messageBackground;
      ImageView messageBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageBackground == null) {
        break missingId;
      }

      // Taken by casting the root, since the child lookup never matches rootView itself. A root of
      // another type throws ClassCastException.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageMessage;
      TextView messageMessage = ViewBindings.findChildViewById(rootView, id);
      if (messageMessage == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new DropDownMessageBannerBinding((RelativeLayout) rootView, messageBackground,
          messageContainer, messageIcon, messageMessage, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
