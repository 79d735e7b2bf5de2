package com.jalvivio.client.android.app.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberWatchersTest {

    private EditText field() {
        return new EditText(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void aPlainNumberFieldKeepsOnlyDigits() {
        EditText phone = field();
        phone.addTextChangedListener(new CustomTextWatcher(phone));
        phone.setText("(555) 12-3a4");
        assertEquals("5551234", phone.getText().toString());
        phone.getText().append(" 5");
        assertEquals("55512345", phone.getText().toString());
    }

    @Test
    public void theFormattedFieldRefusesANumberStartingWithOne() {
        EditText phone = field();
        phone.addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(phone));
        phone.setText("15551234567");
        assertEquals("", phone.getText().toString());
        phone.setText("5551234567");
        assertEquals("5551234567", phone.getText().toString().replaceAll("[^0-9]", ""));
    }
}
