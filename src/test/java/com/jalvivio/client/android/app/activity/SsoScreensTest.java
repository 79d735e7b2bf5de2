package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The single sign-on screens, opened signed out as SocialLogin's buttons open them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class SsoScreensTest {

  @Before
  public void freshClient() {
    AppUtil.sPxAPI = null;
  }

  @Test
  public void oloSsoSignedOutLoadsTheSignedOutOrderingSite() {
    SocialLogin social = Robolectric.buildActivity(SocialLogin.class).setup().get();
    Intent intent = new Intent(social, OloSSO.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    OloSSO screen = Robolectric.buildActivity(OloSSO.class, intent).setup().get();
    ShadowLooper.idleMainLooper();

    assertEquals(screen.getString(R.string.olo_non_loggedin_url), shadowOf(screen.webView).getLastLoadedUrl());
  }

  @Test
  public void multiSsoSaysAPartnerWithNoAddressIsNotSetUp() {
    SocialLogin social = Robolectric.buildActivity(SocialLogin.class).setup().get();
    Intent intent = new Intent(social, MultiSSO.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    MultiSSO screen = Robolectric.buildActivity(MultiSSO.class, intent).setup().get();

    screen.findViewById(R.id.button_layout).performClick();
    ShadowLooper.idleMainLooper();

    assertEquals("Button URL is Missing", ShadowToast.getTextOfLatestToast());
    assertNull(SignInScreenTest.nextScreen(screen));
  }
}
