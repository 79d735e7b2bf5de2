/*
 * Gives typed access to the views of the offers_fragment layout, whose root is a ScrollView. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only if asked,
 * and pass the inflated root to bind. bind looks up each required child by ID and calls the
 * private constructor only when every lookup succeeds; otherwise it throws, naming the first
 * missing ID. An instance holds only final references into one inflated hierarchy and has no other
 * state.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.StaticListView;

/**
 * Instances come only from bind, so a caller cannot get one whose fields are partly filled.
 */
public final class OffersFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and non-null once the object exists, because bind reaches the
   * constructor only after each lookup returned a view.
   */
  @NonNull
  public final StaticListView challengesList;

  @NonNull
  public final ConstraintLayout challengesListContainer;

  @NonNull
  public final TextView challengesTab;

  @NonNull
  public final LinearLayout challengesTabContainer;

  @NonNull
  public final View challengesTabDivider;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyOfferMessage;

  @NonNull
  public final TextView emptyOfferTitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView giftPoints;

  /**
   * HeaderView is a view class from this library, so the layout element with this ID must be that
   * class for bind to succeed.
   */
  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView logoCenter;

  @NonNull
  public final LinearLayout loyaltyBackground;

  @NonNull
  public final FrameLayout loyaltyContainer;

  @NonNull
  public final LinearLayout offerEmpty;

  @NonNull
  public final TextView offerQRScanText;

  @NonNull
  public final LinearLayout offersContainer;

  @NonNull
  public final StaticListView offersList;

  @NonNull
  public final TextView offersSubtitle;

  @NonNull
  public final TextView offersTab;

  @NonNull
  public final LinearLayout offersTabContainer;

  @NonNull
  public final View offersTabDivider;

  @NonNull
  public final RelativeLayout referralContainer;

  @NonNull
  public final TextView referralIcon;

  @NonNull
  public final TextView referralSubtitle;

  @NonNull
  public final TextView rewardActivities;

  @NonNull
  public final LinearLayout rewardEmpty;

  @NonNull
  public final TextView rewardsTab;

  @NonNull
  public final LinearLayout rewardsTabContainer;

  @NonNull
  public final View rewardsTabDivider;

  @NonNull
  public final LinearLayout scanContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ConstraintLayout tierRewardsContainer;

  @NonNull
  public final StaticListView tierRewardsList;

  @NonNull
  public final TextView verificationText;

  /**
   * The order of parameters must match the argument order in the call at the end of bind; two
   * views of the same type swapped there would compile and silently bind the wrong views.
   */
  private OffersFragmentBinding(@NonNull ScrollView rootView, @NonNull StaticListView challengesList,
      @NonNull ConstraintLayout challengesListContainer, @NonNull TextView challengesTab,
      @NonNull LinearLayout challengesTabContainer, @NonNull View challengesTabDivider,
      @NonNull TextView emptyMessage, @NonNull TextView emptyOfferMessage,
      @NonNull TextView emptyOfferTitle, @NonNull TextView emptyTitle, @NonNull TextView giftPoints,
      @NonNull HeaderView header, @NonNull ImageView logoCenter,
      @NonNull LinearLayout loyaltyBackground, @NonNull FrameLayout loyaltyContainer,
      @NonNull LinearLayout offerEmpty, @NonNull TextView offerQRScanText,
      @NonNull LinearLayout offersContainer, @NonNull StaticListView offersList,
      @NonNull TextView offersSubtitle, @NonNull TextView offersTab,
      @NonNull LinearLayout offersTabContainer, @NonNull View offersTabDivider,
      @NonNull RelativeLayout referralContainer, @NonNull TextView referralIcon,
      @NonNull TextView referralSubtitle, @NonNull TextView rewardActivities,
      @NonNull LinearLayout rewardEmpty, @NonNull TextView rewardsTab,
      @NonNull LinearLayout rewardsTabContainer, @NonNull View rewardsTabDivider,
      @NonNull LinearLayout scanContainer, @NonNull LinearLayout tabContainer,
      @NonNull ConstraintLayout tierRewardsContainer, @NonNull StaticListView tierRewardsList,
      @NonNull TextView verificationText) {
    // No checks are done here; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.challengesList = challengesList;
    this.challengesListContainer = challengesListContainer;
    this.challengesTab = challengesTab;
    this.challengesTabContainer = challengesTabContainer;
    this.challengesTabDivider = challengesTabDivider;
    this.emptyMessage = emptyMessage;
    this.emptyOfferMessage = emptyOfferMessage;
    this.emptyOfferTitle = emptyOfferTitle;
    this.emptyTitle = emptyTitle;
    this.giftPoints = giftPoints;
    this.header = header;
    this.logoCenter = logoCenter;
    this.loyaltyBackground = loyaltyBackground;
    this.loyaltyContainer = loyaltyContainer;
    this.offerEmpty = offerEmpty;
    this.offerQRScanText = offerQRScanText;
    this.offersContainer = offersContainer;
    this.offersList = offersList;
    this.offersSubtitle = offersSubtitle;
    this.offersTab = offersTab;
    this.offersTabContainer = offersTabContainer;
    this.offersTabDivider = offersTabDivider;
    this.referralContainer = referralContainer;
    this.referralIcon = referralIcon;
    this.referralSubtitle = referralSubtitle;
    this.rewardActivities = rewardActivities;
    this.rewardEmpty = rewardEmpty;
    this.rewardsTab = rewardsTab;
    this.rewardsTabContainer = rewardsTabContainer;
    this.rewardsTabDivider = rewardsTabDivider;
    this.scanContainer = scanContainer;
    this.tabContainer = tabContainer;
    this.tierRewardsContainer = tierRewardsContainer;
    this.tierRewardsList = tierRewardsList;
    this.verificationText = verificationText;
  }

  /**
   * Returns the same ScrollView that was passed to bind, which is the view to add to a window or
   * return as a fragment's content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params for the layout's root
   * element, and nothing is attached.
   */
  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. With attach set to true, inflate
    // returns the parent rather than the new root, and bind would then search the wrong view.
    // Passing the parent still lets the inflater create layout params for the root element.
    View root = inflater.inflate(R.layout.offers_fragment, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated offers_fragment layout. A missing child throws
   * NullPointerException, and a root that is not a ScrollView throws ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static OffersFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any break leaves this labeled block, skipping the return and landing on the error code
    // below. For example, if challengesList is found but challengesListContainer is not, id still
    // holds R.id.challengesListContainer when the break runs, and the message names that resource.
    missingId: {
      // id is set before each lookup so that it always holds the ID being tried when a break
      // happens.
      id = R.id.challengesList;
      // findChildViewById returns a generic type that is cast on assignment. A view with the right
      // ID but the wrong class throws ClassCastException here instead of returning null.
      StaticListView challengesList = ViewBindings.findChildViewById(rootView, id);
      if (challengesList == null) {
        break missingId;
      }

      id = R.id.challengesListContainer;
      ConstraintLayout challengesListContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengesListContainer == null) {
        break missingId;
      }

      id = R.id.challengesTab;
      TextView challengesTab = ViewBindings.findChildViewById(rootView, id);
      if (challengesTab == null) {
        break missingId;
      }

      id = R.id.challengesTabContainer;
      LinearLayout challengesTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengesTabContainer == null) {
        break missingId;
      }

      id = R.id.challengesTabDivider;
      // Declared as plain View, so any view class with this ID is accepted and no cast can fail.
      // The same holds for the other two divider lookups.
      View challengesTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (challengesTabDivider == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.emptyOfferMessage;
      TextView emptyOfferMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyOfferMessage == null) {
        break missingId;
      }

      id = R.id.emptyOfferTitle;
      TextView emptyOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyOfferTitle == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.giftPoints;
      TextView giftPoints = ViewBindings.findChildViewById(rootView, id);
      if (giftPoints == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logoCenter;
      ImageView logoCenter = ViewBindings.findChildViewById(rootView, id);
      if (logoCenter == null) {
        break missingId;
      }

      id = R.id.loyaltyBackground;
      LinearLayout loyaltyBackground = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBackground == null) {
        break missingId;
      }

      id = R.id.loyaltyContainer;
      FrameLayout loyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyContainer == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several views are missing; only the
      // first one in this sequence is named.
      id = R.id.offerEmpty;
      LinearLayout offerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (offerEmpty == null) {
        break missingId;
      }

      id = R.id.offerQRScanText;
      TextView offerQRScanText = ViewBindings.findChildViewById(rootView, id);
      if (offerQRScanText == null) {
        break missingId;
      }

      id = R.id.offersContainer;
      LinearLayout offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }

      id = R.id.offersList;
      StaticListView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = R.id.offersSubtitle;
      TextView offersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offersSubtitle == null) {
        break missingId;
      }

      id = R.id.offersTab;
      TextView offersTab = ViewBindings.findChildViewById(rootView, id);
      if (offersTab == null) {
        break missingId;
      }

      id = R.id.offersTabContainer;
      LinearLayout offersTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersTabContainer == null) {
        break missingId;
      }

      id = R.id.offersTabDivider;
      View offersTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (offersTabDivider == null) {
        break missingId;
      }

      // Each lookup's declared type must match the class in the layout. Changing an element's
      // class, for example this RelativeLayout, requires changing this line and the field's type
      // together.
      id = R.id.referralContainer;
      RelativeLayout referralContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralContainer == null) {
        break missingId;
      }

      id = R.id.referralIcon;
      TextView referralIcon = ViewBindings.findChildViewById(rootView, id);
      if (referralIcon == null) {
        break missingId;
      }

      id = R.id.referralSubtitle;
      TextView referralSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (referralSubtitle == null) {
        break missingId;
      }

      id = R.id.rewardActivities;
      TextView rewardActivities = ViewBindings.findChildViewById(rootView, id);
      if (rewardActivities == null) {
        break missingId;
      }

      id = R.id.rewardEmpty;
      LinearLayout rewardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rewardEmpty == null) {
        break missingId;
      }

      id = R.id.rewardsTab;
      TextView rewardsTab = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTab == null) {
        break missingId;
      }

      id = R.id.rewardsTabContainer;
      LinearLayout rewardsTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTabContainer == null) {
        break missingId;
      }

      id = R.id.rewardsTabDivider;
      View rewardsTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTabDivider == null) {
        break missingId;
      }

      id = R.id.scanContainer;
      LinearLayout scanContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tierRewardsContainer;
      ConstraintLayout tierRewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tierRewardsContainer == null) {
        break missingId;
      }

      id = R.id.tierRewardsList;
      StaticListView tierRewardsList = ViewBindings.findChildViewById(rootView, id);
      if (tierRewardsList == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all required children were found.
      id = R.id.verificationText;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      // The cast is the only check that the root is a ScrollView, and it runs only after every
      // child lookup has succeeded.
      return new OffersFragmentBinding((ScrollView) rootView, challengesList,
          challengesListContainer, challengesTab, challengesTabContainer, challengesTabDivider,
          emptyMessage, emptyOfferMessage, emptyOfferTitle, emptyTitle, giftPoints, header,
          logoCenter, loyaltyBackground, loyaltyContainer, offerEmpty, offerQRScanText,
          offersContainer, offersList, offersSubtitle, offersTab, offersTabContainer,
          offersTabDivider, referralContainer, referralIcon, referralSubtitle, rewardActivities,
          rewardEmpty, rewardsTab, rewardsTabContainer, rewardsTabDivider, scanContainer,
          tabContainer, tierRewardsContainer, tierRewardsList, verificationText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For an ID
    // it cannot resolve, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whichever view is missing, and no binding object is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
