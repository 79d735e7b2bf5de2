package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelDatePickerTest {

    @Test
    public void aShorterMonthClampsTheDayAndALongerOneBringsThePickedDayBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelDatePicker picker = new WheelDatePicker(activity);
        picker.setMinMaxYears(1990, 2030);
        picker.setYear(2001);
        picker.setMonth(1);
        picker.setDay(31);
        final List<int[]> changes = new ArrayList<int[]>();
        picker.addDateChangedListener(new WheelDatePicker.IDateChangedListener() {
            @Override
            public void onChanged(WheelDatePicker view, int oldDay, int oldMonth, int oldYear, int newDay, int newMonth, int newYear) {
                changes.add(new int[]{oldDay, oldMonth, oldYear, newDay, newMonth, newYear});
            }
        });

        picker.setMonth(2);
        assertEquals(28, picker.getDay());
        assertArrayEquals(new int[]{31, 1, 2001, 28, 2, 2001}, changes.get(0));

        picker.setMonth(3);
        assertEquals(31, picker.getDay());

        // A leap year gives February its 29th back, up to the day picked.
        picker.setYear(2004);
        picker.setMonth(2);
        assertEquals(29, picker.getDay());
    }

    @Test
    public void aNewYearRangeThatMovesFebruary29OutOfALeapYearClampsTheDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelDatePicker picker = new WheelDatePicker(activity);
        picker.setYear(2000);
        picker.setMonth(2);
        picker.setDay(29);

        picker.setMinMaxYears(2001, 2030);

        assertEquals(2001, picker.getYear());
        assertEquals(28, picker.getDay());
    }
}
