package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The text sheet: shown over a screen, it takes three characters or more; fewer are refused with a
 * toast. -Dscreenshot=FILE writes the sheet as shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InputSheetFragmentTest {

  @Test
  public void submitNeedsThreeCharacters() throws Exception {
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
    controller.get().setTheme(R.style.AppTheme);
    FragmentActivity activity = controller.setup().get();
    InputSheetFragment sheet = new InputSheetFragment();
    sheet.show(activity.getSupportFragmentManager(), "input");
    shadowOf(activity.getMainLooper()).idle();
    View root = sheet.getDialog().getWindow().getDecorView();

    EditText input = root.findViewById(R.id.input_text);
    input.setText("ab");
    root.findViewById(R.id.submit_button).performClick();
    assertEquals("Please enter at least 3 characters", ShadowToast.getTextOfLatestToast());

    input.setText("abc");
    root.findViewById(R.id.submit_button).performClick();
    assertEquals("Submitted", ShadowToast.getTextOfLatestToast());

    String png = System.getProperty("screenshot");
    if (png != null) {
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(new File(png))) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
    }
  }
}
