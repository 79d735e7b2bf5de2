/*
 * Copies pxTransactionId, type and masked from the JSON into a new TransactionDetails. Each value
 * is set only when JsonFields returns a non-null value, so fields that read as null are left
 * unset.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionParser {
    public static TransactionDetails parse(final JSONObject jsonObject) throws JSONException {
        final TransactionDetails transaction = new TransactionDetails();
        // Each value is read twice: once for the null test and once for the setter.
        if (JsonFields.getLong(jsonObject, "pxTransactionId") != null) {
            transaction.setPxTransactionId(JsonFields.getLong(jsonObject, "pxTransactionId"));
        }
        if (JsonFields.getString(jsonObject, "type") != null) {
            transaction.setType(JsonFields.getString(jsonObject, "type"));
        }
        if (JsonFields.getString(jsonObject, "masked") != null) {
            transaction.setMasked(JsonFields.getString(jsonObject, "masked"));
        }
        return transaction;
    }
}
