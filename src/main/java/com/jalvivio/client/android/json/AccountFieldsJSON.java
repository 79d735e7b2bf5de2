package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes AccountFields as a registration's "setAccountFields" and reads an account's "fields":
 * customer number, favorite store (its code), the perks picked and the linked external accounts.
 */
public class AccountFieldsJSON {

    public static JSONObject toJSON(AccountFields fields) throws JSONException {
        if (fields == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.putOpt("customerNumber", fields.getCustomerNumber());
        json.putOpt("favoriteStore", fields.getFavoriteStore());
        if (fields.getPerks() != null) {
            JSONArray perks = new JSONArray();
            for (Perk perk : fields.getPerks()) {
                perks.put(PerkJSON.toJSON(perk));
            }
            json.put("perks", perks);
        }
        if (fields.getExternalAccounts() != null) {
            JSONArray accounts = new JSONArray();
            for (ExternalAccount account : fields.getExternalAccounts()) {
                accounts.put(ExternalAccountJSON.toJSON(account));
            }
            json.put("externalAccounts", accounts);
        }
        return json;
    }

    public static AccountFields fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        AccountFields fields = new AccountFields();
        fields.setCustomerNumber(JSONUtil.optString(json, "customerNumber"));
        fields.setFavoriteStore(JSONUtil.optString(json, "favoriteStore"));
        JSONArray perks = json.optJSONArray("perks");
        if (perks != null) {
            List<Perk> list = new ArrayList<Perk>();
            for (int i = 0; i < perks.length(); i++) {
                list.add(PerkJSON.fromJSON(perks.optJSONObject(i)));
            }
            fields.setPerks(list);
        }
        JSONArray accounts = json.optJSONArray("externalAccounts");
        if (accounts != null) {
            List<ExternalAccount> list = new ArrayList<ExternalAccount>();
            for (int i = 0; i < accounts.length(); i++) {
                list.add(ExternalAccountJSON.fromJSON(accounts.optJSONObject(i)));
            }
            fields.setExternalAccounts(list);
        }
        return fields;
    }
}
