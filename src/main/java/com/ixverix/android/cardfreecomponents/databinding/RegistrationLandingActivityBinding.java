/*
 * Binds the registration_landing_activity layout, whose root is a ScrollView, to twelve required
 * child views, among them several login buttons and a LoginButton from the Facebook login library.
 * Both inflate overloads end in bind, which looks the children up in alphabetical order of ID. It
 * stops at the first missing one and throws with its resource name; otherwise it calls the private
 * constructor with all twelve. A returned binding thus has no null fields, and its fields keep the
 * views found when bind ran.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.facebook.login.widget.LoginButton;

public final class RegistrationLandingActivityBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, not the RelativeLayout of the registration form binding, so the
   * two bindings' getRoot return types differ.
   */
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
  public final LinearLayout container;

  @NonNull
  public final Button facebookLogin;

  /**
   * Typed as the library's LoginButton rather than Button. bind fails with a ClassCastException if
   * the view with this ID is of another class, and with a NullPointerException if it is absent.
   */
  @NonNull
  public final LoginButton facebookLoginHidden;

  @NonNull
  public final Button googleLogin;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final RelativeLayout nonLoyaltyHeader;

  @NonNull
  public final LinearLayout socialLoginContainer;

  /**
   * A plain Button here, unlike the CAFButton submit of the registration form binding.
   */
  @NonNull
  public final Button submit;

  private RegistrationLandingActivityBinding(@NonNull ScrollView rootView,
      @NonNull Button appleLogin, @NonNull LinearLayout claimPointsContainer,
      @NonNull TextView claimPointsText, @NonNull ImageView close,
      @NonNull LinearLayout container, @NonNull Button facebookLogin,
      @NonNull LoginButton facebookLoginHidden, @NonNull Button googleLogin,
      @NonNull TextView loginText, @NonNull RelativeLayout nonLoyaltyHeader,
      @NonNull LinearLayout socialLoginContainer, @NonNull Button submit) {
    this.rootView = rootView;
    this.appleLogin = appleLogin;
    this.claimPointsContainer = claimPointsContainer;
    this.claimPointsText = claimPointsText;
    this.close = close;
    this.container = container;
    this.facebookLogin = facebookLogin;
    this.facebookLoginHidden = facebookLoginHidden;
    this.googleLogin = googleLogin;
    this.loginText = loginText;
    this.nonLoyaltyHeader = nonLoyaltyHeader;
    this.socialLoginContainer = socialLoginContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationLandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationLandingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView itself. parent only supplies
    // LayoutParams, and attaching is left to addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.registration_landing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationLandingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id carries the current lookup's ID out of the block when a break fires; the return inside
    // the block is the only way past the throw.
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

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.facebookLogin;
      Button facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      // facebookLoginHidden is checked after facebookLogin, so if both are absent the message
      // names facebookLogin.
      id = R.id.facebookLoginHidden;
      LoginButton facebookLoginHidden = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginHidden == null) {
        break missingId;
      }

      id = R.id.googleLogin;
      Button googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.nonLoyaltyHeader;
      RelativeLayout nonLoyaltyHeader = ViewBindings.findChildViewById(rootView, id);
      if (nonLoyaltyHeader == null) {
        break missingId;
      }

      id = R.id.socialLoginContainer;
      LinearLayout socialLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Arguments are passed by position in the constructor's order. The ScrollView cast runs
      // after all twelve lookups, so a missing child is reported before a root of the wrong class.
      return new RegistrationLandingActivityBinding((ScrollView) rootView, appleLogin,
          claimPointsContainer, claimPointsText, close, container, facebookLogin,
          facebookLoginHidden, googleLogin, loginText, nonLoyaltyHeader, socialLoginContainer,
          submit);
    }
    // getResourceName gives the ID in package:type/entry form, for example ending in id/appleLogin
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
