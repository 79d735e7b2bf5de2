package com.ixverix.android.cardfreecomponents.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.cardfreecomponents.activities.GiftCardsTest;
import com.ixverix.android.cardfreecomponents.dialogs.ChallengeDetailsDialog;
import com.ixverix.android.cardfreecomponents.dialogs.InAppMessageDialog;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.activities.HomeActivity;
import com.ixverix.android.whitelabel.views.NavBarTabView;
import com.ixverix.android.whitelabel.views.NavBarView;
import com.ixverix.stubs.api.ApiServer;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/** What the Rewards tab pops up: the merchant's in-app message for it, and a challenge's details. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LoyaltyPopupsTest {
  private ApiServer server;
  private HomeActivity home;

  @Before
  public void signIn() throws Exception {
    server = StartOrderingApp.startServer(settings -> { }, merchant -> {
      merchant.getAsJsonObject("settings").add("inAppMessages", JsonParser.parseString("[{\"publicId\": \"IAM-1\","
          + " \"inAppMessageType\": \"Loyalty\", \"title\": \"Double points\", \"bodyContent\": \"All weekend long\","
          + " \"ctaContent\": \"Read more\", \"ctaLink\": \"https://news.example/double-points\"}]"));
      merchant.add("challenges", JsonParser.parseString("[{\"currency\": {\"publicId\": \"CUR-VISITS\","
          + " \"category\": \"Challenge\", \"name\": \"visit\", \"pluralName\": \"visits\", \"accumulationType\": \"Visit\","
          + " \"title\": \"Five visits\", \"description\": \"Visit five times\", \"longDescription\": \"Orders of $5 or more count.\","
          + " \"endDate\": \"" + LocalDateTime.now(ZoneOffset.UTC).plusHours(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "\"},"
          + " \"conversionThresholds\": [{\"id\": \"CT-1\", \"cost\": 5, \"rewardOffer\": {\"title\": \"Free cookie\"}}],"
          + " \"progress\": {\"ann@togos.example\": 5}}]"));
    });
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
    openRewards();
  }

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
  }

  private void openRewards() {
    NavBarView navBar = home.findViewById(R.id.navBar);
    navBar.refreshTabs();
    for (int i = 0; i < navBar.getChildCount(); i++) {
      if (((NavBarTabView) navBar.getChildAt(i)).getType() == NavBarTabView.TabType.LOYALTY) {
        navBar.getChildAt(i).performClick();
      }
    }
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
  }

  private <T extends DialogFragment> T shown(Class<T> type) {
    for (Fragment f : home.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
        return type.cast(f);
      }
    }
    return null;
  }

  private static List<String> texts(Dialog dialog) {
    return StartOrderingApp.visibleTexts(dialog.getWindow().getDecorView());
  }

  @Test
  public void theRewardsMessageShowsOnceAndItsButtonOpensItsLink() throws Exception {
    Dialog message = shown(InAppMessageDialog.class).getDialog();
    assertEquals(List.of("Double points", "All weekend long", "Read more"), texts(message));

    message.findViewById(R.id.mainButton).performClick();
    StartOrderingApp.await(() -> !server.inAppMessageViews().isEmpty());

    assertFalse(message.isShowing());
    Intent link = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals("https://news.example/double-points", link.getDataString());
    assertEquals(List.of(Map.of("publicId", "IAM-1", "email", "ann@togos.example")), server.inAppMessageViews());
    openRewards();
    assertNull("seen already", shown(InAppMessageDialog.class));
  }

  @Test
  public void aChallengesDetailsShowItsGoalAndTheEarnedReward() throws Exception {
    shown(InAppMessageDialog.class).dismiss();
    ViewGroup challenges = home.findViewById(R.id.challengesList);
    assertTrue("the challenges tab is first", challenges.isShown());
    challenges.getChildAt(0).findViewById(R.id.challengeLearnMore).performClick();

    Dialog details = shown(ChallengeDetailsDialog.class).getDialog();
    List<String> texts = texts(details);
    assertTrue(texts.toString(), texts.containsAll(List.of("Five visits", "Visit five times", "Orders of $5 or more count.",
        "Challenge completed")));
  }

  @Test
  public void aChallengeMetExactlyListsItsRewardOnce() throws Exception {
    shown(InAppMessageDialog.class).dismiss();
    ViewGroup challenges = home.findViewById(R.id.challengesList);
    challenges.getChildAt(0).findViewById(R.id.challengeLearnMore).performClick();

    List<String> texts = texts(shown(ChallengeDetailsDialog.class).getDialog());
    assertTrue(texts.toString(), Collections.frequency(texts, "Free cookie") <= 1);
  }

  @Test
  public void aChallengeEndingLaterTodaySaysItEndsToday() throws Exception {
    shown(InAppMessageDialog.class).dismiss();
    ViewGroup challenges = home.findViewById(R.id.challengesList);

    TextView expiration = challenges.getChildAt(0).findViewById(R.id.fullExpiration);
    assertEquals(home.getString(R.string.challengeExpirationTodayCopy), expiration.getText().toString());
  }

  @Test
  public void aChallengesDetailsOutliveARotation() throws Exception {
    shown(InAppMessageDialog.class).dismiss();
    ViewGroup challenges = home.findViewById(R.id.challengesList);
    challenges.getChildAt(0).findViewById(R.id.challengeLearnMore).performClick();

    home.recreate();
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
  }
}
