package o;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The push registration the loyalty screens start (AppUtil.registerBackground, from Home). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class DeviceRegistrationTaskTest {

  @Test
  public void aRegistrationThatCannotBeLookedUpEndsOnTheMainThreadAndIsAskedAgainNextTime() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    DeviceRegistrationTask task = new DeviceRegistrationTask(context);
    task.execute().get();
    // its result reaches the main thread, whose looper goes on
    ShadowLooper.idleMainLooper();

    assertFalse(AppUtil.getBoolToPrefs(context, "fcmRegister"));
  }
}
