/*
 * Holds typed references to every view of the home fragment layout that the app reaches by ID,
 * plus the ConstraintLayout root. A root comes from either inflate overload or from the caller and
 * is passed to bind. bind casts the root, looks up twenty-three descendants in a fixed order, and
 * returns a binding only if every one is found. Any missing ID aborts the whole bind with a
 * NullPointerException. A binding therefore never holds null fields.
 */
package com.ixverix.android.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.views.CAFChallengeView;
import com.ixverix.android.whitelabel.R;

/**
 * All fields are final and set once in the private constructor, so an instance always reflects the
 * views it was bound with.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind takes it by casting the root, not by an ID lookup,
   * so it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CardView challengeContainerCard;

  @NonNull
  public final CAFChallengeView challengeView;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final CardView createAccountCard;

  @NonNull
  public final ImageView createAccountLogo;

  @NonNull
  public final TextView createAccountSubtitle;

  @NonNull
  public final TextView createAccountTitle;

  @NonNull
  public final LinearLayout favoriteOrdersContainer;

  @NonNull
  public final CardView favoriteOrdersContainerCard;

  @NonNull
  public final TextView favoriteOrdersCount;

  @NonNull
  public final LinearLayout favoriteOrdersTitle;

  @NonNull
  public final ImageView favoriteOrdersTitleArrow;

  @NonNull
  public final TextView guestSignIn;

  @NonNull
  public final ImageView homeFragmentLogo;

  @NonNull
  public final FrameLayout homeOverlayGradient;

  @NonNull
  public final ImageView loyaltyArrow;

  @NonNull
  public final FrameLayout loyaltyContainer;

  @NonNull
  public final CardView loyaltyContainerCard;

  @NonNull
  public final Button mainOrderCTA;

  @NonNull
  public final RelativeLayout orderAheadBox;

  @NonNull
  public final LinearLayout orderAheadContainer;

  @NonNull
  public final RecyclerView orderAheadPager;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Several parameters share a type (four CardViews, five TextViews, four LinearLayouts). Swapping
   * two of them in the call from bind would still compile but wire views to the wrong fields, so
   * the argument order there must match this list.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull CardView challengeContainerCard,
      @NonNull CAFChallengeView challengeView, @NonNull Button createAccountButton,
      @NonNull CardView createAccountCard, @NonNull ImageView createAccountLogo,
      @NonNull TextView createAccountSubtitle, @NonNull TextView createAccountTitle,
      @NonNull LinearLayout favoriteOrdersContainer,
      @NonNull CardView favoriteOrdersContainerCard, @NonNull TextView favoriteOrdersCount,
      @NonNull LinearLayout favoriteOrdersTitle, @NonNull ImageView favoriteOrdersTitleArrow,
      @NonNull TextView guestSignIn, @NonNull ImageView homeFragmentLogo,
      @NonNull FrameLayout homeOverlayGradient, @NonNull ImageView loyaltyArrow,
      @NonNull FrameLayout loyaltyContainer, @NonNull CardView loyaltyContainerCard,
      @NonNull Button mainOrderCTA, @NonNull RelativeLayout orderAheadBox,
      @NonNull LinearLayout orderAheadContainer, @NonNull RecyclerView orderAheadPager,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.background = background;
    this.challengeContainerCard = challengeContainerCard;
    this.challengeView = challengeView;
    this.createAccountButton = createAccountButton;
    this.createAccountCard = createAccountCard;
    this.createAccountLogo = createAccountLogo;
    this.createAccountSubtitle = createAccountSubtitle;
    this.createAccountTitle = createAccountTitle;
    this.favoriteOrdersContainer = favoriteOrdersContainer;
    this.favoriteOrdersContainerCard = favoriteOrdersContainerCard;
    this.favoriteOrdersCount = favoriteOrdersCount;
    this.favoriteOrdersTitle = favoriteOrdersTitle;
    this.favoriteOrdersTitleArrow = favoriteOrdersTitleArrow;
    this.guestSignIn = guestSignIn;
    this.homeFragmentLogo = homeFragmentLogo;
    this.homeOverlayGradient = homeOverlayGradient;
    this.loyaltyArrow = loyaltyArrow;
    this.loyaltyContainer = loyaltyContainer;
    this.loyaltyContainerCard = loyaltyContainerCard;
    this.mainOrderCTA = mainOrderCTA;
    this.orderAheadBox = orderAheadBox;
    this.orderAheadContainer = orderAheadContainer;
    this.orderAheadPager = orderAheadPager;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToParent is never forwarded to the inflater.
    // Attaching is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // If attachToParent is true and parent is null, addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether the root came from here or from a caller that inflated the
    // layout some other way.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the constructor call and falls through to the error
    // path. Returning from inside the block is the only way to succeed.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Lookups run in the order written and stop at the first null. For example, if both
      // createAccountCard and loyaltyArrow are absent, only createAccountCard is named in the
      // error.
      id = R.id.challengeContainerCard;
      CardView challengeContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (challengeContainerCard == null) {
        break missingId;
      }

      id = R.id.challengeView;
      // findChildViewById is generic, so assigning its result to CAFChallengeView inserts a cast.
      // A view with this ID of another class fails with ClassCastException rather than the
      // missing-view error.
      CAFChallengeView challengeView = ViewBindings.findChildViewById(rootView, id);
      if (challengeView == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.createAccountCard;
      CardView createAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (createAccountCard == null) {
        break missingId;
      }

      id = R.id.createAccountLogo;
      ImageView createAccountLogo = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLogo == null) {
        break missingId;
      }

      id = R.id.createAccountSubtitle;
      TextView createAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (createAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.createAccountTitle;
      TextView createAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTitle == null) {
        break missingId;
      }

      id = R.id.favoriteOrdersContainer;
      LinearLayout favoriteOrdersContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrdersContainer == null) {
        break missingId;
      }

      id = R.id.favoriteOrdersContainerCard;
      CardView favoriteOrdersContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrdersContainerCard == null) {
        break missingId;
      }

      id = R.id.favoriteOrdersCount;
      // The declared type must match the layout. A TextView lookup that finds, for example, an
      // ImageView under this ID throws ClassCastException here.
      TextView favoriteOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrdersCount == null) {
        break missingId;
      }

      id = R.id.favoriteOrdersTitle;
      LinearLayout favoriteOrdersTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrdersTitle == null) {
        break missingId;
      }

      id = R.id.favoriteOrdersTitleArrow;
      ImageView favoriteOrdersTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrdersTitleArrow == null) {
        break missingId;
      }

      id = R.id.guestSignIn;
      TextView guestSignIn = ViewBindings.findChildViewById(rootView, id);
      if (guestSignIn == null) {
        break missingId;
      }

      id = R.id.homeFragmentLogo;
      ImageView homeFragmentLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentLogo == null) {
        break missingId;
      }

      id = R.id.homeOverlayGradient;
      FrameLayout homeOverlayGradient = ViewBindings.findChildViewById(rootView, id);
      if (homeOverlayGradient == null) {
        break missingId;
      }

      id = R.id.loyaltyArrow;
      ImageView loyaltyArrow = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyArrow == null) {
        break missingId;
      }

      id = R.id.loyaltyContainer;
      FrameLayout loyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyContainer == null) {
        break missingId;
      }

      id = R.id.loyaltyContainerCard;
      CardView loyaltyContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyContainerCard == null) {
        break missingId;
      }

      id = R.id.mainOrderCTA;
      Button mainOrderCTA = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderCTA == null) {
        break missingId;
      }

      id = R.id.orderAheadBox;
      RelativeLayout orderAheadBox = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadBox == null) {
        break missingId;
      }

      id = R.id.orderAheadContainer;
      LinearLayout orderAheadContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadContainer == null) {
        break missingId;
      }

      id = R.id.orderAheadPager;
      // Only the view is looked up here. No adapter or layout manager is set on this RecyclerView
      // by the binding.
      RecyclerView orderAheadPager = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadPager == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root's cast to ConstraintLayout already succeeded above, so this cast cannot fail at
      // this point.
      return new HomeFragmentBinding((ConstraintLayout) rootView, background,
          challengeContainerCard, challengeView, createAccountButton, createAccountCard,
          createAccountLogo, createAccountSubtitle, createAccountTitle, favoriteOrdersContainer,
          favoriteOrdersContainerCard, favoriteOrdersCount, favoriteOrdersTitle,
          favoriteOrdersTitleArrow, guestSignIn, homeFragmentLogo, homeOverlayGradient,
          loyaltyArrow, loyaltyContainer, loyaltyContainerCard, mainOrderCTA, orderAheadBox,
          orderAheadContainer, orderAheadPager, textContainer);
    }
    // id holds the first unresolved ID. getResourceName turns it into the package:type/entry form
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a binding with a null field, so no partly bound
    // instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
