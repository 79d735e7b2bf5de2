/*
 * Binds the registration_activity layout to typed, final references for its forty-two child views
 * plus the RelativeLayout root. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind; both paths end in bind, which looks every child up
 * once and only then calls the private constructor. A built instance therefore never holds a null
 * field. Because the fields are final and assigned once, views swapped into the hierarchy later
 * are not reflected in them. A missing child makes bind throw instead of returning a partial
 * binding.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFButton;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class RegistrationActivityBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and handed out only through getRoot; bind casts
   * it to RelativeLayout, so a root of any other class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields, the constructor parameters and the lookups in bind all follow the same
   * alphabetical order of ID names. The constructor call in bind matches arguments by position, so
   * adding or changing a view means editing all three places in the same slot.
   */
  @NonNull
  public final CheckBox agreeToTerms;

  /**
   * Typed as the module's CAFEditText, like the other text-entry fields here; bind fails with a
   * ClassCastException if the view with this ID has an incompatible class.
   */
  @NonNull
  public final CAFEditText birthday;

  @NonNull
  public final LinearLayout buttonPanel;

  /**
   * cancel is a plain Button while submit below is a CAFButton; each field's declared type must
   * match the class used in the layout, since the lookup result is cast to it.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout claimPointsContainer;

  @NonNull
  public final TextView claimPointsText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final FrameLayout contentsContainer;

  @NonNull
  public final CAFEditText email;

  @NonNull
  public final CAFEditText favoriteStore;

  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final ConstraintLayout firstLastNameContainer;

  @NonNull
  public final CAFEditText firstName;

  @NonNull
  public final CAFEditText lastName;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout loyaltyHeader;

  @NonNull
  public final TextView loyaltyHeaderSubtext;

  @NonNull
  public final TextView loyaltyHeaderText;

  @NonNull
  public final LinearLayout loyaltyIconsContainer;

  @NonNull
  public final LinearLayout loyaltySpecificInfoContainer;

  /**
   * name is a separate field from firstName and lastName, and bind requires all three IDs to exist
   * in the layout.
   */
  @NonNull
  public final CAFEditText name;

  @NonNull
  public final CAFEditText password;

  @NonNull
  public final CAFEditText phone;

  @NonNull
  public final RelativeLayout pushContainer;

  @NonNull
  public final ImageView pushInfo;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final TextView pushSwitchLabel;

  @NonNull
  public final CAFEditText referralCode;

  @NonNull
  public final RelativeLayout smsContainer;

  @NonNull
  public final ImageView smsInfo;

  @NonNull
  public final TextView smsInfoText;

  @NonNull
  public final SwitchCompat smsSwitch;

  @NonNull
  public final TextView smsSwitchLabel;

  @NonNull
  public final TextView ssoTerms;

  /**
   * submit is the module's CAFButton here, while the landing binding has a field of the same name
   * typed as a plain Button, so code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final CAFButton submit;

  @NonNull
  public final TextView termsExplanation;

  @NonNull
  public final CAFEditText zip;

  /**
   * Private so that instances come only from bind, which passes views it has already checked; it
   * stores the arguments and performs no lookups or checks of its own.
   */
  private RegistrationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreeToTerms, @NonNull CAFEditText birthday,
      @NonNull LinearLayout buttonPanel, @NonNull Button cancel,
      @NonNull LinearLayout claimPointsContainer, @NonNull TextView claimPointsText,
      @NonNull ImageView close, @NonNull ConstraintLayout container,
      @NonNull LinearLayout contents, @NonNull FrameLayout contentsContainer,
      @NonNull CAFEditText email, @NonNull CAFEditText favoriteStore,
      @NonNull RelativeLayout fingerprintContainer, @NonNull SwitchCompat fingerprintSwitch,
      @NonNull ConstraintLayout firstLastNameContainer, @NonNull CAFEditText firstName,
      @NonNull CAFEditText lastName, @NonNull LinearLayout loginContainer,
      @NonNull TextView loginText, @NonNull ImageView logo, @NonNull LinearLayout loyaltyHeader,
      @NonNull TextView loyaltyHeaderSubtext, @NonNull TextView loyaltyHeaderText,
      @NonNull LinearLayout loyaltyIconsContainer,
      @NonNull LinearLayout loyaltySpecificInfoContainer, @NonNull CAFEditText name,
      @NonNull CAFEditText password, @NonNull CAFEditText phone,
      @NonNull RelativeLayout pushContainer, @NonNull ImageView pushInfo,
      @NonNull SwitchCompat pushSwitch, @NonNull TextView pushSwitchLabel,
      @NonNull CAFEditText referralCode, @NonNull RelativeLayout smsContainer,
      @NonNull ImageView smsInfo, @NonNull TextView smsInfoText, @NonNull SwitchCompat smsSwitch,
      @NonNull TextView smsSwitchLabel, @NonNull TextView ssoTerms, @NonNull CAFButton submit,
      @NonNull TextView termsExplanation, @NonNull CAFEditText zip) {
    this.rootView = rootView;
    this.agreeToTerms = agreeToTerms;
    this.birthday = birthday;
    this.buttonPanel = buttonPanel;
    this.cancel = cancel;
    this.claimPointsContainer = claimPointsContainer;
    this.claimPointsText = claimPointsText;
    this.close = close;
    this.container = container;
    this.contents = contents;
    this.contentsContainer = contentsContainer;
    this.email = email;
    this.favoriteStore = favoriteStore;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintSwitch = fingerprintSwitch;
    this.firstLastNameContainer = firstLastNameContainer;
    this.firstName = firstName;
    this.lastName = lastName;
    this.loginContainer = loginContainer;
    this.loginText = loginText;
    this.logo = logo;
    this.loyaltyHeader = loyaltyHeader;
    this.loyaltyHeaderSubtext = loyaltyHeaderSubtext;
    this.loyaltyHeaderText = loyaltyHeaderText;
    this.loyaltyIconsContainer = loyaltyIconsContainer;
    this.loyaltySpecificInfoContainer = loyaltySpecificInfoContainer;
    this.name = name;
    this.password = password;
    this.phone = phone;
    this.pushContainer = pushContainer;
    this.pushInfo = pushInfo;
    this.pushSwitch = pushSwitch;
    this.pushSwitchLabel = pushSwitchLabel;
    this.referralCode = referralCode;
    this.smsContainer = smsContainer;
    this.smsInfo = smsInfo;
    this.smsInfoText = smsInfoText;
    this.smsSwitch = smsSwitch;
    this.smsSwitchLabel = smsSwitchLabel;
    this.ssoTerms = ssoTerms;
    this.submit = submit;
    this.termsExplanation = termsExplanation;
    this.zip = zip;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get RelativeLayout
   * methods without a cast; every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; with no parent, LayoutInflater has
   * nothing to build LayoutParams from, so the root element's own layout attributes are dropped.
   */
  @NonNull
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build matching LayoutParams for the root, but
    // always with attachToRoot false; with true, inflate would return parent instead of the new
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.registration_activity, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation, has the same effect as attaching during inflate
      // while keeping root pointing at the inflated view for bind.
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on a root inflated by other means as well; it only reads the hierarchy and never
   * inflates or adds views.
   */
  @NonNull
  public static RegistrationActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block acts as a forward jump: each break leaves the block with id still set to
    // the ID that failed, and leaving the block leads straight to the throw. Only the return at
    // the end of the block gets past it without an exception.
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failed view;
      // a lookup without its own id assignment would be reported under the previous ID.
      id = R.id.agreeToTerms;
      // findChildViewById searches below rootView for the ID. The generic result is cast to
      // CheckBox at this assignment, so a view of another class throws ClassCastException rather
      // than producing null.
      CheckBox agreeToTerms = ViewBindings.findChildViewById(rootView, id);
      if (agreeToTerms == null) {
        break missingId;
      }

      id = R.id.birthday;
      CAFEditText birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      // container is looked up from the root like every other view, so a nested view is found
      // however deep it sits; if an ID occurs twice, the first match the search reaches is used.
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

      id = R.id.contentsContainer;
      FrameLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = R.id.email;
      CAFEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.favoriteStore;
      CAFEditText favoriteStore = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStore == null) {
        break missingId;
      }

      id = R.id.fingerprintContainer;
      RelativeLayout fingerprintContainer = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintContainer == null) {
        break missingId;
      }

      id = R.id.fingerprintSwitch;
      SwitchCompat fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.firstLastNameContainer;
      ConstraintLayout firstLastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstLastNameContainer == null) {
        break missingId;
      }

      id = R.id.firstName;
      CAFEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      CAFEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.loginContainer;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.loyaltyHeader;
      LinearLayout loyaltyHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHeader == null) {
        break missingId;
      }

      id = R.id.loyaltyHeaderSubtext;
      TextView loyaltyHeaderSubtext = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHeaderSubtext == null) {
        break missingId;
      }

      id = R.id.loyaltyHeaderText;
      TextView loyaltyHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHeaderText == null) {
        break missingId;
      }

      id = R.id.loyaltyIconsContainer;
      LinearLayout loyaltyIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIconsContainer == null) {
        break missingId;
      }

      id = R.id.loyaltySpecificInfoContainer;
      LinearLayout loyaltySpecificInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySpecificInfoContainer == null) {
        break missingId;
      }

      id = R.id.name;
      CAFEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      CAFEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      CAFEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pushContainer;
      RelativeLayout pushContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushContainer == null) {
        break missingId;
      }

      id = R.id.pushInfo;
      ImageView pushInfo = ViewBindings.findChildViewById(rootView, id);
      if (pushInfo == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      SwitchCompat pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.pushSwitchLabel;
      TextView pushSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitchLabel == null) {
        break missingId;
      }

      id = R.id.referralCode;
      CAFEditText referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.smsContainer;
      RelativeLayout smsContainer = ViewBindings.findChildViewById(rootView, id);
      if (smsContainer == null) {
        break missingId;
      }

      id = R.id.smsInfo;
      ImageView smsInfo = ViewBindings.findChildViewById(rootView, id);
      if (smsInfo == null) {
        break missingId;
      }

      id = R.id.smsInfoText;
      TextView smsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (smsInfoText == null) {
        break missingId;
      }

      id = R.id.smsSwitch;
      SwitchCompat smsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = R.id.smsSwitchLabel;
      TextView smsSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitchLabel == null) {
        break missingId;
      }

      id = R.id.ssoTerms;
      TextView ssoTerms = ViewBindings.findChildViewById(rootView, id);
      if (ssoTerms == null) {
        break missingId;
      }

      id = R.id.submit;
      CAFButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.termsExplanation;
      TextView termsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (termsExplanation == null) {
        break missingId;
      }

      // zip is last in the order, so it is reported only when every other view is present; with
      // both birthday and zip missing, for example, the message names birthday.
      id = R.id.zip;
      CAFEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Reached only after all 42 lookups succeed. The cast to RelativeLayout comes last, so a
      // missing child is reported before a root of the wrong class, which throws
      // ClassCastException here.
      return new RegistrationActivityBinding((RelativeLayout) rootView, agreeToTerms, birthday,
          buttonPanel, cancel, claimPointsContainer, claimPointsText, close, container, contents,
          contentsContainer, email, favoriteStore, fingerprintContainer, fingerprintSwitch,
          firstLastNameContainer, firstName, lastName, loginContainer, loginText, logo,
          loyaltyHeader, loyaltyHeaderSubtext, loyaltyHeaderText, loyaltyIconsContainer,
          loyaltySpecificInfoContainer, name, password, phone, pushContainer, pushInfo, pushSwitch,
          pushSwitchLabel, referralCode, smsContainer, smsInfo, smsInfoText, smsSwitch,
          smsSwitchLabel, ssoTerms, submit, termsExplanation, zip);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example ending in
    // id/zip, so the message names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so every successful return has all fields set;
    // callers that can tolerate a missing view must catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
