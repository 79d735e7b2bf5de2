/*
 * Turns the card and nonce from Square card entry into a CreditCardPayment, then either saves it
 * to the user's account through PaymentManager or keeps it on the application for later payment.
 * Saving is chosen only when the merchant's gateways allow saved cards, the user is logged in and
 * the application setting is on. The save runs with PaymentManager in synchronous mode, and its
 * error callback writes the shared error field, which is read right after the call. That field
 * decides whether the card entry screen closes or shows the message, and bus events tell other
 * screens to refresh their card list.
 */
package com.ixverix.android.cardfreecomponents.square;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.SelectFirstCreditCardEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.Address;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.squareup.otto.Bus;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import sqip.Card;
import sqip.CardDetails;
import sqip.CardEntryActivityCommand;
import sqip.CardNonceBackgroundHandler;

public class SquareCardEntryBackgroundHandler implements CardNonceBackgroundHandler {

    @Inject
    public Bus bus;

    /**
     * Holds the message from a failed save for the current call; it is reset to null before each
     * save, so an older failure cannot leak into a later card.
     */
    private String error = null;

    /**
     * The bus field stays null until this injection runs, and every path below posts to it.
     */
    public SquareCardEntryBackgroundHandler() {
        CAFApplication.getInstance().getCFComponentsInjector().inject(this);
    }

    @Override
    public CardEntryActivityCommand handleEnteredCardInBackground(CardDetails cardDetails) {
        final Card card = cardDetails.getCard();
        // The nonce is stored as the payment token in place of the card number.
        final String nonce = cardDetails.getNonce();

        CreditCardPayment creditCardPayment = new CreditCardPayment();

        creditCardPayment.setToken(nonce);
        creditCardPayment.setDisplayText(card.getLastFourDigits());
        creditCardPayment.setCardType(card.getBrand().name());

        Address address = new Address();
        creditCardPayment.setAddress(address);
        address.setPostalCode(card.getPostalCode());

        int month = card.getExpirationMonth();
        int year = card.getExpirationYear();

        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Day is moved to 1 first so that changing month and year cannot roll over: if today is
        // the 31st and the card expires in month 2, February 31 would become a date in March.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar months start at zero, so expiration month 12 is stored as 11. Time of day keeps
        // its current value, and the day is kept where the expiration month has it.
        cal.set(Calendar.MONTH, month - 1);
        // Two-digit years are read as 20xx, so 27 becomes 2027, while four-digit years pass
        // through unchanged.
        cal.set(Calendar.YEAR, year < 100 ? year + 2000 : year);
        // Puts back today's day, capped at the length of the expiration month: day 31 with a
        // February 2026 expiry becomes February 28.
        cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        creditCardPayment.setExpiration(cal.getTime());

        creditCardPayment.setNameOnCard("");
        creditCardPayment.setCvv("");
        creditCardPayment.setDefault(true);

        // A null gateway list allows saving, while an empty list forbids it, since the loop then
        // never sets the flag back to true.
        boolean canSaveCreditCard = true;
        List<MerchantPaymentGateway> paymentGateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();

        if(paymentGateways != null)
        {
            canSaveCreditCard = false;

            for(MerchantPaymentGateway methodType: paymentGateways)
            {
                // The loop does not stop early; a single gateway with saved cards enabled is
                // enough to allow saving.
                if(methodType.getPaymentMethods() != null && methodType.getPaymentMethods().getSavedCreditCardsEnabled())
                {
                    canSaveCreditCard = true;
                }
            }
        }

        //Check that the user is logged in, otherwise we do not want to actually save cards.
        if (canSaveCreditCard && OauthManager.INSTANCE.isLoggedIn() && CAFApplication.getInstance().isSaveSquareCreditCard()) {
            //Save the credit card as a synchronous call since we're already in the background
            PaymentManager.INSTANCE.setSynchronous(true);
            error = null;
            PaymentManager.INSTANCE.addCreditCard(creditCardPayment, new Response() {
                @Override
                public void complete(Object object) {
                    // After a successful save the card list is fetched again, and
                    // CreditCardsRetrievedEvent is posted whether that fetch succeeds or fails, so
                    // listeners always refresh.
                    PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                        @Override
                        public void complete(Object object) {
                            bus.post(new CreditCardsRetrievedEvent());
                        }

                        @Override
                        public void error(Throwable error) {
                            if (error instanceof TokenRevokedException) {
                                bus.post(new UserTokenRevokedEvent());
                            }
                            bus.post(new CreditCardsRetrievedEvent());
                        }
                    });
                }

                @Override
                public void error(Throwable error) {
                    if (error instanceof TokenRevokedException) {
                        bus.post(new UserTokenRevokedEvent());
                    }

                    // The primary WebError's message is used only when it is non-empty, otherwise
                    // the generic string; any other failure, including a revoked token, also gets
                    // the generic string.
                    if (error instanceof WebErrorSet) {
                        WebError webError = ((WebErrorSet)error).getPrimaryError();
                        if(webError.getMessage() != null && webError.getMessage().length() > 0)
                        {
                            SquareCardEntryBackgroundHandler.this.error = webError.getMessage();
                        }else
                        {
                            SquareCardEntryBackgroundHandler.this.error = CAFApplication.getInstance().getString(R.string.errorGeneric);
                        }
                    } else {
                        SquareCardEntryBackgroundHandler.this.error = CAFApplication.getInstance().getString(R.string.errorGeneric);
                    }
                }
            });

            PaymentManager.INSTANCE.setSynchronous(false);

            // A null error means the save callback reported no failure, so the first card is
            // selected and the screen closes.
            if(error == null)
            {
	            bus.post(new SelectFirstCreditCardEvent());

	            return new CardEntryActivityCommand.Finish();
            }else
            {
            	return new CardEntryActivityCommand.ShowError(error);
            }
        } else {
            //If the card is not saved, then the nonce is kept as a representative of the credit card
            //The nonce, which can be seen as a token, will be used when finalizing payments and ordering
            CAFApplication.getInstance().setSquareCreditCardPayment(creditCardPayment);
            // The unsaved path also posts this event, so listeners refresh from the card kept on
            // the application.
            bus.post(new CreditCardsRetrievedEvent());
            return new CardEntryActivityCommand.Finish();
        }
    }
}
