/*
 * Turns a gift-card balance JSON response into a GiftCardBalance, copying its status, balance,
 * source and error fields and, when a non-empty card array is found, one SavedGiftCard per element
 * in array order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftCardBalanceParser {

    public static GiftCardBalance parse(JSONObject jsonObject) {
        GiftCardBalance model = new GiftCardBalance();
        model.setSuccess(jsonObject.optBoolean("success"));
        model.setBalance(jsonObject.optString("balance"));
        model.setFromGiftCard(jsonObject.optString("from_gc"));
        model.setFromUser(jsonObject.optString("from_user"));
        model.setError(jsonObject.optString("error"));

        // The array under the first key wins; "gift_cards" is read only when that one is missing
        // or empty, and with neither the saved list is never set.
        JSONArray jsonArray = null;
        if (jsonObject.optJSONArray("") != null && (jsonObject.optJSONArray("")).length() > 0) {
            jsonArray = jsonObject.optJSONArray("");
        } else if (jsonObject.optJSONArray("gift_cards") != null && (jsonObject.optJSONArray("gift_cards")).length() > 0) {
            jsonArray = jsonObject.optJSONArray("gift_cards");
        }

        if (jsonArray != null && jsonArray.length() > 0) {
            List<SavedGiftCard> savedGiftCardsList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                SavedGiftCard savedGiftModel = new SavedGiftCard();

                JSONObject savedGiftCardsObject = jsonArray.optJSONObject(i);

                savedGiftModel.setGiftCardNumber(savedGiftCardsObject.optString("gc_number"));
                // optDouble gives NaN for a missing amount or balance and optString an empty
                // string, so absent fields don't stop parsing.
                savedGiftModel.setAmount(savedGiftCardsObject.optDouble("amount"));
                savedGiftModel.setBalance(savedGiftCardsObject.optDouble("balance"));
                savedGiftModel.setReg_code(savedGiftCardsObject.optString("reg_code"));
                savedGiftModel.setAuto(savedGiftCardsObject.optBoolean("auto"));

                savedGiftCardsList.add(savedGiftModel);
            }

            if (savedGiftCardsList.size() > 0) {
                model.setSavedGiftCardsList(savedGiftCardsList);
            }
        }
        return model;
    }
}
