package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.BillingSchemes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the basket's billing schemes ("billingschemes") and each scheme's saved accounts, with
 * the keys o/BillingSchemeParser and o/AccountParser read them.
 */
public class BillingSchemesJSON {

    public static List<BillingSchemes> fromJSON(JSONObject jsonObject) {
        List<BillingSchemes> schemes = new ArrayList<>();
        JSONArray jsonSchemes = jsonObject.optJSONArray("billingschemes");
        if (jsonSchemes == null)
            return schemes;
        for (int i = 0; i < jsonSchemes.length(); i++) {
            JSONObject scheme = jsonSchemes.optJSONObject(i);
            BillingSchemes billingSchemes = new BillingSchemes();
            billingSchemes.setId(scheme.optLong("id"));
            billingSchemes.setType(scheme.optString("type"));
            List<Accounts> accountsList = new ArrayList<>();
            JSONArray accounts = scheme.optJSONArray("accounts");
            if (accounts != null) {
                for (int j = 0; j < accounts.length(); j++) {
                    JSONObject account = accounts.optJSONObject(j);
                    Accounts item = new Accounts();
                    item.setAccountId(account.optLong("accountid"));
                    item.setAccountType(account.optString("accounttype"));
                    item.setCardSuffix(account.optString("cardsuffix"));
                    item.setCardType(account.optString("cardtype"));
                    item.setExpiration(account.optString("expiration"));
                    accountsList.add(item);
                }
            }
            billingSchemes.setAccountsList(accountsList);
            schemes.add(billingSchemes);
        }
        return schemes;
    }
}
