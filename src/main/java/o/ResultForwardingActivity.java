/*
 * On create it stores RESULT_OK with a new intent whose extras come from the launching intent via
 * openStream.create.valueOf. Every other override except onResume only calls the superclass.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// Returns the data carried by the launching intent as its result and closes once resumed.
public final class ResultForwardingActivity extends reportFullyDrawn {
    @Override
    public void attachBaseContext(android.content.Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is set before finish runs in onResume, so it is in place when the activity
        // closes.
        setResult(Activity.RESULT_OK, new Intent().putExtras(openStream.create.valueOf.bMd_(getIntent()).bMb_()));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        finish();
    }
}
