package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screens written around their listener pieces (no file holds their onCreate or layout): a
 * message's confirm on AppInstanceManagersetListener11, CustomerManager's submit, CreateAccountActivity's
 * list pickers, its last location and its success dialog's OK, which stops at its lookup by number,
 * ScreenController's error listener, StorePicker's store pick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class ListenerHostsTest {

  @Test
  public void confirmAndCancelEachCloseTheMessage() {
    AppInstanceManagersetListener11 screen =
        Robolectric.buildActivity(AppInstanceManagersetListener11.class).get();
    Dialog message = new Dialog(screen);
    message.show();

    new AppInstanceManagersetListener11$12(screen).onClick(R.id.confirm_no_btn, message, null);
    assertFalse(message.isShowing());

    message.show();
    new AppInstanceManagersetListener11$12(screen).onClick(R.id.confirm_yes_btn, message, null);
    assertFalse(message.isShowing());
  }

  @Test
  public void submitNamesTheFirstEmptyFieldThroughItsLookupElseStartsTheTask() {
    CustomerManager form = Robolectric.buildActivity(CustomerManager.class).create().get();
    LinearLayout content = new LinearLayout(form);
    form.fullNameField = field(form, content, "Ada Lovelace");
    form.address1Field = field(form, content, "1 Harbor Street");
    form.cityField = field(form, content, "Springfield");
    form.postalCodeField = field(form, content, "12345");
    form.stateField = field(form, content, "IL");
    form.countryField = field(form, content, "US");
    form.emailField = field(form, content, "");
    form.phoneField = field(form, content, "5550100");
    form.setContentView(content);
    TextView notification = new TextView(form);

    try {
      new CustomerManager$4(form, notification, new UnpaidOrder(), 0).onClick(null);
      fail("the message lookup ran");
    } catch (TypeNotPresentException expected) {
      assertNull(form.submitTask);
    }

    form.emailField.setText("ada@example.com");
    new CustomerManager$4(form, notification, new UnpaidOrder(), 0).onClick(null);
    assertNotNull(form.submitTask);
  }

  @Test
  public void stateAndCountryRowsActOnlyWhenTheTouchEnds() {
    CustomerManager form = Robolectric.buildActivity(CustomerManager.class).create().get();
    int[] clicks = {0};
    form.countryField = new TextView(form);
    form.countryField.setOnClickListener(v -> clicks[0]++);
    form.stateField = new TextView(form);
    form.stateField.setOnClickListener(v -> clicks[0]++);
    View row = new View(form);
    MotionEvent down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 0f, 0f, 0);
    MotionEvent move = MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_MOVE, 1f, 1f, 0);

    assertTrue(new CustomerManager$10(form).onTouch(row, down));
    assertTrue(new CustomerManager$10(form).onTouch(row, move));
    assertTrue(new CustomerManager$7(form).onTouch(row, down));
    assertTrue(new CustomerManager$7(form).onTouch(row, move));
    assertEquals(0, clicks[0]);
    assertThrows(TypeNotPresentException.class, () -> new CustomerManager$10(form)
        .onTouch(row, MotionEvent.obtain(0L, 20L, MotionEvent.ACTION_UP, 1f, 1f, 0)));
  }

  @Test
  public void pickedSalutationIsShownRecordedAndItsRowHighlighted() {
    CreateAccountActivity form = Robolectric.buildActivity(CreateAccountActivity.class).create().get();
    List<String> salutations = Arrays.asList("Mr", "Ms", "Dr");
    form.dialog = new Dialog(form);
    form.dialog.show();
    form.salutationMissing = true;
    TextView field = new TextView(form);

    new CreateAccountDropdownItemClickListener(form, salutations, field, "Salutation").onItemClick(null, null, 1, 1);

    assertFalse(form.dialog.isShowing());
    assertEquals("Ms", field.getText().toString());
    assertEquals(1, form.selectedSalutation);
    assertFalse(form.salutationMissing);
    HighlightingStringAdapter rows = new HighlightingStringAdapter(form, form,
        android.R.layout.simple_list_item_1, salutations, salutations, "Salutation");
    ListView list = new ListView(form);
    assertEquals(form.getColor(R.color.item_selected_background),
        ((ColorDrawable) rows.getView(1, null, list).getBackground()).getColor());
    assertEquals(form.getColor(R.color.item_light),
        ((ColorDrawable) rows.getView(0, null, list).getBackground()).getColor());
  }

  @Test
  public void lastLocationLoadsTheStoresNearItElseWithoutIt() {
    CreateAccountActivity form = Robolectric.buildActivity(CreateAccountActivity.class).create().get();
    Location location = new Location("fused");
    location.setLatitude(45.5);
    location.setLongitude(9.2);

    new LocationUpdateListener(form).onSuccess(location);
    assertTrue(form.task instanceof CreateAccountActivity.LoadByLocationTask);

    new LocationUpdateListener(form).onSuccess(null);
    assertTrue(form.task instanceof CreateAccountActivity.LoadWithoutLocationTask);
    // west of Greenwich
    location.setLongitude(-73.9);
    new LocationUpdateListener(form).onSuccess(location);
    assertTrue(form.task instanceof CreateAccountActivity.LoadByLocationTask);
    // Greenwich, just west of the meridian
    new LocationUpdateListener(form).onSuccess(null);
    location.setLatitude(51.48);
    location.setLongitude(-0.01);
    new LocationUpdateListener(form).onSuccess(location);
    assertTrue(form.task instanceof CreateAccountActivity.LoadByLocationTask);
  }

  @Test
  public void accountCreatedDialogClosesThenStopsAtItsLookup() {
    CreateAccountActivity form = Robolectric.buildActivity(CreateAccountActivity.class).create().get();
    Dialog message = new Dialog(form);
    message.show();

    try {
      new SignUpDialogClickListener(new CreateAccountActivity.CreateAccountTask(form))
          .onClick(R.id.dialog_ok, message, null);
      fail("the lookup ran");
    } catch (TypeNotPresentException expected) {
      assertFalse(message.isShowing());
      assertFalse(form.isFinishing());
    }
  }

  @Test
  public void volleyErrorCancelsTheOverlayThenStopsAtTheMessageLookup() {
    ScreenController controller = new ScreenController();
    controller.pcActivity = Robolectric.buildActivity(Activity.class).setup().get();
    controller.progressOverlay = new Dialog(controller.pcActivity);
    controller.progressOverlay.show();

    assertThrows(TypeNotPresentException.class,
        () -> new ErrorResponseHandler(controller).onErrorResponse(new VolleyError("Server down")));
    assertFalse(controller.progressOverlay.isShowing());
  }

  @Test
  public void storeRunnablePicksTheStoreAtTheChosenRowAndNoneOutsideTheList() {
    StorePicker manager = new StorePicker();
    Store first = new Store();
    Store second = new Store();
    StorePicker.access$4100(manager).add(first);
    StorePicker.access$4100(manager).add(second);

    manager.addOnMultiWindowModeChangedListener = 2;
    new StorePicker$valueOf$1(new StorePicker.valueOf(manager)).run();
    assertNull(manager.store);

    manager.addOnMultiWindowModeChangedListener = 1;
    new StorePicker$valueOf$1(new StorePicker.valueOf(manager)).run();
    assertSame(second, manager.store);
  }

  private static EditText field(CustomerManager form, LinearLayout content, String value) {
    EditText field = new EditText(form);
    field.setId(android.view.View.generateViewId());
    field.setText(value);
    content.addView(field);
    return field;
  }
}
