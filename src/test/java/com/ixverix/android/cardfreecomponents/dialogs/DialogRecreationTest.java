package com.ixverix.android.cardfreecomponents.dialogs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ixverix.android.cardfreecomponents.fragments.MainOrderInitBottomSheetDialogFragment;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.CheckInOption;
import com.ixverix.android.sdk.store.PickupTime;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.store.StorePickupTimeData;
import com.ixverix.android.sdk.user.loyalty.LoyaltyTransaction;

import java.util.Date;
import java.util.List;

import org.junit.After;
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

    @After
    public void noStore() {
        StoreManager.INSTANCE.setCurrentStore(null);
        AppSettingsManager.INSTANCE.retrieveAvailableOrderModesComplete(new JsonArray());
    }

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

    @Test
    public void timePicker() {
        Date inAnHour = new Date(System.currentTimeMillis() + 3_600_000);
        PickupTime slot = new PickupTime();
        slot.setPickupTime(inAnHour);
        StorePickupTimeData times = new StorePickupTimeData();
        times.setEarliestPickupTime(inAnHour);
        times.setPickupTimes(List.of(slot));
        Store store = new Store();
        store.setTimezone("America/Chicago");
        store.setPickupTimeData(times);
        StoreManager.INSTANCE.setCurrentStore(store);
        assertClosedAfterRecreation(new TimePickerDialog(inAnHour, null));
    }

    @Test
    public void twoButtonWithHighlightedSubmessage() {
        assertClosedAfterRecreation(TwoButtonWithHighlightedSubmessageAlertDialog.makeInstance(null, null,
                "Pickup time changed", "Your order was for 12:00", "Earliest: 12:30", "Place it?", "No", "Yes"));
    }

    @Test
    public void twoButtonWithSubmessage() {
        assertClosedAfterRecreation(new TwoButtonWithSubmessageAlertDialog(null, null,
                "Pickup later", "Your order is for 18:00", "Is that right?", "No", "Yes"));
    }

    @Test
    public void orderModesSheet() {
        AppSettingsManager.INSTANCE.retrieveAvailableOrderModesComplete(JsonParser.parseString(
                "[{\"orderMode\": \"Pickup\", \"isMobile\": true}, {\"orderMode\": \"Delivery\", \"isMobile\": true}]").getAsJsonArray());
        assertClosedAfterRecreation(new MainOrderInitBottomSheetDialogFragment(null));
    }

    @Test
    public void siblingDialogs() {
        MenuItem cookie = new MenuItem();
        cookie.setDescription("Cookie");
        assertClosedAfterRecreation(new TwoButtonAlertDialog((String) null, "Remove card?", "You can add it again", "No", "Yes"));
        assertClosedAfterRecreation(new SingleButtonAlertDialog(null, null, "Thanks", "Survey sent", "OK", false));
        assertClosedAfterRecreation(new SingleButtonBottomDialog(0, "Redeem in store", "Show this screen", "Redeem", null));
        assertClosedAfterRecreation(new SingleButtonWithCheckboxAlertDialog("Age check", "For 21 and over", "Confirm below", "I am 21", "Enter", null));
        assertClosedAfterRecreation(new InboxMessageAlertDialog(null, "Inbox", "Double points", "All weekend", "Close", "Read more"));
        assertClosedAfterRecreation(new ScanManageCardDialog(true, true, null));
        assertClosedAfterRecreation(CAFPopupInputDialog.makeInstance("Reset password", "Enter your email", "Send", "Email", 0, null));
        assertClosedAfterRecreation(CAFPopupMessageDialog.makeInstance("Leave?", null, "Yes", "No", null));
        assertClosedAfterRecreation(CAFBottomAlignedInputDialog.makeInstance("Merge", "Enter the PIN", "PIN", "Merge", null));
        assertClosedAfterRecreation(CAFBottomAlignedMessageDialog.makeInstance("Note", "Closed today"));
        assertClosedAfterRecreation(CAFPushNotificationDialog.makeInstance(null));
        assertClosedAfterRecreation(new ItemOutOfStockDialog(List.of(cookie)));
        assertClosedAfterRecreation(ItemRatingDialog.makeInstance(new Order(), cookie, 4, null));
        assertClosedAfterRecreation(MenuFilterDialog.makeInstance(null, null));
        assertClosedAfterRecreation(LinkGiftCardDialog.makeInstance(null));
        assertClosedAfterRecreation(FavoriteOrderDialog.makeInstance(new Order()));
        assertClosedAfterRecreation(new ChallengeDetailsDialog(new LoyaltyTransaction()));
    }
}
