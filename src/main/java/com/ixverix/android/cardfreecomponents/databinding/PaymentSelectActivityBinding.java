/*
 * Holds typed references to the views of the payment_select_activity layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from the layout and passes its root
 * to bind. bind looks up each required child by resource ID in a fixed order, wraps the two
 * included sub-layouts in their own binding objects, and hands everything to the private
 * constructor. The first ID that cannot be found stops the lookup and raises an exception naming
 * that ID. After construction the fields never change, and all of them point into the tree that
 * getRoot returns.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFButton;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and is assigned once in the constructor, so a binding stays tied to the one tree it was built
 * from.
 */
public final class PaymentSelectActivityBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout there. The layout's top element must
   * therefore be a RelativeLayout, or bind fails with a ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addGiftCardButton;

  @NonNull
  public final ImageView addGiftCardCTA;

  @NonNull
  public final LinearLayout addNewGiftCardContainer;

  @NonNull
  public final TextView addNewGiftCardText;

  @NonNull
  public final TextView addNewGiftCardTitle;

  @NonNull
  public final LinearLayout appliedGiftCardContainer;

  @NonNull
  public final TextView appliedGiftCardMaxText;

  @NonNull
  public final TextView appliedGiftCardText;

  @NonNull
  public final LinearLayout appliedGiftCardTitleContainer;

  @NonNull
  public final LinearLayout baseGiftCardContainer;

  @NonNull
  public final LinearLayout bottomCTAContainer;

  @NonNull
  public final ImageView closeAddNewGiftCard;

  @NonNull
  public final LinearLayout contents;

  /**
   * Not a view but a nested binding for an included layout; its own bind has already checked that
   * layout's required children.
   */
  @NonNull
  public final AdapterDividerBinding creditCardDivider;

  /**
   * Another nested binding for an included layout. Its child views are reached through this object
   * rather than through fields on this class.
   */
  @NonNull
  public final CreditCardPaymentSelectLayoutBinding creditCardPaymentContainer;

  @NonNull
  public final Button getBalanceButton;

  @NonNull
  public final TextView giftCardInfoAppliedBalance;

  @NonNull
  public final TextView giftCardInfoOrderTotal;

  @NonNull
  public final TextView giftCardInfoRemainingBalance;

  /**
   * Only the reference is held; nothing in this class sets an adapter or a layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView giftCardList;

  /**
   * The field types here are the project's own view classes. The layout must declare exactly these
   * classes (or subclasses) under these IDs, because the lookup's result is cast to the field
   * type.
   */
  @NonNull
  public final CAFEditText giftCardNumber;

  @NonNull
  public final CAFEditText giftCardPin;

  @NonNull
  public final LinearLayout giftCardPriceInfoContainer;

  @NonNull
  public final TextView guestSignIn;

  /**
   * A project-specific view type that is looked up and cast like the standard widgets.
   */
  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView infoClose;

  @NonNull
  public final LinearLayout paymentContainer;

  /**
   * The scroll container is exposed as a field, so callers can scroll it directly without a second
   * lookup.
   */
  @NonNull
  public final NestedScrollView paymentSelectScroller;

  @NonNull
  public final LinearLayout pickupDetailsCard;

  @NonNull
  public final LinearLayout pickupDetailsContainer;

  @NonNull
  public final TextView pickupDetailsHeader;

  @NonNull
  public final CAFEditText pickupEmail;

  @NonNull
  public final CAFEditText pickupName;

  @NonNull
  public final CAFEditText pickupPhone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView signInMessage;

  /**
   * This is a RelativeLayout, unlike the LinearLayout containers around it, so the layout must
   * declare it as that class.
   */
  @NonNull
  public final RelativeLayout smsContainer;

  @NonNull
  public final ImageView smsInfo;

  @NonNull
  public final TextView smsInfoText;

  /**
   * A SwitchCompat from AppCompat, not the framework Switch, so the layout must use that class for
   * this ID.
   */
  @NonNull
  public final SwitchCompat smsSwitch;

  @NonNull
  public final TextView smsSwitchLabel;

  @NonNull
  public final CAFButton submit;

  @NonNull
  public final LinearLayout surchargeContainer;

  @NonNull
  public final ImageView surchargeInfoIcon;

  @NonNull
  public final TextView surchargeText;

  private PaymentSelectActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addGiftCardButton, @NonNull ImageView addGiftCardCTA,
      @NonNull LinearLayout addNewGiftCardContainer, @NonNull TextView addNewGiftCardText,
      @NonNull TextView addNewGiftCardTitle, @NonNull LinearLayout appliedGiftCardContainer,
      @NonNull TextView appliedGiftCardMaxText, @NonNull TextView appliedGiftCardText,
      @NonNull LinearLayout appliedGiftCardTitleContainer,
      @NonNull LinearLayout baseGiftCardContainer, @NonNull LinearLayout bottomCTAContainer,
      @NonNull ImageView closeAddNewGiftCard, @NonNull LinearLayout contents,
      @NonNull AdapterDividerBinding creditCardDivider,
      @NonNull CreditCardPaymentSelectLayoutBinding creditCardPaymentContainer,
      @NonNull Button getBalanceButton, @NonNull TextView giftCardInfoAppliedBalance,
      @NonNull TextView giftCardInfoOrderTotal, @NonNull TextView giftCardInfoRemainingBalance,
      @NonNull RecyclerView giftCardList, @NonNull CAFEditText giftCardNumber,
      @NonNull CAFEditText giftCardPin, @NonNull LinearLayout giftCardPriceInfoContainer,
      @NonNull TextView guestSignIn, @NonNull HeaderView header, @NonNull ImageView infoButton,
      @NonNull ImageView infoClose, @NonNull LinearLayout paymentContainer,
      @NonNull NestedScrollView paymentSelectScroller, @NonNull LinearLayout pickupDetailsCard,
      @NonNull LinearLayout pickupDetailsContainer, @NonNull TextView pickupDetailsHeader,
      @NonNull CAFEditText pickupEmail, @NonNull CAFEditText pickupName,
      @NonNull CAFEditText pickupPhone, @NonNull TextView price, @NonNull TextView priceLabel,
      @NonNull TextView signInMessage, @NonNull RelativeLayout smsContainer,
      @NonNull ImageView smsInfo, @NonNull TextView smsInfoText, @NonNull SwitchCompat smsSwitch,
      @NonNull TextView smsSwitchLabel, @NonNull CAFButton submit,
      @NonNull LinearLayout surchargeContainer, @NonNull ImageView surchargeInfoIcon,
      @NonNull TextView surchargeText) {
    // Plain field stores with no checks. Their order has no effect, because nothing reads the
    // fields until construction ends.
    this.rootView = rootView;
    this.addGiftCardButton = addGiftCardButton;
    this.addGiftCardCTA = addGiftCardCTA;
    this.addNewGiftCardContainer = addNewGiftCardContainer;
    this.addNewGiftCardText = addNewGiftCardText;
    this.addNewGiftCardTitle = addNewGiftCardTitle;
    this.appliedGiftCardContainer = appliedGiftCardContainer;
    this.appliedGiftCardMaxText = appliedGiftCardMaxText;
    this.appliedGiftCardText = appliedGiftCardText;
    this.appliedGiftCardTitleContainer = appliedGiftCardTitleContainer;
    this.baseGiftCardContainer = baseGiftCardContainer;
    this.bottomCTAContainer = bottomCTAContainer;
    this.closeAddNewGiftCard = closeAddNewGiftCard;
    this.contents = contents;
    this.creditCardDivider = creditCardDivider;
    this.creditCardPaymentContainer = creditCardPaymentContainer;
    this.getBalanceButton = getBalanceButton;
    this.giftCardInfoAppliedBalance = giftCardInfoAppliedBalance;
    this.giftCardInfoOrderTotal = giftCardInfoOrderTotal;
    this.giftCardInfoRemainingBalance = giftCardInfoRemainingBalance;
    this.giftCardList = giftCardList;
    this.giftCardNumber = giftCardNumber;
    this.giftCardPin = giftCardPin;
    this.giftCardPriceInfoContainer = giftCardPriceInfoContainer;
    this.guestSignIn = guestSignIn;
    this.header = header;
    this.infoButton = infoButton;
    this.infoClose = infoClose;
    this.paymentContainer = paymentContainer;
    this.paymentSelectScroller = paymentSelectScroller;
    this.pickupDetailsCard = pickupDetailsCard;
    this.pickupDetailsContainer = pickupDetailsContainer;
    this.pickupDetailsHeader = pickupDetailsHeader;
    this.pickupEmail = pickupEmail;
    this.pickupName = pickupName;
    this.pickupPhone = pickupPhone;
    this.price = price;
    this.priceLabel = priceLabel;
    this.signInMessage = signInMessage;
    this.smsContainer = smsContainer;
    this.smsInfo = smsInfo;
    this.smsInfoText = smsInfoText;
    this.smsSwitch = smsSwitch;
    this.smsSwitchLabel = smsSwitchLabel;
    this.submit = submit;
    this.surchargeContainer = surchargeContainer;
    this.surchargeInfoIcon = surchargeInfoIcon;
    this.surchargeText = surchargeText;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes from the XML then get no parent to be
   * resolved against, so this suits cases where the root is handed over whole, for example as a
   * content view.
   */
  @NonNull
  public static PaymentSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the code calls parent.addView
   * without a check and a null parent throws a NullPointerException.
   */
  @NonNull
  public static PaymentSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so LayoutInflater returns the layout's own root rather
    // than parent. The parent, when given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.payment_select_activity, parent, false);
    // Attaching here by hand, instead of through the inflater, keeps the returned root pointing at
    // the layout's top view whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups run on the finished tree. They search only
    // beneath root, so attaching does not change what they find.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs, including a tree that was inflated
   * elsewhere. The view itself must still be castable to RelativeLayout.
   */
  @NonNull
  public static PaymentSelectActivityBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress. After a break it therefore names the view that was
    // not found.
    int id;
    // A labelled block: any break skips the return at its end and falls through to the throw. A
    // single exit handles every missing view.
    missingId: {
      id = R.id.addGiftCardButton;
      // findChildViewById searches the descendants of rootView. Its generic return type is cast to
      // the variable's declared type, so a view of the wrong class throws a ClassCastException
      // here instead of taking the missing-view path.
      TextView addGiftCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addGiftCardButton == null) {
        break missingId;
      }

      id = R.id.addGiftCardCTA;
      ImageView addGiftCardCTA = ViewBindings.findChildViewById(rootView, id);
      if (addGiftCardCTA == null) {
        break missingId;
      }

      id = R.id.addNewGiftCardContainer;
      LinearLayout addNewGiftCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNewGiftCardContainer == null) {
        break missingId;
      }

      id = R.id.addNewGiftCardText;
      TextView addNewGiftCardText = ViewBindings.findChildViewById(rootView, id);
      if (addNewGiftCardText == null) {
        break missingId;
      }

      id = R.id.addNewGiftCardTitle;
      TextView addNewGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNewGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.appliedGiftCardContainer;
      LinearLayout appliedGiftCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (appliedGiftCardContainer == null) {
        break missingId;
      }

      id = R.id.appliedGiftCardMaxText;
      TextView appliedGiftCardMaxText = ViewBindings.findChildViewById(rootView, id);
      if (appliedGiftCardMaxText == null) {
        break missingId;
      }

      id = R.id.appliedGiftCardText;
      TextView appliedGiftCardText = ViewBindings.findChildViewById(rootView, id);
      if (appliedGiftCardText == null) {
        break missingId;
      }

      id = R.id.appliedGiftCardTitleContainer;
      LinearLayout appliedGiftCardTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (appliedGiftCardTitleContainer == null) {
        break missingId;
      }

      id = R.id.baseGiftCardContainer;
      LinearLayout baseGiftCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseGiftCardContainer == null) {
        break missingId;
      }

      id = R.id.bottomCTAContainer;
      LinearLayout bottomCTAContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomCTAContainer == null) {
        break missingId;
      }

      id = R.id.closeAddNewGiftCard;
      ImageView closeAddNewGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (closeAddNewGiftCard == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      // Looked up as a plain View, because only its nested binding is stored. The concrete class
      // of the included root is checked inside that binding's own bind.
      id = R.id.creditCardDivider;
      View creditCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (creditCardDivider == null) {
        break missingId;
      }
      // This nested bind can throw for a view missing inside the included layout. That happens
      // before the remaining IDs of this layout are checked, so the error names the inner ID, not
      // an outer one.
      AdapterDividerBinding binding_creditCardDivider = AdapterDividerBinding.bind(creditCardDivider);

      id = R.id.creditCardPaymentContainer;
      View creditCardPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPaymentContainer == null) {
        break missingId;
      }
      // Same pattern as the divider. A failure inside the included payment layout surfaces from
      // its own bind with its own missing ID.
      CreditCardPaymentSelectLayoutBinding binding_creditCardPaymentContainer = CreditCardPaymentSelectLayoutBinding.bind(creditCardPaymentContainer);

      id = R.id.getBalanceButton;
      Button getBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (getBalanceButton == null) {
        break missingId;
      }

      id = R.id.giftCardInfoAppliedBalance;
      TextView giftCardInfoAppliedBalance = ViewBindings.findChildViewById(rootView, id);
      if (giftCardInfoAppliedBalance == null) {
        break missingId;
      }

      id = R.id.giftCardInfoOrderTotal;
      TextView giftCardInfoOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (giftCardInfoOrderTotal == null) {
        break missingId;
      }

      id = R.id.giftCardInfoRemainingBalance;
      TextView giftCardInfoRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (giftCardInfoRemainingBalance == null) {
        break missingId;
      }

      id = R.id.giftCardList;
      RecyclerView giftCardList = ViewBindings.findChildViewById(rootView, id);
      if (giftCardList == null) {
        break missingId;
      }

      id = R.id.giftCardNumber;
      CAFEditText giftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumber == null) {
        break missingId;
      }

      id = R.id.giftCardPin;
      CAFEditText giftCardPin = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPin == null) {
        break missingId;
      }

      id = R.id.giftCardPriceInfoContainer;
      LinearLayout giftCardPriceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPriceInfoContainer == null) {
        break missingId;
      }

      id = R.id.guestSignIn;
      TextView guestSignIn = ViewBindings.findChildViewById(rootView, id);
      if (guestSignIn == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.infoClose;
      ImageView infoClose = ViewBindings.findChildViewById(rootView, id);
      if (infoClose == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentSelectScroller;
      NestedScrollView paymentSelectScroller = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectScroller == null) {
        break missingId;
      }

      id = R.id.pickupDetailsCard;
      LinearLayout pickupDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailsCard == null) {
        break missingId;
      }

      id = R.id.pickupDetailsContainer;
      LinearLayout pickupDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailsContainer == null) {
        break missingId;
      }

      id = R.id.pickupDetailsHeader;
      TextView pickupDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailsHeader == null) {
        break missingId;
      }

      id = R.id.pickupEmail;
      CAFEditText pickupEmail = ViewBindings.findChildViewById(rootView, id);
      if (pickupEmail == null) {
        break missingId;
      }

      id = R.id.pickupName;
      CAFEditText pickupName = ViewBindings.findChildViewById(rootView, id);
      if (pickupName == null) {
        break missingId;
      }

      id = R.id.pickupPhone;
      CAFEditText pickupPhone = ViewBindings.findChildViewById(rootView, id);
      if (pickupPhone == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.signInMessage;
      TextView signInMessage = ViewBindings.findChildViewById(rootView, id);
      if (signInMessage == null) {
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

      id = R.id.submit;
      CAFButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.surchargeContainer;
      LinearLayout surchargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (surchargeContainer == null) {
        break missingId;
      }

      id = R.id.surchargeInfoIcon;
      ImageView surchargeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (surchargeInfoIcon == null) {
        break missingId;
      }

      id = R.id.surchargeText;
      TextView surchargeText = ViewBindings.findChildViewById(rootView, id);
      if (surchargeText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments must follow the
      // constructor's parameter order exactly. Swapping two arguments of the same type, such as
      // two TextViews, still compiles but points the wrong field at the wrong view.
      return new PaymentSelectActivityBinding((RelativeLayout) rootView, addGiftCardButton,
          addGiftCardCTA, addNewGiftCardContainer, addNewGiftCardText, addNewGiftCardTitle,
          appliedGiftCardContainer, appliedGiftCardMaxText, appliedGiftCardText,
          appliedGiftCardTitleContainer, baseGiftCardContainer, bottomCTAContainer,
          closeAddNewGiftCard, contents, binding_creditCardDivider, binding_creditCardPaymentContainer,
          getBalanceButton, giftCardInfoAppliedBalance, giftCardInfoOrderTotal,
          giftCardInfoRemainingBalance, giftCardList, giftCardNumber, giftCardPin,
          giftCardPriceInfoContainer, guestSignIn, header, infoButton, infoClose, paymentContainer,
          paymentSelectScroller, pickupDetailsCard, pickupDetailsContainer, pickupDetailsHeader,
          pickupEmail, pickupName, pickupPhone, price, priceLabel, signInMessage, smsContainer,
          smsInfo, smsInfoText, smsSwitch, smsSwitchLabel, submit, surchargeContainer,
          surchargeInfoIcon, surchargeText);
    }
    // id still holds the ID of the failed step, and getResourceName turns it into its full
    // resource name. For example, if only priceLabel is absent, every lookup up to price succeeds,
    // the break leaves id set to R.id.priceLabel, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
