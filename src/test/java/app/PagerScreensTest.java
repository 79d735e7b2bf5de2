package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The pager screens of this package that nothing starts: no file holds their onCreate, so each
 * opens as the drawer screen it extends; what they do then goes through lookups by number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class PagerScreensTest {

  @Test
  public void eachOpensAsAnEmptyDrawerScreen() {
    for (Class<? extends Activity> screen : Arrays.asList(
        CardRegistrationActivity.class, RegisterCardActivity.class, CardSelectionActivity.class,
        WalletActivity.class, ItemListActivity.class)) {
      Activity activity = Robolectric.buildActivity(screen).setup().get();
      ViewGroup content = activity.findViewById(R.id.frame_container);
      assertEquals(screen.getSimpleName(), 0, content.getChildCount());
    }
  }

  @Test
  public void cardRegistrationLeavesOnBackThenStopsInItsBackLookup() {
    ActivityController<CardRegistrationActivity> screen =
        Robolectric.buildActivity(CardRegistrationActivity.class).setup();
    try {
      screen.get().onBackPressed();
      fail("back lookup ran");
    } catch (TypeNotPresentException e) {
      assertTrue(screen.get().isFinishing());
    }
  }
}
