package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.FeedbackActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderPlacedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The order-ahead feedback pages shown over their host, the placed order's feedback screen: each
 * fills its reasons, which the host sizes, then styles its texts through lookups by number, whose
 * tables are empty, so the page stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class FeedbackPagesTest {

  @Test
  public void eachPageStopsInItsLookupsOnceTheHostHasSizedItsReasons() {
    assertStopsStylingItsTexts(FeedbackFragment.newInstance(), FeedbackFragment.TAG, R.array.feedback_reasons);
    assertStopsStylingItsTexts(FeedbackHappyFragment.newInstance(), FeedbackHappyFragment.FRAGMENT_TAG, R.array.feedback_items);
  }

  private static void assertStopsStylingItsTexts(Fragment page, String tag, int reasons) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
        .putExtra(OrderPlacedActivity.ORDER_ID_ARG, "order-1");
    FeedbackActivity host = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    host.showFragment(page, tag);
    try {
      ShadowLooper.idleMainLooper();
      fail(tag + " opened");
    } catch (TypeNotPresentException e) {
      StackTraceElement thrower = null;
      for (StackTraceElement frame : e.getStackTrace()) {
        if (thrower == null && frame.getClassName().equals(page.getClass().getName())) {
          thrower = frame;
        }
      }
      assertEquals(tag, "applyLayout", thrower.getMethodName());
    }
    ListView list = page.requireView().findViewById(R.id.list_view);
    assertEquals(host.getResources().getStringArray(reasons).length, list.getAdapter().getCount());
    assertTrue(list.getLayoutParams().height > 0);
  }
}
