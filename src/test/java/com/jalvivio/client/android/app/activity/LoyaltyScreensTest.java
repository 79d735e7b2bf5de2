package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The loyalty app's screens as SocialLogin's buttons open them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class LoyaltyScreensTest {

  @Test
  public void socialLoginLocationsButtonOpensTheLocationsList() {
    SocialLogin screen = Robolectric.buildActivity(SocialLogin.class).setup().get();

    screen.findViewById(R.id.locationbtn).performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(LocationsList.class.getName(), next.getComponent().getClassName());
    LocationsList list = Robolectric.buildActivity(LocationsList.class, next).setup().get();
    ShadowLooper.idleMainLooper();

    List<String> texts = StartOrderingApp.visibleTexts(list.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains(list.getString(R.string.locations_list_title)));
  }
}
