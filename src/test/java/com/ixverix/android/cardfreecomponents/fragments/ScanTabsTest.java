package com.ixverix.android.cardfreecomponents.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.ixverix.android.cardfreecomponents.activities.GiftCardsTest;
import com.ixverix.android.cardfreecomponents.dialogs.ScanManageCardDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.activities.HomeActivity;
import com.ixverix.android.whitelabel.views.NavBarTabView;
import com.ixverix.android.whitelabel.views.NavBarView;
import com.ixverix.stubs.api.ApiServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/** The scan tabs of a merchant whose nav bar has them: paying with a saved card by a check-in code; a gift card's code and balance, managing the card. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ScanTabsTest {
  private ApiServer server;
  private HomeActivity home;

  @Before
  public void signIn() throws Exception {
    server = StartOrderingApp.startServer(settings -> { }, merchant -> {
      merchant.getAsJsonObject("settings").getAsJsonArray("mobileNavBarItems").add("ScanAndPay");
      merchant.getAsJsonObject("settings").getAsJsonArray("mobileNavBarItems").add("ScanGiftCards");
    });
    home = (HomeActivity) StartOrderingApp.launch();
    GiftCardsTest.loadData();
    GiftCardsTest.signIn("ann@togos.example", "Secret123!");
  }

  private void open(NavBarTabView.TabType type) {
    NavBarView navBar = home.findViewById(R.id.navBar);
    navBar.refreshTabs();
    for (int i = 0; i < navBar.getChildCount(); i++) {
      if (((NavBarTabView) navBar.getChildAt(i)).getType() == type) {
        navBar.getChildAt(i).performClick();
      }
    }
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
  }

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
  }

  private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
    for (Fragment f : manager.getFragments()) {
      if (type.isInstance(f)) {
        return type.cast(f);
      }
    }
    throw new AssertionError("no " + type.getSimpleName() + " in " + manager.getFragments());
  }

  @Test
  public void scanAndPayShowsACheckInCodeThatPaysWithTheCardShown() throws Exception {
    open(NavBarTabView.TabType.SCAN);
    Fragment tab = home.getSupportFragmentManager().findFragmentByTag(CAFScanFragment.class.getSimpleName());
    SingleScanFragment card = find(tab.getChildFragmentManager(), SingleScanFragment.class);
    ImageView qr = card.getView().findViewById(R.id.qrCode);
    StartOrderingApp.await(() -> qr.getDrawable() instanceof BitmapDrawable);

    String token = GiftCardsTest.decodeQr(qr);
    assertTrue(token, token.matches("CK\\d+"));
    assertEquals("GC-1", server.checkinToken(token).get("paymentToken"));
  }

  @Test
  public void theGiftCardTabShowsTheCardsCodeAndBalanceAndDeletingTakesItOffTheAccount() throws Exception {
    open(NavBarTabView.TabType.GIFT_CARD_SCAN);
    Fragment tab = home.getSupportFragmentManager().findFragmentByTag(CAFGiftCardScanFragment.class.getSimpleName());
    ViewPager2 pager = tab.getView().findViewById(R.id.scanPager);
    assertEquals("the card, then adding one", 2, pager.getAdapter().getItemCount());
    GiftCardScanFragment card = find(tab.getChildFragmentManager(), GiftCardScanFragment.class);
    assertEquals("6006491111111111", GiftCardsTest.decodeQr(card.getView().findViewById(R.id.qrCode)));
    assertEquals("$25.00", ((TextView) card.getView().findViewById(R.id.giftCardBalance)).getText().toString());

    card.getView().findViewById(R.id.manageContainer).performClick();
    Dialog manage = find(card.getChildFragmentManager(), ScanManageCardDialog.class).getDialog();
    assertTrue(manage.findViewById(R.id.defaultBtn).isShown());
    manage.findViewById(R.id.deleteBtn).performClick();
    DialogFragment confirm = find(card.getChildFragmentManager(), TwoButtonAlertDialog.class);
    confirm.getDialog().findViewById(R.id.positiveButton).performClick();
    StartOrderingApp.await(() -> PaymentManager.INSTANCE.getGiftCards().isEmpty() && pager.getAdapter().getItemCount() == 1);

    assertTrue(PaymentManager.INSTANCE.getGiftCards().isEmpty());
    assertEquals("only adding one is left", 1, pager.getAdapter().getItemCount());
  }
}
