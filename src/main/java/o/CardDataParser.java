/*
 * Turns a JSON object into CardData by copying the cardholder, card type, expiration and IIN
 * strings, and by parsing the tender item from the same object.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class CardDataParser {
    public static CardData parse(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        CardData cardData = new CardData();
        // Each setter runs only when the key yields a non-null string, so absent keys keep
        // CardData's defaults. Each key is read twice.
        if (JsonHelper.getString(jSONObject, "cardholder") != null) {
            cardData.setCardHolder(JsonHelper.getString(jSONObject, "cardholder"));
        }
        if (JsonHelper.getString(jSONObject, "cardType") != null) {
            cardData.setCardType(JsonHelper.getString(jSONObject, "cardType"));
        }
        if (JsonHelper.getString(jSONObject, "expiration") != null) {
            cardData.setExpiration(JsonHelper.getString(jSONObject, "expiration"));
        }
        if (JsonHelper.getString(jSONObject, "iin") != null) {
            cardData.setIin(JsonHelper.getString(jSONObject, "iin"));
        }
        // TenderItemParser receives the whole card object rather than a nested one, and its result
        // is always set.
        cardData.setTenderItem(TenderItemParser.parse(jSONObject));
        return cardData;
    }
}
