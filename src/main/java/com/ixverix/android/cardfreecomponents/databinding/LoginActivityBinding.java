/*
 * Binds the login_activity layout, a ScrollView root holding sign-in controls, to typed fields.
 * The fields cover username and password fields, submit and code sign-in buttons, Apple, Google
 * and Facebook buttons plus a Facebook SDK LoginButton, and fingerprint icon and text. They also
 * cover the tab and claim-points views, the header, subtitle and logo, and text views for
 * registration, ssoTerms and forgotPassword. Callers inflate the layout or bind an existing root,
 * and inflate always ends in bind. bind looks up twenty-four children by id in alphabetical order
 * and throws on the first absent one. The fields never change after construction, so a layout that
 * drops any of these views makes bind fail at runtime.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private, so every instance comes from bind with all twenty-four child fields
 * filled by views that were actually found.
 */
public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button appleLogin;

  @NonNull
  public final LinearLayout claimPointsContainer;

  @NonNull
  public final TextView claimPointsText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button codeSignIn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout createAccountLayout;

  @NonNull
  public final Button facebookLogin;

  /**
   * LoginButton is the Facebook SDK widget. bind requires it in the layout like every other view,
   * and findViewById-style lookups find it whatever its visibility.
   */
  @NonNull
  public final LoginButton facebookLoginHidden;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView fingerprintText;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button googleLogin;

  @NonNull
  public final TextView loginHeader;

  @NonNull
  public final TextView loginSubtitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CAFEditText password;

  @NonNull
  public final TextView registrationText;

  @NonNull
  public final LinearLayout socialLoginContainer;

  @NonNull
  public final TextView ssoTerms;

  @NonNull
  public final Button submit;

  @NonNull
  public final FrameLayout tabContainer;

  /**
   * TabLayout comes from the Material Components library; it and tabContainer are separate
   * lookups, so both ids must be present.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CAFEditText username;

  /**
   * The constructor stores the views exactly as bind passes them, in the same order as the field
   * declarations.
   */
  private LoginActivityBinding(@NonNull ScrollView rootView, @NonNull Button appleLogin,
      @NonNull LinearLayout claimPointsContainer, @NonNull TextView claimPointsText,
      @NonNull ImageView close, @NonNull Button codeSignIn, @NonNull LinearLayout container,
      @NonNull LinearLayout createAccountLayout, @NonNull Button facebookLogin,
      @NonNull LoginButton facebookLoginHidden, @NonNull ImageView fingerprintIcon,
      @NonNull TextView fingerprintText, @NonNull TextView forgotPassword,
      @NonNull Button googleLogin, @NonNull TextView loginHeader, @NonNull TextView loginSubtitle,
      @NonNull ImageView logo, @NonNull CAFEditText password, @NonNull TextView registrationText,
      @NonNull LinearLayout socialLoginContainer, @NonNull TextView ssoTerms,
      @NonNull Button submit, @NonNull FrameLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull CAFEditText username) {
    this.rootView = rootView;
    this.appleLogin = appleLogin;
    this.claimPointsContainer = claimPointsContainer;
    this.claimPointsText = claimPointsText;
    this.close = close;
    this.codeSignIn = codeSignIn;
    this.container = container;
    this.createAccountLayout = createAccountLayout;
    this.facebookLogin = facebookLogin;
    this.facebookLoginHidden = facebookLoginHidden;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintText = fingerprintText;
    this.forgotPassword = forgotPassword;
    this.googleLogin = googleLogin;
    this.loginHeader = loginHeader;
    this.loginSubtitle = loginSubtitle;
    this.logo = logo;
    this.password = password;
    this.registrationText = registrationText;
    this.socialLoginContainer = socialLoginContainer;
    this.ssoTerms = ssoTerms;
    this.submit = submit;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.username = username;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, the view bind casts to
    // ScrollView; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups follow the field order and the first null ends the scan, so a layout missing both
    // close and logo reports close.
    missingId: {
      id = R.id.appleLogin;
      Button appleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appleLogin == null) {
        break missingId;
      }

      id = R.id.claimPointsContainer;
      LinearLayout claimPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimPointsContainer == null) {
        break missingId;
      }

      id = R.id.claimPointsText;
      TextView claimPointsText = ViewBindings.findChildViewById(rootView, id);
      if (claimPointsText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.codeSignIn;
      Button codeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (codeSignIn == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.createAccountLayout;
      LinearLayout createAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLayout == null) {
        break missingId;
      }

      id = R.id.facebookLogin;
      Button facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.facebookLoginHidden;
      // The generic lookup takes its type from this variable. A view under this id that is not a
      // LoginButton throws ClassCastException instead of producing the missing-view error.
      LoginButton facebookLoginHidden = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginHidden == null) {
        break missingId;
      }

      id = R.id.fingerprintIcon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.fingerprintText;
      TextView fingerprintText = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintText == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.googleLogin;
      Button googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.loginHeader;
      TextView loginHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginHeader == null) {
        break missingId;
      }

      id = R.id.loginSubtitle;
      TextView loginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSubtitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      // password and username are both CAFEditText. A view of any class that is not CAFEditText or
      // a subclass of it fails the same way at assignment.
      CAFEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.registrationText;
      TextView registrationText = ViewBindings.findChildViewById(rootView, id);
      if (registrationText == null) {
        break missingId;
      }

      id = R.id.socialLoginContainer;
      LinearLayout socialLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginContainer == null) {
        break missingId;
      }

      id = R.id.ssoTerms;
      TextView ssoTerms = ViewBindings.findChildViewById(rootView, id);
      if (ssoTerms == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.username;
      CAFEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups pass, so a wrong root type surfaces as
      // ClassCastException here, never as a missing-id error.
      return new LoginActivityBinding((ScrollView) rootView, appleLogin, claimPointsContainer,
          claimPointsText, close, codeSignIn, container, createAccountLayout, facebookLogin,
          facebookLoginHidden, fingerprintIcon, fingerprintText, forgotPassword, googleLogin,
          loginHeader, loginSubtitle, logo, password, registrationText, socialLoginContainer,
          ssoTerms, submit, tabContainer, tabLayout, username);
    }
    // Only reached by a break, and the message names the last id assigned; for example, a layout
    // lacking tabLayout gives a message ending in its resource name, with username never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local share the name missingId without conflict, since Java keeps
    // statement labels in a separate namespace from variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
