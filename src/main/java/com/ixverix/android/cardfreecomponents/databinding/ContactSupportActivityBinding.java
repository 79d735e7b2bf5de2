/*
 * Binds the contact_support_activity layout: a LinearLayout root with a HeaderView, an
 * instructions text, phone and email rows, an app-version text and plain divider and shadow views.
 * bind checks fourteen required ids under the root in a fixed order. It builds a binding only if
 * every one is found, and otherwise throws a NullPointerException naming the first one missing.
 * inflate builds the tree and passes its root to bind, and getRoot returns that LinearLayout.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

@SuppressWarnings("all")
public final class ContactSupportActivityBinding implements ViewBinding {
  /**
   * No public field refers to the root; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView contactInstructions;

  @NonNull
  public final TextView emailContact;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailLabel;

  /**
   * The header must be a HeaderView in the layout, or the typed assignment in bind fails with a
   * cast error.
   */
  @NonNull
  public final HeaderView header;

  /**
   * This divider, phoneEmailDivider and shadow are typed as plain View, so bind only requires that
   * some view carries each id, whatever its class.
   */
  @NonNull
  public final View instructionsPhoneDivider;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final View phoneEmailDivider;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final View shadow;

  /**
   * Only bind calls this, and only after all fourteen lookups have returned non-null views.
   */
  private ContactSupportActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appVersion, @NonNull TextView contactInstructions,
      @NonNull TextView emailContact, @NonNull ConstraintLayout emailContainer,
      @NonNull ImageView emailIcon, @NonNull TextView emailLabel, @NonNull HeaderView header,
      @NonNull View instructionsPhoneDivider, @NonNull ConstraintLayout phoneContainer,
      @NonNull View phoneEmailDivider, @NonNull ImageView phoneIcon, @NonNull TextView phoneNumber,
      @NonNull TextView phoneNumberLabel, @NonNull View shadow) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.contactInstructions = contactInstructions;
    this.emailContact = emailContact;
    this.emailContainer = emailContainer;
    this.emailIcon = emailIcon;
    this.emailLabel = emailLabel;
    this.header = header;
    this.instructionsPhoneDivider = instructionsPhoneDivider;
    this.phoneContainer = phoneContainer;
    this.phoneEmailDivider = phoneEmailDivider;
    this.phoneIcon = phoneIcon;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLabel = phoneNumberLabel;
    this.shadow = shadow;
  }

  /**
   * getRoot narrows the return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. When attachToParent is
    // true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.contact_support_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every search, so after a break it names the view that failed. For
   * example, if the first eleven views exist but phoneNumber does not, id is R.id.phoneNumber. If
   * several views are missing, only the first in this order is named.
   */
  @NonNull
  public static ContactSupportActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appVersion;
      // findChildViewById searches the root's child subtrees and returns null when nothing has the
      // id; the result is then cast to the declared type.
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.contactInstructions;
      TextView contactInstructions = ViewBindings.findChildViewById(rootView, id);
      if (contactInstructions == null) {
        break missingId;
      }

      id = R.id.emailContact;
      TextView emailContact = ViewBindings.findChildViewById(rootView, id);
      if (emailContact == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.instructionsPhoneDivider;
      View instructionsPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPhoneDivider == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneEmailDivider;
      View phoneEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneEmailDivider == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes every lookup
      // and then throws ClassCastException.
      return new ContactSupportActivityBinding((LinearLayout) rootView, appVersion,
          contactInstructions, emailContact, emailContainer, emailIcon, emailLabel, header,
          instructionsPhoneDivider, phoneContainer, phoneEmailDivider, phoneIcon, phoneNumber,
          phoneNumberLabel, shadow);
    }
    // The numeric id is resolved to its package:id/name form for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
