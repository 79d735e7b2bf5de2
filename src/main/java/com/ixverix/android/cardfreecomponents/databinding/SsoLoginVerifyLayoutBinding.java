/*
 * Binds the sso_login_verify_layout layout, rooted at a ScrollView, to eight typed child views.
 * inflate builds the tree detached, adds it to a parent on request and then calls bind, which
 * resolves each child by id and throws on the first one that is missing.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * All views are held in final fields set by the private constructor, so the instance is fixed
 * after bind.
 */
public final class SsoLoginVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView linkTarget;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView resend;

  /**
   * This RelativeLayout is a child looked up through R.id.root. It is not the view returned by
   * getRoot, which is the outer ScrollView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SsoLoginVerifyLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView close,
      @NonNull LinearLayout container, @NonNull TextView linkTarget, @NonNull TextView message,
      @NonNull TextView resend, @NonNull RelativeLayout root, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.linkTarget = linkTarget;
    this.message = message;
    this.resend = resend;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoLoginVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoLoginVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated ScrollView, not the field of the same name. parent only
    // shapes its LayoutParams, because attaching is never done by the inflater.
    View root = inflater.inflate(R.layout.sso_login_verify_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in declaration order, and the first one not found ends the block with
   * its id kept.
   */
  @NonNull
  public static SsoLoginVerifyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linkTarget;
      TextView linkTarget = ViewBindings.findChildViewById(rootView, id);
      if (linkTarget == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      // The lookup for R.id.root searches below rootView, so it yields the inner RelativeLayout
      // and not rootView itself.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eight children are found, and it throws
      // ClassCastException if bind received a different root type.
      return new SsoLoginVerifyLayoutBinding((ScrollView) rootView, close, container, linkTarget,
          message, resend, root, subtitle, title);
    }
    // The message carries the full resource name, such as one ending in id/resend when resend was
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
