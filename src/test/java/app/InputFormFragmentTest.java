package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.BaseAndroidAppTest;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The form's two fields (no file gives the fragment a view, so the test hands it its fields): text typed
 * into the second field clears that field's error; an edit of the first hides and empties the second,
 * then stops at the lookup by number for the view it hides next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class InputFormFragmentTest {

  @Test
  public void fieldsEditsClearTheErrorAndFallBackToOneField() throws Exception {
    InputFormFragment fragment = new InputFormFragment();
    EditText secondary = new EditText(RuntimeEnvironment.getApplication());
    set(fragment, "secondaryInput", secondary);
    secondary.addTextChangedListener((TextWatcher) get(fragment, "secondaryWatcher"));
    secondary.setError("Required");

    secondary.setText("12");
    assertNull(secondary.getError());

    TextWatcher primaryWatcher = (TextWatcher) get(fragment, "primaryWatcher");
    assertThrows(TypeNotPresentException.class, () -> primaryWatcher.onTextChanged("1", 0, 0, 1));
    assertEquals(View.GONE, secondary.getVisibility());
    assertEquals("", secondary.getText().toString());
  }

  private static Object get(InputFormFragment fragment, String name) throws Exception {
    Field field = InputFormFragment.class.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(fragment);
  }

  private static void set(InputFormFragment fragment, String name, Object value) throws Exception {
    Field field = InputFormFragment.class.getDeclaredField(name);
    field.setAccessible(true);
    field.set(fragment, value);
  }
}
