package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListBottomSheetTest {

    @Test
    public void setReportsTheWheelsChoiceAndClosesTheSheet() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        ListBottomSheet sheet = new ListBottomSheet();
        BottomSheetDialog dialog = sheet.createListBottomSheet(activity,
                new ArrayList<String>(Arrays.asList("", "Mr", "Ms", "Dr")), "salutation");
        final List<String> picked = new ArrayList<String>();
        sheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheel, int wheelId, int position, String item) {
                picked.add(position + ":" + item);
            }
        });
        dialog.show();

        // A short list starts on its third row.
        dialog.findViewById(R.id.set_button).performClick();
        assertEquals(Arrays.asList("2:Ms"), picked);
        assertFalse(dialog.isShowing());

        dialog.show();
        ((WheelView) dialog.findViewById(R.id.wheel)).setCurrentItem(3);
        dialog.findViewById(R.id.set_button).performClick();
        assertEquals(Arrays.asList("2:Ms", "3:Dr"), picked);
    }

    @Test
    public void setWithoutScrollingReportsTheRowTheWheelStartsOn() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        final List<String> picked = new ArrayList<String>();
        ListBottomSheet.ListChangeListener listener = new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheel, int wheelId, int position, String item) {
                picked.add(position + ":" + item);
            }
        };
        // A list of two starts on its last row, a custom question's answers on their first.
        ListBottomSheet two = new ListBottomSheet();
        BottomSheetDialog dialog = two.createListBottomSheet(activity, new ArrayList<String>(Arrays.asList("Mr", "Ms")), "salutation");
        two.setListChangeListener(listener);
        dialog.show();
        assertEquals(1, ((WheelView) dialog.findViewById(R.id.wheel)).getCurrentItem());
        dialog.findViewById(R.id.set_button).performClick();

        ListBottomSheet answers = new ListBottomSheet();
        dialog = answers.createListBottomSheet(activity,
                new ArrayList<String>(Arrays.asList("Yes", "No", "Maybe", "Later")), "odCustomQuestions");
        answers.setListChangeListener(listener);
        dialog.show();
        dialog.findViewById(R.id.set_button).performClick();
        assertEquals(Arrays.asList("1:Ms", "0:Yes"), picked);
    }
}
