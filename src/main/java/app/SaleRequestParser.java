package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaleRequestParser {
    /**
     * Any exception in the try block is caught, and the request is returned holding only the
     * fields set before it.
     */
    public static SaleRequest parse(JSONObject getDoubleJSONObject) throws JSONException {

        SaleRequest auxSaleRequest = new SaleRequest();

        try {
            auxSaleRequest.setAuthorized(JsonValues.readInt(getDoubleJSONObject, "authorized"));
            auxSaleRequest.setDatetime(JsonValues.readString(getDoubleJSONObject, "datetime"));
            auxSaleRequest.setGuestType(JsonValues.readInt(getDoubleJSONObject, "guestType"));
            auxSaleRequest.setOperatorId(JsonValues.readLong(getDoubleJSONObject, "operatorId"));
            auxSaleRequest.setPosTransactionNumber(JsonValues.readString(getDoubleJSONObject, "posTransactionNumber"));
            auxSaleRequest.setPromotionName(JsonValues.readString(getDoubleJSONObject, "promotionName"));
            auxSaleRequest.setPxAuthCode(JsonValues.readString(getDoubleJSONObject, "pxAuthCode"));
            auxSaleRequest.setSender(JsonValues.readString(getDoubleJSONObject, "sender"));
            auxSaleRequest.setStoreCode(JsonValues.readString(getDoubleJSONObject, "storeCode"));
            auxSaleRequest.setStoreMerchant(JsonValues.readString(getDoubleJSONObject, "storeMerchant"));
            auxSaleRequest.setStoreName(JsonValues.readString(getDoubleJSONObject, "storeName"));
            auxSaleRequest.setTerminalId(JsonValues.readString(getDoubleJSONObject, "terminalId"));
            auxSaleRequest.setTransactionId(JsonValues.readLong(getDoubleJSONObject, "transactionId"));
            auxSaleRequest.setTransactionType(JsonValues.readString(getDoubleJSONObject, "transactionType"));

            // Details are read last, so a missing or non-array "details" leaves the scalar fields
            // set but setTransactionsList never called.
            final JSONArray array = getDoubleJSONObject.getJSONArray("details");
            final List<SaleDetails> saleDetailsList = new ArrayList<>();

            // Details keep the order of the JSON array.
            for (int i = 0; i < array.length(); i++) {
                SaleDetails saleDetails = SaleDetailsParser.parse(array.getJSONObject(i));
                saleDetailsList.add(saleDetails);
            }

            auxSaleRequest.setTransactionsList(saleDetailsList);
        } catch (Exception e) {

        }

        return auxSaleRequest;
    }
}
