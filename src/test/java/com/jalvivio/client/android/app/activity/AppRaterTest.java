package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void rateNowOpensTheStorePageAndStopsAsking() {
    AppRater.showRateDialog(activity);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();

    dialog.findViewById(R.id.btnRateNow).performClick();

    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals("market://details?id=" + activity.getPackageName(), opened.getDataString());
    assertFalse(dialog.isShowing());
    assertEquals("false", PreferenceManager.getDefaultSharedPreferences(activity)
        .getString("shouldShowAlert", null));
  }

  @Test
  public void rateNowWithoutAStoreAppStillClosesAndStopsAsking() {
    shadowOf(activity.getApplication()).checkActivities(true);
    AppRater.showRateDialog(activity);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();

    dialog.findViewById(R.id.btnRateNow).performClick();

    assertFalse(dialog.isShowing());
    assertEquals("false", PreferenceManager.getDefaultSharedPreferences(activity)
        .getString("shouldShowAlert", null));
  }

  @Test
  public void closeOnlyStopsAsking() {
    AppRater.showRateDialog(activity);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();

    dialog.findViewById(R.id.btnClose).performClick();

    assertEquals(null, shadowOf(activity).getNextStartedActivity());
    assertFalse(dialog.isShowing());
    assertEquals("false", PreferenceManager.getDefaultSharedPreferences(activity)
        .getString("shouldShowAlert", null));
  }
}
