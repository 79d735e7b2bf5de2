package com.jalvivio.client.android.json;

import o.WalletBalance;

import org.json.JSONObject;

/**
 * Reads one detail of a transaction: the wallet and what it accrued and redeemed.
 */
public class WalletBalanceJSON {

    public static WalletBalance fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        WalletBalance balance = new WalletBalance();
        balance.setWalletCode(JSONUtil.optLong(json, "walletCode"));
        balance.setAccrued(JSONUtil.optString(json, "accrued"));
        balance.setRedeemed(JSONUtil.optString(json, "redeemed"));
        return balance;
    }
}
