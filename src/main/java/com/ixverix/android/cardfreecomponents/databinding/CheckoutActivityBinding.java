/*
 * Binds the views of the R.layout.checkout_activity layout to typed, final fields, so callers can
 * reach each view without looking it up again. Callers start from one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or call bind directly when they already hold
 * an inflated root. bind looks up every required child by its resource ID in a fixed order, stops
 * at the first one it cannot find, and throws a NullPointerException naming that ID. The private
 * constructor runs only when every child is present. Two children are stored as their own
 * AdapterDividerBinding instead of as plain views, and the root must be a RelativeLayout.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.PickupTypeRadioGroupView;
import com.ixverix.android.cardfreecomponents.views.SectionHeader;
import com.ixverix.android.cardfreecomponents.views.StaticListView;
import com.ixverix.android.cardfreecomponents.views.ToggleRadioButton;
import com.google.android.gms.wallet.button.PayButton;

/**
 * Holds one reference per required view of the checkout layout, plus the root. The constructor is
 * private, so instances come only from bind, and every field is non-null once an object exists.
 * The fields are public and final: callers read them directly and cannot reassign them, though the
 * views themselves stay mutable.
 */
public final class CheckoutActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First view bind looks up. If this lookup fails, the error names R.id.addPromoCodeButton,
   * because id is set to it before any other lookup runs.
   */
  @NonNull
  public final TextView addPromoCodeButton;

  @NonNull
  public final LinearLayout bottomCTAcontainer;

  @NonNull
  public final TextView checkoutDesc;

  /**
   * The declared type must match the class of the element in the layout, because bind's assignment
   * casts the looked-up view to ScrollView and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final ScrollView checkoutScroller;

  @NonNull
  public final RelativeLayout customTipContainer;

  /**
   * CAFEditText is a custom view from this library's views package. The same class backs
   * orderInstructions, otherValueText, promoCode and tableNumber.
   */
  @NonNull
  public final CAFEditText deliveryNotes;

  @NonNull
  public final TextView deliveryNotesButton;

  @NonNull
  public final ImageView directionsButton;

  @NonNull
  public final TextView editStoreHeader;

  @NonNull
  public final TextView editStoreIcon;

  @NonNull
  public final TextView editTimeIcon;

  /**
   * PayButton comes from the Google Pay wallet library, yet bind treats it like any other child:
   * if it is absent, bind throws the same missing-view exception as for a platform widget.
   */
  @NonNull
  public final PayButton googlePayButton;

  /**
   * Custom HeaderView, bound under R.id.header by the same lookup and null check as the platform
   * widgets.
   */
  @NonNull
  public final HeaderView header;

  @NonNull
  public final LinearLayout includeUtensilsContainer;

  /**
   * AppCompat SwitchCompat rather than the platform Switch, so the layout must declare this exact
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final SwitchCompat includeUtensilsSwitch;

  @NonNull
  public final TextView includeUtensilsText;

  @NonNull
  public final LinearLayout offersContainer;

  @NonNull
  public final LinearLayout offersHeader;

  @NonNull
  public final TextView offersHeaderText;

  /**
   * StaticListView is a custom view used for three fields: offersList, shippingOptionsList and
   * unlockedRewardsList. Each is bound independently under its own ID.
   */
  @NonNull
  public final StaticListView offersList;

  @NonNull
  public final LinearLayout offersListContainer;

  @NonNull
  public final TextView offersShowMore;

  /**
   * Custom CAFButton, unlike promoCodeButton, which is a platform Button. The layout must match
   * each declared class separately.
   */
  @NonNull
  public final CAFButton orderButton;

  @NonNull
  public final FrameLayout orderContainer;

  @NonNull
  public final CAFEditText orderInstructions;

  @NonNull
  public final TextView orderInstructionsButton;

  @NonNull
  public final LinearLayout orderInstructionsContainer;

  @NonNull
  public final TextView orderMinimumAlert;

  /**
   * One of four ToggleRadioButton fields, along with tipHigh, tipLow and tipMid. This class only
   * holds the references and adds no grouping or selection logic of its own.
   */
  @NonNull
  public final ToggleRadioButton otherValue;

  @NonNull
  public final CAFEditText otherValueText;

  /**
   * ConstraintLayout from androidx, shared in type with pickupTimeBox. These are the only two
   * ConstraintLayout fields.
   */
  @NonNull
  public final ConstraintLayout pickupAddressBox;

  @NonNull
  public final LinearLayout pickupAddressContainer;

  @NonNull
  public final TextView pickupAddressName;

  @NonNull
  public final LinearLayout pickupDetailsContainer;

  @NonNull
  public final ConstraintLayout pickupTimeBox;

  @NonNull
  public final RelativeLayout pickupTimeContainer;

  @NonNull
  public final ImageView pickupTimeIcon;

  @NonNull
  public final TextView pickupTimeText;

  @NonNull
  public final TextView pickupTypeAddress;

  /**
   * Custom PickupTypeRadioGroupView, a separate type from the platform RadioGroup held in
   * tipRadioGroup.
   */
  @NonNull
  public final PickupTypeRadioGroupView pickupTypeGroup;

  @NonNull
  public final LinearLayout pickupTypeHeader;

  @NonNull
  public final ImageView pickupTypeHeaderArrow;

  @NonNull
  public final ImageView pickupTypeIcon;

  @NonNull
  public final TextView pickupTypeText;

  @NonNull
  public final CAFEditText promoCode;

  @NonNull
  public final Button promoCodeButton;

  @NonNull
  public final LinearLayout promoCodeContainer;

  @NonNull
  public final LinearLayout shippingContainer;

  @NonNull
  public final StaticListView shippingOptionsList;

  @NonNull
  public final CAFEditText tableNumber;

  @NonNull
  public final LinearLayout tableNumberCard;

  @NonNull
  public final LinearLayout tableNumberContainer;

  /**
   * Custom SectionHeader, looked up under R.id.tableNumberHeader like the other children.
   */
  @NonNull
  public final SectionHeader tableNumberHeader;

  @NonNull
  public final RelativeLayout tipContainer;

  /**
   * Holds the AdapterDividerBinding that bind builds from the view with ID R.id.tipDivider, not
   * the view itself. Reach the divider's own views through this nested binding.
   */
  @NonNull
  public final AdapterDividerBinding tipDivider;

  @NonNull
  public final LinearLayout tipFullContainer;

  @NonNull
  public final TextView tipHeader;

  @NonNull
  public final ToggleRadioButton tipHigh;

  @NonNull
  public final ToggleRadioButton tipLow;

  @NonNull
  public final ToggleRadioButton tipMid;

  /**
   * Platform RadioGroup. bind looks it up and checks it for null like the other children; nothing
   * here links it to the ToggleRadioButton fields.
   */
  @NonNull
  public final RadioGroup tipRadioGroup;

  @NonNull
  public final LinearLayout unlockedRewardsContainer;

  @NonNull
  public final LinearLayout unlockedRewardsHeader;

  @NonNull
  public final StaticListView unlockedRewardsList;

  @NonNull
  public final LinearLayout unlockedRewardsListContainer;

  @NonNull
  public final TextView unlockedRewardsShowMore;

  @NonNull
  public final TextView unlockedRewardsVerificationText;

  /**
   * Nested AdapterDividerBinding built from the view with ID R.id.utensilsDivider, handled the
   * same way as tipDivider.
   */
  @NonNull
  public final AdapterDividerBinding utensilsDivider;

  @NonNull
  public final TextView verificationText;

  /**
   * Private, so bind is its only caller, and bind passes its arguments in the same order as this
   * parameter list. Many parameters share a type (TextView, LinearLayout, ImageView, CAFEditText),
   * so two swapped arguments would still compile and silently bind the wrong view. Keep bind's
   * call and this list aligned when adding or removing a view.
   */
  private CheckoutActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addPromoCodeButton, @NonNull LinearLayout bottomCTAcontainer,
      @NonNull TextView checkoutDesc, @NonNull ScrollView checkoutScroller,
      @NonNull RelativeLayout customTipContainer, @NonNull CAFEditText deliveryNotes,
      @NonNull TextView deliveryNotesButton, @NonNull ImageView directionsButton,
      @NonNull TextView editStoreHeader, @NonNull TextView editStoreIcon,
      @NonNull TextView editTimeIcon, @NonNull PayButton googlePayButton, @NonNull HeaderView header,
      @NonNull LinearLayout includeUtensilsContainer, @NonNull SwitchCompat includeUtensilsSwitch,
      @NonNull TextView includeUtensilsText, @NonNull LinearLayout offersContainer,
      @NonNull LinearLayout offersHeader, @NonNull TextView offersHeaderText,
      @NonNull StaticListView offersList, @NonNull LinearLayout offersListContainer,
      @NonNull TextView offersShowMore, @NonNull CAFButton orderButton,
      @NonNull FrameLayout orderContainer, @NonNull CAFEditText orderInstructions,
      @NonNull TextView orderInstructionsButton, @NonNull LinearLayout orderInstructionsContainer,
      @NonNull TextView orderMinimumAlert, @NonNull ToggleRadioButton otherValue,
      @NonNull CAFEditText otherValueText, @NonNull ConstraintLayout pickupAddressBox,
      @NonNull LinearLayout pickupAddressContainer, @NonNull TextView pickupAddressName,
      @NonNull LinearLayout pickupDetailsContainer, @NonNull ConstraintLayout pickupTimeBox,
      @NonNull RelativeLayout pickupTimeContainer, @NonNull ImageView pickupTimeIcon,
      @NonNull TextView pickupTimeText, @NonNull TextView pickupTypeAddress,
      @NonNull PickupTypeRadioGroupView pickupTypeGroup, @NonNull LinearLayout pickupTypeHeader,
      @NonNull ImageView pickupTypeHeaderArrow, @NonNull ImageView pickupTypeIcon,
      @NonNull TextView pickupTypeText, @NonNull CAFEditText promoCode, @NonNull Button promoCodeButton,
      @NonNull LinearLayout promoCodeContainer, @NonNull LinearLayout shippingContainer,
      @NonNull StaticListView shippingOptionsList, @NonNull CAFEditText tableNumber,
      @NonNull LinearLayout tableNumberCard, @NonNull LinearLayout tableNumberContainer,
      @NonNull SectionHeader tableNumberHeader, @NonNull RelativeLayout tipContainer,
      @NonNull AdapterDividerBinding tipDivider, @NonNull LinearLayout tipFullContainer,
      @NonNull TextView tipHeader, @NonNull ToggleRadioButton tipHigh,
      @NonNull ToggleRadioButton tipLow, @NonNull ToggleRadioButton tipMid,
      @NonNull RadioGroup tipRadioGroup, @NonNull LinearLayout unlockedRewardsContainer,
      @NonNull LinearLayout unlockedRewardsHeader, @NonNull StaticListView unlockedRewardsList,
      @NonNull LinearLayout unlockedRewardsListContainer, @NonNull TextView unlockedRewardsShowMore,
      @NonNull TextView unlockedRewardsVerificationText, @NonNull AdapterDividerBinding utensilsDivider,
      @NonNull TextView verificationText) {
    // No null checks here. The non-null guarantee rests on bind having rejected every missing view
    // before this constructor is reached.
    this.rootView = rootView;
    this.addPromoCodeButton = addPromoCodeButton;
    this.bottomCTAcontainer = bottomCTAcontainer;
    this.checkoutDesc = checkoutDesc;
    this.checkoutScroller = checkoutScroller;
    this.customTipContainer = customTipContainer;
    this.deliveryNotes = deliveryNotes;
    this.deliveryNotesButton = deliveryNotesButton;
    this.directionsButton = directionsButton;
    this.editStoreHeader = editStoreHeader;
    this.editStoreIcon = editStoreIcon;
    this.editTimeIcon = editTimeIcon;
    this.googlePayButton = googlePayButton;
    this.header = header;
    this.includeUtensilsContainer = includeUtensilsContainer;
    this.includeUtensilsSwitch = includeUtensilsSwitch;
    this.includeUtensilsText = includeUtensilsText;
    this.offersContainer = offersContainer;
    this.offersHeader = offersHeader;
    this.offersHeaderText = offersHeaderText;
    this.offersList = offersList;
    this.offersListContainer = offersListContainer;
    this.offersShowMore = offersShowMore;
    this.orderButton = orderButton;
    this.orderContainer = orderContainer;
    this.orderInstructions = orderInstructions;
    this.orderInstructionsButton = orderInstructionsButton;
    this.orderInstructionsContainer = orderInstructionsContainer;
    this.orderMinimumAlert = orderMinimumAlert;
    this.otherValue = otherValue;
    this.otherValueText = otherValueText;
    this.pickupAddressBox = pickupAddressBox;
    this.pickupAddressContainer = pickupAddressContainer;
    this.pickupAddressName = pickupAddressName;
    this.pickupDetailsContainer = pickupDetailsContainer;
    this.pickupTimeBox = pickupTimeBox;
    this.pickupTimeContainer = pickupTimeContainer;
    this.pickupTimeIcon = pickupTimeIcon;
    this.pickupTimeText = pickupTimeText;
    this.pickupTypeAddress = pickupTypeAddress;
    this.pickupTypeGroup = pickupTypeGroup;
    this.pickupTypeHeader = pickupTypeHeader;
    this.pickupTypeHeaderArrow = pickupTypeHeaderArrow;
    this.pickupTypeIcon = pickupTypeIcon;
    this.pickupTypeText = pickupTypeText;
    this.promoCode = promoCode;
    this.promoCodeButton = promoCodeButton;
    this.promoCodeContainer = promoCodeContainer;
    this.shippingContainer = shippingContainer;
    this.shippingOptionsList = shippingOptionsList;
    this.tableNumber = tableNumber;
    this.tableNumberCard = tableNumberCard;
    this.tableNumberContainer = tableNumberContainer;
    this.tableNumberHeader = tableNumberHeader;
    this.tipContainer = tipContainer;
    this.tipDivider = tipDivider;
    this.tipFullContainer = tipFullContainer;
    this.tipHeader = tipHeader;
    this.tipHigh = tipHigh;
    this.tipLow = tipLow;
    this.tipMid = tipMid;
    this.tipRadioGroup = tipRadioGroup;
    this.unlockedRewardsContainer = unlockedRewardsContainer;
    this.unlockedRewardsHeader = unlockedRewardsHeader;
    this.unlockedRewardsList = unlockedRewardsList;
    this.unlockedRewardsListContainer = unlockedRewardsListContainer;
    this.unlockedRewardsShowMore = unlockedRewardsShowMore;
    this.unlockedRewardsVerificationText = unlockedRewardsVerificationText;
    this.utensilsDivider = utensilsDivider;
    this.verificationText = verificationText;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast done in bind, so
   * callers can use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no ViewGroup to
   * derive layout parameters from, so the root carries none until a caller adds it to a container.
   */
  @NonNull
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach, then adds the root itself when
   * attachToParent is true. Passing parent still lets the inflater build layout parameters suited
   * to it. If attachToParent is true and parent is null, the call throws NullPointerException at
   * addView.
   */
  @NonNull
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, so bind
    // always receives the view that should be the RelativeLayout.
    View root = inflater.inflate(R.layout.checkout_activity, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // has already been added to parent.
      parent.addView(root);
    }
    // Hands the fresh root to bind, so an inflated layout that lacks any required ID fails here
    // with bind's exception.
    return bind(root);
  }

  /**
   * Works on any already-inflated hierarchy, not only one from inflate. Each step stores an ID in
   * id, calls ViewBindings.findChildViewById, and on null breaks out of the labelled block,
   * skipping the return. Control then reaches the error path with id still naming the missing
   * view. For example, if the layout has every view except tipHigh, the lookups succeed up to
   * tipHeader, id becomes R.id.tipHigh, the lookup returns null, and the exception message names
   * that resource.
   */
  @NonNull
  public static CheckoutActivityBinding bind(@NonNull View rootView) {
    // Shared by all lookups. After a break it holds the last ID tried, which is the one that was
    // not found.
    int id;
    // The block always ends in a return, so the code after it runs only when some check takes a
    // break.
    missingId: {
      // Lookups run in the order the fields are declared. When several views are absent, only the
      // first in that order is reported, and supplying it may expose the next on a later run.
      id = R.id.addPromoCodeButton;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns a generic type. The assignment therefore casts the result to TextView, so a view
      // of an unrelated class under this ID throws ClassCastException instead of taking the break.
      TextView addPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.bottomCTAcontainer;
      LinearLayout bottomCTAcontainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomCTAcontainer == null) {
        break missingId;
      }

      id = R.id.checkoutDesc;
      TextView checkoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDesc == null) {
        break missingId;
      }

      id = R.id.checkoutScroller;
      ScrollView checkoutScroller = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScroller == null) {
        break missingId;
      }

      id = R.id.customTipContainer;
      RelativeLayout customTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (customTipContainer == null) {
        break missingId;
      }

      id = R.id.deliveryNotes;
      CAFEditText deliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotes == null) {
        break missingId;
      }

      id = R.id.deliveryNotesButton;
      TextView deliveryNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesButton == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      ImageView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.editStoreHeader;
      TextView editStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (editStoreHeader == null) {
        break missingId;
      }

      id = R.id.editStoreIcon;
      TextView editStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (editStoreIcon == null) {
        break missingId;
      }

      id = R.id.editTimeIcon;
      TextView editTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (editTimeIcon == null) {
        break missingId;
      }

      // The PayButton must be declared under R.id.googlePayButton with that exact class, or the
      // implicit cast at this assignment fails.
      id = R.id.googlePayButton;
      PayButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      // Same lookup-then-check pattern for the custom HeaderView. A null result reports
      // R.id.header.
      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.includeUtensilsContainer;
      LinearLayout includeUtensilsContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeUtensilsContainer == null) {
        break missingId;
      }

      id = R.id.includeUtensilsSwitch;
      SwitchCompat includeUtensilsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (includeUtensilsSwitch == null) {
        break missingId;
      }

      id = R.id.includeUtensilsText;
      TextView includeUtensilsText = ViewBindings.findChildViewById(rootView, id);
      if (includeUtensilsText == null) {
        break missingId;
      }

      id = R.id.offersContainer;
      LinearLayout offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }

      id = R.id.offersHeader;
      LinearLayout offersHeader = ViewBindings.findChildViewById(rootView, id);
      if (offersHeader == null) {
        break missingId;
      }

      id = R.id.offersHeaderText;
      TextView offersHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (offersHeaderText == null) {
        break missingId;
      }

      id = R.id.offersList;
      StaticListView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = R.id.offersListContainer;
      LinearLayout offersListContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersListContainer == null) {
        break missingId;
      }

      id = R.id.offersShowMore;
      TextView offersShowMore = ViewBindings.findChildViewById(rootView, id);
      if (offersShowMore == null) {
        break missingId;
      }

      id = R.id.orderButton;
      CAFButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.orderContainer;
      FrameLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.orderInstructions;
      CAFEditText orderInstructions = ViewBindings.findChildViewById(rootView, id);
      if (orderInstructions == null) {
        break missingId;
      }

      id = R.id.orderInstructionsButton;
      TextView orderInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderInstructionsButton == null) {
        break missingId;
      }

      id = R.id.orderInstructionsContainer;
      LinearLayout orderInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.orderMinimumAlert;
      TextView orderMinimumAlert = ViewBindings.findChildViewById(rootView, id);
      if (orderMinimumAlert == null) {
        break missingId;
      }

      // The first of four ToggleRadioButton lookups. Each is checked on its own, so a layout
      // missing only one of them still fails, naming that ID.
      id = R.id.otherValue;
      ToggleRadioButton otherValue = ViewBindings.findChildViewById(rootView, id);
      if (otherValue == null) {
        break missingId;
      }

      id = R.id.otherValueText;
      CAFEditText otherValueText = ViewBindings.findChildViewById(rootView, id);
      if (otherValueText == null) {
        break missingId;
      }

      id = R.id.pickupAddressBox;
      ConstraintLayout pickupAddressBox = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressBox == null) {
        break missingId;
      }

      id = R.id.pickupAddressContainer;
      LinearLayout pickupAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressContainer == null) {
        break missingId;
      }

      id = R.id.pickupAddressName;
      TextView pickupAddressName = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressName == null) {
        break missingId;
      }

      id = R.id.pickupDetailsContainer;
      LinearLayout pickupDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailsContainer == null) {
        break missingId;
      }

      id = R.id.pickupTimeBox;
      ConstraintLayout pickupTimeBox = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeBox == null) {
        break missingId;
      }

      id = R.id.pickupTimeContainer;
      RelativeLayout pickupTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeContainer == null) {
        break missingId;
      }

      id = R.id.pickupTimeIcon;
      ImageView pickupTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeIcon == null) {
        break missingId;
      }

      id = R.id.pickupTimeText;
      TextView pickupTimeText = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeText == null) {
        break missingId;
      }

      id = R.id.pickupTypeAddress;
      TextView pickupTypeAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeAddress == null) {
        break missingId;
      }

      // Custom PickupTypeRadioGroupView. The declared type here must match the layout, as for
      // every other child.
      id = R.id.pickupTypeGroup;
      PickupTypeRadioGroupView pickupTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeGroup == null) {
        break missingId;
      }

      id = R.id.pickupTypeHeader;
      LinearLayout pickupTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeHeader == null) {
        break missingId;
      }

      id = R.id.pickupTypeHeaderArrow;
      ImageView pickupTypeHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeHeaderArrow == null) {
        break missingId;
      }

      id = R.id.pickupTypeIcon;
      ImageView pickupTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeIcon == null) {
        break missingId;
      }

      id = R.id.pickupTypeText;
      TextView pickupTypeText = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeText == null) {
        break missingId;
      }

      id = R.id.promoCode;
      CAFEditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      // Platform Button, so the element in the layout must be a Button or one of its subclasses
      // for the cast to pass.
      id = R.id.promoCodeButton;
      Button promoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeButton == null) {
        break missingId;
      }

      id = R.id.promoCodeContainer;
      LinearLayout promoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeContainer == null) {
        break missingId;
      }

      id = R.id.shippingContainer;
      LinearLayout shippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingContainer == null) {
        break missingId;
      }

      id = R.id.shippingOptionsList;
      StaticListView shippingOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionsList == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      CAFEditText tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      id = R.id.tableNumberCard;
      LinearLayout tableNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberCard == null) {
        break missingId;
      }

      id = R.id.tableNumberContainer;
      LinearLayout tableNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberContainer == null) {
        break missingId;
      }

      id = R.id.tableNumberHeader;
      SectionHeader tableNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberHeader == null) {
        break missingId;
      }

      id = R.id.tipContainer;
      RelativeLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      // Looked up as a plain View because its nested binding, not the view, is what gets stored.
      // The null check still comes first, so a missing divider reports R.id.tipDivider rather than
      // failing inside the nested bind.
      id = R.id.tipDivider;
      View tipDivider = ViewBindings.findChildViewById(rootView, id);
      if (tipDivider == null) {
        break missingId;
      }
      // Builds the nested binding from the found view. Any exception thrown by
      // AdapterDividerBinding.bind propagates from this line directly instead of going through the
      // missingId path.
      AdapterDividerBinding binding_tipDivider = AdapterDividerBinding.bind(tipDivider);

      id = R.id.tipFullContainer;
      LinearLayout tipFullContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipFullContainer == null) {
        break missingId;
      }

      id = R.id.tipHeader;
      TextView tipHeader = ViewBindings.findChildViewById(rootView, id);
      if (tipHeader == null) {
        break missingId;
      }

      id = R.id.tipHigh;
      ToggleRadioButton tipHigh = ViewBindings.findChildViewById(rootView, id);
      if (tipHigh == null) {
        break missingId;
      }

      id = R.id.tipLow;
      ToggleRadioButton tipLow = ViewBindings.findChildViewById(rootView, id);
      if (tipLow == null) {
        break missingId;
      }

      id = R.id.tipMid;
      ToggleRadioButton tipMid = ViewBindings.findChildViewById(rootView, id);
      if (tipMid == null) {
        break missingId;
      }

      // Platform RadioGroup checked after the three tip buttons, so if both a button and the group
      // are missing, the button's ID is the one reported.
      id = R.id.tipRadioGroup;
      RadioGroup tipRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipRadioGroup == null) {
        break missingId;
      }

      id = R.id.unlockedRewardsContainer;
      LinearLayout unlockedRewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unlockedRewardsContainer == null) {
        break missingId;
      }

      id = R.id.unlockedRewardsHeader;
      LinearLayout unlockedRewardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (unlockedRewardsHeader == null) {
        break missingId;
      }

      id = R.id.unlockedRewardsList;
      StaticListView unlockedRewardsList = ViewBindings.findChildViewById(rootView, id);
      if (unlockedRewardsList == null) {
        break missingId;
      }

      id = R.id.unlockedRewardsListContainer;
      LinearLayout unlockedRewardsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (unlockedRewardsListContainer == null) {
        break missingId;
      }

      id = R.id.unlockedRewardsShowMore;
      TextView unlockedRewardsShowMore = ViewBindings.findChildViewById(rootView, id);
      if (unlockedRewardsShowMore == null) {
        break missingId;
      }

      id = R.id.unlockedRewardsVerificationText;
      TextView unlockedRewardsVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (unlockedRewardsVerificationText == null) {
        break missingId;
      }

      // Second divider, handled exactly like tipDivider: found as a plain View, null-checked, then
      // wrapped.
      id = R.id.utensilsDivider;
      View utensilsDivider = ViewBindings.findChildViewById(rootView, id);
      if (utensilsDivider == null) {
        break missingId;
      }
      // Nested binding for the second divider. As with the first, its own failures surface here
      // rather than via the labelled block.
      AdapterDividerBinding binding_utensilsDivider = AdapterDividerBinding.bind(utensilsDivider);

      // Last required lookup. Only after this check passes can control reach the return below.
      id = R.id.verificationText;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      // Every local here is non-null at this point. The cast to RelativeLayout throws
      // ClassCastException if rootView is another kind of view. The two divider arguments are the
      // nested bindings, not the views found for them.
      return new CheckoutActivityBinding((RelativeLayout) rootView, addPromoCodeButton,
          bottomCTAcontainer, checkoutDesc, checkoutScroller, customTipContainer, deliveryNotes,
          deliveryNotesButton, directionsButton, editStoreHeader, editStoreIcon, editTimeIcon,
          googlePayButton, header, includeUtensilsContainer, includeUtensilsSwitch,
          includeUtensilsText, offersContainer, offersHeader, offersHeaderText, offersList,
          offersListContainer, offersShowMore, orderButton, orderContainer, orderInstructions,
          orderInstructionsButton, orderInstructionsContainer, orderMinimumAlert, otherValue,
          otherValueText, pickupAddressBox, pickupAddressContainer, pickupAddressName,
          pickupDetailsContainer, pickupTimeBox, pickupTimeContainer, pickupTimeIcon,
          pickupTimeText, pickupTypeAddress, pickupTypeGroup, pickupTypeHeader,
          pickupTypeHeaderArrow, pickupTypeIcon, pickupTypeText, promoCode, promoCodeButton,
          promoCodeContainer, shippingContainer, shippingOptionsList, tableNumber, tableNumberCard,
          tableNumberContainer, tableNumberHeader, tipContainer, binding_tipDivider, tipFullContainer,
          tipHeader, tipHigh, tipLow, tipMid, tipRadioGroup, unlockedRewardsContainer,
          unlockedRewardsHeader, unlockedRewardsList, unlockedRewardsListContainer,
          unlockedRewardsShowMore, unlockedRewardsVerificationText, binding_utensilsDivider,
          verificationText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause. The
    // message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
