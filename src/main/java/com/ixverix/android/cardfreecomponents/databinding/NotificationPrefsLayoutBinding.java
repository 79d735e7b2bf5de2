/*
 * Binds the fifteen child views of the notification preferences layout to typed public fields, so
 * callers can reach the headers, the containers, the SMS info views and the email, marketing, push
 * and SMS switches without repeated lookups. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or from bind directly on a view already built from the
 * same layout. bind resolves each required child in a fixed order and constructs the binding only
 * if all are found. After that the object just holds the references and adds no behaviour of its
 * own.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.SectionHeader;

public final class NotificationPrefsLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot. bind casts the given view to LinearLayout only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionHeader categoriesHeader;

  @NonNull
  public final RelativeLayout emailContainer;

  @NonNull
  public final SwitchCompat emailSwitch;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final RelativeLayout marketingContainer;

  @NonNull
  public final SwitchCompat marketingSwitch;

  @NonNull
  public final LinearLayout prefsContainer;

  @NonNull
  public final SectionHeader prefsHeader;

  @NonNull
  public final RelativeLayout pushContainer;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final RelativeLayout smsContainer;

  @NonNull
  public final ImageView smsInfo;

  @NonNull
  public final TextView smsInfoText;

  @NonNull
  public final TextView smsLabel;

  @NonNull
  public final SwitchCompat smsSwitch;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument
   * before calling it.
   */
  private NotificationPrefsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SectionHeader categoriesHeader, @NonNull RelativeLayout emailContainer,
      @NonNull SwitchCompat emailSwitch, @NonNull HeaderView header,
      @NonNull RelativeLayout marketingContainer, @NonNull SwitchCompat marketingSwitch,
      @NonNull LinearLayout prefsContainer, @NonNull SectionHeader prefsHeader,
      @NonNull RelativeLayout pushContainer, @NonNull SwitchCompat pushSwitch,
      @NonNull RelativeLayout smsContainer, @NonNull ImageView smsInfo,
      @NonNull TextView smsInfoText, @NonNull TextView smsLabel, @NonNull SwitchCompat smsSwitch) {
    this.rootView = rootView;
    this.categoriesHeader = categoriesHeader;
    this.emailContainer = emailContainer;
    this.emailSwitch = emailSwitch;
    this.header = header;
    this.marketingContainer = marketingContainer;
    this.marketingSwitch = marketingSwitch;
    this.prefsContainer = prefsContainer;
    this.prefsHeader = prefsHeader;
    this.pushContainer = pushContainer;
    this.pushSwitch = pushSwitch;
    this.smsContainer = smsContainer;
    this.smsInfo = smsInfo;
    this.smsInfoText = smsInfoText;
    this.smsLabel = smsLabel;
    this.smsSwitch = smsSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPrefsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPrefsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, when given, still supplies layout
    // params, and the returned view is the layout's own root rather than the parent. That is what
    // bind needs to search.
    View root = inflater.inflate(R.layout.notification_prefs_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPrefsLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break the error path can name the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, and the return
    // inside runs only when all fifteen lookups succeed. The order matters: if both
    // categoriesHeader and smsSwitch are absent, only categoriesHeader is reported.
    missingId: {
      id = R.id.categoriesHeader;
      // A view that has this ID but is of another class makes the cast throw ClassCastException
      // instead of taking the missing-ID path.
      SectionHeader categoriesHeader = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (categoriesHeader == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      RelativeLayout emailContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailSwitch;
      SwitchCompat emailSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = (HeaderView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.marketingContainer;
      RelativeLayout marketingContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (marketingContainer == null) {
        break missingId;
      }

      id = R.id.marketingSwitch;
      SwitchCompat marketingSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitch == null) {
        break missingId;
      }

      id = R.id.prefsContainer;
      LinearLayout prefsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (prefsContainer == null) {
        break missingId;
      }

      id = R.id.prefsHeader;
      SectionHeader prefsHeader = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (prefsHeader == null) {
        break missingId;
      }

      id = R.id.pushContainer;
      RelativeLayout pushContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushContainer == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      SwitchCompat pushSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.smsContainer;
      RelativeLayout smsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (smsContainer == null) {
        break missingId;
      }

      id = R.id.smsInfo;
      ImageView smsInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smsInfo == null) {
        break missingId;
      }

      id = R.id.smsInfoText;
      TextView smsInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsInfoText == null) {
        break missingId;
      }

      id = R.id.smsLabel;
      TextView smsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsLabel == null) {
        break missingId;
      }

      id = R.id.smsSwitch;
      SwitchCompat smsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }

      // The root is cast last, so a layout that lacks a child reports the missing ID even when its
      // root is not a LinearLayout.
      return new NotificationPrefsLayoutBinding((LinearLayout) rootView, categoriesHeader,
          emailContainer, emailSwitch, header, marketingContainer, marketingSwitch, prefsContainer,
          prefsHeader, pushContainer, pushSwitch, smsContainer, smsInfo, smsInfoText, smsLabel,
          smsSwitch);
    }
    // getResourceName turns the numeric ID into its full package-qualified name. For example, if
    // emailSwitch was the first lookup to return null, id still equals R.id.emailSwitch here and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
