package com.ixverix.android.cardfreecomponents.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.cardfreecomponents.activities.GiftCardsTest;
import com.ixverix.android.cardfreecomponents.util.DeepLinkUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.ixverix.android.sdk.user.loyalty.pointgifting.SendPointsData;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.activities.HomeActivity;
import com.ixverix.stubs.api.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The link of a point gift, opened by its signed-in recipient: the claim dialog adds the points. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PointClaimDialogTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
  }

  private static <T> T call(java.util.function.Consumer<Response> request) throws InterruptedException {
    Object[] result = new Object[1];
    boolean[] done = new boolean[1];
    request.accept(new Response() {
      @Override
      public void complete(Object r) {
        result[0] = r;
        done[0] = true;
      }

      @Override
      public void error(Throwable e) {
        throw new AssertionError(e);
      }
    });
    StartOrderingApp.await(() -> done[0]);
    @SuppressWarnings("unchecked")
    T t = (T) result[0];
    return t;
  }

  @Test
  public void theRecipientClaimsTheGiftedPoints() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    HomeActivity home = (HomeActivity) StartOrderingApp.launch();
    GiftCardsTest.loadData();
    // Ann gifts Bob 50 points (the gifting screen's request); Bob gets the link by email
    GiftCardsTest.signIn("ann@togos.example", "Secret123!");
    String sent = call(r -> UserLoyaltyManager.INSTANCE.sendPoints(new SendPointsData("CUR-POINTS", 50, "bob@togos.example"), r));
    JsonObject gift = JsonParser.parseString(sent).getAsJsonObject();
    GiftCardsTest.signIn("bob@togos.example", "Hunter22!");
    Uri link = new Uri.Builder().scheme("https").authority(home.getString(R.string.deepLinkHost))
        .path(home.getString(R.string.deepLinkPathPrefix) + "/order/loyalty/point-gift-claims")
        .appendQueryParameter("pgcc", gift.get("code").getAsString())
        .appendQueryParameter("currencyName", "point").appendQueryParameter("currencyPluralName", "points").build();

    home.handleDeepLink(DeepLinkUtil.parseDeepLink(home, link));
    StartOrderingApp.await(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PointClaimDialog));
    DialogFragment claim = (DialogFragment) home.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof PointClaimDialog).findFirst().get();
    claim.getDialog().findViewById(R.id.mainButton).performClick();
    StartOrderingApp.await(() -> UserLoyaltyManager.INSTANCE.getLoyalty() != null
        && UserLoyaltyManager.INSTANCE.getLoyalty().getPointBalance() == 85);

    assertEquals(85.0, UserLoyaltyManager.INSTANCE.getLoyalty().getPointBalance(), 0.001);
    assertTrue(StartOrderingApp.visibleTexts(home.getWindow().getDecorView()).toString(),
        StartOrderingApp.visibleTexts(home.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("50 points")));
  }
}
