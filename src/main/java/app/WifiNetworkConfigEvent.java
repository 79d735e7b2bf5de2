package app;

import android.content.Context;
import android.net.ProxyInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event holding the configured Wi-Fi networks as JSON; collect() replaces data, and the
 * one-argument constructor starts it as an empty object.
 */
public class WifiNetworkConfigEvent implements Event {
    public long timestamp;
    public JSONObject data;

    public WifiNetworkConfigEvent(long timestamp) {
        this(timestamp, new JSONObject());
    }

    // Collects the configured Wi-Fi networks and summary counts into the event data
    public void collect(Context context) {
        EventSetting setting = EventSettings.get("app/network_conf");
        // Collection runs when no setting exists or it is not disabled; otherwise data is left as
        // it was.
        if (setting == null || !setting.isDisabled()) {
            JSONObject root = new JSONObject();
            try {
                // Any throw below skips the rest, but root is still assigned to data, so data can
                // hold a partial result, such as some networks and no counts.
                WifiManager wifiManager = SystemServices.getWifiManager(context.getApplicationContext());
                if (wifiManager != null) {
                    List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                    JSONArray networks = new JSONArray();
                    // The array is put into root before it is filled; root holds the same array
                    // object, so networks added later still appear.
                    root.put("networks", networks);
                    int customCount = 0;
                    int hiddenCount = 0;
                    int enterpriseCount = 0;
                    int associationCount = 0;
                    int validatedCount = 0;
                    int meteredCount = 0;
                    // With a null list the networks array stays empty and every count is still
                    // written as zero.
                    if (configuredNetworks != null) {
                        // These fields are not public API and may be missing, so each is looked up on its own
                        Field creatorField = null;
                        Field lastUpdateField = null;
                        Field validatedField = null;
                        Field associationField = null;
                        Field meteredField = null;
                        try {
                            // getField finds public fields only; on failure the field stays null
                            // and that value is skipped for every network.
                            creatorField = WifiConfiguration.class.getField("creatorName");
                        } catch (Throwable ignored) {
                        }
                        try {
                            lastUpdateField = WifiConfiguration.class.getField("lastUpdateName");
                        } catch (Throwable ignored) {
                        }
                        try {
                            validatedField = WifiConfiguration.class.getField("validatedInternetAccess");
                        } catch (Throwable ignored) {
                        }
                        try {
                            associationField = WifiConfiguration.class.getField("numAssociation");
                        } catch (Throwable ignored) {
                        }
                        try {
                            meteredField = WifiConfiguration.class.getField("meteredHint");
                        } catch (Throwable ignored) {
                        }
                        for (WifiConfiguration configuration : configuredNetworks) {
                            JSONObject network = new JSONObject();
                            network.put("ssid", configuration.SSID);
                            if (configuration.hiddenSSID) {
                                hiddenCount++;
                                network.put("hidden", true);
                            }
                            // Enterprise means an enterprise config exists and its EAP method is
                            // not -1.
                            boolean enterprise = (configuration.enterpriseConfig == null || configuration.enterpriseConfig.getEapMethod() == -1) ? false : true;
                            if (enterprise) {
                                enterpriseCount++;
                                // The hidden, enterprise and meteredHint keys are written only
                                // when true, so their absence means false or unknown.
                                network.put("enterprise", enterprise);
                            }
                            ProxyInfo httpProxy = configuration.getHttpProxy();
                            if (httpProxy != null) {
                                // The proxy is written as [host, port, exclusions], e.g. ["host",
                                // 8080, "a,b"], with "" when there is no exclusion list.
                                Serializable[] proxy = new Serializable[3];
                                proxy[0] = httpProxy.getHost();
                                proxy[1] = httpProxy.getPort();
                                proxy[2] = httpProxy.getExclusionList() != null ? TextJoiner.join(httpProxy.getExclusionList(), ',') : "";
                                network.put("proxy", new JSONArray(Arrays.asList(proxy)));
                            }
                            // A network counts as custom once, if its creator or last modifier is not the system
                            boolean creatorCounted = false;
                            if (creatorField != null) {
                                try {
                                    String creator = (String) creatorField.get(configuration);
                                    // Null, the text "null" and the system creator are all stored
                                    // as null, and org.json's put with a null value removes the
                                    // key.
                                    if (!(creator == null || "null".equals(creator) || "android.uid.system:1000".equals(creator))) {
                                        creatorCounted = true;
                                        customCount++;
                                    } else {
                                        creator = null;
                                    }
                                    network.put("creator", creator);
                                } catch (Throwable ignored) {
                                }
                            }
                            if (lastUpdateField != null) {
                                try {
                                    String lastModifier = (String) lastUpdateField.get(configuration);
                                    if (!(lastModifier == null || "null".equals(lastModifier) || "android.uid.system:1000".equals(lastModifier))) {
                                        // This stops a network whose creator and last modifier are
                                        // both non-system from being counted twice.
                                        if (!creatorCounted) {
                                            customCount++;
                                        }
                                    } else {
                                        lastModifier = null;
                                    }
                                    network.put("lastModifier", lastModifier);
                                } catch (Throwable ignored) {
                                }
                            }
                            if (validatedField != null) {
                                try {
                                    boolean validated = validatedField.getBoolean(configuration);
                                    network.put("validated", validated);
                                    if (validated) {
                                        validatedCount++;
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                            JSONArray security = new JSONArray();
                            // Bit i of allowedKeyManagement matches KeyMgmt.strings[i]; set bits
                            // past that array's length are not reported.
                            for (int i = 0; i < WifiConfiguration.KeyMgmt.strings.length; i++) {
                                if (configuration.allowedKeyManagement.get(i)) {
                                    security.put(WifiConfiguration.KeyMgmt.strings[i]);
                                }
                            }
                            network.put("security", security);
                            if (associationField != null) {
                                try {
                                    int associations = associationField.getInt(configuration);
                                    // This is a sum of association counts, not a count of
                                    // networks: 3 and 5 give 8.
                                    associationCount += associations;
                                    network.put("associations", associations);
                                } catch (Throwable ignored) {
                                }
                            }
                            if (meteredField != null) {
                                try {
                                    boolean metered = meteredField.getBoolean(configuration);
                                    if (metered) {
                                        meteredCount++;
                                        network.put("meteredHint", metered);
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                            networks.put(network);
                        }
                    }
                    // The totals are written after the loop, so they exist even when the network
                    // list was null.
                    root.put("validatedNetwork", validatedCount);
                    root.put("hidden", hiddenCount);
                    root.put("enterprise", enterpriseCount);
                    root.put("custom", customCount);
                    root.put("meteredHint", meteredCount);
                    root.put("associations", associationCount);
                }
            } catch (Throwable ignored) {
            }
            this.data = root;
        }
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String getType() {
        return "app/network_conf";
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "app/network_conf");
            // The type here must stay the same as getType().
            json.put("data", getData());
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public JSONObject getPayload() {
        return getData();
    }

    @Override
    public JSONObject getData() {
        try {
            // Round-tripping through a string gives callers a separate copy, so changes to the
            // result never reach data; it returns null if parsing fails.
            return new JSONObject(this.data.toString());
        } catch (JSONException e) {
            String format = String.format("Failed converting to JSON event %s", "app/network_conf");
            EventLogger.INSTANCE.log(format, e.toString());
            return null;
        }
    }

    public WifiNetworkConfigEvent(long timestamp, JSONObject data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
