package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;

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
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The sign-up form's salutation: a tap lists the salutations and the one picked fills the field.
 * Typing a hint answer and tapping the check box's row go on to spoken announcements looked up by
 * number, which fail.
 * -Dscreenshot=FILE writes the form as shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormActivityTest {

  @Test
  public void salutationPickedFromItsList() throws Exception {
    FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
    String[] salutations = activity.getResources().getStringArray(R.array.salutation_array);

    activity.salutationView.performClick();
    AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(salutations.length, list.getListView().getCount());
    shadowOf(list).clickOnItem(1);
    assertEquals(salutations[1], activity.salutationView.getText().toString());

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

  @Test
  public void hintAnswerTypedStopsAtTheAnnouncementLookup() {
    FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
    try {
      activity.inputField.setText("Rex");
      fail("announced");
    } catch (TypeNotPresentException e) {
      assertEquals("announceForAccessibility", thrower(e, HintTextWatcher.class).getMethodName());
    }
  }

  @Test
  public void toggleRowTapChecksTheBoxThenStopsAtTheAnnouncementLookup() {
    FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
    try {
      activity.rootLayout.performClick();
      fail("announced");
    } catch (TypeNotPresentException e) {
      assertEquals("onClick", thrower(e, CheckToggleClickListener.class).getMethodName());
    }
    assertTrue(((CheckBox) activity.findViewById(R.id.form_toggle)).isChecked());
  }

  private static StackTraceElement thrower(Throwable e, Class<?> type) {
    for (StackTraceElement frame : e.getStackTrace()) {
      if (frame.getClassName().equals(type.getName())) {
        return frame;
      }
    }
    throw new AssertionError(e);
  }
}
