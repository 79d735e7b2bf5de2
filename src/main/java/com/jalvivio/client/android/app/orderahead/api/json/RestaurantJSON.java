package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.Label;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a restaurant of the ordering back end, with the keys o/StoreInfoParser reads: the Olo
 * keys, or for Open Dining (provider OPENDINING) its code, tip types, accepted payments and cards.
 */
public class RestaurantJSON {

    public static Restaurant fromJSON(String provider, JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        Restaurant restaurant = new Restaurant();
        restaurant.setId(jsonObject.optString("id"));
        if (ApiProvider.Provider.OPENDINING.toString().equalsIgnoreCase(provider)) {
            restaurant.setExtRef(jsonObject.optString("code"));
            restaurant.setTipTypes(strings(jsonObject.optJSONArray("tip_types")));
            restaurant.setSupportsTip(!restaurant.getTipTypes().isEmpty());
            restaurant.setAcceptsPayment(strings(jsonObject.optJSONArray("accepts")));
            restaurant.setCardsType(strings(jsonObject.optJSONArray("cards")));
            restaurant.setAcceptsOnlineOrderingEnabled(jsonObject.optBoolean("accepting_orders"));
            return restaurant;
        }
        restaurant.setExtRef(jsonObject.optString("extref"));
        restaurant.setCanPickup(jsonObject.optBoolean("canpickup"));
        restaurant.setCanDeliver(jsonObject.optBoolean("candeliver"));
        restaurant.setSupportsDispatch(jsonObject.optBoolean("supportsdispatch"));
        restaurant.setSupportsCurbside(jsonObject.optBoolean("supportscurbside"));
        restaurant.setShowCalories(jsonObject.optBoolean("showcalories"));
        restaurant.setSupportsTip(jsonObject.optBoolean("supportstip"));
        restaurant.setRequiresPhoneNumber(jsonObject.optBoolean("requiresphonenumber"));
        restaurant.setSupportsCoupons(jsonObject.optBoolean("supportscoupons"));
        restaurant.setSupportsFeedback(jsonObject.optBoolean("supportsfeedback"));
        restaurant.setSupportsSpecialInstructions(jsonObject.optBoolean("supportsspecialinstructions"));
        restaurant.setSpecialInstructionsMaxLength(jsonObject.optLong("specialinstructionsmaxlength"));
        restaurant.setSupportsProductRecipientNames(jsonObject.optBoolean("supportsproductrecipientnames"));
        restaurant.setProductRecipientNameLabel(jsonObject.optString("productrecipientnamelabel"));
        JSONArray labels = jsonObject.optJSONArray("labels");
        if (labels != null) {
            List<Label> labelList = new ArrayList<>();
            for (int i = 0; i < labels.length(); i++) {
                Label label = new Label();
                label.setKey(labels.optJSONObject(i).optString("key"));
                label.setValue(labels.optJSONObject(i).optString("value"));
                labelList.add(label);
            }
            restaurant.setLabels(labelList);
        }
        return restaurant;
    }

    private static List<String> strings(JSONArray jsonArray) {
        List<String> list = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.optString(i));
            }
        }
        return list;
    }
}
