/*
 * Navigation tracking event with a timestamp and a JSON payload. toJson emits type "nav/" plus
 * name together with getData, which looks up the rule for that full type and adds the page fields
 * to the payload unless the rule is blocked or lists the field.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationEvent implements TrackingEvent {
    public final long timestamp;
    public final JSONObject data;
    /**
     * Left null, the type becomes "nav/null", since string concatenation writes null as text.
     */
    public String name = null;
    public String other;
    public String pageTitle;
    public String pageCategory;
    public String pageId;

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "nav/" + this.name);
            json.put("data", getData());
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override // o.TrackingEvent
    public String getTypePrefix() {
        return "nav/";
    }

    @Override // o.TrackingEvent
    public JSONObject getData() {
        try {
            // Example: name "home" looks up the rule for "nav/home".
            EventRule rule = EventRules.find(String.format("%s%s", "nav/", this.name));
            FieldFilter filter = new FieldFilter(rule);
            if (rule != null && rule.isBlocked()) {
                // The payload is returned exactly as passed in, with no page fields added.
                return this.data;
            }
            // Fields listed by the filter are left out.
            if (!filter.blockedFields.contains("pageTitle")) {
                // org.json removes a key when put with null, so unset page fields are absent from
                // the payload.
                this.data.put("pageTitle", this.pageTitle);
            }
            if (!filter.blockedFields.contains("pageID")) {
                this.data.put("pageID", this.pageId);
            }
            if (!filter.blockedFields.contains("pageCategory")) {
                this.data.put("pageCategory", this.pageCategory);
            }
            if (!filter.blockedFields.contains("other")) {
                this.data.put("other", this.other);
            }
            return this.data;
        } catch (Exception ignored) {
            return this.data;
        }
    }

    public NavigationEvent(long timestamp, JSONObject data) {
        this.timestamp = timestamp;
        // The given JSONObject is stored, not copied, and each getData call writes into it.
        this.data = data;
    }

    public NavigationEvent(long timestamp) {
        this(timestamp, new JSONObject());
    }

    public NavigationEvent() {
        this(System.currentTimeMillis());
    }
}
