/*
 * Builds its superclass from the context, four fixed integers and two values read from config;
 * handleBundle checks its bundle argument and does nothing else with it.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public final class GetTokenClient extends writeJSONKV {
    @Override
    public void handleBundle(Bundle bundle) {
        KotlinIntrinsics.values((Object) bundle, "");
    }

    public GetTokenClient(Context context, getAdditionalCards.invokeSuspend config) {
        super(check(context, config), 65536, 65537, 20121101, config.valueOf(), config.MediaMetadataCompat());
    }

    // Null-checks both arguments before the superclass constructor runs
    private static Context check(Context context, getAdditionalCards.invokeSuspend config) {
        KotlinIntrinsics.values((Object) context, "");
        KotlinIntrinsics.values((Object) config, "");
        return context;
    }
}
