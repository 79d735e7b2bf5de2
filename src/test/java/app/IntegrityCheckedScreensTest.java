package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;

import o.SubscriptionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The screens of this package whose integrity check runs first, in attachBaseContext, through
 * lookups by number (HomeActivityMEB$29 and the class tables), each opened with the extras its
 * callers give: the tables are empty, so the check fails and none of them opens (WelcomeActivity
 * makes its first such lookup in onCreate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class IntegrityCheckedScreensTest {

  @Test
  public void integrityCheckStopsEachScreenFromOpening() {
    SurveyDetails details = new SurveyDetails();
    details.setTitle("Your visit");
    Intent survey = new Intent()
        .putExtra("surveyDetails", details)
        .putExtra("surveyMessage", new Message())
        .putExtra("fromAccount", true)
        .putExtra("showRateDialog", false);
    assertStopsInAttachBaseContext(SurveyMessageActivity.class, survey);
    assertStopsInAttachBaseContext(SurveyIntroActivity.class, survey);
    assertStopsInAttachBaseContext(MessageScreenActivity.class, new Intent());
    assertStopsInAttachBaseContext(ExternalLinkActivity.class, new Intent());
    Order order = new Order(1, 2, "A-100", new CustomerInfo("Ann", "5550100", "Sedan", "Red", "ABC123"), null, null);
    assertStopsInAttachBaseContext(VehicleInfoActivity.class,
        new Intent().putExtra("flybuy_order", new Gson().toJson(order)));
    Intent subscriptions = new Intent()
        .putExtra(SubscriptionsActivity.subscriptionDataExtra, new SubscriptionResult());
    assertStopsInAttachBaseContext(SubscriptionsActivity.class, subscriptions);
    assertStopsInAttachBaseContext(SubscriptionActivity.class, subscriptions);
    assertStopsInAttachBaseContext(EGiftCardActivity.class, new Intent());
    assertStopsInAttachBaseContext(ProtectedActivity.class, new Intent());
    assertStopsInAttachBaseContext(FilterActivity.class, new Intent());
    assertStopsIn("onCreate", WelcomeActivity.class, new Intent());
  }

  private static void assertStopsInAttachBaseContext(Class<? extends Activity> screen, Intent extras) {
    assertStopsIn("attachBaseContext", screen, extras);
  }

  private static void assertStopsIn(String method, Class<? extends Activity> screen, Intent extras) {
    Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), screen);
    try {
      Robolectric.buildActivity(screen, intent).setup();
      fail(screen.getSimpleName() + " opened");
    } catch (RuntimeException e) {
      StackTraceElement thrower = null;
      for (StackTraceElement frame : e.getStackTrace()) {
        if (thrower == null && frame.getClassName().equals(screen.getName())) {
          thrower = frame;
        }
      }
      assertEquals(screen.getSimpleName(), method, thrower.getMethodName());
    }
  }
}
