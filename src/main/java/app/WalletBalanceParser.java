/*
 * Fills a WalletBalance from one JSON object, reading walletCode through getRawField and accrued
 * and redeemed through getField. Any exception stops filling, and the partial object is returned.
 */
package app;

import org.json.JSONObject;

public class WalletBalanceParser {
    public static WalletBalance parse(JSONObject aButton) {
        WalletBalance obj = new WalletBalance();
        try {
            obj.setWalletCode(JsonFields.getRawField(aButton, "walletCode"));
            obj.setAccrued(JsonFields.getField(aButton, "accrued"));
            obj.setRedeemed(JsonFields.getField(aButton, "redeemed"));
        } catch (Exception e) {
        }
        return obj;
    }
}
