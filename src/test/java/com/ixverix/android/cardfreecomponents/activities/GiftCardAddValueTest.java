package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.views.CAFEditText;

import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.activities.HomeActivity;
import com.ixverix.android.whitelabel.views.NavBarView;
import com.ixverix.stubs.api.ApiServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Adding value to a gift card of the account from its details (its row on Payment methods tapped): the amount step and its checks, then paying with the saved card. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GiftCardAddValueTest {
  private ApiServer server;
  private HomeActivity home;

  @Before
  public void signInWithASavedCard() throws Exception {
    // The account's cards are physical ones: the merchant lets them be reloaded
    server = StartOrderingApp.startServer(settings -> { },
        merchant -> merchant.getAsJsonObject("giftCardSettings").addProperty("allowZeroBalanceReloads", true));
    home = (HomeActivity) StartOrderingApp.launch();
    GiftCardsTest.loadData();
    OrderingScreens.signInWithSavedCard("4111111111111111");
    GiftCardsTest.signIn("ann@togos.example", "Secret123!");
  }

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
  }

  private static String errorBanner(Activity screen) {
    TextView banner = screen.getWindow().getDecorView().findViewById(R.id.errorBanner);
    return banner.getVisibility() == View.VISIBLE ? banner.getText().toString() : "";
  }

  private static List<String> texts(Activity activity) {
    return StartOrderingApp.visibleTexts(activity.getWindow().getDecorView());
  }

  @Test
  public void anAmountUnderTheMinimumIsRefusedAndAnOfferedOneGoesOnToPayingWithTheSavedCard() throws Exception {
    // The card's row on the More tab's Payment methods opens its details
    NavBarView navBar = home.findViewById(R.id.navBar);
    navBar.getChildAt(navBar.getChildCount() - 1).performClick();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    home.findViewById(R.id.paymentMethods).performClick();
    Activity payments = OrderingScreens.open(CAFPaymentListActivity.class, shadowOf(home).getNextStartedActivity());
    OrderingScreens.clickText(payments.findViewById(R.id.giftCardList), "\u2022\u2022\u2022\u2022 1111");
    Activity details = OrderingScreens.open(GiftCardDetailsActivity.class, shadowOf(payments).getNextStartedActivity());
    details.findViewById(R.id.addFundsBtn).performClick();
    Intent next = shadowOf(details).getNextStartedActivityForResult().intent;
    Activity addValue = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    // Another amount under the merchant's minimum reload ($5) is refused
    addValue.findViewById(R.id.otherValue).performClick();
    ((CAFEditText) addValue.findViewById(R.id.otherValueText)).setText("1");
    addValue.findViewById(R.id.purchaseButton).performClick();
    StartOrderingApp.await(() -> !errorBanner(addValue).isEmpty());
    assertEquals(String.format(addValue.getString(R.string.giftCardAddValueErrorMinAmount), 5), errorBanner(addValue));
    assertFalse(addValue.findViewById(R.id.collectPaymentContainer).isShown());

    addValue.findViewById(R.id.amountLow).performClick();
    addValue.findViewById(R.id.purchaseButton).performClick();
    StartOrderingApp.await(() -> addValue.findViewById(R.id.collectPaymentContainer).isShown());
    StartOrderingApp.await(() -> texts(addValue).contains("\u2022\u2022\u2022\u2022 1111"));

    assertTrue(texts(addValue).toString(), texts(addValue).contains("\u2022\u2022\u2022\u2022 1111"));

    // The picker selects the saved card; paying reloads the card with $10 on top of its $25
    addValue.findViewById(R.id.submitPayment).performClick();
    StartOrderingApp.await(() -> shadowOf(addValue).getResultCode() == Activity.RESULT_OK);
    assertEquals(errorBanner(addValue), Activity.RESULT_OK, shadowOf(addValue).getResultCode());
    boolean[] done = new boolean[1];
    PaymentManager.INSTANCE.retrieveGiftCards(new com.ixverix.android.sdk.Response() {
      @Override
      public void complete(Object cards) {
        done[0] = true;
      }

      @Override
      public void error(Throwable e) {
        throw new AssertionError(e);
      }
    });
    StartOrderingApp.await(() -> done[0]);
    assertEquals(35.0, PaymentManager.INSTANCE.getGiftCards().stream()
        .filter(c -> c.getId().equals("GC-1")).findFirst().get().getAmount(), 0.001);
  }
}
