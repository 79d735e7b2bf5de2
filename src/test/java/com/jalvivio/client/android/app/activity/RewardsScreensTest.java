package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.jalvivio.client.android.api.AvailableRewards;
import com.jalvivio.client.android.api.CheckWithRewards;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Rewards: RewardYourself (the drawer's Rewards row) and the open check's rewards (PBMRewardsActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class RewardsScreensTest {

  @Before
  public void newClient() {
    AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(RuntimeEnvironment.getApplication());
  }

  @Test
  public void rewardYourselfShowsTheRowsTitleAndTheAccountRequestsError() throws Exception {
    Intent row = new Intent(RuntimeEnvironment.getApplication(), RewardYourself.class)
        .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).putExtra("title", "Rewards");
    RewardYourself rewards = Robolectric.buildActivity(RewardYourself.class, row).setup().get();
    assertEquals("Rewards", rewards.titleTextView.getText().toString());

    StartOrderingApp.await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertNotNull(ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void rewardsDesign1FromTheDrawerOpensWithItsSearchBar() {
    Intent row = new Intent(RuntimeEnvironment.getApplication(), RewardYourselfDesign1.class)
        .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).putExtra("title", "Rewards");
    RewardYourselfDesign1 rewards = Robolectric.buildActivity(RewardYourselfDesign1.class, row).setup().get();

    assertEquals("Rewards", rewards.titleTextView.getText().toString());
    EditText search = rewards.findViewById(R.id.edSearchText);
    assertTrue(search.isShown());
    assertEquals(rewards.getString(R.string.edSearchText_hint), search.getHint().toString());
  }

  @Test
  public void ziplineRewardsAfterTheSignInContinuesToTheBankSetUpOnceYesIsChosen() {
    ZiplineRewardsActivity rewards = Robolectric.buildActivity(ZiplineRewardsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ZiplineRewardsActivity.class)).setup().get();
    View go = rewards.findViewById(R.id.btnContinue);
    assertFalse(go.isEnabled());

    rewards.findViewById(R.id.yesChooseRadioButton).performClick();
    go.performClick();
    Intent next = shadowOf(rewards).getNextStartedActivity();
    assertEquals(rewards.getPackageName() + ".ZiplineiFrameActivity", next.getAction());
    assertEquals("fromRewards", next.getStringExtra("iFrame"));
    assertTrue(rewards.isFinishing());
  }

  @Test
  public void openChecksRewardsShowThePointBalanceAndRefuseMoreThanIt() {
    AvailableRewards points = new AvailableRewards();
    points.setWalletCode(RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.pbm_pointbalance_wallet_code));
    points.setName("Points");
    points.setBalance(12.5);
    List<AvailableRewards> available = new ArrayList<>();
    available.add(points);
    CheckWithRewards check = new CheckWithRewards();
    check.setAvailableRewards(available);
    Intent open = new Intent(RuntimeEnvironment.getApplication(), PBMRewardsActivity.class)
        .putExtra("availableRewards", check).putExtra("checkinStoreCode", "4821").putExtra("store", "S1");
    PBMRewardsActivity screen = Robolectric.buildActivity(PBMRewardsActivity.class, open).setup().get();

    assertEquals(View.VISIBLE, screen.findViewById(R.id.pointBalanceLay).getVisibility());
    assertEquals(screen.getString(R.string.pbm_currency_sign) + "12.5",
        ((TextView) screen.findViewById(R.id.pointBalanceValueTextView)).getText().toString());

    ((EditText) screen.findViewById(R.id.pointBalanceEditText)).setText("13");
    screen.findViewById(R.id.applyText).performClick();
    ShadowLooper.idleMainLooper();
    PayByMobileScreensTest.shownWith(screen.getString(R.string.pbm_reward_pointbalance_exceeded_alert));
  }

  @Test
  public void openChecksRewardsIgnoreALoneDecimalPoint() {
    AvailableRewards points = new AvailableRewards();
    points.setWalletCode(RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.pbm_pointbalance_wallet_code));
    points.setName("Points");
    points.setBalance(12.5);
    CheckWithRewards check = new CheckWithRewards();
    check.setAvailableRewards(new ArrayList<>(List.of(points)));
    Intent open = new Intent(RuntimeEnvironment.getApplication(), PBMRewardsActivity.class)
        .putExtra("availableRewards", check).putExtra("checkinStoreCode", "4821").putExtra("store", "S1");
    PBMRewardsActivity screen = Robolectric.buildActivity(PBMRewardsActivity.class, open).setup().get();

    ((EditText) screen.findViewById(R.id.pointBalanceEditText)).setText(".");
    screen.findViewById(R.id.applyText).performClick();
    assertFalse(screen.isFinishing());
  }
}
