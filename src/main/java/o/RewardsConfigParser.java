package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardsConfigParser {

    /**
     * Creates an instance from a valid json representation
     * @param json of an RewardsConfig
     * @return instance of the RewardsConfig from json
     * @throws JSONException
     */
    public static RewardsConfig create(JSONObject json) throws JSONException {
        // A null object yields null rather than an empty config.
        if (json == null) {
            return null;
        }

        RewardsConfig rewardsConfig = new RewardsConfig();
        JSONArray rewardsJson = json.optJSONArray("availableRewards");
        // When the array is absent, availableRewards is left unset rather than set to an empty
        // list.
        if (rewardsJson != null) {
            List <Reward> availableRewards = new ArrayList <Reward>();
            for (int i = 0; i < rewardsJson.length(); i++) {
                // optJSONObject yields null for non-object entries, and that null is passed to the
                // parser as is.
                availableRewards.add(RewardParser.parse(rewardsJson.optJSONObject(i)));
            }
            rewardsConfig.setAvailableRewards(availableRewards);
        }
        rewardsConfig.setbaseTipAmount(JsonUtils.optValue(json, "baseTipAmount"));
        // "check" is mandatory. getJSONObject throws JSONException if it is missing or not an
        // object, discarding the rewards already parsed.
        rewardsConfig.setCheck(CheckParser.create(json.getJSONObject("check")));
        return rewardsConfig;
    }
}
