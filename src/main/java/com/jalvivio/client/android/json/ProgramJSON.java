package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.CardTypeEntry;
import com.jalvivio.client.android.api.Program;
import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.api.Style;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgramJSON {

    public static Program fromJSON(JSONObject json, android.content.Context context, String baseUrl) throws JSONException {
        Program gift = new Program();
        gift.setProgramType(JSONUtil.optString(json, "programType"));
        gift.setLabel(JSONUtil.optString(json, "label"));
        JSONArray array = json.optJSONArray("itemConfigs");
        List<RewardItemConfig> giftsArray = new ArrayList();
        if(array != null && array.length() > 0){
            for (int i = 0; i < array.length(); i++) {
                RewardItemConfig config = new RewardItemConfig();

                config.setItemType(JSONUtil.optString(array.getJSONObject(i), "itemType"));
                config.setCode(JSONUtil.optString(array.getJSONObject(i), "code"));
                config.setExpirationDays(JSONUtil.optString(array.getJSONObject(i), "expirationDays"));
                config.setLabel(JSONUtil.optString(array.getJSONObject(i), "label"));
                config.setDescription(JSONUtil.optString(array.getJSONObject(i), "description"));
                if(JSONUtil.optString(array.getJSONObject(i), "imageUrl") != null){
                    try {
                        config.setImgThumbnailBitMap(RewardItemConfigJSON.retriveImage(context, baseUrl +
                                JSONUtil.optString(array.getJSONObject(i), "imageUrl")));
                    } catch (Exception ignored) { }
                }

                if(JSONUtil.optString(array.getJSONObject(i), "imageUrl") != null){
                    try {
                        config.setImageUrl(baseUrl +
                                JSONUtil.optString(array.getJSONObject(i), "imageUrl"));
                        config.setImgImage(RewardItemConfigJSON.retriveImage(context, baseUrl +
                                JSONUtil.optString(array.getJSONObject(i), "imageUrl")));
                    } catch (Exception ignored) { }
                }

                config.setPrice(JSONUtil.optString(array.getJSONObject(i), "price"));

                if(JSONUtil.optBoolean(array.getJSONObject(i), "customerPriceEnabled") != null){
                    config.setCustomerPriceEnabled(JSONUtil.optBoolean(array.getJSONObject(i), "customerPriceEnabled"));
                }

                config.setPriceRangeLow(JSONUtil.optString(array.getJSONObject(i), "priceRangeLow"));
                config.setPriceRangeHigh(JSONUtil.optString(array.getJSONObject(i), "priceRangeHigh"));
                config.setInitialPrice(JSONUtil.optString(array.getJSONObject(i), "initialPrice"));

                JSONArray arrayPriceList = array.getJSONObject(i).optJSONArray("priceList");
                List<String>  priceList = new ArrayList<String>();
                if(arrayPriceList != null && arrayPriceList.length() > 0){
                    for (int x = 0; x < arrayPriceList.length(); x++) {
                        priceList.add(arrayPriceList.optString(x));
                    }
                }
                config.setPriceList(priceList);

                JSONArray giftStyles = array.getJSONObject(i).optJSONArray("styles");
                List<Style>  styles = new ArrayList<Style>();
                if(giftStyles != null && giftStyles.length() > 0){
                    for (int x = 0; x < giftStyles.length(); x++) {
                        styles.add(StylesJSON.fromJSON(giftStyles.optJSONObject(x)));
                    }
                }
                config.setStyles(styles);

                config.setOnCardRewardWalletCode(JSONUtil.optString(array.getJSONObject(i),"onCardRewardWalletCode"));
                config.setOnCardRewardAmount(JSONUtil.optString(array.getJSONObject(i),"onCardRewardAmount"));
                if(JSONUtil.optBoolean(array.getJSONObject(i), "onCardRewardGiftable") != null){
                    config.setOnCardRewardGiftable(JSONUtil.optBoolean(array.getJSONObject(i), "onCardRewardGiftable"));
                }

                giftsArray.add(config);
            }
        }
        gift.setItemConfig(giftsArray);

        JSONArray cardsType = json.optJSONArray("cardTypes");
        List<CardTypeEntry>  cardsTypeArray = new ArrayList<CardTypeEntry>();
        if(cardsType != null && cardsType.length() > 0){
            for (int i = 0; i < cardsType.length(); i++) {
                cardsTypeArray.add(CardTypeEntryJSON.fromJSON(cardsType.optJSONObject(i)));
            }
        }
        gift.setCardtypeEntry(cardsTypeArray);

        return gift;
    }

}
