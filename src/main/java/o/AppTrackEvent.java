/*
 * Represents an "app/track" event that carries a track type and optional track info, given either
 * as a string or as a JSON object. values() puts valueOf() under "data" next to the type.
 * valueOf() looks up an object keyed by the type string and leaves out each field whose name
 * appears in the holder's values collection.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class AppTrackEvent implements getPromotionItemCount {
    public long timestamp;
    public JSONObject trackInfoJson;
    public getCardNumber trackType;
    public String trackInfo;

    @Override
    public long create() {
        return timestamp;
    }

    @Override
    public String invokeSuspend() {
        return "app/track";
    }

    @Override
    public JSONObject values() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "app/track");
            json.put("data", valueOf());
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public JSONObject valueOf() {
        JSONObject json = new JSONObject();
        try {
            getIin iin = getCardSecurityCode.create("app/track");
            setCardHolder holder = new setCardHolder(iin);
            if (iin != null) {
                // If the looked-up object exists and reports true, an empty payload is returned
                // and no field is written.
                if (iin.invokeSuspend()) {
                    return json;
                }
            }
            if (!holder.values.contains("trackInfo")) {
                JSONObject info = this.trackInfoJson;
                // trackInfo is added only when exactly one of its two forms is set
                if (info == null || this.trackInfo != null) {
                    // For example, with trackInfoJson null and trackInfo "x" the string is
                    // written, but with both set neither is.
                    if (info == null && this.trackInfo != null) {
                        json.put("trackInfo", this.trackInfo);
                    }
                } else {
                    json.put("trackInfo", info);
                }
            }
            if (!holder.values.contains("trackType")) {
                json.put("trackType", this.trackType);
            }
            // unique_ids is added only for ACCOUNT_ID_ADDED events.
            if (!holder.values.contains("unique_ids") && this.trackType == getCardNumber.ACCOUNT_ID_ADDED) {
                json.put("unique_ids", getLongname.invokeSuspend());
            }
        } catch (Throwable ignored) {
        }
        // Any Throwable is swallowed, so the payload holds whatever fields were put before the
        // failure.
        return json;
    }

    public AppTrackEvent(long timestamp, getCardNumber trackType, String trackInfo) {
        // Neither constructor sets trackInfoJson, so it stays null unless the public field is
        // assigned afterwards.
        this.trackInfo = null;
        this.trackInfoJson = null;
        this.timestamp = timestamp;
        this.trackType = trackType;
        this.trackInfo = trackInfo;
    }

    public AppTrackEvent(long timestamp, getCardNumber trackType) {
        this.trackInfo = null;
        this.trackInfoJson = null;
        this.timestamp = timestamp;
        this.trackType = trackType;
    }
}
