package com.ixverix.android.cardfreecomponents.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.util.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Linking a gift card: the balance check can't be asked for with an empty number or, where the
 * gateway wants one (the default), an empty PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkGiftCardDialogTest {

    @Test
    public void theBalanceCheckWaitsForANumberAndAPin() {
        // The SDK's caches live in the app, as CAFApplication sets it up.
        Utility.setApplication(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LinkGiftCardDialog link = LinkGiftCardDialog.makeInstance(null);
        activity.getSupportFragmentManager().beginTransaction().add(link, "link").commitNow();
        Dialog dialog = link.getDialog();
        CAFEditText number = dialog.findViewById(R.id.giftCardNumber);
        CAFEditText pin = dialog.findViewById(R.id.giftCardPin);
        View check = dialog.findViewById(R.id.linkCtaOne);

        assertFalse(check.isEnabled());
        number.setText("6006 4911 1111 1111");
        assertFalse("the PIN is still empty", check.isEnabled());
        pin.setText("1234");
        assertTrue(check.isEnabled());
        number.setText("");
        assertFalse("the number was cleared", check.isEnabled());
    }
}
