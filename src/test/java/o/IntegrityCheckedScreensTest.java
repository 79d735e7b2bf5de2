package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.BaseAndroidAppTest;

import app.SubscriptionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The screens of this package whose integrity check runs first, in attachBaseContext, through
 * lookups by number: the tables are empty, so the check fails and none of them opens (the
 * visit-code scanner and entry, the survey as pages, the celebration after a redemption, an empty
 * drawer screen whose only code is that check, a subscription's details; the order-ahead screen
 * of a basket's offers makes its first such lookup in onCreate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class IntegrityCheckedScreensTest {

  @Test
  public void integrityCheckStopsEachScreenFromOpening() {
    assertStopsInAttachBaseContext(SiteCompanion.class, new Intent());
    assertStopsInAttachBaseContext(LocalSitesDataStore.class, new Intent());
    assertStopsInAttachBaseContext(SurveyPagesActivity.class, new Intent()
        .putExtra("surveyDetails", new SurveyDetails())
        .putExtra("surveyMessage", new Message())
        .putExtra("screen", "survey"));
    assertStopsInAttachBaseContext(OrderCompanion.class, new Intent());
    assertStopsInAttachBaseContext(addConfigChangeListener.class, new Intent());
    assertStopsInAttachBaseContext(SubscriptionDetailActivity.class, new Intent()
        .putExtra(SubscriptionsActivity.subscriptionDataExtra, new SubscriptionResult()));
    assertStopsIn("onCreate", getPrimaryButtonStartIconResourceId.class, new Intent());
    assertStopsInAttachBaseContext(ProductPickerSheetActivity.class, new Intent());
    assertStopsInAttachBaseContext(OrderItemsSheetActivity.class, new Intent());
    assertStopsInAttachBaseContext(AccountBalancesActivity.class, new Intent());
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
