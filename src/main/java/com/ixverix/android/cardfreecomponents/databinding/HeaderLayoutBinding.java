package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * Holds the views of header_layout, inflated straight into a HeaderView: back arrow, title or title
 * image, close text, icon with its alert dot, and the checkout button with its item count.
 */
public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView alertCircle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final RelativeLayout headerCheckoutContainer;

  @NonNull
  public final TextView headerCheckoutCount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  private HeaderLayoutBinding(@NonNull View rootView, @NonNull ImageView alertCircle, @NonNull ImageView back, @NonNull TextView closeText, @NonNull RelativeLayout headerCheckoutContainer, @NonNull TextView headerCheckoutCount, @NonNull ImageView icon, @NonNull TextView title, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.alertCircle = alertCircle;
    this.back = back;
    this.closeText = closeText;
    this.headerCheckoutContainer = headerCheckoutContainer;
    this.headerCheckoutCount = headerCheckoutCount;
    this.icon = icon;
    this.title = title;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertCircle;
      ImageView alertCircle = ViewBindings.findChildViewById(rootView, id);
      if (alertCircle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.closeText;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.headerCheckoutContainer;
      RelativeLayout headerCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerCheckoutContainer == null) {
        break missingId;
      }

      id = R.id.headerCheckoutCount;
      TextView headerCheckoutCount = ViewBindings.findChildViewById(rootView, id);
      if (headerCheckoutCount == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new HeaderLayoutBinding(rootView, alertCircle, back, closeText, headerCheckoutContainer, headerCheckoutCount, icon, title, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
