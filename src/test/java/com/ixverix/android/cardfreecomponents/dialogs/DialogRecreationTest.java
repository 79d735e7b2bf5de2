package com.ixverix.android.cardfreecomponents.dialogs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixverix.android.sdk.settings.objects.CheckInOption;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A dialog shown when the activity is recreated (a rotation): the copy the system restores has
 * lost its texts and listeners, so it closes instead of showing blank or crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogRecreationTest {

    private static void assertClosedAfterRecreation(DialogFragment dialog) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(dialog, "dialog").commitNow();
        assertTrue(dialog.getDialog().isShowing());

        controller.recreate();
        ShadowLooper.idleMainLooper();

        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void notifyArrival() {
        CheckInOption make = new CheckInOption();
        make.setProperty("make");
        make.setDisplayName("Make");
        make.setRequired(true);
        assertClosedAfterRecreation(CAFNotifyArrivalDialog.makeInstance(List.of(make), null));
    }

    @Test
    public void inAppMessage() {
        assertClosedAfterRecreation(new InAppMessageDialog(null, "Double points", "All weekend long", "Read more", true));
    }
}
