/*
 * Builds a Wallet from a JSON object by reading its type code, requiring a nested object keyed by
 * that code, then choosing the wallet class for that type. Four types keep only the top-level
 * dynamic_last4 string; Masterpass and Visa Checkout also read billing and shipping addresses,
 * email and name from the nested object. A type that resolves to null or a missing nested object
 * yields null rather than an exception.
 */
package app;

import org.json.JSONObject;

public final class WalletJsonParser implements JsonModelParser {
    private static final Companion DEFAULT_MARKER = new Companion(null);

    @Override // app.JsonModelParser
    public JsonModel parseModel(JSONObject jsonObject) {
        // Interface entry point; the cast requires a Wallet to be a JsonModel, and a null result
        // passes straight through.
        return (JsonModel) parse(jsonObject);
    }

    public Wallet parse(JSONObject jsonObject) {
        Checks.checkNotNull(jsonObject, "");
        Wallet.Type.Companion companion = Wallet.Type.Companion;
        String typeCode = JsonFields.optString(jsonObject, "type");
        Wallet.Type type = companion.fromCode(typeCode);
        // A type code that resolves to null ends parsing with no wallet.
        if (type == null) {
            return null;
        }
        // Even types that read nothing from it need this nested object, so a wallet needing only
        // dynamic_last4 still returns null when its code key is absent.
        JSONObject optJSONObject = jsonObject.optJSONObject(type.getCode());
        if (optJSONObject == null) {
            return null;
        }
        // Read from the top-level object, not the nested one; the Masterpass branch does not use
        // it.
        String lastFour = JsonFields.optString(jsonObject, "dynamic_last4");
        switch (type) {
            case AmexExpressCheckout:
                return new Wallet.AmexExpressCheckoutWallet(lastFour);
            case ApplePay:
                return new Wallet.ApplePayWallet(lastFour);
            case SamsungPay:
                return new Wallet.SamsungPayWallet(lastFour);
            case GooglePay:
                return new Wallet.GooglePayWallet(lastFour);
            case Masterpass:
                return parseAddresses(optJSONObject);
            case VisaCheckout:
                return parseAddresses(optJSONObject, lastFour);
            default:
                // Any type constant without a case above throws NoBranchMatchedError instead of
                // returning null.
                throw new NoBranchMatchedError();
        }
    }

    /**
     * Each address is parsed only when its key holds a JSON object; otherwise that field stays
     * null, while email and name come through JsonFields.optString.
     */
    private final Wallet.MasterpassWallet parseAddresses(JSONObject jsonObject) {
        PostalAddress billingAddress;
        PostalAddress shippingAddress;
        JSONObject optJSONObject = jsonObject.optJSONObject("billing_address");
        if (optJSONObject != null) {
            billingAddress = new PostalAddressParser().parse(optJSONObject);
        } else {
            billingAddress = null;
        }
        String email = JsonFields.optString(jsonObject, "email");
        String name = JsonFields.optString(jsonObject, "name");
        JSONObject optJSONObject2 = jsonObject.optJSONObject("shipping_address");
        if (optJSONObject2 != null) {
            shippingAddress = new PostalAddressParser().parse(optJSONObject2);
        } else {
            shippingAddress = null;
        }
        return new Wallet.MasterpassWallet(billingAddress, email, name, shippingAddress);
    }

    /**
     * Same reading as the Masterpass overload, plus the top-level last-four string passed in as
     * str.
     */
    private final Wallet.VisaCheckoutWallet parseAddresses(JSONObject jsonObject, String str) {
        PostalAddress billingAddress;
        PostalAddress shippingAddress;
        JSONObject optJSONObject = jsonObject.optJSONObject("billing_address");
        if (optJSONObject != null) {
            billingAddress = new PostalAddressParser().parse(optJSONObject);
        } else {
            billingAddress = null;
        }
        String email = JsonFields.optString(jsonObject, "email");
        String name = JsonFields.optString(jsonObject, "name");
        JSONObject optJSONObject2 = jsonObject.optJSONObject("shipping_address");
        if (optJSONObject2 != null) {
            shippingAddress = new PostalAddressParser().parse(optJSONObject2);
        } else {
            shippingAddress = null;
        }
        return new Wallet.VisaCheckoutWallet(billingAddress, email, name, shippingAddress, str);
    }

    static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
