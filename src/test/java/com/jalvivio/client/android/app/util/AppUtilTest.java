package com.jalvivio.client.android.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.PaymentTextWatcherListner;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void checksAndFormatsWhatTheFormsSend() {
    assertTrue(AppUtil.isEmailValid(" ann@example.com "));
    assertFalse(AppUtil.isEmailValid("ann@"));
    assertFalse(AppUtil.isEmailValid(null));

    assertEquals("(215) 555-0134", AppUtil.formatPhone("215.555.0134"));
    assertEquals("(215) 555-0134", AppUtil.formatPhone("+1 215 555 0134"));
    assertEquals("555-0134", AppUtil.formatPhone("555-0134"));

    assertEquals(Calendar.MARCH, AppUtil.getCalender("Mar", "MMM").get(Calendar.MONTH));
    assertEquals(2031, AppUtil.getCalender("2031", "yyyy").get(Calendar.YEAR));
    assertNull(AppUtil.getCalender("", "MMM"));

    // The web page needs both urls; the token request needs the redirect uri; both the client id.
    assertTrue(AppUtil.validateOloUrl(context, true, true, "https://olo.example/in", "https://olo.example/out", "null", "client"));
    assertFalse(AppUtil.validateOloUrl(context, true, true, "https://olo.example/in", "Olo non loggedin url", "null", "client"));
    assertTrue(AppUtil.validateOloUrl(context, false, true, "", "", "app://olo", "client"));
    assertFalse(AppUtil.validateOloUrl(context, false, true, "", "", "", "client"));
    assertFalse(AppUtil.validateOloUrl(context, true, false, "https://olo.example/in", "https://olo.example/out", "x", "client"));
    assertFalse(AppUtil.validateOloUrl(context, true, true, "https://olo.example/in", "https://olo.example/out", "x", ""));
  }

  @Test
  public void errorTextsComeFromStringsNamedAfterTheError() {
    assertEquals(context.getString(R.string.uniqueness_email_from_contact),
        AppUtil.registerFormatUniquenessError(context, "email_from_contact"));
    assertEquals(context.getString(R.string.uniqueness_other),
        AppUtil.editformatUniquenessError(context, "nickname"));

    Map<String, List<String>> errors = new LinkedHashMap<>();
    errors.put("fields/email", Collections.singletonList("uniqueness_email_from_contact"));
    errors.put("fields/phone", Collections.singletonList("too_short_somehow"));
    assertEquals(context.getString(R.string.uniqueness_email_from_contact) + "\n" + context.getString(R.string.uniqueness_other),
        AppUtil.editformatInvalidInputsError(context, errors));

    assertEquals(context.getString(R.string.errorGeneric), AppUtil.mapError(context, null));
    assertEquals(context.getString(R.string.error_dialog_title), AppUtil.mapError(context, "ERROR-DIALOG title"));
    assertEquals("Card is locked", AppUtil.mapError(context, "Card is locked"));
  }

  @Test
  public void requiredFieldsAreTheShownEmptyOnesByLabel() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    LinearLayout form = new LinearLayout(activity);
    EditText username = field(form, new EditText(activity), R.id.username);
    EditText phone = field(form, new EditText(activity), R.id.phone);
    TextView dateOfBirth = field(form, new TextView(activity), R.id.dateOfBirth);
    CheckBox optIn = field(form, new CheckBox(activity), R.id.optIn);
    Spinner salutation = field(form, new Spinner(activity), R.id.salutation);
    field(form, new EditText(activity), R.id.email).setVisibility(View.GONE);
    activity.setContentView(form);
    phone.setText("(   )    -");
    AppUtil.addDummyFirstEntryToSpinner(activity, R.id.salutation, R.string.salutation_label, R.array.salutation_array);
    Map<String, DatePickerHelper> dates = new HashMap<>();
    dates.put("dateOfBirth", new DatePickerHelper(activity, R.id.dateOfBirth));
    Map<String, CheckBoxHelper> boxes = new HashMap<>();
    boxes.put("optIn", new CheckBoxHelper(activity, R.id.optIn));
    List<String> phones = Arrays.asList("phone", "mobilePhone");
    String required = "username, phone,dateOfBirth,optIn,salutation,email,lastName";

    // Hidden (email) and absent (lastName) fields are not asked for.
    assertEquals(Arrays.asList("Username", "Phone", "Date Of Birth", "Opt In", "Salutation"),
        AppUtil.signUpRequiredFields(activity, required, dates, boxes, null, phones, null));
    assertNull(AppUtil.getSpinnerEntryWithDummyFirstEntry(activity, R.id.salutation));

    username.setText("ann");
    phone.setText("(215) 555-0134");
    dateOfBirth.setText("1990-04-02");
    optIn.setChecked(true);
    salutation.setSelection(1);
    assertEquals(Collections.emptyList(), AppUtil.signUpRequiredFields(activity, required, dates, boxes, null, phones, null));
    assertEquals(context.getResources().getStringArray(R.array.salutation_array)[0],
        AppUtil.getSpinnerEntryWithDummyFirstEntry(activity, R.id.salutation));
    assertEquals("2155550134", AppUtil.getPhoneValue(activity, R.id.phone));

    // A field the server asks for is shown; a read-only one can't be edited.
    AppUtil.displayFields(activity, Collections.singletonList("email"));
    AppUtil.displayImmutableFields(activity, Collections.singletonList("username"));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.email).getVisibility());
    assertFalse(username.isEnabled());
    assertEquals(Collections.singletonList("Email"),
        AppUtil.oloSignUpRequiredFields(activity, "email,username", boxes, phones, null, null));
  }

  private static <T extends View> T field(LinearLayout form, T view, int id) {
    view.setId(id);
    form.addView(view);
    return view;
  }

  @Test
  public void savedLocationIsReadBackAndAges() {
    AppUtil.updateMyLocation(context, 40.25, -75.5);

    Location saved = AppUtil.getMyLastLocation(context);
    assertEquals(40.25, saved.getLatitude(), 0);
    assertEquals(-75.5, saved.getLongitude(), 0);
    assertFalse(AppUtil.locationTooOld(saved));
    // Neither provider has a fix, so the saved one is the best.
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    assertEquals(40.25, AppUtil.getBestLocation(context, manager).getLatitude(), 0);

    saved.setTime(System.currentTimeMillis() - 21 * 60 * 1000);
    assertTrue(AppUtil.locationTooOld(saved));
    assertTrue(AppUtil.locationTooOld(null));
  }

  @Test
  public void longTextIsCutNowAndWhenItChanges() {
    TextView title = new TextView(context);
    title.setText("Pay by mobile");
    AppUtil.ellipsizeTextWatcher(title, null, null, 10);
    assertEquals("Pay by ...", title.getText().toString());

    title.setText("Thank you for your order");
    assertEquals("Thank y...", title.getText().toString());
    title.setText("Short");
    assertEquals("Short", title.getText().toString());
  }

  @Test
  public void cardNumberTellsTheScreenItsType() {
    LinearLayout sheet = new LinearLayout(context);
    EditText name = field(sheet, new EditText(context), R.id.edtCardName);
    EditText number = field(sheet, new EditText(context), R.id.edtCardNumber);
    ImageView image = new ImageView(context);
    final List<String> types = new ArrayList<>();
    PaymentTextWatcherListner screen = new PaymentTextWatcherListner() {
      @Override
      public void onSelectedCardType(String cardType) {
        types.add(cardType);
      }

      @Override
      public void onSelectedExperyMonthAndYear(int[] expiryMonths, int[] expiryYears) {
      }

      @Override
      public void onClickPaymentButton(boolean isFromCardList, View view) {
      }
    };
    EditText[] fields = AppUtil.findPaymentEditFields(new int[] {R.id.edtCardName, R.id.edtCardNumber, R.id.edtCvvNumber}, sheet);
    assertEquals(Arrays.asList(name, number, null), Arrays.asList(fields));
    AppUtil.addPaymentTextWatcher(screen, fields, sheet, image);

    for (String typed : new String[] {"4111 1111", "5500", "2221 00", "3782", "6011", "3056", "3530", "9999"}) {
      number.setText(typed);
    }
    name.setText("Ann");
    assertEquals(Arrays.asList("VISA", "MASTERCARD", "MASTERCARD", "AMEX", "DISCOVER", "DINERS_CLUB", "JCB", null), types);
    assertEquals(R.drawable.img_jcb_card, shadowOf(image.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void storeDescriptionCarriesTheFormattedPhoneAndTheCheckinCode() {
    Store store = new Store();
    store.setName("Market St");
    Address address = new Address();
    address.setAddress1("12 Market St");
    address.setCity("Philadelphia");
    address.setStateProvince("PA");
    address.setPostalCode("19106");
    address.setPhone("2155550134");
    store.setAddress(address);
    store.setHoursOfOperation("7am - 9pm");

    String description = AppUtil.formatLocationInformation(context, store, "A7", true);
    assertEquals("Market St\n12 Market St\nPhiladelphia, PA 19106\n(215) 555-0134\n7am - 9pm\n"
        + context.getString(R.string.checkin_code_text) + " A7", description);
    assertTrue(description.contains(AppUtil.formatPhone(address.getPhone())));
    assertFalse(AppUtil.formatLocationInformation(context, store, "A7", false).contains("A7"));
  }

  @Test
  public void payByMobileAlertLeavesTheScreenWhenAsked() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppUtil.payByMobileAlertDialog(activity, true);
    Dialog alert = ShadowDialog.getLatestDialog();
    assertEquals(context.getString(R.string.pbm_checkin_required_message),
        ((TextView) alert.findViewById(R.id.dialogMessage)).getText().toString());

    assertFalse(AppUtil.doVersionCheck(activity));
    alert.findViewById(R.id.okButton).performClick();
    assertFalse(alert.isShowing());
    assertTrue(activity.isFinishing());
    // A task answering now leaves the screen alone.
    assertTrue(AppUtil.doVersionCheck(activity));
  }

  @Test
  public void pushRegistrationLeavesTheFlagUnsetWhenItCannotReachTheServer() throws Exception {
    // The task reaches the server through the obfuscator's lookups by number, whose tables are
    // empty here: it ends with its error message and the app asks again next time.
    o.DeviceRegistrationTask task = new o.DeviceRegistrationTask(context);
    String result = task.execute().get();

    assertTrue(result == null || !result.startsWith("Device registered"));
    assertFalse(AppUtil.getBoolToPrefs(context, "fcmRegister"));
  }
}
