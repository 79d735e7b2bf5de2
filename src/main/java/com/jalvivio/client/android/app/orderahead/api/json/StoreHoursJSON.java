package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.StoreHour;
import com.jalvivio.client.android.app.orderahead.api.model.StoreHourRange;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreHoursJSON {

    /**
     * The store's hours of each type (the "calendar" entries of a calendars response); an answer
     * without them gives an empty list.
     */
    public static List<StoreHour> fromJSON(JSONObject jsonObject) {
        List<StoreHour> storeHours = new ArrayList<>();
        JSONArray calendar = jsonObject.optJSONArray("calendar");
        if (calendar != null) {
            for (int i = 0; i < calendar.length(); i++) {
                storeHours.add(parseSlot(calendar.optJSONObject(i)));
            }
        }
        return storeHours;
    }

    public static StoreHour parseSlot(JSONObject slotValue) {
        StoreHour s = new StoreHour();

        s.setLabel(slotValue.optString("label"));
        s.setType(slotValue.optString("type"));
        if (slotValue.has("ranges")){
            ArrayList<StoreHourRange> l = new ArrayList<>();
            JSONArray ranges = slotValue.optJSONArray("ranges");
            if (ranges != null) {
                for (int i = 0; i < ranges.length(); i++) {
                    l.add(parseRange(ranges.optJSONObject(i)));
                }
            }
            s.setRange(l);
        }
        return s;
    }

    public static StoreHourRange parseRange(JSONObject range){
        StoreHourRange cr = new StoreHourRange();
        cr.setStart(range.optString("start"));
        cr.setEnd(range.optString("end"));
        cr.setWeekday(range.optString("weekday"));
        return cr;
    }
}
