package com.ixverix.android.cardfreecomponents.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.activities.CAFRedeemOfferActivity;
import com.ixverix.android.cardfreecomponents.activities.GiftCardsTest;
import com.ixverix.android.cardfreecomponents.activities.OfferDetailsActivity;
import com.ixverix.android.cardfreecomponents.activities.GiftLoyaltyPointsActivity;
import com.ixverix.android.cardfreecomponents.activities.LoyaltyReferralActivity;
import com.ixverix.android.cardfreecomponents.events.OffersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.activities.HomeActivity;
import com.ixverix.android.whitelabel.views.NavBarTabView;
import com.ixverix.android.whitelabel.views.NavBarView;
import com.ixverix.stubs.api.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/** The Rewards tab of a signed-in member: offers and their in-store codes, gifting points, the referral link. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RewardsTabTest {
  private ApiServer server;
  private HomeActivity home;

  @Before
  public void signInAndOpenRewards() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    home = (HomeActivity) StartOrderingApp.launch();
    GiftCardsTest.loadData();
    GiftCardsTest.signIn("ann@togos.example", "Secret123!");
    boolean[] loaded = new boolean[1];
    UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
      @Override
      public void complete(Object result) {
        loaded[0] = true;
      }

      @Override
      public void error(Throwable e) {
        throw new AssertionError(e);
      }
    });
    StartOrderingApp.await(() -> loaded[0]);
    // Back from signing in, the home screen rebuilds its tabs (onResume): Rewards is a member's tab
    NavBarView navBar = home.findViewById(R.id.navBar);
    navBar.refreshTabs();
    for (int i = 0; i < navBar.getChildCount(); i++) {
      if (((NavBarTabView) navBar.getChildAt(i)).getType() == NavBarTabView.TabType.LOYALTY) {
        navBar.getChildAt(i).performClick();
      }
    }
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
  }

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
  }

  private Activity open(int button) {
    home.findViewById(button).performClick();
    Intent next = shadowOf(home).getNextStartedActivity();
    try {
      return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
          .setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void giftingPointsTakesThemOffTheBalanceOnceConfirmed() throws Exception {
    GiftLoyaltyPointsActivity gift = (GiftLoyaltyPointsActivity) open(R.id.giftPoints);
    CAFEditText points = gift.findViewById(R.id.pointsToGift);
    CAFEditText recipient = gift.findViewById(R.id.recipient);

    points.setText("50");
    recipient.setText("bob@togos");
    assertFalse("not an email", gift.findViewById(R.id.sendPointsBtn).isEnabled());
    recipient.setText("bob@togos.example");
    points.setText("500");
    assertFalse("more than the 420 held", gift.findViewById(R.id.sendPointsBtn).isEnabled());
    points.setText("5");
    assertFalse("under the 10 a gift needs", gift.findViewById(R.id.sendPointsBtn).isEnabled());
    points.setText("50");
    assertTrue(gift.findViewById(R.id.sendPointsBtn).isEnabled());

    gift.findViewById(R.id.sendPointsBtn).performClick();
    assertTrue(gift.findViewById(R.id.confirmationContainer).isShown());
    gift.findViewById(R.id.confirmSendBtn).performClick();
    StartOrderingApp.await(gift::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(gift).getResultCode());
    assertEquals(370.0, UserLoyaltyManager.INSTANCE.getLoyalty().getPointBalance(), 0.001);
  }

  @Test
  public void anOffersTermsShowAndRedeemingItInStoreShowsItsCodeAsTextAndQrCode() throws Exception {
    home.findViewById(R.id.offersTab).performClick();
    ViewGroup offers = home.findViewById(R.id.offersList);
    StartOrderingApp.await(() -> offers.getChildCount() > 0);
    View first = offers.getChildAt(0);
    assertEquals("10% off your order", ((TextView) first.findViewById(R.id.title)).getText().toString());

    first.findViewById(R.id.redeem).performClick();
    Intent terms = shadowOf(home).getNextStartedActivityForResult().intent;
    Activity details = Robolectric.buildActivity(OfferDetailsActivity.class, terms).setup().get();
    List<String> texts = StartOrderingApp.visibleTexts(details.findViewById(android.R.id.content));
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.trim().equals("One use per member.")));

    // Redeemed at a register that takes the app's codes (PosIntegratedAppRedemptionCode)
    assertTrue(first.findViewById(R.id.inStoreRedeem).isEnabled());
    first.findViewById(R.id.inStoreRedeem).performClick();
    Intent redeem = shadowOf(home).getNextStartedActivityForResult().intent;
    Activity code = Robolectric.buildActivity(CAFRedeemOfferActivity.class, redeem).setup().get();
    TextView text = code.findViewById(R.id.code);
    StartOrderingApp.await(() -> text.getText().toString().contains("RC"));

    String shown = text.getText().toString();
    assertTrue(shown, shown.matches(".*RC\\d+"));
    assertEquals(shown.substring(shown.indexOf("RC")), GiftCardsTest.decodeQr(code.findViewById(R.id.qrCode)));
  }

  @Test
  public void offersGoneFromARefreshedListAreNoLongerShown() throws Exception {
    home.findViewById(R.id.offersTab).performClick();
    ViewGroup offers = home.findViewById(R.id.offersList);
    StartOrderingApp.await(() -> offers.getChildCount() > 0);

    OfferManager.INSTANCE.setOffers(new ArrayList<>());
    CAFApplication.getInstance().getBus().post(new OffersRetrievedEvent());
    ShadowLooper.idleMainLooper();
    assertEquals(0, offers.getChildCount());
    assertTrue(home.findViewById(R.id.offerEmpty).isShown());
  }

  @Test
  public void theReferralSharesTheMembersLink() throws Exception {
    Activity referral = open(R.id.referralContainer);
    assertEquals("https://togos.example/join?referrer=LN-0001",
        ((CAFEditText) referral.findViewById(R.id.link)).getText());

    referral.findViewById(R.id.shareButton).performClick();
    Intent chooser = shadowOf(referral).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("https://togos.example/join?referrer=LN-0001", send.getStringExtra(Intent.EXTRA_TEXT));
  }
}
