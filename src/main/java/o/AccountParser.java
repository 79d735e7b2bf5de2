/*
 * Turns the "accounts" array of a JSON object into a list of Account objects in array order. Each
 * entry's fields are copied onto a new Account, and the whole entry object is handed to
 * BalanceParser for the balance.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountParser {
    public static List<Account> parseAccounts(JSONObject jSONObject) {
        List<Account> arrayList = new ArrayList<>();
        // The input must contain an "accounts" array, because optJSONArray returns null when the
        // key is absent and the loop then throws NullPointerException.
        JSONArray optJSONArray = jSONObject.optJSONArray("accounts");
        for (int i = 0; i < optJSONArray.length(); i++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            Account account = new Account();
            // The opt getters fall back to defaults for missing keys: 0 for the id, an empty
            // string for text fields and false for removable.
            account.setAccountId(optJSONObject.optLong("accountid"));
            account.setAccountType(optJSONObject.optString("accounttype"));
            account.setBalance(BalanceParser.create(optJSONObject));
            account.setCardSuffix(optJSONObject.optString("cardsuffix"));
            account.setCardType(optJSONObject.optString("cardtype"));
            account.setDescription(optJSONObject.optString("description"));
            account.setExpiration(optJSONObject.optString("expiration"));
            account.setRemovable(optJSONObject.optBoolean("removable"));
            arrayList.add(account);
        }
        return arrayList;
    }
}
