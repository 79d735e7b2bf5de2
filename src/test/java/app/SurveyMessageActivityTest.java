package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.BaseAndroidAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A survey's intro, opened with the extras the account screen (Balance) gives a survey. Its
 * integrity check runs first, in attachBaseContext, through lookups by number; the tables are
 * empty, so the check fails and the screen does not open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class SurveyMessageActivityTest {

  @Test
  public void integrityCheckStopsTheScreenFromOpening() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyMessageActivity.class);
    SurveyDetails details = new SurveyDetails();
    details.setTitle("Your visit");
    intent.putExtra("surveyDetails", details);
    intent.putExtra("surveyMessage", new Message());
    intent.putExtra("fromAccount", true);
    intent.putExtra("showRateDialog", false);
    try {
      Robolectric.buildActivity(SurveyMessageActivity.class, intent).setup();
      fail("opened");
    } catch (RuntimeException e) {
      StackTraceElement thrower = null;
      for (StackTraceElement frame : e.getStackTrace()) {
        if (thrower == null && frame.getClassName().equals(SurveyMessageActivity.class.getName())) {
          thrower = frame;
        }
      }
      assertEquals("attachBaseContext", thrower.getMethodName());
    }
  }
}
