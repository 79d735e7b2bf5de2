/*
 * Turns a JSON response into a getDaysInYear that pairs the source given at construction with
 * items mapped from the "data" array. invokeSuspend is the interface entry point and delegates to
 * parse. Parse passes each array element through the isErrorEnabled mapper and keeps only the
 * elements the mapper does not turn into null.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CardMetadataJsonParser implements getSegmentsokio {
    private final getFirstConnectException source;
    private final isErrorEnabled mapper;

    @Override
    public getDirectoryokio invokeSuspend(JSONObject jSONObject) throws JSONException {
        return (getDirectoryokio) parse(jSONObject);
    }

    public CardMetadataJsonParser(getFirstConnectException sourceid) {
        KotlinIntrinsics.values(sourceid, "");
        this.source = sourceid;
        this.mapper = new isErrorEnabled();
    }

    public getDaysInYear parse(JSONObject jSONObject) throws JSONException {
        KotlinIntrinsics.values(jSONObject, "");
        JSONArray optJSONArray = jSONObject.optJSONArray("data");
        // optJSONArray gives null when "data" is absent or is not an array, so such input yields
        // an empty list instead of an error.
        if (optJSONArray == null) {
            optJSONArray = new JSONArray();
        }
        Iterable<Integer> indices = (Iterable) setFocusedSearchResultIndex.values(0, optJSONArray.length());
        Collection arrayList = new ArrayList();
        Iterator<Integer> iterator = indices.iterator();
        while (iterator.hasNext()) {
            int index = ((setTickMarkTintList) iterator).invoke();
            isErrorEnabled mapper = this.mapper;
            // getJSONObject throws JSONException when an element is not an object, which aborts
            // the whole parse.
            JSONObject jsonObject = optJSONArray.getJSONObject(index);
            KotlinIntrinsics.create(jsonObject, "");
            getDaysInMonthMax item = mapper.values(jsonObject);
            // Elements mapped to null are dropped, so the list can be shorter than the array;
            // three elements with one unmappable give two items.
            if (item != null) {
                arrayList.add(item);
            }
        }
        List list = (List) arrayList;
        return new getDaysInYear(this.source, list);
    }
}
