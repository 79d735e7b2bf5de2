/*
 * Builds a Category from a JSON object, taking code and name through JsonUtils and turning each
 * entry of the optional "images" array into an Image with ImageParser, keeping array order.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryParser {
    public static Category parse(JSONObject obj) {
        Category category = new Category();
        category.setCode(JsonUtils.getString(obj, "code"));
        category.setName(JsonUtils.getString(obj, "name"));

        // optJSONArray gives null when "images" is absent or not an array, and the category then
        // gets an empty list rather than null.
        JSONArray imagesArray = obj.optJSONArray("images");
        List<Image> imageList = new ArrayList<>();
        if (imagesArray != null) {
            for (int i = 0; i < imagesArray.length(); i++) {
                JSONObject imageObj = imagesArray.optJSONObject(i);
                Image image = ImageParser.parse(imageObj);
                imageList.add(image);
            }
        }
        category.setImages(imageList);
        return category;
    }
}
