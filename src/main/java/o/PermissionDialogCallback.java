/*
 * Handles button taps in a location-permission dialog for LocationPermissionActivity: the positive
 * button asks for background location access, and the negative button only closes the dialog.
 */
package o;

import android.app.Dialog;

import androidx.core.app.ActivityCompat;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.DialogClickListner;

import app.LocationPermissionActivity;

class PermissionDialogCallback implements DialogClickListner {
    final LocationPermissionActivity owner;

    PermissionDialogCallback(LocationPermissionActivity locationPermissionActivity) {
        this.owner = locationPermissionActivity;
    }

    @Override
    public void onClick(int i, Dialog dialog, String str) {
        if (i == R.id.positive_button) {
            dialog.dismiss();
            // Request code 10 comes back to the activity's permission-result callback, which uses
            // it to tell this request apart from others.
            ActivityCompat.requestPermissions(this.owner, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
        } else if (i == R.id.negative_button) {
            dialog.dismiss();
        }
        // Runs for any clicked id, so every click closes the dialog.
        dialog.dismiss();
    }
}
