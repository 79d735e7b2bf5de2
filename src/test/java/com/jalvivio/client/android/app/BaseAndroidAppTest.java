package com.jalvivio.client.android.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class BaseAndroidAppTest {

  /**
   * The app as installed: Robolectric's package info has no signing certificate unless given one;
   * and Robolectric creates the app for every test in one process, where a device does it once per
   * process, so the Firebase app of the test before goes first.
   */
  public static class SignedApp extends BaseAndroidApp {
    @Override
    public void onCreate() {
      FirebaseApp.clearInstancesForTest();
      shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
          new Signature[] {new Signature("3082")};
      super.onCreate();
    }
  }

  @Test
  public void startsAndKeepsOneTrackerPerName() {
    BaseAndroidApp app = (BaseAndroidApp) RuntimeEnvironment.getApplication();

    assertSame(app, BaseAndroidApp.getAppContext());
    assertSame(app, FirebaseApp.getInstance().getApplicationContext());
    assertFalse(BaseAndroidApp.isDebugBuild);
    assertSame(app.getTracker(BaseAndroidApp.TrackerName.APP_TRACKER),
        app.getTracker(BaseAndroidApp.TrackerName.APP_TRACKER));
    assertNotSame(app.getTracker(BaseAndroidApp.TrackerName.APP_TRACKER),
        app.getTracker(BaseAndroidApp.TrackerName.GLOBAL_TRACKER));
  }
}
