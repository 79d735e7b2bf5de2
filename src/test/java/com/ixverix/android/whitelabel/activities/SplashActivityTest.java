package com.ixverix.android.whitelabel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.fragments.HomeFragment;
import com.ixverix.android.whitelabel.views.NavBarTabView;
import com.ixverix.android.whitelabel.views.NavBarView;
import com.ixverix.stubs.api.ApiServer;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start: the splash screen waits for the data load, then goes home unless the settings stop it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SplashActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
  }

  private Activity start(Consumer<JsonObject> settings) throws Exception {
    server = StartOrderingApp.startServer(settings);
    return StartOrderingApp.launch();
  }

  private static String promptTitle() {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue("a prompt is showing", dialog != null && dialog.isShowing());
    return String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getTitle());
  }

  @Test
  public void goesToTheHomeTabOnceTheDataLoadHasFinished() throws Exception {
    Activity screen = start(settings -> { });

    HomeActivity home = (HomeActivity) screen;
    assertSame(NavBarTabView.TabType.HOME, ((NavBarView) home.findViewById(R.id.navBar)).getSelectedTab());
    assertTrue(home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName()).isVisible());
  }

  @Test
  public void maintenanceStatusKeepsTheSplashBehindItsPrompt() throws Exception {
    Activity screen = start(settings -> settings.addProperty("systemStatusCode", "OfflineForMaintenance"));

    assertTrue(screen instanceof SplashActivity);
    assertEquals("Undergoing Maintenance", promptTitle());
  }

  @Test
  public void versionBelowTheMinimumKeepsTheSplashBehindTheUpgradePrompt() throws Exception {
    Activity screen = start(settings -> settings.addProperty("minimumSemanticVersion", "99.0.0"));

    assertTrue(screen instanceof SplashActivity);
    assertEquals("Update Required", promptTitle());
  }

  @Test
  public void newerCurrentVersionPromptsAndStillGoesHome() throws Exception {
    Activity screen = start(settings -> settings.addProperty("currentSemanticVersion", "99.0.0"));

    assertTrue(screen instanceof HomeActivity);
    assertEquals("Update Available", promptTitle());
  }

  @Test
  public void theUpdatePromptsOkOpensTheRoutineUpgradeLink() throws Exception {
    start(settings -> {
      settings.addProperty("currentSemanticVersion", "99.0.0");
      settings.add("maintenanceInfo", JsonParser.parseString("[{\"code\": \"ForceUpgrade\", \"url\": \"https://togos.example/force\"},"
          + " {\"code\": \"RoutineUpgrade\", \"url\": \"https://togos.example/update\"}]"));
    });

    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    Intent opened;
    do {
      opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    } while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction()));
    assertEquals("https://togos.example/update", opened == null ? null : opened.getDataString());
  }

  @Test
  public void theUpdatePromptsOkGoesHomeAfterALoadThatEndedWhileTheSplashWasAway() throws Exception {
    // Started as StartOrderingApp.launch starts it; the user leaves the splash at once and comes
    // back once the data has loaded, to the update prompt of the app's next settings check.
    server = StartOrderingApp.startServer(settings -> settings.addProperty("currentSemanticVersion", "99.0.0"));
    StartOrderingApp.startProcess();
    ActivityController<SplashActivity> splash;
    synchronized (server) { // the stand-in answers nothing until the splash is away
      splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop();
    }
    StartOrderingApp.await(() -> CAFApplication.getInstance().isLoaded());
    splash.restart().resume();
    CAFApplication.getInstance().retrieveMerchantSettings(null);
    StartOrderingApp.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    assertEquals("Update Available", promptTitle());

    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
  }
}
