package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.HeaderInfo;

import org.json.JSONObject;

/**
 * Reads a check's "header": its number, table, seats, revenue center, cashier, open and close
 * times, whether it is a return, and its unique identifier.
 */
public class HeaderInfoJSON {

    public static HeaderInfo fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        HeaderInfo header = new HeaderInfo();
        header.setIsReturn(JSONUtil.optBoolean(json, "isReturn"));
        header.setNumber(JSONUtil.optString(json, "number"));
        header.setOpenTime(JSONUtil.optString(json, "openTime"));
        header.setCloseTime(JSONUtil.optString(json, "closeTime"));
        header.setSeatCount(json.optLong("seatCount"));
        header.setTableNumber(JSONUtil.optString(json, "tableNumber"));
        header.setRevenueCenterNumber(json.optLong("revenueCenterNumber"));
        header.setRevenueCenterName(JSONUtil.optString(json, "revenueCenterName"));
        header.setCashier(JSONUtil.optString(json, "cashier"));
        header.setUniqueIdentifier(JSONUtil.optString(json, "uniqueIdentifier"));
        return header;
    }
}
