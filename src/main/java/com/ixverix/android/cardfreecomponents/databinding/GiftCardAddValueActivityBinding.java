/*
 * Connects the gift_card_add_value_activity layout to typed Java references, so callers reach each
 * view through a field instead of searching for it themselves. Both inflate methods build the view
 * tree and pass its root to bind. bind finds 97 views by id under that root, wraps five of them in
 * nested bindings, and hands everything, with the root, to the private constructor. The resulting
 * object holds only final references and keeps no other state. If any required id cannot be found,
 * bind throws instead of returning a partly filled object, so a returned instance never has a null
 * field.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFButton;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.cardfreecomponents.views.CTACellView;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.ToggleRadioButton;
import com.google.android.gms.wallet.button.PayButton;

/**
 * Instances come only from bind and the two inflate methods, because the constructor is private.
 * Each field is set once in the constructor and never reassigned. The fields are final references
 * to live views, not snapshots, so anything a caller changes through them shows up in the tree
 * this binding was made from.
 */
public final class GiftCardAddValueActivityBinding implements ViewBinding {
/**
 * The root of the bound tree, kept private and exposed through getRoot. bind passes the same
 * object again as background, so both refer to one view.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final LinearLayout addFundsContainer;

@NonNull
public final View addValueDivider;

@NonNull
public final TextView addValueMessage;

@NonNull
public final TextView addValueTitle;

@NonNull
public final TextView amount;

@NonNull
public final RelativeLayout amountContainer;

/**
 * Holds a nested binding instead of a View. bind finds the view under this id and passes it to
 * AdapterDividerBinding.bind, so the divider view itself is reached through
 * amountDivider.getRoot(), which the ViewBinding interface guarantees.
 */
@NonNull
public final AdapterDividerBinding amountDivider;

/**
 * amountHigh, amountLow and amountMid are separate ToggleRadioButton views with their own ids.
 * This class creates no link between them and amountRadioGroup; it only stores the references bind
 * found.
 */
@NonNull
public final ToggleRadioButton amountHigh;

@NonNull
public final ToggleRadioButton amountLow;

@NonNull
public final ToggleRadioButton amountMid;

@NonNull
public final RadioGroup amountRadioGroup;

/**
 * androidPayContainer and applePayContainer have the same binding type but are two separate
 * instances. bind builds each one from the view found under its own id, so each nested binding
 * starts from a different view.
 */
@NonNull
public final PaymentItemBinding androidPayContainer;

@NonNull
public final PaymentItemBinding applePayContainer;

@NonNull
public final TextView applePayWarning;

@NonNull
public final LinearLayout applePayWarningContainer;

@NonNull
public final RelativeLayout autoReloadAmountContainer;

/**
 * The autoReloadAmount buttons and autoReloadAmountRadioGroup repeat the types of the amount
 * fields but use separate ids. Code that sets up one set of preset buttons does not reach the
 * other.
 */
@NonNull
public final ToggleRadioButton autoReloadAmountHigh;

@NonNull
public final ToggleRadioButton autoReloadAmountLow;

@NonNull
public final ToggleRadioButton autoReloadAmountMid;

@NonNull
public final RadioGroup autoReloadAmountRadioGroup;

@NonNull
public final LinearLayout autoReloadContainer;

@NonNull
public final RelativeLayout autoReloadCustomAmountContainer;

@NonNull
public final TextView autoReloadDetailsSummary;

@NonNull
public final TextView autoReloadLabel;

@NonNull
public final ToggleRadioButton autoReloadOtherValue;

/**
 * Declared as CAFEditText, so the layout must give this id a CAFEditText or a subclass. Otherwise
 * the assignment in bind fails with a ClassCastException before any null check runs.
 */
@NonNull
public final CAFEditText autoReloadOtherValueText;

@NonNull
public final SwitchCompat autoReloadSwitch;

@NonNull
public final LinearLayout autoReloadSwitchContainer;

/**
 * Not looked up by id: bind casts the root itself to RelativeLayout and passes it here. This field
 * is therefore always the same object that getRoot returns.
 */
@NonNull
public final RelativeLayout background;

@NonNull
public final ImageView close;

@NonNull
public final ImageView collectPaymentBack;

@NonNull
public final LinearLayout collectPaymentContainer;

@NonNull
public final View collectPaymentDivider;

@NonNull
public final RelativeLayout contents;

/**
 * Another nested binding. Its views are reached through creditCardPaymentContainer's own fields,
 * and its root view through getRoot().
 */
@NonNull
public final CreditCardPaymentSelectLayoutBinding creditCardPaymentContainer;

@NonNull
public final RelativeLayout customAmountContainer;

@NonNull
public final ToggleRadioButton delayedLater;

@NonNull
public final ToggleRadioButton delayedNow;

@NonNull
public final LinearLayout designContainer;

/**
 * bind only finds this RecyclerView and sets no adapter or layout manager on it, so callers must
 * supply both before it shows items.
 */
@NonNull
public final RecyclerView designSelect;

@NonNull
public final TextView designTitle;

@NonNull
public final CAFEditText email;

@NonNull
public final CAFButton endReceiptButton;

/**
 * Typed as PayButton from the Play services wallet library. bind only finds and stores the button;
 * it does no configuration.
 */
@NonNull
public final PayButton googlePayButton;

@NonNull
public final HeaderView header;

@NonNull
public final CAFEditText name;

@NonNull
public final CTACellView openContacts;

@NonNull
public final ToggleRadioButton otherValue;

@NonNull
public final CAFEditText otherValueText;

@NonNull
public final LinearLayout paymentContainer;

/**
 * Nested binding built from the view under the paymentItem id, like the other four nested bindings
 * in this class.
 */
@NonNull
public final PaymentAccountItemBinding paymentItem;

@NonNull
public final CAFButton purchaseButton;

@NonNull
public final LinearLayout receiptAutoReloadDetailsContainer;

@NonNull
public final TextView receiptAutoReloadDetailsSummary;

@NonNull
public final ImageView receiptClose;

@NonNull
public final LinearLayout receiptContainer;

@NonNull
public final TextView receiptHeader;

@NonNull
public final LinearLayout receiptItemDetailsContainer;

@NonNull
public final TextView receiptItemPrice;

@NonNull
public final TextView receiptTotalPrice;

@NonNull
public final CAFEditText recipientEmail;

@NonNull
public final RelativeLayout recipientInfoSummary;

@NonNull
public final CAFEditText recipientMessage;

@NonNull
public final CAFEditText recipientName;

@NonNull
public final CAFEditText recipientPhone;

@NonNull
public final LinearLayout scheduleDeliveryContainer;

@NonNull
public final TextView scheduleDeliveryLabel;

@NonNull
public final LinearLayout scrollerContents;

@NonNull
public final LinearLayout selectAmountButtonContainer;

@NonNull
public final LinearLayout selectAmountContainer;

@NonNull
public final LinearLayout selectAmountEmailContainer;

@NonNull
public final LinearLayout selectPaymentAutoReloadDetailsContainer;

@NonNull
public final TextView selectPaymentEmail;

@NonNull
public final LinearLayout selectPaymentEmailContainer;

@NonNull
public final LinearLayout selectPaymentGooglePayContainer;

@NonNull
public final TextView selectPaymentName;

@NonNull
public final TextView selectPaymentRecipientContact;

/**
 * Declared as a TextView, not an ImageView. The layout must supply a TextView or a subclass under
 * this id, or the assignment in bind throws a ClassCastException.
 */
@NonNull
public final TextView selectPaymentRecipientEditIcon;

@NonNull
public final LinearLayout selectPaymentRecipientInfoContainer;

@NonNull
public final TextView selectPaymentRecipientMessage;

/**
 * Stored as a plain View, so only View methods are available without a cast.
 */
@NonNull
public final View selectPaymentRecipientMessageMarker;

@NonNull
public final TextView selectPaymentRecipientName;

@NonNull
public final TextView selectPaymentSendEmailLabel;

@NonNull
public final TextView selectPaymentTitle;

@NonNull
public final LinearLayout sendGiftContainer;

@NonNull
public final CAFEditText sendGiftDelayedDateText;

@NonNull
public final RadioGroup sendGiftDelayedGroup;

@NonNull
public final TextView sendGiftRecipientLabel;

@NonNull
public final TextView sendGiftRecipientSubLabel;

@NonNull
public final RadioGroup sendGiftTargetGroup;

@NonNull
public final TextView sendGiftTitle;

@NonNull
public final View spacer;

@NonNull
public final LinearLayout submitContainer;

/**
 * Typed as android.widget.Button, while purchaseButton and endReceiptButton are typed as
 * CAFButton. Callers get only Button methods here unless they cast.
 */
@NonNull
public final Button submitPayment;

@NonNull
public final ToggleRadioButton targetEmail;

@NonNull
public final ToggleRadioButton targetPhone;

@NonNull
public final TextView total;

@NonNull
public final LinearLayout totalContainer;

/**
 * Called only from the end of bind, with arguments in exactly this order. Many neighbouring
 * parameters share a type, such as amountHigh, amountLow and amountMid, so swapping two of them
 * still compiles and quietly connects the wrong views. Any new parameter must be added in step
 * with the field list and the call in bind.
 */
private GiftCardAddValueActivityBinding(@NonNull RelativeLayout rootView,
    @NonNull LinearLayout addFundsContainer, @NonNull View addValueDivider,
    @NonNull TextView addValueMessage, @NonNull TextView addValueTitle, @NonNull TextView amount,
    @NonNull RelativeLayout amountContainer, @NonNull AdapterDividerBinding amountDivider,
    @NonNull ToggleRadioButton amountHigh, @NonNull ToggleRadioButton amountLow,
    @NonNull ToggleRadioButton amountMid, @NonNull RadioGroup amountRadioGroup,
    @NonNull PaymentItemBinding androidPayContainer, @NonNull PaymentItemBinding applePayContainer,
    @NonNull TextView applePayWarning, @NonNull LinearLayout applePayWarningContainer,
    @NonNull RelativeLayout autoReloadAmountContainer, @NonNull ToggleRadioButton autoReloadAmountHigh,
    @NonNull ToggleRadioButton autoReloadAmountLow, @NonNull ToggleRadioButton autoReloadAmountMid,
    @NonNull RadioGroup autoReloadAmountRadioGroup, @NonNull LinearLayout autoReloadContainer,
    @NonNull RelativeLayout autoReloadCustomAmountContainer,
    @NonNull TextView autoReloadDetailsSummary, @NonNull TextView autoReloadLabel,
    @NonNull ToggleRadioButton autoReloadOtherValue,
    @NonNull CAFEditText autoReloadOtherValueText, @NonNull SwitchCompat autoReloadSwitch,
    @NonNull LinearLayout autoReloadSwitchContainer, @NonNull RelativeLayout background,
    @NonNull ImageView close, @NonNull ImageView collectPaymentBack,
    @NonNull LinearLayout collectPaymentContainer, @NonNull View collectPaymentDivider,
    @NonNull RelativeLayout contents,
    @NonNull CreditCardPaymentSelectLayoutBinding creditCardPaymentContainer,
    @NonNull RelativeLayout customAmountContainer, @NonNull ToggleRadioButton delayedLater,
    @NonNull ToggleRadioButton delayedNow, @NonNull LinearLayout designContainer,
    @NonNull RecyclerView designSelect, @NonNull TextView designTitle, @NonNull CAFEditText email,
    @NonNull CAFButton endReceiptButton, @NonNull PayButton googlePayButton,
    @NonNull HeaderView header, @NonNull CAFEditText name, @NonNull CTACellView openContacts,
    @NonNull ToggleRadioButton otherValue, @NonNull CAFEditText otherValueText,
    @NonNull LinearLayout paymentContainer, @NonNull PaymentAccountItemBinding paymentItem,
    @NonNull CAFButton purchaseButton,
    @NonNull LinearLayout receiptAutoReloadDetailsContainer,
    @NonNull TextView receiptAutoReloadDetailsSummary, @NonNull ImageView receiptClose,
    @NonNull LinearLayout receiptContainer, @NonNull TextView receiptHeader,
    @NonNull LinearLayout receiptItemDetailsContainer, @NonNull TextView receiptItemPrice,
    @NonNull TextView receiptTotalPrice, @NonNull CAFEditText recipientEmail,
    @NonNull RelativeLayout recipientInfoSummary, @NonNull CAFEditText recipientMessage,
    @NonNull CAFEditText recipientName, @NonNull CAFEditText recipientPhone,
    @NonNull LinearLayout scheduleDeliveryContainer, @NonNull TextView scheduleDeliveryLabel,
    @NonNull LinearLayout scrollerContents, @NonNull LinearLayout selectAmountButtonContainer,
    @NonNull LinearLayout selectAmountContainer, @NonNull LinearLayout selectAmountEmailContainer,
    @NonNull LinearLayout selectPaymentAutoReloadDetailsContainer,
    @NonNull TextView selectPaymentEmail, @NonNull LinearLayout selectPaymentEmailContainer,
    @NonNull LinearLayout selectPaymentGooglePayContainer,
    @NonNull TextView selectPaymentName, @NonNull TextView selectPaymentRecipientContact,
    @NonNull TextView selectPaymentRecipientEditIcon,
    @NonNull LinearLayout selectPaymentRecipientInfoContainer,
    @NonNull TextView selectPaymentRecipientMessage,
    @NonNull View selectPaymentRecipientMessageMarker,
    @NonNull TextView selectPaymentRecipientName,
    @NonNull TextView selectPaymentSendEmailLabel, @NonNull TextView selectPaymentTitle,
    @NonNull LinearLayout sendGiftContainer, @NonNull CAFEditText sendGiftDelayedDateText,
    @NonNull RadioGroup sendGiftDelayedGroup, @NonNull TextView sendGiftRecipientLabel,
    @NonNull TextView sendGiftRecipientSubLabel, @NonNull RadioGroup sendGiftTargetGroup,
    @NonNull TextView sendGiftTitle, @NonNull View spacer, @NonNull LinearLayout submitContainer,
    @NonNull Button submitPayment, @NonNull ToggleRadioButton targetEmail,
    @NonNull ToggleRadioButton targetPhone, @NonNull TextView total,
    @NonNull LinearLayout totalContainer) {
  // rootView is assigned first, but the order of assignments has no effect, since each one only
  // copies a reference into its own final field.
  this.rootView = rootView;
  this.addFundsContainer = addFundsContainer;
  this.addValueDivider = addValueDivider;
  this.addValueMessage = addValueMessage;
  this.addValueTitle = addValueTitle;
  this.amount = amount;
  this.amountContainer = amountContainer;
  this.amountDivider = amountDivider;
  this.amountHigh = amountHigh;
  this.amountLow = amountLow;
  this.amountMid = amountMid;
  this.amountRadioGroup = amountRadioGroup;
  this.androidPayContainer = androidPayContainer;
  this.applePayContainer = applePayContainer;
  this.applePayWarning = applePayWarning;
  this.applePayWarningContainer = applePayWarningContainer;
  this.autoReloadAmountContainer = autoReloadAmountContainer;
  this.autoReloadAmountHigh = autoReloadAmountHigh;
  this.autoReloadAmountLow = autoReloadAmountLow;
  this.autoReloadAmountMid = autoReloadAmountMid;
  this.autoReloadAmountRadioGroup = autoReloadAmountRadioGroup;
  this.autoReloadContainer = autoReloadContainer;
  this.autoReloadCustomAmountContainer = autoReloadCustomAmountContainer;
  this.autoReloadDetailsSummary = autoReloadDetailsSummary;
  this.autoReloadLabel = autoReloadLabel;
  this.autoReloadOtherValue = autoReloadOtherValue;
  this.autoReloadOtherValueText = autoReloadOtherValueText;
  this.autoReloadSwitch = autoReloadSwitch;
  this.autoReloadSwitchContainer = autoReloadSwitchContainer;
  // The argument bind supplies here is the root itself. After construction, background == rootView
  // holds.
  this.background = background;
  this.close = close;
  this.collectPaymentBack = collectPaymentBack;
  this.collectPaymentContainer = collectPaymentContainer;
  this.collectPaymentDivider = collectPaymentDivider;
  this.contents = contents;
  this.creditCardPaymentContainer = creditCardPaymentContainer;
  this.customAmountContainer = customAmountContainer;
  this.delayedLater = delayedLater;
  this.delayedNow = delayedNow;
  this.designContainer = designContainer;
  this.designSelect = designSelect;
  this.designTitle = designTitle;
  this.email = email;
  this.endReceiptButton = endReceiptButton;
  this.googlePayButton = googlePayButton;
  this.header = header;
  this.name = name;
  this.openContacts = openContacts;
  this.otherValue = otherValue;
  this.otherValueText = otherValueText;
  this.paymentContainer = paymentContainer;
  this.paymentItem = paymentItem;
  this.purchaseButton = purchaseButton;
  this.receiptAutoReloadDetailsContainer = receiptAutoReloadDetailsContainer;
  this.receiptAutoReloadDetailsSummary = receiptAutoReloadDetailsSummary;
  this.receiptClose = receiptClose;
  this.receiptContainer = receiptContainer;
  this.receiptHeader = receiptHeader;
  this.receiptItemDetailsContainer = receiptItemDetailsContainer;
  this.receiptItemPrice = receiptItemPrice;
  this.receiptTotalPrice = receiptTotalPrice;
  this.recipientEmail = recipientEmail;
  this.recipientInfoSummary = recipientInfoSummary;
  this.recipientMessage = recipientMessage;
  this.recipientName = recipientName;
  this.recipientPhone = recipientPhone;
  this.scheduleDeliveryContainer = scheduleDeliveryContainer;
  this.scheduleDeliveryLabel = scheduleDeliveryLabel;
  this.scrollerContents = scrollerContents;
  this.selectAmountButtonContainer = selectAmountButtonContainer;
  this.selectAmountContainer = selectAmountContainer;
  this.selectAmountEmailContainer = selectAmountEmailContainer;
  this.selectPaymentAutoReloadDetailsContainer = selectPaymentAutoReloadDetailsContainer;
  this.selectPaymentEmail = selectPaymentEmail;
  this.selectPaymentEmailContainer = selectPaymentEmailContainer;
  this.selectPaymentGooglePayContainer = selectPaymentGooglePayContainer;
  this.selectPaymentName = selectPaymentName;
  this.selectPaymentRecipientContact = selectPaymentRecipientContact;
  this.selectPaymentRecipientEditIcon = selectPaymentRecipientEditIcon;
  this.selectPaymentRecipientInfoContainer = selectPaymentRecipientInfoContainer;
  this.selectPaymentRecipientMessage = selectPaymentRecipientMessage;
  this.selectPaymentRecipientMessageMarker = selectPaymentRecipientMessageMarker;
  this.selectPaymentRecipientName = selectPaymentRecipientName;
  this.selectPaymentSendEmailLabel = selectPaymentSendEmailLabel;
  this.selectPaymentTitle = selectPaymentTitle;
  this.sendGiftContainer = sendGiftContainer;
  this.sendGiftDelayedDateText = sendGiftDelayedDateText;
  this.sendGiftDelayedGroup = sendGiftDelayedGroup;
  this.sendGiftRecipientLabel = sendGiftRecipientLabel;
  this.sendGiftRecipientSubLabel = sendGiftRecipientSubLabel;
  this.sendGiftTargetGroup = sendGiftTargetGroup;
  this.sendGiftTitle = sendGiftTitle;
  this.spacer = spacer;
  this.submitContainer = submitContainer;
  this.submitPayment = submitPayment;
  this.targetEmail = targetEmail;
  this.targetPhone = targetPhone;
  this.total = total;
  this.totalContainer = totalContainer;
}

/**
 * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type. That is valid
 * because bind has already cast the root to RelativeLayout before the constructor runs.
 */
@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

/**
 * Convenience form for a layout that will be attached later, for example through an activity's
 * setContentView(binding.getRoot()).
 */
@NonNull
public static GiftCardAddValueActivityBinding inflate(@NonNull LayoutInflater inflater) {
  // A null parent means LayoutInflater has no ViewGroup from which to create layout params. The
  // root element's layout_ attributes are therefore not applied to the returned root.
  return inflate(inflater, null, false);
}

/**
 * When attachToParent is true, parent must be non-null. With a null parent, parent.addView throws
 * a NullPointerException after the tree has already been inflated.
 */
@NonNull
public static GiftCardAddValueActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always passes false for attach, even when the caller asks to attach. With attach set to true,
  // LayoutInflater.inflate would return the parent instead of the inflated root, and bind would
  // then search the wrong view. Passing the parent still lets the root receive layout params
  // suited to that parent.
  View root = inflater.inflate(R.layout.gift_card_add_value_activity, parent, false);
  // Attaching here, after inflating, gives the same result as letting the inflater attach, while
  // root stays the inflated layout's own top view.
  if (attachToParent) {
    parent.addView(root);
  }
  // Every check on the tree happens in bind, so a layout without a required id fails here, after
  // the view may already have been added to parent.
  return bind(root);
}

