package app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's page in the store for a rating, as SurveyMessageActivity's rate dialog does for
 * four stars or more and o.OrderKt's rate dialog for a rating above three (MyAccountActivityDesign1's
 * rate sheet opens the same market link); without a store app, nothing opens.
 */
public final class StoreRating {
    private StoreRating() {
    }

    public static void open(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // no store on the device
        }
    }
}
