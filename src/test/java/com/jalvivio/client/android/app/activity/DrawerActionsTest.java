package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.jalvivio.client.android.api.TokenInfo;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The side drawer (DrawerActivity, here under RewardYourself): the rows its drawermenuitem_N arrays
 * offer for the signed-in and the signed-out member, and the screen each row's action starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class DrawerActionsTest {

  @Before
  public void newClient() {
    AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(RuntimeEnvironment.getApplication());
    DrawerActivity.currentPosition = -1;
  }

  /** A member holding an access token, as a sign-in leaves the client (and Home the signed-in menu). */
  static void signIn() {
    DrawerActivity.isSignedInMenuEnabled = true;
    TokenInfo token = new TokenInfo();
    token.setAccessToken("access");
    token.setPrintedCardNumber("6001001");
    AppUtil.sPxAPI.fillTokenInfo(token);
  }

  @Test
  public void signedInRowsStartTheirScreens() {
    signIn();
    RewardYourself screen = Robolectric.buildActivity(RewardYourself.class).setup().get();
    ListView drawer = screen.findViewById(R.id.list_slidermenu);
    // the secondary font the settings name loads from the assets
    assertNotNull(screen.secondaryTypeface);

    assertEquals(Arrays.asList("Home", "Rewards", "My Account", "Edit Account", "Refer a Friend", "Locations",
        "Messages", "Notifications", "Pay by Mobile History", "Switch Card", "Age Verification", "News", "Videos"), rows(drawer));
    assertEquals(Home.class.getName(), click(screen, drawer, "Home").getComponent().getClassName());
    Intent rewards = click(screen, drawer, "Rewards");
    assertEquals(RewardYourself.class.getName(), rewards.getComponent().getClassName());
    assertEquals("Rewards", rewards.getStringExtra("title"));
    assertEquals(Balance.class.getName(), click(screen, drawer, "My Account").getComponent().getClassName());
    assertEquals(EditAccount.class.getName(), click(screen, drawer, "Edit Account").getComponent().getClassName());
    assertEquals(ReferFriend.class.getName(), click(screen, drawer, "Refer a Friend").getComponent().getClassName());
    // with order ahead on (is_open_dining_enabled), the locations row opens the order-ahead store search by its action
    assertEquals(screen.getPackageName() + ".NewOrderActivity", click(screen, drawer, "Locations").getAction());
    assertEquals(LocationSettings.class.getName(), click(screen, drawer, "Notifications").getComponent().getClassName());
    assertEquals(PBMTransactionListActivity.class.getName(), click(screen, drawer, "Pay by Mobile History").getComponent().getClassName());
    assertEquals(SignIn.class.getName(), click(screen, drawer, "Switch Card").getComponent().getClassName());
    assertEquals("true", AppUtil.getStringToPrefs(screen, "addcard"));
    assertEquals(GPMAgeVerificationActivity.class.getName(), click(screen, drawer, "Age Verification").getComponent().getClassName());
    Intent news = click(screen, drawer, "News");
    assertEquals(EmbeddedBrowserWeb.class.getName(), news.getComponent().getClassName());
    assertEquals("https://example.com/news", news.getStringExtra("url"));
    Intent videos = click(screen, drawer, "Videos");
    assertEquals(EmbeddedBrowserVideo.class.getName(), videos.getComponent().getClassName());
    assertEquals("https://example.com/videos", videos.getStringExtra("url"));
  }

  @Test
  public void messagesRowShowsTheFailedAccountRequestAndStays() throws Exception {
    signIn();
    RewardYourself screen = Robolectric.buildActivity(RewardYourself.class).setup().get();
    ListView drawer = screen.findViewById(R.id.list_slidermenu);

    assertNull(click(screen, drawer, "Messages"));
    StartOrderingApp.await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertFalse(screen.isFinishing());
  }

  @Test
  public void signedOutRowsAreTheCommonOnesAndHomeOpensTheSignedOutHome() {
    RewardYourself screen = Robolectric.buildActivity(RewardYourself.class).setup().get();
    ListView drawer = screen.findViewById(R.id.list_slidermenu);

    assertEquals(Arrays.asList("Home", "Locations", "News", "Videos", "Order Ahead"), rows(drawer));
    assertEquals(HomeScreen.class.getName(), click(screen, drawer, "Home").getComponent().getClassName());
  }

  @Test
  public void locationsRowReopensTheLastLocationsTab() {
    RewardYourself screen = Robolectric.buildActivity(RewardYourself.class).setup().get();
    ListView drawer = screen.findViewById(R.id.list_slidermenu);

    AppUtil.saveStringToPrefs(screen, "locations_tab", "2");
    assertEquals(LocationsMap.class.getName(), click(screen, drawer, "Locations").getComponent().getClassName());
    AppUtil.saveStringToPrefs(screen, "locations_tab", "3");
    assertEquals(LocationsDetails.class.getName(), click(screen, drawer, "Locations").getComponent().getClassName());
  }

  private static List<String> rows(ListView drawer) {
    List<String> names = new ArrayList<>();
    for (int p = drawer.getHeaderViewsCount(); p < drawer.getAdapter().getCount(); p++) {
      names.add(name(drawer.getAdapter().getView(p, null, drawer)));
    }
    return names;
  }

  private static String name(View row) {
    return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
  }

  /** Taps the row named so, as a finger on the open drawer, and returns the screen it started. */
  private static Intent click(Activity screen, ListView drawer, String row) {
    for (int p = drawer.getHeaderViewsCount(); p < drawer.getAdapter().getCount(); p++) {
      View view = drawer.getAdapter().getView(p, null, drawer);
      if (name(view).equals(row)) {
        drawer.performItemClick(view, p, drawer.getItemIdAtPosition(p));
        ShadowLooper.idleMainLooper();
        return shadowOf(screen).getNextStartedActivity();
      }
    }
    throw new AssertionError("no row " + row);
  }
}
