/*
 * Collects DRM capability information from the device into JSON. collectDrmInfo reads the "dri"
 * config section and calls probeDrm for each of three entries, each with a fixed scheme UUID and a
 * minimum SDK level. probeDrm opens MediaDrm instances and passes them to queryDrmSection. That
 * method uses readDrmValues to read the requested string or byte-array properties and, on API 28
 * and above, the values from getMetrics, handing each one to PropertySpecs.store. Failures are
 * caught and recorded as an "error" string instead of being thrown. getDrmEngines separately lists
 * the engine names that DrmManagerClient reports.
 */
package o;

import android.content.Context;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrmInfoCollector {
    /**
     * The three fixed scheme identifiers that collectDrmInfo passes to probeDrm; only secondUuid
     * is probed once per configured security level.
     */
    public static final UUID firstUuid = new UUID(-2129748144642739255L, 8654423357094679310L);
    public static final UUID secondUuid = new UUID(-1301668207276963122L, -6645017420763422227L);
    public static final UUID thirdUuid = new UUID(-7348484286925749626L, -6083546864340672619L);

    // Reads the configured properties and metrics of one DRM scheme; for secondUuid every listed
    // security level is queried on its own MediaDrm instance.
    public static JSONObject probeDrm(JSONObject config, UUID uuid, int minSdk) {
        JSONObject result = new JSONObject();
        try {
            String error = null;
            // No MediaDrm is created for a scheme whose caller minimum is above the running SDK or
            // that MediaDrm rejects; the result then holds only the error.
            if (Build.VERSION.SDK_INT < minSdk || !MediaDrm.isCryptoSchemeSupported(uuid)) {
                error = "not supported";
            } else {
                JSONArray props = config.optJSONArray("props");
                JSONArray metrics = config.optJSONArray("metrics");
                JSONArray securityLevels = config.optJSONArray("securityLevels");
                // When both props and metrics are empty or absent, nothing is queried and the
                // result stays empty with no error entry.
                if (!EmptyChecks.isEmptyArray(props) || !EmptyChecks.isEmptyArray(metrics)) {
                    MediaDrm mediaDrm = null;
                    // The per-level path runs only for secondUuid with a non-empty securityLevels
                    // array; every other case goes straight to the single-instance path below.
                    if (secondUuid.equals(uuid) && !EmptyChecks.isEmptyArray(securityLevels)) {
                        Throwable failure = null;
                        // Each non-empty level name gets its own fresh MediaDrm, and empty names
                        // are skipped without creating one. A Throwable while creating an instance
                        // ends the loop with failure set.
                        for (int i = 0; i < securityLevels.length(); i++) {
                            String level;
                            MediaDrm levelDrm = null;
                            String currentLevel = null;
                            try {
                                level = securityLevels.optString(i);
                                if (!EmptyChecks.isEmptyText(level)) {
                                    levelDrm = new MediaDrm(uuid);
                                    try {
                                        // Reading the current level may fail; a null currentLevel
                                        // means this instance is released without being queried.
                                        currentLevel = levelDrm.getPropertyString("securityLevel");
                                    } catch (Throwable ignored) {
                                    }
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            if (levelDrm != null) {
                                mediaDrm = levelDrm;
                                if (currentLevel != null) {
                                    // Example: configured level "B" while the instance reports
                                    // "A". The code sets "B", reads it back, and queries only if
                                    // the read-back value equals "B". A rejected set leaves
                                    // levelSelected false.
                                    boolean levelSelected = level.equals(currentLevel);
                                    if (!levelSelected) {
                                        try {
                                            levelDrm.setPropertyString("securityLevel", level);
                                            String newLevel = null;
                                            try {
                                                newLevel = levelDrm.getPropertyString("securityLevel");
                                            } catch (Throwable ignored) {
                                            }
                                            levelSelected = level.equals(newLevel);
                                        } catch (Throwable ignored) {
                                            // the level can't be selected on this device
                                        }
                                    }
                                    if (levelSelected) {
                                        try {
                                            // The level name is passed so that values are stored
                                            // per level; the cleanProps pass below expects each
                                            // property key to hold an object keyed by level.
                                            queryDrmSection(levelDrm, props, metrics, result, level);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Releases the instance at the end of each iteration, so no MediaDrm
                            // stays open across levels.
                            releaseDrm(mediaDrm);
                        }
                        if (failure != null) {
                            try {
                                // The failure is kept as its toString text; if toString itself
                                // throws, the partial result is returned without an error entry.
                                error = failure.toString();
                            } catch (Throwable t) {
                                releaseDrm(mediaDrm);
                                return result;
                            }
                            releaseDrm(mediaDrm);
                        }
                        // If any level produced values, the result is returned here. An empty
                        // result falls through to the single-instance attempt, but only when no
                        // error was recorded.
                        if (result.length() != 0) {
                            if (config.optBoolean("cleanProps")) {
                                // a property that has the same value on every level is stored once
                                Iterator<String> keys = result.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    if ("metrics".equals(key)) {
                                        continue;
                                    }
                                    JSONObject perLevel = result.optJSONObject(key);
                                    Object commonValue = null;
                                    if (perLevel != null) {
                                        Iterator<String> levelKeys = perLevel.keys();
                                        while (levelKeys.hasNext()) {
                                            Object value = perLevel.opt(levelKeys.next());
                                            // Example: {"A":"x","B":"x"} collapses to "x", while
                                            // {"A":"x","B":"y"} is left unchanged. A key whose
                                            // value is not an object leaves perLevel null and is
                                            // skipped, and "metrics" is excluded above.
                                            if (commonValue != null && !commonValue.equals(value)) {
                                                commonValue = null;
                                                break;
                                            }
                                            commonValue = value;
                                        }
                                    }
                                    if (commonValue != null) {
                                        try {
                                            result.put(key, commonValue);
                                        } catch (JSONException ignored) {
                                        }
                                    }
                                }
                            }
                            return result;
                        }
                    }
                    // Single-instance path: one MediaDrm at its default level, queried with a null
                    // security level.
                    if (error == null) {
                        Throwable failure = null;
                        try {
                            mediaDrm = new MediaDrm(uuid);
                            queryDrmSection(mediaDrm, props, metrics, result, null);
                        } catch (Throwable t) {
                            failure = t;
                        }
                        if (failure != null) {
                            try {
                                error = failure.toString();
                            } catch (Throwable t) {
                                releaseDrm(mediaDrm);
                                return result;
                            }
                        }
                        // Releases the instance whether or not the query threw.
                        releaseDrm(mediaDrm);
                    }
                }
            }
            // Only the "not supported" case or a caught failure reaches this point with an error,
            // which is stored under "error" beside any values already collected.
            if (error != null) {
                try {
                    result.put("error", error);
                } catch (JSONException ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
        // Any other Throwable is swallowed, leaving whatever was collected without an error entry.
        return result;
    }

    /**
     * Returns a string property as is and a byte-array property as Base64 with flag 2 (NO_WRAP, so
     * no line breaks). A missing value gives "". An unknown type or a thrown error gives null,
     * which readDrmValues treats as absent.
     */
    public static String readDrmProperty(MediaDrm mediaDrm, String name, String type) {
        try {
            if ("str".equals(type)) {
                String value = mediaDrm.getPropertyString(name);
                return value != null ? value : "";
            }
            if ("bArr".equals(type)) {
                byte[] propertyByteArray = mediaDrm.getPropertyByteArray(name);
                return propertyByteArray != null ? Base64.encodeToString(propertyByteArray, 2) : "";
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Each spec is an object with "name" and "type". A MediaDrm source accepts "str" and "bArr",
     * and a PersistableBundle source on API 28 and above accepts "long" and "lArr". Specs that are
     * not objects, have an empty name, have a mismatched type, or that PropertySpecs.isRequested
     * declines are skipped.
     */
    public static void readDrmValues(Object source, JSONArray specs, JSONObject out, String securityLevel) {
        for (int i = 0; i < specs.length(); i++) {
            JSONObject spec = specs.optJSONObject(i);
            if (spec != null) {
                String name = spec.optString("name");
                String type = spec.optString("type");
                if (!TextUtils.isEmpty(name)) {
                    boolean isDrm = source instanceof MediaDrm;
                    boolean supportedType = isDrm ? "str".equals(type) || "bArr".equals(type)
                            : Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && source instanceof PersistableBundle
                            && ("long".equals(type) || "lArr".equals(type));
                    if (supportedType && PropertySpecs.isRequested(spec)) {
                        Object value = null;
                        if (isDrm) {
                            value = readDrmProperty((MediaDrm) source, name, type);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && source instanceof PersistableBundle) {
                            PersistableBundle persistableBundle = (PersistableBundle) source;
                            try {
                                if ("long".equals(type)) {
                                    // A missing long key is read as -1 rather than skipped, so it
                                    // is still stored.
                                    value = Long.valueOf(persistableBundle.getLong(name, -1L));
                                } else if ("lArr".equals(type)) {
                                    long[] longArray = persistableBundle.getLongArray(name);
                                    // A missing long array is stored as an empty JSON array.
                                    value = longArray != null ? new JSONArray(longArray) : new JSONArray();
                                }
                            } catch (Throwable ignored) {
                                value = null;
                            }
                        }
                        // Null values, from an unsupported type or a caught error, are never
                        // passed to store.
                        if (value != null) {
                            PropertySpecs.store(name, value, type, securityLevel, spec, out);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes props straight into out and merges metrics into out's "metrics" object. Any exception
     * from getMetrics or from reading the metrics is swallowed, so the props already written are
     * kept.
     */
    public static void queryDrmSection(MediaDrm mediaDrm, JSONArray props, JSONArray metrics, JSONObject out, String securityLevel) {
        if (!EmptyChecks.isEmptyArray(props)) {
            readDrmValues(mediaDrm, props, out, securityLevel);
        }
        if (!EmptyChecks.isEmptyArray(metrics) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                PersistableBundle drmMetrics = mediaDrm.getMetrics();
                if (drmMetrics != null) {
                    // Reusing an existing "metrics" object lets the per-level calls from probeDrm
                    // add to one shared metrics entry instead of replacing it.
                    JSONObject metricsObject = out.optJSONObject("metrics");
                    if (metricsObject == null) {
                        metricsObject = new JSONObject();
                    }
                    readDrmValues(drmMetrics, metrics, metricsObject, securityLevel);
                    out.put("metrics", metricsObject);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Null-safe, because probeDrm may reach a release before any instance was created.
     */
    public static void releaseDrm(MediaDrm mediaDrm) {
        if (mediaDrm != null) {
            mediaDrm.release();
        }
    }

    /**
     * Returns null only when the config section is missing. Otherwise it returns an object that
     * has a key only for each scheme present in the config, and an empty object if everything
     * throws. The numbers 18 and 21 are the minimum API levels that probeDrm compares with
     * SDK_INT.
     */
    public static JSONObject collectDrmInfo() {
        JSONObject info = new JSONObject();
        try {
            ConfigEntry[] entries = ConfigStore.getSection("dri");
            if (entries == null) {
                return null;
            }
            JSONObject wvConfig = ConfigEntries.find(entries, "wV");
            JSONObject ckConfig = ConfigEntries.find(entries, "cK");
            JSONObject prConfig = ConfigEntries.find(entries, "pR");
            JSONObject wvInfo = wvConfig != null ? probeDrm(wvConfig, secondUuid, 18) : null;
            JSONObject ckInfo = ckConfig != null ? probeDrm(ckConfig, firstUuid, 21) : null;
            JSONObject prInfo = null;
            if (prConfig != null) {
                prInfo = probeDrm(prConfig, thirdUuid, 18);
            }
            try {
                if (wvInfo != null) {
                    info.put("wV", wvInfo);
                }
                if (ckInfo != null) {
                    info.put("cK", ckInfo);
                }
                if (prInfo != null) {
                    info.put("pR", prInfo);
                }
            } catch (JSONException ignored) {
            }
        } catch (Throwable ignored) {
        }
        return info;
    }

    /**
     * Returns the non-empty engine names in the order they are reported. If the constructor
     * throws, an empty array is returned and there is nothing to close. If a later call throws,
     * the client is still closed and the names gathered so far are returned.
     */
    public static JSONArray getDrmEngines(Context context) {
        JSONArray engines = new JSONArray();
        DrmManagerClient client = null;
        try {
            client = new DrmManagerClient(context);
            String[] availableDrmEngines = client.getAvailableDrmEngines();
            if (!EmptyChecks.isEmptyStrings(availableDrmEngines)) {
                for (String engine : availableDrmEngines) {
                    if (!TextUtils.isEmpty(engine)) {
                        engines.put(engine);
                    }
                }
            }
        } catch (Throwable ignored) {
            if (client == null) {
                return engines;
            }
        }
        // Uses close on API 24 and above and release on older levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            client.close();
        } else {
            client.release();
        }
        return engines;
    }
}
