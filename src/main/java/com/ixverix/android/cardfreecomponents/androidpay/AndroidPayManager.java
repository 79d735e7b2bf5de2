/*
 * Builds the JSON requests that the Google Pay API expects, using merchant settings read from
 * PaymentManager's gateway list. getGooglePayConfig picks the first gateway that has Google Pay
 * enabled and a config. Every builder method calls it again. When it returns null, or the config
 * lists no allowed payment methods, the builders use fixed defaults; otherwise they read only the
 * first allowed method. getIsReadyToPayRequest wraps the card method without tokenization, while
 * getPaymentDataRequest also adds tokenization, transaction and merchant info. Both turn a
 * JSONException into a logged error and Optional.empty(); the builders are static and use no
 * instance state.
 */
package com.ixverix.android.cardfreecomponents.androidpay;

import android.app.Activity;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.payment.creditcard.googlepay.AllowedPaymentMethods;
import com.ixverix.android.sdk.payment.creditcard.googlepay.GooglePayConfig;
import com.ixverix.android.sdk.payment.creditcard.googlepay.Tokenization;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.io.IOException;
import java.util.List;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AndroidPayManager {

	/**
	 * Created lazily on first request; the class declares no other fields, so the instance holds
	 * no data that the static builders read.
	 */
	private static AndroidPayManager instance;

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and each
     * create an instance.
     */
    public static synchronized AndroidPayManager getInstance() {
        if (instance == null) instance = new AndroidPayManager();
        return instance;
    }

    private AndroidPayManager() {

    }

	/**
	 * The version pair 2.0 heads both the readiness request and the payment data request.
	 */
	private static JSONObject getBaseRequest() throws JSONException {
		return new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
	}

	/**
	 * Scans the gateways in list order and returns the config of the first one whose config and
	 * payment methods are non-null and whose Google Pay flag is true. It returns null when the
	 * list is null or empty, or when no gateway qualifies. The result is not cached, so each
	 * caller sees the gateway list as it stands at that moment.
	 */
	private static GooglePayConfig getGooglePayConfig() {
		List<MerchantPaymentGateway> merchantPaymentGateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
		if (merchantPaymentGateways != null) {
			for (MerchantPaymentGateway merchantPaymentGateway : merchantPaymentGateways) {
				if (merchantPaymentGateway.getGooglePayConfig() != null &&
						merchantPaymentGateway.getPaymentMethods() != null &&
						merchantPaymentGateway.getPaymentMethods().getGooglePayEnabled()) {
					return merchantPaymentGateway.getGooglePayConfig();
				}
			}
		}

		return null;
	}

	/**
	 * Produces the tokenizationSpecification object. With a usable config it copies type, gateway
	 * and gatewayMerchantId from the first allowed method's tokenization. Otherwise it writes type
	 * PAYMENT_GATEWAY and takes the merchant id from a gateway matched by provider name.
	 */
	private static JSONObject getGatewayTokenizationSpecification() throws JSONException {
		// The anonymous JSONObject subclass fills itself in its instance initializer, and a
		// JSONException thrown by put there propagates out of this method to the caller.
		return new JSONObject() {{
			List<MerchantPaymentGateway> merchantPaymentGateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
			GooglePayConfig config = getGooglePayConfig();
			// A config whose allowed-methods list is empty takes the fallback branch, just as a
			// null config does.
			if (config != null && config.getAllowedPaymentMethods().size() > 0) {
				final Tokenization tokenization = config.getAllowedPaymentMethods().get(0).getTokenization();
				put("type", tokenization.getType()); 
				put("parameters", new JSONObject() {{
					put("gateway", tokenization.getParameters().getGateway());
					put("gatewayMerchantId", tokenization.getParameters().getGatewayMerchantId());
				}});
			} else {
				put("type", "PAYMENT_GATEWAY");
				// Keeps the first gateway whose provider equals the fixed name ignoring case, so
				// an all-upper-case spelling also matches; the loop stops at the first hit.
				MerchantPaymentGateway bluesnapGatway = null;
				if (merchantPaymentGateways != null) {
					for (MerchantPaymentGateway g : merchantPaymentGateways) {
						if (g.getProvider() != null && g.getProvider().equalsIgnoreCase("Bluesnap")) {
							bluesnapGatway = g;
							break;
						}
					}
				}
	
				// When no gateway matched, or the list was null, gatewayMerchantId is written as
				// an empty string while gateway keeps its fixed value.
				final String gatewayMerchantId = (bluesnapGatway != null &&
						bluesnapGatway.getProvider() != null &&
						bluesnapGatway.getProvider().equalsIgnoreCase("Bluesnap"))
					? bluesnapGatway.getMerchantId() 
					: "";
	
				put("parameters", new JSONObject() {{
					put("gateway", "bluesnap");
					put("gatewayMerchantId", gatewayMerchantId);
				}});
			}
		}};
	}

	/**
	 * Copies the card networks from the first allowed method's Google Pay parameters, keeping
	 * their listed order; without a usable config it writes the five fixed networks instead.
	 */
	private static JSONArray getAllowedCardNetworks() {
		final JSONArray allowedCardNetworks = new JSONArray();
		GooglePayConfig config = getGooglePayConfig();
		if (config != null && config.getAllowedPaymentMethods().size() > 0) {
			List<String> cardNetworks = config.getAllowedPaymentMethods().get(0).getGooglePayParameters().getAllowedCardNetworks();
			for (String cardNetwork : cardNetworks) {
				allowedCardNetworks.put(cardNetwork);
			}
		} else {
			allowedCardNetworks
				.put("AMEX")
				.put("DISCOVER")
				.put("JCB")
				.put("MASTERCARD")
				.put("VISA");
		}

		return allowedCardNetworks;
	}

	/**
	 * Uses the same selection as getAllowedCardNetworks but for auth methods; the fallback lists
	 * PAN_ONLY, then CRYPTOGRAM_3DS.
	 */
	public static JSONArray getAllowedCardAuthMethods() {
        final JSONArray allowedCardAuthMethods = new JSONArray();

		GooglePayConfig config = getGooglePayConfig();
		if (config != null && config.getAllowedPaymentMethods().size() > 0) {
			List<String> authMethods = config.getAllowedPaymentMethods().get(0).getGooglePayParameters().getAllowedAuthMethods();
			for (String method : authMethods) {
				allowedCardAuthMethods.put(method);
			}
		} else {
			allowedCardAuthMethods
				.put("PAN_ONLY")
				.put("CRYPTOGRAM_3DS");
		}

        return allowedCardAuthMethods;
    }

	/**
	 * Builds the card method without a tokenization specification, which is the form the readiness
	 * request sends; getCardPaymentMethod adds tokenization on top of it. With a config, type,
	 * billingAddressRequired and the address format come from the first allowed method. Without
	 * one, the method uses type CARD, requires a billing address and uses format FULL.
	 */
	public static JSONObject getBaseCardPaymentMethod() {
        final JSONObject cardPaymentMethod = new JSONObject();
		// A JSONException is swallowed, so the caller gets the object as far as it was filled. For
		// example, "parameters" is missing, because that key is put last.
		try {
			JSONObject parameters = new JSONObject();
			parameters.put("allowedAuthMethods", AndroidPayManager.getAllowedCardAuthMethods());
			parameters.put("allowedCardNetworks", AndroidPayManager.getAllowedCardNetworks());

			// This is a third lookup; the two list helpers called above each made their own.
			final GooglePayConfig config = getGooglePayConfig();
			if (config != null && config.getAllowedPaymentMethods().size() > 0) {
				final AllowedPaymentMethods googlePayAllowedPaymentMethod = config.getAllowedPaymentMethods().get(0);
				cardPaymentMethod.put("type", googlePayAllowedPaymentMethod.getType());
				parameters.put("billingAddressRequired", googlePayAllowedPaymentMethod.getGooglePayParameters().getBillingAddressRequired());
				JSONObject billingAddressParameters = new JSONObject();
				billingAddressParameters.put("format", googlePayAllowedPaymentMethod.getGooglePayParameters().getBillingAddressParameters().getFormat());
				// A phone number is required in both branches, whatever the config says.
				billingAddressParameters.put("phoneNumberRequired", true);
				parameters.put("billingAddressParameters", billingAddressParameters);
			} else {
				cardPaymentMethod.put("type", "CARD");
				parameters.put("billingAddressRequired", true);
				JSONObject billingAddressParameters = new JSONObject();
				billingAddressParameters.put("format", "FULL");
				billingAddressParameters.put("phoneNumberRequired", true);
				parameters.put("billingAddressParameters", billingAddressParameters);
			}
			cardPaymentMethod.put("parameters", parameters);
		} catch (JSONException e) {
			// do nothing
		}

        return cardPaymentMethod;
    }

    /**
     * Adds tokenizationSpecification to the base card method. Only getPaymentDataRequest calls it,
     * and a JSONException here propagates to that method.
     */
    private static JSONObject getCardPaymentMethod() throws JSONException {
        final JSONObject cardPaymentMethod = getBaseCardPaymentMethod();
        cardPaymentMethod.put("tokenizationSpecification", getGatewayTokenizationSpecification());
        return cardPaymentMethod;
    }

    /**
     * Returns a PaymentsClient bound to the given activity, with the environment fixed to
     * production and no other option set.
     */
    public static PaymentsClient createPaymentsClient(Activity activity) {
        Wallet.WalletOptions walletOptions =
								new Wallet.WalletOptions.Builder()
														.setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
														.build();

        return Wallet.getPaymentsClient(activity, walletOptions);
    }

    /**
     * Puts the card method without tokenization as the single element of allowedPaymentMethods.
     * getBaseCardPaymentMethod swallows its own JSONException, so the catch here only sees
     * failures from this method's own puts. It logs them through the application and returns
     * empty.
     */
    public static Optional<JSONObject> getIsReadyToPayRequest() {
        try {
            JSONObject baseRequest = getBaseRequest();
            baseRequest.put("allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod()));
            return Optional.of(baseRequest);
        } catch (JSONException e) {
			CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to check if Google Pay is ready", e);
            return Optional.empty();
        }
    }

	/**
	 * The total price status is always FINAL and the currency is always USD.
	 */
	private static JSONObject getTransactionInfo(double amount) throws JSONException {
        JSONObject transactionInfo = new JSONObject();
        // The price is written as a string by double-to-string conversion, so 12.5 gives "12.5"
        // and 10 gives "10.0".
        transactionInfo.put("totalPrice", amount + "");
        transactionInfo.put("totalPriceStatus", "FINAL");
        transactionInfo.put("currencyCode", "USD");

        return transactionInfo;
    }

	/**
	 * With a config, LoganSquare serializes the config's merchant info to a JSON string, which is
	 * parsed back into a JSONObject; a parse failure throws JSONException to the caller. A
	 * serialization IOException is logged and, like a null config, yields an object that holds
	 * only merchantName.
	 */
	private static JSONObject getMerchantInfo() throws JSONException {
		GooglePayConfig config = getGooglePayConfig();
		if (config != null) {
			try {
				return new JSONObject(LoganSquare.serialize(config.getMerchantInfo()));
			} catch (IOException e) {
				CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize GooglePayConfig", e);
				return new JSONObject().put("merchantName", "Example Merchant");
			}
		} else {
			return new JSONObject().put("merchantName", "Example Merchant");
		}
    }

	/**
	 * Assembles the full request: version fields, the card method with tokenization, transaction
	 * info for price, merchant info and emailRequired true. A JSONException from any of these
	 * helpers is logged and returns Optional.empty(), so callers must check for presence before
	 * sending.
	 */
	public static Optional<JSONObject> getPaymentDataRequest(double price) {
		try {
            JSONObject paymentDataRequest = getBaseRequest();
            paymentDataRequest.put("allowedPaymentMethods", new JSONArray().put(getCardPaymentMethod()));
            paymentDataRequest.put("transactionInfo", getTransactionInfo(price));
            paymentDataRequest.put("merchantInfo", getMerchantInfo());
            paymentDataRequest.put("emailRequired", true);

			return Optional.of(paymentDataRequest);
		} catch (JSONException e) {
			CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to generate Payment Request for Google Pay", e);
			return Optional.empty();
		}
	}
}
