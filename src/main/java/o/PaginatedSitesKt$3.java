/*
 * Receives a location result, turns its latitude and longitude into decimal strings, and passes
 * them with the stored tag to the enclosing PaginatedSitesKt's sendCoordinates.
 */
package o;

import android.location.Location;

class PaginatedSitesKt$3 implements LocationCallback {

    final PaginatedSitesKt this$0;

    final String val$tag;

    PaginatedSitesKt$3(PaginatedSitesKt paginatedSitesKt, String s) {
        this.this$0 = paginatedSitesKt;
        this.val$tag = s;
    }

    @Override
    public void onResult(Object object) {
        handleLocation((Location) object);
    }

    public void handleLocation(Location location) {
        // A null location sends nothing.
        if (location != null) {
            location.getLatitude();
            String d = String.valueOf(location.getLatitude());
            String d2 = String.valueOf(location.getLongitude());
            this$0.sendCoordinates(d, d2, this.val$tag);
        }
    }
}
