package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.TransactionHistory;
import com.jalvivio.client.android.api.Transactions;

import java.util.ArrayList;
import java.util.List;

import o.WalletInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a transaction history answer: the wallets it names ("walletInfo": code, name, scale) and
 * its transactions ("transactionHistoryDetails", each as TransactionsJSON reads it), under the keys
 * its setters are named after.
 */
public class TransactionHistoryJSON {

    public static TransactionHistory fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        TransactionHistory history = new TransactionHistory();
        JSONArray wallets = json.optJSONArray("walletInfo");
        if (wallets != null) {
            List<WalletInfo> list = new ArrayList<WalletInfo>();
            for (int i = 0; i < wallets.length(); i++) {
                JSONObject item = wallets.optJSONObject(i);
                WalletInfo wallet = new WalletInfo();
                wallet.setWalletCode(JSONUtil.optLong(item, "walletCode"));
                wallet.setWalletName(JSONUtil.optString(item, "walletName"));
                wallet.setScale(JSONUtil.optString(item, "scale"));
                list.add(wallet);
            }
            history.setWalletInfo(list);
        }
        JSONArray transactions = json.optJSONArray("transactionHistoryDetails");
        if (transactions != null) {
            List<Transactions> list = new ArrayList<Transactions>();
            for (int i = 0; i < transactions.length(); i++) {
                list.add(TransactionsJSON.fromJSON(transactions.optJSONObject(i)));
            }
            history.setTransactionHistoryDetails(list);
        }
        return history;
    }
}
