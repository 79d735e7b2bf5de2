package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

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

/**
 * The signed-out home (HomeScreen, as the drawer's Home row and the logout open it), the signed-in home (Home, as
 * the splash opens it: its sign-in with the saved card fails on the empty lookups and shows that) and the embedded
 * browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class HomeScreensTest {

  @Before
  public void newClient() {
    AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(RuntimeEnvironment.getApplication());
  }

  @Test
  public void signedOutHomeShowsThePromotionAndLeadsToSignInAndSignUp() {
    HomeScreen home = Robolectric.buildActivity(HomeScreen.class,
        new Intent(RuntimeEnvironment.getApplication(), HomeScreen.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).putExtra("title", "Home"))
        .setup().get();
    ShadowLooper.idleMainLooper();
    List<String> texts = StartOrderingApp.visibleTexts(home.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains(home.getResources().getStringArray(R.array.launch_screen_description)[0]));

    AppUtil.saveStringToPrefs(home, "user_Email", "ann@example.com");
    home.findViewById(R.id.home_signup).performClick();
    assertEquals(SignUpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    assertNull(AppUtil.getStringToPrefs(home, "user_Email"));
    home.findViewById(R.id.tvSignInText).performClick();
    assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void signedOutHomeWithOneLocationPermissionAsksForNotificationsOnce() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    HomeScreen home = Robolectric.buildActivity(HomeScreen.class,
        new Intent(RuntimeEnvironment.getApplication(), HomeScreen.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).putExtra("title", "Home"))
        .setup().get();
    // the fine location is still asked for; its answer offers the notifications
    home.onRequestPermissionsResult(HomeScreen.MULTIPLE_PERMISSIONS,
        new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_DENIED});
    ShadowLooper.idleMainLooper();

    int prompts = 0;
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && StartOrderingApp.visibleTexts(dialog.getWindow().getDecorView()).contains(home.getString(R.string.fcm_dialog_label))) {
        prompts++;
      }
    }
    assertEquals(1, prompts);
  }

  @Test
  public void embeddedBrowserLoadsTheConfiguredPage() throws Exception {
    EmbeddedBrowser browser = Robolectric.buildActivity(EmbeddedBrowser.class,
        new Intent(RuntimeEnvironment.getApplication(), EmbeddedBrowser.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)).setup().get();
    WebView page = browser.findViewById(R.id.webView);

    StartOrderingApp.await(() -> shadowOf(page).getLastLoadedUrl() != null);
    assertEquals(browser.getString(R.string.embedded_browser_url), shadowOf(page).getLastLoadedUrl());
  }

  @Test
  public void embeddedBrowserDeniesAPageAskingForTheCamera() {
    EmbeddedBrowser browser = Robolectric.buildActivity(EmbeddedBrowser.class,
        new Intent(RuntimeEnvironment.getApplication(), EmbeddedBrowser.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)).setup().get();
    WebView page = browser.findViewById(R.id.webView);
    final boolean[] denied = {false};

    shadowOf(page).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
      @Override public Uri getOrigin() { return Uri.parse("https://example.com/"); }
      @Override public String[] getResources() { return new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
      @Override public void grant(String[] resources) {}
      @Override public void deny() { denied[0] = true; }
    });

    assertTrue(denied[0]);
  }

  @Test
  public void homeOpensAsTheSplashOpensItShowsTheFailedSignInAndStays() throws Exception {
    Home home = Robolectric.buildActivity(Home.class,
        new Intent(RuntimeEnvironment.getApplication(), Home.class)).setup().get();
    StartOrderingApp.await(() -> ShadowToast.getTextOfLatestToast() != null);

    assertTrue(StartOrderingApp.visibleTexts(home.getWindow().getDecorView()).contains(home.strHomeTitle));
    assertFalse(home.isFinishing());
  }
}
