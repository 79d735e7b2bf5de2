package app;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletParser {
    public static Wallet parse(JSONObject jsonObject) throws JSONException {
        // A null input yields a null wallet, not an exception.
        if(jsonObject == null)
            return null;
        Wallet wallet = new Wallet();
        wallet.setWalletCode(JsonUtils.getInteger(jsonObject, "walletCode"));
        wallet.setName(JsonUtils.getString(jsonObject, "name"));
        wallet.setBalance(JsonUtils.getDecimal(jsonObject, "balance"));
        wallet.setShortName(JsonUtils.getString(jsonObject, "shortName"));
        wallet.setGiftTable(JsonUtils.getBoolean(jsonObject, "giftable"));
        // The setter runs only for a non-null decimal, so a missing value leaves Wallet's default
        // in place.
        if(JsonUtils.getDecimal(jsonObject, "additionalExpiringBalance") != null) {
            wallet.setAdditionalExpiringBalance(JsonUtils.getDecimal(jsonObject, "additionalExpiringBalance"));
        }
        return wallet;
    }
}
