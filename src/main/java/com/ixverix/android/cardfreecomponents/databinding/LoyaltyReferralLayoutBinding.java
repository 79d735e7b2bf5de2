/*
 * Exposes the loyalty_referral_layout as typed fields: a RelativeLayout root holding a
 * ConstraintLayout container, a contents LinearLayout, close and logo images, title and
 * description texts, a CAFEditText link, a linkContainer LinearLayout and a shareButton. Both
 * inflate overloads build the tree and pass the root to bind, which resolves the nine children by
 * id in field declaration order and builds the binding, or throws a NullPointerException naming
 * the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class LoyaltyReferralLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final TextView description;

  /**
   * link is typed as CAFEditText, so bind's assignment throws ClassCastException if the view with
   * this id is of another type.
   */
  @NonNull
  public final CAFEditText link;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView title;

  private LoyaltyReferralLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout container, @NonNull LinearLayout contents,
      @NonNull TextView description, @NonNull CAFEditText link,
      @NonNull LinearLayout linkContainer, @NonNull ImageView logo, @NonNull Button shareButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.contents = contents;
    this.description = description;
    this.link = link;
    this.linkContainer = linkContainer;
    this.logo = logo;
    this.shareButton = shareButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static LoyaltyReferralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyReferralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params and addView attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_referral_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyReferralLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the failed one; e.g. if close,
    // container and contents are found but description is not, the block exits there and the
    // message names R.id.description.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.link;
      CAFEditText link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkContainer;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, after all nine children were found.
      return new LoyaltyReferralLayoutBinding((RelativeLayout) rootView, close, container, contents,
          description, link, linkContainer, logo, shareButton, title);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
