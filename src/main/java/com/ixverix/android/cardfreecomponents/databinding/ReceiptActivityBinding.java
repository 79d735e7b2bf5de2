/*
 * Wraps the receipt_activity layout in one object that holds a typed, non-null reference to each
 * view the receipt screen uses. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required id beneath that root, wraps the three included layouts in
 * their own binding objects and passes everything to the private constructor. If any id is absent,
 * bind stops at the first one and throws a NullPointerException naming it, so a caller never gets
 * a partly filled binding. The root must be a RelativeLayout, which getRoot returns.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.SectionHeader;
import com.ixverix.android.cardfreecomponents.views.StaticListView;

/**
 * Instances are immutable: every field is final and set once by the private constructor, so the
 * only way to obtain one is through inflate or bind. Holding the binding keeps each referenced
 * view reachable for as long as the binding itself is referenced.
 */
public final class ReceiptActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its declared type is RelativeLayout because
   * bind casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this one is non-null because bind returns a binding only
   * after its lookup for this id succeeded. A layout change that removes the id turns into an
   * exception in bind rather than a null here.
   */
  @NonNull
  public final LinearLayout deliveryDesination;

  @NonNull
  public final TextView deliveryInstructions;

  @NonNull
  public final SectionHeader destinationHeader;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final LinearLayout dineInDetailsContainer;

  @NonNull
  public final SectionHeader dineInDetailsHeader;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final Button enrollButton;

  @NonNull
  public final LinearLayoutCompat enrollContainer;

  @NonNull
  public final ImageView enrollLogo;

  @NonNull
  public final TextView enrollSubtitle;

  @NonNull
  public final TextView enrollTitle;

  @NonNull
  public final HeaderView header;

  /**
   * Holds a nested binding rather than a view: bind finds the included root by the infoBanner id
   * and passes it to StoreInfoBannerBinding.bind, so the banner's own child views are reached
   * through this object.
   */
  @NonNull
  public final StoreInfoBannerBinding infoBanner;

  /**
   * One of two fields of the same nested binding type; this one is built from the view with the
   * instructionsDivider id, the other from qrCodeDivider, so each wraps a separate copy of the
   * divider layout.
   */
  @NonNull
  public final AdapterDividerBinding instructionsDivider;

  @NonNull
  public final TextView instructionsLabel;

  @NonNull
  public final LinearLayout loyaltyContainer;

  @NonNull
  public final FrameLayout loyaltyFragmentContainer;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final FrameLayout orderDetailsContainer;

  @NonNull
  public final TextView orderFlowFavoriteButton;

  @NonNull
  public final ConstraintLayout orderHistoryButtonContainer;

  @NonNull
  public final TextView orderHistoryFavoriteButton;

  @NonNull
  public final Button orderHistoryReOrderNoFave;

  @NonNull
  public final TextView orderHistoryUnfavoriteButton;

  @NonNull
  public final TextView orderInstructions;

  @NonNull
  public final LinearLayout orderInstructionsContainer;

  @NonNull
  public final TextView orderInstructionsLabel;

  @NonNull
  public final StaticListView paymentList;

  @NonNull
  public final SectionHeader paymentMethodHeaderContainer;

  @NonNull
  public final LinearLayout pickupCallButton;

  @NonNull
  public final LinearLayout pickupDirectionsButton;

  @NonNull
  public final ConstraintLayout pickupInfo;

  @NonNull
  public final LinearLayout pickupInfoContainer;

  @NonNull
  public final SectionHeader pickupInfoHeader;

  @NonNull
  public final TextView pickupInstructions;

  @NonNull
  public final TextView pickupInstructionsLabel;

  @NonNull
  public final TextView pickupStoreInfo;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final AdapterDividerBinding qrCodeDivider;

  @NonNull
  public final TextView qrCodeInstructions;

  @NonNull
  public final SectionHeader qrCodeInstructionsLabel;

  @NonNull
  public final CAFEditText receiptEmail;

  @NonNull
  public final ScrollView receiptScroller;

  @NonNull
  public final TextView receiptSentHeader;

  @NonNull
  public final ConstraintLayout receiptWasSentContainer;

  @NonNull
  public final TextView receiptWasSentToText;

  @NonNull
  public final TextView resendReceiptCTA;

  @NonNull
  public final Button sendReceipt;

  @NonNull
  public final LinearLayout sendReceiptContainer;

  @NonNull
  public final TextView sendReceiptPrompt;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storePhoneNum;

  @NonNull
  public final ConstraintLayout surveyContainer;

  @NonNull
  public final TextView surveyLabel;

  @NonNull
  public final TextView surveySubLabel;

  @NonNull
  public final TextView tableNumber;

  @NonNull
  public final TextView tableNumberLabel;

  @NonNull
  public final Button takeSurveyButton;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView userContact;

  @NonNull
  public final TextView userName;

  @NonNull
  public final SectionHeader yourOrderHeader;

  /**
   * Accepts views already found by bind and stores them without further checks. The parameter
   * order must match the argument order in bind's constructor call, since many neighbouring
   * parameters share a type (TextView, LinearLayout, SectionHeader) and a swap would still compile
   * but attach the wrong view to a field.
   */
  private ReceiptActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deliveryDesination, @NonNull TextView deliveryInstructions,
      @NonNull SectionHeader destinationHeader, @NonNull TextView destinationText,
      @NonNull LinearLayout dineInDetailsContainer, @NonNull SectionHeader dineInDetailsHeader,
      @NonNull LinearLayout emailContainer, @NonNull Button enrollButton,
      @NonNull LinearLayoutCompat enrollContainer, @NonNull ImageView enrollLogo,
      @NonNull TextView enrollSubtitle, @NonNull TextView enrollTitle, @NonNull HeaderView header,
      @NonNull StoreInfoBannerBinding infoBanner, @NonNull AdapterDividerBinding instructionsDivider,
      @NonNull TextView instructionsLabel, @NonNull LinearLayout loyaltyContainer,
      @NonNull FrameLayout loyaltyFragmentContainer, @NonNull Button orderButton,
      @NonNull FrameLayout orderDetailsContainer, @NonNull TextView orderFlowFavoriteButton,
      @NonNull ConstraintLayout orderHistoryButtonContainer,
      @NonNull TextView orderHistoryFavoriteButton, @NonNull Button orderHistoryReOrderNoFave,
      @NonNull TextView orderHistoryUnfavoriteButton, @NonNull TextView orderInstructions,
      @NonNull LinearLayout orderInstructionsContainer, @NonNull TextView orderInstructionsLabel,
      @NonNull StaticListView paymentList, @NonNull SectionHeader paymentMethodHeaderContainer,
      @NonNull LinearLayout pickupCallButton, @NonNull LinearLayout pickupDirectionsButton,
      @NonNull ConstraintLayout pickupInfo, @NonNull LinearLayout pickupInfoContainer,
      @NonNull SectionHeader pickupInfoHeader, @NonNull TextView pickupInstructions,
      @NonNull TextView pickupInstructionsLabel, @NonNull TextView pickupStoreInfo,
      @NonNull ImageView qrCode, @NonNull AdapterDividerBinding qrCodeDivider,
      @NonNull TextView qrCodeInstructions, @NonNull SectionHeader qrCodeInstructionsLabel,
      @NonNull CAFEditText receiptEmail, @NonNull ScrollView receiptScroller,
      @NonNull TextView receiptSentHeader, @NonNull ConstraintLayout receiptWasSentContainer,
      @NonNull TextView receiptWasSentToText, @NonNull TextView resendReceiptCTA,
      @NonNull Button sendReceipt, @NonNull LinearLayout sendReceiptContainer,
      @NonNull TextView sendReceiptPrompt, @NonNull TextView storeName,
      @NonNull TextView storePhoneNum, @NonNull ConstraintLayout surveyContainer,
      @NonNull TextView surveyLabel, @NonNull TextView surveySubLabel,
      @NonNull TextView tableNumber, @NonNull TextView tableNumberLabel,
      @NonNull Button takeSurveyButton, @NonNull LinearLayout textContainer,
      @NonNull TextView userContact, @NonNull TextView userName,
      @NonNull SectionHeader yourOrderHeader) {
    // Plain field assignments; the @NonNull annotations are only promises, so the non-null
    // guarantee rests on bind having checked each argument before calling here.
    this.rootView = rootView;
    this.deliveryDesination = deliveryDesination;
    this.deliveryInstructions = deliveryInstructions;
    this.destinationHeader = destinationHeader;
    this.destinationText = destinationText;
    this.dineInDetailsContainer = dineInDetailsContainer;
    this.dineInDetailsHeader = dineInDetailsHeader;
    this.emailContainer = emailContainer;
    this.enrollButton = enrollButton;
    this.enrollContainer = enrollContainer;
    this.enrollLogo = enrollLogo;
    this.enrollSubtitle = enrollSubtitle;
    this.enrollTitle = enrollTitle;
    this.header = header;
    this.infoBanner = infoBanner;
    this.instructionsDivider = instructionsDivider;
    this.instructionsLabel = instructionsLabel;
    this.loyaltyContainer = loyaltyContainer;
    this.loyaltyFragmentContainer = loyaltyFragmentContainer;
    this.orderButton = orderButton;
    this.orderDetailsContainer = orderDetailsContainer;
    this.orderFlowFavoriteButton = orderFlowFavoriteButton;
    this.orderHistoryButtonContainer = orderHistoryButtonContainer;
    this.orderHistoryFavoriteButton = orderHistoryFavoriteButton;
    this.orderHistoryReOrderNoFave = orderHistoryReOrderNoFave;
    this.orderHistoryUnfavoriteButton = orderHistoryUnfavoriteButton;
    this.orderInstructions = orderInstructions;
    this.orderInstructionsContainer = orderInstructionsContainer;
    this.orderInstructionsLabel = orderInstructionsLabel;
    this.paymentList = paymentList;
    this.paymentMethodHeaderContainer = paymentMethodHeaderContainer;
    this.pickupCallButton = pickupCallButton;
    this.pickupDirectionsButton = pickupDirectionsButton;
    this.pickupInfo = pickupInfo;
    this.pickupInfoContainer = pickupInfoContainer;
    this.pickupInfoHeader = pickupInfoHeader;
    this.pickupInstructions = pickupInstructions;
    this.pickupInstructionsLabel = pickupInstructionsLabel;
    this.pickupStoreInfo = pickupStoreInfo;
    this.qrCode = qrCode;
    this.qrCodeDivider = qrCodeDivider;
    this.qrCodeInstructions = qrCodeInstructions;
    this.qrCodeInstructionsLabel = qrCodeInstructionsLabel;
    this.receiptEmail = receiptEmail;
    this.receiptScroller = receiptScroller;
    this.receiptSentHeader = receiptSentHeader;
    this.receiptWasSentContainer = receiptWasSentContainer;
    this.receiptWasSentToText = receiptWasSentToText;
    this.resendReceiptCTA = resendReceiptCTA;
    this.sendReceipt = sendReceipt;
    this.sendReceiptContainer = sendReceiptContainer;
    this.sendReceiptPrompt = sendReceiptPrompt;
    this.storeName = storeName;
    this.storePhoneNum = storePhoneNum;
    this.surveyContainer = surveyContainer;
    this.surveyLabel = surveyLabel;
    this.surveySubLabel = surveySubLabel;
    this.tableNumber = tableNumber;
    this.tableNumberLabel = tableNumberLabel;
    this.takeSurveyButton = takeSurveyButton;
    this.textContainer = textContainer;
    this.userContact = userContact;
    this.userName = userName;
    this.yourOrderHeader = yourOrderHeader;
  }

  /**
   * Returns the same RelativeLayout object that bind received, on every call; every other view
   * field lies somewhere beneath it, because each was found by searching under this root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container; the caller has to attach getRoot itself.
   */
  @NonNull
  public static ReceiptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate in every case and adds the root by hand afterwards, so
   * the returned view is always the layout's own root, which bind can cast, rather than the
   * parent. When attachToParent is true, parent must be non-null, since addView is called on it; a
   * non-null parent with false only supplies layout parameters.
   */
  @NonNull
  public static ReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receipt_activity, parent, false);
    // addView runs before bind, so if bind then throws for a missing id, the inflated root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates straight out of inflate; no binding is returned and the
    // root is not removed from parent again.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids, not only one produced by inflate.
   * Lookups follow the fields' declaration order, and the local variable id always holds the id
   * most recently tried, which is what the error path after the block reads.
   */
  @NonNull
  public static ReceiptActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one stops the lookup
    // and its id is reported in the exception below.
    int id;
    // The labeled block works as an early exit: break missingId jumps past the block's end
    // straight to the error path, while the normal path leaves the block only through the return
    // at its bottom. Assigning id before each lookup is what lets the error message name the view
    // that failed.
    missingId: {
      id = R.id.deliveryDesination;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when none matches. The result is assigned to the
      // declared type without a check, so a view with this id but of another class raises
      // ClassCastException here instead of the missing-id exception.
      LinearLayout deliveryDesination = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacked deliveryDesination, id would still hold
      // R.id.deliveryDesination at this break, so the exception message would contain that
      // resource's name and none of the later lookups would run.
      if (deliveryDesination == null) {
        break missingId;
      }

      // Every later step repeats the same three moves: set id, look up, break on null; adding a
      // new required view means adding one more such step and a matching constructor argument.
      id = R.id.deliveryInstructions;
      TextView deliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstructions == null) {
        break missingId;
      }

      id = R.id.destinationHeader;
      SectionHeader destinationHeader = ViewBindings.findChildViewById(rootView, id);
      if (destinationHeader == null) {
        break missingId;
      }

      id = R.id.destinationText;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.dineInDetailsContainer;
      LinearLayout dineInDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dineInDetailsContainer == null) {
        break missingId;
      }

      id = R.id.dineInDetailsHeader;
      SectionHeader dineInDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (dineInDetailsHeader == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.enrollButton;
      Button enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.enrollContainer;
      LinearLayoutCompat enrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (enrollContainer == null) {
        break missingId;
      }

      id = R.id.enrollLogo;
      ImageView enrollLogo = ViewBindings.findChildViewById(rootView, id);
      if (enrollLogo == null) {
        break missingId;
      }

      id = R.id.enrollSubtitle;
      TextView enrollSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (enrollSubtitle == null) {
        break missingId;
      }

      id = R.id.enrollTitle;
      TextView enrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrollTitle == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The include is fetched as a plain View, since only its root carries this id; its inner
      // views are resolved afterwards by the nested binding.
      id = R.id.infoBanner;
      View infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }
      // StoreInfoBannerBinding.bind runs before the remaining lookups, so any exception it throws
      // surfaces from here, ahead of any missing id later in the list, and does not go through the
      // missingId path.
      StoreInfoBannerBinding binding_infoBanner = StoreInfoBannerBinding.bind(infoBanner);

      id = R.id.instructionsDivider;
      View instructionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (instructionsDivider == null) {
        break missingId;
      }
      // Same pattern as infoBanner: the divider's root is wrapped by AdapterDividerBinding,
      // producing an object separate from the one built later for qrCodeDivider.
      AdapterDividerBinding binding_instructionsDivider = AdapterDividerBinding.bind(instructionsDivider);

      id = R.id.instructionsLabel;
      TextView instructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLabel == null) {
        break missingId;
      }

      id = R.id.loyaltyContainer;
      LinearLayout loyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyContainer == null) {
        break missingId;
      }

      id = R.id.loyaltyFragmentContainer;
      FrameLayout loyaltyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFragmentContainer == null) {
        break missingId;
      }

      id = R.id.orderButton;
      Button orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsContainer;
      FrameLayout orderDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsContainer == null) {
        break missingId;
      }

      id = R.id.orderFlowFavoriteButton;
      TextView orderFlowFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowFavoriteButton == null) {
        break missingId;
      }

      id = R.id.orderHistoryButtonContainer;
      ConstraintLayout orderHistoryButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryButtonContainer == null) {
        break missingId;
      }

      id = R.id.orderHistoryFavoriteButton;
      TextView orderHistoryFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryFavoriteButton == null) {
        break missingId;
      }

      id = R.id.orderHistoryReOrderNoFave;
      Button orderHistoryReOrderNoFave = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryReOrderNoFave == null) {
        break missingId;
      }

      id = R.id.orderHistoryUnfavoriteButton;
      TextView orderHistoryUnfavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryUnfavoriteButton == null) {
        break missingId;
      }

      id = R.id.orderInstructions;
      TextView orderInstructions = ViewBindings.findChildViewById(rootView, id);
      if (orderInstructions == null) {
        break missingId;
      }

      id = R.id.orderInstructionsContainer;
      LinearLayout orderInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.orderInstructionsLabel;
      TextView orderInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.paymentList;
      StaticListView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.paymentMethodHeaderContainer;
      SectionHeader paymentMethodHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeaderContainer == null) {
        break missingId;
      }

      id = R.id.pickupCallButton;
      LinearLayout pickupCallButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupCallButton == null) {
        break missingId;
      }

      id = R.id.pickupDirectionsButton;
      LinearLayout pickupDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupDirectionsButton == null) {
        break missingId;
      }

      id = R.id.pickupInfo;
      ConstraintLayout pickupInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfo == null) {
        break missingId;
      }

      id = R.id.pickupInfoContainer;
      LinearLayout pickupInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfoContainer == null) {
        break missingId;
      }

      id = R.id.pickupInfoHeader;
      SectionHeader pickupInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfoHeader == null) {
        break missingId;
      }

      id = R.id.pickupInstructions;
      TextView pickupInstructions = ViewBindings.findChildViewById(rootView, id);
      if (pickupInstructions == null) {
        break missingId;
      }

      id = R.id.pickupInstructionsLabel;
      TextView pickupInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.pickupStoreInfo;
      TextView pickupStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreInfo == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // Second lookup for a divider include, under its own id, so this lookup and the one for
      // instructionsDivider reach different views and yield two independent bindings.
      id = R.id.qrCodeDivider;
      View qrCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeDivider == null) {
        break missingId;
      }
      AdapterDividerBinding binding_qrCodeDivider = AdapterDividerBinding.bind(qrCodeDivider);

      id = R.id.qrCodeInstructions;
      TextView qrCodeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeInstructions == null) {
        break missingId;
      }

      id = R.id.qrCodeInstructionsLabel;
      SectionHeader qrCodeInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.receiptEmail;
      CAFEditText receiptEmail = ViewBindings.findChildViewById(rootView, id);
      if (receiptEmail == null) {
        break missingId;
      }

      id = R.id.receiptScroller;
      ScrollView receiptScroller = ViewBindings.findChildViewById(rootView, id);
      if (receiptScroller == null) {
        break missingId;
      }

      id = R.id.receiptSentHeader;
      TextView receiptSentHeader = ViewBindings.findChildViewById(rootView, id);
      if (receiptSentHeader == null) {
        break missingId;
      }

      id = R.id.receiptWasSentContainer;
      ConstraintLayout receiptWasSentContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptWasSentContainer == null) {
        break missingId;
      }

      id = R.id.receiptWasSentToText;
      TextView receiptWasSentToText = ViewBindings.findChildViewById(rootView, id);
      if (receiptWasSentToText == null) {
        break missingId;
      }

      id = R.id.resendReceiptCTA;
      TextView resendReceiptCTA = ViewBindings.findChildViewById(rootView, id);
      if (resendReceiptCTA == null) {
        break missingId;
      }

      id = R.id.sendReceipt;
      Button sendReceipt = ViewBindings.findChildViewById(rootView, id);
      if (sendReceipt == null) {
        break missingId;
      }

      id = R.id.sendReceiptContainer;
      LinearLayout sendReceiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendReceiptContainer == null) {
        break missingId;
      }

      id = R.id.sendReceiptPrompt;
      TextView sendReceiptPrompt = ViewBindings.findChildViewById(rootView, id);
      if (sendReceiptPrompt == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storePhoneNum;
      TextView storePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (storePhoneNum == null) {
        break missingId;
      }

      id = R.id.surveyContainer;
      ConstraintLayout surveyContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyContainer == null) {
        break missingId;
      }

      id = R.id.surveyLabel;
      TextView surveyLabel = ViewBindings.findChildViewById(rootView, id);
      if (surveyLabel == null) {
        break missingId;
      }

      id = R.id.surveySubLabel;
      TextView surveySubLabel = ViewBindings.findChildViewById(rootView, id);
      if (surveySubLabel == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      TextView tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      id = R.id.tableNumberLabel;
      TextView tableNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberLabel == null) {
        break missingId;
      }

      id = R.id.takeSurveyButton;
      Button takeSurveyButton = ViewBindings.findChildViewById(rootView, id);
      if (takeSurveyButton == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.userContact;
      TextView userContact = ViewBindings.findChildViewById(rootView, id);
      if (userContact == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local passed to the constructor below has been checked
      // to be non-null.
      id = R.id.yourOrderHeader;
      SectionHeader yourOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (yourOrderHeader == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the layout root is a
      // RelativeLayout; any other root class throws ClassCastException here, after all lookups
      // have passed. For infoBanner and the two dividers, the nested bindings are passed rather
      // than their raw views.
      return new ReceiptActivityBinding((RelativeLayout) rootView, deliveryDesination,
          deliveryInstructions, destinationHeader, destinationText, dineInDetailsContainer,
          dineInDetailsHeader, emailContainer, enrollButton, enrollContainer, enrollLogo,
          enrollSubtitle, enrollTitle, header, binding_infoBanner, binding_instructionsDivider,
          instructionsLabel, loyaltyContainer, loyaltyFragmentContainer, orderButton,
          orderDetailsContainer, orderFlowFavoriteButton, orderHistoryButtonContainer,
          orderHistoryFavoriteButton, orderHistoryReOrderNoFave, orderHistoryUnfavoriteButton,
          orderInstructions, orderInstructionsContainer, orderInstructionsLabel, paymentList,
          paymentMethodHeaderContainer, pickupCallButton, pickupDirectionsButton, pickupInfo,
          pickupInfoContainer, pickupInfoHeader, pickupInstructions, pickupInstructionsLabel,
          pickupStoreInfo, qrCode, binding_qrCodeDivider, qrCodeInstructions,
          qrCodeInstructionsLabel, receiptEmail, receiptScroller, receiptSentHeader,
          receiptWasSentContainer, receiptWasSentToText, resendReceiptCTA, sendReceipt,
          sendReceiptContainer, sendReceiptPrompt, storeName, storePhoneNum, surveyContainer,
          surveyLabel, surveySubLabel, tableNumber, tableNumberLabel, takeSurveyButton,
          textContainer, userContact, userName, yourOrderHeader);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives the
    // full name in package:type/entry form, for example one ending in id/storeName; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name with String.concat. The same exception
    // class is thrown whichever view was missing, so only the message tells which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
