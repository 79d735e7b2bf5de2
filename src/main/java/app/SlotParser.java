package app;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class SlotParser {

    public static Slot parseSlot(JSONObject slotValue) {
        Slot s = new Slot();

        s.setLabel(slotValue.optString("label"));
        s.setType(slotValue.optString("type"));
        if (slotValue.has("ranges")){
            ArrayList<TimeRange> l = new ArrayList<>();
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

    public static TimeRange parseRange(JSONObject range){
        TimeRange cr = new TimeRange();
        cr.setStart(range.optString("start"));
        cr.setEnd(range.optString("end"));
        cr.setWeekday(range.optString(""));
        return cr;
    }
}
