package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The account edit of the ProfileActivity$N listeners, opened as nothing starts it.
 * -Dscreenshot=FILE writes the screen as it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileActivityTest {

  private ProfileActivity open() {
    return Robolectric.buildActivity(ProfileActivity.class).setup().get();
  }

  @Test
  public void countryPickedFromItsList() throws Exception {
    ProfileActivity activity = open();
    screenshot(activity);
    String[] countries = activity.getResources().getStringArray(R.array.country_array);
    EditText country = activity.findViewById(R.id.profile_country);

    country.performClick();
    ListView list = (ListView) activity.popup.getContentView();
    assertEquals(countries.length, list.getCount());
    list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

    assertEquals(countries[1], country.getText().toString());
    assertFalse(activity.popup.isShowing());
  }

  @Test
  public void mobileNumberChangedOnTheVerificationScreen() {
    ProfileActivity activity = open();

    activity.findViewById(R.id.profile_mobile_number_edit).performClick();

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(activity.getPackageName() + ".P97VerificationActivity", started.getAction());
    assertEquals("profile", started.getStringExtra("pagefrom"));
    assertTrue(started.getBooleanExtra("EditMobileNumber", false));
  }

  @Test
  public void anniversaryDateShownThenItsAnnouncementLookupFails() {
    ProfileActivity activity = open();
    View panel = activity.findViewById(R.id.profile_anniversary_panel);

    activity.findViewById(R.id.profile_anniversary_row).performClick();
    assertEquals(View.VISIBLE, panel.getVisibility());
    ((DatePicker) activity.findViewById(R.id.profile_anniversary_picker)).updateDate(2020, 1, 5);

    assertThrows(TypeNotPresentException.class,
        () -> activity.findViewById(R.id.profile_anniversary_ok).performClick());
    assertEquals("02-05-2020", ((TextView) activity.findViewById(R.id.profile_anniversary)).getText().toString());
    assertEquals(View.GONE, panel.getVisibility());
  }

  @Test
  public void consentRowTicksTheBox() {
    ProfileActivity activity = open();

    activity.findViewById(R.id.profile_consent_row).performClick();

    assertTrue(((CheckBox) activity.findViewById(R.id.profile_consent)).isChecked());
  }

  @Test
  public void saveClearsAFilledBoxsErrorThenStopsInItsLookup() {
    ProfileActivity activity = open();
    EditText first = activity.findViewById(R.id.profile_first_name);
    EditText last = activity.findViewById(R.id.profile_last_name);
    first.setText("Ann");
    first.setError("required");
    last.setError("required");

    assertThrows(TypeNotPresentException.class,
        () -> activity.findViewById(R.id.profile_save).performClick());
    assertNull(first.getError());
    assertEquals("required", last.getError().toString());
  }

  /** Writes the screen to -Dscreenshot=FILE, where given. */
  static void screenshot(Activity activity) throws Exception {
    String png = System.getProperty("screenshot");
    if (png != null) {
      View root = activity.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(new File(png))) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
    }
  }
}
