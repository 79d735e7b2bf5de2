package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Transactions;
import o.WalletBalance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionsJSON {
    /**
     * Any exception in the try block is caught, and the request is returned holding only the
     * fields set before it.
     */
    public static Transactions fromJSON(JSONObject getDoubleJSONObject) throws JSONException {

        Transactions auxSaleRequest = new Transactions();

        try {
            auxSaleRequest.setAuthorized(getDoubleJSONObject.optBoolean("authorized"));
            auxSaleRequest.setDatetime(JSONUtil.optString(getDoubleJSONObject, "datetime"));
            auxSaleRequest.setGuestType(getDoubleJSONObject.optBoolean("guestType"));
            auxSaleRequest.setOperatorId(JSONUtil.optLong(getDoubleJSONObject, "operatorId"));
            auxSaleRequest.setPosTransactionNumber(JSONUtil.optString(getDoubleJSONObject, "posTransactionNumber"));
            auxSaleRequest.setPromotionName(JSONUtil.optString(getDoubleJSONObject, "promotionName"));
            auxSaleRequest.setPxAuthCode(JSONUtil.optString(getDoubleJSONObject, "pxAuthCode"));
            auxSaleRequest.setSender(JSONUtil.optString(getDoubleJSONObject, "sender"));
            auxSaleRequest.setStoreCode(JSONUtil.optString(getDoubleJSONObject, "storeCode"));
            auxSaleRequest.setStoreMerchant(JSONUtil.optString(getDoubleJSONObject, "storeMerchant"));
            auxSaleRequest.setStoreName(JSONUtil.optString(getDoubleJSONObject, "storeName"));
            auxSaleRequest.setTerminalId(JSONUtil.optString(getDoubleJSONObject, "terminalId"));
            auxSaleRequest.setTransactionId(JSONUtil.optLong(getDoubleJSONObject, "transactionId"));
            auxSaleRequest.setTransactionType(JSONUtil.optString(getDoubleJSONObject, "transactionType"));

            // Details are read last, so a missing or non-array "details" leaves the scalar fields
            // set but setTransactionsList never called.
            final JSONArray array = getDoubleJSONObject.getJSONArray("details");
            final List<WalletBalance> saleDetailsList = new ArrayList<>();

            // Details keep the order of the JSON array.
            for (int i = 0; i < array.length(); i++) {
                WalletBalance saleDetails = WalletBalanceJSON.fromJSON(array.getJSONObject(i));
                saleDetailsList.add(saleDetails);
            }

            auxSaleRequest.setTransactionsList(saleDetailsList);
        } catch (Exception e) {

        }

        return auxSaleRequest;
    }
}
