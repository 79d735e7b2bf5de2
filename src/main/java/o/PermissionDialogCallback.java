package o;

import android.app.Dialog;

class PermissionDialogCallback implements DialogButtonListener {
    final LocationPermissionActivity owner;

    PermissionDialogCallback(LocationPermissionActivity locationPermissionActivity) {
        this.owner = locationPermissionActivity;
    }

    @Override
    public void onButtonClick(int i, Dialog dialog, String str) {
        // Only the positive button asks for background location, using request code 10.
        if (i == R.id.positive_button) {
            dialog.dismiss();
            Analytics.requestPermissions(this.owner, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
        } else if (i == R.id.negative_button) {
            dialog.dismiss();
        }
        // Every button id, known or not, ends with the dialog dismissed.
        dialog.dismiss();
    }
}
