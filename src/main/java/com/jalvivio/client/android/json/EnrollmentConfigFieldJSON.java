package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnrollmentConfigFieldJSON {
    /**
     * Returns the base field or a subtype chosen by "type": entry, selection or multi-selection.
     */
    public static EnrollmentConfigField fromJSON(JSONObject json) throws JSONException {
        EnrollmentConfigField finder_formfield = new EnrollmentConfigField();
        finder_formfield.setField(JSONUtil.optString(json, "field"));
        finder_formfield.setLabel(JSONUtil.optString(json, "label"));
        finder_formfield.setRequired(JSONUtil.optBoolean(json, "required"));
        finder_formfield.setType(JSONUtil.optString(json, "type"));
        finder_formfield.setSetOnce(JSONUtil.optBoolean(json, "setOnce"));
        // maxLength is read twice, once here and once below as a Long for the entry defaults.
        finder_formfield.setMaxLengthField(JSONUtil.optInt(json, "maxLength"));
        Long minLength = JSONUtil.optLong(json, "minLength");
        Long maxLength = JSONUtil.optLong(json, "maxLength");
        Long minSelect = JSONUtil.optLong(json, "minSelect");
        Long maxSelect = JSONUtil.optLong(json, "maxSelect");
        // "entry" is matched case-sensitively, while the selection types ignore case.
        if (finder_formfield.getType().equals("entry")) {
            EnrollmentConfigEntryField finder_formentryfield = new EnrollmentConfigEntryField(finder_formfield);
            finder_formentryfield.setPattern(JSONUtil.optString(json, "pattern"));
            // Missing or 0 means no minimum, so it is stored as 0.
            if (minLength == null || minLength.longValue() == 0) {
                finder_formentryfield.setMinLength(0L);
            } else {
                finder_formentryfield.setMinLength(JSONUtil.optLong(json, "minLength"));
            }
            // Missing or 0 falls back to 50. For example, an absent maxLength gives 50 and 20
            // gives 20.
            if (maxLength == null || maxLength.longValue() == 0) {
                finder_formentryfield.setMaxLength(50L);
            } else {
                finder_formentryfield.setMaxLength(JSONUtil.optLong(json, "maxLength"));
            }
            // Only a field named "password", in any case, gets complexity rules. These receive the
            // raw minLength, which may be null, not the defaulted 0.
            if (finder_formfield.getField().equalsIgnoreCase("password")) {
                if (json.optJSONObject("complexity") != null) {
                    finder_formentryfield.setPasswordComplexity(PasswordComplexityJSON.fromJSON(json.getJSONObject("complexity"), JSONUtil.optLong(json, "minLength")));
                } else {
                    finder_formentryfield.setPasswordComplexity(PasswordComplexityJSON.fromJSON(null, JSONUtil.optLong(json, "minLength")));
                }
            }
            return finder_formentryfield;
        } else if (!finder_formfield.getType().equalsIgnoreCase("selection") && !finder_formfield.getType().equalsIgnoreCase("multi-selection")) {
            return finder_formfield;
        } else {
            EnrollmentConfigSelectionField finder_formselectionfield = new EnrollmentConfigSelectionField(finder_formfield);
            JSONArray values = json.optJSONArray("values");
            // A missing or empty array stores null rather than an empty array.
            if (values == null || values.length() == 0) {
                finder_formselectionfield.setValues(null);
            } else {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < values.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object.
                    arrayList.add(EnrollmentConfigSelectionFieldValuesJSON.fromJSON(values.getJSONObject(i)));
                }
                finder_formselectionfield.setValues((EnrollmentConfigSelectionFieldValues[]) arrayList.toArray(new EnrollmentConfigSelectionFieldValues[arrayList.size()]));
            }
            // Plain selection stops here. Multi-selection wraps the filled selection field.
            if (!finder_formfield.getType().equalsIgnoreCase("multi-selection")) {
                return finder_formselectionfield;
            }
            EnrollmentConfigMultiSelectionField finder_formmultiselectionfield = new EnrollmentConfigMultiSelectionField(finder_formselectionfield);
            // A missing or 0 limit leaves the setter uncalled, so the field keeps its initial
            // value.
            if (maxSelect != null && maxSelect.longValue() != 0) {
                finder_formmultiselectionfield.setMaxSelect(JSONUtil.optLong(json, "maxSelect"));
            }
            if (minSelect != null && minSelect.longValue() != 0) {
                finder_formmultiselectionfield.setMinSelect(JSONUtil.optLong(json, "minSelect"));
            }
            return finder_formmultiselectionfield;
        }
    }
}
