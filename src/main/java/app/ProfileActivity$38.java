/*
 * Location listener that keeps the most accurate fix. A new location is passed to access$5500 when
 * no fix is stored yet, or when its accuracy radius is smaller. For example, a stored radius of 20
 * and a new one of 15 replaces the fix, while an equal radius keeps the old one.
 */
package app;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

class ProfileActivity$38 implements LocationListener {
    final ProfileActivity this$0;

    ProfileActivity$38(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (ProfileActivity.access$5400(this.this$0) == null || location.getAccuracy() < ProfileActivity.access$5400(this.this$0).getAccuracy()) {
            ProfileActivity.access$5500(this.this$0, location);
        }
    }
}
