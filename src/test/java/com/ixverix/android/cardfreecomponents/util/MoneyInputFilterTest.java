package com.ixverix.android.cardfreecomponents.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoneyInputFilterTest {
    private final MoneyInputFilter filter = new MoneyInputFilter(4, 2);

    /** What the filter answers when typed is put at the end of the field's text. */
    private CharSequence type(String field, String typed) {
        return filter.filter(typed, 0, typed.length(), new SpannedString(field), field.length(), field.length());
    }

    @Test
    public void acceptsAmountsWithinTheDigitLimits() {
        assertNull(type("25", "0"));
        assertNull(type("250.9", "9"));
    }

    @Test
    public void rejectsTooManyDigitsBeforeOrAfterThePoint() {
        assertEquals("", type("2500", "0"));
        assertEquals("", type("25.99", "9"));
    }

    @Test
    public void turnsALonePointIntoZeroPointAndRejectsWhatIsNoNumber() {
        assertEquals("0.", type("", "."));
        assertEquals("", type("", "-"));
        assertEquals("", type("2.5", "."));
    }

    @Test
    public void rejectsALetterButKeepsTheTipFieldsDollarSign() {
        assertEquals("", type("25", "a"));
        assertNull(type("$5", "0"));
    }

    @Test
    public void acceptsDeletingTheLastCharacter() {
        assertNull(filter.filter("", 0, 0, new SpannedString("7"), 0, 1));
    }
}
