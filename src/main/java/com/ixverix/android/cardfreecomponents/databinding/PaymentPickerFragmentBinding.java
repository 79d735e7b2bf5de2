/*
 * Binds the payment_picker_fragment layout, rooted at a LinearLayout, to typed fields for its
 * buttons, texts, lists and containers. It also holds a nested PaymentItemBinding for the view
 * with id androidPayContainer. inflate inflates the layout and passes the root to bind, which
 * looks up children by id in a fixed order, hands the included payment item to
 * PaymentItemBinding.bind, and throws on the first one missing. The root is cast and the binding
 * built only after every lookup succeeds, so a partly bound instance is never returned.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CTACellView;
import com.ixverix.android.cardfreecomponents.views.StaticListView;

public final class PaymentPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCard;

  @NonNull
  public final Button addGiftCard;

  @NonNull
  public final TextView addPaymentCTA;

  /**
   * A whole binding rather than a view. Its getRoot gives the SwipeLayout found under
   * androidPayContainer, and its own fields reach that item's children.
   */
  @NonNull
  public final PaymentItemBinding androidPayContainer;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView creditCardGraphic;

  @NonNull
  public final StaticListView creditCardList;

  @NonNull
  public final LinearLayout giftCardContainer;

  @NonNull
  public final StaticListView giftCardList;

  @NonNull
  public final TextView giftCardMaxText;

  @NonNull
  public final TextView giftCardSubtitle;

  @NonNull
  public final TextView giftCardTitle;

  @NonNull
  public final TextView guestSignIn;

  @NonNull
  public final TextView noPaymentAddPaymentCTA;

  @NonNull
  public final ConstraintLayout noPaymentInfo;

  @NonNull
  public final TextView noPaymentText;

  @NonNull
  public final LinearLayout otherPaymentsContainer;

  @NonNull
  public final CTACellView otherPaymentsTitle;

  @NonNull
  public final ScrollView paymentContainer;

  @NonNull
  public final Button purchaseGiftCard;

  /**
   * Private so that instances come only from bind, which has checked every argument for null.
   */
  private PaymentPickerFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button addCard,
      @NonNull Button addGiftCard, @NonNull TextView addPaymentCTA,
      @NonNull PaymentItemBinding androidPayContainer, @NonNull TextView cardSubtitle,
      @NonNull TextView cardTitle, @NonNull ImageView creditCardGraphic,
      @NonNull StaticListView creditCardList, @NonNull LinearLayout giftCardContainer,
      @NonNull StaticListView giftCardList, @NonNull TextView giftCardMaxText,
      @NonNull TextView giftCardSubtitle, @NonNull TextView giftCardTitle,
      @NonNull TextView guestSignIn, @NonNull TextView noPaymentAddPaymentCTA,
      @NonNull ConstraintLayout noPaymentInfo, @NonNull TextView noPaymentText,
      @NonNull LinearLayout otherPaymentsContainer, @NonNull CTACellView otherPaymentsTitle,
      @NonNull ScrollView paymentContainer, @NonNull Button purchaseGiftCard) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.addGiftCard = addGiftCard;
    this.addPaymentCTA = addPaymentCTA;
    this.androidPayContainer = androidPayContainer;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.creditCardGraphic = creditCardGraphic;
    this.creditCardList = creditCardList;
    this.giftCardContainer = giftCardContainer;
    this.giftCardList = giftCardList;
    this.giftCardMaxText = giftCardMaxText;
    this.giftCardSubtitle = giftCardSubtitle;
    this.giftCardTitle = giftCardTitle;
    this.guestSignIn = guestSignIn;
    this.noPaymentAddPaymentCTA = noPaymentAddPaymentCTA;
    this.noPaymentInfo = noPaymentInfo;
    this.noPaymentText = noPaymentText;
    this.otherPaymentsContainer = otherPaymentsContainer;
    this.otherPaymentsTitle = otherPaymentsTitle;
    this.paymentContainer = paymentContainer;
    this.purchaseGiftCard = purchaseGiftCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and the root is left
   * unattached.
   */
  @NonNull
  public static PaymentPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false plus the manual addView keeps root as the inflated LinearLayout rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so the exception names the first missing id in that order. A
   * failure inside the nested payment item bind surfaces as that bind's own exception instead,
   * since it is not caught here.
   */
  @NonNull
  public static PaymentPickerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id being looked up at the moment of any break, which the lines after the block
    // turn into the message.
    missingId: {
      id = R.id.addCard;
      Button addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.addGiftCard;
      Button addGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (addGiftCard == null) {
        break missingId;
      }

      id = R.id.addPaymentCTA;
      TextView addPaymentCTA = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentCTA == null) {
        break missingId;
      }

      id = R.id.androidPayContainer;
      // Fetched as a plain View because its type is checked only by the nested bind, which casts
      // it to SwipeLayout.
      View androidPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (androidPayContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups and is not wrapped. A missing child inside the item, or
      // an item root that is not a SwipeLayout, throws from PaymentItemBinding.bind. For example,
      // if both the item's cvv and this layout's cardTitle are missing, the error names cvv,
      // because cardTitle has not been looked up yet.
      PaymentItemBinding binding_androidPayContainer = PaymentItemBinding.bind(androidPayContainer);

      id = R.id.cardSubtitle;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.creditCardGraphic;
      ImageView creditCardGraphic = ViewBindings.findChildViewById(rootView, id);
      if (creditCardGraphic == null) {
        break missingId;
      }

      id = R.id.creditCardList;
      StaticListView creditCardList = ViewBindings.findChildViewById(rootView, id);
      if (creditCardList == null) {
        break missingId;
      }

      id = R.id.giftCardContainer;
      LinearLayout giftCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardContainer == null) {
        break missingId;
      }

      id = R.id.giftCardList;
      StaticListView giftCardList = ViewBindings.findChildViewById(rootView, id);
      if (giftCardList == null) {
        break missingId;
      }

      id = R.id.giftCardMaxText;
      TextView giftCardMaxText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardMaxText == null) {
        break missingId;
      }

      id = R.id.giftCardSubtitle;
      TextView giftCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (giftCardSubtitle == null) {
        break missingId;
      }

      id = R.id.giftCardTitle;
      TextView giftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftCardTitle == null) {
        break missingId;
      }

      id = R.id.guestSignIn;
      TextView guestSignIn = ViewBindings.findChildViewById(rootView, id);
      if (guestSignIn == null) {
        break missingId;
      }

      id = R.id.noPaymentAddPaymentCTA;
      TextView noPaymentAddPaymentCTA = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentAddPaymentCTA == null) {
        break missingId;
      }

      id = R.id.noPaymentInfo;
      ConstraintLayout noPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentInfo == null) {
        break missingId;
      }

      id = R.id.noPaymentText;
      TextView noPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentText == null) {
        break missingId;
      }

      id = R.id.otherPaymentsContainer;
      LinearLayout otherPaymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentsContainer == null) {
        break missingId;
      }

      id = R.id.otherPaymentsTitle;
      CTACellView otherPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      ScrollView paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.purchaseGiftCard;
      // Checked last, so if only this button is missing, every earlier lookup, including the
      // nested item bind, has already run.
      Button purchaseGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (purchaseGiftCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException rather than the missing-view error. The nested binding is stored
      // here, not the raw androidPayContainer view.
      return new PaymentPickerFragmentBinding((LinearLayout) rootView, addCard, addGiftCard,
          addPaymentCTA, binding_androidPayContainer, cardSubtitle, cardTitle, creditCardGraphic,
          creditCardList, giftCardContainer, giftCardList, giftCardMaxText, giftCardSubtitle,
          giftCardTitle, guestSignIn, noPaymentAddPaymentCTA, noPaymentInfo, noPaymentText,
          otherPaymentsContainer, otherPaymentsTitle, paymentContainer, purchaseGiftCard);
    }
    // Reached only through a break. getResourceName converts the failing id to its full resource
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
