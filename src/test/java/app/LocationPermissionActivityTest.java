package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.jalvivio.client.android.app.BaseAndroidAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The check-in step's screen asks, on each resume, whether location is granted through a lookup
 * by number before it stores the flag and sets its message: the table is empty, so it stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class LocationPermissionActivityTest {

  @Test
  public void resumeStopsAtTheLocationLookup() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationPermissionActivity.class);
    try {
      Robolectric.buildActivity(LocationPermissionActivity.class, intent).setup();
      fail("resumed");
    } catch (TypeNotPresentException e) {
      StackTraceElement thrower = null;
      for (StackTraceElement frame : e.getStackTrace()) {
        if (thrower == null && frame.getClassName().equals(LocationPermissionActivity.class.getName())) {
          thrower = frame;
        }
      }
      assertEquals("onResume", thrower.getMethodName());
    }
  }
}
