package com.jalvivio.client.android.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DatePickerHelperTest {

    private EditText field;
    private DatePickerHelper helper;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(activity);
        field.setId(4711);
        activity.setContentView(field);
        helper = new DatePickerHelper(activity, 4711);
    }

    @Test
    public void readsTheFieldAsAnSqlDateAndNothingElse() {
        field.setText("1990-02-28");
        assertEquals(java.sql.Date.valueOf("1990-02-28"), helper.asDate());

        field.setText("02/28/1990");
        assertNull(helper.asDate());
        field.setText("1990-02-30");
        assertNull(helper.asDate());
        field.setText("");
        assertNull(helper.asDate());
    }

    @Test
    public void thePickerOpensOnTheFieldsDateWritesThePickedOneAndStopsABirthDateAtToday() {
        field.setText("1985-07-04");
        DatePickerDialog birthDate = (DatePickerDialog) helper.makeDatePickerDialog(field.getContext(), false);
        assertEquals(1985, birthDate.getDatePicker().getYear());
        assertEquals(Calendar.JULY, birthDate.getDatePicker().getMonth());
        assertTrue(birthDate.getDatePicker().getMaxDate() <= System.currentTimeMillis());

        birthDate.updateDate(1986, Calendar.JANUARY, 9);
        birthDate.onClick(birthDate, DatePickerDialog.BUTTON_POSITIVE);
        assertEquals("1986-01-09", field.getText().toString());

        DatePickerDialog anniversary = (DatePickerDialog) helper.makeDatePickerDialog(field.getContext(), true);
        assertTrue(anniversary.getDatePicker().getMaxDate() > System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
    }
}
