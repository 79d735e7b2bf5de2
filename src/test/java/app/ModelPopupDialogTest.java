package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jalvivio.client.android.app.BaseAndroidAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The popup's view is set up through a lookup by number (its title's accessibility text), whose
 * table is empty: showing it fails there. The delivery address dialog (AddressDialogFragment) names
 * its first argument's key through such a lookup: newInstance gives up before showing it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class ModelPopupDialogTest {

  @Test
  public void showingFailsAtItsLookup() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ModelPopupDialog.showContentDialog(activity, "Saved", "OK", ModelPopupDialog.DialogType.ALERT, null);
    try {
      shadowOf(activity.getMainLooper()).idle();
      fail("shown");
    } catch (RuntimeException e) {
      assertEquals(TypeNotPresentException.class, e.getClass());
    }
  }

  @Test
  public void addressDialogIsNotShownPastItsArgumentKeyLookup() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AddressDialogFragment dialog = AddressDialogFragment.newInstance(activity, "a1", "1 Harbor Street", "",
        "IL", "Chicago", "60601", "", "US", null);
    shadowOf(activity.getMainLooper()).idle();
    assertNull(dialog.getArguments());
    assertNull(activity.getFragmentManager().findFragmentByTag("Modelpoup"));
  }
}
