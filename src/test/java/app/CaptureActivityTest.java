package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The capture settings of the CaptureActivity$N listeners, opened as nothing starts it.
 * -Dscreenshot=FILE writes the screen as it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

  @Test
  public void insertChosenForTheTextBecomesTheValue() throws Exception {
    CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
    ProfileActivityTest.screenshot(activity);
    EditText text = activity.findViewById(R.id.capture_text);
    Button insert = activity.findViewById(R.id.capture_text_insert);
    text.setText("draft");

    insert.performClick();

    assertEquals("", text.getText().toString());
    assertEquals("Insert", CaptureActivity.access$5900(activity));
    assertEquals(Typeface.DEFAULT_BOLD, insert.getTypeface());
    assertEquals(1, ((Spanned) insert.getText()).getSpans(0, 6, UnderlineSpan.class).length);
  }

  @Test
  public void toggleShowsTheSettingsWhosePositionListStopsInItsLookup() {
    CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();

    activity.findViewById(R.id.capture_toggle).performClick();

    assertEquals(View.GONE, activity.findViewById(R.id.language_section).getVisibility());
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.capture_language_label).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.capture_settings).getVisibility());
    assertThrows(TypeNotPresentException.class, ShadowLooper::idleMainLooper);
  }

  @Test
  public void startStopsInItsLookup() {
    CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();

    assertThrows(TypeNotPresentException.class,
        () -> activity.findViewById(R.id.capture_start).performClick());
    assertTrue(CaptureActivity.access$4400(activity) == null);
  }
}
