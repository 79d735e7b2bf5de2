package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The loyalty app's sign-in (AddCard, which SocialLogin's sign-in opens). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class SignInScreenTest {

  @Test
  public void signInWithTheCardNumberEmptyAsksForItAndSendsNothing() {
    AddCard screen = Robolectric.buildActivity(AddCard.class).setup().get();

    ((Button) screen.findViewById(R.id.signin_btn)).performClick();
    ShadowLooper.idleMainLooper();

    assertEquals(screen.getString(R.string.valid_edit_text_required), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(screen).getNextStartedActivity());
  }
}
