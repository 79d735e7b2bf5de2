/*
 * Binds the views of the account screen layout to typed, non-null fields so that callers reach
 * every child view without repeated lookups. An instance is made through inflate, which inflates
 * R.layout.account_fragment and passes the new root to bind, or by calling bind directly on an
 * already inflated view. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup has returned a view. If any lookup fails, it throws a
 * NullPointerException naming the missing resource, so no binding with a missing view is ever
 * returned. All fields are final and set once in the constructor, and the class holds no other
 * state.
 */
package com.ixverix.android.whitelabel.databinding;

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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.databinding.AdapterDividerBinding;
import com.ixverix.android.cardfreecomponents.views.CTACellView;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.SectionHeader;
import com.ixverix.android.whitelabel.R;

public final class AccountFragmentBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind and exposed only through getRoot; every other
   * field refers to a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view whose id has the same name as the field. It is found once in
   * bind and never reassigned. Fields are declared in name order, which is also the order in which
   * bind looks them up.
   */
  @NonNull
  public final CTACellView account;

  @NonNull
  public final SectionHeader accountHeader;

  /**
   * Declared as plain View, so whatever view class the layout uses for this id is accepted without
   * a narrowing cast.
   */
  @NonNull
  public final View addressDivider;

  @NonNull
  public final CTACellView checkBalance;

  @NonNull
  public final View checkBalanceDivider;

  @NonNull
  public final View contactDivider;

  @NonNull
  public final CTACellView contactSupport;

  @NonNull
  public final CTACellView deleteAccount;

  @NonNull
  public final View deleteAccountDivider;

  @NonNull
  public final CTACellView deliveryAddresses;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView facebookLink;

  @NonNull
  public final CTACellView faq;

  @NonNull
  public final View faqDivider;

  @NonNull
  public final LinearLayout favStore;

  @NonNull
  public final TextView favStoreDesc;

  @NonNull
  public final View favStoreDivider;

  @NonNull
  public final ImageView favStoreIcon;

  @NonNull
  public final TextView favStoreText;

  @NonNull
  public final CTACellView favoriteOrders;

  @NonNull
  public final View favoritesDivider;

  /**
   * Typed as RelativeLayout, so the layout element with this id must be a RelativeLayout or a
   * subclass of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final View fingerprintDivider;

  @NonNull
  public final ImageView fingerprintStartIcon;

  /**
   * Typed as SwitchCompat, so the layout element with this id must be that androidx widget or a
   * subclass of it.
   */
  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final TextView fingerprintText;

  @NonNull
  public final SectionHeader generalHeader;

  @NonNull
  public final LinearLayout generalLayout;

  @NonNull
  public final TextView guestSignIn;

  @NonNull
  public final Button guestSignUpButton;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final LinearLayout headerLinks;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CTACellView inbox;

  @NonNull
  public final View inboxDivider;

  @NonNull
  public final ImageView instagramLink;

  @NonNull
  public final LinearLayout linksContainer;

  /**
   * Holds a nested binding rather than a view. Its views are reached through that binding's own
   * members, and its getRoot gives the divider view that bind found under this layout.
   */
  @NonNull
  public final AdapterDividerBinding linksDivider;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final LinearLayout loggedInContainer;

  @NonNull
  public final LinearLayout loggedInInfoContainer;

  @NonNull
  public final LinearLayout loggedOutInfoContainer;

  @NonNull
  public final TextView loggedOutMessage;

  @NonNull
  public final TextView loggedOutTitle;

  @NonNull
  public final LinearLayout manageAccountLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View navigationDivider;

  @NonNull
  public final SectionHeader navigationHeader;

  @NonNull
  public final View notificationsDivider;

  @NonNull
  public final CTACellView notificationsPreferences;

  @NonNull
  public final CTACellView orderHistory;

  @NonNull
  public final View orderHistoryDivider;

  @NonNull
  public final CTACellView password;

  @NonNull
  public final View passwordDivider;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final CTACellView paymentMethods;

  @NonNull
  public final CTACellView privacyPolicy;

  @NonNull
  public final CTACellView sendGift;

  @NonNull
  public final CTACellView termsConditions;

  @NonNull
  public final ImageView twitterLink;

  @NonNull
  public final TextView verificationText;

  /**
   * The last view that bind looks up, so a failure on any earlier id is reported before this one
   * is checked.
   */
  @NonNull
  public final TextView version;

  /**
   * Private, so bind is the only way to create an instance. Arguments are matched by position, and
   * many neighbouring parameters share a type (View, CTACellView). Swapping two of them here or in
   * bind's call would still compile but would bind the wrong view to a field.
   */
  private AccountFragmentBinding(@NonNull LinearLayout rootView, @NonNull CTACellView account,
      @NonNull SectionHeader accountHeader, @NonNull View addressDivider,
      @NonNull CTACellView checkBalance, @NonNull View checkBalanceDivider,
      @NonNull View contactDivider, @NonNull CTACellView contactSupport,
      @NonNull CTACellView deleteAccount, @NonNull View deleteAccountDivider,
      @NonNull CTACellView deliveryAddresses, @NonNull TextView email,
      @NonNull ImageView facebookLink, @NonNull CTACellView faq, @NonNull View faqDivider,
      @NonNull LinearLayout favStore, @NonNull TextView favStoreDesc, @NonNull View favStoreDivider,
      @NonNull ImageView favStoreIcon, @NonNull TextView favStoreText,
      @NonNull CTACellView favoriteOrders, @NonNull View favoritesDivider,
      @NonNull RelativeLayout fingerprintContainer, @NonNull View fingerprintDivider,
      @NonNull ImageView fingerprintStartIcon, @NonNull SwitchCompat fingerprintSwitch,
      @NonNull TextView fingerprintText, @NonNull SectionHeader generalHeader,
      @NonNull LinearLayout generalLayout, @NonNull TextView guestSignIn,
      @NonNull Button guestSignUpButton, @NonNull HeaderView header,
      @NonNull LinearLayout headerLinks, @NonNull ImageView icon, @NonNull CTACellView inbox,
      @NonNull View inboxDivider, @NonNull ImageView instagramLink,
      @NonNull LinearLayout linksContainer, @NonNull AdapterDividerBinding linksDivider,
      @NonNull TextView logOut, @NonNull LinearLayout loggedInContainer,
      @NonNull LinearLayout loggedInInfoContainer, @NonNull LinearLayout loggedOutInfoContainer,
      @NonNull TextView loggedOutMessage, @NonNull TextView loggedOutTitle,
      @NonNull LinearLayout manageAccountLayout, @NonNull TextView name,
      @NonNull View navigationDivider, @NonNull SectionHeader navigationHeader,
      @NonNull View notificationsDivider, @NonNull CTACellView notificationsPreferences,
      @NonNull CTACellView orderHistory, @NonNull View orderHistoryDivider,
      @NonNull CTACellView password, @NonNull View passwordDivider, @NonNull View paymentDivider,
      @NonNull CTACellView paymentMethods, @NonNull CTACellView privacyPolicy,
      @NonNull CTACellView sendGift, @NonNull CTACellView termsConditions,
      @NonNull ImageView twitterLink, @NonNull TextView verificationText,
      @NonNull TextView version) {
    // Stores the root that getRoot returns; it is the same object bind received, now typed as
    // LinearLayout.
    this.rootView = rootView;
    this.account = account;
    this.accountHeader = accountHeader;
    this.addressDivider = addressDivider;
    this.checkBalance = checkBalance;
    this.checkBalanceDivider = checkBalanceDivider;
    this.contactDivider = contactDivider;
    this.contactSupport = contactSupport;
    this.deleteAccount = deleteAccount;
    this.deleteAccountDivider = deleteAccountDivider;
    this.deliveryAddresses = deliveryAddresses;
    this.email = email;
    this.facebookLink = facebookLink;
    this.faq = faq;
    this.faqDivider = faqDivider;
    this.favStore = favStore;
    this.favStoreDesc = favStoreDesc;
    this.favStoreDivider = favStoreDivider;
    this.favStoreIcon = favStoreIcon;
    this.favStoreText = favStoreText;
    this.favoriteOrders = favoriteOrders;
    this.favoritesDivider = favoritesDivider;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintDivider = fingerprintDivider;
    this.fingerprintStartIcon = fingerprintStartIcon;
    this.fingerprintSwitch = fingerprintSwitch;
    this.fingerprintText = fingerprintText;
    this.generalHeader = generalHeader;
    this.generalLayout = generalLayout;
    this.guestSignIn = guestSignIn;
    this.guestSignUpButton = guestSignUpButton;
    this.header = header;
    this.headerLinks = headerLinks;
    this.icon = icon;
    this.inbox = inbox;
    this.inboxDivider = inboxDivider;
    this.instagramLink = instagramLink;
    this.linksContainer = linksContainer;
    // Stores the wrapper binding built in bind, not the raw divider view that was found by id.
    this.linksDivider = linksDivider;
    this.logOut = logOut;
    this.loggedInContainer = loggedInContainer;
    this.loggedInInfoContainer = loggedInInfoContainer;
    this.loggedOutInfoContainer = loggedOutInfoContainer;
    this.loggedOutMessage = loggedOutMessage;
    this.loggedOutTitle = loggedOutTitle;
    this.manageAccountLayout = manageAccountLayout;
    this.name = name;
    this.navigationDivider = navigationDivider;
    this.navigationHeader = navigationHeader;
    this.notificationsDivider = notificationsDivider;
    this.notificationsPreferences = notificationsPreferences;
    this.orderHistory = orderHistory;
    this.orderHistoryDivider = orderHistoryDivider;
    this.password = password;
    this.passwordDivider = passwordDivider;
    this.paymentDivider = paymentDivider;
    this.paymentMethods = paymentMethods;
    this.privacyPolicy = privacyPolicy;
    this.sendGift = sendGift;
    this.termsConditions = termsConditions;
    this.twitterLink = twitterLink;
    this.verificationText = verificationText;
    // Once the last field is assigned, the instance is complete, since no field is lazily filled
    // later.
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated layout root, which a caller adds to a hierarchy or uses as screen
    // content. All public view fields are descendants of this view.
    return rootView;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With no parent, the inflater has no container to
    // build LayoutParams from, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, when given, is used only to build
    // matching LayoutParams. With attachToRoot true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.account_fragment, parent, false);
    // Attaching is done by hand after inflation, so the returned root stays the layout's own root.
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new root to bind, which either returns a full binding or throws. Inflation and
    // lookup therefore succeed or fail together.
    return bind(root);
  }

  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up. It is declared outside the labelled
    // block so the failure path after the block can read the id that failed.
    int id;
    // Every failed lookup does break missingId, which skips the return at the end of the block.
    // The code after the block runs only when some view was not found.
    missingId: {
      // Lookups run in field-name order and stop at the first one that fails. For example, if both
      // faq and version were absent, the error would name faq, because the lookup of version is
      // never reached.
      id = R.id.account;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id. Its generic result is cast to the declared local type, so a view of the
      // wrong class throws ClassCastException here instead of taking the missing-id path.
      CTACellView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountHeader;
      SectionHeader accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      // As with every local of plain View type, any view class carrying this id passes, and only
      // its absence fails the lookup.
      id = R.id.addressDivider;
      View addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = R.id.checkBalance;
      CTACellView checkBalance = ViewBindings.findChildViewById(rootView, id);
      if (checkBalance == null) {
        break missingId;
      }

      id = R.id.checkBalanceDivider;
      View checkBalanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkBalanceDivider == null) {
        break missingId;
      }

      id = R.id.contactDivider;
      View contactDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDivider == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      CTACellView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      CTACellView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.deleteAccountDivider;
      View deleteAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDivider == null) {
        break missingId;
      }

      id = R.id.deliveryAddresses;
      CTACellView deliveryAddresses = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddresses == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebookLink;
      ImageView facebookLink = ViewBindings.findChildViewById(rootView, id);
      if (facebookLink == null) {
        break missingId;
      }

      id = R.id.faq;
      CTACellView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faqDivider;
      View faqDivider = ViewBindings.findChildViewById(rootView, id);
      if (faqDivider == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the element with this id must be a LinearLayout or a subclass of
      // it; a different container class would fail on the cast.
      id = R.id.favStore;
      LinearLayout favStore = ViewBindings.findChildViewById(rootView, id);
      if (favStore == null) {
        break missingId;
      }

      id = R.id.favStoreDesc;
      TextView favStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (favStoreDesc == null) {
        break missingId;
      }

      id = R.id.favStoreDivider;
      View favStoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (favStoreDivider == null) {
        break missingId;
      }

      id = R.id.favStoreIcon;
      ImageView favStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (favStoreIcon == null) {
        break missingId;
      }

      id = R.id.favStoreText;
      TextView favStoreText = ViewBindings.findChildViewById(rootView, id);
      if (favStoreText == null) {
        break missingId;
      }

      id = R.id.favoriteOrders;
      CTACellView favoriteOrders = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrders == null) {
        break missingId;
      }

      id = R.id.favoritesDivider;
      View favoritesDivider = ViewBindings.findChildViewById(rootView, id);
      if (favoritesDivider == null) {
        break missingId;
      }

      // The RelativeLayout type here must agree with the field declared above, because the local
      // is passed straight to the constructor.
      id = R.id.fingerprintContainer;
      RelativeLayout fingerprintContainer = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintContainer == null) {
        break missingId;
      }

      id = R.id.fingerprintDivider;
      View fingerprintDivider = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDivider == null) {
        break missingId;
      }

      id = R.id.fingerprintStartIcon;
      ImageView fingerprintStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintStartIcon == null) {
        break missingId;
      }

      id = R.id.fingerprintSwitch;
      // The lookup casts to SwitchCompat, so the layout must declare this id on that widget class
      // or a subclass of it.
      SwitchCompat fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.fingerprintText;
      TextView fingerprintText = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintText == null) {
        break missingId;
      }

      id = R.id.generalHeader;
      SectionHeader generalHeader = ViewBindings.findChildViewById(rootView, id);
      if (generalHeader == null) {
        break missingId;
      }

      id = R.id.generalLayout;
      LinearLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
        break missingId;
      }

      id = R.id.guestSignIn;
      TextView guestSignIn = ViewBindings.findChildViewById(rootView, id);
      if (guestSignIn == null) {
        break missingId;
      }

      id = R.id.guestSignUpButton;
      // The layout element with this id must be a Button or a subclass of it for the cast to
      // succeed.
      Button guestSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (guestSignUpButton == null) {
        break missingId;
      }

      // HeaderView comes from the shared components package, and the layout element with this id
      // must be of that class.
      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLinks;
      LinearLayout headerLinks = ViewBindings.findChildViewById(rootView, id);
      if (headerLinks == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inbox;
      CTACellView inbox = ViewBindings.findChildViewById(rootView, id);
      if (inbox == null) {
        break missingId;
      }

      id = R.id.inboxDivider;
      View inboxDivider = ViewBindings.findChildViewById(rootView, id);
      if (inboxDivider == null) {
        break missingId;
      }

      id = R.id.instagramLink;
      ImageView instagramLink = ViewBindings.findChildViewById(rootView, id);
      if (instagramLink == null) {
        break missingId;
      }

      id = R.id.linksContainer;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      // The divider is first found as a plain View so that its absence follows the same missing-id
      // path as every other view.
      id = R.id.linksDivider;
      View linksDivider = ViewBindings.findChildViewById(rootView, id);
      if (linksDivider == null) {
        break missingId;
      }
      // Wraps the found divider in its own binding, whose bind receives that view as its root. Any
      // lookups inside it are that class's concern; this block checks only that the wrapper view
      // exists.
      AdapterDividerBinding binding_linksDivider = AdapterDividerBinding.bind(linksDivider);

      id = R.id.logOut;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.loggedInContainer;
      LinearLayout loggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedInContainer == null) {
        break missingId;
      }

      id = R.id.loggedInInfoContainer;
      LinearLayout loggedInInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedInInfoContainer == null) {
        break missingId;
      }

      id = R.id.loggedOutInfoContainer;
      LinearLayout loggedOutInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutInfoContainer == null) {
        break missingId;
      }

      id = R.id.loggedOutMessage;
      TextView loggedOutMessage = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutMessage == null) {
        break missingId;
      }

      id = R.id.loggedOutTitle;
      TextView loggedOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutTitle == null) {
        break missingId;
      }

      id = R.id.manageAccountLayout;
      LinearLayout manageAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountLayout == null) {
        break missingId;
      }

      // Typed as TextView, so the element with this id must be a TextView or one of its
      // subclasses.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigationDivider;
      View navigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigationDivider == null) {
        break missingId;
      }

      id = R.id.navigationHeader;
      SectionHeader navigationHeader = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeader == null) {
        break missingId;
      }

      id = R.id.notificationsDivider;
      View notificationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDivider == null) {
        break missingId;
      }

      // Like the other CTACellView lookups, the element with this id must be of the components
      // library's CTACellView class.
      id = R.id.notificationsPreferences;
      CTACellView notificationsPreferences = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPreferences == null) {
        break missingId;
      }

      id = R.id.orderHistory;
      CTACellView orderHistory = ViewBindings.findChildViewById(rootView, id);
      if (orderHistory == null) {
        break missingId;
      }

      id = R.id.orderHistoryDivider;
      View orderHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDivider == null) {
        break missingId;
      }

      id = R.id.password;
      CTACellView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordDivider;
      View passwordDivider = ViewBindings.findChildViewById(rootView, id);
      if (passwordDivider == null) {
        break missingId;
      }

      id = R.id.paymentDivider;
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.paymentMethods;
      CTACellView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      CTACellView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.sendGift;
      CTACellView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      CTACellView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.twitterLink;
      ImageView twitterLink = ViewBindings.findChildViewById(rootView, id);
      if (twitterLink == null) {
        break missingId;
      }

      id = R.id.verificationText;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      // The final check: getting past this block means every required view was found.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose top element is some other class throws
      // ClassCastException even when every child was found. The arguments must stay in the
      // constructor's exact parameter order.
      return new AccountFragmentBinding((LinearLayout) rootView, account, accountHeader,
          addressDivider, checkBalance, checkBalanceDivider, contactDivider, contactSupport,
          deleteAccount, deleteAccountDivider, deliveryAddresses, email, facebookLink, faq,
          faqDivider, favStore, favStoreDesc, favStoreDivider, favStoreIcon, favStoreText,
          favoriteOrders, favoritesDivider, fingerprintContainer, fingerprintDivider,
          fingerprintStartIcon, fingerprintSwitch, fingerprintText, generalHeader, generalLayout,
          guestSignIn, guestSignUpButton, header, headerLinks, icon, inbox, inboxDivider,
          instagramLink, linksContainer, binding_linksDivider, logOut, loggedInContainer,
          loggedInInfoContainer, loggedOutInfoContainer, loggedOutMessage, loggedOutTitle,
          manageAccountLayout, name, navigationDivider, navigationHeader, notificationsDivider,
          notificationsPreferences, orderHistory, orderHistoryDivider, password, passwordDivider,
          paymentDivider, paymentMethods, privacyPolicy, sendGift, termsConditions, twitterLink,
          verificationText, version);
    }
    // Reached only through a break, when id still holds the first id whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry string, such as one ending in
    // id/faq when faq is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with an unset view.
    // The message carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
