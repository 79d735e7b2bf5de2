package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormFieldParser {
    /**
     * Returns the base field or a subtype chosen by "type": entry, selection or multi-selection.
     */
    public static updateCustomerRating parse(JSONObject json) throws JSONException {
        updateCustomerRating finder_formfield = new updateCustomerRating();
        finder_formfield.setField(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(json, "field"));
        finder_formfield.setLabel(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(json, "label"));
        finder_formfield.setRequired(blockingSubscribe.invoke(json, "required"));
        finder_formfield.setType(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(json, "type"));
        finder_formfield.setSetOnce(blockingSubscribe.invoke(json, "setOnce"));
        // maxLength is read twice, once here and once below as a Long for the entry defaults.
        finder_formfield.setMaxLengthField(blockingSubscribe.create(json, "maxLength"));
        Long minLength = blockingSubscribe.read(json, "minLength");
        Long maxLength = blockingSubscribe.read(json, "maxLength");
        Long minSelect = blockingSubscribe.read(json, "minSelect");
        Long maxSelect = blockingSubscribe.read(json, "maxSelect");
        // "entry" is matched case-sensitively, while the selection types ignore case.
        if (finder_formfield.getType().equals("entry")) {
            updateEstimatedReadyAt finder_formentryfield = new updateEstimatedReadyAt(finder_formfield);
            finder_formentryfield.setPattern(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(json, "pattern"));
            // Missing or 0 means no minimum, so it is stored as 0.
            if (minLength == null || minLength.longValue() == 0) {
                finder_formentryfield.setMinLength(0L);
            } else {
                finder_formentryfield.setMinLength(blockingSubscribe.read(json, "minLength"));
            }
            // Missing or 0 falls back to 50. For example, an absent maxLength gives 50 and 20
            // gives 20.
            if (maxLength == null || maxLength.longValue() == 0) {
                finder_formentryfield.setMaxLength(50L);
            } else {
                finder_formentryfield.setMaxLength(blockingSubscribe.read(json, "maxLength"));
            }
            // Only a field named "password", in any case, gets complexity rules. These receive the
            // raw minLength, which may be null, not the defaulted 0.
            if (finder_formfield.getField().equalsIgnoreCase("password")) {
                if (json.optJSONObject("complexity") != null) {
                    finder_formentryfield.setPasswordComplexity(concatMapEager.invoke(json.getJSONObject("complexity"), blockingSubscribe.read(json, "minLength")));
                } else {
                    finder_formentryfield.setPasswordComplexity(concatMapEager.invoke(null, blockingSubscribe.read(json, "minLength")));
                }
            }
            return finder_formentryfield;
        } else if (!finder_formfield.getType().equalsIgnoreCase("selection") && !finder_formfield.getType().equalsIgnoreCase("multi-selection")) {
            return finder_formfield;
        } else {
            updateLocationTracking finder_formselectionfield = new updateLocationTracking(finder_formfield);
            JSONArray values = json.optJSONArray("values");
            // A missing or empty array stores null rather than an empty array.
            if (values == null || values.length() == 0) {
                finder_formselectionfield.setValues(null);
            } else {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < values.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object.
                    arrayList.add(blockingSingle.invoke(values.getJSONObject(i)));
                }
                finder_formselectionfield.setValues((updateWrongSiteId[]) arrayList.toArray(new updateWrongSiteId[arrayList.size()]));
            }
            // Plain selection stops here. Multi-selection wraps the filled selection field.
            if (!finder_formfield.getType().equalsIgnoreCase("multi-selection")) {
                return finder_formselectionfield;
            }
            updateOrderState finder_formmultiselectionfield = new updateOrderState(finder_formselectionfield);
            // A missing or 0 limit leaves the setter uncalled, so the field keeps its initial
            // value.
            if (maxSelect != null && maxSelect.longValue() != 0) {
                finder_formmultiselectionfield.setMaxSelect(blockingSubscribe.read(json, "maxSelect"));
            }
            if (minSelect != null && minSelect.longValue() != 0) {
                finder_formmultiselectionfield.setMinSelect(blockingSubscribe.read(json, "minSelect"));
            }
            return finder_formmultiselectionfield;
        }
    }
}
