package com.ixverix.android.cardfreecomponents.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.ixverix.android.cardfreecomponents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The push notification prompt: only its first button accepts; the second and close decline. */
@RunWith(RobolectricTestRunner.class)
public class CAFPushNotificationDialogTest {

    private final List<Boolean> answers = new ArrayList<>();

    private Dialog show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CAFPushNotificationDialog prompt = CAFPushNotificationDialog.makeInstance(answers::add);
        activity.getSupportFragmentManager().beginTransaction().add(prompt, "push").commitNow();
        return prompt.getDialog();
    }

    @Test
    public void acceptingTurnsNotificationsOnAndClosesThePrompt() {
        Dialog dialog = show();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.button1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(true), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void notNowAndCloseBothDecline() {
        show().findViewById(R.id.button2).performClick();
        show().findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(false, false), answers);
    }
}
