/*
 * Converts a JSON object into a CheckWithRewards by reading an optional availableRewards array, a
 * baseTipAmount string and a required check object, handing each nested object to its own
 * converter (AvailableRewardsJSON, CheckJSON).
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.AvailableRewards;
import com.jalvivio.client.android.api.CheckWithRewards;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckWithRewardsJSON {

    /**
     * Creates an instance from a valid json representation
     * @param json of a CheckWithRewards
     * @return instance of the CheckWithRewards from json
     * @throws JSONException
     */
    public static CheckWithRewards fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }

        CheckWithRewards rewardsConfig = new CheckWithRewards();
        // When availableRewards is missing or is not an array, the rewards list is never set, so
        // it stays at whatever CheckWithRewards starts with rather than becoming an empty list.
        JSONArray rewardsJson = json.optJSONArray("availableRewards");
        if (rewardsJson != null) {
            List <AvailableRewards> availableRewards = new ArrayList <AvailableRewards>();
            for (int i = 0; i < rewardsJson.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and that null
                // goes to AvailableRewardsJSON.fromJSON unchanged.
                availableRewards.add(AvailableRewardsJSON.fromJSON(rewardsJson.optJSONObject(i)));
            }
            rewardsConfig.setAvailableRewards(availableRewards);
        }
        rewardsConfig.setbaseTipAmount(JSONUtil.optString(json, "baseTipAmount"));
        // getJSONObject throws JSONException when check is absent or not an object, so valid input
        // must contain it.
        rewardsConfig.setCheck(CheckJSON.fromJSON(json.getJSONObject("check")));
        return rewardsConfig;
    }
}
