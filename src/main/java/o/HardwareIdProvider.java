/*
 * Reads the device's android_id from Settings.Secure through the application context and returns
 * it as a HardwareId; create is the setDebugUnregister entry point and just delegates to
 * readHardwareId.
 */
package o;

import android.content.Context;
import android.provider.Settings;

public final class HardwareIdProvider implements setDebugUnregister {
    private final Context context;

    @Override
    public Object create() {
        return readHardwareId();
    }

    public HardwareIdProvider(Context context) {
        KotlinIntrinsics.values(context, "");
        Context applicationContext = context.getApplicationContext();
        KotlinIntrinsics.create(applicationContext, "");
        this.context = applicationContext;
    }

    public HardwareId readHardwareId() {
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        // A missing setting becomes an empty id, which isNotEmpty then reports as false.
        if (androidId == null) {
            androidId = "";
        }
        return new HardwareId(androidId);
    }
}
