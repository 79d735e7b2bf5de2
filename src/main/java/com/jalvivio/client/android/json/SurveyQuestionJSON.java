package com.jalvivio.client.android.json;

import o.SelectedItem;
import o.SurveyQuestion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Writes a survey's answers (o/SurveyQuestion, one a question) as JalvivioAPI.submitSurvey sends
 * them, under their fields' names: the question's code, N/A or its text, and the chosen items.
 */
public class SurveyQuestionJSON {

    public static JSONArray toJSON(List<SurveyQuestion> answers) throws JSONException {
        JSONArray array = new JSONArray();
        for (SurveyQuestion answer : answers) {
            JSONObject json = new JSONObject();
            json.put("questionCode", answer.getQuestionCode());
            json.put("isNotApplicable", answer.isNotApplicable());
            json.putOpt("text", answer.getText());
            if (answer.getSelectedItems() != null) {
                JSONArray items = new JSONArray();
                for (SelectedItem item : answer.getSelectedItems()) {
                    items.put(new JSONObject().putOpt("code", item.getCode()).putOpt("value", item.getValue())
                            .putOpt("label", item.getLabel()));
                }
                json.put("selectedItems", items);
            }
            array.put(json);
        }
        return array;
    }
}
