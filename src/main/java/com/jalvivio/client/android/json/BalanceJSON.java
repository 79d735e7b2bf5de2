package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.Expiration;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one balance of an account (stored value, charge, a reward or points wallet) with the
 * amounts that expire and when (yyyy-MM-dd).
 */
public class BalanceJSON {

    public static Balance fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        Balance balance = new Balance();
        balance.setWalletCode(JSONUtil.optLong(json, "walletCode"));
        balance.setName(JSONUtil.optString(json, "name"));
        balance.setLongName(JSONUtil.optString(json, "longName"));
        String amount = JSONUtil.optString(json, "balance");
        balance.setBalance(amount == null ? null : new BigDecimal(amount));
        JSONArray expirations = json.optJSONArray("expirations");
        if (expirations != null) {
            List<Expiration> list = new ArrayList<Expiration>();
            for (int i = 0; i < expirations.length(); i++) {
                JSONObject item = expirations.optJSONObject(i);
                Expiration expiration = new Expiration();
                String expiring = JSONUtil.optString(item, "amount");
                expiration.setAmount(expiring == null ? null : new BigDecimal(expiring));
                String date = JSONUtil.optString(item, "expirationDate");
                try {
                    expiration.setExpirationDate(date == null ? null
                            : new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
                } catch (ParseException e) {
                    expiration.setExpirationDate(null);
                }
                list.add(expiration);
            }
            balance.setExpirations(list);
        }
        return balance;
    }
}
