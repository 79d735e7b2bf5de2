package app;

import com.jalvivio.client.android.json.JSONUtil;

import org.json.JSONObject;

/**
 * Reads one choice of a survey question.
 */
public class QuestionItemParser {

    public static QuestionItem parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        QuestionItem item = new QuestionItem();
        item.setCode(JSONUtil.optInt(json, "code"));
        item.setValue(JSONUtil.optString(json, "value"));
        item.setLabel(JSONUtil.optString(json, "label"));
        return item;
    }
}
