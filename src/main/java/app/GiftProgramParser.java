package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftProgramParser {

    public static GiftProgram parse(JSONObject json, android.content.Context context, String baseUrl) throws JSONException {
        GiftProgram gift = new GiftProgram();
        gift.setProgramType(JsonHelper.getString(json, "programType"));
        gift.setLabel(JsonHelper.getString(json, "label"));
        JSONArray array = json.optJSONArray("itemConfigs");
        List<ItemConfig> giftsArray = new ArrayList();
        if(array != null && array.length() > 0){
            for (int i = 0; i < array.length(); i++) {
                ItemConfig config = new ItemConfig();

                config.setItemType(JsonHelper.getString(array.getJSONObject(i), "itemType"));
                config.setCode(JsonHelper.getString(array.getJSONObject(i), "code"));
                config.setExpirationDays(JsonHelper.getString(array.getJSONObject(i), "expirationDays"));
                config.setLabel(JsonHelper.getString(array.getJSONObject(i), "label"));
                config.setDescription(JsonHelper.getString(array.getJSONObject(i), "description"));
                if(JsonHelper.getString(array.getJSONObject(i), "imageUrl") != null){
                    try {
                        config.setImgThumbnailBitMap(baseUrl +
                                JsonHelper.getString(array.getJSONObject(i), "imageUrl"));
                    } catch (Exception ignored) { }
                }

                if(JsonHelper.getString(array.getJSONObject(i), "imageUrl") != null){
                    try {
                        config.setImageUrl(baseUrl +
                                JsonHelper.getString(array.getJSONObject(i), "imageUrl"));
                        config.setImgImage(baseUrl +
                                JsonHelper.getString(array.getJSONObject(i), "imageUrl"));
                    } catch (Exception ignored) { }
                }

                config.setPrice(JsonHelper.getString(array.getJSONObject(i), "price"));

                if(JsonHelper.getBoolean(array.getJSONObject(i), "customerPriceEnabled") != null){
                    config.setCustomerPriceEnabled(JsonHelper.getBoolean(array.getJSONObject(i), "customerPriceEnabled"));
                }

                config.setPriceRangeLow(JsonHelper.getString(array.getJSONObject(i), "priceRangeLow"));
                config.setPriceRangeHigh(JsonHelper.getString(array.getJSONObject(i), "priceRangeHigh"));
                config.setInitialPrice(JsonHelper.getString(array.getJSONObject(i), "initialPrice"));

                JSONArray arrayPriceList = array.getJSONObject(i).optJSONArray("priceList");
                List<String>  priceList = new ArrayList<String>();
                if(arrayPriceList != null && arrayPriceList.length() > 0){
                    for (int x = 0; x < arrayPriceList.length(); x++) {
                        priceList.add(arrayPriceList.optString(x));
                    }
                }
                config.setPriceList(priceList);

                JSONArray giftStyles = array.getJSONObject(i).optJSONArray("styles");
                List<ItemStyle>  styles = new ArrayList<ItemStyle>();
                if(giftStyles != null && giftStyles.length() > 0){
                    for (int x = 0; x < giftStyles.length(); x++) {
                        styles.add(ItemStyleParser.parse(giftStyles.optJSONObject(x)));
                    }
                }
                config.setStyles(styles);

                config.setOnCardRewardWalletCode(JsonHelper.getString(array.getJSONObject(i),"onCardRewardWalletCode"));
                config.setOnCardRewardAmount(JsonHelper.getString(array.getJSONObject(i),"onCardRewardAmount"));
                if(JsonHelper.getBoolean(array.getJSONObject(i), "onCardRewardGiftable") != null){
                    config.setOnCardRewardGiftable(JsonHelper.getBoolean(array.getJSONObject(i), "onCardRewardGiftable"));
                }

                giftsArray.add(config);
            }
        }
        gift.setItemConfig(giftsArray);

        JSONArray cardsType = json.optJSONArray("cardTypes");
        List<CardType>  cardsTypeArray = new ArrayList<CardType>();
        if(cardsType != null && cardsType.length() > 0){
            for (int i = 0; i < cardsType.length(); i++) {
                cardsTypeArray.add(CardTypeParser.parse(cardsType.optJSONObject(i)));
            }
        }
        gift.setCardtypeEntry(cardsTypeArray);

        return gift;
    }

}
