/*
 * Serializes a list of QuestionAnswer into a JSONArray, one object per answer in list order. Each
 * object holds the question code, optional free text, optional selected items as nested {code,
 * value} objects, and a not-applicable flag.
 */
package o;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireJson {

	/**
	 * An empty list yields an empty array.
	 */
	public static JSONArray toJsonArray( List<QuestionAnswer> questionnaires) throws JSONException, Exception {
		JSONArray jsonArray = new JSONArray();
		for (int i = 0; i < questionnaires.size(); i++) {
			jsonArray.put(toJson(questionnaires.get(i)));
		}

		return jsonArray;
	}

	private static JSONObject toJson( QuestionAnswer questionnaire)
			throws JSONException {

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("questionCode", questionnaire.getQuestionCode());
        // Optional keys are left out rather than written empty. "text" is omitted when null,
        // "selectedItems" when null or empty, and "isNotApplicable" unless true, so readers must
        // treat a missing flag as false.
        if(questionnaire.getText() != null){
            jsonObject.put("text", questionnaire.getText());
        }
        if(questionnaire.getSelectedItems() != null && questionnaire.getSelectedItems().size() > 0) {
            JSONArray selectedItemArray = new JSONArray();
            for(int i = 0; i < questionnaire.getSelectedItems().size(); i++){
                selectedItemArray.put(selectedItemToJson((SelectedItem) questionnaire.getSelectedItems().get(i)));
            }
            jsonObject.put("selectedItems", selectedItemArray);
        }
        if(questionnaire.isNotApplicable())
            jsonObject.put("isNotApplicable", questionnaire.isNotApplicable());

		return jsonObject;
	}
    private static JSONObject selectedItemToJson(SelectedItem selectedItem) throws JSONException{
        JSONObject jsonObject = new JSONObject();
        // In org.json, put with a null value removes the key, so a null code or value produces an
        // object without that field.
        jsonObject.put("code", selectedItem.getCode());
        jsonObject.put("value", selectedItem.getValue());
        return jsonObject;
    }
}
