/*
 * Builds a JSON object of device identifiers from a config section named "deviceUIDs". Each entry
 * of its "identifiers" array names a source: telephony, widevine, android or installation. Entries
 * that pass getSaleGroups.create are read by identifierFor and written by putIdentifier under the
 * entry's "key". putIdentifier stores the entry's "def" fallback when nothing was read, and
 * otherwise stores the value, hashed unless "hash" is false. Reader failures become null values
 * instead of exceptions.
 */
package o;

import android.content.Context;
import android.media.MediaDrm;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdCollector {
    public static JSONObject collectIds(Context context) {
        JSONObject jSONObject = new JSONObject();
        try {
            setExpiration[] invoke = getCardSecurityCode.invoke("deviceUIDs");
            if (invoke == null) {
                // A missing config section returns null, whereas every later exit returns the
                // object.
                return null;
            }
            JSONArray invoke2 = setExpirationYear.invoke(invoke, "identifiers");
            if (getConfig.values(invoke2)) {
                return jSONObject;
            }
            for (int i = 0; i < invoke2.length(); i++) {
                JSONObject optJSONObject = invoke2.optJSONObject(i);
                if (optJSONObject != null) {
                    String optString = optJSONObject.optString("name");
                    // Names outside the four sources are skipped, and the key defaults to the
                    // name, so {"name":"android"} is stored under "android".
                    if (("telephony".equals(optString) || "widevine".equals(optString) || "android".equals(optString) || "installation".equals(optString)) && getSaleGroups.create(optJSONObject)) {
                        String identifier = identifierFor(context, optString);
                        putIdentifier(optJSONObject.optString("key", optString), identifier, optJSONObject, jSONObject);
                    }
                }
            }
            return jSONObject;
        } catch (Throwable unused) {
            // A throwable here returns the identifiers that were already put, not an empty result.
            return jSONObject;
        }
    }

    public static String identifierFor(Context context, String str) {
        switch (str) {
            case "widevine":
                UUID uuid = setIin.create;
                if (MediaDrm.isCryptoSchemeSupported(uuid)) {
                    MediaDrm mediaDrm = null;
                    Object property = null;
                    try {
                        mediaDrm = new MediaDrm(uuid);
                        try {
                            property = setIin.readDrmProperty(mediaDrm, "deviceUniqueId", "bArr");
                        } catch (Throwable unused) {
                        }
                    } catch (Throwable unused) {
                    }
                    // Runs even when the MediaDrm constructor failed, in which case mediaDrm is
                    // still null; property stays null if either step threw.
                    setIin.releaseDrm(mediaDrm);
                    return (String) property;
                }
                return null;
            case "android":
                try {
                    return Settings.Secure.getString(context.getContentResolver(), "android_id");
                } catch (Throwable unused) {
                    return null;
                }
            case "telephony":
                return readImei(context);
            case "installation":
                String installationId = getConfig.invokeSuspend(context);
                // The installation reader reports failure as the string "FAILURE". That is mapped
                // to null here, so putIdentifier stores "def".
                if (!"FAILURE".equals(installationId)) {
                    return installationId;
                }
                return null;
            default:
                return null;
        }
    }

    public static void putIdentifier(String str, String str2, JSONObject jSONObject, JSONObject jSONObject2) {
        try {
            String str3 = "";
            // A null or empty value stores the entry's "def" string, or "" when the entry has
            // none.
            if (TextUtils.isEmpty(str2)) {
                jSONObject2.put(str, jSONObject.optString("def", str3));
                return;
            }
            // Hashing is on unless the entry sets "hash" to false; the algorithm is "hashType"
            // when present, else SHA-1.
            if (jSONObject.optBoolean("hash", true)) {
                String optString2 = jSONObject.optString("hashType");
                if (!TextUtils.isEmpty(optString2)) {
                    str3 = getConfig.invokeSuspend(str2, optString2);
                } else {
                    str3 = getConfig.invokeSuspend(str2, "SHA-1");
                }
                // A null hash result is stored as the empty string.
                str2 = str3 != null ? str3 : "";
            }
            jSONObject2.put(str, str2);
        } catch (JSONException unused) {
        }
    }

    public static String readImei(Context context) {
        try {
            TelephonyManager manager = seteGiftPromotionItems.getTelephonyManager(context);
            if (manager != null) {
                // getImei throws SecurityException when the phone-state permission is missing, and
                // the catch turns that into null.
                return manager.getImei();
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }
}
