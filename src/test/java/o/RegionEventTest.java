package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;
import com.jalvivio.client.android.app.BaseAndroidAppTest;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A loyalty geofence's transition: the broadcast activity/Geofencing registers (its action and
 * extras), with what the location service adds to it for an entered store region, reaches
 * app/RemoteSitesReceiver, which hands it to the job service RemoteSitesDataStore; the service sends
 * the region event through the loyalty client, which it gets by a lookup by number: that fails,
 * and no notification is posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class RegionEventTest {

  @Test
  public void enteredRegionReachesTheServiceWhoseClientLookupFails() {
    Context app = RuntimeEnvironment.getApplication();
    Intent transition = new Intent(app.getPackageName() + ".GEOFENCE_TRANSITION").setPackage(app.getPackageName())
        .putExtra("accessToken", "region-token")
        .putExtra("printedCardNumber", "6001000000000001")
        .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
        .putExtra("com.google.android.location.intent.extra.geofence_list", marshalled(new Geofence.Builder()
            .setRequestId("STORE-12")
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
            .setCircularRegion(40.0, -75.0, 100)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .build()))
        .putExtra("com.google.android.location.intent.extra.triggering_location", location());

    app.sendBroadcast(transition);
    shadowOf(android.os.Looper.getMainLooper()).idle();

    JobScheduler scheduler = app.getSystemService(JobScheduler.class);
    JobInfo job = scheduler.getAllPendingJobs().get(0);
    assertEquals(RemoteSitesDataStore.class.getName(), job.getService().getClassName());

    RemoteSitesDataStore service = Robolectric.buildService(RemoteSitesDataStore.class).create().get();
    try {
      service.onHandleWork(transition);
      fail("region event sent");
    } catch (TypeNotPresentException expected) {
      // the loyalty client's lookup by number
    }
    assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
  }

  private static ArrayList<byte[]> marshalled(Geofence geofence) {
    Parcel parcel = Parcel.obtain();
    ((Parcelable) geofence).writeToParcel(parcel, 0);
    ArrayList<byte[]> list = new ArrayList<>();
    list.add(parcel.marshall());
    parcel.recycle();
    return list;
  }

  private static Location location() {
    Location location = new Location("fused");
    location.setLatitude(40.0);
    location.setLongitude(-75.0);
    return location;
  }
}
