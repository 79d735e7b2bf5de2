/*
 * Turns one reward item JSON object into a RewardItemConfig. Plain fields are copied as strings.
 * Image paths are joined to baseUrl and downloaded to bitmaps through RestClient. Price and style
 * arrays become lists. A failed image download is printed and skipped, so parsing still returns a
 * config.
 */
package com.jalvivio.client.android.json;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.api.Style;
import com.jalvivio.client.android.rest.RestClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardItemConfigJSON {

    public static RewardItemConfig fromJSON(JSONObject item, Context context, String baseUrl) {

        RewardItemConfig rewardItemConfig = new RewardItemConfig();
        rewardItemConfig.setItemType(JSONUtil.optString(item, "itemType"));
        rewardItemConfig.setCode(JSONUtil.optString(item, "code"));
        rewardItemConfig.setExpirationDays(JSONUtil.optString(item, "expirationDays"));
        rewardItemConfig.setLabel(JSONUtil.optString(item, "label"));
        rewardItemConfig.setDescription(JSONUtil.optString(item, "description"));


        // The thumbnail is fetched only when its key yields a non-null path. The path is appended
        // to baseUrl with no separator added, so base "B" and path "p" request "Bp".
        if (JSONUtil.optString(item, "thumbnailImageUrl") != null) {

            try {

                rewardItemConfig.setImgThumbnailBitMap(retriveImage(context,baseUrl + JSONUtil.optString(item, "thumbnailImageUrl")));

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        if (JSONUtil.optString(item, "imageUrl") != null) {

            try {
                // The URL is stored before the download, so it is kept even when the image fetch
                // throws.
                rewardItemConfig.setImageUrl(baseUrl + JSONUtil.optString(item, "imageUrl"));
                rewardItemConfig.setImgImage(retriveImage(context,baseUrl + JSONUtil.optString(item, "imageUrl")));

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        rewardItemConfig.setPrice(JSONUtil.optString(item, "price"));

        // Set only when present, so an absent flag keeps whatever default RewardItemConfig has.
        if (JSONUtil.optBoolean(item, "customerPriceEnabled") != null) {
            rewardItemConfig.setCustomerPriceEnabled(JSONUtil.optBoolean(item, "customerPriceEnabled"));
        }

        rewardItemConfig.setPriceRangeLow(JSONUtil.optString(item, "priceRangeLow"));
        rewardItemConfig.setPriceRangeHigh(JSONUtil.optString(item, "priceRangeHigh"));
        rewardItemConfig.setInitialPrice(JSONUtil.optString(item, "initialPrice"));

        JSONArray priceList = item.optJSONArray("priceList");
        List<String> priceRangeList = new ArrayList<>();

        // A missing or empty array still yields an empty list, never null, so callers can iterate
        // without checks.
        if (priceList != null && priceList.length() > 0) {
            for (int i = 0; i < priceList.length(); i++) {
                priceRangeList.add(priceList.optString(i));
            }
        }
        rewardItemConfig.setPriceList(priceRangeList);

        JSONArray styles = item.optJSONArray("styles");
        List<Style> styleList = new ArrayList<>();
        if (styles != null && styles.length() > 0) {
            for (int i = 0; i < styles.length(); i++) {
                // Each element is handed to StylesJSON in array order.
                styleList.add(StylesJSON.fromJSON(styles.optJSONObject(i)));
            }
        }
        rewardItemConfig.setStyles(styleList);
        // The on-card reward fields follow the same rules: strings are copied as given, and the
        // giftable flag is set only when present.
        rewardItemConfig.setOnCardRewardWalletCode(JSONUtil.optString(item, "onCardRewardWalletCode"));
        rewardItemConfig.setOnCardRewardAmount(JSONUtil.optString(item, "onCardRewardAmount"));
        if (JSONUtil.optBoolean(item, "onCardRewardGiftable") != null) {
            rewardItemConfig.setOnCardRewardGiftable(JSONUtil.optBoolean(item, "onCardRewardGiftable"));
        }

        return rewardItemConfig;
    }

    /**
     * Returns null for a null url, otherwise the bitmap from RestClient. Its exceptions propagate
     * to fromJSON, which prints them.
     */
    static Bitmap retriveImage(Context context, String url) throws MalformedURLException, IOException {

        if(url != null) {
            Bitmap bitmap = null;
            bitmap = RestClient.fetchBitMapImage(context, url);
            return bitmap;
        }else{
            return null;
        }

    }
}
