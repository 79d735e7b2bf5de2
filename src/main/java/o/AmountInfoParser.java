/*
 * Builds an AmountInfo from a JSON object by copying its amount, code and date strings through
 * JsonUtils.getString.
 */
package o;

import org.json.JSONObject;

public class AmountInfoParser {

    public static AmountInfo parse(JSONObject jsonObj) {
        AmountInfo amountInfo = new AmountInfo();
        amountInfo.setAmount(JsonUtils.getString(jsonObj, "amount"));
        amountInfo.setCode(JsonUtils.getString(jsonObj, "code"));
        amountInfo.setDate(JsonUtils.getString(jsonObj, "date"));
        return amountInfo;
    }
}
