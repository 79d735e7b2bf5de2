package com.ixverix.android.cardfreecomponents.activities;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.CheckoutActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.CAFPopupInputDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.fragments.OrderDetailsFragment;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.AndroidPayPayment;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.PaymentData;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

import sqip.Card;
import sqip.GooglePay;

/**
 * Checkout screen. onActivityResult handles request 1 (store or address change), 6 (payment
 * selection), 2 (Google Pay), 4 (runs before payment selection) and 7 (offers).
 */
public class CheckoutActivity extends CAFActivity implements CAFTextValidator {
    private CheckoutActivityBinding binding;
    private OrderData.PICKUP_TYPE pickupType;
    private Order order;
    /**
     * Null for non-delivery orders. For delivery it holds the offset parsed from the ASAP
     * delivery-time response.
     */
    private String deliveryOffset;
    /**
     * Cleared whenever a payment-selection result (request 6) comes back.
     */
    private boolean isOpeningCC = false;
    private boolean isSquare = false;
    private boolean sendSmsReceipt = false;
    private List<GiftCard> giftCards;
    /**
     * Contact details for the order. Each payment-result branch sets them before calling
     * finishCCPay or finishAndroidPay.
     */
    String name;
    String email;
    String phoneNumber;

    /**
     * Does nothing for group orders. Delivery, catering delivery and shipping open the address
     * list; every other pickup type opens the store picker. Both use request code 1, so one result
     * branch handles either change.
     */
    public void onPickUpContainerClicked() {
        if (order.getGroupOrder() == null) {
            if (CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.DELIVERY &&
                    CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING_DELIVERY &&
                    CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.SHIPPING) {
                Intent intent = new Intent(this, ContainerActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("changeStoreRequest", true);
                startActivityForResult(intent, 1);
            } else {
                Intent intent = new Intent(this, CAFDeliveryAddressListActivity.class);
                intent.putExtra("changingAddress", true);
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // store changed
                if (resultCode == Activity.RESULT_OK) {
                    // Re-read the active order first, so the refresh steps below work from the
                    // order as it stands after the store or address change.
                    order = OrderManager.INSTANCE.getActiveOrder();
                    updateStoreInfo();
                    updateStorePickupMethodAvailability();
                    handleOrderMinMax();
                    initContentData();
                    initOrderInstructions();
                    initTip();
                    // Tipping is off or the order ships, so clear both the radio selection and the
                    // fragment's tip.
                    if (!isTippingEnabled() || pickupType == OrderData.PICKUP_TYPE.SHIPPING) {
                        binding.tipRadioGroup.clearCheck();
                        OrderDetailsFragment frag = (OrderDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                        if (frag != null) {
                            frag.setTip(-1.0);
                        }
                    }
                    OrderDetailsFragment frag = (OrderDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                    if (frag != null) {
                        frag.refresh(OrderManager.INSTANCE.getActiveOrder());
                    }
                    // For anything other than delivery or catering delivery, drop the delivery
                    // offset and hide delivery notes. The pickup time is fetched with a null
                    // offset. The last argument is true only when the user is not required to pick
                    // a time.
                    if (CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.DELIVERY &&
                            CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                        deliveryOffset = null;
                        binding.deliveryNotesButton.setVisibility(View.GONE);
                        getPickupTime(null, true, !requirePickupTimeSelection());
                    } else {
                        binding.deliveryNotesButton.setVisibility(View.VISIBLE);
                        // Delivery: the ASAP time is fetched asynchronously and the pickup time is
                        // updated in the callback. An error leaves the pickup time as it was.
                        getDeliveryASAPTime(new Response() {
                            @Override
                            public void complete(Object o) {
                                JsonObject response = (JsonObject) o;
                                deliveryOffset = parseDeliveryTimeOffset(response);
                                boolean requireUserToPick = requirePickupTimeSelection();
                                // The time field is filled in only when the user isn't required to
                                // choose one.
                                getPickupTime(deliveryOffset, true, !requireUserToPick);
                                if (!requireUserToPick) {
                                    updatePickupTimeField(true);
                                }
                            }
                            @Override
                            public void error(Throwable error) {

                            }
                        });
                        // The delivery-time-changed notice is shown right away, without waiting
                        // for the ASAP response.
                        TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(
                                ContextCompat.getDrawable(this, R.drawable.ic_delivery),
                                null,
                                getResources().getString(R.string.deliveryTimeChanged),
                                getResources().getString(R.string.deliveryTimeChangedDesc),
                                null,
                                getResources().getString(R.string.okayCaps));
                        if (!dialog.isAdded()) {
                            // commitNowAllowingStateLoss lets the dialog be added even if the
                            // activity's state has already been saved. A result can arrive before
                            // the activity resumes.
                            getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                        }
                    }
                }
                // This runs for every result code. If the change left no active order, checkout
                // closes.
                if (OrderManager.INSTANCE.getActiveOrder() == null) {
                    finish();
                }
                break;
            case 6:
                // The order summary is refreshed whether or not a payment was chosen.
                OrderDetailsFragment frag = (OrderDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                if (frag != null) {
                    frag.refresh();
                }
                if (resultCode == Activity.RESULT_OK) {
                    // Extras from the payment-selection screen: the serialized payment, contact
                    // details and the SMS-receipt flag.
                    String creditCardPaymentString = data.getStringExtra("payment");
                    name = data.getStringExtra("name");
                    email = data.getStringExtra("email");
                    phoneNumber = data.getStringExtra("phone");
                    sendSmsReceipt = data.getBooleanExtra("sendSmsReceipt", false);
                    // Gift cards arrive as a JSON list. If parsing fails, giftCards keeps whatever
                    // value it had before. A missing extra clears it.
                    if (data.hasExtra("giftCard")) {
                        try {
                            giftCards = LoganSquare.parseList(data.getStringExtra("giftCard"), GiftCard.class);
                        } catch (IOException ex) {
                            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse GiftCard", ex);
                        }
                    } else {
                        giftCards = null;
                    }
                    MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                    // A phone number is required for delivery, catering delivery, shipping, or
                    // when the merchant option demands it. Sources are tried in order: the number
                    // from payment selection, then the logged-in user's primary SMS number, then a
                    // prompt.
                    if (pickupType == OrderData.PICKUP_TYPE.DELIVERY || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY ||
                            pickupType == OrderData.PICKUP_TYPE.SHIPPING || merchantOptions.getPhoneRequiredOnCheckout()) {
                        if (phoneNumber == null || phoneNumber.length() <= 0 || !TextUtility.isPhoneNumberValid(phoneNumber)) {
                            if (OauthManager.INSTANCE.isLoggedIn() && UserManager.INSTANCE.getUserData() != null) {
                                phoneNumber = UserManager.INSTANCE.getUserData().getPrimarySmsNumber();
                            }
                            // The fallback number must also pass isPhoneNumberValid before payment
                            // goes ahead.
                            if (phoneNumber != null && phoneNumber.length() > 0 && TextUtility.isPhoneNumberValid(phoneNumber)) {
                                finishCCPay(creditCardPaymentString);
                            } else {
                                // Prompts for a phone number. The validator accepts only valid
                                // numbers and input is formatted as a US number. Cancelling does
                                // nothing, so no payment is submitted.
                                CAFPopupInputDialog dialog = CAFPopupInputDialog.makeInstance(
                                        getString(R.string.checkoutPhoneNumberPopupTitle),
                                        getString(R.string.checkoutPhoneNumberPopupSubmessage),
                                        getString(R.string.checkoutPhoneNumberPopupButton),
                                        getString(R.string.checkoutPhoneNumberPopupHint),
                                        0,
                                        new CAFPopupInputClickListener() {
                                            @Override
                                            public void onSubmit(String input) {
                                                // A logged-in user's profile is updated with the
                                                // entered number as well. The number is used for
                                                // this order either way.
                                                if (OauthManager.INSTANCE.isLoggedIn()) {
                                                    updateUserData(input);
                                                }
                                                phoneNumber = input;
                                                finishCCPay(creditCardPaymentString);
                                            }

                                            @Override
                                            public void onCancel(boolean forceClosed) {

                                            }
                                        });
                                dialog.setTextValidator((textInput, text) -> {
                                    return TextUtility.isPhoneNumberValid(text);
                                });
                                dialog.setTextWatcher(new PhoneNumberFormattingTextWatcher("US"));
                                dialog.setInputType(InputType.TYPE_CLASS_PHONE);
                                getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                            }
                        } else {
                            finishCCPay(creditCardPaymentString);
                        }
                    }
                    else {
                        finishCCPay(creditCardPaymentString);
                    }
                } else if (resultCode == 1) {
                    finish();
                }
                isOpeningCC = false;
                // The buttons are re-enabled 300 ms after any payment-selection result, including
                // cancel. They were disabled when the request started.
                new Handler().postDelayed(() -> {
                    if (!isFinishing() || !isDestroyed()) {
                        binding.orderButton.setEnabled(true);
                        binding.googlePayButton.setEnabled(true);
                    }
                }, 300);
                break;
            case 2:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        if (paymentData != null) {
                            // Gift cards from an earlier payment selection are not carried into a
                            // Google Pay payment.
                            giftCards = null;
                            // Square path: the Google Pay data is exchanged for a nonce, which
                            // becomes the token of a CreditCardPayment. Everything below runs in
                            // the async callback. A failed result submits nothing.
                            if (isSquare) {
                                CardInfo cardInfo = paymentData.getCardInfo();
                                GooglePay.requestGooglePayNonce(paymentData).enqueue(result -> {
                                    if (result.isSuccess()) {
                                        String nonce = result.getSuccessValue().getNonce();
                                        Card card = result.getSuccessValue().getCard();
                                        CreditCardPayment creditCardPayment = new CreditCardPayment();
                                        creditCardPayment.setToken(nonce);
                                        creditCardPayment.setDisplayText(card.getLastFourDigits());
                                        if (card.getBrand() != null) {
                                            creditCardPayment.setCardType(card.getBrand().name());
                                        }
                                        com.ixverix.android.sdk.payment.Address address = new com.ixverix.android.sdk.payment.Address();
                                        creditCardPayment.setAddress(address);
                                        address.setPostalCode(card.getPostalCode());
                                        // Calendar months are zero-based and a two-digit year gets
                                        // 2000 added. For example, month 3 and year 27 give MONTH
                                        // 2 and YEAR 2027. Day of month and time come from the
                                        // current moment.
                                        int month = card.getExpirationMonth();
                                        int year = card.getExpirationYear();
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.set(Calendar.MONTH, month-1);
                                        calendar.set(Calendar.YEAR, year < 100 ? year + 2000 : year);
                                        creditCardPayment.setExpiration(calendar.getTime());
                                        creditCardPayment.setNameOnCard("");
                                        creditCardPayment.setCvv("");
                                        try {
                                            String creditCardPaymentString = LoganSquare.serialize(creditCardPayment);
                                            User userData = UserManager.INSTANCE.getUserData();
                                            if (userData != null) {
                                                // The profile name is used if either part is
                                                // non-empty; otherwise the billing-address name is
                                                // used. First "Ann" with last null gives "Ann".
                                                // First null with last "Lee" gives " Lee", with a
                                                // leading space.
                                                if ((userData.getFirstName() != null && userData.getFirstName().length() > 0) ||
                                                        (userData.getLastName() != null && userData.getLastName().length() > 0)) {
                                                    name = (userData.getFirstName() != null ? userData.getFirstName() : "")
                                                            + (userData.getLastName() != null ? " " + userData.getLastName() : "");
                                                } else {
                                                    name = cardInfo.getBillingAddress().getName();
                                                }
                                                if (userData.getEmail() != null && userData.getEmail().length() > 0) {
                                                    email = userData.getEmail();
                                                } else {
                                                    email = cardInfo.getBillingAddress().getEmailAddress();
                                                }
                                                if (userData.getPrimarySmsNumber() != null && userData.getPrimarySmsNumber() != null) {
                                                    phoneNumber = userData.getPrimarySmsNumber();
                                                } else {
                                                    phoneNumber = cardInfo.getBillingAddress().getPhoneNumber();
                                                }
                                            } else {
                                                name = cardInfo.getBillingAddress().getName();
                                                email = cardInfo.getBillingAddress().getEmailAddress();
                                                phoneNumber = cardInfo.getBillingAddress().getPhoneNumber();
                                            }
                                            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                                            if (pickupType == OrderData.PICKUP_TYPE.DELIVERY || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY ||
                                                    pickupType == OrderData.PICKUP_TYPE.SHIPPING || (merchantOptions != null && merchantOptions.getPhoneRequiredOnCheckout())) {
                                                // Here only an empty number triggers the fallback or
                                                // the prompt. A non-empty number goes through
                                                // without isPhoneNumberValid; only input typed into
                                                // the prompt is validated.
                                                if (phoneNumber == null || phoneNumber.length() <= 0) {
                                                    if (OauthManager.INSTANCE.isLoggedIn() && UserManager.INSTANCE.getUserData() != null) {
                                                        phoneNumber = UserManager.INSTANCE.getUserData().getPrimarySmsNumber();
                                                    }
                                                    if (phoneNumber != null && phoneNumber.length() > 0) {
                                                        finishCCPay(creditCardPaymentString);
                                                    } else {
                                                        CAFPopupInputDialog dialog = CAFPopupInputDialog.makeInstance(
                                                                getString(R.string.checkoutPhoneNumberPopupTitle),
                                                                getString(R.string.checkoutPhoneNumberPopupSubmessage),
                                                                getString(R.string.checkoutPhoneNumberPopupButton),
                                                                getString(R.string.checkoutPhoneNumberPopupHint),
                                                                0,
                                                                new CAFPopupInputClickListener() {
                                                                    @Override
                                                                    public void onSubmit(String input) {
                                                                        if (OauthManager.INSTANCE.isLoggedIn()) {
                                                                            updateUserData(input);
                                                                        }
                                                                        phoneNumber = input;
                                                                        finishCCPay(creditCardPaymentString);
                                                                    }

                                                                    @Override
                                                                    public void onCancel(boolean forceClosed) {

                                                                    }
                                                                });
                                                        dialog.setTextValidator((textInput, text) -> {
                                                            return TextUtility.isPhoneNumberValid(text);
                                                        });
                                                        dialog.setTextWatcher(new PhoneNumberFormattingTextWatcher("US"));
                                                        dialog.setInputType(InputType.TYPE_CLASS_PHONE);
                                                        getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                                                    }
                                                } else {
                                                    finishCCPay(creditCardPaymentString);
                                                }
                                            }
                                            else {
                                                finishCCPay(creditCardPaymentString);
                                            }
                                        } catch (IOException ex) {
                                            // If serialization fails, the error is reported and no
                                            // payment is submitted.
                                            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Credit Card Payment", ex);
                                        }
                                    }
                                });
                            } else {
                                // Non-Square path: the raw Google Pay JSON is read directly.
                                // Returning here also skips the delayed button re-enable at the
                                // end of this case.
                                String json = paymentData.toJson();
                                if (json == null) {
                                    return;
                                }
                                try {
                                    JSONObject data1 = new JSONObject(json);
                                    // paymentMethodData.info supplies cardDetails, cardNetwork and
                                    // billingAddress. Email is read from the top level. A missing
                                    // key throws JSONException, which is reported, and no payment
                                    // is submitted.
                                    JSONObject tokenizationData = data1.getJSONObject("paymentMethodData").getJSONObject("info");
                                    // The full response JSON is passed along, together with the
                                    // two card fields.
                                    AndroidPayPayment androidPayPayment = new AndroidPayPayment(
                                            data1.toString(), tokenizationData.getString("cardDetails"), tokenizationData.getString("cardNetwork"));
                                    User userData = UserManager.INSTANCE.getUserData();
                                    if (userData != null) {
                                        if ((userData.getFirstName() != null && userData.getFirstName().length() > 0) ||
                                                (userData.getLastName() != null && userData.getLastName().length() > 0)) {
                                            name = (userData.getFirstName() != null ? userData.getFirstName() : "")
                                                    + (userData.getLastName() != null ? " " + userData.getLastName() : "");
                                        } else {
                                            // Same name, email and phone precedence as the Square
                                            // path: profile values first, then the Google Pay
                                            // billing data.
                                            name = tokenizationData.getJSONObject("billingAddress").getString("name");
                                        }
                                        if (userData.getEmail() != null && userData.getEmail().length() > 0) {
                                            email = userData.getEmail();
                                        } else {
                                            email = data1.getString("email");
                                        }
                                        if (userData.getPrimarySmsNumber() != null && userData.getPrimarySmsNumber() != null) {
                                            phoneNumber = userData.getPrimarySmsNumber();
                                        } else {
                                            phoneNumber = tokenizationData.getJSONObject("billingAddress").getString("phoneNumber");
                                        }
                                    } else {
                                        name = tokenizationData.getJSONObject("billingAddress").getString("name");
                                        email = data1.getString("email");
                                        phoneNumber = tokenizationData.getJSONObject("billingAddress").getString("phoneNumber");
                                    }
                                    MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                                    if (pickupType == OrderData.PICKUP_TYPE.DELIVERY || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY ||
                                            pickupType == OrderData.PICKUP_TYPE.SHIPPING || merchantOptions.getPhoneRequiredOnCheckout()) {
                                        // As in the Square path, only emptiness is checked here
                                        // before falling back to the profile number or the prompt.
                                        if (phoneNumber == null || phoneNumber.length() <= 0) {
                                            if (OauthManager.INSTANCE.isLoggedIn() && UserManager.INSTANCE.getUserData() != null) {
                                                phoneNumber = UserManager.INSTANCE.getUserData().getPrimarySmsNumber();
                                            }
                                            if (phoneNumber != null && phoneNumber.length() > 0) {
                                                finishAndroidPay(androidPayPayment);
                                            } else {
                                                CAFPopupInputDialog dialog = CAFPopupInputDialog.makeInstance(
                                                        getString(R.string.checkoutPhoneNumberPopupTitle),
                                                        getString(R.string.checkoutPhoneNumberPopupSubmessage),
                                                        getString(R.string.checkoutPhoneNumberPopupButton),
                                                        getString(R.string.checkoutPhoneNumberPopupHint),
                                                        0,
                                                        new CAFPopupInputClickListener() {
                                                            @Override
                                                            public void onSubmit(String input) {
                                                                if (OauthManager.INSTANCE.isLoggedIn()) {
                                                                    updateUserData(input);
                                                                }
                                                                phoneNumber = input;
                                                                finishAndroidPay(androidPayPayment);
                                                            }

                                                            @Override
                                                            public void onCancel(boolean forceClosed) {

                                                            }
                                                        });
                                                dialog.setTextValidator((textInput, text) -> {
                                                    return TextUtility.isPhoneNumberValid(text);
                                                });
                                                dialog.setTextWatcher(new PhoneNumberFormattingTextWatcher("US"));
                                                dialog.setInputType(InputType.TYPE_CLASS_PHONE);
                                                getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                                            }
                                        } else {
                                            finishAndroidPay(androidPayPayment);
                                        }
                                    }
                                    else {
                                        finishAndroidPay(androidPayPayment);
                                    }
                                } catch (JSONException ex) {
                                    CAFApplication.getInstance().onExceptionThrown(
                                            "Exception thrown trying to generate Google Pay JSON object", ex);
                                }
                            }
                        }
                        break;
                    // 1 is AutoResolveHelper.RESULT_ERROR. Its status message and code are posted
                    // as an ErrorEvent.
                    case 1:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        if (status != null) {
                            post(new ErrorEvent(status.getStatusMessage(), status.getStatusCode() + ""));
                        }
                        break;
                }
                // Buttons are re-enabled after every Google Pay outcome, including cancel.
                new Handler().postDelayed(() -> {
                    if (!isFinishing() || !isDestroyed()) {
                        binding.orderButton.setEnabled(true);
                        binding.googlePayButton.setEnabled(true);
                    }
                }, 300);
                break;
            case 4:
                // 4098 only shows the enrollment message. Checkout continues to payment selection
                // only on cancel or OK.
                if (resultCode == 4098) {
                    showDropdownMessage(false, 0, getString(R.string.checkoutEnrollmentMessage), null);
                }
                if (resultCode == Activity.RESULT_CANCELED || resultCode == Activity.RESULT_OK) {
                    // Opens payment selection with request 6 and no transition animation. The
                    // buttons stay disabled until the request 6 result re-enables them.
                    startActivityForResult(new Intent(this, PaymentSelectActivity.class), 6);
                    overridePendingTransition(0, 0);
                    binding.orderButton.setEnabled(false);
                    binding.googlePayButton.setEnabled(false);
                }
                break;
            case 7:
                // Once an offer is applied, the offers section is hidden, listeners are told the
                // active order changed, and the summary is redrawn from it.
                if (resultCode == Activity.RESULT_OK) {
                    binding.offersContainer.setVisibility(View.GONE);
                    post(new ActiveOrderRetrievedEvent());
                    OrderDetailsFragment fragment = (OrderDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                    if (fragment != null) {
                        fragment.refresh(OrderManager.INSTANCE.getActiveOrder());
                    }
                }
                break;
        }
    }

    /**
     * Writes the number to the cached user and sends the edit. Success and failure are both
     * ignored. A null user here would throw, and callers only check isLoggedIn.
     */
    private void updateUserData(String phoneNumber) {
        User userData = UserManager.INSTANCE.getUserData();
        userData.setPrimarySmsNumber(phoneNumber);
        UserManager.INSTANCE.editUserData(userData, new Response() {
            @Override
            public void complete(Object o) {}
            @Override
            public void error(Throwable error) {}
        });
    }
}
