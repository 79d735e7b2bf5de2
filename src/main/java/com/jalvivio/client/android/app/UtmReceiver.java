/*
 * Handles the referrer broadcast from the Google Play campaign receiver base class. It splits the
 * "referrer" extra into key=value pairs and keeps the five utm_ values in fields. It writes every
 * two-part pair into the private "utm_campaign" shared preferences. onReceive does the parsing and
 * calls saveParam once per pair; both swallow any exception.
 */
package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class UtmReceiver extends CampaignTrackingReceiver {

    String source;
    String medium;
    String term;
    String content;
    String campaign;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            // With no extras or no "referrer" string, nothing is parsed or saved.
            if (null == extras)
                return;
            String rawReferrer = extras.getString("referrer");
            if (null == rawReferrer)
                return;
            String referrer = rawReferrer.substring(0, rawReferrer.length());
            String[] utmVars = referrer.split("&");
            if (utmVars.length > 0) {
                for (String utmVar : utmVars) {
                    String[] utmSplit = utmVar.split("=");
                    // Pieces without exactly one '=' are skipped: "utm_source=a=b" splits into
                    // three parts, and "utm_source=" into one, because split drops trailing empty
                    // strings.
                    if (utmSplit.length == 2) {
                        String key = utmSplit[0];
                        String value = utmSplit[1];

                        if (key != null) {

                            switch (key) {
                                case "utm_source":
                                    source = value;
                                    break;
                                case "utm_medium":
                                    medium = value;
                                    break;
                                case "utm_term":
                                    term = value;
                                    break;
                                case "utm_content":
                                    content = value;
                                    break;
                                case "utm_campaign":
                                    campaign = value;
                                    break;
                            }

                            // Every pair is saved, not just utm_ keys, so "gclid=x" is stored
                            // under "gclid"; a repeated key keeps its last value.
                            saveParam(context, key, value);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void saveParam(Context context, String key, String value) {

        String sharedPreferencesName = "utm_campaign";
        int sharedPreferencesMode = Context.MODE_PRIVATE;

        try {
            SharedPreferences sharedPrefs = context.getSharedPreferences(sharedPreferencesName, sharedPreferencesMode);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString(key, value);
            // apply() writes the preference asynchronously.
            editor.apply();
        } catch (Exception e) {
        }
    }
}
