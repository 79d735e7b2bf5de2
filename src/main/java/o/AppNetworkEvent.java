/*
 * Holds a JSON payload with a millisecond timestamp as an event of type "app/network2". valueOf
 * hands out a copy of the payload. invoke trims Wi-Fi details and "trafficStats" from such a copy,
 * and values nests a full copy under "data" next to the type.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class AppNetworkEvent implements getDiscountItem {
   public final long timestamp;
   public final JSONObject data;

   public AppNetworkEvent(long timestamp, JSONObject data) {
      this.timestamp = timestamp;
      this.data = data;
   }

   public AppNetworkEvent(long timestamp) {
      this(timestamp, new JSONObject());
   }

   public AppNetworkEvent() {
      this(System.currentTimeMillis());
   }

   @Override
   public JSONObject valueOf() {
      JSONObject copy;
      try {
         // Reparsing the serialized text yields a separate object, so edits made to the result
         // never reach the stored data.
         copy = new JSONObject(this.data.toString());
      } catch (JSONException e) {
         setCategories.valueOf.valueOf(String.format("Failed converting to JSON event %s", "app/network2"), e.toString());
         copy = null;
      }

      return copy;
   }

   @Override
   public long create() {
      return this.timestamp;
   }

   @Override
   public JSONObject invoke() {
      // Removals act on that copy, leaving this.data intact for later calls to values.
      JSONObject json = this.valueOf();
      JSONObject wifi = json.optJSONObject("wifi");
      if (wifi != null) {
         wifi.remove("freq");
         wifi.remove("linkSpeed");
         wifi.remove("signalLevel");
         wifi.remove("scanResults");
         wifi.remove("confNets");
         JSONObject dhcp = wifi.optJSONObject("dhcp");
         if (dhcp != null) {
            dhcp.remove("leaseDur");
         }
      }

      json.remove("trafficStats");
      return json;
   }

   @Override
   public JSONObject values() {
      JSONObject event = new JSONObject();

      try {
         event.put("type", "app/network2");
         event.put("data", this.valueOf());
      } catch (JSONException e) {
      }

      return event;
   }

   @Override
   public String invokeSuspend() {
      return "app/network2";
   }
}
