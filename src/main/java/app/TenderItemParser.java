/*
 * Builds a TenderItem from one JSON object, copying each known key only when JsonFields returns a
 * non-null value for it, so absent keys leave that setter uncalled. A nested "detail" object is
 * passed to TenderItemDetailParser. Any exception raised while copying stops further copying, and
 * the item is returned with only the fields set before that point.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class TenderItemParser {
    public static TenderItem parse(JSONObject aTmpItem) throws JSONException {
        // A null input yields null rather than an empty item.
        if (aTmpItem == null) {
            return null;
        }
        TenderItem obj = new TenderItem();
        try {
            if (JsonFields.getField(aTmpItem, "amount") != null) {
                obj.setAmount(JsonFields.getField(aTmpItem, "amount"));
            }
            if (JsonFields.getField(aTmpItem, "itemId") != null) {
                obj.setItemId(JsonFields.getField(aTmpItem, "itemId"));
            }
            if (JsonFields.getField(aTmpItem, "name") != null) {
                obj.setName(JsonFields.getField(aTmpItem, "name"));
            }
            if (JsonFields.getField(aTmpItem, "referenceLine") != null) {
                obj.setReferenceLine(JsonFields.getField(aTmpItem, "referenceLine"));
            }
            // Unlike the other keys, seat is read through getRawField for both the null check and
            // the stored value.
            if (JsonFields.getRawField(aTmpItem, "seat") != null) {
                obj.setSeat(JsonFields.getRawField(aTmpItem, "seat"));
            }
            if (JsonFields.getField(aTmpItem, "type") != null) {
                obj.setType(JsonFields.getField(aTmpItem, "type"));
            }
            // optJSONObject gives null when detail is missing or is not an object, so the details
            // stay unset in that case.
            JSONObject aTmpDetail = aTmpItem.optJSONObject("detail");
            if (aTmpDetail != null) {
                obj.setTenderItemDetails(TenderItemDetailParser.parse(aTmpDetail));
            }
        } catch (Exception e) {
        }
        return obj;
    }
}
