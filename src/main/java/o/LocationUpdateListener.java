package o;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

class LocationUpdateListener implements OnSuccessListener<Object> {
    final CreateAccountActivity activity;

    LocationUpdateListener(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        onLocation((Location) obj);
    }

    public void onLocation(Location location) {
        // A null location, or one whose latitude and longitude both lie within 0.1 of zero, uses
        // the task that loads without a location.
        if (location == null || (Math.abs(location.getLatitude()) <= 0.1d && Math.abs(location.getLongitude()) <= 0.1d)) {
            CreateAccountActivity.runTask(this.activity, this.activity.new LoadWithoutLocationTask().execute(new Void[0]));
        } else {
            CreateAccountActivity.runTask(this.activity, this.activity.new LoadByLocationTask(location).execute(new Location[0]));
        }
    }
}
