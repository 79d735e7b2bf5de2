/*
 * Takes a one-time battery snapshot from the current battery-changed broadcast, read by
 * registerReceiver with no receiver, and reduces it to a charging flag and a level fraction.
 * fromContext builds the snapshot, and the getters only read it.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

class BatteryState {
    private final boolean charging;
    private final Float level;

    private BatteryState(Float level, boolean charging) {
        this.charging = charging;
        this.level = level;
    }

    public Float getLevel() {
        return this.level;
    }

    // 1 when not charging or the level is unknown, 2 while charging, 3 when charging at full level
    public int getChargeState() {
        Float level;
        if (this.charging && (level = this.level) != null) {
            return level.floatValue() < 0.99f ? 2 : 3;
        }
        return 1;
    }

    public static BatteryState fromContext(Context context) {
        Float level = null;
        boolean charging = false;
        // If registerReceiver throws IllegalStateException, the error is logged and the snapshot
        // keeps its defaults: a null level and charging false.
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (intent != null) {
                charging = isCharging(intent);
                level = readLevel(intent);
            }
        } catch (IllegalStateException e) {
            getCardTemplateList.create().invoke("An error occurred getting battery state.", e);
        }
        return new BatteryState(level, charging);
    }

    private static boolean isCharging(Intent intent) {
        int status = intent.getIntExtra("status", -1);
        // A missing status extra reads as -1 and counts as not charging; among the values present,
        // only 2 and 5 count as charging.
        if (status == -1) {
            return false;
        }
        return status == 2 || status == 5;
    }

    private static Float readLevel(Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        // If either extra is missing, the level is unknown (null). Otherwise the level is a
        // fraction: level 45 with scale 100 gives 0.45.
        if (level == -1 || scale == -1) {
            return null;
        }
        return Float.valueOf(((float) level) / ((float) scale));
    }
}
