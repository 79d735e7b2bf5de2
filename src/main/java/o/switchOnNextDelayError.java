package o;

import org.json.JSONException;
import org.json.JSONObject;

public class switchOnNextDelayError {
    /**
     * Null input gives null rather than an empty object.
     */
    public static CustomerDao_Impl invoke(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        CustomerDao_Impl customerDao_Impl = new CustomerDao_Impl();
        // Each field goes through the same helper keyed by the JSON name, so changing a key name
        // must match the reply.
        customerDao_Impl.setPrintedCardNumber(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(jSONObject, "printedCardNumber"));
        customerDao_Impl.setShortCardNumber(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(jSONObject, "shortCardNumber"));
        customerDao_Impl.setStoreCode(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(jSONObject, "storeCode"));
        customerDao_Impl.setStoreName(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(jSONObject, "storeName"));
        customerDao_Impl.setExpirationTime(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(jSONObject, "expirationTime"));
        return customerDao_Impl;
    }
}
