package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.Category;
import com.jalvivio.client.android.app.orderahead.api.model.Image;
import com.jalvivio.client.android.app.orderahead.api.model.Menu;
import com.jalvivio.client.android.app.orderahead.api.model.Product;

import org.json.JSONObject;

/**
 * Reads a restaurant's menu: its categories and their products. Each product's image file name is
 * the one of its images in the given image group (Utils.MOBILE_APP_GROUP_NAME, "mobile-app").
 * A plain reader: the answer's keys are the model's field names in any case.
 */
public class MenuJSON {

    public static Menu fromJSON(JSONObject jsonObject, String imageGroupName) {
        if (jsonObject == null)
            return null;
        Menu menu = ModelJSON.read(jsonObject.toString(), Menu.class);
        if (menu != null && menu.getCategories() != null) {
            for (Category category : menu.getCategories()) {
                if (category.getProducts() == null)
                    continue;
                for (Product product : category.getProducts()) {
                    if (product.getImageList() == null)
                        continue;
                    for (Image image : product.getImageList()) {
                        if (image.getGroupName() != null && image.getGroupName().equalsIgnoreCase(imageGroupName)) {
                            product.setImageFileName(image.getFileName());
                            break;
                        }
                    }
                }
            }
        }
        return menu;
    }
}