/**
 * Precondition: rootView must be a RelativeLayout that contains a view for every id looked up
 * below. The first absent id ends the method with a NullPointerException that names it. A view of
 * the wrong class for its field ends it with a ClassCastException. A root that is not a
 * RelativeLayout also ends it with a ClassCastException.
 */
@NonNull
public static GiftCardAddValueActivityBinding bind(@NonNull View rootView) {
  // Holds the id currently being looked up. It is set before each lookup so that, after a break,
  // the code after the block knows which id was missing.
  int id;
  // A labeled block, not a loop. Each break missingId jumps past the return at the end of the
  // block straight to the code that builds the exception. Only a run in which every lookup
  // succeeds reaches the constructor call.
  missingId: {
    id = R.id.addFundsContainer;
    // findChildViewById returns null when no view under rootView has this id. Its generic result
    // is cast to the declared local type when assigned, so a view of another class fails here
    // rather than later in a caller.
    LinearLayout addFundsContainer = ViewBindings.findChildViewById(rootView, id);
    // Lookups run in a fixed order and stop at the first null. If both addFundsContainer and
    // totalContainer are missing, only addFundsContainer is reported.
    if (addFundsContainer == null) {
      break missingId;
    }

    id = R.id.addValueDivider;
    View addValueDivider = ViewBindings.findChildViewById(rootView, id);
    if (addValueDivider == null) {
      break missingId;
    }

    id = R.id.addValueMessage;
    TextView addValueMessage = ViewBindings.findChildViewById(rootView, id);
    if (addValueMessage == null) {
      break missingId;
    }

    id = R.id.addValueTitle;
    TextView addValueTitle = ViewBindings.findChildViewById(rootView, id);
    if (addValueTitle == null) {
      break missingId;
    }

    id = R.id.amount;
    TextView amount = ViewBindings.findChildViewById(rootView, id);
    if (amount == null) {
      break missingId;
    }

    id = R.id.amountContainer;
    RelativeLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
    if (amountContainer == null) {
      break missingId;
    }

    id = R.id.amountDivider;
    // Nested layouts are fetched as plain View first, because the null check must happen before
    // the nested bind call receives the view.
    View amountDivider = ViewBindings.findChildViewById(rootView, id);
    if (amountDivider == null) {
      break missingId;
    }
    // Runs right after the null check, so AdapterDividerBinding.bind only ever receives a non-null
    // view. Only the nested binding, not the raw view, is passed on to the constructor.
    AdapterDividerBinding binding_amountDivider = AdapterDividerBinding.bind(amountDivider);

    id = R.id.amountHigh;
    ToggleRadioButton amountHigh = ViewBindings.findChildViewById(rootView, id);
    if (amountHigh == null) {
      break missingId;
    }

    id = R.id.amountLow;
    ToggleRadioButton amountLow = ViewBindings.findChildViewById(rootView, id);
    if (amountLow == null) {
      break missingId;
    }

    id = R.id.amountMid;
    ToggleRadioButton amountMid = ViewBindings.findChildViewById(rootView, id);
    if (amountMid == null) {
      break missingId;
    }

    id = R.id.amountRadioGroup;
    RadioGroup amountRadioGroup = ViewBindings.findChildViewById(rootView, id);
    if (amountRadioGroup == null) {
      break missingId;
    }

    id = R.id.androidPayContainer;
    // Same pattern as amountDivider: fetch as View, check for null, then wrap the view in its
    // binding.
    View androidPayContainer = ViewBindings.findChildViewById(rootView, id);
    if (androidPayContainer == null) {
      break missingId;
    }
    PaymentItemBinding binding_androidPayContainer = PaymentItemBinding.bind(androidPayContainer);

    id = R.id.applePayContainer;
    View applePayContainer = ViewBindings.findChildViewById(rootView, id);
    if (applePayContainer == null) {
      break missingId;
    }
    // A second, independent PaymentItemBinding. It is built from a different view than
    // androidPayContainer's, even though both use the same binding class.
    PaymentItemBinding binding_applePayContainer = PaymentItemBinding.bind(applePayContainer);

    id = R.id.applePayWarning;
    TextView applePayWarning = ViewBindings.findChildViewById(rootView, id);
    if (applePayWarning == null) {
      break missingId;
    }

    id = R.id.applePayWarningContainer;
    LinearLayout applePayWarningContainer = ViewBindings.findChildViewById(rootView, id);
    if (applePayWarningContainer == null) {
      break missingId;
    }

    id = R.id.autoReloadAmountContainer;
    RelativeLayout autoReloadAmountContainer = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadAmountContainer == null) {
      break missingId;
    }

    id = R.id.autoReloadAmountHigh;
    ToggleRadioButton autoReloadAmountHigh = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadAmountHigh == null) {
      break missingId;
    }

    id = R.id.autoReloadAmountLow;
    ToggleRadioButton autoReloadAmountLow = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadAmountLow == null) {
      break missingId;
    }

    id = R.id.autoReloadAmountMid;
    ToggleRadioButton autoReloadAmountMid = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadAmountMid == null) {
      break missingId;
    }

    id = R.id.autoReloadAmountRadioGroup;
    RadioGroup autoReloadAmountRadioGroup = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadAmountRadioGroup == null) {
      break missingId;
    }

    id = R.id.autoReloadContainer;
    LinearLayout autoReloadContainer = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadContainer == null) {
      break missingId;
    }

    id = R.id.autoReloadCustomAmountContainer;
    RelativeLayout autoReloadCustomAmountContainer = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadCustomAmountContainer == null) {
      break missingId;
    }

    id = R.id.autoReloadDetailsSummary;
    TextView autoReloadDetailsSummary = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadDetailsSummary == null) {
      break missingId;
    }

    id = R.id.autoReloadLabel;
    TextView autoReloadLabel = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadLabel == null) {
      break missingId;
    }

    id = R.id.autoReloadOtherValue;
    ToggleRadioButton autoReloadOtherValue = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadOtherValue == null) {
      break missingId;
    }

    id = R.id.autoReloadOtherValueText;
    CAFEditText autoReloadOtherValueText = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadOtherValueText == null) {
      break missingId;
    }

    id = R.id.autoReloadSwitch;
    SwitchCompat autoReloadSwitch = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadSwitch == null) {
      break missingId;
    }

    id = R.id.autoReloadSwitchContainer;
    LinearLayout autoReloadSwitchContainer = ViewBindings.findChildViewById(rootView, id);
    if (autoReloadSwitchContainer == null) {
      break missingId;
    }

    // The root is cast directly rather than searched for, so it has no null check. The cast falls
    // in the middle of the sequence. For example, a LinearLayout root that contains every id
    // passes the first 28 lookups and then fails here with a ClassCastException. The id variable
    // still holds autoReloadSwitchContainer at this point, but it is never read on this path.
    RelativeLayout background = (RelativeLayout) rootView;

    id = R.id.close;
    ImageView close = ViewBindings.findChildViewById(rootView, id);
    if (close == null) {
      break missingId;
    }

    id = R.id.collectPaymentBack;
    ImageView collectPaymentBack = ViewBindings.findChildViewById(rootView, id);
    if (collectPaymentBack == null) {
      break missingId;
    }

    id = R.id.collectPaymentContainer;
    LinearLayout collectPaymentContainer = ViewBindings.findChildViewById(rootView, id);
    if (collectPaymentContainer == null) {
      break missingId;
    }

    id = R.id.collectPaymentDivider;
    View collectPaymentDivider = ViewBindings.findChildViewById(rootView, id);
    if (collectPaymentDivider == null) {
      break missingId;
    }

    id = R.id.contents;
    RelativeLayout contents = ViewBindings.findChildViewById(rootView, id);
    if (contents == null) {
      break missingId;
    }

    id = R.id.creditCardPaymentContainer;
    // Fetched as View for the same reason as the other nested layouts.
    View creditCardPaymentContainer = ViewBindings.findChildViewById(rootView, id);
    if (creditCardPaymentContainer == null) {
      break missingId;
    }
    // If this id points at a view that is not laid out as CreditCardPaymentSelectLayoutBinding
    // expects, the failure comes from that class's bind, not from the checks in this method.
    CreditCardPaymentSelectLayoutBinding binding_creditCardPaymentContainer = CreditCardPaymentSelectLayoutBinding.bind(creditCardPaymentContainer);

    id = R.id.customAmountContainer;
    RelativeLayout customAmountContainer = ViewBindings.findChildViewById(rootView, id);
    if (customAmountContainer == null) {
      break missingId;
    }

    id = R.id.delayedLater;
    ToggleRadioButton delayedLater = ViewBindings.findChildViewById(rootView, id);
    if (delayedLater == null) {
      break missingId;
    }

    id = R.id.delayedNow;
    ToggleRadioButton delayedNow = ViewBindings.findChildViewById(rootView, id);
    if (delayedNow == null) {
      break missingId;
    }

    id = R.id.designContainer;
    LinearLayout designContainer = ViewBindings.findChildViewById(rootView, id);
    if (designContainer == null) {
      break missingId;
    }

    id = R.id.designSelect;
    // The declared type here is RecyclerView, so a view of any other class under this id throws a
    // ClassCastException at this assignment.
    RecyclerView designSelect = ViewBindings.findChildViewById(rootView, id);
    if (designSelect == null) {
      break missingId;
    }

    id = R.id.designTitle;
    TextView designTitle = ViewBindings.findChildViewById(rootView, id);
    if (designTitle == null) {
      break missingId;
    }

    id = R.id.email;
    CAFEditText email = ViewBindings.findChildViewById(rootView, id);
    if (email == null) {
      break missingId;
    }

    id = R.id.endReceiptButton;
    CAFButton endReceiptButton = ViewBindings.findChildViewById(rootView, id);
    if (endReceiptButton == null) {
      break missingId;
    }

    id = R.id.googlePayButton;
    // The PayButton is stored exactly as found. Any setup it needs must be done by the caller
    // after bind returns.
    PayButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
    if (googlePayButton == null) {
      break missingId;
    }

    id = R.id.header;
    HeaderView header = ViewBindings.findChildViewById(rootView, id);
    if (header == null) {
      break missingId;
    }

    id = R.id.name;
    CAFEditText name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      break missingId;
    }

    id = R.id.openContacts;
    CTACellView openContacts = ViewBindings.findChildViewById(rootView, id);
    if (openContacts == null) {
      break missingId;
    }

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

    id = R.id.paymentContainer;
    LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
    if (paymentContainer == null) {
      break missingId;
    }

    id = R.id.paymentItem;
    // Fetched as View so it can be wrapped below, like the other four nested layouts.
    View paymentItem = ViewBindings.findChildViewById(rootView, id);
    if (paymentItem == null) {
      break missingId;
    }
    // The fifth and last nested binding. From here on, each remaining lookup stores its view
    // directly.
    PaymentAccountItemBinding binding_paymentItem = PaymentAccountItemBinding.bind(paymentItem);

    id = R.id.purchaseButton;
    CAFButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
    if (purchaseButton == null) {
      break missingId;
    }

    id = R.id.receiptAutoReloadDetailsContainer;
    LinearLayout receiptAutoReloadDetailsContainer = ViewBindings.findChildViewById(rootView, id);
    if (receiptAutoReloadDetailsContainer == null) {
      break missingId;
    }

    id = R.id.receiptAutoReloadDetailsSummary;
    TextView receiptAutoReloadDetailsSummary = ViewBindings.findChildViewById(rootView, id);
    if (receiptAutoReloadDetailsSummary == null) {
      break missingId;
    }

    id = R.id.receiptClose;
    ImageView receiptClose = ViewBindings.findChildViewById(rootView, id);
    if (receiptClose == null) {
      break missingId;
    }

    id = R.id.receiptContainer;
    LinearLayout receiptContainer = ViewBindings.findChildViewById(rootView, id);
    if (receiptContainer == null) {
      break missingId;
    }

    id = R.id.receiptHeader;
    TextView receiptHeader = ViewBindings.findChildViewById(rootView, id);
    if (receiptHeader == null) {
      break missingId;
    }

    id = R.id.receiptItemDetailsContainer;
    LinearLayout receiptItemDetailsContainer = ViewBindings.findChildViewById(rootView, id);
    if (receiptItemDetailsContainer == null) {
      break missingId;
    }

    id = R.id.receiptItemPrice;
    TextView receiptItemPrice = ViewBindings.findChildViewById(rootView, id);
    if (receiptItemPrice == null) {
      break missingId;
    }

    id = R.id.receiptTotalPrice;
    TextView receiptTotalPrice = ViewBindings.findChildViewById(rootView, id);
    if (receiptTotalPrice == null) {
      break missingId;
    }

    id = R.id.recipientEmail;
    CAFEditText recipientEmail = ViewBindings.findChildViewById(rootView, id);
    if (recipientEmail == null) {
      break missingId;
    }

    id = R.id.recipientInfoSummary;
    RelativeLayout recipientInfoSummary = ViewBindings.findChildViewById(rootView, id);
    if (recipientInfoSummary == null) {
      break missingId;
    }

    id = R.id.recipientMessage;
    CAFEditText recipientMessage = ViewBindings.findChildViewById(rootView, id);
    if (recipientMessage == null) {
      break missingId;
    }

    id = R.id.recipientName;
    CAFEditText recipientName = ViewBindings.findChildViewById(rootView, id);
    if (recipientName == null) {
      break missingId;
    }

    id = R.id.recipientPhone;
    CAFEditText recipientPhone = ViewBindings.findChildViewById(rootView, id);
    if (recipientPhone == null) {
      break missingId;
    }

    id = R.id.scheduleDeliveryContainer;
    LinearLayout scheduleDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
    if (scheduleDeliveryContainer == null) {
      break missingId;
    }

    id = R.id.scheduleDeliveryLabel;
    TextView scheduleDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
    if (scheduleDeliveryLabel == null) {
      break missingId;
    }

    id = R.id.scrollerContents;
    LinearLayout scrollerContents = ViewBindings.findChildViewById(rootView, id);
    if (scrollerContents == null) {
      break missingId;
    }

    id = R.id.selectAmountButtonContainer;
    LinearLayout selectAmountButtonContainer = ViewBindings.findChildViewById(rootView, id);
    if (selectAmountButtonContainer == null) {
      break missingId;
    }

    id = R.id.selectAmountContainer;
    LinearLayout selectAmountContainer = ViewBindings.findChildViewById(rootView, id);
    if (selectAmountContainer == null) {
      break missingId;
    }

    id = R.id.selectAmountEmailContainer;
    LinearLayout selectAmountEmailContainer = ViewBindings.findChildViewById(rootView, id);
    if (selectAmountEmailContainer == null) {
      break missingId;
    }

    id = R.id.selectPaymentAutoReloadDetailsContainer;
    LinearLayout selectPaymentAutoReloadDetailsContainer = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentAutoReloadDetailsContainer == null) {
      break missingId;
    }

    id = R.id.selectPaymentEmail;
    TextView selectPaymentEmail = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentEmail == null) {
      break missingId;
    }

    id = R.id.selectPaymentEmailContainer;
    LinearLayout selectPaymentEmailContainer = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentEmailContainer == null) {
      break missingId;
    }

    id = R.id.selectPaymentGooglePayContainer;
    LinearLayout selectPaymentGooglePayContainer = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentGooglePayContainer == null) {
      break missingId;
    }

    id = R.id.selectPaymentName;
    TextView selectPaymentName = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentName == null) {
      break missingId;
    }

    id = R.id.selectPaymentRecipientContact;
    TextView selectPaymentRecipientContact = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentRecipientContact == null) {
      break missingId;
    }

    id = R.id.selectPaymentRecipientEditIcon;
    TextView selectPaymentRecipientEditIcon = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentRecipientEditIcon == null) {
      break missingId;
    }

    id = R.id.selectPaymentRecipientInfoContainer;
    LinearLayout selectPaymentRecipientInfoContainer = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentRecipientInfoContainer == null) {
      break missingId;
    }

    id = R.id.selectPaymentRecipientMessage;
    TextView selectPaymentRecipientMessage = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentRecipientMessage == null) {
      break missingId;
    }

    id = R.id.selectPaymentRecipientMessageMarker;
    View selectPaymentRecipientMessageMarker = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentRecipientMessageMarker == null) {
      break missingId;
    }

    id = R.id.selectPaymentRecipientName;
    TextView selectPaymentRecipientName = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentRecipientName == null) {
      break missingId;
    }

    id = R.id.selectPaymentSendEmailLabel;
    TextView selectPaymentSendEmailLabel = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentSendEmailLabel == null) {
      break missingId;
    }

    id = R.id.selectPaymentTitle;
    TextView selectPaymentTitle = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentTitle == null) {
      break missingId;
    }

    id = R.id.sendGiftContainer;
    LinearLayout sendGiftContainer = ViewBindings.findChildViewById(rootView, id);
    if (sendGiftContainer == null) {
      break missingId;
    }

    id = R.id.sendGiftDelayedDateText;
    CAFEditText sendGiftDelayedDateText = ViewBindings.findChildViewById(rootView, id);
    if (sendGiftDelayedDateText == null) {
      break missingId;
    }

    id = R.id.sendGiftDelayedGroup;
    RadioGroup sendGiftDelayedGroup = ViewBindings.findChildViewById(rootView, id);
    if (sendGiftDelayedGroup == null) {
      break missingId;
    }

    id = R.id.sendGiftRecipientLabel;
    TextView sendGiftRecipientLabel = ViewBindings.findChildViewById(rootView, id);
    if (sendGiftRecipientLabel == null) {
      break missingId;
    }

    id = R.id.sendGiftRecipientSubLabel;
    TextView sendGiftRecipientSubLabel = ViewBindings.findChildViewById(rootView, id);
    if (sendGiftRecipientSubLabel == null) {
      break missingId;
    }

    id = R.id.sendGiftTargetGroup;
    RadioGroup sendGiftTargetGroup = ViewBindings.findChildViewById(rootView, id);
    if (sendGiftTargetGroup == null) {
      break missingId;
    }

    id = R.id.sendGiftTitle;
    TextView sendGiftTitle = ViewBindings.findChildViewById(rootView, id);
    if (sendGiftTitle == null) {
      break missingId;
    }

    id = R.id.spacer;
    View spacer = ViewBindings.findChildViewById(rootView, id);
    if (spacer == null) {
      break missingId;
    }

    id = R.id.submitContainer;
    LinearLayout submitContainer = ViewBindings.findChildViewById(rootView, id);
    if (submitContainer == null) {
      break missingId;
    }

    id = R.id.submitPayment;
    // Unlike purchaseButton and endReceiptButton, this lookup asks only for a Button. Any Button
    // or subclass under submitPayment is accepted.
    Button submitPayment = ViewBindings.findChildViewById(rootView, id);
    if (submitPayment == null) {
      break missingId;
    }

    id = R.id.targetEmail;
    ToggleRadioButton targetEmail = ViewBindings.findChildViewById(rootView, id);
    if (targetEmail == null) {
      break missingId;
    }

    id = R.id.targetPhone;
    ToggleRadioButton targetPhone = ViewBindings.findChildViewById(rootView, id);
    if (targetPhone == null) {
      break missingId;
    }

    id = R.id.total;
    TextView total = ViewBindings.findChildViewById(rootView, id);
    if (total == null) {
      break missingId;
    }

    id = R.id.totalContainer;
    // The last required lookup. Reaching the return below means all 97 lookups found a view.
    LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
    if (totalContainer == null) {
      break missingId;
    }

    // Every local passed here has already passed its null check, and the five nested bindings
    // replace their raw views. The cast root is passed twice: once as rootView and once as
    // background. The argument order must match the constructor's parameter order exactly.
    return new GiftCardAddValueActivityBinding((RelativeLayout) rootView, addFundsContainer,
        addValueDivider, addValueMessage, addValueTitle, amount, amountContainer,
        binding_amountDivider, amountHigh, amountLow, amountMid, amountRadioGroup,
        binding_androidPayContainer, binding_applePayContainer, applePayWarning,
        applePayWarningContainer, autoReloadAmountContainer, autoReloadAmountHigh,
        autoReloadAmountLow, autoReloadAmountMid, autoReloadAmountRadioGroup, autoReloadContainer,
        autoReloadCustomAmountContainer, autoReloadDetailsSummary, autoReloadLabel,
        autoReloadOtherValue, autoReloadOtherValueText, autoReloadSwitch, autoReloadSwitchContainer,
        background, close, collectPaymentBack, collectPaymentContainer, collectPaymentDivider,
        contents, binding_creditCardPaymentContainer, customAmountContainer, delayedLater,
        delayedNow, designContainer, designSelect, designTitle, email, endReceiptButton,
        googlePayButton, header, name, openContacts, otherValue, otherValueText, paymentContainer,
        binding_paymentItem, purchaseButton, receiptAutoReloadDetailsContainer,
        receiptAutoReloadDetailsSummary, receiptClose, receiptContainer, receiptHeader,
        receiptItemDetailsContainer, receiptItemPrice, receiptTotalPrice, recipientEmail,
        recipientInfoSummary, recipientMessage, recipientName, recipientPhone,
        scheduleDeliveryContainer, scheduleDeliveryLabel, scrollerContents,
        selectAmountButtonContainer, selectAmountContainer, selectAmountEmailContainer,
        selectPaymentAutoReloadDetailsContainer, selectPaymentEmail, selectPaymentEmailContainer,
        selectPaymentGooglePayContainer, selectPaymentName, selectPaymentRecipientContact,
        selectPaymentRecipientEditIcon, selectPaymentRecipientInfoContainer,
        selectPaymentRecipientMessage, selectPaymentRecipientMessageMarker,
        selectPaymentRecipientName, selectPaymentSendEmailLabel, selectPaymentTitle,
        sendGiftContainer, sendGiftDelayedDateText, sendGiftDelayedGroup, sendGiftRecipientLabel,
        sendGiftRecipientSubLabel, sendGiftTargetGroup, sendGiftTitle, spacer, submitContainer,
        submitPayment, targetEmail, targetPhone, total, totalContainer);
  }
  // Reached only through a break, with id still holding the id whose lookup returned null.
  // getResourceName turns the integer into a readable name of the form package:id/entry. For
  // example, a missing close view yields a name ending in id/close.
  String missingId = rootView.getResources().getResourceName(id);
  // The failure is reported as a NullPointerException whose message is the fixed prefix followed
  // by the resource name from above. Callers that catch a specific exception type for missing
  // views must catch NullPointerException.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
