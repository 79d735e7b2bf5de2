package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.widget.Button;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Submit first makes its check through a lookup by number, which fails: nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class MembershipReferencesActivityTest {

  @Test
  public void submitStopsAtItsCheckLookup() {
    MembershipReferencesActivity activity =
        Robolectric.buildActivity(MembershipReferencesActivity.class).setup().get();
    Button submit = new Button(activity);
    submit.setId(R.id.submit_button);
    try {
      activity.onClick(submit);
      fail("submit went on");
    } catch (TypeNotPresentException e) {
      assertEquals("onClick", e.getStackTrace()[1].getMethodName());
    }
  }
}
